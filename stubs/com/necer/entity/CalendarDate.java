package com.necer.entity;

import org.joda.time.LocalDate;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a day with its Chinese lunar date. */
public class CalendarDate {
    public LocalDate localDate;
    public Lunar lunar;
}
