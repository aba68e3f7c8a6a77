package com.necer.enumeration;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): the kind of page a calendar view draws. */
public enum CalendarType {
    MONTH, WEEK
}
