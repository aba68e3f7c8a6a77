/*
 * Copies Tencent IM conversations and message history into the local database in stages selected
 * by DBManager.syncType. Stage 0 pages through the conversation list, saves each session, and asks
 * the server for history where a conversation has no last message. When a page comes back empty it
 * sets syncType to 1 and starts stage 1. Stage 1 pages through conversations again and pulls their
 * cloud messages 100 at a time, one conversation after another. The flags isLoading, isFinished
 * and nextLoadSeq are shared across every callback, so conversation pages are requested one at a
 * time, each from the cursor left by the previous page.
 */
package com.zm.oa_android.db_room

import com.ld.base.oa.CrashReportManager
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.TUIConversationUtils
import com.zm.im_base.DBManager
import com.zm.im_base.TLIM_Util
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.dao.TlSessionDao
import java.util.Collections
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DBIMManager {

	internal const val TAG = "::DBIMManager::"

	/**
	 * Re-entry guard. It is set in syncTIMHistory and cleared only when stage 2 is reached or a
	 * conversation-list request fails.
	 */
	private var isLoading = false

	/**
	 * Copied from the SDK result. Once true, getConversation returns an empty list without calling
	 * the SDK, which every listener treats as the end of its stage.
	 */
	private var isFinished = false

	/**
	 * Paging cursor returned by the previous conversation page. It is reset to 0 at the start of
	 * each stage.
	 */
	private var nextLoadSeq = 0L

	/**
	 * Returns at once while a sync is in progress. Otherwise it resumes at whatever stage syncType
	 * records.
	 */
	fun syncTIMHistory() {
		if (isLoading) return
		isLoading = true
		when (DBManager.syncType) {
			1 -> { //第一阶段：同步消息记录
				syncTIMMsg()
			}

			2 -> { //已同步完成
				isLoading = false
			}

			else -> {
				//第零阶段：同步会话
				if (DBManager.syncTime <= 0L) {
					// Stores the start time only on the first run, while syncTime is still 0 or
					// negative.
					DBManager.syncTime = System.currentTimeMillis()
				}
				syncTIMSession()
			}
		}
	}

	private const val CONVERSATION_LOAD_COUNT = 60

	/**
	 * Resets the cursor and the finished flag so paging restarts from the first page.
	 */
	private fun syncTIMSession() {
		isFinished = false
		nextLoadSeq = 0L
		getConversation(0L, conversationListener)
	}

	private val conversationListener: IUIKitCallback<List<ConversationInfo>> by lazy {
		object : IUIKitCallback<List<ConversationInfo>>() {
			override fun onSuccess(data: List<ConversationInfo>?) {
				// An empty page means the list is exhausted, either because the SDK sent no items
				// or because isFinished made getConversation short-circuit.
				if (data.isNullOrEmpty()) {
					//同步服务器会话

					//第二阶段：消息登录同步处理逻辑
					GlobalScope.launch {
						SyncServerHistoryUtil.requestNextHistorySession()
					}

					// Moves to stage 1 while isLoading stays true, so a later syncTIMHistory call
					// resumes at stage 1.
					DBManager.syncType = 1
					syncTIMMsg()
				} else {
					//记录会话，缓存会话
					GlobalScope.launch {
						data.forEach { conversationInfo ->
							conversationInfo.conversation.run {
								TlSessionDao.convertV2TIMConversation(this)
									?.let {
										// 保存/更新会话
										DBManager.insertSession(it)
										if (this?.lastMessage == null) {
											//获取服务器未消息记录
											val isGroup = this.type == V2TIMConversation.V2TIM_GROUP
											val sid =
												if (this.type == V2TIMConversation.V2TIM_GROUP) this.groupID
												else this.userID
											requestHistoryMsgOnServer(isGroup, sid)
										}
									}
							}
						}
						// Asks for the next page only after this page's sessions have been saved,
						// using the cursor stored by the previous getConversation.
						getConversation(nextLoadSeq, conversationListener)
					}
				}
			}

			override fun onError(errCode: Int, errMsg: String?, data: List<ConversationInfo>?) {
				CrashReportManager.postException(
					"${TAG}conversationListener(用于同步腾讯IM会话): onError: errCode=$errCode errMsg=${errMsg} data.firstOrNull=${data?.firstOrNull()?.id}"
				)
				// Because syncType is still 0, a retry after this error restarts stage 0 from the
				// first page.
				isLoading = false
			}
		}
	}

	//第一阶段
	/**
	 * 同步消息
	 * 获取到服务器缓存消息时添加消息到数据库
	 */
	private fun syncTIMMsg() {
		isFinished = false
		nextLoadSeq = 0L
		//从第一页开始拉取会话
		getConversation(0L, conversationListenerMsgHistory)
	}

	private val conversationListenerMsgHistory: IUIKitCallback<List<ConversationInfo>> by lazy {
		object : IUIKitCallback<List<ConversationInfo>>() {
			override fun onSuccess(data: List<ConversationInfo>?) {
				// An empty page ends stage 1, and stage 2 marks the whole sync as complete.
				if (data.isNullOrEmpty()) {
					//消息记录同步完成
					DBManager.syncType = 2
					// This, stage 2 and the listener error callbacks clear isLoading.
					isLoading = false
				} else {
					GlobalScope.launch {
						// Works through this page on a coroutine. msgSyncCallback.finish then asks
						// for the next page.
						syncTIMMsgHistory(data, msgSyncCallback)
					}
				}
			}

			override fun onError(errCode: Int, errMsg: String?, data: List<ConversationInfo>?) {
				isLoading = false
			}
		}
	}

	//Callback
	interface InterCallback {
		fun success(sid: String)

		fun failed(sid: String)

		fun finish()
	}

	//callback
	private val msgSyncCallback = object : InterCallback {
		// Writes -1 as the last message page, which makes syncTIMMsgHistory skip this conversation
		// on later passes.
		override fun success(sid: String) {
			GlobalScope.launch {
				DBManager.setLastMessagePage(sid, -1)
			}
		}

		override fun failed(sid: String) {
			//失败标记sid
			GlobalScope.launch {
				// Writes -10, which is not -1, so the conversation is tried again on a later pass.
				DBManager.setLastMessagePage(sid, -10)
			}
		}

		override fun finish() {
			getConversation(nextLoadSeq, conversationListenerMsgHistory)
		}
	}

	/**
	 * 同步历史消息记录
	 *
	 */
	private suspend fun syncTIMMsgHistory(next: List<ConversationInfo>, callBack: InterCallback?) {
		// Handles the head of the list, then recurses on the rest. The list is never empty here
		// because callers pass only non-empty pages.
		val info = next.first()
		//是否同步过
		val p = DBManager.getLastMessagePage(info.id)
		// Downloads only conversations not yet marked -1 and not fully cached. For example, p =
		// -10 after a failure leads to a new download.
		if (p != -1 && !DBManager.isAllMsgCached(info.id)) {
			//重新下载消息记录
			loadAndSyncHistoryMsg(
				info.id, info.isGroup, null,
				object : InterCallback {
					override fun success(sid: String) {
						callBack?.success(sid)

						GlobalScope.launch {
							//标记，该会话消息全部缓存至本地，最后一页本地时间戳为-2(非正常消息使用的本地缓存字段)
							DBManager.updateMessageHistoryLocalTimeTag(
								info.id,
								-1L,
								-2L
							)
							// Moves on only after this conversation finishes, so conversations are
							// synced one at a time.
							syncTIMMsgHistoryNext(next, callBack)
						}
					}

					override fun failed(sid: String) {
						callBack?.failed(sid)
						GlobalScope.launch {
							syncTIMMsgHistoryNext(next, callBack)
						}
					}

					override fun finish() {

					}
				}
			)
		} else syncTIMMsgHistoryNext(next, callBack)
	}

	private suspend fun syncTIMMsgHistoryNext(next: List<ConversationInfo>, callBack: InterCallback?) {
		// With three items, the calls go through subList(1,3), then subList(1,2), and the one
		// remaining item triggers finish.
		if (next.size == 1) callBack?.finish()
		else syncTIMMsgHistory(next.subList(1, next.size), callBack)
	}

	private val MESSAGE_LOAD_COUNT = 100

	private fun loadAndSyncHistoryMsg(
		sid: String,
		isGroup: Boolean,
		locateMessageInfo: TUIMessageBean?,
		callBack: InterCallback?
	) {
		getMessageHistory(
			sid,
			isGroup,
			locateMessageInfo,
			object : IUIKitCallback<List<TUIMessageBean>>() {
				override fun onSuccess(data: List<TUIMessageBean>?) {
					GlobalScope.launch {
						// A full page of 100 may mean older messages remain, so the next request
						// is anchored on the page's last message. For example, 37 messages ends
						// the paging. An exact final 100 leads to one extra request that returns
						// fewer messages.
						val loadMore = (data?.size ?: 0) >= MESSAGE_LOAD_COUNT
						//存到本地
						data?.forEach { messageInfo ->
							// UIKit的消息对象转换为本地数据库消息对象
							TlMessageDao.createTLMessage(messageInfo.v2TIMMessage).run {DBManager.insertMsg(this)	}
						}

						//翻页，递归
						if (loadMore) loadAndSyncHistoryMsg(
							sid, isGroup,
							data!!.last(),
							callBack
						) else {
							callBack?.success(sid)
						}
					}
				}

				override fun onError(module: String?, errCode: Int, errMsg: String?) {
					CrashReportManager.postException("${TAG}loadAndSyncHistoryMsg:: !!!!! 同步消息失败：sid=${sid} module=${module} errCode=${errCode} errMsg=${errMsg}")
					callBack?.failed(sid)
				}
			}
		)
	}

	/**
	 * 获取最新会话
	 */
	private fun getConversation(startSeq: Long, callBack: IUIKitCallback<List<ConversationInfo>>) {
		// After the final page, callers get an empty list instead of a new SDK request.
		if (isFinished) {
			TUIConversationUtils.callbackOnSuccess(
				callBack, Collections.emptyList()
			)
			return
		}
		V2TIMManager.getConversationManager()
			.getConversationList(
				startSeq,
				CONVERSATION_LOAD_COUNT,
				object : V2TIMValueCallback<V2TIMConversationResult> {
					override fun onError(code: Int, desc: String) {
						TUIConversationUtils.callbackOnError(
							callBack,
							"${TAG}:getConversation()",
							code,
							desc
						)
					}

					override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
						val list = ConversationUtils.convertV2TIMConversationList(
							v2TIMConversationResult.conversationList
						)
						// Stores the finished flag and the cursor before invoking the callback, so
						// the listener's next request uses them.
						isFinished = v2TIMConversationResult.isFinished
						nextLoadSeq = v2TIMConversationResult.nextSeq
						TUIConversationUtils.callbackOnSuccess(callBack, list)
					}
				})
	}

	private fun requestHistoryMsgOnServer(isGroup: Boolean, sid: String) {
		GlobalScope.launch {
			TLIM_Util.requestMessageFromServer(
				isGroup,
				true,
				sid,
				0L,
				false, null
			)
		}
	}

	/**
	 * 从腾讯IM获取消息历史记录
	 */
	private fun getMessageHistory(
		// 会话Id
		sid: String,
		// 是否为群聊
		isGroup: Boolean,
		// 上一条消息
		locateMessageInfo: TUIMessageBean?,
		callBack: IUIKitCallback<List<TUIMessageBean>>
	) {
		val optionHistory = V2TIMMessageListGetOption()
		val count = MESSAGE_LOAD_COUNT

		optionHistory.count = count
		// Fetches cloud messages older than lastMsg. With no lastMsg, fetching starts from the
		// newest message.
		optionHistory.getType = V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
		// 拉取以上一条消息为起点的消息，如果上一条消息为空，则以当前时间为起点
		locateMessageInfo?.run {
			optionHistory.lastMsg = locateMessageInfo.v2TIMMessage
		}

		// The same sid is used as a group ID or as a user ID, depending on the conversation type.
		if (isGroup) {
			optionHistory.groupID = sid
		} else optionHistory.userID = sid


		// 调用接口获取消息
		V2TIMManager.getMessageManager()
			.getHistoryMessageList(
				optionHistory,
				object : V2TIMValueCallback<List<V2TIMMessage>?> {
					override fun onError(code: Int, desc: String) {
						TUIChatUtils.callbackOnError(
							callBack,
							"${TAG}:getMessageHistory()",
							code,
							desc
						)
					}

					override fun onSuccess(v2TIMMessages: List<V2TIMMessage>?) {
						// 消息数据对象转换为Uikit的消息对象
						val data = ChatMessageParser.parseMessageList(v2TIMMessages)
						TUIChatUtils.callbackOnSuccess(callBack, data)
					}
				})
	}

}
