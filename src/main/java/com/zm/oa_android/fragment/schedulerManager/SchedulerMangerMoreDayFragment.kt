/*
 * Shows a multi-day schedule view (cvs) and wires its callbacks to the host activity, the view
 * model and navigation helpers. The view reports its first shown date, which updates the title and
 * the jump-to-today button. It also asks for data over a date range, which goes to the view model;
 * modelChange observes the result, sorts each bean's list and hands it back to the view. The host
 * activity must implement SchedulerManagerInterface, because every callback casts to it. Until the
 * view reports a date, mFirstDate is null and the date-based methods return early or fall back.
 */
package com.zm.oa_android.fragment.schedulerManager

import com.blankj.utilcode.util.TimeUtils
import com.ld.base.bean.WebSocketBean
import com.ld.base.fragment.BaseFragment
import com.necer.entity.OaCalendarBean
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterface
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterfaceSimple
import com.zm.oa_android.activity.scheduler_manager.SchedulerMangerUtil
import com.zm.oa_android.databinding.FragmentSchedulerManagerMoreDayBinding
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.utli.MKVManger
import androidx.lifecycle.ViewModelProvider
import org.joda.time.LocalDate

class SchedulerMangerMoreDayFragment() :
    BaseFragment<FragmentSchedulerManagerMoreDayBinding>(),
    SchedulerManagerInterfaceSimple {


    /**
     * New schedules default to the first shown day, or to the interface default before the view
     * has reported a date.
     */
    override fun getCreateSchedulerDate(): LocalDate {
        return mFirstDate ?: super.getCreateSchedulerDate()
    }

    private var viewModel: SchedulerManagerModel? = null

    /**
     * Number of days from mFirstDate used to bound the range checked for pushed schedules.
     */
    val SHOW_DAY_COUNT = 3

    /**
     * Set only through the view's mCallFirstDate callback.
     */
    var mFirstDate: LocalDate? = null

    override fun initView() {
        viewModel = ViewModelProvider(this)[SchedulerManagerModel::class.java]

        binding!!.cvs.mCallFirstDate = {
            mFirstDate = it
            reInitJumpBtnAndShowDate()
        }

        // Creating is allowed only when the user being viewed is the logged-in user.
        binding!!.cvs.isCreateSchedulerPermission = {
            (requireActivity() as SchedulerManagerInterface).currentUserId() == MKVManger.getUserId()
        }

        binding!!.cvs.mNewScheduler = { start, end ->
            SchedulerMangerUtil.openSchedulerCreate(start, end)
        }
        binding!!.cvs.mJumpScheduler = {
            SchedulerMangerUtil.openDetailActivity(it.calendarGroupId, it.infoStatus, false)
        }

        binding!!.cvs.mJumpMoreSchedulerDialog = { date,
                                                    data,
                                                    selectRectF,
                                                    schedulerViewHeight,
                                                    y,
                                                    dismissListener
            ->
            (activity as SchedulerManagerInterface).openDetailListDialog(
                date,
                data,
                selectRectF,
                schedulerViewHeight,
                y,
                dismissListener
            )
        }

        // Dates are widened to whole days, so start S becomes "S 00:00:00" and end E becomes "E
        // 23:59:59", which keeps day E inside the range; data is requested for the activity's
        // current user.
        binding!!.cvs.mRequestData = { start, end ->
            val startLong = "$start 00:00:00"
            val endLong = "$end 23:59:59"
            viewModel?.requestCalendarList(
                startLong,
                endLong,
                (activity as SchedulerManagerInterface).currentUserId()
            )
        }
    }


    override fun reInitJumpBtnAndShowDate() {
        if (mFirstDate == null) return
        (activity as SchedulerManagerInterface).refreshTitleDate(
            mFirstDate!!.year,
            mFirstDate!!.monthOfYear
        )

        // 1: today lies after the shown days, -1: before them, 0: today is shown
        val now = LocalDate.now()
        // With today as D, a first date of D-3 gives 1, a first date from D-2 through D gives 0
        // because the three shown days reach today, and D+1 gives -1.
        if (mFirstDate!!.isBefore(now.minusDays(2))) {
            (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(1)
        } else if (mFirstDate!!.isAfter(now)) {
            (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(-1)
        } else {
            (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(0)
        }
    }


    override fun modelChange() {
        viewModel!!.calendarList.observe(this) {
            // Null data becomes an empty list, so the view still receives a list; each item's list
            // is sorted in place before it is handed over.
            val result: List<OaCalendarBean> = it.data ?: emptyList()
            result.forEach { item ->
                item.oaCalendarListVos.sort()
            }
            binding?.cvs?.mResultData?.invoke(result)
        }
    }

    override fun requestDataAndRefreshUi() {
        binding?.cvs?.refreshViewData(1)
    }

    override fun switchUser(userId: String) {
        // userId is not used here; the next request reads the user from the activity.
        binding?.cvs?.refreshViewData(2)
    }

    // Whether the pushed schedule belongs to the logged-in user and overlaps the shown days
    override fun newSchedulerPush(bean: WebSocketBean.BusinessMapBean): Boolean {
        if (mFirstDate == null) return false
        // Gives the half-open range [first day midnight, midnight SHOW_DAY_COUNT days later), so
        // with first day D it covers D through D+2; taking 1 ms off the start lets a schedule
        // ending exactly at D's midnight still pass the strict > test.
        val start =
            TimeUtils.string2Millis("${mFirstDate!!} 00:00:00") - 1
        val end =
            TimeUtils.string2Millis("${mFirstDate!!.plusDays(SHOW_DAY_COUNT)} 00:00:00")
        val currentUserIdEqual =
            (requireActivity() as SchedulerManagerInterface).currentUserId() == MKVManger.getUserId()
        // A missing start or end time counts as 0, and a missing end time fails the overlap test.
        var show = currentUserIdEqual &&
                (bean.oaCalendarInfoVo?.startTime ?: 0) < end &&
                (bean.oaCalendarInfoVo?.endTime ?: 0) > start
        return show
    }


    override fun jumpMonth(year: Int, month: Int, day: Int) {
        binding?.cvs?.setStartDate(LocalDate.parse("$year-$month-$day"), 0)
    }

    override fun clearSelectSchedulers() {
        binding?.cvs?.clearSelectSchedulers()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // The cvg view is paused while the fragment is hidden and resumed when it is shown
            // again.
            binding?.cvg?.onPause()
        } else {
            binding?.cvg?.onResume()
        }
    }


    companion object {
        fun newInstance(): SchedulerMangerMoreDayFragment {
            val fragment = SchedulerMangerMoreDayFragment()
            return fragment
        }
    }
}
