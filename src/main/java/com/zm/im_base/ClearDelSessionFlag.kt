/*
 * Clears the 32 bit in a stored session's mark and writes the session back, leaving the other bits
 * as they were.
 */
package com.zm.im_base

//清除会话的删除标志位
suspend fun clearDelSessionFlag(
    conversationId: String,
){
    var sessionId = conversationId
    sessionId = sessionId.removePrefix("c2c_")
    sessionId = sessionId.removePrefix("group_")
    val tlSession = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sessionId)
    tlSession?: return
    // A null mark counts as 0; e.g. mark 96 with bit 32 cleared gives 64.
    tlSession.mark = (tlSession.mark?: 0L) and 32L.inv()
    TLImRoomDatabase.getDatabase()?.sessionDao()?.update(tlSession)
}
