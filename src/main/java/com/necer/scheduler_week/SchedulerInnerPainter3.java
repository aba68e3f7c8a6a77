/*
 * Paints a multi-day calendar scheduler onto a Canvas: a date header, a collapsible all-day strip,
 * an hour axis with gridlines, timed entry blocks, a current-time marker, a highlighted pick range
 * and left/right arrows. initHeightWidth must run first with a positive height, because every draw
 * method reads the header height, column width and minute scale it derives. The host view passes
 * its scroll offsets to the onDraw methods, and each one translates and clips the canvas itself.
 * All of them share one TextPaint, so each sets the colour, size, alignment and shader it needs
 * before drawing. While drawing, the painter records where all-day and timed entries landed, so
 * that getDaySchedulerBean and getTimeSchedulerBean can map taps back to entries. drawDay also
 * drives a ValueAnimator that grows or shrinks the all-day strip, and each animation step goes
 * back through setDaySchedulerHeight and the CalendarHelper3Interface callbacks.
 */
package com.necer.scheduler_week;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ld.base.utils.DateUtils;
import com.necer.R;
import com.necer.entity.CalendarDate;
import com.necer.entity.OaCalendarBean;
import com.necer.entity.OaCalendarBeanDay;
import com.necer.utils.Attrs;
import com.necer.utils.CalendarUtil;
import com.necer.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class SchedulerInnerPainter3 {

    private static final String TAG = "CalendarView3Scheduler #SchedulerInnerPainter3";
    /**
     * Weekday labels indexed from Monday (0) to Sunday (6); drawWeek reaches them by subtracting
     * one from the Joda day-of-week, which runs from 1 to 7.
     */
    private static final String[] weekChinese = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * When true, the draw and hit-test paths print trace lines, and getTimeSchedulerBean times
     * itself through timeStartMillions.
     */
    private boolean isShowLog = false;

    private Attrs mAttrs;
    private Context mContext;
    private CalendarHelper3Interface mCalendar;
    private Bitmap bitmapArrow;
    private Paint mTextPaint;
    /**
     * onDrawArrow uses this to rotate the right arrow and then resets it to identity.
     * drawTimeSchedulerInner sets it as the local matrix of the fade gradient, so it has to be
     * identity everywhere outside onDrawArrow.
     */
    private final Matrix matrix;

    private List<OaCalendarBean> mSchedulerList;
    private List<LocalDate> mHolidayList;
    private List<LocalDate> mWorkdayList;
    private Map<LocalDate, String> mReplaceLunarStrMap;
    private Map<LocalDate, Integer> mReplaceLunarColorMap;

    /**
     * Animates the all-day strip height between two values taken from getHeightDayScheduler. It is
     * created with a 0-to-0 range and retargeted with setFloatValues before each start.
     */
    private ValueAnimator animDaySchedulerHeightChange;

    private long timeStartMillions = 0L;

    private final int TIME_START = 0;//开始
    public static final int TIME_ONE_DAY_MILLION = 24 * 60 * 60 * 1000;
    public static final int TIME_ONE_DAY_SECOND = 24 * 60 * 60;
    public static final int TIME_ONE_DAY_MINUTE = 24 * 60;

    public static final int TIME_END = 24;//一天小时数
    private final int UNIT_TIME_MIN = 15;//间隔时间（分钟）
    private final int SEGMENT_ONE_HOUR = 4;//一小时4等分，卡片间隔为15分钟的坐标
    private final int COUNT_TIME_HOUR_MIN = 4;//最少时间(分桶数量)：4小时
    private final int COUNT_TIME_HOUR_MAX = 24;//最多时间(分桶数量)：24小时

    /**
     * Full alpha, 255. It is applied after setColor, so text and shapes are drawn opaque whatever
     * alpha the parsed colour string carried.
     */
    private int noAlphaColor = (int) (1.0f * 255);

    /**
     * Filled by drawDayScheduler with keys of the form "column_visibleRow", so getDaySchedulerBean
     * can map a tap on the all-day strip to its entry. It is cleared at the start of every pass.
     */
    private HashMap<String, OaCalendarBean.OaCalendarListVosBean> showDaySchedulersMap = new HashMap<>();
    /**
     * Parallel lists: the rectangle at index n was drawn for the entry at index n of
     * showTimeSchedulers. Both are in the translated space of onDrawTimeScheduler, and
     * getTimeSchedulerBean refuses to search when their sizes differ.
     */
    private List<RectF> showTimeSchedulersRect = new ArrayList<>();
    private List<OaCalendarBean.OaCalendarListVosBean> showTimeSchedulers = new ArrayList<>();

    private String colorSelectBgTime = "#4371E4";//日选中日程时间
    private String colorSelectTextTime = "#ffffff";//再次点击新创建日程

    private String colorSelectBg = "#4371E4";
    private String colorUnSelectBg = "#00000000";
    private String colorSelectBgToday = "#4371E4";
    private String colorUnSelectBgToday = "#DBE5FF";

    private String colorSelectBgSchedulerDay = "#63A3FFC1";
    private String colorUnSelectBgSchedulerDay = "#63A3FFC1";
    private String colorSelectBgSchedulerTimeAlpha0 = "#00FFE5C3";
    private String colorSelectBgSchedulerTime = "#B4FFE5C3";
    private String colorUnSelectBgSchedulerTime = "#91FFF6CB";
    private String colorSelectBgSchedulerHoliday = "#5EFFC9BD";
    private String colorUnSelectBgSchedulerHoliday = "#5EFFC9BD";

    private String colorSelectSchedulerDay = "#FF47945F";
    private String colorUnSelectSchedulerDay = "#FF47945F";
    private String colorSelectSchedulerTime = "#FFDB6800";
    private String colorUnSelectSchedulerTime = "#FFE39B2A";

    private String colorTextMore = "#FF4371E4";//更多日程
    private String colorTextAllDate = "#999999";//全天

    private String colorSelectSolar = "#ffffff";
    private String colorUnSelectSolar = "#333333";
    private String colorSelectSolarX = "#999999";
    private String colorUnSelectSolarX = "#999999";
    private String colorSelectWeek = "#333333";
    private String colorUnSelectWeek = "#333333";
    private String colorSelectWeekX = "#333333";
    private String colorUnSelectWeekX = "#333333";
    private String colorSelectSolarToday = "#ffffff";
    private String colorUnSelectSolarToday = "#4371E4";
    private String colorSelectLunar = "#999999";
    private String colorUnSelectLunar = "#999999";
    private String colorSelectLunarX = "#999999";
    private String colorUnSelectLunarX = "#999999";

    private String colorSelectSchedulerHoliday = "#ED5F3E";
    private String colorUnSelectSchedulerHoliday = "#ED5F3E";
    private String colorSelectHolidayRest = "#0BDBA8";
    private String colorUnSelectHolidayRest = "#0BDBA8";
    private String colorSelectHolidayWork = "#FFB540";
    private String colorUnSelectHolidayWork = "#FFB540";

    private String colorTime = "#999999";//日程时间
    private String colorTimeSelect = "#4371E4";//选中日程时间
    private String colorTimeCurrent = "#FD513B";//当前时间
    private String colorTimeCurrentLine = "#FD513B";//当前时间指示线
    private int radiusTimeCurrentCircle = 10;//当前时间圆点半径
    private float paddingVerticalCurrentTime = 0;//当前时间上下空白
    private String colorTimeLine = "#E1E5EB";//日程水平线

    private int RADIUS_SELECT_SCHEDULER_TIME_BG = SizeUtils.dp2px(2);//选中时间块圆角大小

    private int spacingTopWeek = SizeUtils.dp2px(8);//周上方间距
    private int spacingTop = SizeUtils.dp2px(3.5f);//周与日间距
    private int spacingTopLunar = SizeUtils.dp2px(2);//日与农历间距
    private int spacingTopDot = SizeUtils.dp2px(5);//农历与日程点间距
    private int spacingBottomDot = SizeUtils.dp2px(5);//日程点与下方间距
    private int heightGradient = SizeUtils.dp2px(3);//边界阴影
    private int spacingSchedulerSelect = SizeUtils.dp2px(3);
    private int spacingScheduler = SizeUtils.dp2px(2);//时间日程列间距
    private int spacingSchedulerHorizontal = SizeUtils.dp2px(2);
    private int spacingSchedulerVertical = SizeUtils.dp2px(2);
    private int marginSchedulerMore = SizeUtils.dp2px(10);
    /**
     * Height in pixels of the fade strip drawn over the bottom of each timed block.
     */
    private final int shapeHeightSchedulerTimeEnd = 30;

    private float spacingDaySchItem = SizeUtils.dp2px(3);//全天多日程间距
    private float heightDaySchItem;//全天单日程高度
    private float spacingMoreBottomDaySchItem;//全天多日程更多时下方留白
    /**
     * This is evaluated at construction, while heightDaySchItem is still 0, so it equals
     * spacingDaySchItem until initHeightWidth recomputes it from the text metrics.
     */
    private float heightDaySchItemAndSpacing = heightDaySchItem + spacingDaySchItem;//全天单日程高度与间距
    private float spacingDaySchItemText = SizeUtils.dp2px(2);//全天文字空白

    private final int COUNT_DAY_SCH = 3;//全天日程最多显示数量
    /**
     * These three counts coordinate the strip animation. Current is the row count the strip shows
     * now, Ing is the target of the running animation, and Complete is a newer target queued while
     * that animation runs. When an animation ends, Ing is copied into current, and another run
     * starts if Complete differs.
     */
    private int countDaySchedulerCurrent = 0;//当前全天日程高度对应个数
    private int countDaySchedulerCurrentAnimalIng = 0;//即将设置的全天日程高度对应个数
    private int countDaySchedulerCurrentAnimalComplete = 0;//即将设置的全天日程高度对应个数（抬手后补充设置）

    private float heightDaySchedulerCurrent = 0; // 当前全天日程高度
    private float heightDaySchedulerCurrentAndDate = 0;//当前全天日程高度与日期高度
    private float heightTimeScheduler = 0;//时间日程可视高度

    private int heightTimeSchedulerMaxMinute = 0;//日程视图可显示的最大分钟数

    private float heightTimeSchedulerMaxScroll = 0;//时间坐标区域能达到的最大高度-可视区域高度 = 最大滚动距离

    private float CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN = 0;//时间块能达到的最小高度
    private float CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX = 60;//时间块能达到的最大高度
    /**
     * These are defaults that hold only until initHeightWidth. The unit is the height of one
     * 15-minute segment, and one minute is a fifteenth of it. With the default unit of 60, an hour
     * is 240 and a day is 5760.
     */
    private float heightItemSchedulerTimeUnit = CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX;
    private float heightItemSchedulerTimeOneMinute = CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX / UNIT_TIME_MIN;

    private float heightItemSchedulerTime = CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX * SEGMENT_ONE_HOUR;//一小时高度
    private float heightItemSchedulerTimeOneDay = heightItemSchedulerTime * TIME_END;//一天总高度

    private float paddingLeftDayScheduler = 0;//全天日程左侧空白
    private float paddingTopDaySchedulerHoliday = spacingTop;//全天日程休息日标签上方空白
    private float paddingRightDaySchedulerHoliday = SizeUtils.dp2px(1);//全天日程休息日标签右侧空白
    private float paddingHorizontalScheduler = SizeUtils.dp2px(2);//日程各文字水平空白
    private float paddingVerticalScheduler = SizeUtils.dp2px(2);//日程各文字垂直空白

    /**
     * Set to 15dp only when a single day is shown. It narrows the pick highlight so it stops short
     * of the right edge.
     */
    private float marginRightNewScheduler = 0;//单日情况下日程右侧间隙

    private float heightTextTimeScheduler = 0;//普通日程标题高度
    private float radiusTextTimeSchedulerMore = 0;//多余日程直径

    //宽度
    private float widthTime;//时间宽度
    private float widthScheduler;//整体日程的宽度
    private float widthSchedulerDay;//日视图宽度（即日期宽度）
    private float widthSchedulerDayUnit;//时间日程单列宽度

    //高度
    private float heightWeek;//周高度
    private float heightDate;//日期不隐藏高度
    private float heightSolar;//日期高度
    private float heightLunar;//农历高度
    private float widthHoliday;//休息日、班日宽度
    private float heightStrAllDay;//全天文字
    private float xTopTextWidth;//日期顶部宽度
    private float heightSchedulerDot;//日程点高度
    private float heightScheduler;//整体日程高度 = heightDate下面的所有高度

    //当日坐标开始位置
    private float paddingTopLeft;

    private int mViewHeight, mViewWidth;

    /**
     * The constructor takes the Attrs from the calendar helper, scales the arrow icon to 10 by 14
     * dp and prepares the gradient stops for the bottom fade of timed blocks. It then wires the
     * all-day animator: each frame sets the strip height and asks the view to redraw.
     */
    public SchedulerInnerPainter3(Context context, CalendarHelper3Interface calendar) {
        this.mAttrs = calendar.getAttrs();
        this.mContext = context;
        this.mCalendar = calendar;
        // The drawable is cast to BitmapDrawable, so the arrow resource has to be a bitmap image.
        this.bitmapArrow = Bitmap.createScaledBitmap(((BitmapDrawable) context.getResources().getDrawable(R.drawable.icon_scheduler_arrow)).getBitmap(), SizeUtils.dp2px(10), SizeUtils.dp2px(14), true);
        this.mTextPaint = new TextPaint();
        this.mTextPaint.setAntiAlias(true);
        this.mTextPaint.setTextAlign(Paint.Align.CENTER);

        this.matrix = new Matrix();

        // The fade runs from a fully transparent copy of the block background to the block
        // background itself, at positions 0 and 1, so text under it dissolves towards the bottom
        // of the block.
        colorsSchedulerTimeEndShape = new int[]{Color.parseColor(this.colorSelectBgSchedulerTimeAlpha0), Color.parseColor(this.colorSelectBgSchedulerTime)};
        positionsSchedulerTimeEndShape = new float[]{0, 1.0f};

        this.mSchedulerList = new ArrayList<>();
        this.mHolidayList = new ArrayList<>();
        this.mWorkdayList = new ArrayList<>();
        this.mReplaceLunarStrMap = new HashMap<>();
        this.mReplaceLunarColorMap = new HashMap<>();

        this.animDaySchedulerHeightChange = ValueAnimator.ofFloat(0.0f, 0.0f);
        animDaySchedulerHeightChange.setDuration(180);
        animDaySchedulerHeightChange.setInterpolator(new AccelerateDecelerateInterpolator());
        animDaySchedulerHeightChange.addUpdateListener(animation -> {
            setDaySchedulerHeight((float) animation.getAnimatedValue());
            mCalendar.notifyCalendarView();
        });
        animDaySchedulerHeightChange.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Commits the finished target. If drawDay queued a different count in the
                // meantime, a second run is chained from the height just reached; otherwise the
                // calendar is told that the horizontal-scroll settle is over.
                countDaySchedulerCurrent = countDaySchedulerCurrentAnimalIng;
                if (countDaySchedulerCurrentAnimalComplete != countDaySchedulerCurrentAnimalIng) {
                    countDaySchedulerCurrentAnimalIng = countDaySchedulerCurrentAnimalComplete;
                    animDaySchedulerHeightChange.setFloatValues(getHeightDayScheduler(countDaySchedulerCurrent), getHeightDayScheduler(countDaySchedulerCurrentAnimalIng));
                    animDaySchedulerHeightChange.start();
                } else {
                    mCalendar.animHorizontalScrollEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled run rolls the target back to the last committed count, so the next
                // comparison in drawDay starts from a consistent state.
                countDaySchedulerCurrentAnimalIng = countDaySchedulerCurrent;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public float getHeightDate() {
        return heightDate;
    }

    public float getSpacingDaySchItem() {
        return spacingDaySchItem;
    }

    public float getWidthTime() {
        return widthTime;
    }

    public float getHeightItemSchedulerOneMinute() {
        return heightItemSchedulerTimeOneMinute;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    //初始化数据，视图高度变化时重新计算
    public void initHeightWidth(int viewHeight, int viewWidth) {
        // Recomputes only for a positive height that differs from the stored one. A width change
        // at the same height leaves every derived size, including the column width, untouched.
        if (viewHeight > 0 && viewHeight != this.mViewHeight) {
            this.mViewHeight = viewHeight;
            this.mViewWidth = viewWidth;
            // When dates are hidden, heightWeek, heightDate and the other header sizes keep their
            // previous values, which are zero on the first call.
            if (!mCalendar.isHideDate()) {
                mTextPaint.setTextSize(mAttrs.weekTextSize);
                mTextPaint.setFakeBoldText(mAttrs.weekTextBold);
                heightWeek = mTextPaint.descent() - mTextPaint.ascent();
                paddingTopDaySchedulerHoliday = heightWeek / 4.0f;

                // The date cell is square. The solar line height equals the width of a
                // two-character weekday label, and drawBgToday uses the same width as the circle
                // diameter.
                xTopTextWidth = mTextPaint.measureText("周五"); //顶部X文字宽度
                heightSolar = xTopTextWidth;

                mTextPaint.setTextSize(mAttrs.lunarTextSize);
                mTextPaint.setFakeBoldText(mAttrs.lunarTextBold);
                heightLunar = mTextPaint.descent() - mTextPaint.ascent();

                heightSchedulerDot = 5;

                // The header height stacks every gap and text line from top to bottom;
                // heightSchedulerDot is a fixed 5 pixels.
                heightDate = spacingTopWeek + heightWeek + spacingTop + heightSolar + spacingTopLunar + heightLunar + spacingTopDot + heightSchedulerDot + spacingBottomDot;

                //日期休息日标记
                mTextPaint.setTextSize(mAttrs.restWorkTextSize);
                mTextPaint.setFakeBoldText(false);
                widthHoliday = mTextPaint.measureText("休");
            }

            if (mCalendar.getInitDayCount() == 1) {
                marginRightNewScheduler = SizeUtils.dp2px(15);
            }

            //全天日程
            mTextPaint.setTextSize(mAttrs.weekDaySchedulerTextSize);
            mTextPaint.setFakeBoldText(mAttrs.weekDaySchedulerTextBold);
            heightDaySchItem = mTextPaint.descent() - mTextPaint.ascent();

            mTextPaint.setTextSize(mAttrs.weekStrAllDayTextSize);
            mTextPaint.setFakeBoldText(mAttrs.weekStrAllDayTextBold);
            heightStrAllDay = mTextPaint.descent() - mTextPaint.ascent();

            // An all-day row must hold both an entry title and the all-day label in the gutter, so
            // the taller of the two sets the row height.
            heightDaySchItem = Math.max(heightDaySchItem, heightStrAllDay);

            spacingMoreBottomDaySchItem = heightDaySchItem / 4.0f;
            heightDaySchItemAndSpacing = heightDaySchItem + spacingDaySchItem;

            mTextPaint.setTextSize(mAttrs.weekTimeTextSize);
            mTextPaint.setFakeBoldText(false);
            //时间文字高度，作为时间块的最小高度
            float heightTextTime = mTextPaint.descent() - mTextPaint.ascent();
            // The time gutter is as wide as "00:00" plus 12dp on each side.
            widthTime = mTextPaint.measureText("00:00") + SizeUtils.dp2px(12) * 2;
            heightScheduler = mViewHeight - heightWeek;
            widthScheduler = mViewWidth - widthTime;//日程区域宽度

            //日视图宽度
            widthSchedulerDay = widthScheduler / mCalendar.getInitDayCount();
            // Splits a day column into four sub-columns for overlapping timed entries. The two
            // horizontal margins are removed, and one gap is added back because four units have
            // only three gaps between them; each unit then drops one gap. For example, width 100,
            // margin 2 and gap 2 give (100 - 4 + 2) / 4 - 2 = 22.5.
            widthSchedulerDayUnit = (widthSchedulerDay - spacingSchedulerHorizontal * 2 + spacingScheduler) / 4.0f - spacingScheduler;
            paddingTopLeft = 0;

            // The space left for the hour grid reserves the header and the tallest possible
            // all-day strip from getHeightDaySchedulerMax.
            float heightSpaceScheduler = mViewHeight - heightDate - getHeightDaySchedulerMax();//屏幕日程可显示高度
            // The segment height is bounded below by the height that fits 24 hours (96 segments)
            // into the space, and never less than one line of time text. It is bounded above by
            // the height that shows only 4 hours (16 segments). For example, a space of 960 with
            // 14-pixel text gives a minimum of max(10, 14) = 14 and a maximum of 60.
            CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN = heightSpaceScheduler / (COUNT_TIME_HOUR_MAX * SEGMENT_ONE_HOUR);//最小24时显示间隔
            CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN = Math.max(CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN, heightTextTime);//能显示文字的最小间隔
            CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX = heightSpaceScheduler / (COUNT_TIME_HOUR_MIN * SEGMENT_ONE_HOUR);//最多4时显示间隔

            //按日视图宽度计算时间间隔块高度
            heightItemSchedulerTimeUnit = widthSchedulerDay / 8;
            // The candidate derived from the column width is clamped into that range, and then the
            // smaller of it and the minimum is kept. Trace: a column 320 wide gives 40, the clamp
            // keeps 40, and min(14, 40) gives 14 pixels per 15 minutes, 56 per hour and 1344 per
            // day.
            float heightAnimScheduler = checkSchedulerHeight(heightItemSchedulerTimeUnit);
            //取较小的高度
            heightItemSchedulerTimeUnit = Math.min(CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN, heightAnimScheduler);

            heightItemSchedulerTime = heightItemSchedulerTimeUnit * SEGMENT_ONE_HOUR;//一小时高度
            heightItemSchedulerTimeOneMinute = heightItemSchedulerTimeUnit / UNIT_TIME_MIN;
            heightItemSchedulerTimeOneDay = heightItemSchedulerTime * TIME_END;//一天总高度

            // The visible timed area here assumes an empty all-day strip. setDaySchedulerHeight
            // recomputes it, together with the minute count and the scroll limit, once a strip
            // height is applied.
            heightTimeScheduler = mViewHeight - heightDate;
            // For example, 900 visible pixels at 14/15 pixel per minute round to 964 minutes.
            heightTimeSchedulerMaxMinute = Math.round(heightTimeScheduler / heightItemSchedulerTimeOneMinute);

            mTextPaint.setTextSize(mAttrs.schedulerTextSize);
            mTextPaint.setFakeBoldText(false);
            heightTextTimeScheduler = mTextPaint.descent() - mTextPaint.ascent();

            // The scroll limit is the full day height minus the visible area; it is negative when
            // the whole day fits on screen.
            heightTimeSchedulerMaxScroll = heightItemSchedulerTimeOneDay - (mViewHeight - heightDate);

            mTextPaint.setTextSize(mAttrs.schedulerTextSize);
            mTextPaint.setFakeBoldText(false);
            // drawTimeSchedulerMoreInner uses this line height as the base size of the "more"
            // circle.
            radiusTextTimeSchedulerMore = mTextPaint.descent() - mTextPaint.ascent();
        }
    }

    /**
     * Clamps a segment height into the range, checking the lower bound first. With bounds 14 and
     * 60, an input of 10 gives 14, 80 gives 60 and 40 passes through.
     */
    public float checkSchedulerHeight(float height) {
        if (height < CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN) {
            return CONST_HEIGHT_ITEM_SCHEDULER_TIME_MIN;
        }
        if (height > CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX) {
            return CONST_HEIGHT_ITEM_SCHEDULER_TIME_MAX;
        }
        return height;
    }

    //全天日程最多显示数量时高度
    public float getHeightDaySchedulerMax() {
        // Passing 4 exceeds COUNT_DAY_SCH, so this returns the height of three rows plus the extra
        // bottom gap used when entries are cut off.
        return getHeightDayScheduler(4);
    }

    //全天日程高度
    public float getHeightDayScheduler(int countDayScheduler) {
        //显示具体日程数量时的高度
        float heightDay;
        // With 14-pixel rows and a 3-pixel spacing, a row slot is 17 and the extra gap is 3.5. Two
        // entries give 34, five entries give 51 + 3.5 = 54.5, and zero or negative counts give 0.
        if (countDayScheduler > COUNT_DAY_SCH) {//大于n则显示更多，日程直接裁掉即可
            heightDay = heightDaySchItemAndSpacing * COUNT_DAY_SCH + spacingMoreBottomDaySchItem;
        } else if (countDayScheduler > 0) {
            heightDay = heightDaySchItemAndSpacing * countDayScheduler;
        } else {
            heightDay = 0;
        }
        return heightDay;
    }

    //heightDaySchItem + spacingDaySchItem
    public float getHeightDaySch() {
        return heightDaySchItemAndSpacing;
    }

    public float getTopRealHeight() {
        return heightDaySchedulerCurrentAndDate;
    }

    public float getWidthSchedulerDay() {
        return widthSchedulerDay;//日视图的宽度
    }

    public float getHeightScheduler() {
        return heightItemSchedulerTimeOneDay;//日程整体视图的高度
    }

    public float getScrollMaxY() {
        return heightTimeSchedulerMaxScroll;//日程整体视图最大滚动高度
    }

    public float getScrollMaxYDayScheduler() {
        // The row height minus the quarter-row bottom gap, that is three quarters of one row.
        return heightDaySchItem - spacingMoreBottomDaySchItem;//全天日程最大滚动高度
    }

    //时间日程可视高度
    public float getSchedulerVisibleHeight() {
        return heightTimeScheduler;
    }

    //日程整体视图最多显示分钟数
    public int getSchedulerVisibleHeightMaxMinute() {
        return heightTimeSchedulerMaxMinute;//日程整体视图最大显示分钟
    }

    //时间整体视图宽度
    private float getSchedulerVisibleWidth() {
        return widthScheduler;//日程整体视图的宽度
    }

    /*
     * @Title: 绘制当前时间线
     * @Description:
     * @param canvas
     * @param xOffset 横向移动坐标
     * @param yOffset 纵向移动坐标
     * @param i 当前绘制位置索引
     * @param startY 偏移位置
     * @param startMillion 时间（long型）
     * @return: void
     */
    public void onDrawCurrentTimeLine(Canvas canvas, float xOffset, float yOffset, int i, float startY, long startMillion) {
        //绘制当前时间文字
        String dateStr = TimeUtils.millis2String(startMillion, "HH:mm");
        //获取日期位置信息
        float startX = widthTime / 2;
        // x position of the dot. In the first column it ignores xOffset, so the dot stays pinned
        // against the time gutter; in later columns it moves with the horizontal scroll.
        float startXInner;
        float circleRadius;

        //第一天时圆点固定在时间轴右侧，半径随横向偏移变化
        if (i == 0) {
            // The pinned dot shrinks with the scroll. An xOffset of minus half a day width gives
            // half the radius, and a full day width shrinks it to zero.
            circleRadius = radiusTimeCurrentCircle * (1 + xOffset / widthSchedulerDay);
            startXInner = widthTime + 0 * widthSchedulerDay;
        } else {
            circleRadius = radiusTimeCurrentCircle;
            startXInner = widthTime + xOffset + i * widthSchedulerDay;
        }

        float timeVisibleHeight = getSchedulerVisibleHeight();

        //绘制当前时间
        canvas.save();
        // The text and the dot share the scrolled space. The canvas moves below the header and
        // all-day strip and by yOffset, and the clip undoes yOffset so that only the visible timed
        // window is painted.
        canvas.translate(0, getTopRealHeight());
        canvas.translate(0, yOffset);
        canvas.clipRect(0, -yOffset, 0 + mViewWidth, -yOffset + timeVisibleHeight);
        mTextPaint.setColor(Color.parseColor(colorTimeCurrent));
        mTextPaint.setTextSize(mAttrs.weekTimeTextSize);
        mTextPaint.setAlpha(noAlphaColor);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        //非整点时，时间文字限制在当前小时区间内，避免与整点文字重叠
        float startYInner;
        float startYTop;
        float startYBottom;
        // A time that is not on the hour keeps its label inside its own hour band, one ascent away
        // from either gridline, so it never overlaps the hour labels from onDrawLineAndTime.
        // Example: 10:05 with a 56-pixel hour and an ascent of magnitude 12 gives the band 572 to
        // 604, so a line at 565 has its label drawn at 572.
        if (!dateStr.endsWith("00")) {
            // The first two characters of the HH:mm string are the hour, which is multiplied by
            // the hour height.
            Integer startMin = Integer.valueOf(dateStr.substring(0, 2));
            startYTop = startMin * heightItemSchedulerTime + -mTextPaint.ascent() + paddingVerticalCurrentTime;
            startYBottom = (startMin + 1) * heightItemSchedulerTime - -mTextPaint.ascent() - paddingVerticalCurrentTime;
            if (startY < startYTop) {
                startYInner = startYTop;
            } else if (startY > startYBottom) {
                startYInner = startYBottom;
            } else {
                startYInner = startY;
            }
        } else {
            startYInner = startY;
        }

        // Subtracting half the ascent and half the descent centres the text vertically on the
        // target y.
        canvas.drawText(dateStr, startX, startYInner - mTextPaint.ascent() / 2 - mTextPaint.descent() / 2, mTextPaint);
        mTextPaint.setColor(Color.parseColor(colorTimeCurrentLine));
        // The dot sits at the real time position; only the label is clamped.
        canvas.drawCircle(startXInner, startY, circleRadius, mTextPaint);
        canvas.restore();

        //绘制当前时间指示线
        canvas.save();
        // The line layer also moves by xOffset, so the line for column i scrolls with the day
        // columns and is clipped to the timed area right of the gutter.
        canvas.translate(widthTime, getTopRealHeight());
        canvas.translate(xOffset, yOffset);
        canvas.clipRect(-xOffset, -yOffset, -xOffset + getSchedulerVisibleWidth(), -yOffset + timeVisibleHeight);
        mTextPaint.setColor(Color.parseColor(colorTimeCurrentLine));
        mTextPaint.setStrokeWidth(2f);
        canvas.drawLine(0 + i * widthSchedulerDay, startY, 0 + i * widthSchedulerDay + widthSchedulerDay, startY, mTextPaint);
        canvas.restore();
    }

    /*
     * @Title: 绘制左右切换箭头
     * @Description:
     * @param canvas
     * @return: void
     */
    public void onDrawArrow(Canvas canvas) {
        //绘制向左右切换箭头
        if (mCalendar.getInitDayCount() > 1) {
            //左侧箭头
            float startXL = widthTime / 2;
            // The arrows are centred vertically in the date header: the left one in the time
            // gutter, the right one in a gutter-wide strip at the right edge. They are drawn only
            // when more than one day is shown.
            float startYT = heightDate / 2;
            int bmpX = bitmapArrow.getWidth() / 2;
            int bmpY = bitmapArrow.getHeight() / 2;
            canvas.drawBitmap(bitmapArrow, startXL - bmpX, startYT - bmpY, mTextPaint);//左侧向左箭头
            //右侧箭头
            float startXR = mViewWidth - widthTime / 2;
            // Rotates about the bitmap centre: move the centre to the origin, turn it 180 degrees
            // so it points right, then move it to the target. The matrix is reset afterwards so
            // the next call and the gradient in drawTimeSchedulerInner start from identity.
            matrix.postTranslate(-bmpX, -bmpY);//按照图片中心旋转
            matrix.postRotate(180);
            matrix.postTranslate(startXR, startYT);
            canvas.drawBitmap(bitmapArrow, matrix, mTextPaint);//右侧向右箭头
            matrix.reset();
        }
    }

    /*
     * @Title: 绘制日期区域下边界阴影
     * @param canvas 当前绘制画板
     * @return:
     */
    public void onDrawBackGroundDayGradient(Canvas canvas) {
        float startX = 0;
        // The shadow starts at the bottom of the header plus the all-day strip and fades from
        // faint black to transparent over heightGradient. The shader is removed afterwards because
        // the paint is shared.
        float startY = getTopRealHeight();
        float yEndTopTop = startY + heightGradient;

        int[] colorYTop = {0x1f000000, 0x00000000};
        float[] positionYTop = {0, 1};

        //上边
        mTextPaint.setShader(new LinearGradient(0, startY, 0, yEndTopTop, colorYTop, positionYTop, Shader.TileMode.CLAMP));
        canvas.drawRect(new RectF(startX, startY, mViewWidth, yEndTopTop), mTextPaint);
        //清除阴影，避免线条一块有阴影
        mTextPaint.setShader(null);
    }

    /*
     * @Title: 绘制日程坐标轴
     * @Description:
     * @param canvas
     * @param strokeMaskFilterWidth 线宽
     * @param yOffset 纵向移动坐标
     * @return: void
     */
    public void onDrawLineAndTime(Canvas canvas, int strokeMaskFilterWidth, float yOffset) {
        canvas.save();
        // Gridlines scroll with yOffset under the header. The clip undoes the offset, so drawing
        // is limited to the visible timed window in screen terms.
        canvas.translate(0, getTopRealHeight());
        canvas.translate(0, yOffset);

        canvas.clipRect(0, -yOffset, 0 + mViewWidth, -yOffset + getSchedulerVisibleHeight());
        //绘制横线和刻度
        float startY;
        float startX;
        // Covers hours 1 to 23 only, so there is no label or line at 0:00 on the top edge or at
        // 24:00 on the bottom.
        for (int i = TIME_START + 1; i < TIME_END; i++) {
            mTextPaint.setColor(Color.parseColor(colorTime));
            mTextPaint.setTextSize(mAttrs.weekTimeTextSize);
            mTextPaint.setAlpha(noAlphaColor);
            mTextPaint.setFakeBoldText(false);
            mTextPaint.setTextAlign(Paint.Align.CENTER);

            // Zero-padded, so 9 becomes "09:00".
            String timeOnDraw = (i < 10 ? "0" : "") + i + ":00";

            startY = heightItemSchedulerTime * i;
            startX = widthTime / 2;
            canvas.drawText(timeOnDraw, startX, startY - mTextPaint.ascent() / 2 - mTextPaint.descent() / 2, mTextPaint);

            //每个整点绘制水平线
            mTextPaint.setColor(Color.parseColor(colorTimeLine));
            // The stroke width persists on the shared paint until another method changes it.
            mTextPaint.setStrokeWidth(strokeMaskFilterWidth);

            startX = widthTime;
            canvas.drawLine(startX, startY, 0 + mViewWidth, startY, mTextPaint);
        }

        canvas.restore();
    }

    /*
     * @Title: 绘制选中的时间区域
     * @Description:
     * @param canvas
     * @param yOffset 纵向移动坐标
     * @param dayIndex 日期索引
     * @param startMillion 开始时间
     * @param endMillion 结束时间
     * @return: void
     */
    public void onDrawSelectScheduler(Canvas canvas, float yOffset, int dayIndex, long startMillion, long endMillion) {
        canvas.save();
        canvas.translate(0, getTopRealHeight());
        canvas.translate(0, yOffset);
        canvas.clipRect(0, -yOffset, 0 + mViewWidth, -yOffset + getSchedulerVisibleHeight());
        //目前为一天换算，因此直接用小时计算即可
        int startItemTime = Integer.parseInt(TimeUtils.millis2String(startMillion, "HH"));
        int endItemTime = Integer.parseInt(TimeUtils.millis2String(endMillion, "HH"));
        // An end at midnight would parse as hour 0 and put the bottom above the top. Using 24
        // places it at the bottom edge of the day instead.
        if (endItemTime == 0) {
            endItemTime = 24;//结束于次日零点时按24点绘制
        }

        float pickedAreaUnitHeight = heightItemSchedulerTime;
        //绘制当前选中的日程区域
        float left = widthTime + dayIndex * widthSchedulerDay;//框选区域x起始位置
        float right = left + widthSchedulerDay - marginRightNewScheduler;//框选区域x终止位置
        float top = startItemTime * pickedAreaUnitHeight;//框选区域y起始位置
        float bottom = endItemTime * pickedAreaUnitHeight;//框选区域y终止位置
        RectF timeScheduler = new RectF(left, top, right, bottom);

        mTextPaint.setColor(Color.parseColor(colorSelectBgTime));
        canvas.drawRoundRect(timeScheduler, RADIUS_SELECT_SCHEDULER_TIME_BG, RADIUS_SELECT_SCHEDULER_TIME_BG, mTextPaint);

        float startX = dayIndex * widthSchedulerDay + widthTime + widthSchedulerDay / 2;

        mTextPaint.setColor(Color.parseColor(colorSelectTextTime));
        mTextPaint.setTextSize(mAttrs.selectSchedulerTimeTextSize);
        mTextPaint.setAlpha(noAlphaColor);
        mTextPaint.setFakeBoldText(false);
        // The hint sits one line below the top edge. The single-day view left-aligns it at a small
        // padding; the multi-day view centres it in the column.
        float startY = top + spacingSchedulerSelect - mTextPaint.ascent();
        if (mCalendar.getInitDayCount() == 1) {
            startX = dayIndex * widthSchedulerDay + widthTime + spacingSchedulerSelect;
            mTextPaint.setTextAlign(Paint.Align.LEFT);
        } else {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
        }
        canvas.drawText("再次点击新建日程", startX, startY, mTextPaint);

        //绘制选中区域的时间
        mTextPaint.setColor(Color.parseColor(colorTimeSelect));
        mTextPaint.setTextSize(mAttrs.weekTimeTextSize);
        mTextPaint.setAlpha(noAlphaColor);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        startX = widthTime / 2;
        String timeOnDraw = (startItemTime < 10 ? "0" : "") + startItemTime + ":00";
        // The gutter shows the start and end hours in the highlight colour, centred on the top and
        // bottom edges of the rectangle.
        canvas.drawText(timeOnDraw, startX, top - mTextPaint.ascent() / 2 - mTextPaint.descent() / 2, mTextPaint);

        //结束时间文字
        timeOnDraw = (endItemTime < 10 ? "0" : "") + endItemTime + ":00";
        canvas.drawText(timeOnDraw, startX, bottom - mTextPaint.ascent() / 2 - mTextPaint.descent() / 2, mTextPaint);

        canvas.restore();
    }

    /*
     * @Title: 绘制日期与全天日程区域
     * @Description:
     * @param canvas 当前绘制画板
     * @param xOffset x轴偏移值
     * @param dateEasyList 日历日期列表
     * @param isScrollEnd 是否滚动结束
     * @return: void
     */
    public void onDrawDateAndDayScheduler(Canvas canvas, float xOffset, List<OaCalendarBeanDay> dateEasyList, boolean isScrollEnd) {
        if (isShowLog) {
            System.out.println(TAG + " 绘制日期、全天日程：xOffset=" + xOffset + ", smooth=" + isScrollEnd);
        }

        // The header and the all-day strip are drawn in separate clips right of the gutter, so the
        // scrolling columns never paint over it. drawDay runs first because while scrolling it can
        // change the strip height that the second clip reads through getTopRealHeight.
        canvas.save();
        canvas.clipRect(widthTime, 0, mViewWidth, heightDate);
        //绘制日期
        int toadyIndex = drawDay(canvas, widthTime + xOffset, dateEasyList, isScrollEnd);
        canvas.restore();

        canvas.save();
        canvas.clipRect(widthTime, heightDate, mViewWidth, getTopRealHeight());
        //绘制全天日程
        drawDayScheduler(canvas, widthTime + xOffset, dateEasyList);
        canvas.restore();

        //绘制今日背景
        if (mCalendar.getInitDayCount() > 1 && toadyIndex >= 0) {
            drawTodayBackGround(canvas, xOffset, toadyIndex);
        }

        //如果显示全天文字
        if (heightDaySchedulerCurrent > heightStrAllDay) {
            onDrawDaySchedulerTitle(canvas);
        }
    }

    /*
     * @Title: 绘制“全天”文字
     * @Description:
     * @param canvas
     * @return: void
     */
    private void onDrawDaySchedulerTitle(Canvas canvas) {
        mTextPaint.setColor(Color.parseColor(colorTextAllDate));
        mTextPaint.setTextSize(mAttrs.weekStrAllDayTextSize);
        mTextPaint.setAlpha(noAlphaColor);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        // The label is top-aligned at the bottom of the header and centred in the gutter.
        float timeOnDrawX = widthTime / 2;
        float timeOnDrawY = heightDate - mTextPaint.ascent();
        canvas.drawText("全天", timeOnDrawX, timeOnDrawY, mTextPaint);
    }

    /*
     * @Title: 绘制时间日程总区域
     * @Description:
     * @param canvas 当前绘制画板
     * @param xOffset x轴偏移值
     * @param yOffset y轴偏移值
     * @param dateEasyList 日历日期列表
     * @return: void
     */
    public void onDrawTimeScheduler(Canvas canvas, float xOffset, float yOffset, List<OaCalendarBeanDay> dateEasyList) {
        canvas.save();

        //平移至时间日程区域起点
        canvas.translate(widthTime, getTopRealHeight());
        canvas.translate(xOffset, yOffset);
        //平移后裁剪区域需要反向偏移
        canvas.clipRect(-xOffset, -yOffset, -xOffset + getSchedulerVisibleWidth(), -yOffset + getSchedulerVisibleHeight());

        float startY;
        float heightItemTime;
        /**
         * 绘制时间日程区域
         */
        showTimeSchedulersRect.clear();
        showTimeSchedulers.clear();
        boolean isAddToShowRect = dateEasyList.size() == mCalendar.getInitDayCount();


        for (int i = 0; i < dateEasyList.size(); i++) {
            OaCalendarBeanDay easyDate = dateEasyList.get(i);

            if (easyDate == null) {
                if (isShowLog) {
                    System.out.println(TAG + " 绘制时间日程：日程空");
                }
                continue;
            }
            // A sort state other than 2 makes the calendar wait for sorting and redraw later. This
            // day is still drawn from whatever arrays it already has.
            if (easyDate.isSorting() != 2) {
                if (isShowLog) {
                    System.out.println(TAG + " 绘制时间日程：有新的时间日程还未排序完成， isSort=" + easyDate.isSorting());
                }
                //等待排序完成后刷新
                mCalendar.waitingSortOver();
            }
            if (easyDate.timeSchedulerArrays != null) {
                //startX需要其他平移一个offsetX才为实际x，其余正常绘制会自动根据offsetX变化产生坐标
                float currentDayStartX = 0 + i * widthSchedulerDay;

                long timeTodayFirst = 0;//今天开始时间
                // Each array slot is one sub-column. The first null or empty list ends this day;
                // later slots are not examined.
                for (int k = 0; k < easyDate.timeSchedulerArrays.length; k++) {
                    List<OaCalendarBean.OaCalendarListVosBean> schedulerList = easyDate.timeSchedulerArrays[k];
                    if (schedulerList == null || schedulerList.isEmpty()) {
                        break;
                    }
                    float startXInner = currentDayStartX + k * (widthSchedulerDayUnit + spacingScheduler);//间隔空间
                    float endXInner = startXInner + widthSchedulerDayUnit;//按比例
                    for (int j = 0; j < schedulerList.size(); j++) {
                        OaCalendarBean.OaCalendarListVosBean schedule = schedulerList.get(j);
                        if (schedule == null || schedule.startTimestamp <= 0 || schedule.endTimestamp <= 0) {
                            if (isShowLog) {
                                System.out.println(TAG + " 绘制时间日程：时间日程空2，" + " i=" + i + "_" + k + ", startX inner=" + startXInner);
                            }
                            continue;
                        }
                        // Midnight of the first valid entry's sort start time becomes the origin
                        // for every entry of the day, matching the values that sorting used.
                        if (timeTodayFirst == 0) {
                            timeTodayFirst = DateUtils.dayFirstSecond(schedule.startTimestampUseOnSort);//排序时使用此数据，因此此处相同
                        }
                        // Example: an entry sorted from 09:00 to 10:30 gives 540 and 630 minutes.
                        // At 14/15 pixel per minute, the top is 504 + 2 and the bottom is 588 - 2;
                        // the 2dp spacing separates stacked blocks.
                        long schedulerStart = (schedule.startTimestampUseOnSort - timeTodayFirst) / 1000 / 60;//获取时间日程往后移动的分钟数
                        long schedulerEnd = (schedule.endTimestampUseOnSort - timeTodayFirst) / 1000 / 60;//获取时间日程结束时往后移动的分钟数

                        startY = schedulerStart * heightItemSchedulerTimeOneMinute + spacingSchedulerVertical;
                        heightItemTime = schedulerEnd * heightItemSchedulerTimeOneMinute - spacingSchedulerVertical;

                        // The fourth argument is the bottom coordinate, not a height.
                        RectF timeScheduler = new RectF(startXInner, startY, endXInner, heightItemTime);
                        // A "more" entry is drawn as a circle with its hidden count instead of a
                        // block.
                        if (schedule.isTimeScheMoreType()) {
                            //日程过多“更多”圆点不受透明度影响
                            drawTimeSchedulerMoreInner(canvas, timeScheduler, schedule, noAlphaColor);
                        } else {
                            drawTimeSchedulerInner(canvas, timeScheduler, schedule, noAlphaColor);
                        }

                        if (isAddToShowRect) {
                            showTimeSchedulersRect.add(timeScheduler);
                            showTimeSchedulers.add(schedule);
                        }
                    }
                }
            }
        }

        canvas.restore();
    }

    /*
     * @Title: 绘制当前日期的背景
     * @Description: 绘制今天所在列的背景
     * @param canvas 当前绘制画板
     * @param xOffset x轴偏移值
     * @param dateOfCurrentIndex 当前日期索引值
     * @return: void
     */
    private void drawTodayBackGround(Canvas canvas, float xOffset, int dateOfCurrentIndex) {
        // The column x range is in screen space and includes the scroll.
        float left = widthSchedulerDay * dateOfCurrentIndex + xOffset + widthTime;//今天所在列的起始位置
        float right = widthSchedulerDay * (dateOfCurrentIndex + 1) + xOffset + widthTime;//今天所在列的结束位置
        // A column lying entirely left of the gutter is skipped, and a partly hidden one is
        // clamped at the gutter edge. The tint runs from the top of the timed area to the bottom
        // of the view.
        if (right < widthTime) {
            return;
        }

        if (left < widthTime) {
            left = widthTime;
        }
        RectF rectF = new RectF(left, getTopRealHeight(), right, mViewHeight);
        drawBackground(canvas, "#fcfcfc", rectF, noAlphaColor);
    }

    /*
     * @Title: 绘制日期
     * @Description: 绘制时左侧为第一天，返回今天的索引
     * @param canvas 当前绘制画板
     * @param startX y轴坐标右侧起始位置
     * @param dateEasyList 绘制日历数据
     * @param isScrollEnd 是否滚动结束
     * @return: int
     */
    private int drawDay(Canvas canvas, float startX, List<OaCalendarBeanDay> dateEasyList, boolean isScrollEnd) {
        int dateOfCurrentIndex = -1;
        float schedulerHeightShow = heightDaySchedulerCurrentAndDate;
        for (int i = 0; i < dateEasyList.size(); i++) {
            OaCalendarBeanDay dayEasy = dateEasyList.get(i);
            LocalDate localDate = dayEasy.localDate;
            // Only the first column decides the strip height. Its row count comes from
            // DaySchedulerCountUtils, which is told whether the list is partial and how many days
            // are configured.
            if (i == 0) {
                int countDaySchedulerNew = DaySchedulerCountUtils.getMaxCountsDayScheduler(dayEasy, dateEasyList.size() != mCalendar.getInitDayCount(), mCalendar.getInitDayCount());
                // Once scrolling has ended, height changes are animated. A change that arrives
                // while the animator runs is queued in Complete for onAnimationEnd to pick up.
                // Otherwise a differing count starts a fresh run from the current height to the
                // new one.
                if (isScrollEnd) {
                    if (animDaySchedulerHeightChange.isStarted()) {//动画中再次设置高度，等待补充执行动画
                        if (countDaySchedulerCurrentAnimalIng != countDaySchedulerNew) {
                            countDaySchedulerCurrentAnimalComplete = countDaySchedulerNew;//等待动画结束
                        } else {
                            countDaySchedulerCurrentAnimalComplete = countDaySchedulerCurrentAnimalIng;
                        }
                    } else {
                        //未动画中，但显示高度有改变，执行高度动画
                        if (countDaySchedulerCurrent != countDaySchedulerNew) {
                            mCalendar.animHorizontalScrollStart();
                            countDaySchedulerCurrentAnimalIng = countDaySchedulerNew;
                            countDaySchedulerCurrentAnimalComplete = countDaySchedulerNew;
                            animDaySchedulerHeightChange.cancel();//先取消再执行
                            if (isShowLog) {
                                System.out.println(TAG + " #drawDay  countDaySchedulerCurrent=" + countDaySchedulerCurrent + " , countDaySchedulerCurrentAnimalIng=" + countDaySchedulerCurrentAnimalIng);
                            }
                            animDaySchedulerHeightChange.setFloatValues(getHeightDayScheduler(countDaySchedulerCurrent), getHeightDayScheduler(countDaySchedulerCurrentAnimalIng));
                            animDaySchedulerHeightChange.start();
                        }
                    }
                } else {
                    // While scrolling, the height follows the first column directly without
                    // animation. The cell height is refreshed so that this pass already uses it.
                    countDaySchedulerCurrent = countDaySchedulerNew;
                    float heightDaySchItemMin = getHeightDayScheduler(countDaySchedulerCurrent);
                    setDaySchedulerHeight(heightDaySchItemMin);
                    schedulerHeightShow = heightDaySchedulerCurrentAndDate;//滚动中使用当前高度
                }
            }

            //隐藏日期时只判断第一天是否为今天
            if (mCalendar.isHideDate()) {
                // With dates hidden, this returns during the first iteration: 0 if the first day
                // is today, otherwise -1. Nothing is drawn in that case.
                return CalendarUtil.isToday(localDate) ? i : dateOfCurrentIndex;
            }
            // Each cell rect spans the header plus the strip height, one day width wide, starting
            // at the scrolled x.
            RectF r = new RectF(startX, 0, startX + widthSchedulerDay, schedulerHeightShow);
            if (CalendarUtil.isToday(localDate)) {
                dateOfCurrentIndex = i;
                onDrawToday(canvas, r, localDate, i == 0);
            } else {
                onDrawOtherDay(canvas, r, localDate, i == 0);
            }
            //绘制休息日标记
            onDrawHoliday(canvas, r, dayEasy.getOaCalendarBean() == null ? null : dayEasy.getOaCalendarBean().oaCalendarListVos);
            startX += widthSchedulerDay;
        }
        return dateOfCurrentIndex;
    }

    //设置全天日程高度，并更新时间日程的可视高度与滚动范围
    public void setDaySchedulerHeight(float heightDaySchedulerCurrent) {
        // Sets the strip height, then derives the timed area below it, its minute count and the
        // scroll limit, and reports the signed change to the calendar. Example: with a view 1000
        // high and a 100-pixel header, going from 0 to 34 shrinks the visible area from 900 to 866
        // and raises the scroll limit by 34.
        float valuePre = this.heightDaySchedulerCurrent;
        this.heightDaySchedulerCurrent = heightDaySchedulerCurrent;//调用时要在外层计算值
        heightDaySchedulerCurrentAndDate = heightDate + heightDaySchedulerCurrent;

        heightTimeScheduler = mViewHeight - heightDaySchedulerCurrentAndDate;
        heightTimeSchedulerMaxMinute = Math.round(heightTimeScheduler / heightItemSchedulerTimeOneMinute);
        heightTimeSchedulerMaxScroll = heightItemSchedulerTimeOneDay - heightTimeScheduler;

        mCalendar.callbackDaySchedulerHeightChange(this.heightDaySchedulerCurrent - valuePre);
        if (isShowLog) {
            System.out.println(TAG + " setDaySchedulerHeight heightDaySchedulerCurrentAndDate=" + heightDaySchedulerCurrentAndDate);
        }
    }

    //绘制可显示日期的全天日程
    private void drawDayScheduler(Canvas canvas, float startX, List<OaCalendarBeanDay> dateEasyList) {
        // Shifts one column left first, because the loop adds a column width before each day is
        // drawn.
        startX -= widthSchedulerDay;
        float startY = heightDate;

        float schedulerRectX;
        float schedulerRectY;
        OaCalendarBean.OaCalendarListVosBean schedule;
        OaCalendarBeanDay dayEasy;

        int sizeMax = dateEasyList.size();
        RectF r = new RectF();
        showDaySchedulersMap.clear();
        boolean isAddToShowRect = dateEasyList.size() == mCalendar.getInitDayCount();

        for (int i = 0; i < sizeMax; i++) {
            dayEasy = dateEasyList.get(i);
            startX += widthSchedulerDay;

            schedulerRectY = startY + dayEasy.yOffsetDayScheduler;
            //纵向滚动后移出可视区域的全天日程数量
            int cycleCountYes = (int) Math.floor((Math.abs(dayEasy.yOffsetDayScheduler) + spacingDaySchItem) / heightDaySchItemAndSpacing);

            r.left = startX + spacingDaySchItem;
            r.right = startX + widthSchedulerDay - spacingDaySchItem;

            int countAll = DaySchedulerCountUtils.getPersonCountsDayScheduler(dayEasy);
            // Days with no counted entries, or with no entry list, are skipped. startX has already
            // advanced, so later columns keep their positions.
            if (countAll < 1 || dayEasy.getOaCalendarBean() == null || dayEasy.getOaCalendarBean().oaCalendarListVos == null) {
                continue;
            }
            int cycleCount = 0;
            for (int k = 0; k < dayEasy.getOaCalendarBean().oaCalendarListVos.size(); k++) {
                schedule = dayEasy.getOaCalendarBean().oaCalendarListVos.get(k);
                if (!schedule.isDayScheduler()) {
                    continue;
                }

                // Scrolled-out rows advance y without drawing, so the first visible row lands at
                // its scrolled position.
                if (cycleCount < cycleCountYes) {//移出可视区域的日程不绘制，只累加位置
                    cycleCount++;
                    schedulerRectY = schedulerRectY + heightDaySchItemAndSpacing;
                    continue;
                }

                r.top = schedulerRectY;
                r.bottom = schedulerRectY + heightDaySchItem;
                String contentStr;
                String colorTex;
                String colorBg = colorSelectBgSchedulerDay;

                // Self-created entries (infoStatus "0") use calendarName and the default all-day
                // text colour. All others use the item's name and take the item's extend value as
                // text colour, and are skipped when they have no item.
                if ("0".equals(schedule.infoStatus)) {//自建状态
                    contentStr = schedule.calendarName;
                    colorTex = colorSelectSchedulerDay;
                } else {
                    if (schedule.oaCalendarItemVo == null) {
                        continue;
                    }

                    contentStr = schedule.oaCalendarItemVo.itemName;
                    colorTex = schedule.oaCalendarItemVo.itemExtendValue;
                }

                //无标题时不绘制
                if (StringUtils.isEmpty(contentStr)) {
                    continue;
                }

                //法定休息日样式
                if ("1".equals(schedule.calendarHolidayType)) {
                    colorTex = colorSelectSchedulerHoliday;
                    colorBg = colorSelectBgSchedulerHoliday;
                }

                //圆角矩形
                mTextPaint.setColor(Color.parseColor(colorBg));
                canvas.drawRoundRect(r, RADIUS_SELECT_SCHEDULER_TIME_BG, RADIUS_SELECT_SCHEDULER_TIME_BG, mTextPaint);

                //绘制文字
                schedulerRectX = r.left + spacingDaySchItemText;

                //颜色格式不正确时使用默认色
                if (colorTex == null || !RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", colorTex)) {
                    colorTex = colorSelectSchedulerDay;
                }
                mTextPaint.setColor(Color.parseColor(colorTex));
                mTextPaint.setTextSize(mAttrs.selectSchedulerTimeTextSize);
                mTextPaint.setAlpha(noAlphaColor);
                mTextPaint.setFakeBoldText(false);
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                float textY = schedulerRectY - mTextPaint.ascent();
                if (contentStr.length() > 0) {
                    float bodyTextWidth = mTextPaint.measureText(contentStr);
                    float maxWidth = widthSchedulerDay - spacingDaySchItem * 2 - spacingDaySchItemText * 2;
                    // breakText returns how many characters fit into maxWidth, and one more is
                    // dropped to make room for the ellipsis. If 10 characters fit, the title
                    // becomes the first 9 plus "...".
                    if (bodyTextWidth > maxWidth) {
                        int len = contentStr.length();
                        int count = mTextPaint.breakText(contentStr, 0, len, true, maxWidth, null);
                        CharSequence buf = contentStr.substring(0, count - 1) + "...";
                        contentStr = new String(String.valueOf(TextUtils.concat(buf)));
                    }
                }
                canvas.drawText(contentStr, schedulerRectX, textY, mTextPaint);

                if (isAddToShowRect) {
                    // The key is the column index and the visible row index; the first visible row
                    // is 0 because skipped rows are subtracted.
                    showDaySchedulersMap.put(i + "_" + (cycleCount - cycleCountYes), schedule);
                }

                //数据显示完后直接跳出
                cycleCount++;
                // Stops once countAll visible rows have been drawn after the skipped ones.
                if (cycleCount >= countAll + cycleCountYes) {
                    break;
                }
                schedulerRectY += heightDaySchItemAndSpacing;
            }
        }
    }

    /**
     * Looks up the entry drawn at a column and visible row in the last all-day pass. Returns null
     * where nothing was drawn, or when that pass covered a partial list.
     */
    public OaCalendarBean.OaCalendarListVosBean getDaySchedulerBean(int index1, int index2) {
        return showDaySchedulersMap.get(index1 + "_" + index2);
    }

    /**
     * x and y must be in onDrawTimeScheduler's translated space, that is, with the gutter width,
     * the top height and both offsets removed. The first rectangle that contains the point wins,
     * in draw order.
     */
    public OaCalendarBean.OaCalendarListVosBean getTimeSchedulerBean(float x, float y) {
        if (isShowLog) {
            timeStartMillions = System.currentTimeMillis();
        }
        if (showTimeSchedulersRect.size() < 1 || showTimeSchedulersRect.size() != showTimeSchedulers.size()) {
            return null;
        }
        int index = -1;
        for (int i = 0; i < showTimeSchedulersRect.size(); i++) {
            if (showTimeSchedulersRect.get(i).contains(x, y)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return null;
        }
        OaCalendarBean.OaCalendarListVosBean scheduler = showTimeSchedulers.get(index);
        if (isShowLog) {
            System.out.println(TAG + " #getTimeSchedulerBean: TIME: " + (System.currentTimeMillis() - timeStartMillions) + " ms");
        }
        return scheduler;
    }

    /**
     * Entries of holiday type "1" draw the rest tag and type "0" the work tag; all other values
     * are ignored. Several matching entries redraw at the same spot.
     */
    public void onDrawHoliday(Canvas mCanvas, RectF drawRect, List<OaCalendarBean.OaCalendarListVosBean> oaCalendarListVos) {
        if (oaCalendarListVos == null) {
            return;
        }
        OaCalendarBean.OaCalendarListVosBean schedule;
        for (int i = 0; i < oaCalendarListVos.size(); i++) {
            schedule = oaCalendarListVos.get(i);
            if (schedule == null) {
                continue;
            }
            if ("1".equals(schedule.calendarHolidayType)) {
                this.drawSchedulerRestDayTag(mCanvas, drawRect, true);
            } else if ("0".equals(schedule.calendarHolidayType)) {
                this.drawSchedulerRestDayTag(mCanvas, drawRect, false);
            }
        }
    }

    /*
     * @Title: 绘制今天日期
     * @Description: 绘制日期，包含星期和日期
     * @param canvas 当前绘制画板
     * @param drawRect 当前日期区域
     * @param localDate 日期
     * @param drawLeft 是否为左侧第一天
     * @return: void
     */
    public void onDrawToday(Canvas canvas, RectF drawRect, LocalDate localDate, boolean drawLeft) {
        //顶部星期
        this.drawWeek(canvas, drawRect, localDate, colorSelectWeek, noAlphaColor);
        //绘制日期块背景
        if (drawLeft) {
            // When today is the first column, it uses the selected fill and label colours;
            // otherwise it uses the unselected pair. In both cases the date number is replaced by
            // the short today label.
            this.drawBgToday(canvas, drawRect, colorSelectBgToday, noAlphaColor);
            this.drawSolar(canvas, drawRect, localDate, colorSelectSolarToday, false, noAlphaColor, true);
            this.drawLunar(canvas, drawRect, localDate, colorSelectLunar, noAlphaColor);
        } else {
            this.drawBgToday(canvas, drawRect, colorUnSelectBgToday, noAlphaColor);
            this.drawSolar(canvas, drawRect, localDate, colorUnSelectSolarToday, false, noAlphaColor, true);
            this.drawLunar(canvas, drawRect, localDate, colorUnSelectLunar, noAlphaColor);
        }
    }

    /*
     * @Title: 绘制其他日期
     * @Description: 绘制日期，包含星期和日期
     * @param canvas 当前绘制画板
     * @param drawRect 当前日期区域
     * @param localDate 日期
     * @param drawLeft 是否为左侧第一天
     * @return: void
     */
    public void onDrawOtherDay(Canvas canvas, RectF drawRect, LocalDate localDate, boolean drawLeft) {
        //顶部星期
        this.drawWeek(canvas, drawRect, localDate, colorSelectWeek, noAlphaColor);
        //日期块
        if (drawLeft) {
            // A first-column day that is not today gets the selected circle and a plain number.
            // Other days get no circle and a bold number, since isXTop turns on fake bold.
            this.drawBgToday(canvas, drawRect, colorSelectBg, noAlphaColor);
            this.drawSolar(canvas, drawRect, localDate, colorSelectSolar, false, noAlphaColor);

            this.drawLunar(canvas, drawRect, localDate, colorSelectLunar, noAlphaColor);
        } else {
            //无底板背景
            this.drawSolar(canvas, drawRect, localDate, colorUnSelectSolar, true, noAlphaColor);
            //农历
            this.drawLunar(canvas, drawRect, localDate, colorUnSelectLunar, noAlphaColor);
        }
    }

    /*
     * @Title: 绘制矩形背景
     * @Description:
     * @param canvas 当前绘制画板
     * @param colorStr 背景色
     * @param rectF 绘制区域
     * @param noAlphaColor 透明度
     * @return: void
     */
    private void drawBackground(Canvas canvas, String colorStr, RectF rectF, int noAlphaColor) {
        // The alpha is applied after the colour, so the alpha in the string is overridden.
        int color = Color.parseColor(colorStr);
        mTextPaint.setColor(color);
        mTextPaint.setAlpha(noAlphaColor);
        canvas.drawRect(rectF, mTextPaint);
    }

    /*
     * @Title: 绘制星期
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param localDate 日期
     * @param colorStr 文本色
     * @param alpha 透明度
     * @return: void
     */
    private void drawWeek(Canvas canvas, RectF rectF, LocalDate localDate, String colorStr, int alpha) {
        //绘制星期
        mTextPaint.setColor(Color.parseColor(colorStr));
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.weekTextSize);
        mTextPaint.setFakeBoldText(mAttrs.weekTextBold);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // This x is the centre of the square cell after the holiday tag width and its padding.
        // drawSolar, drawLunar and drawBgToday use the same formula, so the stacked lines share
        // one centre.
        float startX = rectF.left + paddingLeftDayScheduler + widthHoliday + paddingRightDaySchedulerHoliday + paddingTopLeft + xTopTextWidth / 2;
        float startY = 0 + spacingTopWeek + heightWeek - mTextPaint.descent();

        String content = "周";
        // Joda numbers Monday as 1 and Sunday as 7. The range check leaves just the prefix for any
        // other value.
        int dayIndex = localDate.getDayOfWeek() - 1;//周一为1，周日为7
        if (dayIndex >= 0 && dayIndex < weekChinese.length) {
            content += weekChinese[dayIndex];
        }
        canvas.drawText(content, startX, startY, mTextPaint);
    }

    /*
     * @Title: 绘制日期（公历）
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param localDate 日期
     * @param colorStr 文本色
     * @param isXTop 是否粗体
     * @param alpha 透明度
     * @return: void
     */
    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, String colorStr, boolean isXTop, int alpha) {
        // Defaults to the numeric day instead of the today label.
        this.drawSolar(canvas, rectF, localDate, colorStr, isXTop, alpha, false);
    }

    private void drawSolar(Canvas canvas, RectF rectF, LocalDate localDate, String colorStr, boolean isXTop, int alpha, boolean isTodaySimple) {
        mTextPaint.setColor(Color.parseColor(colorStr));
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.solarTextSize);
        mTextPaint.setFakeBoldText(isXTop);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float startX = rectF.left + paddingLeftDayScheduler + widthHoliday + paddingRightDaySchedulerHoliday + paddingTopLeft + xTopTextWidth / 2;
        // Centres the number within the square of height heightSolar that sits below the weekday
        // line.
        float startY = 0 + spacingTopWeek + heightWeek + spacingTop + heightSolar / 2 - mTextPaint.ascent() / 2 - mTextPaint.descent() / 2;
        // The concatenation binds to the else branch only, so the result is either the today label
        // or the day number.
        String contentStr = isTodaySimple ? "今" : "" + localDate.getDayOfMonth();//今天显示“今”

        canvas.drawText(contentStr, startX, startY, mTextPaint);
    }

    /*
     * @Title: 农历日期
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param localDate 日期
     * @param colorStr 文本色
     * @param alpha 透明度
     * @return: void
     */
    private void drawLunar(Canvas canvas, RectF rectF, LocalDate localDate, String colorStr, int alpha) {
        if (mAttrs.showLunar) {
            // The lunar text comes from CalendarUtil. A colour stored for that date in
            // mReplaceLunarColorMap takes precedence over colorStr.
            CalendarDate calendarDate = CalendarUtil.getCalendarDate(localDate);
            String lunarOnDrawStr = calendarDate.lunar.lunarOnDrawStr;
            //文本色
            Integer colorIntegerRep = mReplaceLunarColorMap.get(calendarDate.localDate);
            mTextPaint.setColor(colorIntegerRep == null ? Color.parseColor(colorStr) : colorIntegerRep);
            mTextPaint.setTextSize(mAttrs.lunarTextSize);
            mTextPaint.setAlpha(alpha);
            mTextPaint.setFakeBoldText(mAttrs.lunarTextBold);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float startX = rectF.left + paddingLeftDayScheduler + widthHoliday + paddingRightDaySchedulerHoliday + paddingTopLeft + xTopTextWidth / 2;
            // Baseline of the lunar line: the stacked header gaps and lines, less the descent.
            float startY = 0 + spacingTopWeek + heightWeek + spacingTop + heightSolar + spacingTopLunar + heightLunar - mTextPaint.descent();
            canvas.drawText(lunarOnDrawStr, startX, startY, mTextPaint);
        }
    }

    /*
     * @Title: 绘制日期圆形背景
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param colorStr 背景色
     * @param alpha 透明度
     * @return: void
     */
    private void drawBgToday(Canvas canvas, RectF rectF, String colorStr, int alpha) {
        mTextPaint.setColor(Color.parseColor(colorStr));
        mTextPaint.setAlpha(alpha);
        // The radius is half the square cell, and the circle is centred on the middle of the solar
        // line, so the number sits inside it.
        float radius = xTopTextWidth / 2;
        float startX = rectF.left + paddingLeftDayScheduler + widthHoliday + paddingRightDaySchedulerHoliday + paddingTopLeft + radius;
        float startY = rectF.top + spacingTopWeek + heightWeek + spacingTop + heightSolar / 2;
        canvas.drawCircle(startX, startY, radius, mTextPaint);
    }

    /*
     * @Title: 绘制节假日、调休工作日标记
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param localDate 日期
     * @param localHoliday 节假日图标
     * @param localWorkday 工作日图标
     * @param holidayColor 节假日文字颜色
     * @param workdayColor 工作日文字颜色
     * @param colorValue 透明度
     * @return: void
     */
    private void drawHolidayWorkday(Canvas canvas, RectF rectF, LocalDate localDate, Drawable localHoliday, Drawable localWorkday, int holidayColor, int workdayColor, int colorValue) {
        if (!mAttrs.showHolidayWorkday) {
            return;
        }

        // The mark is offset from the cell centre by getHolidayWorkdayLocation.
        int[] location = getHolidayWorkdayLocation(rectF.centerX(), rectF.centerY());

        // The holiday list is checked first, so a date found in both lists gets the holiday mark.
        // Without a drawable, text is drawn, and the Attrs text replaces the string resource when
        // it is not empty.
        if (mHolidayList.contains(localDate)) {
            if (localHoliday == null) {
                mTextPaint.setTextSize(mAttrs.holidayWorkdayTextSize);
                mTextPaint.setColor(holidayColor);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float textX = location[0];
                float textY = getTextBaseLineY(location[1]);
                String text = TextUtils.isEmpty(mAttrs.holidayText) ? mContext.getString(R.string.N_holidayText) : mAttrs.holidayText;
                canvas.drawText(text, textX, textY, mTextPaint);
            } else {
                localHoliday.setBounds(DrawableUtil.getDrawableBounds(location[0], location[1], localHoliday));
                localHoliday.setAlpha(colorValue);
                localHoliday.draw(canvas);
            }
        } else if (mWorkdayList.contains(localDate)) {
            if (localWorkday == null) {
                mTextPaint.setTextSize(mAttrs.holidayWorkdayTextSize);
                mTextPaint.setColor(workdayColor);
                mTextPaint.setFakeBoldText(mAttrs.holidayWorkdayTextBold);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                float textX = location[0];
                float textY = getTextBaseLineY(location[1]);
                String text = TextUtils.isEmpty(mAttrs.workdayText) ? mContext.getString(R.string.N_workdayText) : mAttrs.workdayText;
                canvas.drawText(text, textX, textY, mTextPaint);
            } else {
                localWorkday.setBounds(DrawableUtil.getDrawableBounds(location[0], location[1], localWorkday));
                localWorkday.setAlpha(colorValue);
                localWorkday.draw(canvas);
            }
        }
    }

    /*
     * @Title: 绘制休息日和法定工作日标签
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 当前item区域大矩形
     * @param isRest 是否为休息日
     * @return: void
     */
    private void drawSchedulerRestDayTag(Canvas canvas, RectF rectF, boolean isRest) {
        String str;
        String colorStr;
        if (isRest) {
            colorStr = colorSelectHolidayRest;
            str = "休";
        } else {
            colorStr = colorSelectHolidayWork;
            str = "班";
        }

        // The date text height is measured at the solar size before switching to the tag size, so
        // the tag can be centred on the date line.
        mTextPaint.setTextSize(mAttrs.solarTextSize);
        mTextPaint.setFakeBoldText(false);
        //日期文字高度，用于标签与日期垂直对齐
        float textHeight = mTextPaint.descent() - mTextPaint.ascent();

        mTextPaint.setColor(Color.parseColor(colorStr));
        mTextPaint.setTextSize(mAttrs.restWorkTextSize);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float textWidth = mTextPaint.measureText(str);
        // The tag is placed at the left of the cell, centred on its own measured width.
        float startX = rectF.left + paddingLeftDayScheduler + textWidth / 2;
        float startY = rectF.top + spacingTopWeek + heightWeek + paddingTopDaySchedulerHoliday + heightSolar / 2 - textHeight / 2 - mTextPaint.ascent();
        canvas.drawText(str, startX, startY, mTextPaint);
    }

    /*
     * @Title: 绘制时间日程块
     * @Description: 绘制背景与折行标题
     * @param canvas 当前绘制画板
     * @param rectF 日程区域
     * @param schedule 当前日程
     * @param alpha 透明度
     * @return: void
     */
    private void drawTimeSchedulerInner(Canvas canvas, RectF rectF, OaCalendarBean.OaCalendarListVosBean schedule, int alpha) {
        if (schedule == null) {
            return;
        }

        String contentStr;
        String colorTex;
        String colorBg;

        // Self-created entries use calendarName, with the day colour for calendarType "0" and the
        // time colour otherwise. Other entries use their item's name and extend value as colour,
        // and are not drawn without an item.
        if ("0".equals(schedule.infoStatus)) {//自建状态
            contentStr = schedule.calendarName;
            if("0".equals(schedule.calendarType)){
                colorTex = colorSelectSchedulerDay;
            }else {
                colorTex = colorSelectSchedulerTime;
            }
        } else {
            if (schedule.oaCalendarItemVo == null) {
                return;
            }

            contentStr = schedule.oaCalendarItemVo.itemName;
            colorTex = schedule.oaCalendarItemVo.itemExtendValue;
        }

        colorBg = colorSelectBgSchedulerTime;
        //无标题时不绘制
        if (StringUtils.isEmpty(contentStr)) {
            return;
        }

        //圆角矩形
        if (colorBg != null && RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", colorBg)) {
            mTextPaint.setColor(Color.parseColor(colorBg));
            canvas.drawRoundRect(rectF, 5, 5, mTextPaint);
        }

        //绘制文字，颜色格式不正确时使用默认色
        if (colorTex == null || !RegexUtils.isMatch("(^#[0-9a-fA-F]{6}$)|(^#[0-9a-fA-F]{8}$)", colorTex)) {
            colorTex = colorSelectSchedulerDay;
        }

        mTextPaint.setColor(Color.parseColor(colorTex));
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.schedulerTextSize);
        mTextPaint.setFakeBoldText(false);
        mTextPaint.setTextAlign(Paint.Align.LEFT);

        //文字折行显示
        TextPaint textPaint = (TextPaint) mTextPaint;
        // The title wraps inside the block's inner width. Lines past the inner height are cut off
        // by the clip that follows.
        int width = (int) (rectF.right - rectF.left - paddingHorizontalScheduler * 2);
        StaticLayout mStaticLayout = new StaticLayout(contentStr, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);

        canvas.save();
        float clipHeight = rectF.bottom - rectF.top - paddingVerticalScheduler * 2;
        float clipWidth = rectF.right - rectF.left - paddingHorizontalScheduler * 2;
        canvas.translate(rectF.left + paddingHorizontalScheduler, rectF.top + paddingVerticalScheduler);
        canvas.clipRect(0, 0, clipWidth, clipHeight);
        mStaticLayout.draw(canvas);
        //底部渐变遮罩
        float sdowTop = clipHeight - shapeHeightSchedulerTimeEnd;
        Shader shader = new LinearGradient(0, sdowTop, 0, clipHeight, colorsSchedulerTimeEndShape, positionsSchedulerTimeEndShape, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        mTextPaint.setShader(shader);
        canvas.drawRoundRect(0, sdowTop, clipWidth, clipHeight, 5, 5, mTextPaint);
        mTextPaint.setShader(null);
        canvas.restore();
    }

    /**
     * Built in the constructor and reused for every timed block.
     */
    private final int[] colorsSchedulerTimeEndShape;
    private final float[] positionsSchedulerTimeEndShape;

    /*
     * @Title: 绘制“更多日程”圆圈
     * @Description:
     * @param canvas 当前绘制画板
     * @param rectF 日程区域
     * @param scheduler 当前日程
     * @param alpha 透明度
     * @return: void
     */
    private void drawTimeSchedulerMoreInner(Canvas canvas, RectF rectF, OaCalendarBean.OaCalendarListVosBean scheduler, int alpha) {
        if (scheduler == null) {
            return;
        }

        // The label is the entry name followed by the hidden count.
        String contentStr = scheduler.calendarName + scheduler.sizeOfHideSchedulers;
        if (StringUtils.isEmpty(contentStr)) {
            return;
        }

        //绘制圆圈
        mTextPaint.setColor(Color.parseColor(colorTextMore));
        // A two-character label gets 0.7 of the line height, anything longer 0.9. drawCircle takes
        // the value as a radius.
        float diameterCircle = radiusTextTimeSchedulerMore * (contentStr.length() == 2 ? 7 : 9) /10f;
        // In the single-day view the circle is left-aligned with a margin; in the multi-day view
        // it is centred in the block.
        float startXInner = mCalendar.getInitDayCount() == 1
                ? rectF.left + diameterCircle / 2 + marginSchedulerMore
                : rectF.left + (rectF.right - rectF.left) / 2;
        float startYInner = rectF.top + (rectF.bottom - rectF.top) / 2;
        // The circle is stroked, and the style goes back to FILL right after, because every other
        // draw on the shared paint expects fill.
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setStrokeWidth(2f);
        canvas.drawCircle(startXInner, startYInner, diameterCircle, mTextPaint);

        //绘制文字
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(mAttrs.schedulerTextSize);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Moves the baseline so the text is centred on the circle's centre.
        float startY = startYInner + (-mTextPaint.descent() - mTextPaint.ascent()) / 2;
        canvas.drawText(contentStr, startXInner, startY, mTextPaint);
    }

    //文字垂直居中时的基线位置
    private float getTextBaseLineY(float y) {
        // Places the midpoint between top and bottom at y. With top -20 and bottom 6, the height
        // is 26, so y 100 gives a baseline of 100 - 13 + 20 = 107.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return y - textHeight / 2 - fm.top;
    }

    private int[] getHolidayWorkdayLocation(float centerX, float centerY) {
        float offsetX;
        float offsetY;
        int[] location = new int[2];

        // Offsets the mark from the centre by the distance horizontally and half of it vertically:
        // 401 moves left and up, 402 right and down, 403 left and down, and any other value right
        // and up.
        switch (mAttrs.holidayWorkdayLocation) {
            case 401:
                offsetX = mAttrs.holidayWorkdayDistance;
                offsetY = mAttrs.holidayWorkdayDistance / 2.0f;
                location[0] = (int) (centerX - offsetX);
                location[1] = (int) (centerY - offsetY);
                break;
            case 402:
                offsetX = mAttrs.holidayWorkdayDistance;
                offsetY = mAttrs.holidayWorkdayDistance / 2.0f;
                location[0] = (int) (centerX + offsetX);
                location[1] = (int) (centerY + offsetY);
                break;
            case 403:
                offsetX = mAttrs.holidayWorkdayDistance;
                offsetY = mAttrs.holidayWorkdayDistance / 2.0f;
                location[0] = (int) (centerX - offsetX);
                location[1] = (int) (centerY + offsetY);
                break;
            default:
                offsetX = mAttrs.holidayWorkdayDistance;
                offsetY = mAttrs.holidayWorkdayDistance / 2.0f;
                location[0] = (int) (centerX + offsetX);
                location[1] = (int) (centerY - offsetY);
                break;
        }

        return location;
    }
}
