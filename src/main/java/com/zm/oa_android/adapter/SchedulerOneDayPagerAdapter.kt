/*
 * Supplies a ViewPager with one page per day, centred on initializeDate. Each page inflates a day
 * layout and hands the constructor callbacks to its CalendarView3Scheduler. The page view itself
 * serves as the key object, and isAvailable reports whether a date falls inside the range the
 * pages cover.
 */
package com.zm.oa_android.adapter

import android.content.Context
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.necer.entity.OaCalendarBean
import com.necer.scheduler_week.CalendarView3Scheduler
import com.necer.scheduler_week.CalendarView3ViewGroup
import com.zm.oa_android.R
import org.joda.time.LocalDate

class SchedulerOneDayPagerAdapter(private val mContext: Context,
                                  private val mPageSize:Int,
                                  var initializeDate: LocalDate,
                                  val mIsCreateSchedulerPermissionCallback:() ->Boolean,
                                  val mNewSchedulerCallback: (setData: Long, endData : Long) -> Unit,
                                  val mJumpSchedulerCallback: (oaCalendarListVosBean: OaCalendarBean.OaCalendarListVosBean) -> Unit,
                                  val mJumpMoreSchedulerDialogCallback: (
                                      lastMonday: LocalDate,
                                      list: List<OaCalendarBean.OaCalendarListVosBean>,
                                      clickRect: RectF?,
                                      x: Int,
                                      y: Float,
                                      todayRefreshCallback: (() ->Unit)?,
                                  ) ->Unit
):PagerAdapter () {
    /**
     * The middle page index maps to initializeDate; for example, a page size of 1000 gives 500.
     */
    private val pageCurrIndex = mPageSize/2
    /**
     * The range bounds are computed once at construction from the initializeDate passed in.
     */
    private val mStartDate = initializeDate.minusDays(pageCurrIndex)
    /**
     * With a size of 1000, the range runs from initializeDate minus 500 days to plus 499 days,
     * matching pages 0 to 999.
     */
    private val mEndDate = initializeDate.plusDays(pageCurrIndex -1)


    /**
     * Position 500 gives initializeDate and position 499 the day before; this uses the current
     * value of initializeDate.
     */
    protected fun getPageInitializeDate(position: Int): LocalDate {
        return initializeDate.plusDays(position - pageCurrIndex)
    }
    override fun getCount(): Int {
        return mPageSize
    }

    /**
     * This works because instantiateItem returns the inflated view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Each call inflates a new view without a parent, then adds it to the container before
     * returning it.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val startDate = getPageInitializeDate(position)
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.fragment_scheduler_manager_one_day_item, null, false) as CalendarView3ViewGroup
        val cvs = itemView.findViewById<CalendarView3Scheduler>(R.id.cvs)
        // The same callback instances are shared by every page.
        cvs.isCreateSchedulerPermission = mIsCreateSchedulerPermissionCallback
        cvs.mNewScheduler = mNewSchedulerCallback
        cvs.mJumpScheduler = mJumpSchedulerCallback
        cvs.mJumpMoreSchedulerDialog = mJumpMoreSchedulerDialogCallback
        cvs.setStartDate(startDate,2)
        itemView.tag = position
        container.addView(itemView)
        return itemView
    }

    /**
     * Both bounds are inclusive.
     */
    fun isAvailable(localDate: LocalDate): Boolean {
        return !localDate.isBefore(mStartDate) && !localDate.isAfter(mEndDate)
    }
}
