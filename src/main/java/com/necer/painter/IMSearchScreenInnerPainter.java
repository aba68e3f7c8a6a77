/*
 * Paints one cell of a month calendar per call and marks a selected date range. Each onDraw hook
 * first lowers the cell's top by 5dp. It then draws the range band with its start/end labels, then
 * a background drawable for selected dates, and finally the day number. The drawable, text color
 * and alpha depend on whether the date is today, in the shown month, selected, or one of exactly
 * two selected dates. Both Paints and all three Drawables are shared by every cell, so each helper
 * resets color, alpha, size and bounds before it draws.
 */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ld.base.utils.DisplayUtils;
import com.necer.calendar.ICalendar;
import com.necer.utils.Attrs;
import com.necer.utils.CalendarUtil;
import com.necer.utils.DrawableUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class IMSearchScreenInnerPainter implements CalendarPainter {

    /**
     * Porter-Duff SRC_ATOP keeps the source only where the destination already has pixels.
     * drawStartEnd sets it on the band paint while filling and clears it before drawing the
     * labels.
     */
    private final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    /**
     * Alpha 255 means full opacity. It is passed wherever a cell is drawn without fading.
     */
    private final int noAlphaColor = 0xFF;


    private final Attrs mAttrs;
    private final Context mContext;
    private final Paint mTextPaint;
    private final Paint mStartEndTextPaint;
    private final Drawable mDefaultCheckedBackground;
    private final Drawable mTodayCheckedBackground;
    private final Drawable mTodayUnCheckedBackground;
    /**
     * The selection size at which drawStartEnd draws a range. With any other count, no band or
     * labels appear.
     */
    private final int multipleCount;


    public IMSearchScreenInnerPainter(Context context, ICalendar iCalendar, int multipleCount) {
        mAttrs = iCalendar.getAttrs();
        mContext = context;
        this.multipleCount = multipleCount;

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mStartEndTextPaint = new Paint();
        mStartEndTextPaint.setAntiAlias(true);
        mStartEndTextPaint.setTextAlign(Paint.Align.CENTER);
        // Labels use a fixed 10dp size. The color set here is replaced inside drawStartEnd before
        // anything is drawn.
        mStartEndTextPaint.setTextSize(DisplayUtils.dp2px(10));
        mStartEndTextPaint.setColor(mAttrs.todayUnCheckedSolarTextColor);

        // These drawables are loaded once and shared by every cell, so their bounds and alpha are
        // rewritten on each draw.
        mDefaultCheckedBackground = ContextCompat.getDrawable(context, mAttrs.defaultCheckedBackground);
        mTodayCheckedBackground = ContextCompat.getDrawable(context, mAttrs.todayCheckedBackground);
        mTodayUnCheckedBackground = ContextCompat.getDrawable(context, mAttrs.todayUnCheckedBackground);
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> currentSelectDateList) {
        // Lowers the caller's rect by 5dp in place, leaving room above the cell for the start/end
        // label. The caller still sees the changed top after this returns.
        rectF.top += DisplayUtils.dp2px(5);
        if (currentSelectDateList.contains(localDate)) {
            //多日日程打印样式
            drawStartEnd(canvas, rectF, localDate, currentSelectDateList, mTodayCheckedBackground);
            drawCheckedBackground(canvas, mTodayCheckedBackground, rectF, noAlphaColor);
            drawSolar(canvas, rectF, localDate, mAttrs.todayCheckedSolarTextColor, noAlphaColor);

        } else {
            drawStartEnd(canvas, rectF, localDate, currentSelectDateList, mTodayUnCheckedBackground);
            drawCheckedBackground(canvas, mTodayUnCheckedBackground, rectF, noAlphaColor);
            drawSolar(canvas, rectF, localDate, mAttrs.todayUnCheckedSolarTextColor, noAlphaColor);
        }
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> currentSelectDateList) {
        rectF.top += DisplayUtils.dp2px(5);
        //多日日程打印样式
        drawStartEnd(canvas, rectF, localDate, currentSelectDateList, mDefaultCheckedBackground);
        // The range band is drawn for every cell of the month, but only selected dates get the
        // filled background.
        if (currentSelectDateList.contains(localDate)) {
            drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, noAlphaColor);
            drawSolar(canvas, rectF, localDate, mAttrs.defaultCheckedSolarTextColor, noAlphaColor);
        } else {
            drawSolar(canvas, rectF, localDate, mAttrs.defaultUnCheckedSolarTextColor, noAlphaColor);
        }
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> currentSelectDateList) {
        // Same 5dp shift as the other hooks. Dates from the neighboring months go through the same
        // band logic.
        rectF.top += DisplayUtils.dp2px(5);
        drawStartEnd(canvas, rectF, localDate, currentSelectDateList, mDefaultCheckedBackground);

        if (currentSelectDateList.contains(localDate)) {
            // With exactly two dates selected, a range end in a neighboring month is drawn like a
            // selected today, at full opacity, instead of faded. For example, selection [Jan 28,
            // Feb 3] on the February page gives Jan 28 the today-checked background.
            if (currentSelectDateList.size() == 2) {
                if (localDate.compareTo(currentSelectDateList.get(0)) == 0 || localDate.compareTo(currentSelectDateList.get(1)) == 0) {
                    drawCheckedBackground(canvas, mTodayCheckedBackground, rectF,  noAlphaColor);
                    drawSolar(canvas, rectF, localDate, mAttrs.todayCheckedSolarTextColor, noAlphaColor);
                    return;
                }
            }
            // Any other selected date outside the month uses the default background and text, both
            // faded by lastNextMothAlphaColor.
            drawCheckedBackground(canvas, mDefaultCheckedBackground, rectF, mAttrs.lastNextMothAlphaColor);
            drawSolar(canvas, rectF, localDate, mAttrs.defaultCheckedSolarTextColor, mAttrs.lastNextMothAlphaColor);
        } else {
            drawSolar(canvas, rectF, localDate, mAttrs.defaultUnCheckedSolarTextColor, mAttrs.lastNextMothAlphaColor);
        }
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Disabled dates only get the 5dp shift; nothing is drawn for them.
        rectF.top += DisplayUtils.dp2px(5);
    }


    private void drawCheckedBackground(Canvas canvas, Drawable drawable, RectF rectF, int alpha) {
        // DrawableUtil derives the bounds from the cell center and the drawable. Bounds and alpha
        // are set on every call because one Drawable instance serves all cells and keeps its last
        // values.
        Rect rect = DrawableUtil.getDrawableBounds((int) rectF.centerX(), (int) rectF.centerY(),
                drawable);
        drawable.setBounds(rect);
        drawable.setAlpha(alpha);
        drawable.draw(canvas);
    }


    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, int solarTextColor, int alpha) {
        mTextPaint.setColor(solarTextColor);
        // setAlpha must follow setColor, because setColor also replaces the alpha. Swapping the
        // two would lose the fade.
        mTextPaint.setAlpha(alpha);
        // Size and bold are reapplied on each call because mTextPaint is shared with every other
        // cell.
        mTextPaint.setTextSize(mAttrs.solarTextSize);
        mTextPaint.setFakeBoldText(mAttrs.solarTextBold);
        // Today shows the fixed label "今" in place of its day number.
        if (CalendarUtil.isToday(localDate)) {
            canvas.drawText("今", rectF.centerX(), getTextBaseLineY(rectF.centerY()), mTextPaint);
        } else {
            canvas.drawText(localDate.getDayOfMonth() + "", rectF.centerX(), getTextBaseLineY(rectF.centerY()), mTextPaint);
        }
    }


    /**
     * 多日日程打印样式
     *
     * @param canvas
     * @param rectF
     * @param localDate
     */
    private void drawStartEnd(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> currentSelectDateList, Drawable drawable) {

        //多日日程打印样式 也要判断选中日期
        LocalDate start;
        LocalDate end;
        // Runs only when the selection holds exactly multipleCount dates. Its first two entries
        // are taken as the range ends.
        if (currentSelectDateList == null || currentSelectDateList.size() != multipleCount) {
            return;
        }
        start = currentSelectDateList.get(0);
        end = currentSelectDateList.get(1);
        // Equal ends draw nothing. Otherwise the ends are swapped if needed so that start <= end;
        // for example, [Mar 10, Mar 3] becomes start Mar 3, end Mar 10.
        if (start.equals(end)) {
            return;
        } else {
            if (start.compareTo(end) > 0) {
                LocalDate temp = start;
                start = end;
                end = temp;
            }
        }
        if (start == null || end == null) {
            return;
        }
        // Only cells from start to end inclusive get a band.
        if (start.compareTo(localDate) <= 0 && end.compareTo(localDate) >= 0) {
            canvas.save();
            // The band spans the drawable's vertical bounds, so it lines up with the selected-date
            // background.
            Rect rect = DrawableUtil.getDrawableBounds((int) rectF.centerX(), (int) rectF.centerY(), drawable);
            mStartEndTextPaint.setColor(Color.parseColor("#DFE9FF"));
            mStartEndTextPaint.setXfermode(xfermode);
            // A cell within 5px of the left edge counts as first in its row, and one within 5px of
            // the screen's right edge counts as last. An end date in the first column, or a start
            // date in the last column, gets no band.
            if (rectF.left <= 5 && end.compareTo(localDate) == 0) {
                //左侧第一元素
            } else if ((DisplayUtils.getScreenWidth(mContext) - rectF.right) <= 5 && start.compareTo(localDate) == 0) {
                //右侧最后一个元素
            } else {
                // The start date is filled from its center to one pixel past its right edge, so
                // the band meets the next cell with no gap.
                if (start.compareTo(localDate) == 0) {
                    //开始日期
                    canvas.drawRect(rectF.centerX(), rect.top, rectF.right + 1, rect.bottom, mStartEndTextPaint);
                } else {
                    // A middle date in the first column gets a left half-disc (sweeping 90 to 270
                    // degrees) plus a band from its center rightwards, which rounds off the row's
                    // start.
                    if (rectF.left <= 5) {
                        canvas.drawArc(rect.left, rect.top, rect.right, rect.bottom, 90, 180, true, mStartEndTextPaint);
                        canvas.drawRect(rectF.centerX() - 1, rect.top, rectF.right + 1, rect.bottom, mStartEndTextPaint);
                    } else if (end.compareTo(localDate) == 0) {
                        //结束日期
                        canvas.drawRect(rectF.left - 1, rect.top, rectF.centerX(), rect.bottom, mStartEndTextPaint);
                    } else if ((DisplayUtils.getScreenWidth(mContext) - rectF.right) <= 5) {
                        // A middle date in the last column gets the mirror shape: a right
                        // half-disc plus a band from just left of its edge to just past its
                        // center.
                        canvas.drawArc(rect.left, rect.top, rect.right, rect.bottom, -90, 180, true, mStartEndTextPaint);
                        canvas.drawRect(rectF.left - 1, rect.top, rectF.centerX() + 1, rect.bottom, mStartEndTextPaint);
                    } else {
                        // Any other middle date is covered edge to edge, overlapping each neighbor
                        // by one pixel.
                        canvas.drawRect(rectF.left - 1, rect.top, rectF.right + 1, rect.bottom, mStartEndTextPaint);
                    }

                }
            }
            // Clears the transfer mode so the labels draw normally, then switches the paint to the
            // label color.
            mStartEndTextPaint.setXfermode(null);
            mStartEndTextPaint.setColor(Color.parseColor("#4371E4"));
            // The label baseline sits above the drawable at centerY - 2 - half the drawable height
            // - 5dp. For example, centerY 60, drawable height 40 and 5dp = 15px give 23. A cell
            // gets at most one label, because equal ends returned earlier.
            if (start.compareTo(localDate) == 0) {
                //开始日期
                canvas.drawText("开始", rectF.centerX(), rectF.centerY() - 2 - (rect.height() >> 1) - DisplayUtils.dp2px(5), mStartEndTextPaint);

            }
            if (end.compareTo(localDate) == 0) {
                //结束日期
                canvas.drawText("结束", rectF.centerX(), rectF.centerY() - 2 - (rect.height() >> 1) - DisplayUtils.dp2px(5), mStartEndTextPaint);
            }
            canvas.restore();

        }
    }


    private float getTextBaseLineY(float centerY) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // Places the baseline so the font's top-to-bottom box is centered on centerY. For example,
        // with top -30, bottom 8 and centerY 50, the result is 50 - 19 + 30 = 61, so the box spans
        // 31 to 69.
        return centerY - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
    }


}
