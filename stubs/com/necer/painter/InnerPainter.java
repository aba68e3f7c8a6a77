package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.necer.calendar.ICalendar;
import com.necer.utils.Attrs;
import com.necer.utils.CalendarUtil;
import com.necer.utils.DrawableUtil;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for NCalendar (the project's customised com.necer fork; not served): the default painter: the day number (and lunar day when shown) on the
 * checked / today background, other months' and disabled days faded, and a dot under days of the point lists
 * (normal blue, abnormal red). */
public class InnerPainter implements CalendarPainter {

    private final Attrs mAttrs;
    private final ICalendar mCalendar;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable mCheckedBackground;
    private final Drawable mTodayUnCheckedBackground;
    private final List<LocalDate> mPointNormalList = new ArrayList<>();
    private final List<LocalDate> mPointAbnormalList = new ArrayList<>();

    public InnerPainter(Context context, ICalendar calendar) {
        mCalendar = calendar;
        mAttrs = calendar.getAttrs();
        mCheckedBackground = ContextCompat.getDrawable(context, mAttrs.defaultCheckedBackground);
        mTodayUnCheckedBackground = ContextCompat.getDrawable(context, mAttrs.todayUnCheckedBackground);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Dates as yyyy-MM-dd. */
    public void setPointNormalList(List<String> normalList, List<String> abnormalList) {
        mPointNormalList.clear();
        mPointAbnormalList.clear();
        for (String date : normalList) mPointNormalList.add(new LocalDate(date));
        for (String date : abnormalList) mPointAbnormalList.add(new LocalDate(date));
        mCalendar.notifyCalendar();
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        boolean checked = totalCheckedDateList.contains(localDate);
        drawBackground(canvas, rectF, checked ? mCheckedBackground : mTodayUnCheckedBackground, 255);
        drawDay(canvas, rectF, localDate, checked ? mAttrs.todayCheckedSolarTextColor : mAttrs.todayUnCheckedSolarTextColor, 255);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        boolean checked = totalCheckedDateList.contains(localDate);
        if (checked) drawBackground(canvas, rectF, mCheckedBackground, 255);
        drawDay(canvas, rectF, localDate, checked ? mAttrs.defaultCheckedSolarTextColor : mAttrs.defaultUnCheckedSolarTextColor, 255);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> totalCheckedDateList) {
        boolean checked = totalCheckedDateList.contains(localDate);
        if (checked) drawBackground(canvas, rectF, mCheckedBackground, mAttrs.lastNextMothAlphaColor);
        drawDay(canvas, rectF, localDate, checked ? mAttrs.defaultCheckedSolarTextColor : mAttrs.defaultUnCheckedSolarTextColor, mAttrs.lastNextMothAlphaColor);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawDay(canvas, rectF, localDate, mAttrs.defaultUnCheckedSolarTextColor, mAttrs.disabledAlphaColor);
    }

    private void drawBackground(Canvas canvas, RectF rectF, Drawable drawable, int alpha) {
        if (drawable == null) return;
        Rect bounds = DrawableUtil.getDrawableBounds((int) rectF.centerX(), (int) rectF.centerY(), drawable);
        drawable.setBounds(bounds);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }

    private void drawDay(Canvas canvas, RectF rectF, LocalDate localDate, int color, int alpha) {
        mPaint.setColor(color);
        mPaint.setAlpha(alpha);
        mPaint.setTextSize(mAttrs.solarTextSize);
        mPaint.setFakeBoldText(mAttrs.solarTextBold);
        float y = rectF.centerY() - (mPaint.ascent() + mPaint.descent()) / 2;
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), y, mPaint);
        if (mAttrs.showLunar) {
            mPaint.setTextSize(mAttrs.lunarTextSize);
            canvas.drawText(CalendarUtil.getCalendarDate(localDate).lunar.lunarOnDrawStr, rectF.centerX(), y + mAttrs.lunarTextSize + 2, mPaint);
        }
        boolean abnormal = mPointAbnormalList.contains(localDate);
        if (abnormal || mPointNormalList.contains(localDate)) {
            mPaint.setColor(abnormal ? Color.parseColor("#F25643") : Color.parseColor("#4371E4"));
            mPaint.setAlpha(alpha);
            canvas.drawCircle(rectF.centerX(), rectF.bottom - rectF.height() / 8, rectF.height() / 20, mPaint);
        }
    }
}
