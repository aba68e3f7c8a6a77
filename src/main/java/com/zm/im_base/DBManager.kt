package com.zm.im_base

import com.blankj.utilcode.util.StringUtils
import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLGroupInfo
import com.zm.im_base.table.TLMessage
import com.zm.im_base.table.TLUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DBManager {

    fun getLastMessagePage(uid: String?, callback: LastMessagePageCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            // uid must be non-null. A null uid throws here, and the callback is never reached.
            val session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(uid!!)
            CoroutineScope(Dispatchers.Main).launch {
                // Reports 0 when the database, the session or its extension is absent.
                callback?.onResult(session?.tlExt?.msgAllLoaded ?: 0)
            }
        }
    }

    fun getSyncTLIMType(callback: V2TIMCompleteCallback<Int>?) {
        CoroutineScope(Dispatchers.IO).launch {
            var type = 0
            TLImRoomDatabase.getDatabase()?.userConfigDao()?.getConfig(TlUserConfigDao.KEY_SYNC_TL_IM_TYPE)?.value?.let { config ->
                type = config.syncType
            }
            CoroutineScope(Dispatchers.Main).launch {
                // Always reports code 0. The type stays 0 when no sync config is stored.
                callback?.onComplete(0, "", type)
            }
        }
    }

    fun getUserInfo(uid: String?, callback: V2TIMCompleteCallback<TLUserInfo>?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Null or empty uid reports code -1 with no user, and skips the database. A lookup
            // reports code 1.
            if (StringUtils.isEmpty(uid)) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.onComplete(-1, "", null)
                }
                return@launch
            }
            val user = TLImRoomDatabaseCommon.getDatabase().userInfoDao().getUserInfo(uid!!)
            CoroutineScope(Dispatchers.Main).launch {
                callback?.onComplete(1, "", user)
            }
        }
    }

    fun insertGroupInfo(gid: String, name: String, faceUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val group = TLGroupInfo(
                null, gid, name, null, faceUrl, null, null, null, null, null,
                0L, 0L, 0L, System.currentTimeMillis(), null
            )
            TLImRoomDatabaseCommon.getDatabase().groupInfoDao().insert(group)
        }
    }

    fun insertMessageAndRefreshTag(msg: TLMessage, isInsertToSessionDb: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            insertMsg(msg, isInsertToSessionDb)
            // Runs after insertMsg in the same coroutine, so the tag update follows the insert.
            // msg.sid must be non-null.
            updateMessageHistoryLocalTimeTag(msg.sid!!, -2, -2)
        }
    }

    private class ConversationListener(
    ) : V2TIMConversationListener() {
        override fun onNewConversation(conversationList: List<V2TIMConversation?>?) {
            insertSession(conversationList)
        }

        /**
         * Changed conversations are handled like new ones, through insertSession.
         */
        override fun onConversationChanged(conversationList: List<V2TIMConversation?>?) {
            insertSession(conversationList)
        }

        override fun onConversationDeleted(conversationIDList: List<String>?) {
            // A null ID list deletes nothing.
            if (conversationIDList == null) return
            var i = 0
            val len = conversationIDList.size
            while (i < len) {
                delSession(conversationIDList[i])
                i += 1
            }
        }
    }

}
