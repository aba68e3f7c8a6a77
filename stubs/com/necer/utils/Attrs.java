package com.necer.utils;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): the look of a calendar: text sizes in px, colours, drawable ids, alphas 0..255 and switches. */
public class Attrs {
    public float solarTextSize;
    public boolean solarTextBold;
    public float lunarTextSize;
    public boolean lunarTextBold;
    public boolean showLunar;
    public float schedulerTextSize;
    public float selectSchedulerTimeTextSize;
    public float restWorkTextSize;
    public float weekTextSize;
    public boolean weekTextBold;
    public float weekTimeTextSize;
    public float weekDaySchedulerTextSize;
    public boolean weekDaySchedulerTextBold;
    public float weekStrAllDayTextSize;
    public boolean weekStrAllDayTextBold;

    public int defaultCheckedBackground;
    public int todayCheckedBackground;
    public int todayUnCheckedBackground;
    public int defaultCheckedSolarTextColor;
    public int defaultUnCheckedSolarTextColor;
    public int todayCheckedSolarTextColor;
    public int todayUnCheckedSolarTextColor;
    public int lastNextMothAlphaColor;
    public int disabledAlphaColor;

    public boolean showHolidayWorkday;
    public String holidayText;
    public String workdayText;
    public float holidayWorkdayTextSize;
    public boolean holidayWorkdayTextBold;
    public float holidayWorkdayDistance;
    public int holidayWorkdayLocation;

    public int dayCountOnPage;
    public boolean hideDate;
    public boolean disableLateralSliding;
    public float arrowWidth;
    public float arrowHeight;
    public float arrowVerticalTopPadding;
    public float arrowVerticalBottomPadding;
}
