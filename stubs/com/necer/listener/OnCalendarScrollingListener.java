package com.necer.listener;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a calendar folding between month and week reports how far it moved. */
public interface OnCalendarScrollingListener {
    void onCalendarScrolling(float dy);
}
