/*
 * Draws a multi-day scheduler with a date row, a per-day all-day strip and a scrollable time grid,
 * and turns touches into horizontal day paging, vertical time scrolling and taps. setStartDate or
 * refreshViewData rebuild the visible days from mStartDate and may ask the host for a date range
 * through mRequestData. The host answers through mResultData, which reruns refreshViewData(99) to
 * merge beans into the day entries and start their sorting. Sort completions are counted in
 * mRequestSortCountCallback, which redraws once the pass finishes. Drawing is delegated to
 * SchedulerInnerPainter3, and the host is told about dates, taps and arrows through function
 * properties.
 */
package com.necer.scheduler_week

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.TimeUtils
import com.ld.base.oa.CrashReportManager
import com.necer.entity.OaCalendarBean
import com.necer.entity.OaCalendarBeanDay
import com.necer.utils.Attrs
import com.necer.utils.AttrsUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.joda.time.LocalDate

/**
 * Implements CalendarHelper3Interface and hands itself to the painter as that helper. The painter
 * can therefore read attributes and day counts, trigger redraws, report all-day height changes and
 * mark horizontal animation start and end through the overrides below.
 */
class CalendarView3Scheduler : View, CalendarHelper3Interface {

    companion object {

        /**
         * These values serve two fields. scrollOrientation holds the direction locked for the
         * current gesture. verticalScrollType holds where the touch began: HORIZONTAL means the
         * all-day header strip and VERTICAL means the time grid.
         */
        const val ORIENTATION_DEFAULT = 0
        const val ORIENTATION_VERTICAL = 1
        const val ORIENTATION_HORIZONTAL = 2

        /**
         * Prefix for the println debug output, which is printed only while isShowLog is true.
         */
        val CALENDAR_TAG = "CalendarView3Scheduler"
    }

    /**
     * Permission provider for creating schedulers. isCreateSchedulerPermissionAble treats a null
     * provider, or any result other than true, as "not allowed".
     */
    var isCreateSchedulerPermission: (() -> Boolean)? = null
    internal var isShowLog = false

    /**
     * Property initializers have already run here, so the attributes can override the defaults:
     * three days per page when the attribute is absent. The closing setStartDate(today, 2) does a
     * full reset. mRequestData is still null at that point, so no request goes out, but the
     * request range is recorded with mRequestMillions left at 0.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        attr = AttrsUtil.getAttrs(context, attrs)
        disableLateralSliding = attr?.disableLateralSliding ?: false
        hideDate = attr?.hideDate ?: false
        countShowDate = attr?.dayCountOnPage ?: 3
        setStartDate(LocalDate(), 2)
    }

    /**
     * Falls back to today when no start date has been set.
     */
    override fun getPagerInitialDate(): LocalDate {
        return mStartDate ?: LocalDate()
    }

    /**
     * The page size from attributes, which the rest of this class reads as initDayCount.
     */
    override fun getInitDayCount(): Int {
        return countShowDate
    }

    /**
     * 第一个日期变化时的回调
     */
    var mCallFirstDate: ((LocalDate) -> Unit)? = null
        set(value) {
            // A listener assigned after the first date is known would otherwise wait for the next
            // change, so it is called at once with the current mFirstDate.
            field = value
            mFirstDate?.apply {
                //已经设置了mFirstDate，就不会初始化回调 mCallFirstDate， 所以手动回调
                value?.invoke(this)
            }
        }
    /**
     * Invoked from checkExistingSchedule when a merged "more" block is tapped. Its arguments are
     * the tapped date, that day's schedulers starting inside the block, a null rect, the painter's
     * viewHeight, the tap y and a null action.
     */
    var mJumpMoreSchedulerDialog: ((LocalDate, List<OaCalendarBean.OaCalendarListVosBean>, RectF?, Int, Float, (() -> Unit)?) -> Unit)? =
        null
    /**
     * Invoked from onSizeChanged with the day count, the four arrow attributes, the time column
     * width, the date row height, and the date row height plus the painter's maximum all-day
     * height, so the host can lay out its arrow views.
     */
    var mAddArrowView: ((Int, Float, Float, Float, Float, Float, Float, Float) -> Unit)? =
        null
    /**
     * Opens an existing scheduler tapped in the header strip or the time grid.
     */
    var mJumpScheduler: ((OaCalendarBean.OaCalendarListVosBean) -> Unit)? = null
    /**
     * Receives day position, top-arrow flag, bottom-arrow flag and the painter's topRealHeight, or
     * (0, false, false, -1f) as a reset. Assigning the same lambda again is ignored; a new one is
     * fed the current states at once.
     */
    var mRefreshArrowState: ((Int, Boolean, Boolean, Float) -> Unit)? = null
        set(value) {
            if (value == field) {
                return
            }
            field = value
            if (isShowLog) {
                println("$CALENDAR_TAG arrow_mRefreshArrowState first init")
            }
            callbackTimeSchedulerArrowState()
        }

    //新增日程
    var mNewScheduler: ((Long, Long) -> Unit)? = null
    /**
     * Clearing the request callback sets mRequestMillions to 0. The next result is then treated as
     * a first load, with a fresh current-time calculation, non-smooth heights and a jump to now,
     * and the cache check also sees the data as expired.
     */
    var mRequestData: ((LocalDate, LocalDate) -> Unit)? = null
        set(value) {
            field = value
            if (value == null) {
                mRequestMillions = 0
            }
        }

    //请求结果回传
    val mResultData: (List<OaCalendarBean>) -> Unit = {
        mDataSchedulerList.clear()
        mDataSchedulerList.addAll(it)
        if (mRequestMillions == 0L) {
            // A zero mCurrentTime forces calCurrentTimeHeight to recompute on the next draw, and
            // the two flags make that draw jump straight to the current time without smoothing.
            mCurrentTime = 0
            daySchedulerHeightNoSmooth = true
            timeSchedulerScrollToNow = true
        }
        synchronized(this@CalendarView3Scheduler) {
            // A new timestamp makes every cached day stale. sortTimeScheduler compares each day's
            // currentDataRequestTime with this value, so reused days reload their bean. The lock
            // matches the one used in mRequestSortCountCallback.
            mRequestMillions = System.currentTimeMillis()
            // Completion counting restarts for the sorting pass that the refreshViewData(99) below
            // starts.
            mRequestSortCallbackCount = 0
        }
        refreshViewData(99)
    }

    /**
     * Painter measurement exposed for host layout. The same value is passed to mAddArrowView.
     */
    val timeWidth: Float
        get() = innerPainter3.widthTime

    /**
     * Painter date-row height, which is also the top of the all-day strip.
     */
    val dateMinHeight: Float
        get() = innerPainter3.heightDate

    /**
     * A new size changes every measurement, so the painter is resized first. The next draw then
     * skips smoothing and scrolls to the current time, and the host is told the arrow layout
     * values.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The painter takes height first and width second.
        innerPainter3.initHeightWidth(height, width)

        daySchedulerHeightNoSmooth = true
        timeSchedulerScrollToNow = true
        attr?.let {
            //notify布局param初始化完成
            mAddArrowView?.invoke(
                initDayCount, it.arrowWidth, it.arrowHeight, it.arrowVerticalTopPadding, it
                    .arrowVerticalBottomPadding,
                timeWidth, dateMinHeight, dateMinHeight + innerPainter3.heightDaySchedulerMax
            )
        }
        // Arrows are drawn again once a layout exists; horizontal drags turn them off until
        // release.
        isDrawArrow = true

    }

    /**
     * Throws if attr is null; it is assigned in the constructor from AttrsUtil.
     */
    override fun getAttrs(): Attrs {
        return attr!!
    }

    private var attr: Attrs? = null
    private var disableLateralSliding = false
    private var hideDate = false
    private var countShowDate = 0
    /**
     * Set false while a horizontal drag is in progress and true after a resize or release; onDraw
     * asks the painter for arrows only when true.
     */
    private var isDrawArrow: Boolean = false
    /**
     * One-draw switch. When true, the next onDraw skips callbackTimeSchedulerArrowState and then
     * clears it.
     */
    private var isUnCallArrowCallBack = false
    override fun isHideDate(): Boolean {
        return hideDate
    }

    //方向
    private var scrollOrientation = 0

    //上下滑动区域
    private var verticalScrollType = 0

    //上下滑动对应的day index
    private var daySchedulerXOffsetIndex = -1

    /**
     * The mStartDate setter also recomputes timeStartMillionOnFirstDate. The return value tells
     * callers whether the day lists were rebuilt, so they can invalidate otherwise.
     */
    fun setStartDate(localDate: LocalDate, forceInitType: Int = 0): Boolean {
        mStartDate = localDate
        return refreshViewData(forceInitType)
    }

