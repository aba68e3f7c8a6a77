/*
 * Helpers that render meeting data into row views: a status badge, a room thumbnail and an
 * end-time label. Each function is stateless and writes straight into the view or returns a
 * string, so list adapters can call them for every row they bind.
 */
package com.zm.oa_android.activity.meeting

import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ld.base.config.GlideApp
import com.ld.base.utils.ResourceUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.meeting.MineBean
import net.csdn.roundview.RoundImageView
import net.csdn.roundview.RoundTextView

class MeetingUtils {

    companion object {

        /**
         * Status codes 0 to 4 each get their own label and color. Any other value gets a fallback
         * label in the same blue as 0. The chosen color is applied to both the text and the
         * stroke, and the view is forced visible even if the layout hid it.
         */
        fun statusColor(tv: RoundTextView, status: Int) {
            val color: Int
            when (status) {
                0 -> {
                    tv.text = "未开始"
                    color = ResourceUtils.getColor(R.color.blue)
                }

                1 -> {
                    tv.text = "进行中"
                    color = ResourceUtils.getColor(R.color.cFE8B04)
                }

                2 -> {
                    tv.text = "已结束"
                    color = ResourceUtils.getColor(R.color.c10A300)
                }

                3 -> {
                    tv.text = "已取消"
                    color = ResourceUtils.getColor(R.color.cFE6350)
                }

                4 -> {
                    tv.text = "已失效"
                    color = ResourceUtils.getColor(R.color.c888888)
                }

                else -> {
                    tv.text = "未知状态"
                    color = ResourceUtils.getColor(R.color.blue)
                }
            }
            tv.setTextColor(color)
            tv.setStrokeColor(color)
            tv.visibility = View.VISIBLE
        }

        fun meetingImage(iv: RoundImageView,item:MineBean.RowsBean) {
            // A null or empty fileList shows the layout's placeholder; otherwise only the first
            // file's path is shown.
            if (item.fileList != null && item.fileList.isNotEmpty()) {
                GlideApp.with(iv.context)
                    .applyDefaultRequestOptions(RequestOptions()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.ic_meeting_loading)
                        .error(R.mipmap.ic_meeting_loading))
                    .load(item.fileList[0].filePath)
                    .into(iv)
            } else {
                // Clearing first cancels any Glide load still pending for a recycled view, so an
                // older image cannot arrive later and replace the placeholder.
                GlideApp.with(iv.context).clear(iv)
                iv.setImageResource(R.mipmap.ic_meeting_loading)
            }
        }

        /**
         * A midnight end is shown as the end of the day, so a room open "08:00" to "00:00" reads
         * "08:00-24:00" rather than ending before it starts. Both the seconds and no-seconds forms
         * are matched, and any other value passes through unchanged.
         */
        fun meetingEndTime(endTime: String):String{
            return if (endTime == "00:00:00" || endTime == "00:00") {
                "24:00"
            } else {
                endTime
            }
        }
    }

}
