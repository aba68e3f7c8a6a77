package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.enumeration.CalendarState;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a week page. */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, CalendarState.WEEK);
    }
}
