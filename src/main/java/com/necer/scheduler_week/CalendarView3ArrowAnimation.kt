/*
 * Draws one pair of vertical arrows per row column, with top arrows bobbing down and bottom arrows
 * bobbing up. Callers pick the visible arrows through setArrowVisible or visibleState, a bit field
 * holding two bits per row. A change made while the animation is idle starts the looping animator.
 * Each animator tick stores an offset and redraws. onDraw places the arrows using column positions
 * computed on resize.
 */
package com.necer.scheduler_week

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import android.view.View
import android.view.animation.LinearInterpolator
import com.necer.R
import kotlin.math.roundToInt

/**
 * desc: 垂直箭头View
 */
class CalendarView3ArrowAnimation(context: Context,rowCount:Int,arrowWidth:Float,arrowHeight:Float,paddingVertical:Float) : View(context) {
    private val mPaint:TextPaint by lazy {
        TextPaint().apply {
            isAntiAlias = true
        }
    }
    private val TAG = "CalendarView3ArrowAnimation"
    var viewWidth:Int = 0
    var viewHeight:Int = 0
    var viewWidthOneRow:Int = 0
    var firstRowX = 0f

    var arrowBitmapTop :Bitmap ?= null
    var arrowBitmapBottom : Bitmap ? = null

    var offsetYTop:Float = 0f
    var offsetYBottom:Float = 0f


    // 两个箭头是一块的，只影响箭头的位置（行位置）和显示状态（上，下显示哪个）
    // 所以指定行下标，仅打开，或关闭上或下的箭头

    var rowCount = 0
    var paddingVertical = 0f

    var hideView = false

    var arrowWidth:Float = 50f
    var arrowHeight:Float = 50f
    init {
        this.rowCount = rowCount
        this.arrowWidth = arrowWidth
        this.arrowHeight = arrowHeight
        this.paddingVertical = paddingVertical
    }


    /**
     * Scales each drawable to arrowWidth by arrowHeight once; later size changes keep the cached
     * bitmaps.
     */
    private fun initBitmap(){
        if (arrowBitmapTop == null) {
            arrowBitmapTop = with(context.resources.getDrawable(R.drawable.icon_scheduler_arrow_vertical_top) as BitmapDrawable) {
                Bitmap.createScaledBitmap(bitmap, arrowWidth.roundToInt(), arrowHeight.roundToInt(), true)
            }
        }
        if (arrowBitmapBottom == null) {
            arrowBitmapBottom = with(context.resources.getDrawable(R.drawable.icon_scheduler_arrow_vertical_bottom) as BitmapDrawable) {
                Bitmap.createScaledBitmap(bitmap, arrowWidth.roundToInt(), arrowHeight.roundToInt(), true)
            }
        }
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initWidthAndHeight()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the bobbing after reattach when some arrow is enabled, since detaching cancels
        // the animator.
        if (visibleState != 0 && !hideView) startAnim()
    }
    override fun onDetachedFromWindow() {
        animVertical.cancel()
        super.onDetachedFromWindow()
    }
    private fun initWidthAndHeight(){
        viewWidth = width
        viewHeight = height
        if(!checkRowCount(rowCount)) return
        viewWidthOneRow = viewWidth / rowCount
        // viewWidthOneRow / 2 is integer division. With width 700, rowCount 7 and arrowWidth 50,
        // each column is 100 wide and the first arrow starts at x 25.
        firstRowX =  viewWidthOneRow / 2 - arrowWidth/2
        offsetYTop = paddingVertical
        // Both arrows sit paddingVertical inside the edges, and the animation then moves them
        // toward each other.
        offsetYBottom = viewHeight - offsetYTop - arrowHeight
    }

    override fun onDraw(canvas: Canvas) {
        if(hideView) return
        if(!checkRowCount(rowCount)) return
        initBitmap()
        var hasVisible = false
        for(index in 0 until rowCount){
            // Row index owns bits index*2 and index*2+1, where 2 shows the top arrow and 1 the
            // bottom arrow. For example, visibleState 8 shows only row 1's top arrow.
            val visibilityHex = visibleState shr (index * 2)
            val hasTopVisible = (visibilityHex and 2) == 2
            val hasBottomVisible = (visibilityHex and 1) == 1
            // 该行的 X
             val tempX = firstRowX + index * viewWidthOneRow
            // 药画两个箭头吗？
            if (hasTopVisible) {
                canvas.drawBitmap(arrowBitmapTop!!, tempX, offsetYTop + animationOffsetY, mPaint)
                hasVisible = true
            }
            if (hasBottomVisible) {
                canvas.drawBitmap(arrowBitmapBottom!!, tempX, offsetYBottom - animationOffsetY, mPaint)
                hasVisible = true
            }
        }

        // stopAnim sets hideView, so later draws return early until startAnim clears it.
        if(!hasVisible){
            // 整周隐藏，应该停止动画
            stopAnim()
        }
    }
    /**
     * 设置指定行上、下箭头的显示状态
     */
    fun setArrowVisible(arrowPosition:Int,topShow:Boolean,bottomShow:Boolean) {
        // Accepts positions 0 to 15 regardless of rowCount; a position at or beyond rowCount is
        // stored but never drawn.
        if(arrowPosition < 0 || !checkRowCount(arrowPosition + 1)) return
        val visibility = (if(topShow) 2 else 0) or (if(bottomShow) 1 else 0)
        // Infix and/or run left to right, so the row's two bits are cleared and then the new pair
        // is ORed in. Position 2 with top only clears mask 0x30 and sets 0x20.
        visibleState = visibleState and 3.shl(arrowPosition * 2).inv() or visibility.shl(arrowPosition * 2)
    }

    fun startAnim() {
        // While the animator is running, hideView is left unchanged; otherwise the animation
        // restarts from offset 0.
        if(animVertical.isRunning) return
        hideView = false
        animationOffsetY = 0f
        animVertical.cancel()
        animVertical.start()
    }

    fun stopAnim() {
        hideView = true
        animVertical.cancel()
        animationOffsetY = 0f
        invalidate()
        hideView = true
        animationOffsetY = 0f
        invalidate()
    }

    // 控制箭头的显示状态，使用位标识
    var visibleState : Int = 0
    set(value) {
        // Only a real change triggers startAnim, and only when the animator is idle.
        if (field == value) {
            return
        }
        field = value
        if (!animVertical.isRunning) {
            startAnim()
        }
    }

    private var isShowLog = false
    private fun checkRowCount(rowCount:Int): Boolean {
        // Two bits per row in a 32-bit Int limits the rows to 16.
        val checkResult = rowCount in 1..16
        return checkResult
    }

    // 上下滚动箭头动画间隔
    private val TIME_FLOW_DELAY = 50L
    // 滚动最大的Y值
    private var animationOffsetYMax = 10f
    // 滚动最大的次数
    private val TIME_FLOW_MAX_COUNT = 10
    var animationOffsetY = 0f
    /**
     * Built on first use, it sweeps 0 to 10 over 130 ms and back forever, storing each value and
     * redrawing.
     */
    private val animVertical:ValueAnimator by lazy {
        ValueAnimator.ofFloat(0f, 10f).apply {
            this.duration = 130L
            interpolator = LinearInterpolator()
            repeatCount= ValueAnimator.INFINITE
            repeatMode= ValueAnimator.REVERSE
            addUpdateListener{
                animationOffsetY = it.animatedValue as Float
                invalidate()
            }
        }
    }
}
