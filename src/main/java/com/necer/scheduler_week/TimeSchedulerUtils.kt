/*
 * Lays out one day's schedule items into at most four rows of a week view, with no two items in a
 * row colliding. sortTimeSchedule first gives each item a sort start and end that span at least 30
 * minutes and stay inside the day of the first dated item, and writes them onto the items
 * themselves. It then puts each item in the first row where it collides with no held item. A
 * collision on the last row is folded into hour-wide "more" items. The work runs on a background
 * coroutine, and the rows, the smallest sort end and the last counted sort start go back through
 * the callback on the main dispatcher.
 */
package com.necer.scheduler_week

import com.ld.base.utils.DateUtils
import com.necer.entity.OaCalendarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// 如果最大排下4行，剩下的显示为【...】

object TimeSchedulerUtils {
    private const val TAG = "CalendarView3Scheduler #TimeSchedulerUtils"
    private const val isShowLog = false
    /**
     * Row count; the last row (index 3) is the only one where collisions are folded into "more"
     * items.
     */
    const val MAX_LINE = 4
    const val MIN_DISTANCE_MINUTE = 30
    /**
     * 1,800,000 ms, used both as the shortest sort span of an item and as the margin kept before
     * the day end.
     */
    const val MIN_DISTANCE_MINUTE_BY_MILLISECOND = 30 * 60 * 1000 // 30分钟最小间距，即在周视图中的占位最小
    const val ONE_MINUTE_BY_MILLISECOND = 60 * 1000 // 一分钟的毫秒数
    const val ONE_HOUR_BY_MILLISECOND = 60 * 60 * 1000 // 一小时的毫秒数

