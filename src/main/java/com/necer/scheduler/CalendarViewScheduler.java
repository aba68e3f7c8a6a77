/*
 * A View that draws one scheduler month page and hands everything else to its
 * CalendarHelperScheduler. onDraw has the helper's painter draw the row separators, then walks the
 * grid. For each cell it rebuilds the rect from the current size and picks one painter hook by
 * availability, month and today, then always draws that date's schedules. Touches go straight to
 * the helper's gesture detector. notifyCalendarView only invalidates, so the next pass reads the
 * latest selection and schedule data.
 */
package com.necer.scheduler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.necer.entity.OaCalendarBean;
import com.necer.enumeration.CalendarType;
import com.necer.utils.CalendarUtil;
import com.necer.view.ICalendarView;

import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 展示日程的日历控件
 */
public class CalendarViewScheduler extends View implements ICalendarView {

    private CalendarHelperScheduler mCalendarHelper;
    /**
     * Used as the per-row cell count in drawDates, both for the loop and for the index i * rows +
     * j.
     */
    private int rows = 7;
    /**
     * The same list object as the helper's grid.
     */
    protected List<LocalDate> mDateList;

    public CalendarViewScheduler(Context context, CalendarHelperInterface helper, LocalDate localDate) {
        super(context);
        mCalendarHelper = new CalendarHelperScheduler(helper, localDate);
        mDateList = mCalendarHelper.getDateList();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        SchedulerInnerPainter calendarPainter = mCalendarHelper.getCalendarPainter();
        // Separators are drawn before the cells, so cell content paints over them.
        calendarPainter.onDrawLine(canvas, mCalendarHelper.getBackgroundRectF(), mCalendarHelper.getLineHeight(), mCalendarHelper.getLineNum());
        drawDates(canvas, calendarPainter);
    }


    private void drawDates(Canvas canvas, SchedulerInnerPainter calendarPainter) {
        for (int i = 0; i < mCalendarHelper.getLineNum(); i++) {
            for (int j = 0; j < rows; j++) {
                // getRealRectF sets all four sides again on every call, so any change a painter
                // makes to the rect is overwritten on the next frame. It also fills the rects that
                // tap hit-testing uses.
                RectF rectF = mCalendarHelper.getRealRectF(i, j);
                // Row-major index: row 1, column 3 is cell 10.
                int currentDateIndex = i * rows + j;
                LocalDate currentDate = mDateList.get(currentDateIndex);
                //逻辑判断
                if (mCalendarHelper.isAvailableDate(currentDate)) {
                    if (mCalendarHelper.isCurrentMonthOrWeek(currentDate)) {
                        if (CalendarUtil.isToday(currentDate)) {
                            calendarPainter.onDrawToday(canvas, rectF, currentDate, mCalendarHelper.getAllSelectListDate());
                        } else {
                            calendarPainter.onDrawCurrentMonthOrWeek(canvas, rectF, currentDate, mCalendarHelper.getAllSelectListDate());
                        }
                    } else {
                        calendarPainter.onDrawLastOrNextMonth(canvas, rectF, currentDate, mCalendarHelper.getAllSelectListDate());
                    }
                } else {
                    calendarPainter.onDrawDisableDate(canvas, rectF, currentDate);
                }
                // Runs for every cell, including disabled and other-month ones. It gets an empty
                // list when the date has no schedules.
                calendarPainter.onDrawSchedulers(canvas, rectF, currentDate, mCalendarHelper.getSchedulerByDate(currentDate));

            }
        }
    }


    public RectF getRectF(LocalDate localDate) {
        return mCalendarHelper.getRect(localDate);
    }

    @Override
    public void updateSlideDistance(int slideDistance) {

    }

    @Override
    public LocalDate getPagerInitialDate() {
        return mCalendarHelper.getPagerInitialDate();
    }

    @Override
    public LocalDate getMiddleLocalDate() {
        return mCalendarHelper.getMiddleLocalDate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns the detector's result, which is true for a down event because onDown returns
        // true.
        return mCalendarHelper.onTouchEvent(event);
    }

    @Override
    public int getDistanceFromTop(LocalDate localDate) {
        return mCalendarHelper.getDistanceFromTop(localDate);
    }

    @Override
    public LocalDate getPivotDate() {
        return mCalendarHelper.getPivotDate();
    }

    @Override
    public int getPivotDistanceFromTop() {
        return mCalendarHelper.getPivotDistanceFromTop();
    }

    @Override
    public List<LocalDate> getCurrPagerCheckDateList() {
        return mCalendarHelper.getCurrentSelectDateList();
    }

    public List<OaCalendarBean.OaCalendarListVosBean> getCurrentCheckSchedulerList() {
        // Uses the first date of the host's whole checked list, which need not be on this page.
        // Returns empty when nothing is checked.
        List<LocalDate> allSelectListDate = mCalendarHelper.getAllSelectListDate();
        if (allSelectListDate == null || allSelectListDate.isEmpty()) {
            return Collections.emptyList();
        }
        return mCalendarHelper.getSchedulerByDate(allSelectListDate.get(0));
    }

    @Override
    public List<LocalDate> getCurrPagerDateList() {
        return mCalendarHelper.getCurrentDateList();
    }

    @Override
    public void notifyCalendarView() {
        // Only schedules a redraw; onDraw then re-reads the selection and schedules from the
        // helper.
        invalidate();
    }

    @Override
    public LocalDate getCurrPagerFirstDate() {
        return mCalendarHelper.getCurrPagerFirstDate();
    }

    @Override
    public CalendarType getCalendarType() {
        return CalendarType.MONTH;
    }


}
