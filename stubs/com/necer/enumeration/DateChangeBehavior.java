package com.necer.enumeration;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): what moved the calendar: its start, a page swipe, a tap, a tap on another month's day, or code. */
public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, CLICK_PAGE, API
}
