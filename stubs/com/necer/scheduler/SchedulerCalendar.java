package com.necer.scheduler;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.necer.calendar.ICalendar;
import com.necer.entity.OaCalendarBean;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;
import com.necer.utils.AttrsUtil;
import com.necer.utils.CalendarUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): the month calendar with schedules: a pager of month pages
 * (SchedulerPagerAdapter / CalendarViewScheduler from the tree) that hosts their data, checked date and painter,
 * and tells its listener of each new month (INITIALIZE, PAGE) and of a tapped day (CLICK) with that day's schedules. */
public class SchedulerCalendar extends ViewPager implements CalendarHelperInterface, ICalendar {

    private static final int PAGER_SIZE = 2400;
    private final Attrs mAttrs;
    private final LocalDate mInitializeDate = new LocalDate();
    private final List<LocalDate> mTotalChecked = new ArrayList<>();
    private final List<OaCalendarBean> mSchedulerList = new ArrayList<>();
    private final SchedulerInnerPainter mPainter;
    private OnSchedulerCalendarChangedListener mListener;
    private boolean mInitialized;

    public SchedulerCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = AttrsUtil.getAttrs(context, attrs);
        mPainter = new SchedulerInnerPainter(context, this);
        setAdapter(new SchedulerPagerAdapter(context, this));
        setCurrentItem(getCalendarCurrIndex(), false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                notifyMonth(DateChangeBehavior.PAGE);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInitialized) {
            mInitialized = true;
            post(() -> notifyMonth(DateChangeBehavior.INITIALIZE));
        }
    }

    public void setOnSchedulerCalendarChangedListener(OnSchedulerCalendarChangedListener listener) {
        mListener = listener;
    }

    public void setSchedulerDataList(List<OaCalendarBean> list) {
        mSchedulerList.clear();
        mSchedulerList.addAll(list);
        mPainter.setSchedulerList(list);
        notifyCalendar();
    }

    public void clearCheckedDate() {
        mTotalChecked.clear();
        notifyCalendar();
    }

    /** First day of the month shown. */
    public LocalDate getCurrPagerFirstDate() {
        return mInitializeDate.plusMonths(getCurrentItem() - getCalendarCurrIndex()).withDayOfMonth(1);
    }

    /** All days of the page shown, the leading and trailing days of the months around it included. */
    public List<LocalDate> getCurrPagerDateList() {
        return CalendarUtil.getMonthCalendar(getCurrPagerFirstDate(), 0, true);
    }

    /** Shows the month; the listener hears of it (API) even when it is the month already shown. */
    public void jumpMonth(int year, int month) {
        LocalDate first = mInitializeDate.withDayOfMonth(1);
        int item = getCalendarCurrIndex() + (year - first.getYear()) * 12 + month - first.getMonthOfYear();
        if (item == getCurrentItem()) {
            notifyMonth(DateChangeBehavior.API);
        } else {
            setCurrentItem(item, Math.abs(getCurrentItem() - item) == 1);
        }
    }

    private void notifyMonth(DateChangeBehavior behavior) {
        if (mListener != null) {
            LocalDate first = getCurrPagerFirstDate();
            mListener.onCalendarChange(this, first.getYear(), first.getMonthOfYear(), first, behavior, Collections.emptyList(), null);
        }
    }

    @Override
    public Attrs getAttrs() {
        return mAttrs;
    }

    @Override
    public void notifyCalendar() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    public LocalDate getInitializeDate() {
        return mInitializeDate;
    }

    @Override
    public void onClickLastMonthDate(LocalDate localDate) {
        setCurrentItem(getCurrentItem() - 1, true);
    }

    @Override
    public void onClickNextMonthDate(LocalDate localDate) {
        setCurrentItem(getCurrentItem() + 1, true);
    }

    @Override
    public void onClickCurrentMonthDate(LocalDate localDate) {
        mTotalChecked.clear();
        mTotalChecked.add(localDate);
        notifyCalendar();
        if (mListener == null) return;
        View page = findViewWithTag(getCurrentItem());
        RectF rectF = page instanceof CalendarViewScheduler ? ((CalendarViewScheduler) page).getRectF(localDate) : null;
        List<OaCalendarBean.OaCalendarListVosBean> data = Collections.emptyList();
        for (OaCalendarBean bean : mSchedulerList) {
            if (bean != null && localDate.toString().equals(bean.groupDate) && bean.oaCalendarListVos != null) {
                data = bean.oaCalendarListVos;
                break;
            }
        }
        mListener.onCalendarChange(this, localDate.getYear(), localDate.getMonthOfYear(), localDate, DateChangeBehavior.CLICK, data, rectF);
    }

    @Override
    public boolean isAvailable(LocalDate localDate) {
        return true;
    }

    @Override
    public CalendarPainter getCalendarPainter() {
        return mPainter;
    }

    @Override
    public List<LocalDate> getTotalCheckedDateList() {
        return mTotalChecked;
    }

    @Override
    public List<OaCalendarBean> getSchedulerDateList() {
        return mSchedulerList;
    }

    @Override
    public int getCalendarCurrIndex() {
        return PAGER_SIZE / 2;
    }

    @Override
    public int getCalendarPagerSize() {
        return PAGER_SIZE;
    }

    @Override
    public int getSchedulerViewHorizontalPadding() {
        return 0;
    }
}
