package com.jzxiang.pickerview.picker.entity;

import java.util.Calendar;
import java.util.Date;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): a date (month 1..12). */
public class DateEntity {
    private int year;
    private int month;
    private int day;

    public static DateEntity target(int year, int month, int day) {
        DateEntity entity = new DateEntity();
        entity.year = year;
        entity.month = month;
        entity.day = day;
        return entity;
    }

    public static DateEntity target(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity today() {
        return target(new Date());
    }

    /** Today moved by whole years (negative into the past). */
    public static DateEntity yearOnFuture(int years) {
        DateEntity today = today();
        return target(today.year + years, today.month, Math.min(today.day, 28));
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }

    public long toTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }
}
