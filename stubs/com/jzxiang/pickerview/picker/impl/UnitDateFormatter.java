package com.jzxiang.pickerview.picker.impl;

import com.jzxiang.pickerview.picker.contract.DateFormatter;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): numbers with their Chinese unit: 2024年, 3月, 5日. */
public class UnitDateFormatter implements DateFormatter {
    @Override
    public String formatYear(int year) { return year + "年"; }

    @Override
    public String formatMonth(int month) { return month + "月"; }

    @Override
    public String formatDay(int day) { return day + "日"; }
}
