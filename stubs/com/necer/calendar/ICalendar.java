package com.necer.calendar;

import com.necer.utils.Attrs;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): what a painter reads from the calendar it paints. */
public interface ICalendar {

    Attrs getAttrs();

    void notifyCalendar();
}
