package com.zm.im_base

suspend fun setSessionExitGroupTask(conversationId: String) {
    val dao = TLImRoomDatabase.getDatabase()?.sessionDao()
    // The lookup id is the conversation id with a leading c2c_ and then group_ removed.
    val currentSession =
        dao?.getSession(conversationId.removePrefix("c2c_").removePrefix("group_")) ?: return
    // 0x40 marks the session as exited from its group
    currentSession.mark =
        (currentSession.mark ?: 0L) or 0x40L
    TLImRoomDatabase.getDatabase()?.sessionDao()?.update(currentSession)
}
