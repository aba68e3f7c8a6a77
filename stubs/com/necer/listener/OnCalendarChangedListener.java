package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): the checked date or page changed (single check). */
public interface OnCalendarChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
