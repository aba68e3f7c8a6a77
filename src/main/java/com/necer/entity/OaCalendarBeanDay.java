/*
 * Holds one day's schedule data and computes the layout of its entries on demand through
 * TimeSchedulerUtils.sortTimeSchedule. It keeps the resulting arrays and the minimum end and
 * maximum start times that the utility reports. isSorting is a three-state flag: 0 not sorted, 1
 * sorting, 2 done. setOaCalendarBean and the full constructor set it to 0, and sort() then reports
 * completion to sortOverCallback together with sortingTimes.
 */
package com.necer.entity;

import com.necer.scheduler_week.TimeSchedulerUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDate;

public class OaCalendarBeanDay {


    private static final String TAG = "OaCalendarBeanDay";
    private boolean isShowLog = false;

    public LocalDate localDate;
    private OaCalendarBean oaCalendarBean;
    public int countsDayScheduler = 0; // 全天日程变量内部使用,计算全天日程的数量用
    public int countsDaySchedulerReal = -1; // 排队全天日程后计算出来的需要显示的全天日程数量，用来使其它锚定在全天日程之后的数据偏移
    public float yOffsetDayScheduler = 0f; // 全天日程变量内部使用，计算全天日程的偏移

    /**
     * Set to -1 by the full constructor and overwritten only by the callback of a non-empty sort.
     */
    public long minEndTimeByTimeScheduler = -1; // 排列中间时间日程后得出来的最小结束时间
    public long maxStartTimeByTimeScheduler = -1; // 排列中间时间日程后得出来的最大开始时间

    public long currentDataRequestTime = 0;
    /**
     * Passed unchanged to sortOverCallback on each completion report.
     */
    public long sortingTimes = 0;
    private int isSorting;
    /**
     * Null before any sort, an empty array after sorting an empty day, otherwise the utility's
     * result.
     */
    public List<OaCalendarBean.OaCalendarListVosBean>[] timeSchedulerArrays;

    public Function1<Long, Unit> sortOverCallback;

    public OaCalendarBeanDay() {

    }

    public OaCalendarBeanDay(LocalDate date) {
        this.localDate = date;
    }

    public OaCalendarBeanDay(LocalDate date, OaCalendarBean bean, long currentDataRequestTimeStamp, long currentStart, Function1 sortOverCallback) {
        this.localDate = date;
        this.oaCalendarBean = bean;
        this.currentDataRequestTime = currentDataRequestTimeStamp;
        this.sortingTimes = currentStart;
        this.sortOverCallback = sortOverCallback;

        minEndTimeByTimeScheduler = -1;
        maxStartTimeByTimeScheduler = -1;
        isSorting = 0;
    }

    /**
     * Does not clear timeSchedulerArrays or the min/max fields; they keep the previous results
     * until the next sort completes.
     */
    public void setOaCalendarBean(OaCalendarBean bean, long currentDataRequestTimeStamp, long currentStart, Function1 sortOverCallback) {
        this.oaCalendarBean = bean;
        this.currentDataRequestTime = currentDataRequestTimeStamp;
        this.sortingTimes = currentStart;
        this.sortOverCallback = sortOverCallback;
        isSorting = 0;
    }

    public OaCalendarBean getOaCalendarBean() {
        return oaCalendarBean;
    }

    public int isSorting() {
        return isSorting;
    }

    public void sort() {
        if (isShowLog) {
            System.out.println(TAG + " sort STA " + (localDate == null ? "" : localDate.toString()) + " , sortingTime="+ sortingTimes);
        }
        // 如果正在排序中，则不重复排序相同的数据
        if (isSorting == 1) return;
        // Already done: the stored results are reported again without re-sorting.
        if (isSorting == 2) {
            if (isShowLog) {
                System.out.println(TAG + " sort over: date: " + (localDate != null ? localDate.toString() : "") + " , sortingTime="+ sortingTimes  + " , already over.");
            }
            if (sortOverCallback != null) sortOverCallback.invoke(sortingTimes);
            return;
        }

        // Marked busy before any work, so a call made while sorting returns at once without a
        // callback.
        isSorting = 1;
        // Null data, a null list and an empty list all finish immediately as an empty day.
        if (oaCalendarBean == null || oaCalendarBean.oaCalendarListVos == null || oaCalendarBean.oaCalendarListVos.isEmpty()) {
            timeSchedulerArrays = new List[0];
            isSorting = 2;
            if (isShowLog) {
                System.out.println(TAG + " sort over: date: " + (localDate != null ? localDate.toString() : "") + " , sortingTime="+ sortingTimes  + " , isEmpty.");
            }
            if (sortOverCallback != null) sortOverCallback.invoke(sortingTimes);
            return;
        }

        // 排列时间日程，回调中保存排列结果
        TimeSchedulerUtils.INSTANCE.sortTimeSchedule(oaCalendarBean.oaCalendarListVos, (array, minEnd, maxEnd) -> {
            // Results are stored before the flag becomes 2 and before the callback fires, so the
            // callback sees this sort's output.
            timeSchedulerArrays = array;
            minEndTimeByTimeScheduler = minEnd;
            maxStartTimeByTimeScheduler = maxEnd;
            isSorting = 2;
            if (isShowLog) {
                System.out.println(TAG + " sort over: date: " + (localDate == null ? "" : localDate.toString()) + " , sortingTime="+ sortingTimes  + " , minEnd: " + minEnd + " , maxEnd: " + maxEnd);
            }
            if (sortOverCallback != null) sortOverCallback.invoke(sortingTimes);
            return null;
        });
    }
}
