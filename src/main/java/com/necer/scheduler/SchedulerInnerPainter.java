/*
 * Paints one day cell of a calendar that shows schedule entries, implementing CalendarPainter.
 * Each onDraw callback first calls initValue to derive text heights, spacings and how many
 * schedule rows fit, then layers the selection fill, the today circle, the day number and the
 * lunar line in that order. onDrawSchedulers places entries below the lunar line and depends on an
 * earlier onDraw call having computed that layout, since countScheduler stays 0 until then. One
 * Paint is shared by every drawing step, so each step sets the color, size, alignment and bold
 * state it needs. The setters replace holiday, workday, lunar-text and lunar-color data keyed by
 * LocalDate and ask the calendar to redraw.
 */
package com.necer.scheduler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.necer.R;
import com.necer.calendar.ICalendar;
import com.necer.entity.CalendarDate;
import com.necer.entity.OaCalendarBean;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;
import com.necer.utils.CalendarUtil;
import com.necer.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 增加日程内部绘制
 */
public class SchedulerInnerPainter implements CalendarPainter {

    private ICalendar mCalendar; //日历控件
    private Paint mTextPaint;
    private Context mContext;
    private Attrs mAttrs;
    private int mViewHeight;
    private int mViewWidth;

    /**
     * Filled only by setSchedulerList, which keeps non-null entries whose groupDate is non-empty.
     */
    private List<OaCalendarBean> mSchedulerList; //日程数据集合
    private List<LocalDate> mHolidayList; //法定节假日集合
    private List<LocalDate> mWorkdayList; //调休工作日集合
    /**
     * Read by drawLunar; a date missing from this map, or mapped to null, falls back to the
     * computed lunar text.
     */
    private Map<LocalDate, String> mReplaceLunarStrMap; //替换的农历字符串的集合, map 的key保证一个对象只替换一条农历字符串
    private Map<LocalDate, Integer> mReplaceLunarColorMap; //替换的农历字符串颜色的集合, map 的key保证一个对象只替换一条农历字符串颜色

    /**
     * Full opacity on the 0-255 alpha scale, used for current-month and today cells; other-month
     * and disabled cells take their alpha from Attrs instead.
     */
    private int noAlphaColor = 255;

    /**
     * Colors are hex strings parsed with Color.parseColor at draw time; eight-digit values put
     * alpha first (#AARRGGBB), so the schedule backgrounds below are partly transparent.
     */
    private String colorSelectBg = "#EFF5FF"; //日期全背景小矩形背景颜色
    private String colorUnSelectBg = "#00000000";
    private String colorSelectBgToday = "#4371E4"; //今天背景颜色
    private String colorUnSelectBgToday = "#4371E4";
    private String colorSelectBgSchedulerDay = "#63A3FFC1"; //日程日签背景颜色
    private String colorUnSelectBgSchedulerDay = "#63A3FFC1";
    private String colorSelectBgSchedulerTime = "#B4FFE5C3"; //日程时点背景颜色
    private String colorUnSelectBgSchedulerTime = "#B4FFE5C3";
    private String colorSelectBgSchedulerHoliday = "#5EFFC9BD"; //日程假期日签背景颜色
    private String colorUnSelectBgSchedulerHoliday = "#5EFFC9BD";
    private String colorSelectSchedulerDay = "#FF47945F"; //日程日签文字颜色
    private String colorUnSelectSchedulerDay = "#FF47945F";
    private String colorSelectSchedulerTime = "#FFDB6800"; //日程时点文字颜色
    private String colorUnSelectSchedulerTime = "#FFE39B2A";
    private String colorUnSelectMore = "#999999"; //底影更多的颜色
    private String colorSelectSolar = "#333333"; //选中天颜色
    private String colorUnSelectSolar = "#333333";
    private String colorSelectSolarX = "#999999"; //非本月或不可用日期的公历颜色
    private String colorUnSelectSolarX = "#999999";
    private String colorSelectSolarToday = "#ffffff"; //今天
    private String colorUnSelectSolarToday = "#ffffff";
    private String colorSelectLunar = "#4371E4"; //农历颜色 选中
    private String colorUnSelectLunar = "#999999";
    private String colorSelectLunarX = "#999999"; //农历颜色
    private String colorUnSelectLunarX = "#999999";
    private String colorSelectSchedulerHoliday = "#ED5F3E"; //假期日程颜色 选中
    private String colorUnSelectSchedulerHoliday = "#ED5F3E";
    private String colorSelectHolidayRest = "#0BDBA8"; //休息 选中
    private String colorUnSelectHolidayRest = "#0BDBA8";
    private String colorSelectHolidayWork = "#FFB540"; //补班 选中
    private String colorUnSelectHolidayWork = "#FFB540";

