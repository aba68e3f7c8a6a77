/*
 * Gives every member of SchedulerManagerInterface an empty or neutral default, so an implementer
 * overrides only what it needs. Queries return fixed values: today's date, false for a push and
 * null for the current user.
 */
package com.zm.oa_android.activity.scheduler_manager

import android.graphics.RectF
import com.ld.base.bean.WebSocketBean
import com.necer.entity.OaCalendarBean
import com.necer.entity.OaCalendarDetailBean
import org.joda.time.LocalDate

interface SchedulerManagerInterfaceSimple : SchedulerManagerInterface {

    override fun clearSelectSchedulers() {}

    /**
     * LocalDate.now() reads the device clock in the default time zone, so the default create date
     * is the device's today.
     */
    override fun getCreateSchedulerDate():LocalDate{ return LocalDate.now() }

    override fun jumpMonth(year: Int, month: Int, day: Int) {
    }

    override fun newSchedulerPush(bean: WebSocketBean.BusinessMapBean): Boolean {
        // With no override, no pushed item counts as handled.
        return false
    }

    override fun reInitJumpBtnAndShowDate() {
    }

    override fun openSchedulerEdit(uid: String, data: OaCalendarDetailBean?) {

    }

    override fun openSchedulerCreate(uid: String, date: LocalDate, isDayScheduler: Boolean) {

    }

    override fun openSchedulerCreate(startMillion: Long, endMillion: Long) {

    }

    override fun openSchedulerManagerActivity(uid: String, userName: String?) {

    }

    override fun switchUser(userId: String) {}

    override fun requestDataAndRefreshUi() {}

    override fun currentUserId(): String? {
        // With no override, callers see no current user and must cope with null.
        return null
    }

    override fun openDetailActivity(id: String?, infoStatus: String?, isIm: Boolean) {

    }

    override fun refreshUIJumpTodayBtn(state: Int) {

    }

    override fun refreshTitleDate(year: Int, month: Int) {

    }

    override fun openDetailListDialog(
        date: LocalDate,
        data: List<OaCalendarBean.OaCalendarListVosBean>,
        selectRectF: RectF?,
        schedulerViewHeight: Int,
        y: Float,
        dismissListener: (() -> Unit)?
    ) {

    }


}
