/*
 * Singleton that opens the scheduler screens from the top activity and keeps a calendar item's
 * start and end timestamps, their text fields and two TextViews in step. The create paths build a
 * fresh OaCalendarDetailBean, set calendarType "0" for all-day or "1" for timed, and launch the
 * create-or-edit activity in CREATE mode. The two timestamp refreshers call each other: with check
 * set, one normalizes its own side, repairs the other side, then calls its partner without check,
 * which only reformats, so the calls do not loop.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.app.Activity
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.ld.base.utils.DateUtils
import com.necer.entity.OaCalendarDetailBean
import com.zm.oa_android.tuiapp.utils.ClickUtils
import org.joda.time.LocalDate

object SchedulerMangerUtil : SchedulerManagerInterfaceSimple {
    override fun openDetailActivity(id: String?, infoStatus: String?, isIm: Boolean) {
        // The id's hash is the key for ClickUtils.isFastClick, with 100 when id is null; a true
        // result drops the tap.
        if (ClickUtils.isFastClick(id?.hashCode() ?: 100)) return
        // Uses the activity on top of the stack, so callers need not pass a context.
        val context: Activity = ActivityUtils.getTopActivity()
        SchedulerManagerDetailActivity.newInstance(context, id, infoStatus, null, isIm)
    }

    override fun openSchedulerManagerActivity(uid: String, userName: String?) {
        val context: Activity = ActivityUtils.getTopActivity()
        SchedulerManagerActivity.newInstance(context, uid, userName)
    }

    override fun openSchedulerCreate(startMillion: Long, endMillion: Long) {
        // Uses the fixed key 99 for the fast-click check.
        if (ClickUtils.isFastClick(99)) return
        val item = OaCalendarDetailBean()
        item.startTimestamp = startMillion
        // A negative end marks an all-day entry: endTimestamp stays unset and the type is "0";
        // otherwise both bounds are kept and the type is "1".
        if (endMillion < 0) {
            item.calendarType = "0"
        } else {
            item.endTimestamp = endMillion
            item.calendarType = "1"
        }
        val context: Activity = ActivityUtils.getTopActivity()
        SchedulerManagerCreateOrEditActivity.newInstance(
            context,
            "",
            item,
            SCHEDULER_PAGE_TYPE.CREATE
        )
    }

    override fun openSchedulerCreate(uid: String, date: LocalDate, isDayScheduler: Boolean) {
        val item = OaCalendarDetailBean()

        // LocalDate.toString gives yyyy-MM-dd, so the start is the chosen date at the current
        // minute; at 14:37 the string ends in " 14:37:00". No end is set here.
        item.startTimestamp = TimeUtils.string2Millis(
            date.toString() + TimeUtils.millis2String(
                TimeUtils.getNowMills(),
                " HH:mm"
            ) + ":00"
        )

        item.calendarType = if (isDayScheduler) "0" else "1"

        val context: Activity = ActivityUtils.getTopActivity()
        SchedulerManagerCreateOrEditActivity.newInstance(
            context,
            "",
            item,
            SCHEDULER_PAGE_TYPE.CREATE
        )
    }

    override fun openSchedulerEdit(uid: String, data: OaCalendarDetailBean?) {
        val context: Activity = ActivityUtils.getTopActivity()
        // Passes the item's calendarGroupId, or null when data is null, and opens in EDIT mode.
        SchedulerManagerCreateOrEditActivity.newInstance(
            context,
            data?.calendarGroupId,
            data,
            SCHEDULER_PAGE_TYPE.EDIT
        )
    }

    fun refreshStartTimeBy_StartTime(
        data: OaCalendarDetailBean?,
        tvStart: TextView?,
        tvEnd: TextView?,
        check: Boolean = false
    ) {
        // data must not be null, because !! throws. Parses the startTime text back into
        // startTimestamp and shows it as a date only for all-day items, or as date and time on two
        // lines otherwise.
        data!!.startTimestamp =
            TimeUtils.string2Millis(
                data.startTime
            )
        tvStart?.text =
            TimeUtils.millis2String(
                data.startTimestamp,
                if (data.calendarType == "0") "yyyy-MM-dd" else "yyyy-MM-dd\nHH:mm"
            )
    }

    fun refreshEndTimeBy_EndTime(
        data: OaCalendarDetailBean?,
        tvStart: TextView?,
        tvEnd: TextView?,
        check: Boolean = false
    ) {
        // Mirrors the start version: endTime text is parsed into endTimestamp and shown on tvEnd.
        data!!.endTimestamp =
            TimeUtils.string2Millis(
                data.endTime
            )
        tvEnd?.text =
            TimeUtils.millis2String(
                data.endTimestamp,
                if (data.calendarType == "0") "yyyy-MM-dd" else "yyyy-MM-dd\nHH:mm"
            )
    }

    /**
     * 按照 endTimestamp 刷新 startTimestamp
     */
    fun refreshEndTimeBy_EndTimestamp(
        data: OaCalendarDetailBean?,
        tvStart: TextView?,
        tvEnd: TextView?,
        check: Boolean = false
    ) {
        // A null item is ignored.
        data ?: return
        val dayfmt = "yyyy-MM-dd"
        val fmt = if (data.calendarType == "0") dayfmt else "yyyy-MM-dd\nHH:mm"
        // Without check, only endTime and tvEnd are rewritten; the start refresher calls in this
        // way.
        if (check) {
            if (data.calendarType == "0") {
                // For an all-day item, the end is pinned to 23:59:00 of its own day.
                data.endTimestamp = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        data.endTimestamp,
                        dayfmt
                    ) + " 23:59:00"
                )

                // If the start now lies after the end, it moves to the first second of the end's
                // day as DateUtils computes it; otherwise it is pinned to 00:00:00 of its own day.
                if (data.startTimestamp > data.endTimestamp) {
                    data.startTimestamp = DateUtils.dayFirstSecond(data.endTimestamp)
                } else {
                    data.startTimestamp = TimeUtils.string2Millis(
                        TimeUtils.millis2String(
                            data.startTimestamp,
                            dayfmt
                        ) + " 00:00:00"
                    )
                }

                // Called without check, so it only rewrites startTime and tvStart.
                refreshStartTimeBy_StartTimestamp(data, tvStart, tvEnd)
            } else {
                // For a timed item, reformatting to minute precision drops the end's seconds and
                // milliseconds.
                data.endTimestamp = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        data.endTimestamp,
                        "yyyy-MM-dd HH:mm"
                    ) + ":00"
                )
                // The start is kept, cut to the minute, only when it falls on the same day and not
                // after the end. Otherwise it is set one hour (3600000 ms) before the end. If that
                // crosses into the day before, as an end at 00:30 would give 23:30, the start
                // falls back to the end day's first second.
                if (DateUtils.isSameDay(data.startTimestamp, data.endTimestamp) && data.endTimestamp >= data.startTimestamp) {
                    data.startTimestamp = TimeUtils.string2Millis(
                        TimeUtils.millis2String(
                            data.startTimestamp,
                            "yyyy-MM-dd HH:mm"
                        ) + ":00"
                    )
                } else {
                    data.startTimestamp = data.endTimestamp - 3600000
                    if (!DateUtils.isSameDay(data.startTimestamp, data.endTimestamp)) {
                        data.startTimestamp = DateUtils.dayFirstSecond(data.endTimestamp)
                    }
                }

                refreshStartTimeBy_StartTimestamp(data, tvStart, tvEnd)
            }
        }
        // endTime keeps TimeUtils' default pattern, the text that refreshEndTimeBy_EndTime parses
        // back.
        data.endTime =
            TimeUtils.millis2String(
                data.endTimestamp
            )
        tvEnd?.text = TimeUtils.millis2String(
            data.endTimestamp
            ,fmt
        )
    }

    /**
     * 按照 startTimestamp 刷新 endTimestamp
     */
    fun refreshStartTimeBy_StartTimestamp(
        data: OaCalendarDetailBean?,
        tvStart: TextView?,
        tvEnd: TextView?,
        check: Boolean = false
    ) {
        data ?: return
        val dayfmt = "yyyy-MM-dd"
        // The display format is date only for all-day items and date plus time on two lines for
        // timed ones.
        val fmt = if (data.calendarType == "0") dayfmt else "yyyy-MM-dd\nHH:mm"
        if (check) {
            if (data.calendarType == "0") {
                // For an all-day item, the start is pinned to 00:00:00 of its own day.
                data.startTimestamp = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        data.startTimestamp,
                        dayfmt
                    ) + " 00:00:00"
                )

                // If the start now lies after the end, the end becomes the last second of the
                // start's day as DateUtils computes it; otherwise it is pinned to 23:59:00 of its
                // own day.
                if (data.startTimestamp > data.endTimestamp) {
                    data.endTimestamp = DateUtils.dayLastSecond(data.startTimestamp)
                } else {
                    data.endTimestamp = TimeUtils.string2Millis(
                        TimeUtils.millis2String(
                            data.endTimestamp,
                            dayfmt
                        ) + " 23:59:00"
                    )
                }

                // Called without check, so the end side only reformats.
                refreshEndTimeBy_EndTimestamp(data, tvStart, tvEnd)
            } else {
                data.startTimestamp = TimeUtils.string2Millis(
                    TimeUtils.millis2String(
                        data.startTimestamp,
                        "yyyy-MM-dd HH:mm"
                    ) + ":00"
                )
                // The end is kept, cut to the minute, only when it falls on the same day and not
                // before the start. Otherwise it is set to start plus one hour. A start at 23:30
                // would give 00:30 on the next day, so the end is clipped to the last second of
                // the start's day.
                if (DateUtils.isSameDay(data.startTimestamp, data.endTimestamp) && data.endTimestamp >= data.startTimestamp) {
                    data.endTimestamp = TimeUtils.string2Millis(
                        TimeUtils.millis2String(
                            data.endTimestamp,
                            "yyyy-MM-dd HH:mm"
                        ) + ":00"
                    )
                } else {
                    data.endTimestamp = data.startTimestamp + 3600000
                    if (!DateUtils.isSameDay(data.startTimestamp, data.endTimestamp)) {
                        data.endTimestamp = DateUtils.dayLastSecond(data.startTimestamp)
                    }
                }

                refreshEndTimeBy_EndTimestamp(data, tvStart, tvEnd)
            }
        }
        // startTime keeps TimeUtils' default pattern, the text that refreshStartTimeBy_StartTime
        // parses back.
        data.startTime =
            TimeUtils.millis2String(
                data.startTimestamp
            )
        tvStart?.text = TimeUtils.millis2String(
            data.startTimestamp
            ,fmt
        )
    }
}