    private float heightSolar; //公历字体高度
    private float heightLunar; //农历字体高度
    private float heightScheduler; //日程字体高度

    /**
     * Converted from dp to pixels once, when the painter is created; these spacings feed both the
     * vertical layout and countScheduler.
     */
    private int spacingTop = SizeUtils.dp2px(8); //上边距 需要转换px
    private int spacingTopLunar = SizeUtils.dp2px(3); //公历与农历间距 需要转换px
    private int spacingTopScheduler = SizeUtils.dp2px(4); //农历与日程间距 需要转换px
    private int spacingBottomScheduler = SizeUtils.dp2px(7); //日程与底部间距 需要转换px
    private int spacingScheduler = SizeUtils.dp2px(1); //日程与日程间距 需要转换px
    private float paddingHorizontalScheduler = SizeUtils.dp2px(2.5f);
    private float paddingVerticalScheduler = 0f;

    /**
     * Zero until initValue sees a positive cell height; drawScheduler draws nothing while it is
     * zero or negative.
     */
    private int countScheduler; //日程可显示最大数量

    /**
     * Takes the Attrs from the calendar once; the lists and maps start empty, so cells drawn
     * before any setter runs show plain lunar text and no holiday marks.
     */
    public SchedulerInnerPainter(Context context, ICalendar iCalendar) {
        mAttrs = iCalendar.getAttrs();
        mContext = context;
        mCalendar = iCalendar;
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchedulerList = new ArrayList<>();
        mHolidayList = new ArrayList<>();
        mWorkdayList = new ArrayList<>();
        mReplaceLunarStrMap = new HashMap<>();
        mReplaceLunarColorMap = new HashMap<>();
    }

    /**
     * Recomputes the layout only when the rounded cell height changes, so repeated calls for cells
     * of equal size cost one comparison. Each text height is measured as descent minus ascent
     * after applying that line's size and bold setting to the shared paint.
     */
    private void initValue(RectF rect) {
        // Subtracting 0.5 before rounding floors a positive height: 99.7 becomes 99.2 and rounds
        // to 99.
        final int newViewHeight = Math.round(rect.bottom - rect.top - 0.5f); //可显示高度
        // A zero or negative height keeps every earlier value; mViewWidth is refreshed only
        // together with a height change.
        if (newViewHeight > 0 && newViewHeight != mViewHeight) {
            LogUtils.d("SchedulerInnerPainer:: viewHeight = " + mViewHeight + ", newViewHeight = " + newViewHeight);
            mViewHeight = newViewHeight;
            mViewWidth = Math.round(rect.right - rect.left - 0.5f);
            //计算公历高度
            mTextPaint.setTextSize(mAttrs.solarTextSize);
            mTextPaint.setFakeBoldText(mAttrs.solarTextBold);
            heightSolar = mTextPaint.descent() - mTextPaint.ascent();
            //计算农历高度
            mTextPaint.setTextSize(mAttrs.lunarTextSize);
            mTextPaint.setFakeBoldText(mAttrs.lunarTextBold);
            heightLunar = mTextPaint.descent() - mTextPaint.ascent();
            //计算日程高度
            mTextPaint.setTextSize(mAttrs.schedulerTextSize);
            mTextPaint.setFakeBoldText(false);
            heightScheduler = mTextPaint.descent() - mTextPaint.ascent();
            // Height left for schedule rows once the top spacing, solar line, lunar gap, lunar
            // line, gap above the rows and bottom spacing are taken out.
            final float heightSchedulerAll = mViewHeight - spacingTop - heightSolar - getSpacingTopLunarReal() - heightLunar - spacingTopScheduler - spacingBottomScheduler;
            // n rows need n heights and n-1 gaps, so adding one gap to the space and dividing by
            // height plus gap gives the row count, floored by the -0.5 rounding. At one pixel per
            // dp, a 200 px tall, 50 px wide cell with solar 20, lunar 14 and schedule height 15
            // gives a lunar gap of min(12, 10)+3 = 13, space 200-8-20-13-14-4-7 = 134, and
            // (134+1)/(15+1) = 8.44, so 8 rows.
            countScheduler = Math.round((heightSchedulerAll + spacingScheduler) / (heightScheduler + spacingScheduler) - 0.5f); //计算出可以显示的日程最大个数
        }
    }

