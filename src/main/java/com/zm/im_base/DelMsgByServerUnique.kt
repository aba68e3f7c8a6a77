/*
 * Looks up one message by seq, rand and time and hands the result, possibly null, to
 * DBManager.delMsgInner.
 */
package com.zm.im_base

suspend fun delMsgByServerUnique(
    seq: Long,
    rand: Long,
    time: Long
) {
    //按 seq、rand、time 查找消息
    val msg = TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageByServerUnique(
        seq,
        rand,
        time
    )
    DBManager.delMsgInner(msg)
}
