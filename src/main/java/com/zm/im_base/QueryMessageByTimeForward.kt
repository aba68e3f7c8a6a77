/*
 * Collects messages for uid stamped exactly at the query time, plus up to count newer ones, and
 * clears them all when the continuity check on the last entry fails. A non-positive time becomes
 * Long.MAX_VALUE after its own check, but the callback still reports the caller's time.
 */
package com.zm.im_base

import com.zm.im_base.inter.TLCallback2
import com.zm.im_base.table.TLMessage

//正向查找time，查找比本time大的消息
suspend fun queryMessageByTimeForward(
    time: Long,
    uid: String,
    callback: TLCallback2<Long, ArrayList<TLMessage>>?,
    count: Int
) {
    val list = arrayListOf<TLMessage>()
    var queryTime = time
    //没有指定time，则尝试使用最大限度的值
    if (queryTime <= 0L) {
        queryTime = Long.MAX_VALUE
        if (!DBManager.checkMessageTimeIsBetweenContinuousTime(
                uid,
                -2
            )) {//如果time只存在database中，但是他们之间的消息不连续，则放弃查询
            callback?.onComplete(0, time, list)
            return
        }
    }

    val sameList =
        TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageListEqualTime(uid, queryTime)
            ?: emptyList()
    val nextList =
        TLImRoomDatabase.getDatabase()?.messageDao()
            ?.getMessageListForward(uid, queryTime, count) ?: emptyList()
    // Equal-time rows lead, so list.last() comes from the newer-message query whenever that query
    // returns any rows.
    list.addAll(sameList)
    list.addAll(nextList)
    if (list.isNotEmpty() && !DBManager.checkMessageTimeIsBetweenContinuousTime(
            uid,
            list.last().time!!
        )
    ) {//如果查询到的数据中，最后一个和下一条消息不连续，则放弃查询
        list.clear()
    }
    callback?.onComplete(1, time, list)
}
