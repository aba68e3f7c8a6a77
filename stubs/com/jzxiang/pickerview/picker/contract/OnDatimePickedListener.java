package com.jzxiang.pickerview.picker.contract;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): the date and time confirmed with OK (month 1..12, hour 0..23). */
public interface OnDatimePickedListener {
    void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
}
