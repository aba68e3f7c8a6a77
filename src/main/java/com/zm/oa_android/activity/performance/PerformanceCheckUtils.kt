/*
 * Holds the shared pieces of the performance lists. These are a row adapter that fills one item
 * layout differently by page type, a helper that wires the refresh layout, load-more, item clicks
 * and the adapter onto a RecyclerView, and two styling helpers for RoundTextView. Screens pass one
 * of the page constants to createAdapter and then hand the adapter to initRefreshRecycle. Each
 * row's status tag is styled by declarationAllState, which maps numeric states to a label and
 * three colours. The state numbers come in two groups: 1–4 are plan states and 5–9 are assessment
 * states.
 */
package com.zm.oa_android.activity.performance

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.ResourceUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zm.oa_android.R
import com.zm.oa_android.bean.PerformanceBean
import com.zm.oa_android.manager.SingleItemClickListener
import net.csdn.roundview.RoundTextView

/**
 * 绩效模块列表用到的公共方法
 */
object PerformanceCheckUtils {
    //考核
    const val pageCheck = 1
    /**
     * Gets the submitter-style row with six fields in createAdapter.
     */
    const val pageAssessment = 2
    /**
     * Has no branch of its own in createAdapter, so it gets the same layout as pageCheck.
     */
    const val pageOther = 0
    /**
     * Fills exactly the same rows as pageAssessment.
     */
    const val pagePlan = 3

    /**
     * 创建绩效adapter
     */
    fun createAdapter(pageType: Int): BaseCompatAdapter<PerformanceBean.PerformanceListRow> {
        // The page type is captured by the returned adapter, so one adapter instance always
        // renders a single layout style.
        return object : BaseCompatAdapter<PerformanceBean.PerformanceListRow>(R.layout.item_performance_list) {
            override fun setViewData(holder: BaseViewHolder, item: PerformanceBean.PerformanceListRow) {
                //全部使用一个layout，根据type 展示不同的，记好对应关系别写错
                when (pageType) {
                    // pageAssessment and pagePlan set identical keys and values: the title names
                    // the submitter, six key/value rows are shown, and group_6 is visible.
                    pageAssessment -> {
                        //考评
                        declarationAllState(holder.getView<RoundTextView>(R.id.status), item.currentState)
                        // Each nullable field falls back to "--", so a row never shows an empty
                        // value.
                        holder.setText(R.id.title, "${item.belongingPersonName}提交的${item.examineName}")
                            .setText(R.id.key_1, "考核类型")
                            .setText(R.id.value_1, examineTypeText(item.examineType))
                            .setText(R.id.key_2, "工号")
                            .setText(R.id.value_2, item.enCode ?: "--")
                            .setText(R.id.key_3, "部门")
                            .setText(R.id.value_3, item.departmentName ?: "--")
                            .setText(R.id.key_4, "自评得分")
                            .setText(R.id.value_4, item.scoreSelfEvaluation ?: "--")
                            .setText(R.id.key_5, "最终得分")
                            .setText(R.id.value_5, item.scoreFinal ?: "--")
                            .setGone(R.id.group_6, false)
                            .setText(R.id.key_6, "提交时间")
                            .setText(R.id.value_6, item.submissionTime ?: "--")
                    }

                    pagePlan -> {
                        //计划
                        declarationAllState(holder.getView<RoundTextView>(R.id.status), item.currentState)
                        holder.setText(R.id.title, "${item.belongingPersonName}提交的${item.examineName}")
                            .setText(R.id.key_1, "考核类型")
                            .setText(R.id.value_1, examineTypeText(item.examineType))
                            .setText(R.id.key_2, "工号")
                            .setText(R.id.value_2, item.enCode ?: "--")
                            .setText(R.id.key_3, "部门")
                            .setText(R.id.value_3, item.departmentName ?: "--")
                            .setText(R.id.key_4, "自评得分")
                            .setText(R.id.value_4, item.scoreSelfEvaluation ?: "--")
                            .setText(R.id.key_5, "最终得分")
                            .setText(R.id.value_5, item.scoreFinal ?: "--")
                            .setGone(R.id.group_6, false)
                            .setText(R.id.key_6, "提交时间")
                            .setText(R.id.value_6, item.submissionTime ?: "--")
                    }

                    else -> {
                        //考核
                        declarationAllState(holder.getView<RoundTextView>(R.id.status), item.currentState)
                        // pageCheck, pageOther and any unknown type land here. The title is only
                        // the assessment name, the rows show reviewer instead of employee number
                        // and department, and group_6 is hidden because only five rows are used.
                        holder.setText(R.id.title, item.examineName)
                            .setText(R.id.key_1, "考核类型")
                            .setText(R.id.value_1, examineTypeText(item.examineType))
                            .setText(R.id.key_2, "自评得分")
                            .setText(R.id.value_2, item.scoreSelfEvaluation ?: "--")
                            .setText(R.id.key_3, "最终得分")
                            .setText(R.id.value_3, item.scoreFinal ?: "--")
                            .setText(R.id.key_4, "考评人")
                            .setText(R.id.value_4, item.reviewer ?: "--")
                            .setText(R.id.key_5, "提交时间")
                            .setText(R.id.value_5, item.submissionTime ?: "--")
                            .setGone(R.id.group_6, true)
                    }
                }
            }
        }
    }

