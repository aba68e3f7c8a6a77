package com.necer.enumeration;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): single (one checked date, the default) or multiple checked dates. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED, MULTIPLE
}
