package com.necer.enumeration;

/** Stand-in for NCalendar (fork): whether the calendar shows a month or one week. */
public enum CalendarState {
    MONTH, WEEK
}
