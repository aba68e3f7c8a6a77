/*
 * Renders task rows in two layouts, top-level tasks and child tasks, and opens the task detail
 * screen when a row is tapped. The item-type keys in the companion object are registered against
 * layouts in addItem, and setItem fills either layout from one TaskDetailBean, varying only the
 * separator line for child rows. A failed click navigation is reported to CrashReportManager
 * rather than thrown. Load-more is enabled as soon as the module is created, and the shared empty
 * layout is set once the adapter is attached to a RecyclerView.
 */
package com.zm.oa_android.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatMultiItemAdapter
import com.ld.base.oa.CrashReportManager
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import com.zm.oa_android.R
import com.zm.oa_android.activity.process.TaskDetailsActivity
import com.zm.oa_android.bean.TaskDetailBean
import com.zm.oa_android.weight.TaskDetailProgressView

class TaskListAdapter(d: List<TaskDetailBean>) :
    BaseCompatMultiItemAdapter<TaskDetailBean>(d) {

    /**
     * Item-type keys, each paired with a layout in addItem: child_1 for a top-level task row,
     * child_2 for a child task row.
     */
    companion object {
        val child_1 = 1
        val child_2 = 2
    }

    init {
        setOnItemClickListener { adapter, _, position ->
            try {
                // The cast and lookup sit inside the try, so a bad position or a wrong item type
                // is reported instead of crashing the click.
                val taskDetailBean = adapter.data[position] as TaskDetailBean
                val topActivity = ActivityUtils.getTopActivity()
                TaskDetailsActivity.newInstance(topActivity, taskDetailBean.F_Id)
            } catch (e: Exception) {
                CrashReportManager.postException("任务详情跳转失败，method: TaskListAdapter.setOnItemClickListener， 原因:${e.message}")
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.recycle_emptyview)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(this).apply {
            isEnableLoadMore = true
        }
    }

    override fun addItem() {
        addItemType(child_1, R.layout.item_task_list)
        addItemType(child_2, R.layout.item_task_list_son)
    }

    override fun setItem(holder: BaseViewHolder?, item: TaskDetailBean?) {
        if (holder == null) return
        holder.apply {
            val ivSelect = getView<ImageView>(R.id.iv_select)
            // A closed task shows a fixed closed icon and grey title; otherwise the toggle
            // drawable's selected state shows whether task_state is "1".
            if (item!!.is_close) {
                ivSelect.setImageResource(R.mipmap.ic_task_detail_closed)
                setTextColor(R.id.tv_title, Color.parseColor("#999999"))
            } else {
                setTextColor(R.id.tv_title, Color.parseColor("#333333"))
                ivSelect.setImageResource(R.drawable.radio_task_detail_toggle)
                ivSelect.isSelected = "1" == item.task_state
            }
            // Only priorities "0", "10" and "30" have an icon; any other value gives 0, which
            // means no icon is drawn.
            val levelRes = when (item.task_priority) {
                "0" -> R.mipmap.ic_task_list_priority_0
                "10" -> R.mipmap.ic_task_list_priority_10
                "30" -> R.mipmap.ic_task_list_priority_30
                else -> 0
            }
            var spannableStringBuilder: SpannableStringBuilder? = null
            // A null or blank title becomes "-", so the title never renders empty.
            val replace = item.task_title?.run {
                takeIf {
                    !isNullOrBlank()
                } ?: "-"
            } ?: "-"
            // When there is an icon, two spaces are prepended and the ImageSpan covers only index
            // 0. For example, priority "10" and title "Fix" give "  Fix", with the icon drawn over
            // the first space and the second space left as a gap.
            spannableStringBuilder =
                SpannableStringBuilder(if (levelRes != 0) "  $replace" else replace)
            if (levelRes != 0) {
                spannableStringBuilder!!.setSpan(
                    ImageSpan(context, levelRes), 0, 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val zrrName = if (item.task_principal_name.isNullOrEmpty()) "-" else {
                item.task_principal_name
            }
            // Departments are joined with "、" and given a leading "，" so they follow the principal
            // name. For example, ["A","B"] gives "，A、B". An empty or null list gives "，", which
            // removeSuffix turns into "" so no stray separator is shown.
            val bmList = item.department_names?.joinToString("、") { it }.orEmpty()
            val joinBmList = "，$bmList".removeSuffix("，")
            val taskDetailTime = DateTimeUtil.getTaskDetailTime(item.task_end_time)
            val timeStamp = TimeUtils.string2Millis(item.task_end_time ?: "")
            // The end time is drawn red only when it parses to a positive timestamp that is
            // already past. A missing or unparseable time keeps the normal colour.
            val textColor = if (timeStamp > 0 && (System.currentTimeMillis() - timeStamp) > 0) {
                "#FD513B"
            } else "#333333"
            val replaceText =
                if (!StringUtils.isEmpty(taskDetailTime)) taskDetailTime else "-"
            // The sub-task counter is "completed/total", for example 1 of 4 gives "1/4". With no
            // children the string is empty, and that empty value also hides group_has_son_task.
            val childSize = if (item.totalChildrenCount < 1) "" else "${item.completedChildrenCount}/${item.totalChildrenCount}"
            setText(R.id.tv_title, spannableStringBuilder)
                .setGone(R.id.v_xing, !item.is_attention)
                .setText(R.id.tv_content_1, replaceText)
                .setTextColor(R.id.tv_content_1, Color.parseColor(textColor))
                .setText(R.id.tv_content_2, "${zrrName}${joinBmList}")
                .setText(R.id.tv_content_4, childSize)
                .setGone(R.id.group_has_son_task, childSize.isEmpty())
            getView<TaskDetailProgressView>(R.id.tdpv).initProgress(item.taskProgress)
            // For child rows, the first child gets a solid grey connector line and later children
            // a dashed one.
            if (itemViewType == child_2) {
                if (item.isChildFirst) {
                    setBackgroundColor(R.id.v_line, Color.parseColor("#dedede"))
                } else {
                    setBackgroundResource(R.id.v_line, R.mipmap.ic_task_detail_line_dash)
                }
            }
        }
    }
}
