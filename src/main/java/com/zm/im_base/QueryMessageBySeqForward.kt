/*
 * Reads up to count stored messages for uid above seq, with the same before-and-after continuity
 * gating as the backward seq query.
 */
package com.zm.im_base

import com.zm.im_base.inter.TLCallback2
import com.zm.im_base.table.TLMessage

//正向查找seq，查找比本seq大的消息
suspend fun queryMessageBySeqForward(
    seq: Long,
    uid: String,
    callback: TLCallback2<Long, ArrayList<TLMessage>>?,
    count: Int
) {
    val list = arrayListOf<TLMessage>()
    var seq = seq
    //没有指定seq，则尝试使用最大限度的值
    if (seq <= 0L) {
        if (!DBManager.checkMessageTimeIsBetweenContinuousTime(
                uid,
                -2
            )) {//如果seq只存在database中，但是他们之间的消息不连续，则放弃查询
            callback?.onComplete(0, seq, list)
            return
        }
        // From here on, the callback reports Long.MAX_VALUE, not the caller's non-positive seq.
        seq = Long.MAX_VALUE
    }
    list.addAll(
        TLImRoomDatabase.getDatabase()?.messageDao()
            ?.getMessageListForwardSeq(uid, seq, count) ?: emptyList()
    )
    // An empty result skips the second check and is returned with status 1.
    if (list.isNotEmpty() && !DBManager.checkMessageTimeIsBetweenContinuousTime(
            uid,
            list.last().seq!!
        )
    ) {//如果查询到的数据中，最后一个和下一条消息不连续，则放弃查询
        list.clear()
    }
    callback?.onComplete(1, seq, list)
}
