/*
 * Binds performance goal rows into one item layout, with the pageType chosen at construction
 * deciding which fields appear. Types 0 and any unlisted value show only the plan, and type 1 adds
 * the results and both scores read-only. Type 2 behaves like type 1 unless the state set through
 * setCurrentState is 6, in which case the weight and assessment score become EditTexts. Their
 * watchers write edits straight back into the bound item and then fire the pointsChange callback,
 * which setFootAndChange registers together with a footer view.
 */
package com.zm.oa_android.adapter

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.PerformanceBean
import com.zm.oa_android.manager.TextWatcherChange

/**
 * @description: 目标分解
 *
 * 目标工作任务：内容
 * 权重：百分比符合
 * 需要达到标准：内容
 * 需要领导协助事项：
 * 完成结果：
 * 员工自评：
 * 领导评估：
 */
class PerformanceDetailsAdapter(
    private val pageType: Int
) : BaseCompatAdapter<PerformanceBean.DeclarationDetailsVos>(R.layout.item_performance_details) {


    /**
     * Attaches a footer through the base adapter and stores the callback. The edit watchers read
     * pointsChange on each change, so the callback should be registered before the user starts
     * editing.
     */
    fun setFootAndChange(view: View, pointsChange: () -> Unit) {
        this.setFooterView(view,1)
        // Replaces any earlier callback. Only one listener is kept.
        this.pointsChange = pointsChange
    }
    /**
     * 权重或考评分数变化时回调
     */
    var pointsChange: (() -> Unit)? = null

    /**
     * Only the value 6 makes type 2 editable. The default 9, and any other value, leaves every row
     * read-only.
     */
    private var currentState = 9

    fun setCurrentState(state:Int?){
        // A null state falls back to 9, so passing null turns editing off.
        currentState = state?:9
    }
    /**
     * Fills one row from item. Every branch sets the title, the weight and the first two key/value
     * pairs, and the branches differ in which extra views and groups are shown or hidden.
     */
    override fun setViewData(holder: BaseViewHolder, item: PerformanceBean.DeclarationDetailsVos) {
        // pageType is fixed for the adapter's lifetime, so every row on a page uses the same
        // branch.
        when(pageType) {
            // Plan view. A null weight shows "权重：0%", but only null gets the 0, so an empty string
            // shows "权重：%". key_3, value_3 and both layout groups are hidden.
            0 -> {
                /**
                 * 目标工作任务：内容
                权重：百分比符合
                需要达到标准：内容
                需要领导协助事项：
                 */
                holder.setText(
                    R.id.title, "工作任务：${item.workTasksName ?: ""}"
                ).setText(
                    R.id.weight_text, "权重：${item.weightCoefficient ?: "0"}%"
                ).setText(
                    R.id.key_1, "需要达到标准"
                ).setText(
                    R.id.value_1, if (item.plannedStandard.isNullOrEmpty()) "--" else item.plannedStandard
                ).setText(
                    R.id.key_2, "需要领导协助事项："
                ).setText(
                    R.id.value_2, if (StringUtils.isEmpty(item.coordinationMatters)) "--" else item.coordinationMatters
                ).setGone(R.id.key_3, true
                ).setGone(R.id.value_3, true
                ).setGone(R.id.planned_layout_group, true
                ).setGone(R.id.edit_layout_group, true)
            }
            // Read-only results view. Missing values become "--": scoreAssessment "85" gives
            // "考评分数：85", while null or "" gives "考评分数：--". The planned group is shown and the edit
            // group is hidden.
            1 -> {
                /**
                 * 目标工作任务：内容
                权重：百分比符合
                需要达到标准：内容
                需要领导协助事项：
                完成结果：--
                员工自评：--
                领导评估：--
                 */
                holder.setText(
                    R.id.title, "工作任务：${item.workTasksName ?: ""}"
                ).setText(
                    R.id.weight_text, "权重：${if (item.weightCoefficient.isNullOrEmpty()) "0" else item.weightCoefficient}" + "%"
                ).setText(
                    R.id.key_1, "需要达到标准"
                ).setText(
                    R.id.value_1, if (item.plannedStandard.isNullOrEmpty()) "--" else item.plannedStandard
                ).setText(
                    R.id.key_2, "需要领导协助事项："
                ).setText(
                    R.id.value_2, if (item.coordinationMatters.isNullOrEmpty()) "--" else item.coordinationMatters
                ).setText(
                    R.id.key_3, "完成结果："
                ).setText(
                    R.id.value_3, if (item.actualCompletion.isNullOrEmpty()) "--" else item.actualCompletion
                ).setText(
                    R.id.self_evaluation_score, "自评分数：" + if (item.scoreSelfEvaluation.isNullOrEmpty()) "--" else{ item.scoreSelfEvaluation}
                ).setText(
                    R.id.total_performance_score, "考评分数："+ if (item.scoreAssessment.isNullOrEmpty()) "--" else {item.scoreAssessment}
                ).setGone(R.id.edit_layout_group, true
                ).setGone(R.id.planned_layout_group, false)
            }

            // Type 2 reads currentState at bind time, so a row shows the state that was set when
            // it was last bound.
            2 -> {
                // The holder is kept out of recycling, so the watchers added below, which capture
                // this item, stay with this row.
                if (currentState == 6) {
                    /**
                     * 目标工作任务：内容
                    权重：输入框
                    需要达到标准：内容
                    需要领导协助事项：
                    完成结果：
                    员工自评：
                    领导评估：输入框
                     */
                    holder.setIsRecyclable(false)
                    // key_1_new is visible only when newSign is true. The weight and score edits
                    // start blank, not "0", when their values are null or empty, and both the edit
                    // group and the planned group are shown.
                    holder.setGone(
                        R.id.key_1_new, !item.newSign
                    ).setText(
                        R.id.title, "工作任务：${item.workTasksName ?: ""}"
                    ).setText(
                        R.id.weight_text, "权重："
                    ).setText(
                        R.id.weight_edit, if (item.weightCoefficient.isNullOrEmpty()) "" else { item.weightCoefficient}
                    ).setText(
                        R.id.key_1, "需要达到标准"
                    ).setText(
                        R.id.value_1, if (item.plannedStandard.isNullOrEmpty()) "--" else item.plannedStandard
                    ).setText(
                        R.id.key_2, "需要领导协助事项："
                    ).setText(
                        R.id.value_2, if (item.coordinationMatters.isNullOrEmpty()) "--" else item.coordinationMatters
                    ).setText(
                        R.id.key_3, "完成结果："
                    ).setText(
                        R.id.value_3, if (item.actualCompletion.isNullOrEmpty()) "--" else item.actualCompletion
                    ).setText(
                        R.id.self_evaluation_score_points, if (item.scoreSelfEvaluation.isNullOrEmpty()) "" else item.scoreSelfEvaluation
                    ).setText(
                        R.id.total_performance_score_edit, if (item.scoreAssessment.isNullOrEmpty()) "" else item.scoreAssessment
                    ).setGone(R.id.edit_layout_group, false
                    ).setGone(R.id.planned_layout_group, false)

                    // The weight watcher stores the raw text unchecked, so a value such as "12.5"
                    // is saved as typed.
                    holder.getView<EditText>(R.id.weight_edit)
                        .addTextChangedListener(object : TextWatcherChange() {
                            override fun afterTextChanged(s: Editable?) {
                                // Clearing the field stores "" rather than null.
                                item.weightCoefficient = if (s.isNullOrEmpty()) "" else s.toString()
                                // Fires after every keystroke, so a listener sees partial input
                                // such as "1" on the way to "15".
                                pointsChange?.invoke()
                            }
                        })
                    // The assessment watcher normalises the text to an integer string, capped at
                    // 100, before storing it.
                    holder.getView<EditText>(R.id.total_performance_score_edit)
                        .addTextChangedListener(object : TextWatcherChange() {
                            override fun afterTextChanged(s: Editable?) {
                                if (s.isNullOrEmpty()) {
                                    // A cleared field stores "" and still reaches the notification
                                    // below.
                                    item.scoreAssessment = ""
                                } else {

                                    // The field takes digits only, so null here means a number
                                    // too long for an Int, such as a pasted "99999999999". A
                                    // leading zero is dropped on store, so "007" is saved as "7".
                                    val strNum = s.toString().toIntOrNull()
                                    // Scores above 100, that long number among them, are clamped.
                                    // Typing "150" shows a toast, replaces the text with "100",
                                    // puts the cursor at 3 (the end of "100"), and stores "100".
                                    if (strNum == null || strNum > 100){
                                        // This is the only path that shows a message. Empty and
                                        // in-range input change the value silently.
                                        ToastUtils.show("不能超过100")
                                        // setText fires this same watcher again with "100". That
                                        // nested call passes the range check, stores "100" and
                                        // invokes pointsChange, so the notification is not lost to
                                        // the return below.
                                        holder.getView<EditText>(R.id.total_performance_score_edit)
                                            .setText("100")

                                        // The index 3 equals the length of "100". If the
                                        // replacement text changes, this index must change with
                                        // it, or setSelection throws an IndexOutOfBoundsException.
                                        holder.getView<EditText>(R.id.total_performance_score_edit)
                                            .setSelection(3)

                                        // The stored value matches the text just written, even
                                        // though the nested callback has already stored it.
                                        item.scoreAssessment = "100"
                                        // Skips the outer notification, which the nested callback
                                        // has already delivered.
                                        return
                                    }
                                    // Stores the parsed number, so "0" and "00" both become "0".
                                    item.scoreAssessment = strNum.toString()
                                }
                                // Reached for both a cleared field and an in-range score, so
                                // listeners can recompute totals from every item's current
                                // strings.
                                pointsChange?.invoke()
                            }
                        })
                } else {
                    /**
                     * 目标工作任务：内容
                    权重：百分比符合
                    需要达到标准：内容
                    需要领导协助事项：
                    完成结果：--
                    员工自评：--
                    领导评估：--
                     */
                    holder.setText(
                        R.id.title, "工作任务：${item.workTasksName ?: ""}"
                    ).setText(
                        R.id.weight_text, "权重：${if (item.weightCoefficient.isNullOrEmpty()) "0" else item.weightCoefficient}" + "%"
                    ).setText(
                        R.id.key_1, "需要达到标准"
                    ).setText(
                        R.id.value_1, if (item.plannedStandard.isNullOrEmpty()) "--" else item.plannedStandard
                    ).setText(
                        R.id.key_2, "需要领导协助事项："
                    ).setText(
                        R.id.value_2, if (item.coordinationMatters.isNullOrEmpty()) "--" else item.coordinationMatters
                    ).setText(
                        R.id.key_3, "完成结果："
                    ).setText(
                        R.id.value_3, if (item.actualCompletion.isNullOrEmpty()) "--" else item.actualCompletion
                    ).setText(
                        R.id.self_evaluation_score, "自评分数：" + if (item.scoreSelfEvaluation.isNullOrEmpty()) "--" else{ item.scoreSelfEvaluation}
                    ).setText(
                        R.id.total_performance_score, "考评分数："+ if (item.scoreAssessment.isNullOrEmpty()) "--" else {item.scoreAssessment}
                    ).setGone(R.id.edit_layout_group, true
                    ).setGone(R.id.planned_layout_group, false)
                }
            }

            else -> {
                // 其他页面类型与 0 相同
                holder.setText(
                    R.id.title, "工作任务：${item.workTasksName ?: ""}"
                ).setText(
                    R.id.weight_text, "权重：${item.weightCoefficient ?: "0"}%"
                ).setText(
                    R.id.key_1, "需要达到标准"
                ).setText(
                    R.id.value_1, if (item.plannedStandard.isNullOrEmpty()) "--" else item.plannedStandard
                ).setText(
                    R.id.key_2, "需要领导协助事项："
                ).setText(
                    R.id.value_2, if (StringUtils.isEmpty(item.coordinationMatters)) "--" else item.coordinationMatters
                ).setGone(R.id.key_3, true
                ).setGone(R.id.value_3, true
                ).setGone(R.id.planned_layout_group, true
                ).setGone(R.id.edit_layout_group, true)
            }
        }
    }
}
