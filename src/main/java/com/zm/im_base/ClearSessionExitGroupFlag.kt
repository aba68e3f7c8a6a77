/*
 * Clears the 64 bit in a stored session's mark and saves it; if no session is stored, nothing
 * changes.
 */
package com.zm.im_base

//清除会话的退出群聊标志位
suspend fun clearSessionExitGroupFlag(
    conversationId: String
){
    var sessionId = conversationId
    sessionId = sessionId.removePrefix("c2c_")
    sessionId = sessionId.removePrefix("group_")
    val tlSession = TLImRoomDatabase.getDatabase()?.sessionDao()?.getSession(sessionId)
    tlSession?:return
    // A null mark counts as 0; e.g. mark 96 becomes 32.
    tlSession.mark = (tlSession.mark?:0L) and 64L.inv()
    TLImRoomDatabase.getDatabase()?.sessionDao()?.update(tlSession)
}
