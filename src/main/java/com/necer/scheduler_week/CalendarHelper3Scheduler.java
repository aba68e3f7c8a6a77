/*
 * Holds the dates for one week-scheduler page: getInitDayCount consecutive days starting at the
 * helper's pager initial date, plus a parallel list that wraps each date in a MonthSchedulerBean
 * at the same index. Both lists are built once in the constructor, and getDateList and
 * getCurrentDateList return the same list. Touch events are handed to a GestureDetector created
 * with the helper's context.
 */
package com.necer.scheduler_week;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.necer.entity.MonthSchedulerBean;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class CalendarHelper3Scheduler {

    private CalendarHelper3Interface mHelper;
    private Rect mBackgroundRect;
    private List<LocalDate> mDateList;
    private ArrayList<MonthSchedulerBean> mDateListExtend;
    private GestureDetector mGestureDetector;

    public CalendarHelper3Scheduler(CalendarHelper3Interface helper) {

        mHelper = helper;
        curTime= System.currentTimeMillis();
        mDateList = new ArrayList<>();
        // The helper is queried on every pass, and a count of zero or less leaves both lists
        // empty.
        for (int i = 0; i < helper.getInitDayCount(); i++) {
            mDateList.add(helper.getPagerInitialDate().plusDays(i));
        }
        mDateListExtend = new ArrayList<>();
        for (LocalDate date:mDateList
        ) {
            mDateListExtend.add(new MonthSchedulerBean(date));
        }
        GestureDetector.SimpleOnGestureListener mSimpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouchEvent report the gesture as
                // consumed, so the view keeps receiving the rest of it and a single tap can be
                // detected.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        };
        mGestureDetector = new GestureDetector(helper.getContext(), mSimpleOnGestureListener);
    }

    public List<LocalDate> getDateList() {
        return mDateList;
    }

    private long curTime = System.currentTimeMillis();
    public ArrayList<MonthSchedulerBean> getDateExtendList() {
        return mDateListExtend;
    }

    public List<LocalDate> getCurrentDateList() {
        return mDateList;
    }

    public boolean onTouchEvent(MotionEvent e) {
        return mGestureDetector.onTouchEvent(e);
    }

    private void dealClickDate(LocalDate date) {
    }

}
