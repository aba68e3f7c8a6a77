/*
 * The contract a scheduler month page uses to reach its host. The host supplies the context,
 * measured size and padding, the checked-date list, the schedule data and the painter. It also
 * decides which dates are available and receives taps sorted by previous, current or next month.
 */
package com.necer.scheduler;

import android.content.Context;

import com.necer.entity.OaCalendarBean;
import com.necer.painter.CalendarPainter;

import java.util.List;

import org.joda.time.LocalDate;

public interface CalendarHelperInterface {

    Context getContext();

    LocalDate getInitializeDate();
    /**
     * 上一个月
     */
    void onClickLastMonthDate(LocalDate localDate);

    /**
     * 下一个月
     */
    void onClickNextMonthDate(LocalDate localDate);

    /**
     * 这个月
     */
    void onClickCurrentMonthDate(LocalDate localDate);

    boolean isAvailable(LocalDate localDate);

    CalendarPainter getCalendarPainter();

    List<LocalDate> getTotalCheckedDateList();

    int getMeasuredHeight();

    int getMeasuredWidth();

    List<OaCalendarBean> getSchedulerDateList();

    int getCalendarCurrIndex();

    int getCalendarPagerSize();

    //获取 View 的间隔
    int getSchedulerViewHorizontalPadding();
}
