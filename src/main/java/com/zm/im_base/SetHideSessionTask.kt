/*
 * Sets or clears the hide bit in a stored session's mark and saves it; a missing database or
 * session ends it silently.
 */
package com.zm.im_base

import com.tencent.imsdk.v2.V2TIMConversation

suspend fun setHideSessionTask(sid: String, hide: Boolean) {
    val dao = TLImRoomDatabase.getDatabase()?.sessionDao()
    val currentSession = dao?.getSession(sid) ?: return
    if (hide) {
        currentSession.mark =
            (currentSession.mark ?: 0L) or V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE
    } else {
        // ANDing with the inverse clears only the hide bit; a null mark counts as 0.
        currentSession.mark =
            (currentSession.mark ?: 0L) and V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE.inv()
    }
    TLImRoomDatabase.getDatabase()?.sessionDao()?.update(currentSession)
}
