package com.necer.entity;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a Chinese lunar date; lunarOnDrawStr is what a cell shows (the month on its first day, else the day). */
public class Lunar {
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public boolean isLeap;
    public String lunarOnDrawStr;
}
