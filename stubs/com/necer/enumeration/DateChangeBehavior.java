package com.necer.enumeration;

/**
 * Stand-in for NCalendar (fork): what changed the selected date: the first show (INITIALIZE), a
 * turned page (PAGE), a tap on a date (CLICK), a tap on a date of another page (CLICK_PAGE) or
 * the code (API: jumpDate, toToday).
 */
public enum DateChangeBehavior {
    INITIALIZE, PAGE, CLICK, CLICK_PAGE, API
}