    /**
     * forceInitType：0 清理选中；1 强制请求；2 全部重置；99 数据返回后刷新
     * 返回是否重新初始化了日期数据
     */
    fun refreshViewData(forceInitType: Int = 0): Boolean {
        // Overall order: flags from the type, first-date callback, rebuild check, request check,
        // then clear selection, rebuild and request in that order.
        if (isShowLog) {
            println("$CALENDAR_TAG m_refreshViewData($forceInitType) STA")
        }
        // Taken before any state changes. It is initDayCount + 1 while realXOffsetScheduler is
        // negative, because a partially shifted page needs one extra column on the right.
        val showDateCount = showDateCount()
        var forceCallback = false
        var initData = false
        var forceRequest = false
        var clearSelect = false
        // Any type other than 0, 1, 2 and 99 sets no flags; only the rebuild and cache checks
        // below apply to it.
        when (forceInitType) {
            0 -> {
                clearSelect = true
            }
            1 -> {
                forceRequest = true
            }
            // A full reset drops offsets, lists, cached results and the result timestamp, and
            // forces the first-date callback, a rebuild and a request.
            2 -> {
                daySchedulerHeightNoSmooth = true
                xPosStart = 0f
                yPosStart = 0f
                mDateList.clear()
                mDataListExtend.clear()
                mDataSchedulerList.clear()
                mRequestMillions = 0
                forceCallback = true
                initData = true
                forceRequest = true
                clearSelect = true
            }
        }
        // Runs before the rebuild so listeners see the date that covers most of the first column
        // for the current mStartDate and offsets.
        callbackFirstDate(forceCallback)
        if (!initData) {
            val firstDate = mDateList.firstOrNull()
            // Rebuilds when the first date moved, when the column count differs (for example 3
            // stored days but 4 needed after a left drag) or when results arrived. An empty list
            // always differs in size.
            if ((firstDate != null && !firstDate.isEqual(mStartDate)) || mDateList.size != showDateCount || forceInitType == 99) {
                initData = true
            }
        }
        var requestData = false
        // Type 99 comes from mResultData, so it never requests again; otherwise every result would
        // trigger another request.
        if (forceInitType != 99) {
            // Cache checks happen only with the finger up and no horizontal offset. Example with 3
            // days and sliding allowed: mFirstDate on the 10th needs a cached range covering the
            // 7th through the 16th and a last result under 180 s old. With mRequestMillions 0 the
            // age test always passes, so a request goes out.
            requestData = if (!forceRequest && isUp && xPosStart == 0f) {
                //超出缓存区间或缓存超时，重新请求
                mStartRequestDate == null || mEndRequestDate == null
                        || mStartRequestDate!!.isAfter(mFirstDate!!.minusDays(cacheDataCountPrefix()))
                        || mEndRequestDate!!.isBefore(mFirstDate!!.plusDays(cacheDataCountSuffix()))
                        || System.currentTimeMillis() - mRequestMillions > MAX_CACHE_TIME
            } else {
                forceRequest
            }
        }
        // Selection is cleared before the rebuild because the placeholder's innerIndexOnClick is a
        // position in the old day list.
        if (clearSelect) {
            clearSelectSchedulersValue()
        }
        if (initData) {
            sortTimeScheduler()
        }
        if (requestData) {
            // The requested range runs from cacheDataCountPrefix days before mFirstDate to
            // cacheDataCountSuffix days after it, inclusive. With 3 days and sliding this is the
            // 7th through the 16th for the 10th; with sliding disabled it is the 10th through the
            // 12th.
            mStartRequestDate = mFirstDate!!.minusDays(cacheDataCountPrefix())
            mEndRequestDate = mFirstDate!!.plusDays(cacheDataCountSuffix())
            mRequestData?.invoke(mStartRequestDate!!, mEndRequestDate!!)
        }
        if (isShowLog) {
            println("$CALENDAR_TAG m_refreshViewData($forceInitType) END, 初始化数据:$initData， 请求数据=$requestData,")
        }
        return initData
    }

    /**
     * 按当前起始日期重建日期列表，复用已有的日数据，其余重新排序
     */
    private fun sortTimeScheduler() {
        // Rebuilds mDateList and mDataListExtend for the page that starts at mStartDate. Days
        // already present are reused, and only days that are new or tied to an older result are
        // sorted.
        val today = LocalDate.now()
        // Before any data or list exists, placeholder days are built with no bean and no sort.
        // mCurrentDayIndex is written only if today falls in range.
        if (mDataSchedulerList.isEmpty() && mDateList.isEmpty()) {
            for (index in 0 until showDateCount()) {
                val localDate = mStartDate!!.plusDays(index)
                mDateList.add(localDate)
                mDataListExtend.add(OaCalendarBeanDay(localDate, null, 0, 0, null))
                if (localDate.isEqual(today)) {
                    mCurrentDayIndex = index
                }
            }
            notifyCalendarView()
            return
        }
        // This timestamp identifies the sorting pass. Completion callbacks carrying an older id
        // are ignored.
        val sortId = System.currentTimeMillis()
        if (isShowLog) {
            println("$CALENDAR_TAG m_refreshViewData ready to sort: sortId=$sortId")
        }
        //-1：需在旧列表中查找；-2：旧列表不可复用；>=0：旧列表中的位置
        var oldIndex = if (mDateList.isEmpty()) -2 else -1
        // The new lists are filled separately and swapped in at the end, so the old lists stay
        // readable while positions are matched.
        val dateList = mutableListOf<LocalDate>()
        val dayList = mutableListOf<OaCalendarBeanDay>()
        var currentDayIndex = -1
        var sortCount = 0
        for (index in 0 until showDateCount()) {
            val localDate = mStartDate!!.plusDays(index)
            // Until a match is found, each new date is searched for in the old list; after that,
            // the old index simply advances. Example: old 10,11,12 and new start 9 gives 9 fresh,
            // 10 and 11 reused, 12 reused; a new start of 11 gives 11 and 12 reused, then 13 runs
            // off the end and becomes -2.
            if (oldIndex == -1) {
                oldIndex = mDateList.indexOfFirst { localDate.isEqual(it) }
            } else if (oldIndex >= 0) {
                oldIndex++
                if (oldIndex >= mDateList.size || !localDate.isEqual(mDateList[oldIndex])) {
                    // A gap or the end of the old list stops reuse for every remaining date in
                    // this pass.
                    oldIndex = -2
                }
            }
            var needSort = true
            // Fresh day: its bean is the result whose groupDateTimestamp equals the date's
            // midnight in the default time zone, or an empty OaCalendarBean when none matches.
            if (oldIndex < 0) {
                dateList.add(localDate)
                val bean = mDataSchedulerList.firstOrNull {
                    it.groupDateTimestamp.toLong() == localDate.toDate().time
                }
                dayList.add(
                    OaCalendarBeanDay(
                        localDate, bean ?: OaCalendarBean(), mRequestMillions, sortId, mRequestSortCountCallback
                    )
                )
                sortCount++
            } else {
                dateList.add(mDateList[oldIndex])
                val day = mDataListExtend[oldIndex]
                // Reused day: its bean is reloaded only when it was filled from an older result;
                // otherwise its sorted state is kept and needSort turns false.
                if (day.currentDataRequestTime != mRequestMillions) {
                    val bean = mDataSchedulerList.firstOrNull {
                        it.groupDateTimestamp.toLong() == localDate.toDate().time
                    }
                    day.setOaCalendarBean(bean ?: OaCalendarBean(), mRequestMillions, sortId, mRequestSortCountCallback)
                    sortCount++
                } else {
                    needSort = false
                }
                dayList.add(day)
            }
            // The first day needing a sort makes sortId the active pass. The counter restarts, and
            // a size of -1 keeps the completion callback from firing before the loop knows the
            // final count.
            if (sortCount > 0 && mSortingTimesToStart != sortId) {
                mSortingTimesToStart = sortId
                mRequestSortCallbackCount = 0
                mRequestSortCallbackSizeFinal = -1
            }
            if (needSort) {
                // sort() runs on the new or reloaded day only; the day was given this pass's
                // sortId and mRequestSortCountCallback above.
                dayList.last().sort()
            }
            if (localDate.isEqual(today)) {
                currentDayIndex = index
            }
        }
        // Publishes how many completions to wait for. When nothing needed sorting and no pass is
        // pending (-1), the size becomes 0.
        if (sortCount > 0) {
            mRequestSortCallbackSizeFinal = sortCount
        } else if (mSortingTimesToStart == -1L) {
            mRequestSortCallbackSizeFinal = 0
        }
        if (isShowLog) {
            println("$CALENDAR_TAG m_refreshViewData wait to sort: sortId=$sortId , mSortingTimesToStart=$mSortingTimesToStart size=$mRequestSortCallbackSizeFinal")
        }
        // Runs on the new days with the page size before they replace the visible lists.
        DaySchedulerCountUtils.initDaySchedulerCount(dayList, initDayCount)
        // The stored lists are replaced with the new ones in place, because both are vals reached
        // through lazy delegates.
        mDateList.clear()
        mDataListExtend.clear()
        mDateList.addAll(dateList)
        mDataListExtend.addAll(dayList)
        mCurrentDayIndex = currentDayIndex
        dateList.clear()
        dayList.clear()
        notifyCalendarView()
    }

