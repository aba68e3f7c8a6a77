/*
 * Converts between epoch milliseconds, formatted date strings, Calendar fields and Joda LocalDate
 * values, all in the device's default time zone. For string timestamps, the isCut flag says
 * whether the value is already in milliseconds (true) or in seconds (false, multiplied by 1000).
 * Most formatters that take milliseconds treat 0 as no value and return an empty string. The
 * parsing methods catch ParseException and return 0 or an empty string.
 */
package com.zm.oa_android.utli;

import com.ld.base.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.LocalDate;
import org.joda.time.Months;

public class DateUtils {
    /**
     * @param dateTime yyyy-MM-dd HH:mm
     * @return 时间戳
     */
    public static long getTimeStamp(String dateTime) {
        // Returns 0 when the text does not match yyyy-MM-dd HH:mm, the same value getDayD(long)
        // treats as empty.
        long s = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            s = format.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * @param dateTime yyyy-MM-dd HH:mm
     * @return 日期
     */
    public static String getDayD(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String datetime = "";
        try {
            // Parses the minute-precision text to milliseconds and reformats it as yyyy-MM-dd, so
            // a parse failure leaves "".
            datetime = getDayD(format.parse(dateTime).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datetime;
    }

    public static String getMonthS(long millisecond) {
        if (millisecond == 0L) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(millisecond);
    }

    public static int getYearsMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Packs the year and the zero-based month into one int that sorts correctly across years.
        // March of year Y gives Y*100+2.
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH);
    }

    public static String getDay(long millisecond) {
        if (millisecond == 0L) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The time of day is always written as 00:00:00, whatever the input.
        return sdf.format(millisecond) + " 00:00:00";
    }

    public static String getDayD(long millisecond) {
        if (millisecond == 0L) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(millisecond);
    }

    public static String getMinutes(long millisecond) {
        if (millisecond == 0L) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(millisecond);
    }

    public static String getMinutes(String currentTime, boolean isCut) {
        if (StringUtils.isEmpty(currentTime)) return "";
        try {
            long millisecond = Long.parseLong(currentTime);
            // With isCut false the value is in seconds, so "60" becomes 60000 ms. A non-numeric
            // string returns "" through the catch.
            if (!isCut) millisecond = millisecond * 1000l;
            return getMinutes(millisecond);
        } catch (Exception e) {
            return "";
        }
    }

    public static Date getMinuteD(long millisecond) {
        // Drops seconds and milliseconds by formatting to minute precision and parsing back. 0
        // returns the epoch Date directly, and a parse failure falls back to the unrounded time.
        if (millisecond == 0L) return new Date(millisecond);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return sdf.parse(getMinutes(millisecond));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date(millisecond);
    }

    public static String getSeconds(long millisecond) {
        if (millisecond == 0L) return "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(millisecond);
    }

    public static String getDayPoor(long currentTime, long desTime) {
        if (currentTime > desTime) return "";
        // Counts whole days from currentTime to desTime, truncated. Times 36 hours apart give "1",
        // equal times give "0", and a desTime in the past gives "".
        return String.valueOf((desTime - currentTime) / (1000 * 60 * 60 * 24));
    }

    public static String getAmPm(String currentTime, boolean isCut) {
        if (StringUtils.isEmpty(currentTime)) return "";
        // Unlike getMinutes, this throws NumberFormatException on a non-numeric string.
        long tiem = Long.parseLong(currentTime);
        if (!isCut) tiem = tiem * 1000l;
        Date date = new Date(tiem);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // AM_PM is 0 before noon and 1 from noon on.
        if (calendar.get(Calendar.AM_PM) == 0)
            return "上午";
        else
            return "下午";
    }

    public static String getHourMinutes(String currentTime, boolean isCut) {
        if (StringUtils.isEmpty(currentTime)) return "";
        return getHourMinutes(Long.parseLong(currentTime), isCut);
    }

    public static String getHourMinutes(long currentTime, boolean isCut) {
        // Converts seconds to milliseconds when isCut is false. Unlike the other formatters, 0 is
        // formatted rather than returned as "", giving the epoch's local time.
        if (!isCut) currentTime = currentTime * 1000l;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(currentTime);
    }

    public static String getYearMothDayWeek(String currentTime, boolean isCut) {
        if (StringUtils.isEmpty(currentTime)) return "";
        long tiem = Long.parseLong(currentTime);
        if (!isCut) tiem = tiem * 1000l;
        Date date = new Date(tiem);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months are zero-based, hence the +1. Nothing is zero-padded, so single-digit
        // months and days print with one digit.
        String dateTimeS = (calendar.get(Calendar.YEAR) + "-"
                + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.DATE));
        String weekS;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                weekS = "星期一";
                break;
            case Calendar.TUESDAY:
                weekS = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekS = "星期三";
                break;
            case Calendar.THURSDAY:
                weekS = "星期四";
                break;
            case Calendar.FRIDAY:
                weekS = "星期五";
                break;
            case Calendar.SATURDAY:
                weekS = "星期六";
                break;
            // Only Sunday reaches the default branch, since DAY_OF_WEEK takes one of seven values.
            default:
                weekS = "星期日";
                break;
        }
        // The result is the date, then the weekday in full-width parentheses, then a trailing
        // space.
        weekS = dateTimeS + "（" + weekS + "） ";
        return weekS;
    }

    public static Date LocalDate2Date(LocalDate localDate) {
        // Joda's toDate gives the start of that day in the default time zone.
        return localDate.toDate();
    }

    public static long LocalDate2Time(LocalDate localDate) {
        return LocalDate2Date(localDate).getTime();
    }

    public static int intervalLocalDate(LocalDate startTime, LocalDate endTime) {
        // Counts whole months only, and the result is negative when endTime is before startTime.
        return Months.monthsBetween(startTime, endTime).getMonths();
    }

    public static LocalDate time2LocalDate(long time) {
        // Goes through a yyyy-MM-dd string, so the calendar day is the one in the default time
        // zone.
        return LocalDate.parse(getDayD(time));
    }
}
