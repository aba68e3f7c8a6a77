/*
 * Looks up one message by sid, rand and client time and passes it to DBManager.delMsgInner.
 */
package com.zm.im_base

suspend fun delMsgByClientUnique(
    sid: String,
    rand: Long,
    clientTime: Long,
) {
    //按 sid、rand、clientTime 查找消息
    val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageByClientUnique(
        sid,
        rand,
        clientTime
    )
    // msg is null when there is no database or no match, and it is still passed on.
    DBManager.delMsgInner(msg)
}
