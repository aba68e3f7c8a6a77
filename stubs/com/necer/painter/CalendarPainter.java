package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

/** Stand-in for NCalendar (fork): draws one date cell of a calendar. */
public interface CalendarPainter {
    void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList);

    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectedDateList);

    void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate);
}
