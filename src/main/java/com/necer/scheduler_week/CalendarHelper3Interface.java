/*
 * Callbacks a week scheduler page uses to reach its host: redraw notifications, horizontal scroll
 * animation start and end, day-scheduler sort and height changes, and getters for context,
 * attributes, start date and day count.
 */
package com.necer.scheduler_week;

import android.content.Context;

import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

public interface CalendarHelper3Interface {

    //天日程变更，通知view重新生成新的Data
    void notifyCalendarView();

    //刷新界面，不带箭头
    void notifyCalendarViewWithoutArrow();

    //动画开始前
    void animHorizontalScrollStart();

    //一个动画结束
    void animHorizontalScrollEnd();

    //等待天日程排序结束
    void waitingSortOver();

    //通知背景高度变化，天日程视图
    void callbackDaySchedulerHeightChange(float offsetAnim);

    //是否隐藏日期
    boolean isHideDate();

    //获得上下文
    Context getContext();

    //获取pager的初始日期
    LocalDate getPagerInitialDate();

    Attrs getAttrs();

    int getInitDayCount();
}
