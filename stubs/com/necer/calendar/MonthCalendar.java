package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.enumeration.CalendarState;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a month page. */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, CalendarState.MONTH);
    }
}
