/*
 * Feeds a ViewPager a fixed number of month pages, each a new CalendarViewScheduler built with the
 * shared helper and its own start date. The constructor reads the initial date, page count and
 * current index from the helper once, so later changes in the helper do not reach this adapter.
 * getPageInitializeDate shifts the initial date by whole months relative to the current index, so
 * the page at that index shows the initial date.
 */
package com.necer.scheduler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import org.joda.time.LocalDate;

public class SchedulerPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LocalDate mInitializeDate;

    private CalendarHelperInterface mHelper;

    private int mPageSize;//日历pager的子项数量
    private int mPageCurrIndex; //日历pager当前选中的项索引

    public SchedulerPagerAdapter(Context context, CalendarHelperInterface helper) {
        this.mContext = context;
        this.mHelper = helper;

        this.mInitializeDate = mHelper.getInitializeDate();
        this.mPageSize = mHelper.getCalendarPagerSize();
        mPageCurrIndex = mHelper.getCalendarCurrIndex();
    }

    /**
     * 返回日历pager子项对应的日历初始日期
     *
     * 日历pager的mInitializeDate和当前最新选中的索引来确定每一个子项的日历初始日期
     *
     * @param position 日历pager的子项位置索引
     * @return 日历初始日期
     */
    protected LocalDate getPageInitializeDate(int position) {
        // With current index 50, position 52 gives gap 2 and the initial date plus two months,
        // while position 49 gives minus one month.
        int gapPos = position - getPageCurrIndex();
        return getInitializeDate().plusMonths(gapPos);
    }

    @Override
    public int getCount() {
        return mPageSize;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LocalDate pageInitializeDate = getPageInitializeDate(position);
        CalendarViewScheduler calendarView = new CalendarViewScheduler(mContext,mHelper,pageInitializeDate);
        calendarView.setTag(position);
        container.addView(calendarView);
        return calendarView;
    }

    int getPageCurrIndex() {
        return mPageCurrIndex;
    }


    LocalDate getInitializeDate() {
        return mInitializeDate;
    }

    public CalendarHelperInterface getHelper() {
        return mHelper;
    }
}
