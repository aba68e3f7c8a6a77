/*
 * Holds the state of one scheduler month page: the date grid from CalendarUtil, a parallel list of
 * per-date beans and a parallel list of cell rects. The rects start empty and only get coordinates
 * when resetRectFSize or getRealRectF runs against the host's measured size, so tap hit-testing
 * depends on that having happened. A tap is mapped to a date by index and routed to the host as a
 * previous-, current- or next-month click. The checked-date list is the host's list, captured once
 * in the constructor.
 */
package com.necer.scheduler;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.StringUtils;
import com.necer.entity.MonthSchedulerBean;
import com.necer.entity.OaCalendarBean;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarHelperScheduler {

    /**
     * 上月日期+本月日期+下月日期
     */
    private List<LocalDate> mDateList;

    /**
     * 用于填充扩展数据的 集合
     */
    private ArrayList<MonthSchedulerBean> mDateListExtend;

    /**
     * 日历一个月所占行数
     */
    private int mLineNum;

    /**
     * 日历上所有日期对应的 RectF，与 mDateList 一一对应
     */
    private List<RectF> mRectFList;
    /**
     * The host's list object, read once at construction. It may be null, which
     * getCurrentSelectDateList allows for.
     */
    private List<LocalDate> mTotalCheckedListDate;
    private CalendarHelperInterface mHelper;
    private LocalDate mPagerInitialDate;
    /**
     * Built on first use and then reused, so it keeps the height measured at that time.
     */
    private Rect mBackgroundRect;

    private GestureDetector mGestureDetector;

    public CalendarHelperScheduler(CalendarHelperInterface helper, LocalDate localDate) {
        mHelper = helper;
        mPagerInitialDate = localDate;
        mDateList = CalendarUtil.getMonthCalendar(localDate, 0, true);
        //用于后续填充数据的集合
        mDateListExtend = new ArrayList<>();
        for (LocalDate date : mDateList) {
            mDateListExtend.add(new MonthSchedulerBean(date));
        }
        // Rows in the grid. For example, 35 dates give 5 rows and 42 give 6.
        mLineNum = mDateList.size() / 7;
        mRectFList = getLocationRectFList();
        mTotalCheckedListDate = mHelper.getTotalCheckedDateList();
        GestureDetector.SimpleOnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector keep receiving the gesture, so
                // onSingleTapUp can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Linear scan: the first rect holding the truncated tap point wins. Its index into
                // mDateList gives the date.
                for (int i = 0; i < mRectFList.size(); i++) {
                    RectF rectF = mRectFList.get(i);
                    if (rectF.contains((int) e.getX(), (int) e.getY())) {
                        LocalDate localDate = mDateList.get(i);
                        CalendarHelperScheduler.this.dealClickDate(localDate);
                        break;
                    }
                }
                return true;
            }

        };
        mGestureDetector = new GestureDetector(mHelper.getContext(), onGestureListener);
    }


    /**
     * 日历中所有的日期的 RectF
     */
    private List<RectF> getLocationRectFList() {
        List<RectF> list = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            list.add(new RectF());
        }
        return list;
    }

    /**
     * 获取指定行列日期的 RectF，并按当前尺寸重新计算
     *
     * @param row
     * @param column
     */
    public RectF getRealRectF(int row, int column) {
        // Cells are stored row-major with 7 per row, so row 2, column 3 is index 17.
        return resetRectFSize(mRectFList.get(row * 7 + column), row, column);

    }

    public void resetRectFSize() {
        for (int i = 0; i < mLineNum; i++) {
            for (int j = 0; j < 7; j++) {
                resetRectFSize(mRectFList.get(i * 7 + j), i, j);
            }
        }
    }

    private RectF resetRectFSize(RectF rectF, int row, int column) {
        float paddingLeft = mHelper.getSchedulerViewHorizontalPadding();
        float calendarViewUseFul = getCalendarWidth() - mHelper.getSchedulerViewHorizontalPadding() * 2;
        int calendarHeight = getCalendarHeight();
        int lineHeight = getLineHeight();
        int schedulerLineNum = getLineNum();
        float rectFSize = (float) (calendarHeight - lineHeight * (schedulerLineNum - 1)) / (float) schedulerLineNum;

        // Columns split the width left after padding on both sides. For example, width 1080 and
        // padding 30 leave 1020, giving 145.7 per column, so column 2 starts at 321.4.
        float left = paddingLeft + (column * calendarViewUseFul / 7f);
        // Each row starts one row height plus one separator below the previous one: row 1 spans
        // 120.4 to 238.8 in the example above.
        float top = (rectFSize + getLineHeight()) * (float) row;
        rectF.set(
                left,
                top,
                left + (calendarViewUseFul / 7f),
                rectFSize + ((float) row * (rectFSize + getLineHeight())));
        return rectF;
    }

    public int getLineNum() {
        return mLineNum;
    }

    public LocalDate getPagerInitialDate() {
        return mPagerInitialDate;
    }

    public int getCalendarHeight() {
        return mHelper.getMeasuredHeight();
    }

    public int getCalendarWidth() {
        return mHelper.getMeasuredWidth();
    }

    public Rect getBackgroundRectF() {
        if (mBackgroundRect == null) {
            // A square, height by height, taken from the measured height.
            mBackgroundRect = new Rect(0, 0, getCalendarHeight(), getCalendarHeight());
        }
        return mBackgroundRect;
    }

    public SchedulerInnerPainter getCalendarPainter() {
        // The cast requires the host's painter to be a SchedulerInnerPainter; anything else throws
        // ClassCastException.
        return (SchedulerInnerPainter) mHelper.getCalendarPainter();
    }

    public List<LocalDate> getAllSelectListDate() {
        return mTotalCheckedListDate;
    }

    /**
     * 获取日程
     *
     * @return
     */
    public List<OaCalendarBean> getSchedulerDate() {
        return mHelper.getSchedulerDateList();
    }

    /**
     * 获取标准的日期集合
     *
     * @return
     */
    public List<LocalDate> getDateList() {
        return mDateList;
    }

    /**
     * 获取含有数据仓库的日期集合
     *
     * @return
     */
    public ArrayList<MonthSchedulerBean> getDateExtendList() {
        return mDateListExtend;
    }

    public LocalDate getMiddleLocalDate() {
        // Index size / 2 + 1: 18 for a 35-date grid, 22 for a 42-date grid.
        return mDateList.get((mDateList.size() / 2) + 1);
    }

    public int getDistanceFromTop(LocalDate localDate) {
        // A date not on this page has index -1, and -1 / 7 is 0 in Java, so it maps to row 0.
        int lineNum = mDateList.indexOf(localDate) / 7;
        // Integer math: with height 600, 5 rows give 120 per row, and otherwise 600 / 5 * 4 / 5 =
        // 96.
        int lineWidth = mLineNum == 5 ? getCalendarHeight() / 5 : getCalendarHeight() / 5 * 4 / 5;
        int top = lineNum * lineWidth;
        return top;
    }

    public RectF getRect(LocalDate localDate) {
        int index = mDateList.indexOf(localDate);
        if (index < 0) {
            // Null when the date is not on this page.
            return null;
        }
        return mRectFList.get(index);
    }

    public LocalDate getPivotDate() {
        LocalDate now = new LocalDate();
        // Pivot priority: first selected date on this page, then today if it is on the page, then
        // the first grid date.
        if (getCurrentSelectDateList().size() != 0) {
            return getCurrentSelectDateList().get(0);
        }
        if (mDateList.contains(now)) {
            return now;
        } else {
            return mDateList.get(0);
        }
    }

    public int getPivotDistanceFromTop() {
        return getDistanceFromTop(getPivotDate());
    }

    /**
     * 获取点击的日期
     *
     * @return
     */
    public List<LocalDate> getCurrentSelectDateList() {
        // Builds a new list in grid order, holding only this page's dates that the host has
        // checked. It is empty when the checked list is null.
        List<LocalDate> currentSelectDateList = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            LocalDate localDate = mDateList.get(i);
            if (mTotalCheckedListDate != null && mTotalCheckedListDate.contains(localDate)) {
                currentSelectDateList.add(localDate);
            }
        }
        return currentSelectDateList;
    }

    /**
     * 根据日期获取日程
     *
     * @param date
     * @return
     */
    public List<OaCalendarBean.OaCalendarListVosBean> getSchedulerByDate(LocalDate date) {
        if (date == null) {
            return Collections.emptyList();
        }
        List<OaCalendarBean> schedulerDate = getSchedulerDate();
        if (schedulerDate == null) {
            return Collections.emptyList();
        }
        for (OaCalendarBean oaCalendarBean : schedulerDate) {
            // Matches on groupDate equal to LocalDate.toString(), the ISO yyyy-MM-dd form. The
            // first matching bean's list is returned.
            if (null != oaCalendarBean && !StringUtils.isEmpty(oaCalendarBean.groupDate) && oaCalendarBean.groupDate.equals(date.toString())) {
                return oaCalendarBean.oaCalendarListVos;
            }
        }
        return Collections.emptyList();
    }


    public List<LocalDate> getCurrentDateList() {
        return mDateList;
    }


    private void dealClickDate(LocalDate date) {
        // The previous month is tested before the next; every other date counts as the current
        // month.
        if (CalendarUtil.isLastMonth(date, mPagerInitialDate)) {
            mHelper.onClickLastMonthDate(date);
        } else if (CalendarUtil.isNextMonth(date, mPagerInitialDate)) {
            mHelper.onClickNextMonthDate(date);
        } else {
            mHelper.onClickCurrentMonthDate(date);
        }
    }

    public LocalDate getCurrPagerFirstDate() {
        // Always the 1st of the pager's month, even when the grid begins in the previous month.
        LocalDate firstLocalDate = new LocalDate(mPagerInitialDate.getYear(), mPagerInitialDate.getMonthOfYear(), 1);
        return firstLocalDate;
    }

    public boolean isAvailableDate(LocalDate localDate) {
        return mHelper.isAvailable(localDate);
    }

    public boolean isCurrentMonthOrWeek(LocalDate localDate) {
        return CalendarUtil.isEqualsMonth(localDate, mPagerInitialDate);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    public int getLineHeight() {
        // Separator thickness, used both in the cell layout and passed to the painter.
        return 2;
    }

}
