/*
 * Declares what a scheduler calendar view can ask of its host: moving between dates and updating
 * the title, opening create, edit and detail screens, handling a pushed business item, and
 * switching the user whose schedule is shown.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.graphics.RectF
import com.ld.base.bean.WebSocketBean
import com.necer.entity.OaCalendarBean
import com.necer.entity.OaCalendarDetailBean
import org.joda.time.LocalDate

interface SchedulerManagerInterface {
    fun refreshUIJumpTodayBtn(state: Int)

    fun newSchedulerPush(bean: WebSocketBean.BusinessMapBean): Boolean

    fun jumpMonth(year: Int, month: Int, day: Int)

    fun reInitJumpBtnAndShowDate()

    fun openSchedulerEdit(uid: String, data: OaCalendarDetailBean?)

    /**
     * isDayScheduler selects an all-day entry; the overload below takes millisecond bounds for the
     * day view.
     */
    fun openSchedulerCreate(uid: String, date: LocalDate, isDayScheduler: Boolean)

    /**
     * 日视图使用创建日程的接口
     * @param startMillion 开始时间
     * @param endMillion 结束时间 小于 0 的时候，表示全天
     */
    fun openSchedulerCreate(startMillion: Long, endMillion: Long)

    fun clearSelectSchedulers()

    fun getCreateSchedulerDate():LocalDate

    fun requestDataAndRefreshUi()

    fun currentUserId(): String?

    fun openDetailActivity(id: String?, infoStatus: String?, isIm: Boolean)

    fun openSchedulerManagerActivity(uid: String, userName: String?)

    fun switchUser(userId: String)

    fun refreshTitleDate(year: Int, month: Int)

    fun openDetailListDialog(
        date: LocalDate,
        data: List<OaCalendarBean.OaCalendarListVosBean>,
        selectRectF: RectF?,
        schedulerViewHeight: Int,
        y:Float,
        dismissListener: (() -> Unit)?
    )

}
