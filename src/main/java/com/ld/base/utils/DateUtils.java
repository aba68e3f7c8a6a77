/*
 * Converts between epoch milliseconds, formatted date strings, Calendar, Date and Joda LocalDate
 * values using the default time zone. Several long-to-string formatters return an empty string for
 * zero millis, and inputs flagged with isAllTime false are taken as seconds and multiplied by 1000
 * first. Methods build on each other: time2LocalDate formats through getDayD, LocalDate2Time goes
 * through LocalDate2Date, and getMinuteD round-trips through getMinutes.
 */
package com.ld.base.utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.Months;

public class DateUtils {
    /**
     * Returns 0 when the text does not parse; parse reads only a leading match, so a trailing
     * seconds part such as :45 is ignored rather than rejected.
     */
    public static long getTimeStamp(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置你们转化的格式
        Date d;
        long countTime = 0;
        try {
            d = simpleDateFormat.parse(time);
            countTime=d.getTime();//获取到时间戳
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return countTime;
    }
    public static String getDayD(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");//设置你们转化的格式
        Date d;
        String countTime = "";
        try {
            d = simpleDateFormat.parse(time);
            final long time1 = d.getTime();
            // Reformats the parsed instant to its date part only; a parse failure leaves the empty
            // string.
            countTime=getDayD(time1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return countTime;
    }


    public static String getMonthS(long milli) {
        if (milli == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM");
        Date date = new Date(milli);
        return formatter.format(date);
    }


    /**
     * Calendar months are zero-based, so March gives month 2 and the result is year times 100 plus
     * 2; December of one year (year*100+11) still sorts before January of the next.
     */
    public static int getYearsMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        return year * 100 + month;
    }

    public static String getDay(long milli) {
        if (milli == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date date = new Date(milli);
        // The appended midnight text is fixed; only the date part comes from the formatter.
        return formatter.format(date) + " 00:00:00";
    }
    public static String getDayD(long milli) {
        if (milli == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd");
        Date date = new Date(milli);
        return formatter.format(date);
    }

    public static String getMinutes(long milli) {
        if (milli == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm");
        Date date = new Date(milli);
        return formatter.format(date);
    }

    public static String getMinutes(String milli, boolean isAllTime) {
        if (StringUtils.isEmpty(milli))
            return "";
        try {
            // Non-numeric input is caught below and yields an empty string; with isAllTime false,
            // 1700 seconds becomes 1,700,000 ms.
            long milli2 = Long.parseLong(milli);
            if (!isAllTime) {
                milli2 *= 1000;
            }
            return getMinutes(milli2);
        } catch (Exception e) {
            return "";
        }
    }
    public static Date getMinuteD(long milli){
        // Zero gives the epoch Date; otherwise formatting and reparsing drops seconds and
        // milliseconds, so a value at 09:30:45.5 becomes 09:30:00.000.
        if (milli == 0)
            return new Date(milli);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return simpleDateFormat.parse(getMinutes(milli));
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date(milli);
        }
    }

    public static String getSeconds(long milli) {
        if (milli == 0)
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = new Date(milli);
        return formatter.format(date);
    }

    public static String getDayPoor(long start, long end) {
        if (start>end){
            return "";
        }
        final long diff = end - start;
        // Integer division floors to whole days: a gap of 90,000,000 ms, 25 hours, gives 1.
        final long day = diff / (24 * 60 * 60 * 1000);
        return String.valueOf(day);
    }

    public static String getAmPm(String milli, boolean isAllTime) {
        if (StringUtils.isEmpty(milli))
            return "";
        // Unlike getMinutes, a non-numeric string throws NumberFormatException here.
        long milli1 = Long.parseLong(milli);
        if (!isAllTime) {
            milli1 *= 1000;
        }

        Date date = new Date(milli1);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // AM_PM is 0 before noon, giving the morning label, and 1 from noon on.
        int hour = cal.get(Calendar.AM_PM);

        if (hour==0){
           return "上午";
        }else {
            return "下午";
        }
    }

    public static String getHourMinutes(String milli, boolean isAllTime) {
        if (StringUtils.isEmpty(milli))
            return "";
        return getHourMinutes(Long.parseLong(milli), isAllTime);
    }

    public static String getHourMinutes(long milli, boolean isAllTime) {
        if (!isAllTime){
            milli *= 1000;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH:mm");
        // format is given a Long, which DateFormat treats as epoch milliseconds; there is no zero
        // check, so 0 formats as the epoch's time of day in the default zone.
        return formatter.format(milli);
    }
    public static String getHourMinutesSeconds(long milli, boolean isAllTime) {
        if (!isAllTime){
            milli *= 1000;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH:mm:ss");
        return formatter.format(milli);
    }
    public static String getHour(long milli, boolean isAllTime) {
        if (!isAllTime){
            milli *= 1000;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(
                "HH");
        return formatter.format(milli);
    }

    public static String getYearMothDayWeek(String milli, boolean isAllTime) {
        if (StringUtils.isEmpty(milli))
            return "";
        long milli1 = Long.parseLong(milli);
        if (!isAllTime) {
            milli1 *= 1000;
        }

        Date date = new Date(milli1);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int yearTmp = cal.get(Calendar.YEAR);
        // MONTH is zero-based, hence the +1; month and day are not zero-padded.
        int monthTmp = cal.get(Calendar.MONTH) + 1;
        int dayTmp = cal.get(Calendar.DAY_OF_MONTH);

        String dateStr = "" + yearTmp + "-" + monthTmp + "-" + dayTmp;

        String timeStr = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so Sunday reaches the default
        // branch.
        int day = cal.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case 2:
                timeStr = "星期一";
                break;
            case 3:
                timeStr = "星期二";
                break;
            case 4:
                timeStr = "星期三";
                break;
            case 5:
                timeStr = "星期四";
                break;
            case 6:
                timeStr = "星期五";
                break;
            case 7:
                timeStr = "星期六";
                break;
            default:
                timeStr = "星期日";
                break;
        }
        // The weekday sits in full-width parentheses, and a trailing space is appended.
        return dateStr + "（"+timeStr+"） ";


    }


    public static String localDate2MothDayWeek(LocalDate startTime) {
        StringBuilder builder = new StringBuilder("");

        final int monthOfYear1 = startTime.getMonthOfYear();
        final int dayOfMonth = startTime.getDayOfMonth();
        final int dayOfWeek = startTime.getDayOfWeek();
        builder.append(monthOfYear1+"月"+dayOfMonth);
        // Joda numbers Monday 1 to Sunday 7, and Monday falls to the default branch listed first;
        // the day number is written with no unit after it.
        switch (dayOfWeek) {

            default:
                builder.append( "（周一）");
                break;
            case DateTimeConstants.TUESDAY:
                builder.append( "（周二）");
                break;
            case DateTimeConstants.WEDNESDAY:
                builder.append( "（周三）");
                break;
            case DateTimeConstants.THURSDAY:
                builder.append( "（周四）");
                break;
            case DateTimeConstants.FRIDAY:
                builder.append( "（周五）");
                break;
            case DateTimeConstants.SATURDAY:
                builder.append( "（周六）");
                break;
            case DateTimeConstants.SUNDAY:
                builder.append( "（周日）");
                break;
        }
        return builder.toString();
    }
    public static Date LocalDate2Date(LocalDate l){
        return l.toDate();
    }
    public static long LocalDate2Time(LocalDate l){
        return LocalDate2Date(l).getTime();
    }
    public static Calendar LocalDate2Calendar(LocalDate localDate){
        Calendar todayEnd = Calendar.getInstance();
        // clear() zeroes the time fields so the Calendar holds midnight; Joda months are 1-based,
        // hence the -1.
        todayEnd.clear();
        todayEnd.set(localDate.getYear(), localDate.getMonthOfYear()-1, localDate.getDayOfMonth());
        return todayEnd;
    }
    public static int intervalLocalDate(LocalDate now ,LocalDate end){
        // Counts whole months only, and is negative when end is before now.
        return Months.monthsBetween(now,end).getMonths();
    }
    public static LocalDate time2LocalDate(long time){
        // A time of 0 gives an empty string from getDayD, which LocalDate.parse rejects with an
        // exception.
        return LocalDate.parse(DateUtils.getDayD(time));
    }

    public static boolean isSameDay(long l,long l2){
        // Both instants are formatted to day strings in the default zone and compared, so two
        // times match only when their local calendar dates match.
        return com.blankj.utilcode.util.StringUtils.equals(TimeUtils.millis2String(l,"yyyy-MM-dd"),TimeUtils.millis2String(l2,"yyyy-MM-dd"));
    }
    public static boolean  isNowYear(long time){
        boolean b = false;
        // Any parse failure leaves the result false.
        try {
            String s = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy");
            final int i = Integer.parseInt(s);
            final int i1 = Integer.parseInt(TimeUtils. millis2String(time, "yyyy"));
            b =  i==i1;
        }catch (Exception e){

        }
        return b;
    }
    public static boolean isSameMonth(long l,long l2){
        return com.blankj.utilcode.util.StringUtils.equals(TimeUtils.millis2String(l,"yyyy-MM"),TimeUtils.millis2String(l2,"yyyy-MM"));
    }

    public static long dayFirstSecond(long millis) {
        final String s = TimeUtils.millis2String(millis, "yyyy-MM-dd") + " 00:00:00";
        return TimeUtils.string2Millis(s);
    }
    public static long dayLastSecond(long millis) {
        // Formats the next day's date, takes its midnight and subtracts one minute, so the result
        // is 23:59:00 of the given day, not 23:59:59.
        final String s = TimeUtils.millis2String(millis+86400000l, "yyyy-MM-dd") + " 00:00:00";
        return TimeUtils.string2Millis(s)-60000l;
    }

}
