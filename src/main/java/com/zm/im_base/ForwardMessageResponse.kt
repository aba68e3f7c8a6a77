/*
 * Parses one page of chat history returned by the server for either a one-to-one or a group chat,
 * then reports the resulting messages to the caller's callback. Each valid entry becomes a message
 * bean, and if requested it is also inserted into the local database. The chat's stored newest and
 * oldest continuity tags are then read and adjusted according to the load direction. A backward
 * load may instead start a further server request, whose callback delivers the combined list and
 * writes the tags. All callbacks to the caller are posted on the main dispatcher.
 */
package com.zm.im_base

import com.alibaba.fastjson.JSON
import com.ld.base.utils.StringUtils
import com.zm.im_base.bean.TLIMHistoryMessageBean
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.table.TLMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 处理向前加载消息的网络响应
 *
 * @param responseJson 从服务器返回的原始 JSON 字符串
 * @param isForward 原始请求的方向
 * @param currentCursor 请求消息时的初始游标(时间戳或消息seq)
 * @param isGroup 当前处理的是否为群消息
 * @param isSearch 是否为搜索场景
 * @param isNeedSaveToRoom 是否需要写入本地数据库
 * @param currentChatId 当前聊天会话的用户ID或群ID
 */
internal suspend fun handleForwardMessageResponse(
    responseJson: String,
    isForward: Boolean,
    currentCursor: Long,
    isGroup: Boolean,
    isSearch: Boolean,
    isNeedSaveToRoom: Boolean,
    currentChatId: String,
    startTimestamp: Long?,
    endTimestamp: Long?,
    messageRequestCallBack: TLIM_Util.MessageRequestCallBack,
) {
    // Any exception from JSON parsing, conversion or database calls falls through to the catch at
    // the end and is reported with code -1.
    try {
        val jsonObject = JSONObject(responseJson)
        // A missing "success" field is treated the same as a false one.
        if (!jsonObject.has("success") || !jsonObject.getBoolean("success")) {
            CoroutineScope(Dispatchers.Main).launch {
                messageRequestCallBack.onFailed(-2, "Network error")
            }
            return
        }

        // An absent "data" field becomes an empty string, so it takes the same "No data" path as
        // an empty payload.
        val dataJson = if (jsonObject.has("data")) jsonObject.getString("data") else ""
        if (StringUtils.isEmpty(dataJson)) {
            CoroutineScope(Dispatchers.Main).launch {
                messageRequestCallBack.onFailed(-2, "No data")
            }
            return
        }

        // 核心数据：最终交付给上层的消息列表
        val deliveredMessages = mutableListOf<TLMessage>()
        // Entries with a zero timestamp or seq are counted here, and the page-full checks below
        // subtract this count. For example, with a page limit of 20 and 3 invalid entries, 17
        // delivered messages still count as a full page.
        var invalidCount = 0

        val historyBean = JSON.parseObject(dataJson, TLIMHistoryMessageBean::class.java)

        // 向前加载且游标为 Int.MAX_VALUE 时，仅第一条入库的消息携带该标记
        var isFirstInsert = isForward && currentCursor == Int.MAX_VALUE.toLong()

        // ========== 第一阶段：解析消息 ==========
        var fromName: String
        var fromIcon: String?

        if (!isGroup) {
            val c2cMessages = historyBean.imC2cMessageVos
            if (!c2cMessages.isNullOrEmpty()) {
                for (item in c2cMessages) {
                    // The item's sender decides which side's name and image are attached, either
                    // the response's fromAccount or its toAccount.
                    if (item.fromAccount == historyBean.fromAccount) {
                        fromName = historyBean.fromAccountName
                        fromIcon = historyBean.fromAccountImage
                    } else {
                        fromName = historyBean.toAccountName
                        fromIcon = historyBean.toAccountImage
                    }
                    // Entries that fail conversion are skipped and are not added to invalidCount.
                    val msg = TlMessageDao.convertTLIMMessageBeanC2CToMessage(item, fromName, fromIcon) ?: continue
                    // Messages with a zero timestamp or zero seq are neither stored nor delivered.
                    if (msg.timestamp != 0L && msg.seq != 0L) {
                        val bean = TlMessageDao.createMessageBean(msg, false)
                        if (isNeedSaveToRoom) {
                            DBManager.insertMsg(bean, isFirstInsert)
                            // Only the first message that is actually inserted receives the flag.
                            if (isFirstInsert) isFirstInsert = false
                        }
                        deliveredMessages.add(bean)
                    } else {
                        invalidCount++
                    }
                }
            }
        } else {
            val groupMessages = historyBean.imGroupMessageVos
            if (!groupMessages.isNullOrEmpty()) {
                for (groupItem in groupMessages) {
                    // Null list entries are skipped without being counted.
                    val item = groupItem ?: continue
                    val msg = TlMessageDao.convertTLIMMessageBeanGroupToMessage(
                        item.imGroupMessageVo,
                        item.fromAccountName,
                        item.fromAccountImage
                    ) ?: continue
                    if (msg.timestamp != 0L && msg.seq != 0L) {
                        val bean = TlMessageDao.createMessageBean(msg, false)
                        if (isNeedSaveToRoom) {
                            DBManager.insertMsg(bean, isFirstInsert)
                            if (isFirstInsert) isFirstInsert = false
                        }
                        deliveredMessages.add(bean)
                    } else {
                        invalidCount++
                    }
                }
            }
        }

        // ========== 第二阶段：读数据库当前时间标签 ==========
        var tagNewest = DBManager.getRoomMessageNewestTag(currentChatId)
        // When both tags are zero, no continuity range has been recorded yet for this chat.
        var tagOldest = DBManager.getRoomMessageOldestTag(currentChatId)

        // ========== 第三阶段：决策分支 ==========
        if (!isNeedSaveToRoom) {
            // 无需入库时不调整读取到的时间标签

        } else if (isForward) {
            // ----- 向前加载 -----
            if (deliveredMessages.isNotEmpty()) {
                // 群消息按 seq，单聊消息按时间
                val firstTag = if (isGroup) deliveredMessages.first().seq!! else deliveredMessages.first().time!!
                // The page order is not assumed, so the min and max are taken with the coerce
                // calls below.
                val lastTag = if (isGroup) deliveredMessages.last().seq!! else deliveredMessages.last().time!!

                // For example, first 500 and last 300 give tagNewest 500 and tagOldest 300.
                if (tagNewest == 0L && tagOldest == 0L) {
                    // 尚无时间标签：以本次消息范围初始化
                    tagNewest = firstTag.coerceAtLeast(lastTag)
                    tagOldest = firstTag.coerceAtMost(lastTag)
                } else if (DBManager.checkMessageTimeIsBetweenContinuousTime(currentChatId, currentCursor)) {
                    // 游标处于连续区间内，oldest 扩展到本次消息的最小值
                    tagOldest = firstTag.coerceAtMost(lastTag)
                } else {
                    // The result of this check is discarded, so the tags keep the values read
                    // above.
                    DBManager.checkMessageTimeIsBetweenContinuousTime(
                        currentChatId, firstTag.coerceAtMost(lastTag)
                    )
                }
            }

            // 返回条数不足一页，说明已到达最早的消息
            if (!isSearch && deliveredMessages.size < TLIM_Util.SIZE_HISTORY_PAGE_LIMIT - invalidCount) {
                // A value of -1 marks that the oldest end has been reached.
                tagOldest = -1L
            }

        } else {
            // ----- 向后加载 -----
            var needFetchFromServer = false
            var fetchFromTimestamp = 0L

            // An empty result fetches from the server only in search mode, and in that case it
            // starts from the original cursor.
            if (deliveredMessages.isEmpty()) {
                if (isSearch) {
                    needFetchFromServer = true
                    fetchFromTimestamp = currentCursor
                }
            } else {
                val firstTag = if (isGroup) deliveredMessages.first().seq!! else deliveredMessages.first().time!!
                val lastTag = if (isGroup) deliveredMessages.last().seq!! else deliveredMessages.last().time!!

                // When no tags exist yet, the page's min and max initialise the range, and
                // fetching continues from the newest of them.
                if (tagNewest == 0L && tagOldest == 0L) {
                    // 尚无时间标签：以本次消息范围初始化，并从最新处向服务器补充
                    fetchFromTimestamp = firstTag.coerceAtLeast(lastTag)
                    tagOldest = firstTag.coerceAtMost(lastTag)
                    needFetchFromServer = true
                    tagNewest = fetchFromTimestamp
                } else if (!DBManager.checkMessageTimeIsBetweenContinuousTime(currentChatId, currentCursor) &&
                    !DBManager.checkMessageTimeIsBetweenContinuousTime(
                        currentChatId, firstTag.coerceAtLeast(lastTag)
                    )
                ) {
                    // 游标与本次最新消息都不在连续区间内，需要从服务器补充
                    fetchFromTimestamp = firstTag.coerceAtLeast(lastTag)
                    needFetchFromServer = true
                }
            }

            // A short page marks the newest end as reached, and this takes priority over any
            // pending fetch.
            if (!isSearch && deliveredMessages.size < TLIM_Util.SIZE_HISTORY_PAGE_LIMIT - invalidCount) {
                // 返回条数不足一页，说明已到达最新的消息
                tagNewest = -1L
            } else if (needFetchFromServer) {
                // The follow-up request starts at fetchFromTimestamp and is bounded by the
                // optional start and end timestamps. Its callback appends results to the same
                // deliveredMessages list.
                TLIM_Util.requestAllNewestMessageFromServerRangeInner(
                    isGroup,
                    currentChatId,
                    500,
                    fetchFromTimestamp,
                    startTimestamp,
                    endTimestamp,
                    object : TLIM_Util.MessageRequestCallBack {
                        override fun alreadyOver() {
                            messageRequestCallBack.alreadyOver()
                        }

                        override fun onSuccess(res: List<TLMessage>) {
                            // Fetched messages are appended after this page's messages.
                            deliveredMessages.addAll(res)

                            // 已补充到最新，更新时间标签
                            CoroutineScope(Dispatchers.IO).launch {
                                // The newest tag becomes -1 and the oldest keeps the value
                                // computed above. This write runs on IO, and delivery on main is
                                // not ordered after it.
                                DBManager.updateMessageHistoryLocalTimeTag(currentChatId, -1L, tagOldest)
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                messageRequestCallBack.onSuccess(deliveredMessages)
                            }
                        }

                        // On failure the error is forwarded and no tags are written.
                        override fun onFailed(code: Int, message: String?) {
                            CoroutineScope(Dispatchers.Main).launch {
                                messageRequestCallBack.onFailed(code, message)
                            }
                        }
                    }
                )
                // 由补充请求的回调负责交付消息
                return
            }
        }

        // ========== 第四阶段：更新时间标签 ==========
        if (!isSearch) {
            if (isForward) {
                // A forward load whose cursor is Int.MAX_VALUE is treated as starting from the
                // newest end, so that end is marked as reached.
                if (currentCursor == Int.MAX_VALUE.toLong()) {
                    tagNewest = -1L
                }
            } else if (currentCursor == 0L) {
                // A backward load from cursor 0 is treated as starting from the oldest end, so
                // that end is marked as reached.
                tagOldest = -1L
            }
        }
        // This write also runs when saving is disabled. In that case it stores the tags as read,
        // apart from the cursor adjustments just above.
        DBManager.updateMessageHistoryLocalTimeTag(currentChatId, tagNewest, tagOldest)

        // The same list is handed over whether or not the messages were saved.
        CoroutineScope(Dispatchers.Main).launch {
            messageRequestCallBack.onSuccess(deliveredMessages)
        }

    } catch (e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
            messageRequestCallBack.onFailed(-1, e.toString())
        }
    }
}
