package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for NCalendar (fork): the default cell painter: the day number, a filled circle on the
 * selected date, today in blue, and a dot under dates of the point lists (blue normal, orange
 * abnormal; a date in both counts as abnormal).
 */
public class InnerPainter implements CalendarPainter {
    private final BaseCalendar calendar;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<String> normal = new HashSet<>();
    private final Set<String> abnormal = new HashSet<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Dates as yyyy-MM-dd. */
    public void setPointNormalList(List<String> normalList, List<String> abnormalList) {
        normal.clear();
        normal.addAll(normalList);
        abnormal.clear();
        abnormal.addAll(abnormalList);
        calendar.invalidate();
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, selectedDateList.contains(localDate), 0xff4F92F9);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, selectedDateList.contains(localDate), 0xff222222);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList) {
        draw(canvas, rectF, localDate, selectedDateList.contains(localDate), 0xffbbbbbb);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        draw(canvas, rectF, localDate, false, 0xffdddddd);
    }

    private void draw(Canvas canvas, RectF rect, LocalDate date, boolean selected, int textColor) {
        float radius = Math.min(rect.width(), rect.height()) / 2.6f;
        if (selected) {
            paint.setColor(0xff4F92F9);
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
        }
        paint.setColor(selected ? Color.WHITE : textColor);
        paint.setTextSize(radius * 0.9f);
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), rect.centerY() + radius * 0.3f, paint);
        if (abnormal.contains(date.toString()) || normal.contains(date.toString())) {
            paint.setColor(abnormal.contains(date.toString()) ? 0xffFE8B04 : 0xff4F92F9);
            canvas.drawCircle(rect.centerX(), rect.centerY() + radius * 1.15f, radius / 7, paint);
        }
    }
}
