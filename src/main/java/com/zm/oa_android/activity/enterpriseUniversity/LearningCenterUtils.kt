/*
 * Shared filter option lists and view-styling helpers for the learning center screens. The three
 * lists hold LearningCenterScreenBean options keyed by code. dialogScreenItem is the common
 * RoundTextView styler, used both by the dialog's items and by itemCurrentStatus. The other
 * helpers turn a status, exam state or question type code into text, a color or an icon.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.activity.enterpriseUniversity.LearningCenterScreenDialog.LearningCenterScreenBean
import net.csdn.roundview.RoundTextView

object LearningCenterUtils {

    //待办筛选
    val waitScreenData = mutableListOf(LearningCenterScreenBean("待办审批", 0), LearningCenterScreenBean("待办任务", 1), LearningCenterScreenBean("待办公告", 2), LearningCenterScreenBean("待学习", 3))

    //状态
    val statusScreenData = arrayListOf(LearningCenterScreenBean("未开始", 0), LearningCenterScreenBean("未查看", 1), LearningCenterScreenBean("未学习", 2), LearningCenterScreenBean("进行中", 3), LearningCenterScreenBean("已完成", 4), LearningCenterScreenBean("已结束", 6))

    //培训形式
    val formScreenData = arrayListOf(LearningCenterScreenBean("线上培训", 1), LearningCenterScreenBean("线下培训", 10))

    /**
     * Only the text size is given in dp: textSize goes through dp2px and is set in px so it is not
     * scaled again. radius and strokeWidth are passed to RoundTextView unchanged, and bgColor
     * defaults to transparent.
     */
    fun dialogScreenItem(textView: RoundTextView, radius: Float, textSize: Float, textColor: Int, strokeWidth: Float, strokeColor: Int, bgColor: Int = Color.TRANSPARENT) {

        textView.setRadius(radius)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.dp2px(textSize).toFloat())
        textView.setTextColor(textColor)

        textView.setStrokeWidth(strokeWidth)
        textView.setStrokeColor(strokeColor)

        textView.setBackgroundColor(bgColor)
    }

    fun screenButton(tv: TextView, iv: ImageView, status: Boolean) {

        val drawable = iv.drawable

        // True paints both text and icon blue, and false paints them c666666; the tint is applied
        // to the image's current drawable, which is then set back on it.
        if (status) {

            tv.setTextColor(ResourceUtils.getColor(R.color.blue))

            DrawableCompat.setTint(drawable, ResourceUtils.getColor(R.color.blue))

        } else {

            tv.setTextColor(ResourceUtils.getColor(R.color.c666666))

            DrawableCompat.setTint(drawable, ResourceUtils.getColor(R.color.c666666))
        }

        iv.setImageDrawable(drawable)
    }

    fun itemCurrentStatus(textView: RoundTextView, status: Int) {

        val color: Int
        val text: String

        // The labels for 0 to 4 and 6 match the statusScreenData entries with the same code; 5 has
        // its own label and color but no filter entry.
        when (status) {

            0 -> {

                color = Color.parseColor("#FFBD2B")
                text = "未开始"
            }

            1 -> {

                color = Color.parseColor("#FFA400")
                text = "未查看"
            }

            2 -> {

                color = Color.parseColor("#F96B8A")
                text = "未学习"
            }

            3 -> {

                color = Color.parseColor("#67C23A")
                text = "进行中"
            }

            4 -> {

                color = Color.parseColor("#888888")
                text = "已完成"
            }

            5 -> {

                color = Color.parseColor("#FF7575")
                text = "已失效"
            }

            6 -> {

                color = Color.parseColor("#7C90FF")
                text = "已结束"
            }

            else -> {

                color = Color.parseColor("#FFBD2B")
                text = "未开始"
            }
        }

        textView.text = text
        // Status badges use white 9 dp text, radius 1, no stroke and the chosen color as
        // background; for example, status 3 gets a #67C23A background.
        dialogScreenItem(textView, 1f, 9f, Color.WHITE, 0f, Color.TRANSPARENT, color)
    }

    fun itemExamStatus(ivView: ImageView, examState: Int) {

        // Every branch sets visibility, so a view hidden for one state shows again for state 2 or
        // 3.
        when (examState) {
            2 -> {
                ivView.setImageResource(R.mipmap.ic_learning_no_passed)
                ivView.visibility = View.VISIBLE
            }
            3 -> {
                ivView.setImageResource(R.mipmap.ic_learning_passed)
                ivView.visibility = View.VISIBLE
            }
            else -> {
                ivView.visibility = View.GONE
            }
        }
    }

    fun testQuestionsType(testQuestionsType: Long, testQuestionsScore: String): String {
        // Unlisted types still get a label with the score; for type 2 and score s, the result is
        // 【多选题, then subZeroAndDot of s, then 分】.
        return when (testQuestionsType) {
            1L ->
                "【单选题" + StringUtils.subZeroAndDot(testQuestionsScore) + "分】"
            2L ->
                "【多选题" + StringUtils.subZeroAndDot(testQuestionsScore) + "分】"
            3L ->
                "【判断题" + StringUtils.subZeroAndDot(testQuestionsScore) + "分】"
            4L ->
                "【填空题" + StringUtils.subZeroAndDot(testQuestionsScore) + "分】"
            else ->
                "【未知" + StringUtils.subZeroAndDot(testQuestionsScore) + "分】"
        }
    }
}
