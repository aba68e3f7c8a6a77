package com.jzxiang.pickerview.picker.contract;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): how a date wheel writes its numbers. */
public interface DateFormatter {
    String formatYear(int year);
    String formatMonth(int month);
    String formatDay(int day);
}
