/*
 * Reads up to count stored messages for uid at or below seq, with DBManager's continuity check run
 * before and after the read. A failed first check reports status 0; otherwise status 1 follows,
 * even when the list was emptied.
 */
package com.zm.im_base

import com.zm.im_base.inter.TLCallback2
import com.zm.im_base.table.TLMessage

//回溯seq，获取小于等于本seq的的消息
suspend fun queryMessageBySeqBackward(
    seq: Long,
    uid: String,
    callback: TLCallback2<Long, ArrayList<TLMessage>>?,
    count: Int
) {
    val list = arrayListOf<TLMessage>()
    //没有指定seq，则以-1检查连续性
    val checkSeq = if (seq > 0L) seq else -1L
    if (!DBManager.checkMessageTimeIsBetweenContinuousTime(
            uid,
            checkSeq
        )) {//如果该seq存在database中，但是他们之间的消息不连续，则放弃查询
        callback?.onComplete(0, seq, list)
        return
    }

    list.addAll(
        TLImRoomDatabase.getDatabase()?.messageDao()
            ?.getMessageListBackwardSeq(uid, seq, count) ?: emptyList()
    )
    // An empty result yields 0, which is still passed to the check.
    val seqFinal = list.lastOrNull()?.seq ?: 0L

    if (!DBManager.checkMessageTimeIsBetweenContinuousTime(uid, seqFinal)) {//如果查询到的数据中，最后一个和下一条消息不连续，则放弃查询
        list.clear()
    }
    callback?.onComplete(1, seq, list)
}