    /**
     * 排序时间安排 - 只显示某一天的安排
     */
    fun sortTimeSchedule(list: List<OaCalendarBean.OaCalendarListVosBean?>, callback: (lists: Array<MutableList<OaCalendarBean.OaCalendarListVosBean>>, minEndTime: Long, maxStartTime: Long) -> Unit) {

        if (list.isEmpty()) {
            // An empty input is answered at once on the caller's thread, with a zero-length array
            // instead of four empty rows and -1 for both times.
            callback.invoke(arrayOf(), -1, -1)
            return
        }
        // Everything below runs off the main thread and writes the sort fields onto the input
        // beans.
        GlobalScope.launch {
            var minEndTime = -1L // 最小的结束时间
            var maxStartTime = -1L // 最大的开始时间
            var lastCountedItem: OaCalendarBean.OaCalendarListVosBean? = null

            // 最多排4行
            val lists = Array(MAX_LINE) { mutableListOf<OaCalendarBean.OaCalendarListVosBean>() }

            // 多余的排不上的显示为【...】分组
            val hideList = mutableListOf<OaCalendarBean.OaCalendarListVosBean>()

            // Stays zero until the first non-null item that is not type "0" and has a positive
            // start; every later item is measured against that item's day end.
            var endTimestampCurDay = 0L
            list.forEach { itemBean: OaCalendarBean.OaCalendarListVosBean? ->
                itemBean?.let { item ->
                    // 跳过 calendarType 为 "0" 的安排
                    if (item.calendarType != "0") {
                        // 处理时间间距最小值 - 开始结束计算
                        var resetStartTime = false
                        if (endTimestampCurDay == 0L && item.startTimestamp > 0) {
                            // 时间范围
                            // 这里逻辑倒装的思路了：
                            // 通过item开始时间  获取 当前日期 23:59:59
                            // 在获取item开始到 当前日期结束 的秒数差
                            endTimestampCurDay = DateUtils.dayLastSecond(item.startTimestamp)
                        }
                        // Compares whole seconds. An item past the day end reaches return@let,
                        // which skips only that item, and forEach goes on with the next one.
                        if (endTimestampCurDay / 1000 >= item.startTimestamp / 1000) {
                            // Example: a day end of 23:59:59 and a start of 23:45:00 leave 14:59,
                            // under 30 minutes, so the sort span becomes 23:29:59 to 23:59:59.
                            if (endTimestampCurDay - item.startTimestamp < MIN_DISTANCE_MINUTE_BY_MILLISECOND) {
                                // 在当前设定的下限以内
                                // 开始时间启用当天最后的 - 30分钟
                                item.startTimestampUseOnSort =
                                    endTimestampCurDay - MIN_DISTANCE_MINUTE_BY_MILLISECOND

                                resetStartTime = true
                            } else {
                                item.startTimestampUseOnSort = item.startTimestamp
                            }

                            // 重置结束时间为当前天的结束时间
                            if (resetStartTime) {
                                // A clamped item ends at the day end whatever its real end is.
                                item.endTimestampUseOnSort = endTimestampCurDay
                            } else {
                                // 结束 - 处理最小间距
                                // 1.特点是结束时间小于开始时间间距的最小值
                                val diff = item.endTimestamp - item.startTimestamp
                                // Adding 1 to the until bound makes the range 0 through 1,800,000
                                // ms inclusive, so 9:00 to 9:10 sorts as 9:00 to 9:30. A negative
                                // duration, or one over 30 minutes, keeps the real end.
                                if (diff in 0 until MIN_DISTANCE_MINUTE_BY_MILLISECOND + 1) {
                                    item.endTimestampUseOnSort =
                                        item.startTimestamp + MIN_DISTANCE_MINUTE_BY_MILLISECOND
                                } else {
                                    item.endTimestampUseOnSort = item.endTimestamp
                                }
                            }

                            // 最小结束时间 - 0 的需要比较 大小
                            if ((minEndTime < 0) || (item.endTimestampUseOnSort < minEndTime)) {
                                minEndTime = item.endTimestampUseOnSort
                            }
                            lastCountedItem = item
                        } else {
                            // 当前天安排处理结束
                            return@let
                        }


                        // 处理排序计算
                        var sort = false
                        // Placement works in whole minutes since the epoch, so differences under a
                        // minute are dropped.
                        val itemStart = item.startTimestampUseOnSort / ONE_MINUTE_BY_MILLISECOND
                        val itemEnd = item.endTimestampUseOnSort / ONE_MINUTE_BY_MILLISECOND
                        for (i in lists.indices) {
                            val list = lists[i]
                            // 向当前排插入
                            var canInsert = true
                            val iterator = list.iterator()
                            // 是否需要处理合并安排的
                            var needMergerSchedule = false
                            // 需要合并的安排
                            var needMerger: OaCalendarBean.OaCalendarListVosBean? = null
                            // 循环：当前行的安排
                            while (iterator.hasNext()) {
                                val holdItem = iterator.next()
                                val holdStart =
                                    holdItem.startTimestampUseOnSort / ONE_MINUTE_BY_MILLISECOND
                                val holdEnd = holdItem.endTimestampUseOnSort / ONE_MINUTE_BY_MILLISECOND
                                // A collision is a new start in [holdStart, holdEnd) or a new end
                                // in [holdStart+1, holdEnd]. Held 9:00-10:00 and new 10:00-11:00
                                // fit side by side, but new 9:30-10:30 collides because 9:30 lies
                                // inside the held span.
                                val result =
                                    (holdStart <= itemStart && itemStart < holdEnd) || ((holdStart + 1) <= itemEnd && itemEnd <= holdEnd)
                                canInsert = canInsert && !result
                                // On any row but the last, the first collision only breaks out, so
                                // the next row is tried.
                                if (!canInsert) {
                                    // 目前： 最后一排处理 “更多安排” 分组的
                                    if (i == lists.size - 1) {
                                        // 最后一排
                                        val startHour = itemStart / 60
                                        // Both are hour indexes counted from the epoch: the new
                                        // item's start hour and the held item's start hour.
                                        val endHour = holdStart / 60
                                        // 已占位的是“只显示时间的占位item”
                                        if (holdItem.isTimeScheMoreType()) {
                                            // A new item in the same hour as a held "more" item
                                            // only raises that item's hidden count, so a
                                            // 9:00-10:00 "more" item at 1 becomes 2 when a 9:40
                                            // item collides with it.
                                            if (startHour == endHour) {
                                                val value = holdItem.sizeOfHideSchedulers + 1
                                                holdItem.sizeOfHideSchedulers = value
                                            } else {
                                                val newItem =
                                                    OaCalendarBean.OaCalendarListVosBean.newTimeScheMoreTypeBean((startHour * ONE_HOUR_BY_MILLISECOND), (startHour * ONE_HOUR_BY_MILLISECOND + ONE_HOUR_BY_MILLISECOND), 1)
                                                // The row is changed while its iterator is open; the
                                                // break right after keeps the iterator from being
                                                // advanced again.
                                                list.add(newItem)
                                            }
                                            needMergerSchedule = true
                                        } else {
                                            // 与占位安排开始在同一小时中的，合并为一个“更多安排”item
                                            if (startHour == endHour) {
                                                // The held item and the new one share an hour, so
                                                // one "more" item with a count of 2 stands for both,
                                                // and the held item is removed below.
                                                val newItem =
                                                    OaCalendarBean.OaCalendarListVosBean.newTimeScheMoreTypeBean(startHour * ONE_HOUR_BY_MILLISECOND, (startHour * ONE_HOUR_BY_MILLISECOND + ONE_HOUR_BY_MILLISECOND), 2)
                                                list.add(newItem)
                                            } else {
                                                // 不在同一小时中，分别为两个小时添加占位item

                                                // 当前安排所在小时
                                                val newItem =
                                                    OaCalendarBean.OaCalendarListVosBean.newTimeScheMoreTypeBean((startHour * ONE_HOUR_BY_MILLISECOND), (startHour * ONE_HOUR_BY_MILLISECOND + ONE_HOUR_BY_MILLISECOND), 1)
                                                // The hours differ, so each gets its own one-hour
                                                // "more" item with a count of 1, and the held item
                                                // is removed below.
                                                list.add(newItem)
                                                // 已占位安排所在小时
                                                val newItem2 =
                                                    OaCalendarBean.OaCalendarListVosBean.newTimeScheMoreTypeBean((endHour * ONE_HOUR_BY_MILLISECOND), (endHour * ONE_HOUR_BY_MILLISECOND + ONE_HOUR_BY_MILLISECOND), 1)
                                                list.add(newItem2)
                                            }
                                            needMergerSchedule = true
                                            needMerger = holdItem
                                        }
                                    }
                                    break
                                }
                            }
                            // A merge counts as placed although the item itself joins no row; only
                            // a plain held item recorded in needMerger is removed, while a held
                            // "more" item stays.
                            if (needMergerSchedule) {
                                // 删除已经合并的安排
                                needMerger?.let {
                                    list.remove(it)
                                }
                                sort = true
                                break
                            }
                            // canInsert is still true only when nothing in this row collided,
                            // which includes an empty row.
                            if (canInsert) {
                                // 插入
                                list.add(item)
                                sort = true
                                break
                            }
                        }

                        // 4条都排不上,则排到hideList中去
                        if (!sort) {
                            // 更多安排显示
                            hideList.add(item)
                        }
                    }
                }
            }

            // This is read from the last item counted for the day, not from the rows, so it
            // relies on the input being ordered by start. If no item was counted it gives -1.
            maxStartTime = lastCountedItem?.startTimestampUseOnSort ?: -1

            // For non-empty input the callback always runs on the main dispatcher; minEndTime
            // stays -1 when no item passed the day check.
            GlobalScope.launch(Dispatchers.Main) {
                callback.invoke(lists, minEndTime, maxStartTime)
            }
        }
    }

}
