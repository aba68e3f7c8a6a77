/*
 * Month view of the scheduler: binds a calendar widget to the view model's calendar list and talks
 * to the host activity through SchedulerManagerInterface, which the activity must implement. When
 * the list arrives, each day's entries are sorted and handed to the widget. When the page changes
 * (any behavior but a click), the fragment stores the year and month, refreshes the activity's
 * title and jump-to-today button, and requests the events for the visible page. A click opens the
 * activity's detail dialog instead. Year and month stay 0 until the first page change, so the
 * refresh methods do nothing before then.
 */
package com.zm.oa_android.fragment.schedulerManager

import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.TimeUtils
import com.ld.base.bean.WebSocketBean
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.DateUtils
import com.necer.enumeration.DateChangeBehavior
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterface
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerInterfaceSimple
import com.zm.oa_android.databinding.FragmentSchedulerManagerMonthBinding
import com.zm.oa_android.model.SchedulerManagerModel
import com.zm.oa_android.utli.MKVManger
import org.joda.time.LocalDate

class SchedulerMangerMonthFragment : BaseFragment<FragmentSchedulerManagerMonthBinding>(),
    SchedulerManagerInterfaceSimple {

    /**
     * Zero means no page has been reported yet; reInitJumpBtnAndShowDate and
     * requestDataAndRefreshUi both return early while either field is 0.
     */
    private var currentYear: Int = 0
    private var currentMonth: Int = 0
    private var viewModel: SchedulerManagerModel? = null

    companion object {
        fun newInstance() = SchedulerMangerMonthFragment()
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[SchedulerManagerModel::class.java]
    }

    override fun setClickListener() {

    }

    override fun modelChange() {
        // Sorting each bean's oaCalendarListVos in place puts the entries in order before the
        // widget sees them; a null data field becomes an empty list, so the widget is cleared.
        viewModel!!.calendarList.observe(this) {

            val dataList = it.data ?: arrayListOf()
            dataList.forEach { bean ->
                bean.oaCalendarListVos.sort()
            }
            binding?.flCalender?.setSchedulerDataList(dataList)
        }

        binding!!.flCalender.setOnSchedulerCalendarChangedListener { calendarView,
                                                                     year,
                                                                     month,
                                                                     showDate,
                                                                     behaviorEnum,
                                                                     dateList,
                                                                     rectF ->
            if (behaviorEnum == DateChangeBehavior.CLICK) {
                // The dialog receives the widget's height and y so it can be placed relative to
                // the clicked rectF.
                if (showDate != null) {
                    (activity as SchedulerManagerInterface).openDetailListDialog(
                        showDate,
                        dateList,
                        rectF,
                        binding!!.flCalender.height,
                        binding!!.flCalender.y
                    ) {
                        // The callback passed to the dialog clears the checked date.
                        binding?.flCalender?.clearCheckedDate()
                    }
                }
            } else {
                currentYear = year
                currentMonth = month

                reInitJumpBtnAndShowDate()
                // The request spans the whole visible page, which can include days from the
                // neighboring months, not just the current month.
                val pagerDateList = binding!!.flCalender.currPagerDateList
                // The pager dates are used as text, so the range runs from the start of the first
                // day to the last second of the last day.
                val startTime = "${pagerDateList.first()} 00:00:00"
                val endTime = "${pagerDateList.last()} 23:59:59"
                viewModel?.requestCalendarList(
                    startTime,
                    endTime,
                    (activity as SchedulerManagerInterface).currentUserId()
                )
            }
        }
    }

    override fun reInitJumpBtnAndShowDate() {
        if (currentYear == 0 || currentMonth == 0) return
        (activity as SchedulerManagerInterface).refreshTitleDate(currentYear, currentMonth)

        val todayDate = LocalDate.now()
        // In the same year the button gets the month gap, e.g. today in month 3 and shown month 5
        // gives -2. Otherwise it gets the year gap, e.g. a shown year one below today's gives 1.
        if (currentYear == todayDate.year) {
            (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(todayDate.monthOfYear - currentMonth)
        } else {
            (activity as SchedulerManagerInterface).refreshUIJumpTodayBtn(todayDate.year - currentYear)
        }
    }

    override fun jumpMonth(year: Int, month: Int, day: Int) {
        binding?.flCalender?.jumpMonth(year, month)
    }

    override fun switchUser(userId: String) {
        requestDataAndRefreshUi()
    }

    override fun newSchedulerPush(bean: WebSocketBean.BusinessMapBean): Boolean {
        // Builds the first day of the shown month as yyyyMMdd, zero-padding the month, so month 7
        // becomes "07" and the day is always "01".
        val currentMonthMillis =
            TimeUtils.string2Millis(("$currentYear" + (if (currentMonth < 10) "0${currentMonth}" else "${currentMonth}") + "01"), "yyyyMMdd")
        // A push is only relevant when the calendar shows the signed-in user's own schedule.
        if ((requireActivity() as SchedulerManagerInterface).currentUserId() != MKVManger.getUserId())
            return false

        // A missing calendar info is compared as time 0
        if (DateUtils.isSameMonth(
                bean.oaCalendarInfoVo?.startTime ?: 0L,
                currentMonthMillis
            ) || DateUtils.isSameMonth(bean.oaCalendarInfoVo?.endTime ?: 0L, currentMonthMillis)
        ) {
            // True when the pushed event starts or ends in the shown month.
            return true
        }

        return false
    }

    override fun requestDataAndRefreshUi() {
        if (currentYear == 0 || currentMonth == 0) return
        // Re-jumps the widget to the stored month. switchUser ignores its userId and relies on
        // this.
        binding?.flCalender?.jumpMonth(currentYear, currentMonth)
    }
}
