/*
 * Draws a circular score badge: a thin ring, then either the numeric score with a "分" unit and a
 * level label under it, or only the level label set between two short arcs. setData stores the
 * color, the score text (passed through StringUtils.subZeroAndDot), the level and the show-zero
 * flag, then invalidates. draw decides which branch runs. Both paints are built once in init and
 * recolored on every draw. Nothing beyond the background appears until both the score text and the
 * level are non-empty. onMeasure keeps the view square, falling back to 93dp.
 */
package com.zm.oa_android.weight.enterpriseUniversity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.StringUtils

class FractionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * init runs while this is still 0, so the real color only reaches the paints because draw
     * reapplies it on every pass.
     */
    private var color = 0
    private lateinit var paint: Paint
    private lateinit var unitPaint: Paint
    private var fractionText: String = ""

    //分数等级
    private var fractionStatus: String = ""

    //是否显示0分
    private var isShowZero: Boolean = false

    companion object {
        /**
         * Edge length onMeasure falls back to when the parent leaves a dimension at AT_MOST or
         * UNSPECIFIED.
         */
        private val DEFAULT_WIDTH = DisplayUtils.dp2px(93F)
    }

    init {
        init()
    }

    /**
     * Sets all four values and then invalidates, so the next draw sees them together. Until this
     * is called with non-empty text and status, draw stops after the background.
     */
    fun setData(color: Int, fraction: String?, status: String, showZero: Boolean) {
        fractionStatus = status
        fractionText = StringUtils.subZeroAndDot(fraction)
        this.color = color
        this.isShowZero = showZero
        invalidate()
    }

    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color

        paint.strokeWidth = DisplayUtils.dp2px(2F).toFloat()
        //设置线条端点为圆角
        paint.strokeCap = Paint.Cap.ROUND

        unitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        unitPaint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Both texts must be present, otherwise only the background is drawn.
        if (StringUtils.isEmpty(fractionText) || StringUtils.isEmpty(fractionStatus)) return
        val mWidth = width
        paint.color = color
        unitPaint.color = color
        canvas.apply {
            save()
            // Rotates everything drawn until restore, text included, by -35° about (width/2,
            // width/2). Using width for both axes relies on onMeasure making the view square.
            rotate(-35F, (mWidth shr 1).toFloat(), (mWidth shr 1).toFloat())
            //描边
            paint.style = Paint.Style.STROKE
            // The ring is inset 1dp, which is half of the 2dp stroke, so the stroke stays inside
            // the view bounds.
            canvas.drawArc(
                DisplayUtils.dp2px(1F).toFloat(),
                DisplayUtils.dp2px(1F).toFloat(), (mWidth - DisplayUtils.dp2px(1F)).toFloat(), (mWidth - DisplayUtils.dp2px(1F)).toFloat(),
                0F, 360F,
                false,
                paint
            )
            // Non-numeric text gives null. Unless isShowZero is set, null goes to the level-only
            // layout.
            val score = fractionText.toDoubleOrNull()
            if (isShowZero) {
                showZero(canvas, mWidth)
            } else {
                // For example, "0" parses to 0.0, which is not > 0, so only the level is shown.
                // "85" shows the score.
                if (score != null && score > 0) {
                    showZero(canvas, mWidth)
                } else {
                    noShowZero(canvas, mWidth)
                }
            }
            restore()
        }
    }

    private fun showZero(canvas: Canvas, mWidth: Int) {
        val unitRect = Rect()
        //初始化占位符“分”字 来计算出分数文字的位置中心偏移
        unitPaint.textSize = DisplayUtils.dp2px(12F).toFloat()
        // The unit glyph is measured at 12dp so that its width can be included when centering the
        // score-plus-unit group.
        unitPaint.getTextBounds("分", 0, 1, unitRect)

        //设置分数的尺寸
        paint.textSize =
            DisplayUtils.dp2px(if (fractionText.length > 3) 19F else 25F).toFloat()
        paint.isFakeBoldText = true
        val rect = Rect()
        paint.style = Paint.Style.FILL
        //获取学分文字的尺寸
        paint.getTextBounds(fractionText, 0, fractionText.length, rect)

        //居中
        val offsetStartScore = ((mWidth shr 1)
                - ((rect.width()
                + unitRect.width() + DisplayUtils.dp2px(2F)) shr 1)).toFloat()
        // For example, with mWidth 280, score width 60, unit width 30 and 2dp as 6px: start = 140
        // − (96 >> 1) = 92. The baseline sits at the vertical center, so the score rises above it.
        canvas.drawText(fractionText, offsetStartScore, (mWidth shr 1).toFloat(), paint)
        //绘制占位符号
        val offsetStartSymbol =
            (((mWidth shr 1) + ((rect.width()
                    + unitRect.width() + DisplayUtils.dp2px(8F)) shr 1))
                    - unitRect.width()).toFloat()
        // In the same example, the unit start = 140 + ((60 + 30 + 24) >> 1) − 30 = 167. The score
        // ends at 152, which leaves a 15px gap.
        canvas.drawText(
            "分",
            offsetStartSymbol,
            (mWidth shr 1).toFloat(),
            unitPaint
        )

        //分数等级
        val levelRect = Rect()
        // unitPaint is resized here only after the unit glyph has been drawn at 12dp. Moving this
        // step earlier would draw "分" at 16dp.
        unitPaint.textSize = DisplayUtils.dp2px(16F).toFloat()
        unitPaint.getTextBounds(
            fractionStatus,
            0,
            fractionStatus.length,
            levelRect
        )
        //居中
        val levelOff = ((mWidth shr 1)
                - (levelRect.width() shr 1)).toFloat()

        // The baseline is the center plus the score's bounds height, which places the level under
        // the score.
        canvas.drawText(
            fractionStatus,
            levelOff,
            (rect.height() + (mWidth shr 1)).toFloat(),
            unitPaint
        )
    }

    private fun noShowZero(canvas: Canvas, mWidth: Int) {
        //分数等级
        val levelRect = Rect()
        // With no score shown, the level gets a larger 20dp size.
        unitPaint.textSize = DisplayUtils.dp2px(20F).toFloat()
        unitPaint.getTextBounds(
            fractionStatus,
            0,
            fractionStatus.length,
            levelRect
        )
        //居中
        val levelOff = ((mWidth shr 1)
                - (levelRect.width() shr 1)).toFloat()

        // Adding half the label height to the center lowers the baseline so the label sits roughly
        // centered vertically.
        canvas.drawText(
            fractionStatus,
            levelOff,
            (levelRect.height() / 2 + (mWidth shr 1)).toFloat(),
            unitPaint
        )
        // Two 90° arcs inset 9dp, spanning 45–135° and 225–315°, bracket the label below and
        // above, still under the -35° rotation.
        paint.style = Paint.Style.STROKE
        //画两段圆弧

        canvas.drawArc(
            DisplayUtils.dp2px(9F).toFloat(),
            DisplayUtils.dp2px(9F).toFloat(),
            (mWidth - DisplayUtils.dp2px(9F)).toFloat(),
            (mWidth - DisplayUtils.dp2px(9F)).toFloat(),
            45f, 90F,
            false,
            paint
        )
        canvas.drawArc(
            DisplayUtils.dp2px(9F).toFloat(), DisplayUtils.dp2px(9F).toFloat(),
            (mWidth - DisplayUtils.dp2px(9F)).toFloat(),
            (mWidth - DisplayUtils.dp2px(9F)).toFloat(),
            225F, 90F,
            false,
            paint
        )
    }

    /**
     * A dimension left at AT_MOST or UNSPECIFIED becomes EXACTLY 93dp. The smaller spec is then
     * passed for both sides, so width equals height, which draw relies on.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var width = widthMeasureSpec
        var height = heightMeasureSpec

        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY)
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, MeasureSpec.EXACTLY)
        }
        val size = minOf(width, height)
        super.onMeasure(size, size)
    }

}
