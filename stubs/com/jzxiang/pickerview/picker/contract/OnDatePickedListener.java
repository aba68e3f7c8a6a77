package com.jzxiang.pickerview.picker.contract;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): the date confirmed with OK (month 1..12). */
public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
