package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): draws one day cell of a calendar page. */
public interface CalendarPainter {

    void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList);

    void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate);
}
