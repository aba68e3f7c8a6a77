package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.enumeration.MultipleCountModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;
import com.necer.utils.AttrsUtil;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): a month or week page of day cells (weeks start on Sunday) that a painter draws;
 * a tap checks a day (one, or up to a count), other months' days turn the page, and each change is told to the
 * listeners with what caused it. Paging is by call (toLastPager/toNextPager/jump…) rather than by swiping. */
public class BaseCalendar extends View implements ICalendar {

    protected final Attrs mAttrs;
    private CalendarPainter mPainter;
    private Drawable mBackground;
    private CalendarState mState;
    private LocalDate mPageDate = new LocalDate();
    private LocalDate mStartDate = new LocalDate(1901, 2, 1);
    private LocalDate mEndDate = new LocalDate(2099, 12, 31);
    private final List<LocalDate> mChecked = new ArrayList<>();
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private int mMultipleCount = Integer.MAX_VALUE;
    private MultipleCountModel mMultipleCountModel = MultipleCountModel.FULL_REMOVE_FIRST;
    private OnCalendarChangedListener mChangedListener;
    private OnCalendarMultipleChangedListener mMultipleListener;
    private OnCalendarScrollingListener mScrollingListener;
    private boolean mInitialized;

    public BaseCalendar(Context context, AttributeSet attrs, CalendarState state) {
        super(context, attrs);
        mAttrs = AttrsUtil.getAttrs(context, attrs);
        mState = state;
        mPainter = new InnerPainter(context, this);
        mChecked.add(mPageDate);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInitialized) {
            mInitialized = true;
            post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
        }
    }

    @Override
    public Attrs getAttrs() {
        return mAttrs;
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    public CalendarPainter getCalendarPainter() {
        return mPainter;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        mPainter = painter;
        invalidate();
    }

    public void setCalendarBackground(Drawable background) {
        mBackground = background;
        invalidate();
    }

    public CalendarState getCalendarState() {
        return mState;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mChangedListener = listener;
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        mMultipleListener = listener;
    }

    public void setOnCalendarScrollingListener(OnCalendarScrollingListener listener) {
        mScrollingListener = listener;
    }

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
        mChecked.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.add(mPageDate);
        }
        invalidate();
    }

    public void setMultipleCount(int count, MultipleCountModel model) {
        mMultipleCount = count;
        mMultipleCountModel = model;
    }

    /** Dates as yyyy-MM-dd. */
    public void setCheckedDates(List<String> dates) {
        mChecked.clear();
        for (String date : dates) {
            mChecked.add(new LocalDate(date));
        }
        invalidate();
    }

    public List<LocalDate> getTotalCheckDate() {
        return new ArrayList<>(mChecked);
    }

    /** Dates as yyyy-MM-dd; days outside are drawn disabled and can't be checked. */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        mStartDate = new LocalDate(startFormatDate);
        mEndDate = new LocalDate(endFormatDate);
        invalidate();
    }

    public boolean isAvailable(LocalDate date) {
        return !date.isBefore(mStartDate) && !date.isAfter(mEndDate);
    }

    /** Days of the current page. */
    public List<LocalDate> getCurrPagerDateList() {
        return mState == CalendarState.MONTH ? CalendarUtil.getMonthCalendar(mPageDate, 0, false)
                : CalendarUtil.getWeekCalendar(mPageDate, 0);
    }

    public LocalDate getFirstDate() {
        return getCurrPagerDateList().get(0);
    }

    public void toWeek() {
        setState(CalendarState.WEEK);
    }

    public void toMonth() {
        setState(CalendarState.MONTH);
    }

    private void setState(CalendarState state) {
        if (mState == state) return;
        int before = getRows();
        mState = state;
        if (!mChecked.isEmpty() && mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mPageDate = mChecked.get(0);
        }
        requestLayout();
        invalidate();
        if (mScrollingListener != null) {
            mScrollingListener.onCalendarScrolling((getRows() - before) * cellHeight());
        }
    }

    public void toLastPager() {
        turnPage(-1, DateChangeBehavior.PAGE);
    }

    public void toNextPager() {
        turnPage(1, DateChangeBehavior.PAGE);
    }

    public void toToday() {
        jumpDate(new LocalDate(), DateChangeBehavior.API);
    }

    public void jumpDate(String formatDate) {
        jumpDate(new LocalDate(formatDate), DateChangeBehavior.API);
    }

    public void jumpMonth(int year, int month) {
        jumpDate(new LocalDate(year, month, 1), DateChangeBehavior.API);
    }

    /** Checks a day of the shown page as a tap would. */
    public void onClickCurrentMonthOrWeekDate(LocalDate localDate) {
        jumpDate(localDate, DateChangeBehavior.CLICK);
    }

    private void turnPage(int step, DateChangeBehavior behavior) {
        LocalDate date = mState == CalendarState.MONTH ? mPageDate.plusMonths(step) : mPageDate.plusWeeks(step);
        if (mState == CalendarState.MONTH) {
            date = date.withDayOfMonth(1);
        }
        if (!isAvailable(date)) {
            date = date.isBefore(mStartDate) ? mStartDate : mEndDate;
        }
        mPageDate = date;
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.clear();
            mChecked.add(date);
        }
        invalidate();
        notifyChanged(behavior);
    }

    private void jumpDate(LocalDate date, DateChangeBehavior behavior) {
        if (!isAvailable(date)) return;
        mPageDate = date;
        check(date);
        invalidate();
        notifyChanged(behavior);
    }

    private void check(LocalDate date) {
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.clear();
            mChecked.add(date);
        } else if (mChecked.contains(date)) {
            mChecked.remove(date);
        } else {
            if (mChecked.size() >= mMultipleCount) {
                if (mMultipleCountModel == MultipleCountModel.FULL_CLEAR) {
                    mChecked.clear();
                } else {
                    mChecked.remove(0);
                }
            }
            mChecked.add(date);
        }
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        LocalDate shown = mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED && !mChecked.isEmpty() ? mChecked.get(0) : mPageDate;
        if (mChangedListener != null) {
            mChangedListener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), shown, behavior);
        }
        if (mMultipleListener != null) {
            List<LocalDate> page = new ArrayList<>();
            for (LocalDate date : getCurrPagerDateList()) {
                if (mChecked.contains(date)) page.add(date);
            }
            mMultipleListener.onCalendarChange(this, mPageDate.getYear(), mPageDate.getMonthOfYear(), page, new ArrayList<>(mChecked), behavior);
        }
    }

    private int getRows() {
        return getCurrPagerDateList().size() / 7;
    }

    private float cellHeight() {
        return 50 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (getRows() * cellHeight());
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private RectF cellRect(int index, int rows) {
        float w = getWidth() / 7f;
        float h = getHeight() / (float) rows;
        int row = index / 7;
        int column = index % 7;
        return new RectF(column * w, row * h, (column + 1) * w, (row + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBackground != null) {
            mBackground.setBounds(0, 0, getWidth(), getHeight());
            mBackground.draw(canvas);
        }
        List<LocalDate> dates = getCurrPagerDateList();
        int rows = dates.size() / 7;
        for (int i = 0; i < dates.size(); i++) {
            LocalDate date = dates.get(i);
            RectF rect = cellRect(i, rows);
            if (!isAvailable(date)) {
                mPainter.onDrawDisableDate(canvas, rect, date);
            } else if (mState == CalendarState.MONTH && !CalendarUtil.isEqualsMonth(date, mPageDate)) {
                mPainter.onDrawLastOrNextMonth(canvas, rect, date, mChecked);
            } else if (CalendarUtil.isToday(date)) {
                mPainter.onDrawToday(canvas, rect, date, mChecked);
            } else {
                mPainter.onDrawCurrentMonthOrWeek(canvas, rect, date, mChecked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            List<LocalDate> dates = getCurrPagerDateList();
            int rows = dates.size() / 7;
            for (int i = 0; i < dates.size(); i++) {
                if (cellRect(i, rows).contains(event.getX(), event.getY())) {
                    LocalDate date = dates.get(i);
                    if (!isAvailable(date)) break;
                    boolean otherMonth = mState == CalendarState.MONTH && !CalendarUtil.isEqualsMonth(date, mPageDate);
                    if (otherMonth) {
                        mPageDate = date;
                    }
                    check(date);
                    invalidate();
                    notifyChanged(otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
                    break;
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