    /**
     * 初始化一个绩效模块的列表
     */
    fun <T> initRefreshRecycle(
        refresh: SmartRefreshLayout, recycle: RecyclerView, adapter: BaseCompatAdapter<T>,
        refreshListener: OnRefreshListener, loadMoreListener: OnLoadMoreListener, itemClick: (T) -> Unit
    ) {
        // Refresh and load-more are separate listeners. Pull-to-refresh goes to the
        // SmartRefreshLayout, and paging goes to the adapter's load-more module enabled just
        // below.
        refresh.setOnRefreshListener(refreshListener)
        recycle.layoutManager = LinearLayoutManager(refresh.context)
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(loadMoreListener)
        adapter.setOnItemClickListener(object : SingleItemClickListener() {
            override fun onSingleItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The item is read from the adapter by the clicked position, so the callback
                // receives the data object and not the view; SingleItemClickListener decides which
                // repeated taps get through.
                itemClick.invoke(adapter.getItem(position))
            }

        })
        // The layout manager is set before the adapter is attached.
        recycle.adapter = adapter
    }

    /**
     * 使用round textView 的时候，改变月份查询的时候样式
     */
    fun changeMonth(textView: RoundTextView, select: Boolean) {
        // Selected chips get a 0.5 stroke in the text colour. Unselected chips get a zero-width
        // stroke in their background colour, so no border shows.
        if (select) {
            textView.setTextColor(ResourceUtils.getColor(R.color.blue))
            textView.setBackgroundColor(ResourceUtils.getColor(R.color.cE8F3FF))
            textView.setStrokeWidthColor(0.5F, ResourceUtils.getColor(R.color.blue))
        } else {
            textView.setTextColor(ResourceUtils.getColor(R.color.c666666))
            textView.setBackgroundColor(ResourceUtils.getColor(R.color.cF4F4F4))
            textView.setStrokeWidthColor(0F, ResourceUtils.getColor(R.color.cF4F4F4))
        }
    }

    /**
     * 根据状态设置列表标签的文字和颜色
     */
    fun declarationAllState(textView: RoundTextView, state: Int) {
        // The starting colour trio is the default; states 8 and 3 (the rejected states) set only
        // the label, so they keep these colours.
        var text = ""
        var color = "#FD513B"
        var border = "#FDE2E2"
        var background = "#FEF0F0"
        // States 1–4 are plan labels and 5–9 are assessment labels. Equal stages share colours: 5
        // and 1 match, 7 and 2 match, and 9, 4 and the fallback match.
        text = when (state) {
            //考核
            5 -> {
                color = "#FE8B04"
                border = "#FCE4D0"
                background = "#FFF5E7"
                "考核待提交"
            }

            6 -> {
                color = "#8815FF"
                border = "#F0E2FD"
                background = "#F8F0FE"
                "考核待评分"
            }

            7 -> {
                color = "#0335EF"
                border = "#E2E9FD"
                background = "#F0F3FE"
                "考核待确认"
            }

            8 -> {
                "考核已驳回"
            }

            9 -> {
                color = "#67C23A"
                border = "#E1F3D8"
                background = "#F0F9EB"
                "考核已完成"
            }

            //计划
            1 -> {
                color = "#FE8B04"
                border = "#FCE4D0"
                background = "#FFF5E7"
                "计划待提交"
            }

            2 -> {
                color = "#0335EF"
                border = "#E2E9FD"
                background = "#F0F3FE"
                "计划待确认"
            }

            3 -> {
                "计划已驳回"
            }

            4 -> {
                color = "#67C23A"
                border = "#E1F3D8"
                background = "#F0F9EB"
                "计划已确认"
            }

            else -> {
                // Any state outside 1–9, for example 0, gets the completed colours with its own
                // label.
                color = "#67C23A"
                border = "#E1F3D8"
                background = "#F0F9EB"
                "考核已完成-"
            }

        }
        textView.text = text
        // Color.parseColor throws on a malformed string, so every value assigned above must stay a
        // valid "#RRGGBB" literal.
        textView.setTextColor(Color.parseColor(color))
        textView.setStrokeColor(Color.parseColor(border))
        textView.setBackgroundColor(Color.parseColor(background))
    }

    /**
     * 考核类型对应的文字
     */
    fun examineTypeText(examineType: String): String {
        // Only "3", "6" and "12" have their own labels; any other value, such as "1", is shown as
        // 月度.
        return when (examineType) {
            "3" -> "季度"
            "6" -> "半年度"
            "12" -> "年度"
            else -> "月度"
        }
    }
}
