package com.necer.enumeration;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): what a tap past the multiple-check limit does: FULL_CLEAR starts over, FULL_REMOVE_FIRST drops the oldest. */
public enum MultipleCountModel {
    FULL_CLEAR, FULL_REMOVE_FIRST
}
