package com.necer.view;

import com.necer.enumeration.CalendarType;

import org.joda.time.LocalDate;

import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): one page of a paged calendar. */
public interface ICalendarView {

    void updateSlideDistance(int slideDistance);

    LocalDate getPagerInitialDate();

    LocalDate getMiddleLocalDate();

    int getDistanceFromTop(LocalDate localDate);

    LocalDate getPivotDate();

    int getPivotDistanceFromTop();

    List<LocalDate> getCurrPagerCheckDateList();

    List<LocalDate> getCurrPagerDateList();

    void notifyCalendarView();

    LocalDate getCurrPagerFirstDate();

    CalendarType getCalendarType();
}
