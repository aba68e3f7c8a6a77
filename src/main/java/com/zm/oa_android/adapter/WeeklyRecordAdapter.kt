/*
 * Renders a weekly-report list that mixes report rows with date-title rows and opens a report's
 * detail screen when a report row is tapped. Each WeeklyRecordDetailBean's itemType selects the
 * layout registered in addItem and the matching branch of setItem. Report rows show rank views,
 * avatar, name, submit time, a flattened summary of the report sections, and a read-status dot
 * that is dropped entirely when isSendPage is true. Title rows show only the date part of their
 * timestamp. Avatar loads are cleared when a holder is recycled, and conversion failures are
 * reported to CrashReportManager instead of thrown.
 */
package com.zm.oa_android.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.config.GlideApp
import com.ld.base.oa.CrashReportManager
import com.ld.base.utils.Utils
import com.ld.base.utils.ZMCommonUtil
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.weeklyRecord.WeeklyRecordDetailActivity
import com.zm.oa_android.bean.WeeklyRecordDetailBean
import com.zm.oa_android.manager.SingleItemClickListener

class WeeklyRecordAdapter(
    d: List<WeeklyRecordDetailBean>,
    val isSendPage: Boolean = false
) : BaseCompatMultiItemAdapter<WeeklyRecordDetailBean>(d) {

    companion object {
        val child_1 = 0//周报
        val child_2 = 1//标题
    }

    init {
        // Title rows are ignored. Report rows open the detail screen with their reportId, or ""
        // when it is null, plus the row position. The adapter's context is cast to Activity here,
        // and any failure in this path goes to the catch and is reported.
        setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                try {
                    val item = adapter.data?.get(position) as WeeklyRecordDetailBean?
                    if (item?.itemType == child_2) return
                    WeeklyRecordDetailActivity.newInstance(
                        context as Activity,
                        item?.reportId ?: "",
                        position
                    )
                } catch (e: Exception) {
                    CrashReportManager.postException("周报-adapter异常，method: WeeklyRecordAdapter.setOnItemClickListener， 原因:${e.message}")
                }
            }

        })
    }

    override fun addItem() {
        addItemType(child_1, R.layout.item_weekly_record_list)
        addItemType(child_2, R.layout.item_weekly_record_list_title)
    }

    override fun setItem(holder: BaseViewHolder?, item: WeeklyRecordDetailBean?) {
        if (holder == null) return
        when (item?.itemType) {
            child_1 -> {
                // The rank key is built as "a_" followed by the rank, and the level string is
                // converted to an int before being passed on.
                ZMCommonUtil.initRankViews(
                    "a_${item.rank}",
                    Utils.formatNumStringToInt(item.level),
                    holder.getView(R.id.tv_rank_top),
                    null,
                    null
                )
                val ivImage = holder.getView<ImageView>(R.id.image)
                // No placeholder or error image is set, so the view is blanked while loading
                // and when the load fails.
                GlideApp.with(ivImage.context)
                    .load(item.userIcon)
                    .placeholder(null as Drawable?)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(null as Drawable?)
                    .into(ivImage)
                holder.setText(R.id.tv_name, item.reportName)
                // The submit timestamp is parsed from a string. If it is not numeric, the error is
                // reported and tv_time is left with whatever text the holder already had.
                try {
                    holder.setText(
                        R.id.tv_time,
                        DateTimeUtil.getTaskDetailTime(TimeUtils.millis2String(item.submitDateTimestamp.toLong()))
                    )
                } catch (e: Exception) {
                    CrashReportManager.postException("周报-adapter异常，child_1， 原因:${e.message}")
                }
                // Report sections are flattened to "title:text" pairs joined by ";", with newlines
                // removed so the summary stays on one line. For example, two sections give
                // "A:x;B:y". A null list shows "".
                holder.setText(R.id.tv_content,
                    item.reportInfoVos?.joinToString(";") { "${it.titleName}:${it.textInfo}".replace("\n","") }.orEmpty())
                // On the send page the read dot is GONE and frees its space. With an unknown
                // status it is only INVISIBLE and keeps its space. Otherwise it is green for
                // "true" and red for any other value.
                if (isSendPage) {
                    holder.setGone(R.id.v_read, true)
                } else if (item.readStatus == null) {
                    holder.setVisible(R.id.v_read, false)
                } else {
                    holder.setVisible(R.id.v_read, true)
                    holder.setBackgroundColor(
                        R.id.v_read,
                        Color.parseColor(
                            if ("true" == item.readStatus) {
                                "#67C23A"
                            } else "#FD513B"
                        )
                    )
                }
            }

            child_2 -> {
                try {
                    val taskDetailTime =
                        DateTimeUtil.getTaskDetailTime(TimeUtils.millis2String(item.timestamp.toLong()))
                    holder.setText(
                        R.id.tv,
                        if (taskDetailTime.contains(" ")) taskDetailTime.split(" ")[0] else taskDetailTime
                    )
                } catch (e: Exception) {
                    CrashReportManager.postException("周报-adapter异常，child_2， 原因:${e.message}")
                }
            }
        }
    }

    /**
     * Clearing the Glide request on recycle stops a late avatar load from landing in a holder that
     * has been reused for another row.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        holder.getViewOrNull<ImageView>(R.id.image)?.let {
            GlideApp.with(context).clear(it)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Inflating with the RecyclerView as parent but without attaching lets the empty view take
        // its layout params from the list. The background colour is applied before the view is
        // handed to setEmptyView.
        val emptyView = LayoutInflater.from(recyclerView.context)
            .inflate(R.layout.recycle_emptyview, recyclerView, false)
        emptyView.setBackgroundResource(R.color.cF8F8F8)
        setEmptyView(emptyView)
    }
}
