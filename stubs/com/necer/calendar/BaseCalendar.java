package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.Collections;

/**
 * Stand-in for NCalendar (fork): a calendar view that draws one week (WEEK) or the six weeks
 * around a month (MONTH) as a grid of cells through its {@link CalendarPainter}, weeks starting on
 * Monday. One date is selected; the first show, a tap, a horizontal swipe (next or previous page)
 * and jumpDate/toToday select one and tell the {@link OnCalendarChangedListener}. Dates outside
 * setDateInterval are drawn disabled and can't be selected.
 */
public class BaseCalendar extends View {
    private CalendarState state = CalendarState.MONTH;
    private LocalDate selected = LocalDate.now();
    private LocalDate start = new LocalDate(1901, 1, 1);
    private LocalDate end = new LocalDate(2099, 12, 31);
    private CalendarPainter painter = new InnerPainter(this);
    private OnCalendarChangedListener changedListener;
    private OnCalendarScrollingListener scrollingListener;
    private final float rowHeight;
    private float downX;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = 48 * getResources().getDisplayMetrics().density;
        post(() -> select(selected, DateChangeBehavior.INITIALIZE));
    }

    /** Dates as yyyy-MM-dd. */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        start = LocalDate.parse(startFormatDate);
        end = LocalDate.parse(endFormatDate);
        if (selected.isBefore(start)) selected = start;
        if (selected.isAfter(end)) selected = end;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarScrollingListener(OnCalendarScrollingListener listener) {
        scrollingListener = listener;
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        painter = calendarPainter;
        invalidate();
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    public void toToday() {
        select(LocalDate.now(), DateChangeBehavior.API);
    }

    /** formatDate as yyyy-MM-dd. */
    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate), DateChangeBehavior.API);
    }

    private void setState(CalendarState newState) {
        if (newState == state) return;
        float before = rows() * rowHeight;
        state = newState;
        requestLayout();
        invalidate();
        if (scrollingListener != null) scrollingListener.onCalendarScrolling(rows() * rowHeight - before);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        if (date.isBefore(start) || date.isAfter(end)) return;
        selected = date;
        invalidate();
        if (changedListener != null) {
            changedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private int rows() {
        return state == CalendarState.WEEK ? 1 : 6;
    }

    private LocalDate firstShown() {
        LocalDate from = state == CalendarState.WEEK ? selected : selected.withDayOfMonth(1);
        return from.minusDays(from.getDayOfWeek() - 1);
    }

    private boolean onPage(LocalDate date) {
        return state == CalendarState.WEEK || date.getMonthOfYear() == selected.getMonthOfYear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rows() * rowHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        LocalDate today = LocalDate.now();
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate date = firstShown().plusDays(i);
            RectF rect = new RectF(i % 7 * cellWidth, i / 7 * rowHeight, (i % 7 + 1) * cellWidth, (i / 7 + 1) * rowHeight);
            if (date.isBefore(start) || date.isAfter(end)) {
                painter.onDrawDisableDate(canvas, rect, date);
            } else if (date.isEqual(today)) {
                painter.onDrawToday(canvas, rect, date, Collections.singletonList(selected));
            } else if (onPage(date)) {
                painter.onDrawCurrentMonthOrWeek(canvas, rect, date, Collections.singletonList(selected));
            } else {
                painter.onDrawLastOrNextMonth(canvas, rect, date, Collections.singletonList(selected));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > rowHeight) {
                int step = dx < 0 ? 1 : -1;
                select(state == CalendarState.WEEK ? selected.plusWeeks(step) : selected.plusMonths(step), DateChangeBehavior.PAGE);
            } else {
                int column = Math.min(6, (int) (event.getX() / (getWidth() / 7f)));
                int row = Math.min(rows() - 1, (int) (event.getY() / rowHeight));
                LocalDate date = firstShown().plusDays(row * 7 + column);
                select(date, onPage(date) ? DateChangeBehavior.CLICK : DateChangeBehavior.CLICK_PAGE);
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
