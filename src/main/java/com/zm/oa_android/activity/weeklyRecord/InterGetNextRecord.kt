/*
 * Defines how a host finds the weekly record after a given one; the default helper scans for the
 * next entry of type 0.
 */
package com.zm.oa_android.activity.weeklyRecord

import com.zm.oa_android.bean.WeeklyRecordDetailBean

interface InterGetNextRecord {

    fun getNextRecord(current: Int, reportId: String?): WeeklyRecordDetailBean?

    fun transformData(
        data: List<WeeklyRecordDetailBean?>?,
        current: Int,
        reportId: String?
    ): WeeklyRecordDetailBean? {
        if (reportId.isNullOrBlank()) {
            return null
        }
        if (data.isNullOrEmpty()) {
            return null
        }
        val check = data.getOrNull(current)?.reportId
        var index = current
        if (reportId != check) {
            // A missing id gives -1, so the scan then covers the whole list.
            index = data.indexOfFirst { it?.reportId == reportId }
        }
        val list = data.subList(index + 1, data.size)
        val position = list.indexOfFirst { it?.type == 0 }
        // position is sublist-relative: after index 2, a match at data[4] gets 1.
        list.getOrNull(position)?.position = position
        return list.getOrNull(position)
    }

    /**
     * 页面数据刷新
     */
    fun refreshPage() {}

    fun delItem(reportId: String?, position: Int?)
}
