/*
 * Shows one scheduled day per ViewPager page and keeps those pages in step with a week calendar
 * strip. Picking a date on the strip scrolls the pager to it. Selecting a page hands
 * mRequestDataCallback to that page's CalendarView3Scheduler. The view model then fetches a range
 * for that view: a whole week when the week start changes or a refresh forces it, otherwise the
 * range the view asked for. The calendarList observer merges the results by groupDate into
 * mDataSchedulerList, passes that list to the visible view and redraws the strip's dots.
 * forceRequestWeekData, lastFirstDate and mDataSchedulerList are shared by the request callback,
 * the observer and the refresh and user-switch entry points.
 */
package com.zm.oa_android.fragment.schedulerManager

import android.graphics.RectF
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.ld.base.bean.WebSocketBean
import com.ld.base.fragment.BaseFragment
import com.necer.entity.OaCalendarBean
import com.necer.painter.InnerPainter
import com.necer.scheduler_week.CalendarView3Scheduler
import com.necer.scheduler_week.CalendarView3ViewGroup
import com.zm.oa_android.R
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterface
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterfaceSimple
import com.zm.oa_android.activity.scheduler_manager.SchedulerMangerUtil
import com.zm.oa_android.adapter.SchedulerOneDayPagerAdapter
import com.zm.oa_android.databinding.FragmentSchedulerManagerOneDayBinding
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.utli.MKVManger
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import kotlin.math.abs

