package com.tencent.qcloud.tuicore.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for TUICore (com.tencent.qcloud.tuicore), the project's customised fork: message times and
 * the task screens' times, relative to today.
 */
public class DateTimeUtil {
    private static final String[] INPUT_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /** A message time (milliseconds): "HH:mm" today, "昨天 HH:mm" yesterday, "MM/dd" this year, else "yyyy/MM/dd". */
    public static String getMsgTime(long timeMillis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        int days = daysFromToday(time);
        if (days == 0) return format("HH:mm", time);
        if (days == -1) return "昨天 " + format("HH:mm", time);
        if (time.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) return format("MM/dd", time);
        return format("yyyy/MM/dd", time);
    }

    /**
     * A task time given as "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd": "今天/昨天/明天 HH:mm" near today,
     * "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". Empty for no time; other text is returned as is.
     */
    public static String getTaskDetailTime(String time) {
        if (time == null || time.trim().isEmpty()) return "";
        Date date = parse(time.trim());
        if (date == null) return time;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        switch (daysFromToday(c)) {
            case 0: return "今天 " + format("HH:mm", c);
            case -1: return "昨天 " + format("HH:mm", c);
            case 1: return "明天 " + format("HH:mm", c);
            default:
                if (c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) return format("MM-dd HH:mm", c);
                return format("yyyy-MM-dd HH:mm", c);
        }
    }

    private static Date parse(String text) {
        for (String pattern : INPUT_FORMATS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
            f.setLenient(false);
            try {
                return f.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static int daysFromToday(Calendar time) {
        Calendar today = startOfDay(Calendar.getInstance());
        Calendar day = startOfDay((Calendar) time.clone());
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86_400_000d);
    }

    private static Calendar startOfDay(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static String format(String pattern, Calendar c) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