    /**
     * Arms the pending pass. mRequestSortCountCallback redraws only when mSortingTimesToWait
     * equals mSortingTimesToStart, and values of 0 or -1 mean no pass is pending.
     */
    override fun waitingSortOver() {
        if (isShowLog) {
            println("$CALENDAR_TAG waitingSortOver mSortingTimesToStart=$mSortingTimesToStart")
        }
        if (mSortingTimesToStart > 0) {
            mSortingTimesToWait = mSortingTimesToStart
        }
    }

    /**
     * 回调各天时间日程的上下箭头状态
     */
    private fun callbackTimeSchedulerArrowState() {
        // Only a page of exactly initDayCount days reports per-day states, and only for days where
        // isSorting() returns 2. A page with the extra column gets a single reset call instead.
        if (mDataListExtend.size == initDayCount) {
            for (index in 0 until mDataListExtend.size) {
                val day = mDataListExtend[index]
                if (day.isSorting() == 2) {
                    callbackTimeSchedulerArrowStateByPosition(
                        index, day.minEndTimeByTimeScheduler, day.maxStartTimeByTimeScheduler
                    )
                }
            }
        } else {
            mRefreshArrowState?.invoke(0, false, false, -1f)
        }
    }

    private fun callbackTimeSchedulerArrowStateByPosition(
        position: Int,
        minEndTimeByTimeScheduler: Long,
        maxStartTimeByTimeScheduler: Long
    ) {
        // Midnight of the day at this position: first-date midnight plus 86,400,000 ms per column.
        val startMillionOnDay = timeStartMillionOnFirstDate + 86400000 * position
        // Minutes of the day are compared with the visible window. Example: the window starts at
        // 480 (08:00) and the earliest end is 07:30, which is 450 ≤ 480, so the top arrow shows.
        // The bottom arrow needs the latest start at or after timeEndMinute. Values of 0 or less
        // mean there is no scheduler.
        val showTopArrow =
            minEndTimeByTimeScheduler > 0 && (minEndTimeByTimeScheduler - startMillionOnDay) / 60000 <= timeStartMinute
        val showBottomArrow =
            maxStartTimeByTimeScheduler > 0 && (maxStartTimeByTimeScheduler - startMillionOnDay) / 60000 >= timeEndMinute
        if (isShowLog) {
            println(
                "$CALENDAR_TAG arrow_callbackTimeSchedulerArrowStateByPosition(position=$position, " +
                        "$minEndTimeByTimeScheduler, $maxStartTimeByTimeScheduler) startMillionOnDay=$startMillionOnDay, " +
                        "topRealHeight=${innerPainter3.topRealHeight}, timeEndMinute=$timeEndMinute,  " +
                        "timeStartMinute=$timeStartMinute,  showTopArrow=$showTopArrow, showBottomArrow=$showBottomArrow"
            )
        }
        // topRealHeight is passed so the host can place arrows below the header.
        mRefreshArrowState?.invoke(position, showTopArrow, showBottomArrow, innerPainter3.topRealHeight)
    }