    /**
     * 获取公历农历间距的真实值
     */
    private float getSpacingTopLunarReal() {
        // mViewWidth / 4 is integer division and equals the today circle radius; capping it at
        // half the solar text height bounds the gap on wide cells. drawLunar and drawScheduler use
        // the same value, so their lines stay aligned.
        final float spacingTopLunarReal = Math.min(mViewWidth / 4, heightSolar / 2) + spacingTopLunar; //农历间距会变
        return spacingTopLunarReal;
    }

    public void onDrawLine(Canvas canvas, Rect lineRect, int lineWidth, int lineCount) {
        // Splits the rect height evenly; with 600 px and 6 lines each band is 100 px.
        float lineHeight = (float) (lineRect.bottom - lineRect.top) / lineCount; //每条横线的高度
        mTextPaint.setColor(Color.parseColor("#DEDEDE"));
        mTextPaint.setStrokeWidth(lineWidth);
        // Starting at 1 and stopping before lineCount draws only the inner separators: for the
        // example above, 5 lines at 100, 200, 300, 400 and 500.
        for (int i = 1; i < lineCount; i++) {
            canvas.drawLine(lineRect.right, lineHeight * i, lineRect.left, lineHeight * i, mTextPaint);
        }
    }

    /**
     * 绘制日程集合（重点）
     *
     * @param canvas
     * @param rect
     * @param localDate 当前日期
     * @param list      日程集合
     */
    public void onDrawSchedulers(Canvas canvas, RectF rect, LocalDate localDate, List<OaCalendarBean.OaCalendarListVosBean> list) {
        // A null list draws nothing. Entries with calendarHolidayType "0" only add a "班" tag in
        // the corner, so they are left out of the total that drawScheduler uses to decide whether
        // a "more" row is needed.
        if (list != null) {
            int countRestDay = 0; //补班标签数量
            for (OaCalendarBean.OaCalendarListVosBean bean : list) {
                if ("0".equals(bean.calendarHolidayType)) {
                    countRestDay++;
                }
            }
            final int countAllScheduler = list.size() - countRestDay; //需要绘制的日程数量

            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                OaCalendarBean.OaCalendarListVosBean bean = list.get(i);
                if (bean != null) {
                    // index counts the "班" entries seen so far, so j is the row slot: for [班, A, 休
                    // B], A gets row 0, B gets row 1, and countAllScheduler is 2.
                    final int j = i - index;
                    if ("1".equals(bean.calendarHolidayType)) { //1节假日日程
                        //假期日程绘制“休”标签并绘制日程
                        drawSchedulerRestDayTag(canvas, rect, true);
                        // A type "1" entry both marks the corner with "休" and takes a row;
                        // drawScheduler then gives it the holiday text and background colors.
                        drawScheduler(canvas, rect, bean, j, countAllScheduler, noAlphaColor);
                    } else if ("0".equals(bean.calendarHolidayType)) {
                        //只绘制“班”标签，不占日程位置
                        drawSchedulerRestDayTag(canvas, rect, false);
                        ++index;
                    } else { //绘制其余的日程
                        drawScheduler(canvas, rect, bean, j, countAllScheduler, noAlphaColor);
                    }
                }
            }
        }
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> list) {
        // Every cell callback starts with initValue so the metrics match this rect before anything
        // is measured or placed.
        initValue(rect);
        if (list.contains(localDate)) {
            //今天也是 选中
            drawCheckedBackground(canvas, colorSelectBg, rect, noAlphaColor);
            drawBgToday(canvas, rect, colorSelectBgToday, noAlphaColor); //绘制今天背景
            // The true flag makes drawSolar write "今" instead of the day number.
            drawSolar(canvas, rect, localDate, colorSelectSolarToday, noAlphaColor, true);
            drawLunar(canvas, rect, localDate, colorSelectLunar, noAlphaColor);
        } else {
            drawBgToday(canvas, rect, colorUnSelectBgToday, noAlphaColor); //绘制今天背景
            drawSolar(canvas, rect, localDate, colorUnSelectSolarToday, noAlphaColor, true);
            drawLunar(canvas, rect, localDate, colorUnSelectLunar, noAlphaColor);
        }
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> list) {
        initValue(rect);
        if (list.contains(localDate)) {
            drawCheckedBackground(canvas, colorSelectBg, rect, noAlphaColor);
            drawSolar(canvas, rect, localDate, colorSelectSolar, noAlphaColor);
            drawLunar(canvas, rect, localDate, colorSelectLunar, noAlphaColor);
        } else {
            drawSolar(canvas, rect, localDate, colorUnSelectSolar, noAlphaColor);
            drawLunar(canvas, rect, localDate, colorUnSelectLunar, noAlphaColor);
        }
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rect, LocalDate localDate, List<LocalDate> list) {
        initValue(rect);
        if (list.contains(localDate)) {
            // Other-month cells draw every layer with the alpha from Attrs, so the fill, number
            // and lunar text fade together.
            drawCheckedBackground(canvas, colorSelectBg, rect, mAttrs.lastNextMothAlphaColor);
            drawSolar(canvas, rect, localDate, colorSelectSolarX, mAttrs.lastNextMothAlphaColor);
            drawLunar(canvas, rect, localDate, colorSelectLunarX, mAttrs.lastNextMothAlphaColor);
        } else {
            drawSolar(canvas, rect, localDate, colorUnSelectSolarX, mAttrs.lastNextMothAlphaColor);
            drawLunar(canvas, rect, localDate, colorUnSelectLunarX, mAttrs.lastNextMothAlphaColor);
        }
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rect, LocalDate localDate) {
        initValue(rect);
        // Disabled dates get no selection fill, only faded number and lunar text.
        drawSolar(canvas, rect, localDate, colorUnSelectSolarX, mAttrs.disabledAlphaColor);
        drawLunar(canvas, rect, localDate, colorUnSelectLunarX, mAttrs.disabledAlphaColor);
    }

    /**
     * 绘制选中的背景
     *
     * @param canvas
     * @param rect
     * @param alpha
     */
    private void drawCheckedBackground(Canvas canvas, String colorSelectBg, RectF rect, int alpha) {
        final int backgroundColor = Color.parseColor(colorSelectBg);
        mTextPaint.setColor(backgroundColor);
        // setAlpha after setColor overrides the alpha inside the parsed color, so the caller's
        // alpha decides how strong the fill is.
        mTextPaint.setAlpha(alpha);
        canvas.drawRect(rect, mTextPaint);
    }

    //绘制公历
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate date, String colorString, int alpha) {
        drawSolar(canvas, rectF, date, colorString, alpha, false);
    }

    /**
     * 绘制公历
     *
     * @param canvas
     * @param rectF
     * @param date
     * @param colorString
     * @param alpha
     * @param isToday     是否是今天,今天绘制为 “今”
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate date, String colorString, int alpha, boolean isToday) {
        mTextPaint.setColor(Color.parseColor(colorString));
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.solarTextSize);
        mTextPaint.setFakeBoldText(mAttrs.solarTextBold);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        final float baseLineX = rectF.centerX();
        float baseLineY; //公历绘制基线Y
        // With lunar text shown, the number is top-anchored: subtracting descent from top +
        // spacingTop + heightSolar makes its glyph box start spacingTop below the cell top.
        if (mAttrs.showLunar) { //需要显示农历，公历绘制的基线不居中
            baseLineY = rectF.top + spacingTop + heightSolar - mTextPaint.descent();
        } else { //不需要显示农历，直接居中
            // Without lunar text the number is centered; the text size set above must already be
            // on the paint because getTextBaseLineY reads its font metrics.
            baseLineY = getTextBaseLineY(rectF.centerY());
        }
        String textContent;
        if (isToday) {
            textContent = "今";
        } else {
            textContent = date.getDayOfMonth() + "";
        }
        canvas.drawText(textContent, baseLineX, baseLineY, mTextPaint);
    }

    //绘制农历
    private void drawLunar(Canvas canvas, RectF rectF, LocalDate date, String colorString, int alpha) {
        if (mAttrs.showLunar) {
            final CalendarDate calendarDate = CalendarUtil.getCalendarDate(date);
            //有替换的农历字符串时使用替换的字符串，没有就使用原农历字符串
            final String replaceLunarStr = mReplaceLunarStrMap.get(calendarDate.localDate);
            final String lunarString = (replaceLunarStr == null) ? calendarDate.lunar.lunarOnDrawStr : replaceLunarStr;

            //有替换的农历字符串颜色时使用替换的颜色，没有就使用传入的颜色
            Integer replaceLunarColor = mReplaceLunarColorMap.get(calendarDate.localDate);
            // A replacement color is used as given, but setAlpha below still replaces its alpha
            // with the cell's alpha.
            final int lunarColor = (replaceLunarColor == null) ? Color.parseColor(colorString) : replaceLunarColor;
            mTextPaint.setColor(lunarColor);
            mTextPaint.setTextSize(mAttrs.lunarTextSize);
            mTextPaint.setAlpha(alpha);
            mTextPaint.setFakeBoldText(mAttrs.lunarTextBold);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            final float baseLineX = rectF.centerX();
            // The lunar glyph box fills the heightLunar band directly under the solar box and the
            // variable gap.
            final float baseLineY = rectF.top + spacingTop + heightSolar + getSpacingTopLunarReal() + heightLunar - mTextPaint.descent();
            canvas.drawText(lunarString, baseLineX, baseLineY, mTextPaint);
        }
    }

    /**
     * 绘制假期的日程标签
     *
     * @param canvas
     * @param rect
     * @param isShow true 绘制“休”，false 绘制“班”
     */
    private void drawSchedulerRestDayTag(Canvas canvas, RectF rect, boolean isShow) {
        String textColor = "";
        String textContent = "";
        if (isShow) {
            textColor = colorSelectHolidayRest;
            textContent = "休";
        } else {
            textColor = colorSelectHolidayWork;
            textContent = "班";
        }
        // setColor with a six-digit color resets alpha to opaque, so an alpha left on the shared
        // paint by an earlier step does not fade the tag.
        mTextPaint.setColor(Color.parseColor(textColor));
        mTextPaint.setTextSize(mAttrs.restWorkTextSize);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        final float xWidth = mTextPaint.measureText(textContent);
        // Centering at half the measured width past the padding puts the tag's left edge exactly
        // paddingHorizontalScheduler in from the cell edge; ascent is negative, so subtracting it
        // puts the glyph top the same padding below the cell top.
        final float baseLineX = rect.left + paddingHorizontalScheduler + xWidth / 2;
        final float baseLineY = rect.top + paddingHorizontalScheduler - mTextPaint.ascent();
        canvas.drawText(textContent, baseLineX, baseLineY, mTextPaint);
    }

    /**
     * 基线是通过测量Paint相关的一些数据，然后根据一些算法计算出来，保证尽可能的居中
     *
     * @param y 传递 bounds/rect 的 centerY 即可
     * @return 基线即 baseLineY
     */
    private float getTextBaseLineY(float y) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // fontMetrics.top is negative; moving y up by half the top-to-bottom height and then down
        // by -top centers that box on y. For top -20 and bottom 6, y 50 gives 50 - 13 + 20 = 57.
        return y - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top;
    }

    /**
     * 绘制日程背景和内容
     *
     * @param canvas
     * @param rectF
     * @param data       日程数据
     * @param index      日程添加属于第几条
     * @param countAll   日程总数量
     * @param alphaColor
     */
    private void drawScheduler(Canvas canvas, RectF rectF, OaCalendarBean.OaCalendarListVosBean data, int index, int countAll, int alphaColor) {
        // Rows at or past countScheduler are dropped, and nothing draws while the layout has no
        // room or the total is 0.
        if (data != null && countAll > 0 && countScheduler > 0 && index < countScheduler) {
            String textScheduler = ""; //日程内容
            String textSchedulerColor = ""; //日程颜色
            String borderScheduler = ""; //日程背景色

            // When entries overflow, the last visible row becomes a count: with room for 3 rows
            // and 5 entries, row 2 shows "还有3项", covering that row plus the two that never get a
            // slot.
            if (countAll > countScheduler && index == countScheduler - 1) {
                final String textMore = "还有" + (countAll - countScheduler + 1) + "项";
                //最后一条日程显示更多的数据
                textScheduler = textMore;
                textSchedulerColor = colorUnSelectMore;
                // A null border skips the background rectangle for the count row.
                borderScheduler = null;
            } else {
                // infoStatus "0" takes its text from calendarName and picks a color by
                // calendarType; any other status takes both text and color from oaCalendarItemVo,
                // and without one the row stays blank.
                if ("0".equals(data.infoStatus)) { //事件日程等
                    textScheduler = data.calendarName;
                    if ("0".equals(data.calendarType)) { //0日签1时点
                        textSchedulerColor = colorSelectSchedulerDay;
                    } else {
                        textSchedulerColor = colorSelectSchedulerTime;
                    }
                } else { //审批单等
                    if (data.oaCalendarItemVo != null) {
                        textScheduler = data.oaCalendarItemVo.itemName;
                        textSchedulerColor = data.oaCalendarItemVo.itemExtendValue;
                    } else {
                        return;
                    }
                }

                if ("0".equals(data.calendarType)) { //0日签1时点
                    borderScheduler = colorSelectBgSchedulerDay;
                } else {
                    borderScheduler = colorSelectBgSchedulerTime;
                }
                // Holiday entries override both colors chosen above, whatever their status.
                if ("1".equals(data.calendarHolidayType)) { //1节假日日程
                    textSchedulerColor = colorSelectSchedulerHoliday;
                    borderScheduler = colorSelectBgSchedulerHoliday;
                }
            }

            // An empty text leaves its row slot empty; later entries keep their own slots.
            if (StringUtils.isEmpty(textScheduler)) {
                return;
            }

            final float baseStartX = rectF.centerX();
            // Rows start below the same stack drawLunar uses plus spacingTopScheduler, and each
            // index moves down by one schedule height and one spacing.
            final float baseStartY = rectF.top + spacingTop + heightSolar + getSpacingTopLunarReal() + heightLunar + spacingTopScheduler; //初始化开始Y
            float baseLineY = baseStartY + index * (heightScheduler + spacingScheduler); //绘制第index项基线
            float baseLineX; //绘制的基线X开始

            //如果不为空就设置日程外边框背景色
            if (borderScheduler != null && RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", borderScheduler)) {
                //首先绘制矩形
                mTextPaint.setColor(Color.parseColor(borderScheduler));
                // The rounded background spans the cell width less the padding on each side, from
                // the row top down one schedule text height; its alpha comes from the color string
                // itself, because setAlpha is applied only afterwards for the text.
                float left = baseStartX - mViewWidth / 2 + paddingHorizontalScheduler;
                float top = baseLineY;
                float right = baseStartX + mViewWidth / 2 - paddingHorizontalScheduler;
                float bottom = baseLineY + heightScheduler;
                float radius = 5f; //X方向上的圆角半径
                float radius2 = 5f; //Y方向上的圆角半径
                canvas.drawRoundRect(left, top, right, bottom, radius, radius2, mTextPaint);
            }

            //设置文本默认颜色
            if (null == textSchedulerColor || !RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", textSchedulerColor)) { //不匹配规则就设置默认
                // A text color that is null or not #RRGGBB/#AARRGGBB, such as an empty
                // itemExtendValue, falls back to colorSelectSchedulerDay so Color.parseColor
                // always gets a valid string.
                textSchedulerColor = colorSelectSchedulerDay;
            }
            mTextPaint.setColor(Color.parseColor(textSchedulerColor));

            // Applied after setColor so it overrides the color's own alpha for the text.
            mTextPaint.setAlpha(alphaColor);
            mTextPaint.setTextSize(mAttrs.schedulerTextSize);
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            baseLineX = rectF.left + paddingHorizontalScheduler * 2;
            // Moves the baseline to the row bottom minus descent, so the text box fills the same
            // band as the background rectangle.
            baseLineY = baseLineY + heightScheduler - mTextPaint.descent();

            if (textScheduler.length() > 0) {
                //判断当前文字长度，超出可显示宽度时截断并追加省略号
                float measureText = mTextPaint.measureText(textScheduler);
                // Text starts two paddings in from the left and keeps two paddings clear on the
                // right, hence four paddings off the width.
                float showLength = mViewWidth - paddingHorizontalScheduler * 4;
                if (measureText > showLength) {
                    // breakText returns how many characters fit in showLength; one more is dropped
                    // before appending "..." to leave room for the dots, so when 10 characters
                    // fit, 9 are kept followed by "...".
                    int index2 = mTextPaint.breakText(textScheduler, 0, textScheduler.length(), true, showLength, null);
                    textScheduler = textScheduler.substring(0, index2 - 1) + "...";
                }
            }
            canvas.drawText(textScheduler, baseLineX, baseLineY, mTextPaint);
        }
    }

    //绘制今天的背景
    private void drawBgToday(Canvas canvas, RectF rectF, String colorString, int alpha) {
        final float centerX = rectF.centerX();
        // A quarter of the cell width by integer division, the same value getSpacingTopLunarReal
        // caps; the center is the middle of the solar text box in the top-anchored layout.
        final float radius = mViewWidth / 4;
        final float centerY = rectF.top + spacingTop + heightSolar / 2f;
        mTextPaint.setColor(Color.parseColor(colorString));
        mTextPaint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, radius, mTextPaint);
    }

    //绘制本地替换节假日
    private void drawHolidayWorkday(Canvas canvas, RectF rectF, LocalDate date, Drawable holidayDrawable, Drawable workdayDrawable, int holidayTextColor, int workdayTextColor, int alphaColor) {
        // Does nothing unless Attrs enables it. A date found in both lists is marked as a holiday,
        // since that list is checked first.
        if (mAttrs.showHolidayWorkday) {
            int[] location = getHolidayWorkdayLocation(rectF.centerX(), rectF.centerY());
            if (mHolidayList.contains(date)) {
                if (null == holidayDrawable) {
                    mTextPaint.setTextSize(mAttrs.holidayWorkdayTextSize);
                    mTextPaint.setColor(holidayTextColor);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Without a drawable, a text mark is centered on the location, using the Attrs
                    // text or, when that is empty, the string resource.
                    canvas.drawText(TextUtils.isEmpty(mAttrs.holidayText) ? mContext.getString(R.string.N_holidayText) : mAttrs.holidayText, location[0], getTextBaseLineY(location[1]), mTextPaint);
                } else {
                    // With a drawable, DrawableUtil derives the bounds from the location point and
                    // the drawable, and the cell alpha is applied to it.
                    Rect bounds = DrawableUtil.getDrawableBounds(location[0], location[1], holidayDrawable);
                    holidayDrawable.setBounds(bounds);
                    holidayDrawable.setAlpha(alphaColor);
                    holidayDrawable.draw(canvas);
                }
            } else if (mWorkdayList.contains(date)) {
                if (null == workdayDrawable) {
                    mTextPaint.setTextSize(mAttrs.holidayWorkdayTextSize);
                    mTextPaint.setColor(workdayTextColor);
                    mTextPaint.setFakeBoldText(mAttrs.holidayWorkdayTextBold);
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(TextUtils.isEmpty(mAttrs.workdayText) ? mContext.getString(R.string.N_workdayText) : mAttrs.workdayText, location[0], getTextBaseLineY(location[1]), mTextPaint);
                } else {
                    Rect bounds = DrawableUtil.getDrawableBounds(location[0], location[1], workdayDrawable);
                    workdayDrawable.setBounds(bounds);
                    workdayDrawable.setAlpha(alphaColor);
                    workdayDrawable.draw(canvas);
                }
            }
        }
    }

    //配置本地替换的节假日/工作日的位置
    private int[] getHolidayWorkdayLocation(float centerX, float centerY) {
        int[] location = new int[2];
        // Offsets the mark from the cell center by holidayWorkdayDistance horizontally and half
        // that vertically; canvas y grows downward, so subtracting moves up. 401 goes left and up,
        // 402 right and down, 403 left and down, and any other value right and up.
        switch (mAttrs.holidayWorkdayLocation) {
            case 401:
                // The float positions are truncated to int pixels.
                location[0] = (int) (centerX - mAttrs.holidayWorkdayDistance);
                location[1] = (int) (centerY - mAttrs.holidayWorkdayDistance / 2f);
                break;
            case 402:
                location[0] = (int) (centerX + mAttrs.holidayWorkdayDistance);
                location[1] = (int) (centerY + mAttrs.holidayWorkdayDistance / 2f);
                break;
            case 403:
                location[0] = (int) (centerX - mAttrs.holidayWorkdayDistance);
                location[1] = (int) (centerY + mAttrs.holidayWorkdayDistance / 2f);
                break;
            default:
                location[0] = (int) (centerX + mAttrs.holidayWorkdayDistance);
                location[1] = (int) (centerY - mAttrs.holidayWorkdayDistance / 2f);
                break;
        }
        return location;
    }

    /**
     * 设置日程列表
     *
     * @param list 日程数据集合
     */
    public void setSchedulerList(List<OaCalendarBean> list) {
        // Clears first, so each call replaces the data rather than merging; null entries and
        // entries with an empty groupDate are dropped.
        mSchedulerList.clear();
        for (int i = 0; i < list.size(); i++) {
            OaCalendarBean oaCalendarBean = list.get(i);
            if (oaCalendarBean != null) {
                final String groupDate = oaCalendarBean.groupDate;
                if (!StringUtils.isEmpty(groupDate)) {
                    mSchedulerList.add(oaCalendarBean);
                }
            }
        }
        // Asks the calendar to redraw so cells pick up the new data; the other setters end the
        // same way.
        mCalendar.notifyCalendar();
    }

    public void addSchedulerList(List<OaCalendarBean> list) {
    }

    /**
     * 替换的农历字符串 集合
     *
     * @param map key为 yyyy-MM-dd 格式的日期, value 为要替换的农历字符串
     */
    public void setReplaceLunarStrMap(Map<String, String> map) {
        mReplaceLunarStrMap.clear();
        for (String key : map.keySet()) {
            LocalDate localDate = null;
            try {
                // Joda's LocalDate(String) parses an ISO-style date string; any parse failure is
                // rethrown as a RuntimeException asking for yyyy-MM-dd, without the original
                // exception as its cause.
                localDate = new LocalDate(key);
            } catch (Exception e) {
                throw new RuntimeException("setReplaceLunarStrMap的参数需要 yyyy-MM-dd 格式的日期");
            }
            final String lunarText = map.get(key);
            // Keys that parse to the same date collapse into one entry, so each date has at most
            // one replacement; a null value behaves like no replacement in drawLunar.
            mReplaceLunarStrMap.put(localDate, lunarText);
        }
        mCalendar.notifyCalendar();
    }

    /**
     * 替换的农历字符串颜色值 集合
     *
     * @param map key为 yyyy-MM-dd 格式的日期, value 为要替换的农历字符串颜色值
     */
    public void setReplaceLunarColorMap(Map<String, Integer> map) {
        // Same conversion as setReplaceLunarStrMap; the stored int is a packed color used directly
        // by drawLunar.
        mReplaceLunarColorMap.clear();
        for (String key : map.keySet()) {
            LocalDate localDate = null;
            try {
                localDate = new LocalDate(key);
            } catch (Exception e) {
                throw new RuntimeException("setReplaceLunarColorMap的参数需要 yyyy-MM-dd 格式的日期");
            }
            final Integer color = map.get(key);
            mReplaceLunarColorMap.put(localDate, color);
        }
        mCalendar.notifyCalendar();
    }

    /**
     * 本地替换的节假日 集合
     *
     * @param holidayList 本地替换的节假日
     * @param workdayList 本地替换的工作日
     */
    public void setLegalHolidayList(List<String> holidayList, List<String> workdayList) {
        // Both lists are cleared before parsing, so a string that fails to parse leaves them
        // partly filled and the redraw at the end is not requested.
        mHolidayList.clear();
        mWorkdayList.clear();
        for (int i = 0; i < holidayList.size(); i++) {
            LocalDate localDate = null;
            try {
                localDate = new LocalDate(holidayList.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setLegalHolidayList集合中的参数需要 yyyy-MM-dd 格式的日期");
            }
            mHolidayList.add(localDate);
        }
        for (int i = 0; i < workdayList.size(); i++) {
            LocalDate localDate = null;
            try {
                localDate = new LocalDate(workdayList.get(i));
            } catch (Exception e) {
                throw new RuntimeException("setLegalHolidayList集合中的参数需要 yyyy-MM-dd 格式的日期");
            }
            mWorkdayList.add(localDate);
        }
        mCalendar.notifyCalendar();
    }

}
