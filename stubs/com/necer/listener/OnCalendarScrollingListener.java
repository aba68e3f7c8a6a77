package com.necer.listener;

/** Stand-in for NCalendar (fork): the calendar folds or unfolds by this many pixels. */
public interface OnCalendarScrollingListener {
    void onCalendarScrolling(float offset);
}
