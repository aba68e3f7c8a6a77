/*
 * Collects messages for uid stamped exactly at time, plus up to count older ones, and clears them
 * all when the continuity check on the last entry fails. The callback always echoes the caller's
 * time.
 */
package com.zm.im_base

import com.zm.im_base.inter.TLCallback2
import com.zm.im_base.table.TLMessage

//回溯时间，获取小于等于time的消息。不满足连续性的消息不查询
suspend fun queryMessageByTimeBackward(
    time: Long,
    uid: String,
    callback: TLCallback2<Long, ArrayList<TLMessage>>?,
    count: Int
) {
    val list = arrayListOf<TLMessage>()
    // A non-positive time is swapped for -1 only in this check; both queries below use the raw
    // time.
    val checkTime = if (time > 0L) time else -1L
    if (!DBManager.checkMessageTimeIsBetweenContinuousTime(
            uid,
            checkTime
        )) {//如果time只存在database中，但是他们之间的消息不连续，则放弃查询
        callback?.onComplete(0, time, list)
        return
    }
    // Equal-time rows come first, so count limits only the older rows and the total can exceed
    // count.
    val sameList =
        TLImRoomDatabase.getDatabase()?.messageDao()?.getMessageListEqualTime(uid, time)
            ?: emptyList()
    val nextList =
        TLImRoomDatabase.getDatabase()?.messageDao()
            ?.getMessageListBackward(uid, time, count) ?: emptyList()
    list.addAll(sameList)
    list.addAll(nextList)

    val timeParm = list.lastOrNull()?.time ?: 0L

    if (!DBManager.checkMessageTimeIsBetweenContinuousTime(
            uid,
            timeParm
        )) {//如果查询到的数据中，最后一个和下一条消息不连续，则放弃查询
        list.clear()
    }
    callback?.onComplete(1, time, list)
}