    //横向动画滚动
    private val animHorizontalScroll: ValueAnimator by lazy {
        // Built on first use. scrollToDate sets its start and end values each time. Every frame
        // writes xPosStart and recomputes the day offset and start date, so dates advance during
        // the snap.
        val animator = ValueAnimator.ofFloat(0f, 0f)
        animator.duration = 150
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            xPosStart = it.animatedValue as Float
            calRealXOffsetByScheduler()
        }
        animator
    }

    /**
     * One-draw flag. onDraw passes its negation to the painter as the smoothing switch and then
     * clears it.
     */
    private var daySchedulerHeightNoSmooth = false
    /**
     * Consumed by calDrawPre on the next draw, which jumps the time grid to the current-time
     * offset.
     */
    private var timeSchedulerScrollToNow = false
    /**
     * Last seen x for each pointer id. Ids of 8 or more, and events with more than 8 pointers, are
     * ignored.
     */
    private val xPos = Array(8) { 0f }

    /**
     * Pixel shift inside one day width, kept in (-widthSchedulerDay, 0]. A value of 0 means the
     * columns are aligned.
     */
    private var realXOffsetScheduler = 0f

    /**
     * Horizontal drag in pixels since the last whole-day commit. It is positive when content moves
     * right, toward earlier dates.
     */
    private var xPosStart = 0f

    // day 布局偏移量
    private var realYOffsetScheduler = -1f
        set(value) {
            // Each change recomputes the visible minute window used for the arrow states.
            if (field == value) {
                return
            }
            field = value
            // Example: at 2 px per minute, an offset of -960 gives a start minute of 480 (08:00),
            // and the end adds schedulerVisibleHeightMaxMinute.
            timeStartMinute = (abs(value) / innerPainter3.heightItemSchedulerOneMinute).roundToInt()
            timeEndMinute = timeStartMinute + innerPainter3.schedulerVisibleHeightMaxMinute
            // Only one clamp runs per update: a capped end leaves the start unchanged, and the
            // start is raised to 30 only when the end stayed below 1410.
            if (timeEndMinute > minute_23_30) {
                timeEndMinute = minute_23_30//23:30
            } else if (timeStartMinute < minute_00_30) {
                timeStartMinute = minute_00_30//0:30
            }
        }

    /**
     * 1410 minutes is 23:30.
     */
    private val minute_23_30 = (23 * 60) + 30
    /**
     * 30 minutes is 00:30.
     */
    private val minute_00_30 = 30

    /**
     * Last seen y for each pointer id, paired with xPos.
     */
    private val yPos = Array(8) { 0f }
    /**
     * Vertical delta of the current MOVE event only; it is replaced, not accumulated. It is zeroed
     * whenever an absolute offset is written.
     */
    private var yPosStart: Float = 0f
    /**
     * Minimum pixel difference between |x| and |y| movement before a direction is locked.
     */
    private var positionMinSliding = 1

    //上下滑动动画
    private val animVerticalScroll: ValueAnimator by lazy {
        // Each frame writes the absolute offset, and calRealYOffsetByScheduler then clamps it and
        // redraws, with yPosStart zeroed so nothing is added.
        val animator = ValueAnimator.ofFloat(0f, 0f)
        animator.duration = 120
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            yPosStart = 0f
            realYOffsetScheduler = it.animatedValue as Float
            calRealYOffsetByScheduler()
        }
        animator
    }

    //列表
    private val mDateList: MutableList<LocalDate> by lazy { mutableListOf() }
    /**
     * Parallel to mDateList: the same index holds the day's data, sort state and all-day scroll
     * offset.
     */
    private val mDataListExtend: MutableList<OaCalendarBeanDay> by lazy { mutableListOf() }
    /**
     * The raw days from the last result, searched by date during each rebuild.
     */
    private val mDataSchedulerList: MutableList<OaCalendarBean> by lazy {
        mutableListOf<OaCalendarBean>()
    }

    //保证第一个点击的是屏幕上的point
    private var isMoveFirstPoint = 0

    //是否放下屏幕
    private var isUp = true

    //类内部对左操作才有
    private var isInvokeOnce: Boolean = false//只执行一次

    //画笔
    private val innerPainter3: SchedulerInnerPainter3 by lazy {
        // Created on first access, which happens during construction through callbackFirstDate.
        // All measurements and hit tests in this class come from it.
        SchedulerInnerPainter3(
            context, this
        )
    }

    /**
     * Set but not read in this class.
     */
    private var clickSingleIng = false//是否有手点下，记录事件
    /**
     * True from ACTION_DOWN until a second finger or a move decides it is not a tap. ACTION_UP
     * handles a tap only while it is still true.
     */
    private var clickSingleFinder = false//单击还是移动--单击，移动直接跳出

    /**
     * Either null or OBJ_NEW_SCHEDULER; onDraw compares by identity to draw the pending creation
     * slot.
     */
    private var mSelectSchedulerBean: OaCalendarBean.OaCalendarListVosBean? = null//当前选中的日程
    /**
     * One reused placeholder. Besides its time range, its innerIndexOnClick records the day index
     * of the last tap, which checkExistingSchedule reads.
     */
    private val OBJ_NEW_SCHEDULER = OaCalendarBean.OaCalendarListVosBean.newCreateTypeBean()//新建日程
    /**
     * Toggled only through animHorizontalScrollStart and animHorizontalScrollEnd. While true,
     * onDraw skips the arrow-state callback.
     */
    private var isDayAnimScrolling: Boolean =
        false//点击事件下，左右滑动，如果还在动画中等待动画结束，再向

    //setStartDate时暂存，请求数据和设置日程高度时使用
    private var mStartDate: LocalDate? = null
        set(value) {
            // Keeping the first day's midnight here lets the arrow calculation add whole days per
            // column.
            field = value
            // Midnight in the default time zone, or 0 when the date is cleared.
            timeStartMillionOnFirstDate = value?.toDate()?.time ?: 0
        }
    /**
     * Snapshot of mStartDate at ACTION_DOWN. During a drag, each new start date is computed from
     * this base plus the drag, not from the last computed date.
     */
    private var mStartDateNoScroll: LocalDate? = null

    /**
     * End of the cached request range, inclusive.
     */
    private var mEndRequestDate: LocalDate? = null//缓存的日期
    /**
     * Start of the cached request range, inclusive.
     */
    private var mStartRequestDate: LocalDate? = null//缓存的日期
    /**
     * Column of today in the visible list, or -1 when a rebuild finds no today; the current-time
     * line is drawn only when it is 0 or more.
     */
    private var mCurrentDayIndex = -1//当前星期几
    /**
     * Time of the last current-time calculation. A value of 0 forces a recalculation.
     */
    private var mCurrentTime: Long = 0
    /**
     * Distance in pixels from midnight down to the current minute in the time grid.
     */
    private var mCurrentMinuteHeight = 0f//当前时间的分钟对应日程的高度
    /**
     * Offset that puts the current minute mid-screen, clamped to the scroll range.
     */
    private var mCurrentMinuteYOffset: Float = 0f//当前时间y方向偏移量
    /**
     * Number of pages cached on each side of the visible page.
     */
    private val CACHE_COUNT = 1//前后缓存个数
    private var timeStartMillionOnFirstDate = 0L
    private var timeStartMinute = 0
    private var timeEndMinute = 0
    /**
     * 180,000 ms, that is 3 minutes.
     */
    private val MAX_CACHE_TIME = 180000L//3min自动刷新

    /**
     * Time the last result arrived, or 0 after a reset. It is stamped on each day so rebuilds can
     * tell stale days from fresh ones.
     */
    private var mRequestMillions: Long = 0
    /**
     * sortId of the active pass, -1 after it finished, 0 before any pass.
     */
    internal var mSortingTimesToStart: Long = 0//执行排序的标记，countDown 到0，说明所有排序结束
    /**
     * Set by waitingSortOver; redraw on completion needs it to equal the active pass.
     */
    internal var mSortingTimesToWait: Long = 0//最终等待的，全部排序完成的标记
    /**
     * Completions counted for the active pass.
     */
    internal var mRequestSortCallbackCount: Int = 0//等待回调次数
    /**
     * Completions expected for the active pass, or -1 while the pass is still being built.
     */
    internal var mRequestSortCallbackSizeFinal: Int = 0;//最终等待的，排序完成的个数

    /**
     * 每天排序完成后的回调，全部完成后刷新
     */
    private val mRequestSortCountCallback: (Long) -> Unit by lazy {
        { sortId: Long ->
            if (sortId == mSortingTimesToStart) {
                // The check is repeated under the lock because another caller may end or replace
                // the pass between the first test and taking the lock.
                synchronized(this@CalendarView3Scheduler) {
                    if (sortId == mSortingTimesToStart) {
                        mRequestSortCallbackCount++
                        if (isShowLog) {
                            println("$CALENDAR_TAG mRequestSortCountCallback mSortingTimesToStart=$mSortingTimesToStart == $mSortingTimesToWait, Size=$mRequestSortCallbackSizeFinal = $mRequestSortCallbackCount")
                        }
                        // Example: 3 days re-sorted means size 3. After waitingSortOver, the third
                        // callback with the same id redraws once, and the -1 then makes late
                        // callbacks for that id do nothing.
                        if (mSortingTimesToWait == mSortingTimesToStart
                            && mRequestSortCallbackSizeFinal != -1
                            && mRequestSortCallbackCount == mRequestSortCallbackSizeFinal
                        ) {
                            if (isShowLog) {
                                println("$CALENDAR_TAG mRequestSortCountCallback refresh")
                            }
                            notifyCalendarView()
                            mSortingTimesToStart = -1
                            mSortingTimesToWait = 0
                        }
                    }
                }
            }
        }
    }

    /**
     * 缓存数据区间
     */
    private fun cacheDataCountPrefix(): Int {
        // With sliding allowed, one page before the first date is cached; with it disabled, none
        // is.
        return if (disableLateralSliding) {//禁止横向滑动
            0
        } else {
            initDayCount * CACHE_COUNT
        }
    }

    /**
     * With sliding allowed this covers the visible page plus one page after it; with it disabled,
     * only the visible days from the first date on.
     */
    private fun cacheDataCountSuffix(): Int {
        return if (disableLateralSliding) {//禁止横向滑动
            initDayCount - 1
        } else {
            initDayCount * (CACHE_COUNT + 1)
        }
    }

    /**
     * 当前日期顶上的date坐标 （为什么描述：恰巧是第一个date的position）
     */
    private var mFirstDate: LocalDate? = null

    /**
     *  当显示在第一个Date时，因为是超出屏幕外的左侧，所以需要多绘制一个Day,
     *  所以当(realXOffSet < 0 :: 左侧离开屏幕) 在这种情况下，回返回4个Day，(右侧会多出一个右Day)；
     */
    private fun showDateCount(): Int {
        //因为横向画的时候，右侧是表示预测，所以实际上还是日期
        return if (realXOffsetScheduler < 0) {
            //左侧离开屏幕
            initDayCount + 1
        } else {
            initDayCount
        }
    }

    /**
     * 同时存在左和上滑动时，离屏幕上要的点不是设置的唯一一个点
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Events with more pointers than tracking slots are refused rather than partly tracked.
        if (e.pointerCount > xPos.size) {
            return false
        }
        when (e.actionMasked) {
            // A new gesture: it records the touch, picks the scroll area, commits any unfinished
            // horizontal snap and snapshots the start date.
            MotionEvent.ACTION_DOWN -> {
                val actionIndex = e.actionIndex
                val pointerId: Int = e.getPointerId(actionIndex)
                if (pointerId >= xPos.size) {
                    return false
                }
                val x: Float
                val y: Float
                // A failed coordinate read is reported through CrashReportManager and the gesture
                // is refused.
                try {
                    x = e.getX(pointerId)
                    y = e.getY(pointerId)
                } catch (ex: Exception) {
                    CrashReportManager.postException("日程-三日-onTouchEvent-ACTION_DOWN：原因:${ex.message}")
                    return false
                }

                xPos[pointerId] = x
                yPos[pointerId] = y
                debugDrawCount = 0
                debugTouchCount = 0
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() ACTION_DOWN, [actionIndex=$actionIndex, PointerId=$pointerId]  x=$x, y=$y, count:${debugTouchCount++},")
                }

                // Resetting these makes the first two MOVE events be skipped and allows one arrow
                // callback for this gesture.
                isMoveFirstPoint = 0
                isInvokeOnce = false

                //判断左右滑动，还是日程上下滑动
                if (y < innerPainter3.topRealHeight && y > innerPainter3.heightDate && x > innerPainter3.widthTime) {//是否在头部星期区域
                    // Touches between the date row and topRealHeight, right of the time column,
                    // scroll one day's all-day list. Example: time width 50, day width 100, x 260
                    // gives index (210/100) = 2.
                    verticalScrollType = ORIENTATION_HORIZONTAL//左右
                    daySchedulerXOffsetIndex =
                        ((x - innerPainter3.widthTime) / innerPainter3.widthSchedulerDay).toInt()
                } else {
                    // Touches anywhere else scroll the time grid when the gesture turns vertical.
                    verticalScrollType = ORIENTATION_VERTICAL//上下
                }
                scrollOrientation = ORIENTATION_DEFAULT
                clickSingleFinder = true
                isUp = false
                // Stopping the snap leaves xPosStart wherever the animation stopped.
                animHorizontalScroll.cancel()

                // A non-zero xPosStart means a snap was interrupted. The page is committed to the
                // nearest day, and the next draw skips its arrow callback.
                if (xPosStart != 0f) {
                    //未命中，或者上次滑动停留，
                    isUnCallArrowCallBack = true
                    setStartDateByXOffset()
                }


                // Vertical animation is stopped, and mStartDateNoScroll becomes the base for this
                // gesture's horizontal offset.
                animVerticalScroll.cancel()
                yPosStart = 0f
                mStartDateNoScroll = mStartDate

            }
            // A second finger only starts tracking. It also rules out a tap and drops any pending
            // selection.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                val pointerId: Int = e.getPointerId(actionIndex)
                if (pointerId >= xPos.size) {
                    return false
                }
                val x: Float
                val y: Float
                try {
                    x = e.getX(actionIndex)
                    y = e.getY(actionIndex)
                } catch (ex: Exception) {
                    CrashReportManager.postException("日程-三日-onTouchEvent-ACTION_POINTER_DOWN：原因:${ex.message}")
                    return false
                }

                // Storing the new finger's position keeps its first MOVE delta from jumping from a
                // stale value.
                xPos[pointerId] = x
                yPos[pointerId] = y
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() ACTION_POINTER_DOWN, [actionIndex=$actionIndex, PointerId=$pointerId]  x=$x, y=$y, count:${debugTouchCount++},")
                }


                clickSingleFinder = false
                mSelectSchedulerBean = null
                isUp = false
                animHorizontalScroll.cancel()
                animVerticalScroll.cancel()

            }
            // Sums finger deltas, locks a direction once it is clear, then applies either the
            // horizontal page drag or the vertical scroll.
            MotionEvent.ACTION_MOVE -> {
                isUp = false
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() ACTION_MOVE STAR")
                }
                //第一个点击被认为错误点，起始点
                if (isMoveFirstPoint < 2) {
                    // The first two MOVE events after DOWN only count up and are not applied.
                    isMoveFirstPoint++
                    return false
                }


                var xDis = 0f
                var yDis = 0f
                //触摸着的点
                val pointerCount = e.pointerCount

                // Each pointer's delta is taken against its own last position, then merged into a
                // single x and y delta.
                for (index in 0 until pointerCount) {//双指触摸
                    val pointerId: Int = e.getPointerId(index)
                    if (pointerId >= xPos.size) {
                        continue
                    }

                    val x = e.getX(index)
                    val y = e.getY(index)
                    if (x == xPos[pointerId] && y == yPos[pointerId]) {//值无变化
                        continue
                    }
                    val offsetXNow = x - xPos[pointerId]
                    val offsetYNow = y - yPos[pointerId]

                    // 只一个或者一个都没触摸,且x轴滑动有增量，
                    if ((scrollOrientation != ORIENTATION_VERTICAL) && (xDis != offsetXNow)) {
                        // Opposite signs, or the first contribution, are added; same signs keep
                        // the larger move. Example: A +5 gives 5, B +8 gives 8, C -3 gives 5.
                        xDis = if (Math.signum(xDis) != Math.signum(offsetXNow)) {
                            xDis + offsetXNow
                        } else {
                            if (xDis < 0) {//左滑动
                                min(offsetXNow, xDis)
                            } else {
                                max(offsetXNow, xDis)
                            }
                        }
                    }
                    // 只一个或者一个都没触摸
                    if ((scrollOrientation != ORIENTATION_HORIZONTAL) && (yDis != offsetYNow)) {
                        // Same merging rule as for x. It is skipped once the gesture is locked
                        // horizontal.
                        yDis = if (Math.signum(yDis) != Math.signum(offsetYNow)) {
                            yDis + offsetYNow
                        } else {
                            if (yDis < 0) {//上滑动
                                min(offsetYNow, yDis)
                            } else {
                                max(offsetYNow, yDis)
                            }
                        }
                    }
                    // Positions are saved after use, so the next MOVE measures only new movement.
                    xPos[pointerId] = x
                    yPos[pointerId] = y
                    if (isShowLog) {
                        println("$CALENDAR_TAG m_onTouchEvent() ACTION_MOVE_for, scrollOrientation= $scrollOrientation, x(" + pointerId + ") = " + x + " , y(" + pointerId + ") = " + y)
                    }
                }
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() ACTION_MOVE, xDis=$xDis, yDis=$yDis, count:${debugTouchCount++},")
                }

                // Nothing moved; the event is still consumed.
                if (xDis == 0f && yDis == 0f) {
                    return true
                }
                // A nearly diagonal first move leaves the direction open until one axis leads by
                // positionMinSliding pixels.
                if ((scrollOrientation == ORIENTATION_DEFAULT) && (abs(
                        abs(xDis) - abs(
                            yDis
                        )
                    ) < positionMinSliding)
                ) {
                    return true
                }
                // Any applied drag cancels the pending creation slot.
                mSelectSchedulerBean = null

                // The direction is locked for the rest of the gesture, so later diagonal moves
                // feed one axis only.
                if (scrollOrientation == ORIENTATION_DEFAULT) {//定方向
                    if (abs(xDis) > abs(yDis)) {
                        scrollOrientation = ORIENTATION_HORIZONTAL
                    } else {
                        scrollOrientation = ORIENTATION_VERTICAL
                    }
                }

                when (scrollOrientation) {
                    ORIENTATION_HORIZONTAL -> {

                        // With sliding disabled, horizontal drags are refused.
                        if (disableLateralSliding) {
                            return false
                        }
                        // Arrows are hidden while pages move, and the drag accumulates into
                        // xPosStart, which is turned into an offset and a start date.
                        isDrawArrow = false//置canvas无效化
                        xPosStart += xDis
                        calRealXOffsetByScheduler()

                        // The arrow states are pushed once per gesture, on the first horizontal
                        // move.
                        if (!isInvokeOnce) {
                            //首次滑动调用
                            callbackTimeSchedulerArrowState()
                            isInvokeOnce = true
                        }

                    }
                    ORIENTATION_VERTICAL -> {
                        // Only this move's delta is applied; the offsets themselves hold the
                        // running position.
                        yPosStart = yDis
                        // The area chosen at ACTION_DOWN decides whether one day's all-day list or
                        // the time grid scrolls.
                        when (verticalScrollType) {
                            ORIENTATION_HORIZONTAL -> {//头部星期区域
                                calRealYOffsetByDayScheduler()
                            }
                            ORIENTATION_VERTICAL -> {//时间日程区域
                                calRealYOffsetByScheduler()
                            }

                        }
                    }
                }
            }
            // Release: a horizontal drag snaps to a whole day, a vertical drag stops where it is,
            // and an undecided gesture is handled as a tap.
            MotionEvent.ACTION_UP -> {
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() ACTION_UP, count:${debugTouchCount++},")
                }
                isUp = true
                when (scrollOrientation) {
                    ORIENTATION_HORIZONTAL -> {
                        if (disableLateralSliding) {
                            return false
                        }
                        // Arrows return before the snap animation starts.
                        isDrawArrow = true
                        scrollToDate()
                    }
                    ORIENTATION_VERTICAL -> {

                    }
                    ORIENTATION_DEFAULT -> {//定义到一个点
                        // The tap uses the position stored for pointer id 0.
                        if (clickSingleFinder) {
                            clickSingleFinder = false
                            //时间滑块，日程item点击事
                            dealClick(xPos[0], yPos[0])
                        }
                    }
                }
            }
            // Cancel snaps a horizontal drag like a release but never counts as a tap.
            MotionEvent.ACTION_CANCEL -> {
                isUp = true
                if (scrollOrientation == ORIENTATION_HORIZONTAL && !disableLateralSliding) {
                    isDrawArrow = true
                    scrollToDate()
                }
            }
            else -> {
                if (isShowLog) {
                    println("$CALENDAR_TAG m_onTouchEvent() else ${e.actionMasked} ")
                }
            }
        }
        // All other accepted events are consumed so the gesture keeps coming to this view.
        return true
    }

    /**
     * Debug counters, reset at ACTION_DOWN and shown only in log output.
     */
    private var debugDrawCount = 0L
    private var debugTouchCount = 0L
    /**
     * Layers, in order: date row with all-day strip, time lines, time schedulers, the pending
     * creation slot, the current-time line, the left gradient and the arrows. The arrow-state
     * callback comes last unless a one-draw suppression or day animation is active.
     */
    override fun onDraw(canvas: Canvas) {
        if (isShowLog) {//test
            println("$CALENDAR_TAG m_onDraw() STA, count:${debugDrawCount++},")
        }

        //日间传递日期
        innerPainter3.onDrawDateAndDayScheduler(
            canvas,
            realXOffsetScheduler,
            mDataListExtend,
            !daySchedulerHeightNoSmooth
        )

        // Runs after the header but before the grid, so a requested jump to now is used in this
        // same frame.
        calDrawPre()
        //时间线
        innerPainter3.onDrawLineAndTime(canvas, 2, realYOffsetScheduler)
        //时间日程
        innerPainter3.onDrawTimeScheduler(canvas, realXOffsetScheduler, realYOffsetScheduler, mDataListExtend)

        // Identity check against the placeholder; existing schedulers are never drawn as a
        // selection here.
        if (mSelectSchedulerBean == OBJ_NEW_SCHEDULER) {
            innerPainter3.onDrawSelectScheduler(
                canvas, realYOffsetScheduler, mSelectSchedulerBean!!.innerIndexOnClick, mSelectSchedulerBean!!.startTimestamp, mSelectSchedulerBean!!.endTimestamp
            )
        }


        // The current-time line appears only when today is one of the visible columns.
        if (mCurrentDayIndex >= 0) {
            //绘制当前时间线
            innerPainter3.onDrawCurrentTimeLine(
                canvas, realXOffsetScheduler, realYOffsetScheduler, mCurrentDayIndex, mCurrentMinuteHeight, mCurrentTime
            )

        }

        // The non-smooth request covers exactly one draw.
        if (daySchedulerHeightNoSmooth) {
            daySchedulerHeightNoSmooth = false
        }

        //绘制左侧阴影部分
        innerPainter3.onDrawBackGroundDayGradient(canvas)
        if (isDrawArrow) {//左右平移后的可见性
            innerPainter3.onDrawArrow(canvas)
        }

        //动画过程中，减少呼叫 true:不刷新arrow
        if (!isUnCallArrowCallBack && !isDayAnimScrolling) {
            //调用展示箭头方向
            if (isShowLog) {
                println("$CALENDAR_TAG arrow_refreshViewData() _ data:$mStartDate")
            }
            callbackTimeSchedulerArrowState()
        }
        // The suppression covers exactly one draw, whether or not the callback ran.
        isUnCallArrowCallBack = false
        if (isShowLog) {//test
            println("$CALENDAR_TAG m_onDraw() END, id:${debugDrawCount}")
        }
    }

    /**
     * 第二个日程高度发生变化时，处理： 滑动过界
     * 若到顶部，还是顶部；若到底部，还是底部；；；；
     */
    override fun callbackDaySchedulerHeightChange(changeValue: Float) {
        // The all-day area changed height, so the time grid offset is clamped again against
        // checkShcdulerScrollY's limits. The offset setter then updates the minute window.
        if (isShowLog) {
            println("$CALENDAR_TAG callbackDaySchedulerHeightChange() changeValue=$changeValue")
        }
        if (changeValue != 0f) {
            realYOffsetScheduler = checkShcdulerScrollY(realYOffsetScheduler)
        }
    }

    //region evaluateYOffset
    //上下滑动--DayScheduler
    private fun calRealYOffsetByDayScheduler() {
        // Scrolls only the column picked at ACTION_DOWN; the bounds check guards a list that
        // shrank after a rebuild.
        if (mDataListExtend.size > daySchedulerXOffsetIndex) {
            val calendarExtendBean = mDataListExtend[daySchedulerXOffsetIndex]
            val yOffsetDayScheduler = calendarExtendBean.yOffsetDayScheduler
            // The move delta is added to that day's own offset; 0 is the top and more negative
            // values scroll further down.
            calendarExtendBean.yOffsetDayScheduler = yOffsetDayScheduler + yPosStart
            //动画(0,n)
            if (calendarExtendBean.yOffsetDayScheduler > 0) {//到达上轴,滑动结束
                // Dragging past the top pins the list at 0.
                calendarExtendBean.yOffsetDayScheduler = 0f
            } else {
                // The lower limit is -scrollMaxYDayScheduler less (count - 1) row heights. For
                // example, count 3 gives -scrollMaxYDayScheduler - 2 × heightDaySch; a count of 0
                // or less pins the list at 0.
                val count = DaySchedulerCountUtils.getPersonCountsRealDayScheduler(calendarExtendBean) - 3
                //所有日程摞起来的真实高度包涵所有日程
                val verticalScrollMaxY =
                    -innerPainter3.scrollMaxYDayScheduler - (count - 1) * innerPainter3.heightDaySch

                if (count <= 0) {//日程不足，不能滑动
                    calendarExtendBean.yOffsetDayScheduler = 0f
                } else {

                    if (calendarExtendBean.yOffsetDayScheduler < verticalScrollMaxY) {//滑动结束
                        calendarExtendBean.yOffsetDayScheduler = verticalScrollMaxY
                    }
                }

            }

            // Redraws only on an actual change, and without the arrow callback because time-grid
            // arrows are unaffected.
            if (yOffsetDayScheduler != calendarExtendBean.yOffsetDayScheduler) {
                notifyCalendarViewWithoutArrow()
            }
        }

    }

    //上下滑动--Scheduler
    private fun calRealYOffsetByScheduler() {
        // Example: offset -200 with a move of +50 becomes -150, so dragging down shows earlier
        // hours. The result is clamped and redraws only if it changed.
        val realYOffsetSchedulerOld = realYOffsetScheduler
        realYOffsetScheduler = realYOffsetSchedulerOld + yPosStart

        realYOffsetScheduler = checkShcdulerScrollY(realYOffsetScheduler)

        if (realYOffsetSchedulerOld != realYOffsetScheduler) {
            notifyCalendarView()
        }


    }

    //上下滑动后调用
    private fun checkShcdulerScrollY(yOffsetScheduler: Float): Float {
        // Grid offsets stay in [-scrollMaxY, 0]. Example with scrollMaxY 1000: 20 becomes 0 and
        // -1200 becomes -1000.
        var yOffsetSchedulerReal = yOffsetScheduler
        val verticalScrollMaxY = innerPainter3.scrollMaxY
        if (yOffsetScheduler > 0) {//到达上轴,滑动结束
            yOffsetSchedulerReal = 0f
        } else if (yOffsetScheduler < -verticalScrollMaxY) {//滑动结束
            yOffsetSchedulerReal = -verticalScrollMaxY
        }
        return yOffsetSchedulerReal
    }

    private fun calCurrentTimeHeight(): Boolean {
        // Returns false when the stored time is in the same minute as now, so repeated draws do
        // not recompute.
        val currentTime = System.currentTimeMillis()
        if (isShowLog) {
            println(
                "$CALENDAR_TAG calCurrentMinuteHeight() STA " +
                        ", mCurrentTime=$mCurrentTime" +         // Long
                        ", currentTime=$currentTime"        // Long
            )
        }
        if ((mCurrentTime / (60 * 1000)) == (currentTime / (60 * 1000))) {
            if (isShowLog) {
                println("$CALENDAR_TAG calCurrentMinuteHeight:: NONE CHANGE")
            }
            return false
        } else {
            mCurrentTime = currentTime
            // Local midnight is parsed from today's date joined with 00:00:00.
            val startMillionOnDay = TimeUtils.string2Millis("${LocalDate.now()} 00:00:00")
            val currentMinuteOnDay = (mCurrentTime - startMillionOnDay) / (60 * 1000)//60秒*1000毫秒
            mCurrentMinuteHeight = currentMinuteOnDay * innerPainter3.heightItemSchedulerOneMinute

            // Example: 1.5 px per minute at 10:00 gives 900 px; with a visible height of 600 the
            // offset is -(900 - 300) = -600, then it is clamped.
            mCurrentMinuteYOffset = (if (mCurrentMinuteHeight > innerPainter3.schedulerVisibleHeight / 2) {
                -(mCurrentMinuteHeight - innerPainter3.schedulerVisibleHeight / 2)
            } else {
                0f
            })
            mCurrentMinuteYOffset = checkShcdulerScrollY(mCurrentMinuteYOffset)

            if (isShowLog) {
                println(
                    "$CALENDAR_TAG calCurrentMinuteHeight:: CHANGE" +
                            ", currentMinuteOnDay=$currentMinuteOnDay, timeRealHeight=${innerPainter3.schedulerVisibleHeight}" +
                            ", mCurrentMinuteHeight=$mCurrentMinuteHeight "
                )
            }
            return true
        }
    }

    //endregion evaluateYOffset

    /**
     * 画前定位
     */
    private fun calDrawPre() {
        // The current minute is refreshed on each draw, because the current-time line and jump
        // offset depend on it.
        calCurrentTimeHeight()
        // The jump to now is applied once, without animation, after a first load or a resize.
        if (timeSchedulerScrollToNow) {
            timeSchedulerScrollToNow = false
            // mCurrentMinuteYOffset到顶
            yPosStart = 0f
            realYOffsetScheduler = mCurrentMinuteYOffset
        }
    }

    /**
     * -mCurrentMinuteYOffset 移动到当前时间
     */
    private fun scrollToCurrentTime(isAnim: Boolean = true) {
        // Same centering rule as calCurrentTimeHeight, based on the cached mCurrentMinuteHeight.
        var currentTimeOffsetCore = (if (mCurrentMinuteHeight > innerPainter3.schedulerVisibleHeight / 2) {
            -(mCurrentMinuteHeight - innerPainter3.schedulerVisibleHeight / 2)
        } else {
            0f
        })


        schedulerScrollToY(currentTimeOffsetCore, isAnim)
    }

    private fun schedulerScrollToY(yDesOffset: Float, anim: Boolean = true) {
        if (isShowLog) {
            println("$CALENDAR_TAG schedulerScrollToY(y=$yDesOffset, smooth=$anim) STA")
        }
        // A running animation is stopped first so two animations never write the offset. The
        // target is clamped, then either animated from the current offset or applied at once.
        animVerticalScroll.cancel()
        var yDesOffsetInner = checkShcdulerScrollY(yDesOffset)
        if (anim) {
            animVerticalScroll.setFloatValues(realYOffsetScheduler, yDesOffsetInner)
            animVerticalScroll.start()
        } else {
            yPosStart = 0f
            realYOffsetScheduler = yDesOffsetInner
            calRealYOffsetByScheduler()
        }
    }

    /**
     * 根据 realXOffset： day排序
     * 根据 realYOffset： day排序
     */
    private fun calRealXOffsetByScheduler() {

        // Splits xPosStart into whole days and a sub-day pixel offset, then derives the start date
        // from mStartDateNoScroll.
        val widthSchedulerDay = innerPainter3.widthSchedulerDay
        //当<date>宽度变化时，y轴没变由scroll引起。
        realXOffsetScheduler = xPosStart % widthSchedulerDay
        // Example with width 100: 250 gives count 2 and offset -50; -250 gives count -2 and offset
        // -50, since toInt truncates toward zero.
        var scheduleCount = 0
        if (xPosStart > 0) {//右
            scheduleCount = (xPosStart / widthSchedulerDay).toInt()
            realXOffsetScheduler -= widthSchedulerDay
        } else if (xPosStart < 0) {//左
            scheduleCount = (xPosStart / widthSchedulerDay).toInt()
        }
        //左右滑动结束，矫正数据 ：根据realXOffset
        if (realXOffsetScheduler % widthSchedulerDay == 0f) {//偏移量等于宽度
            // An exact multiple folds the whole days into the base date and clears the drag. For
            // example 200 moves the base back 2 days, and -300 moves it forward 3.
            mStartDateNoScroll = mStartDateNoScroll!!.minusDays(scheduleCount)
            scheduleCount = 0
            xPosStart = 0f
            realXOffsetScheduler = 0f
        }

        if (isShowLog) {
            println(
                "$CALENDAR_TAG calRealXOffsetByScheduler(): " +
                        "CONST:$widthSchedulerDay" +
                        " ::: xPosStart=$xPosStart" +
                        "  ,\t realXOffsetScheduler=$realXOffsetScheduler" +
                        " ,\t realXOffsetSchedulerCount=$scheduleCount"
            )
        }
        //ScheduleScrollCallback
        var localDate = if (xPosStart > 0) {//右：前移：scheduleCount == 0 不会发生
            // Dragging right reveals an earlier day on the left, hence one day more than the
            // count. For example 250 gives the base minus 3 days with offset -50.
            mStartDateNoScroll!!.minusDays(abs(scheduleCount) + 1)
        } else if (xPosStart == 0f) {
            if (scheduleCount > 0) {
                mStartDateNoScroll!!.minusDays(abs(scheduleCount))
            } else {
                mStartDateNoScroll!!.plusDays(abs(scheduleCount))
            }
        } else {//左：后移
            // Dragging left starts |count| days later; the negative offset then uses the extra
            // right column from showDateCount.
            mStartDateNoScroll!!.plusDays(abs(scheduleCount))
        }
        //更新数据
        if (!setStartDate(localDate)) {//个数不足时，刷新

            // When nothing was rebuilt the offset still changed, so a redraw is needed.
            notifyCalendarView()
        }
    }

    /**
     * 根据 realXOffset： day排序
     * 根据 realYOffset： day排序
     */
    private fun setStartDateByXOffset() {
        // Rounds an interrupted snap to the nearest column and clears the offset. Example with
        // width 100: an offset of -70 is 70 ≥ 50, so the next day becomes the start; -30 keeps
        // mStartDate.
        xPosStart = 0f
        val horizontalOffsetWidth = abs(realXOffsetScheduler)
        realXOffsetScheduler = 0f

        var scheduleCount = 0
        //ScheduleScrollCallback
        var localDate = if (horizontalOffsetWidth < innerPainter3.widthSchedulerDay / 2) {
            mStartDate!!
        } else {
            mStartDate!!.plusDays(scheduleCount + 1)
        }
        //更新数据
        if (!setStartDate(localDate)) {//个数不足时，刷新
            notifyCalendarView()
        }
    }

    /**
     * forceInvokeCallback 强制刷新
     */
    private fun callbackFirstDate(forceInvokeCallback: Boolean = false) {

        // Chooses the date that fills more than half of the first column and reports it if it
        // changed.
        val widthSchedulerDay = innerPainter3.widthSchedulerDay

        //ScheduleScrollCallback
        var localDate = if (xPosStart > 0) {//右
            //min :: day => date
            if (widthSchedulerDay - abs(realXOffsetScheduler) < widthSchedulerDay / 2) {
                // Example with width 100, dragging right at offset -80: 100 - 80 = 20 is below
                // half, so the next day fills most of the first column; at -30 mStartDate stays.
                mStartDate!!.plusDays(1)
            } else {
                mStartDate
            }
        } else if (xPosStart == 0f) {//不变
            mStartDate
        } else {//左
            // Dragging left at offset -30 keeps mStartDate; at -80 the following day fills most of
            // the column.
            if (abs(realXOffsetScheduler) < widthSchedulerDay / 2) {//上次有过左滑，这次没到一半，回退
                mStartDate
            } else {
                mStartDate!!.plusDays(1)
            }
        }
        // The listener fires on the first computation, on any change, or when forced with an
        // unchanged date.
        var invokeCallback = false
        if (mFirstDate != null) {
            if (mFirstDate!!.isEqual(localDate)) {

                //当第一次触发setOffset-date为空，第二次不为空再mCallFirstDate为空，数据未处理，第二次进入触发回调，数据已经处理了，
                //所以只在第一次加载时处理逻辑，第二次强制回调
                if (forceInvokeCallback) {//强制要求回调
                    invokeCallback = true
                }
            } else {//已赋值，但还不一样需要返回，并更新数据：左滑时新的date===》表示后一天为主date

                mFirstDate = localDate
                invokeCallback = true
            }
        } else {
            mFirstDate = localDate
            invokeCallback = true
        }
        if (invokeCallback) {
            //后面有左滑，才更新
            mCallFirstDate?.invoke(mFirstDate!!)
        }
        if (isShowLog) {
            println(
                "$CALENDAR_TAG m_callbackFirstDate(forceInvokeCallback=$forceInvokeCallback) : [mFirstDate:$mFirstDate]; " +
                        "xPosStart=$xPosStart, " +
                        "localDate=$localDate, 是否回调：$invokeCallback"
            )
        }
    }

    //平滑滚动至date轴
    private fun scrollToDate() {
        // Snaps xPosStart to the nearest whole day. Example with width 100: 130 goes to 100, 170
        // to 200, -130 to -100 and -170 to -200. Each animation frame goes through
        // calRealXOffsetByScheduler, which folds exact multiples into the base date.
        animHorizontalScroll.cancel()

        //x轴左右的移动距离
        val startX = xPosStart

        //1.计算移动余数
        var remainder = xPosStart % innerPainter3.widthSchedulerDay
        var endX: Float = if (xPosStart >= 0) {//向右滑动。
            if (abs(remainder) < innerPainter3.widthSchedulerDay / 2) {
                xPosStart - remainder//剩余不到一半，差值需往左位移
            } else {//已越过一半,差值往右补齐：左滑动,still
                xPosStart - remainder + innerPainter3.widthSchedulerDay
            }
        } else {//向左滑动。
            if (abs(remainder) < innerPainter3.widthSchedulerDay / 2) {//剩余不到一半，差值需往右位移：右滑动
                xPosStart - remainder
            } else {//已越过一半,差值往左补齐：左滑动,still
                xPosStart - remainder - innerPainter3.widthSchedulerDay
            }
        }

        if (isShowLog) {
            println("offset::: startX : $startX  , endX : $endX")
        }
        animHorizontalScroll.setFloatValues(startX, endX)
        animHorizontalScroll.start()

    }

    /**
     * Taps left of the time column or in the date row only clear the selection; header-strip taps
     * go to the all-day handler and everything below to the time grid.
     */
    private fun dealClick(clickStartX: Float, clickStartY: Float) {
        if (isShowLog) {
            println("dealClick  x : $clickStartX, y : $clickStartY")
        }
        if (clickStartX < innerPainter3.widthTime) {//取消日程选中状态
            clearSelectSchedulers()
            return
        }
        if (clickStartY < innerPainter3.heightDate) {//取消日程选中状态
            clearSelectSchedulers()
            return
        }
        //下面修改view high light state
        if (clickStartY < innerPainter3.topRealHeight) {//点击头部
            //星展开条date
            clearSelectSchedulers()
            // Header taps clear any time-grid selection before opening or creating an all-day
            // item.
            dealSchedulerDay(clickStartX, clickStartY)
        } else {//时间滑块:is TimeScheduler, and xy are positive Integer.
            // Time-grid taps keep the selection because dealSchedulerTime uses it to confirm
            // creation.
            dealSchedulerTime(clickStartX, clickStartY)
        }

    }

    /**
     * 点击了 日程展开条--日期
     */
    private fun dealSchedulerDay(clickX: Float, clickY: Float) {
        // Column from x; taps outside the current list are ignored.
        val realIndex = ((clickX - innerPainter3.widthTime) / innerPainter3.widthSchedulerDay).toInt()
        if (realIndex < 0 || realIndex >= mDataListExtend.size) {//offset的考量优化 ，else continue
            return
        }

        val calendarExtendBean = mDataListExtend[realIndex]//view visible : list

        // The partial row scrolled past in this column's all-day list, added to the tap's y so the
        // row index matches what is drawn.
        val offsetDaySch = if (calendarExtendBean.yOffsetDayScheduler != 0f) {
            (abs(calendarExtendBean.yOffsetDayScheduler) + innerPainter3.spacingDaySchItem) % innerPainter3.heightDaySch
        } else {//首次没有偏移量，机型屏幕高度问题
            0f
        }
        // Row index counted downward from the date row.
        val schedulerIndex: Int =
            (((offsetDaySch + abs(clickY) - innerPainter3.heightDate) / innerPainter3.heightDaySch)).toInt()
        val schedulerBean = innerPainter3.getDaySchedulerBean(realIndex, schedulerIndex)

        if (schedulerBean != null) {
            // An existing item is opened. Otherwise a new all-day item starting at that day's
            // midnight is requested, with -1 as the end, if creation is allowed.
            mJumpScheduler?.invoke(schedulerBean)
        } else {
            if (!isCreateSchedulerPermissionAble()) {
                return
            }
            mNewScheduler?.invoke(
                TimeUtils.string2Millis("${calendarExtendBean.localDate} 00:00:00"), -1
            )
        }
    }

    /**
     * 时间日程时长-选中起止时间
     * 先处理再取消
     */
    private fun dealSchedulerTime(clickX: Float, clickY: Float) {
        // Creation takes two taps. The first tap on an empty slot selects a one-hour placeholder.
        // A second tap in that same hour and day confirms it, and any other tap just clears it.
        // Example: a tap at 14:20 selects 14:00–15:00, and a tap at 14:50 on that day creates it.
        var selectSchedule = mSelectSchedulerBean;
        if (selectSchedule != null) {
            //可能点击到创建日程的区域
            val clickDate = calClickLocationDate(clickX)
            val clickTime = calClickLocationTime(clickY)
            val currentSchedule: Long = TimeUtils.string2Millis("$clickDate $clickTime:00")

            if (currentSchedule == selectSchedule.startTimestamp) {//可创建日程
                //新增日程回调
                mNewScheduler?.invoke(selectSchedule.startTimestamp, selectSchedule.endTimestamp)
            }
            clearSelectSchedulers();
            return
        }
        //如果命中到区域 1
        if (checkExistingSchedule(clickX, clickY)) {
            return
        }
        // The permission is checked only after existing items had a chance to open, so viewing
        // needs no permission.
        if (!isCreateSchedulerPermissionAble()) {
            return
        }

        //可能点击到创建日程的区域
        val clickDate = calClickLocationDate(clickX)
        val clickTime = calClickLocationTime(clickY)
        //创建日程，选中创建日程
        mSelectSchedulerBean = OBJ_NEW_SCHEDULER
        // The slot starts at the tapped whole hour and lasts 3,600,000 ms, which is one hour.
        OBJ_NEW_SCHEDULER.startTimestamp = TimeUtils.string2Millis("$clickDate $clickTime:00")
        OBJ_NEW_SCHEDULER.endTimestamp = OBJ_NEW_SCHEDULER.startTimestamp + 60 * 60 * 1000
        notifyCalendarViewWithoutArrow()
    }

    /**
     * A missing provider counts as "not allowed".
     */
    private fun isCreateSchedulerPermissionAble(): Boolean {
        return isCreateSchedulerPermission?.invoke()==true
    }

    /**
     * 清理选择位置
     */
    fun clearSelectSchedulers() {
        // Redraws only if something was selected, and skips the arrow callback.
        if (clearSelectSchedulersValue()) {
            notifyCalendarViewWithoutArrow()
        }
    }


    /**
     * 清理选择位置
     */
    private fun clearSelectSchedulersValue(): Boolean {
        // Also resets the stored tap column so it no longer points into the day list.
        if (mSelectSchedulerBean != null) {
            OBJ_NEW_SCHEDULER.innerIndexOnClick = -1
            mSelectSchedulerBean = null
            return true;
        }
        return false
    }

    /**
     * 日程是否存在，
     * Clicked Scheduler
     */
    private fun checkExistingSchedule(clickX: Float, clickY: Float): Boolean {
        // The tap is moved into grid content coordinates. Example: topRealHeight 200, offset -600
        // and tap y 350 give content y 750.
        val offsetX = clickX - innerPainter3.widthTime
        //点击位置，日程高度偏移量
        val offsetY = clickY - realYOffsetScheduler - innerPainter3.topRealHeight


        val schedulerBean = innerPainter3.getTimeSchedulerBean(offsetX, offsetY)
        if (schedulerBean == null) {//没有命中
            return false
        }

        // A merged block lists that day's schedulers starting inside its time range.
        // calClickLocationDate must run first, because it stores the column index read here.
        if (schedulerBean.isTimeScheMoreType()) {//多个日程占位后，点击
            val clickDate = calClickLocationDate(clickX)

            mJumpMoreSchedulerDialog?.let {
                val scheduleList =
                    mDataListExtend[OBJ_NEW_SCHEDULER.innerIndexOnClick].oaCalendarBean.oaCalendarListVos

                val needDayList =
                    scheduleList.filter {
                        schedulerBean.startTimestamp <= it.startTimestamp && it.startTimestamp < schedulerBean.endTimestamp
                    }

                it.invoke(clickDate, needDayList, null, innerPainter3.viewHeight, clickY, null)
            }

        } else {
            // A single scheduler opens directly.
            mJumpScheduler?.invoke(schedulerBean)
        }
        return true
    }

    private fun calClickLocationDate(clickX: Float): LocalDate {
        //点击到的日期
        val realIndex = ((clickX - innerPainter3.widthTime - realXOffsetScheduler) / innerPainter3.widthSchedulerDay).toInt()
        // The sub-day offset is subtracted so shifted columns map to the right day, and the index
        // is kept on the placeholder for later lookups.
        OBJ_NEW_SCHEDULER.innerIndexOnClick = realIndex
        val reqDate = mDataListExtend[realIndex].localDate
        return reqDate
    }

    private fun calClickLocationTime(clickY: Float): String {
        //点击到的时间
        val realTimeMinute = (((clickY - innerPainter3.topRealHeight - realYOffsetScheduler) / innerPainter3.heightScheduler) * 60 * 24).toInt()
        // The minute comes from the fraction of heightScheduler times 1440 and is truncated to the
        // hour. Example: heightScheduler 2880, 300 px below the top, offset -600 gives 900/2880 ×
        // 1440 = 450 minutes, which is "07:00".
        val hourTime = realTimeMinute / 60
        val clickTime = "${if (hourTime < 10) "0$hourTime" else hourTime}:00"
        return clickTime
    }

    /**
     * Redraws, and the next draw reports arrow states.
     */
    override fun notifyCalendarView() {
        notifyCalendarViewInner(false)
    }

    /**
     * Redraws without the arrow callback, for changes that cannot move the arrows.
     */
    override fun notifyCalendarViewWithoutArrow() {
        notifyCalendarViewInner(true)
    }

    //withoutArrow：本次绘制不回调箭头状态
    private fun notifyCalendarViewInner(withoutArrow: Boolean) {
        // The flag is cleared at the end of the next onDraw, so it covers one draw however many
        // invalidates come before it.
        if (withoutArrow) {
            isUnCallArrowCallBack = true
        }
        invalidate()
    }

    /**
     * Day animations in the painter suppress arrow callbacks until the end call.
     */
    override fun animHorizontalScrollStart() {
        isDayAnimScrolling = true
    }

    /**
     * Arrow callbacks resume with the next draw.
     */
    override fun animHorizontalScrollEnd() {
        isDayAnimScrolling = false
    }
}
