package com.necer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.necer.R;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): reads a calendar's attributes (res/values/calendar.xml, NCalendar) over the default look. */
public class AttrsUtil {

    public static Attrs getAttrs(Context context, AttributeSet attributeSet) {
        Attrs attrs = new Attrs();
        attrs.solarTextSize = sp(context, 16);
        attrs.lunarTextSize = sp(context, 10);
        attrs.schedulerTextSize = sp(context, 10);
        attrs.selectSchedulerTimeTextSize = sp(context, 10);
        attrs.restWorkTextSize = sp(context, 8);
        attrs.weekTextSize = sp(context, 12);
        attrs.weekTimeTextSize = sp(context, 10);
        attrs.weekDaySchedulerTextSize = sp(context, 11);
        attrs.weekStrAllDayTextSize = sp(context, 10);
        attrs.holidayWorkdayTextSize = sp(context, 9);
        attrs.holidayWorkdayDistance = dp(context, 15);
        attrs.holidayWorkdayLocation = 400;
        attrs.defaultCheckedBackground = R.drawable.calendar_checked_bg;
        attrs.todayCheckedBackground = R.drawable.calendar_checked_bg;
        attrs.todayUnCheckedBackground = R.drawable.calendar_today_unchecked_bg;
        attrs.defaultCheckedSolarTextColor = Color.WHITE;
        attrs.todayCheckedSolarTextColor = Color.WHITE;
        attrs.defaultUnCheckedSolarTextColor = Color.parseColor("#333333");
        attrs.todayUnCheckedSolarTextColor = Color.parseColor("#4371E4");
        attrs.lastNextMothAlphaColor = 90;
        attrs.disabledAlphaColor = 50;
        attrs.arrowWidth = dp(context, 14);
        attrs.arrowHeight = dp(context, 10);
        attrs.arrowVerticalTopPadding = dp(context, 4);
        attrs.arrowVerticalBottomPadding = dp(context, 4);
        attrs.dayCountOnPage = 3;
        // Only dayCountOnPage, hideDate, disableLateralSliding and showLunar are read from the
        // layout here. Every other field keeps the fixed default set above, or stays zero, false
        // or null where none is set. NCalendar's AttrsUtil instead reads the text sizes, colours
        // and backgrounds from the NCalendar styleable too.
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.NCalendar);
            attrs.dayCountOnPage = ta.getInt(R.styleable.NCalendar_dayCountOnPage, attrs.dayCountOnPage);
            attrs.hideDate = ta.getBoolean(R.styleable.NCalendar_hideDate, false);
            attrs.disableLateralSliding = ta.getBoolean(R.styleable.NCalendar_disableLateralSliding, false);
            attrs.showLunar = ta.getBoolean(R.styleable.NCalendar_showLunar, false);
            ta.recycle();
        }
        return attrs;
    }

    private static float sp(Context context, float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, context.getResources().getDisplayMetrics());
    }

    private static float dp(Context context, float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }
}
