package com.necer.scheduler;

import android.graphics.RectF;

import com.necer.entity.OaCalendarBean;
import com.necer.enumeration.DateChangeBehavior;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * 包含事件的日历选择器
 */
public interface OnSchedulerCalendarChangedListener {

    /**
     * Reports a date change with the year and month it falls in, that day's schedules and its cell rect.
     */
    void onCalendarChange(CalendarHelperInterface helper, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior, List<OaCalendarBean.OaCalendarListVosBean> data, RectF rectF);

}
