package com.necer.enumeration;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): whether a calendar shows a month or a week. */
public enum CalendarState {
    MONTH, WEEK
}
