/*
 * Converts a list of IM conversations into ConversationInfo items in the background and delivers
 * the result through a callback on the main thread. Before each item is converted, data from the
 * local database fills gaps in it: a newer last message, a group name or a friend's nickname.
 * setConversationField writes these values by reflection into the Conversation object that each
 * V2TIMConversation holds in its private "conversation" field.
 */
package com.tencent.qcloud.tuikit.tuiconversation.commonutil

import com.ld.base.oa.CrashReportManager
import com.tencent.imsdk.conversation.Conversation
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.zm.im_base.DBManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ConversationUtilsKt {

    /**
     * Returns at once. The result arrives only through the callback, in input order. Null entries
     * skip the patching but are still passed to the converter and added.
     */
    fun convertV2TIMConversationList(
        conversationList: List<V2TIMConversation?>?,
        callback: V2TIMCompleteCallback<List<ConversationInfo>>
    ){
        // The loop runs on GlobalScope's default dispatcher, so the database reads stay off the
        // calling thread.
        GlobalScope.launch {
            val mList = mutableListOf<ConversationInfo>()
            if (conversationList != null) {
                for (item in conversationList) {
                    if (item != null) {
                        val isGroupChat = item.type == V2TIMConversation.V2TIM_GROUP
                        // The database keys sessions by group ID for group chats and by user ID
                        // for one-to-one chats.
                        val mId =
                            if (isGroupChat) {
                                item.groupID
                            } else {
                                item.userID
                            }
                        val session = DBManager.getSession(mId)
                        // If the server's last message has timestamp 100 and the local one has
                        // 150, the local one replaces it. A missing local message counts as 0, and
                        // a null value is then ignored by setConversationField.
                        val mLastMessage = session?.tlLastMessage
                        // 本地会话的最后一条消息更新时，覆盖lastMessage
                        if (item.lastMessage == null ||
                            item.lastMessage.timestamp < (mLastMessage?.timestamp ?: 0L)
                        ) {
                            setConversationField(
                                item,
                                "lastMessage",
                                mLastMessage
                            )
                        }
                        // A show name equal to the raw group or user ID is treated as having no
                        // real name.
                        if (item.showName.isNullOrBlank() ||
                            (isGroupChat && item.showName == item.groupID) ||
                            (!isGroupChat && item.showName == item.userID)
                        ) {
                            if (isGroupChat) {
                                val mGroupInfo = DBManager.getGroupInfo(item.groupID)
                                setConversationField(
                                    item,
                                    "groupName",
                                    mGroupInfo?.group_name
                                )
                            } else {
                                val mFriend = DBManager.getUserInfo(item.userID)
                                setConversationField(
                                    item,
                                    "c2cNickname",
                                    mFriend?.tlName
                                )
                            }
                        }
                    }
                    val conversationInfo = ConversationUtils.convertV2TIMConversation(item)
                    mList.add(conversationInfo)
                }
            }
            // Switches to the main thread to deliver the list. The callback is still called when
            // conversationList is null, with an empty list.
            CoroutineScope(Dispatchers.Main).launch{
                callback?.onComplete(1, "", mList)
            }
        }
    }

    /**
     * 使用反射修改Conversation对象的属性值
     *
     * @param field 属性名
     * @param value 新值
     */
    fun setConversationField(conversation: V2TIMConversation, field: String, value: Any?) {
        // A null value leaves the existing field untouched.
        if (value == null) {
            return
        }
        try {
            // 获取V2TIMConversation类的conversation字段
            val v2TIMConversationClass = V2TIMConversation::class.java
            // Both field lookups depend on private names inside the IM SDK. If a name does not
            // exist, the resulting exception is caught below.
            val conversationField =
                v2TIMConversationClass.getDeclaredField("conversation")
            conversationField.isAccessible = true
            // 获取conversation字段的值
            val conversationValue = conversationField.get(conversation)
            // 获取Conversation类的目标字段
            if (conversationValue != null && conversationValue is Conversation) {
                val conversationClass = Conversation::class.java
                // field must match a field declared directly on Conversation, for example
                // "groupName" or "c2cNickname".
                val targetField = conversationClass.getDeclaredField(field)
                targetField.isAccessible = true
                // 将新值设置给conversation的目标字段
                targetField.set(conversationValue, value)
            }
        } catch (e: Exception) {
            // Failures are reported with the conversation ID and are not rethrown, so the caller
            // goes on with the unpatched conversation.
            CrashReportManager.postException(
                "TIM_Util::: setConversationField error : MSG id = "+ conversation.conversationID +" ::::: ERROR_MESSAGE = " + e.message
            )
        }
    }
}
