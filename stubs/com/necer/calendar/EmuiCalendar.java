package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.enumeration.CalendarState;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a month page that folds to its week (toWeek/toMonth). */
public class EmuiCalendar extends BaseCalendar {

    public EmuiCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, CalendarState.MONTH);
    }
}