class SchedulerMangerOneDayFragment : BaseFragment<FragmentSchedulerManagerOneDayBinding>(),
    SchedulerManagerInterfaceSimple {
    /**
     * Set on the first call of initFirst, so its delayed page setup runs only once per fragment
     * instance.
     */
    var initFirstOneDay = false

    companion object {
        fun newInstance(): SchedulerMangerOneDayFragment {
            return SchedulerMangerOneDayFragment()
        }
    }

    private var viewModel: SchedulerManagerModel? = null
    val SHOW_DAY_COUNT = 1//一天
    /**
     * The pager starts at the middle index, 7300 / 2 = 3650, so about that many pages exist on
     * either side of the start page.
     */
    val CONST_DAY_LIST_MAX_SIZE = 7300 //vp可滑动的长度
    /**
     * Merged results with at most one entry per groupDate, filled by the calendarList observer and
     * emptied by requestDataAndRefreshUi and switchUser.
     */
    var mDataSchedulerList: MutableList<OaCalendarBean> = arrayListOf()
    /**
     * The page container whose scheduler view currently holds mRequestDataCallback;
     * initSchedulerView detaches the previous one before replacing it.
     */
    var mCurrentCalendarView: CalendarView3ViewGroup? = null

    /**
     * When true, the next request covers the whole week starting at lastFirstDate instead of the
     * range the view asked for.
     */
    var forceRequestWeekData = false
    var lastFirstDate: LocalDate? = null

    private val mViewPagerAdapter: SchedulerOneDayPagerAdapter by lazy {
        SchedulerOneDayPagerAdapter(
            requireContext(),
            CONST_DAY_LIST_MAX_SIZE, /*限制7300天*/
            LocalDate.now(),
            mIsCreateSchedulerPermissionCallback,
            mNewSchedulerCallback,
            mJumpSchedulerCallback,
            mJumpMoreSchedulerDialogCallback
        )
    }

    /**
     * Scheduler creation is allowed only while the calendar being viewed belongs to the logged-in
     * user.
     */
    val mIsCreateSchedulerPermissionCallback: () -> Boolean =
        { (requireActivity() as SchedulerManagerInterface).currentUserId() == MKVManger.getUserId() }

    val mNewSchedulerCallback: (startTime: Long, endTime: Long) -> Unit =
        { startTime: Long, endTime: Long ->
            SchedulerMangerUtil.openSchedulerCreate(
                startTime,
                endTime
            )
        }

    val mJumpSchedulerCallback: (bean: OaCalendarBean.OaCalendarListVosBean) -> Unit =
        { bean ->
            SchedulerMangerUtil.openDetailActivity(
                bean.calendarGroupId, bean.infoStatus, false
            )
        }

    val mJumpMoreSchedulerDialogCallback:
            (
            date: LocalDate,
            data: List<OaCalendarBean.OaCalendarListVosBean>,
            selectRectF: RectF?,
            schedulerViewHeight: Int,
            detailFragmentHeight: Float,
            dismissListener: (() -> Unit)?
        ) -> Unit =
        { date, data, selectRectF, schedulerViewHeight, detailFragmentHeight, dismissListener ->
            (requireActivity() as SchedulerManagerInterface).openDetailListDialog(
                date, data, selectRectF, schedulerViewHeight, detailFragmentHeight, dismissListener
            )
        }

    val mRequestDataCallback: (startDate: LocalDate, endDate: LocalDate) -> Unit =
        { startDate, endDate ->
            // 周首日变化时请求整周数据
            val monday = startDate.minusDays(startDate.dayOfWeek % 7)
            if (!forceRequestWeekData) {
                // Without an outside force, a whole-week request happens only when that week start
                // differs from the stored one or none is stored yet.
                forceRequestWeekData = lastFirstDate?.isEqual(monday) != true
                if (forceRequestWeekData) {
                    lastFirstDate = monday
                }
            }

            val startStr: String
            val endStr: String
            if (forceRequestWeekData) {
                // Reset so that later requests in the same week use the narrower range the view
                // asks for.
                forceRequestWeekData = false
                if (lastFirstDate == null) {
                    lastFirstDate = monday
                }
                // The week runs from S 00:00:00 to S+6 23:59:59, seven full days counted from the
                // stored week start S.
                startStr = "$lastFirstDate 00:00:00"
                endStr = "${lastFirstDate!!.plusDays(6)} 23:59:59"
            } else {
                startStr = "$startDate 00:00:00"
                endStr = "$endDate 23:59:59"
            }

            viewModel?.requestCalendarList(
                startStr,
                endStr,
                (requireActivity() as SchedulerManagerInterface).currentUserId()
            )
        }

    override fun initView() {
        // The view model is scoped to this fragment, so each instance observes its own
        // calendarList.
        viewModel = ViewModelProvider(this)[SchedulerManagerModel::class.java]

        initVp()
        initWeekUI()
    }

    private fun initWeekUI() {
        // Any date change on the week strip scrolls the pager to that date and refreshes the title
        // and the jump-to-today button.
        binding!!.miui10Calendar.setOnCalendarChangedListener { localDate, showWeek, monthBigger, date, onClickCurrentMonthOrWeekDate ->
            scrollViewPagerToDate(date)
            reInitJumpBtnAndShowDate()
        }
    }

    private fun refreshWeekDot() {
        val startDate = binding!!.miui10Calendar.firstDate ?: return
        val endDate = startDate.plusDays(7)
        // One millisecond is taken off the start so that a groupDate at exactly firstDate's
        // midnight passes the inclusive check below.
        val start = TimeUtils.string2Millis("$startDate 00:00:00") - 1
        val end = TimeUtils.string2Millis("$endDate 00:00:00")
        val weekData = mDataSchedulerList.filter {
            val time = TimeUtils.string2Millis("${it.groupDate} 00:00:00")
            // Only dates with at least one entry for which isSchedulerAndHoliday is true get a
            // dot.
            start <= time && time <= end && it.oaCalendarListVos.any { info -> info.isSchedulerAndHoliday() }
        }
        (binding!!.miui10Calendar.calendarPainter as InnerPainter).setPointNormalList(weekData.map { it.groupDate },
            emptyList())
    }

    private fun initVp() {

        binding!!.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Pages are found by a tag equal to their adapter position.
                binding?.vp?.findViewWithTag<CalendarView3ViewGroup>(position)?.also {
                    initSchedulerView(
                        it
                    )
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

        binding!!.vp.adapter = mViewPagerAdapter
        // Starting in the middle of the range leaves room to swipe both backward and forward.
        binding!!.vp.currentItem = CONST_DAY_LIST_MAX_SIZE / 2
    }

    private fun scrollViewPagerToDate(localDate: LocalDate?) {
        localDate ?: return
        val mViewPagerAdapter = mViewPagerAdapter
        //判断如果不可滑动就Intercept
        if (!mViewPagerAdapter.isAvailable(localDate)) {
            return
        }

        val currentCalendarView = getCurrentCalendarView() ?: return

        // Gives the signed day offset between the shown page's date and the target date. For
        // example, showing the 10th with a target of the 13th gives 3, so the pager moves three
        // pages with no animation; only a one-day move is animated.
        val days =
            Period(
                currentCalendarView.pagerInitialDate,
                localDate,
                PeriodType.days()
            ).days
        if (days != 0) {
            binding!!.vp.setCurrentItem(binding!!.vp.currentItem + days, abs(days) == 1)
        }
    }

    private fun getCurrentCalendarView(): CalendarView3Scheduler? {
        return getCurrentCalendarContainer()?.findViewById(R.id.cvs)
    }

    private fun getCurrentCalendarContainer(): CalendarView3ViewGroup? {
        var cvg = binding?.vp?.findViewWithTag<CalendarView3ViewGroup>(binding?.vp?.currentItem)

        // 按tag找不到时,取当前下标的子View
        if (cvg == null) {
            val index = binding?.vp?.currentItem ?: -1
            if (index < 0) return null
            val fl = binding?.vp?.getChildAt(index)
            cvg = fl?.findViewById(R.id.cvg)
        }

        return cvg
    }

    // 首次加载
    fun initFirst() {
        if (!initFirstOneDay) {
            initFirstOneDay = true

            // The container lookup runs 300 ms after the call, not immediately.
            requireView().postDelayed(
                {
                    initSchedulerView(
                        getCurrentCalendarContainer()
                    )
                },
                300
            )
        }
    }

    private fun initSchedulerView(curCvg: CalendarView3ViewGroup?) {
        curCvg ?: return

        // Removes the request callback from the old page and clears its selection, so that only
        // the visible page can request data.
        mCurrentCalendarView?.findViewById<CalendarView3Scheduler>(R.id.cvs)?.also {
            it.mRequestData = null

            // 清除已选中
            it.clearSelectSchedulers()
        }

        mCurrentCalendarView = curCvg

        var mCurrentMonthView =
            curCvg.findViewById<CalendarView3Scheduler>(R.id.cvs)

        mCurrentMonthView?.mRequestData = mRequestDataCallback

        mCurrentMonthView?.refreshViewData(1)

        // Moves the strip to this page's date. If the strip reports the date back,
        // scrollViewPagerToDate computes 0 days and leaves the pager alone.
        binding!!.miui10Calendar.onClickCurrentMonthOrWeekDate(mCurrentMonthView.pagerInitialDate)
    }

    override fun reInitJumpBtnAndShowDate() {
        val startDate = getCurrentCalendarView()?.pagerInitialDate ?: return
        (activity as SchedulerManagerInterface).refreshTitleDate(
            startDate.year,
            startDate.monthOfYear
        )
        //判断是否不处于今天,改变回到今天按钮
        val today = LocalDate.now()
        // Sends 1 when the shown day is before today, -1 when after, and 0 when it is today.
        when {
            startDate.isBefore(today) -> {    //显示日期小于今天
                (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(1)
            }

            startDate.isAfter(today) -> {     //显示日期大于今天
                (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(-1)
            }

            else -> {                               //显示日期就是今天
                (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(0)
            }
        }
    }

    override fun modelChange() {
        viewModel!!.calendarList.observe(this) {
            (it.data ?: emptyList()).forEach { date ->
                date.oaCalendarListVos.sort()   //排序
                // A fetched date replaces the entry already held for it in place; new dates are
                // appended, so the list keeps arrival order, not date order.
                val index = mDataSchedulerList.indexOfFirst { data ->
                    data.groupDate == date.groupDate
                }
                if (index >= 0) {
                    mDataSchedulerList.removeAt(index)   //删除原来的数据
                    mDataSchedulerList.add(index, date)  //新的数据插入
                } else {
                    mDataSchedulerList.add(date) //新的数据添加进来
                }
            }
            // The full merged list goes to the visible view, not only the newly fetched days.
            getCurrentCalendarView()?.mResultData?.invoke(mDataSchedulerList)

            refreshWeekDot()
        }
    }

    override fun getCreateSchedulerDate(): LocalDate {
        // Falls back to the interface default when no page view can be found.
        return getCurrentCalendarView()?.pagerInitialDate ?: super.getCreateSchedulerDate()
    }

    override fun requestDataAndRefreshUi() {
        // Forces a whole-week fetch and drops cached days, so stale entries cannot survive the
        // reload.
        forceRequestWeekData = true
        mDataSchedulerList.clear()

        initFirst()

        getCurrentCalendarView()?.refreshViewData(1)
    }

    override fun switchUser(userId: String) {
        // The same reset runs on user switch, because cached entries belong to the previous user.
        forceRequestWeekData = true
        mDataSchedulerList.clear()

        getCurrentCalendarView()?.refreshViewData(2)

        //判断是否不处于今天,改变回到今天按钮
        reInitJumpBtnAndShowDate()
    }

    override fun newSchedulerPush(bean: WebSocketBean.BusinessMapBean): Boolean {
        // A pushed scheduler counts only when viewing one's own calendar and its time span
        // overlaps the shown day, from one millisecond before its midnight up to the next
        // midnight. A missing start or end time is treated as 0.
        return getCurrentCalendarView()?.pagerInitialDate?.let { startDate ->
            val start = TimeUtils.string2Millis("$startDate 00:00:00") - 1
            val end =
                TimeUtils.string2Millis("${startDate.plusDays(SHOW_DAY_COUNT)} 00:00:00")
            (requireActivity() as SchedulerManagerInterface).currentUserId() == MKVManger.getUserId() &&
                    (bean.oaCalendarInfoVo?.startTime ?: 0L) < end && (bean.oaCalendarInfoVo?.endTime
                ?: 0L) > start
        } ?: false
    }

    override fun jumpMonth(year: Int, month: Int, day: Int) {
        binding!!.miui10Calendar.run {
            // Moves via the week strip, whose change listener then scrolls the pager to the parsed
            // date.
            onClickCurrentMonthOrWeekDate(
                LocalDate.parse(
                    "$year-$month-$day"
                )
            )
        }
    }

    override fun clearSelectSchedulers() {
        getCurrentCalendarView()?.clearSelectSchedulers()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses the visible page container while hidden and resumes it when shown again.
        if (hidden) {
            getCurrentCalendarContainer()?.onPause()
        } else {
            getCurrentCalendarContainer()?.onResume()
        }
    }
}
