/*
 * Changes a session's hidden state through DBManager only when TlMessageDao.isSourceByIm is false
 * for its last message, then posts the outcome to the callback on the main thread.
 */
package com.zm.im_base

import com.tencent.imsdk.v2.V2TIMCompleteCallback
import com.zm.im_base.dao.TlMessageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun setHideSessionWhenIsNotTIMSessionTask(
    sid: String,
    hide: Boolean,
    callback: V2TIMCompleteCallback<Boolean>?
) {
    val session = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sid)
    val lastMessage = session?.tlLastMessage
    if (lastMessage != null) {
        val isTIMMessage = TlMessageDao.isSourceByIm(lastMessage)
        // Each branch passes code 0; the Boolean alone tells the caller whether the hide state was
        // changed.
        if (isTIMMessage) {
            CoroutineScope(Dispatchers.Main).launch {
                callback?.onComplete(0, null, false)
            }
        } else {
            DBManager.setHideSession(sid, hide)
            CoroutineScope(Dispatchers.Main).launch {
                callback?.onComplete(0, null, true)
            }
        }
    } else {
        // A missing session or last message counts as not applied.
        CoroutineScope(Dispatchers.Main).launch {
            callback?.onComplete(0, null, false)
        }
    }
}
