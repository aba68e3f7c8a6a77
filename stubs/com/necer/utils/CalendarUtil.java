package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): date arithmetic of month and week pages, and lunar dates (from ICU's ChineseCalendar). */
public class CalendarUtil {

    private static final String[] LUNAR_MONTH = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DAY_TEN = {"初", "十", "廿", "三"};
    private static final String[] LUNAR_DAY_ONE = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(localDate.toDate());
        Lunar lunar = new Lunar();
        lunar.lunarYear = chinese.get(ChineseCalendar.EXTENDED_YEAR);
        lunar.lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        lunar.lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        lunar.isLeap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        lunar.lunarOnDrawStr = lunar.lunarDay == 1
                ? (lunar.isLeap ? "闰" : "") + LUNAR_MONTH[lunar.lunarMonth - 1] : lunarDayString(lunar.lunarDay);
        // This stub fills in only the date and its lunar day. NCalendar's getCalendarDate also
        // fills in the solar and lunar holidays and the solar term.
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.localDate = localDate;
        calendarDate.lunar = lunar;
        return calendarDate;
    }

    private static String lunarDayString(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return LUNAR_DAY_TEN[day / 10] + LUNAR_DAY_ONE[day % 10];
    }

    /**
     * The whole weeks that hold the month of localDate, weeks starting on Sunday (firstDayOfWeek 0)
     * or Monday (1); with isAllMonthSixLine always six weeks.
     */
    public static List<LocalDate> getMonthCalendar(LocalDate localDate, int firstDayOfWeek, boolean isAllMonthSixLine) {
        LocalDate first = localDate.withDayOfMonth(1);
        LocalDate last = localDate.dayOfMonth().withMaximumValue();
        LocalDate start = getWeekStart(first, firstDayOfWeek);
        int lines = isAllMonthSixLine ? 6 : (org.joda.time.Days.daysBetween(start, last).getDays() / 7 + 1);
        List<LocalDate> list = new ArrayList<>();
        for (int i = 0; i < lines * 7; i++) {
            list.add(start.plusDays(i));
        }
        return list;
    }

    public static List<LocalDate> getWeekCalendar(LocalDate localDate, int firstDayOfWeek) {
        LocalDate start = getWeekStart(localDate, firstDayOfWeek);
        List<LocalDate> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            list.add(start.plusDays(i));
        }
        return list;
    }

    /** Joda numbers Monday 1 … Sunday 7. */
    public static LocalDate getWeekStart(LocalDate localDate, int firstDayOfWeek) {
        int back = firstDayOfWeek == 0 ? localDate.getDayOfWeek() % 7 : localDate.getDayOfWeek() - 1;
        return localDate.minusDays(back);
    }

    public static boolean isToday(LocalDate localDate) {
        return new LocalDate().equals(localDate);
    }

    public static boolean isEqualsMonth(LocalDate one, LocalDate two) {
        return one.getYear() == two.getYear() && one.getMonthOfYear() == two.getMonthOfYear();
    }

    /** Whether date lies in a month before the month of pagerDate. */
    public static boolean isLastMonth(LocalDate date, LocalDate pagerDate) {
        return date.withDayOfMonth(1).isBefore(pagerDate.withDayOfMonth(1));
    }

    public static boolean isNextMonth(LocalDate date, LocalDate pagerDate) {
        return date.withDayOfMonth(1).isAfter(pagerDate.withDayOfMonth(1));
    }
}
