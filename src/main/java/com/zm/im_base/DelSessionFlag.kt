/*
 * Sets the 32 bit in a stored session's mark, the same bit clearDelSessionFlag clears, and writes
 * the session back.
 */
package com.zm.im_base

//设置会话的删除标志位
suspend fun delSessionFlag(
    conversationId: String
){
    var sessionId = conversationId
    sessionId = sessionId.removePrefix("c2c_")
    sessionId = sessionId.removePrefix("group_")
    val tlSession = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sessionId)
    tlSession?: return 
    // A null mark counts as 0; e.g. mark 64 becomes 96.
    tlSession.mark = (tlSession.mark?: 0L) or 32L
    TLImRoomDatabase.getDatabase()?.sessionDao()?.update(tlSession)
}
