/*
 * Overlays per-column arrow images on a CalendarView3Scheduler kept as child 0, and shows or
 * animates them from a packed bit state. In onMeasure the layout hands the scheduler the
 * mAddArrowAnim callback. When that callback runs, the layout stores the sizes it receives and,
 * after a delay, adds a top and a bottom ImageView for each column. It then hands back
 * mRefreshArrowSate, which writes visibleState, and every change of visibleState restarts or stops
 * the arrow animations. The children after index 0 come in pairs per position, top first and then
 * bottom.
 */
package com.necer.scheduler_week

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.necer.R
import com.necer.scheduler_week.CalendarView3Scheduler.Companion.CALENDAR_TAG
import kotlin.math.roundToInt

class CalendarView3ViewGroup : FrameLayout {


    constructor(context: Context) : super(context)
    constructor(context: Context, ttr: AttributeSet) : super(context, ttr)

    /**
     *  每周几天
     */
    private var rowCount: Int = 0

    /**
     * 展示高度,用来处理箭头的位置
     */
    private var dateHeight = 0

    /****并非一致变化,会跳变,根据图标运算完成,不用关注 */
    private var dateMinHeight = 0

    private var dateMaxHeight = 0
    private var arrowWidth = 0f
    private var arrowHeight = 0f

    /**
     * 时间栏的宽度
     */
    private var timeWidth = 0f
    private var paddingTopVertical = 0f
    private var paddingBottomVertical = 0f
    private var isShowLog = false//调试使用

    /**
     * visibleState
     * 每个 position 占两位:
     * position * 2 : 下方的箭头
     * position * 2 + 1 : 上方的箭头
     */
    var visibleState = 0
        set(value) {
            if (field == value) {
                return
            }
            // Only a real change reaches startAllAnim, so a report that repeats the same state
            // does not restart running animations.
            field = value
            startAllAnim()
        }

    private val TAG = "CalendarView3ViewGroup"

    companion object {
        /**
         * Within one position's two bits, 1 is the bottom arrow and 2 is the top arrow. 3 covers
         * both bits, and setArrowVisible uses it to clear a position.
         */
        const val ARROW_VISIBLE_DEFAULT = 0
        const val ARROW_VISIBLE_TOP_MASK = 2
        const val ARROW_VISIBLE_BOTTOM_MASK = 1
        const val ARROW_VISIBLE_MASK = 3//0~3
    }

    /**
     * 刷新箭头状态
     */
    private val mRefreshArrowSate: (Int, Boolean, Boolean, Float) -> Unit =
        { position: Int, visibleTop: Boolean, visibleBottom: Boolean, dateHeight: Float ->

            if (dateHeight < 0) {//变成月状态
                // -1 can never equal a rounded non-negative height, so the next non-negative
                // report always differs and runs resetMarginTop again.
                this.dateHeight = -1
                // Clearing every bit goes through the setter, which calls stopAllAnim and hides
                // all arrows.
                visibleState = ARROW_VISIBLE_DEFAULT
            } else {
                if (this.dateHeight != dateHeight.roundToInt()) {
                    this.dateHeight = dateHeight.roundToInt()
                    resetMarginTop()
                }
                setArrowVisible(position, visibleTop, visibleBottom)
            }
        }


    /**
     * 添加箭头动画
     */
    private val mAddArrowAnim: (
        rowCount: Int,
        arrowWidth: Float,
        arrowHeight: Float,
        paddingTopVertical: Float,
        paddingBottomVertical: Float,
        timeWidth: Float,
        dateMinHeight: Float,
        dateMaxHeight: Float,

        ) -> Unit = { rowCount: Int,
                      arrowWidth: Float,
                      arrowHeight: Float,
                      paddingTopVertical: Float,
                      paddingBottomVertical: Float,
                      timeWidth: Float,
                      dateMinHeight: Float,
                      dateMaxHeight: Float ->
        if (childCount == 1) {
            // Runs only while the scheduler is the sole child, before any arrows exist. The values
            // are kept for the delayed arrow layout and for resetMarginTop, and the current height
            // starts at the minimum.
            this.rowCount = rowCount
            this.arrowWidth = arrowWidth
            this.arrowHeight = arrowHeight
            this.timeWidth = timeWidth
            this.dateMinHeight = dateMinHeight.roundToInt()
            this.dateMaxHeight = dateMaxHeight.roundToInt()
            this.dateHeight = this.dateMinHeight
            this.paddingTopVertical = paddingTopVertical
            this.paddingBottomVertical = paddingBottomVertical
            addArrowAnimView(rowCount, arrowWidth, arrowHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Installs mAddArrowAnim on the scheduler before measuring, and only if the scheduler has
        // no callback yet.
        if (childCount == 1) {
            val view = getChildAt(0)
            if (view is CalendarView3Scheduler) {
                if (view.mAddArrowView == null) {
                    view.mAddArrowView = mAddArrowAnim
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    internal fun setArrowVisible(position: Int, top: Boolean, bottom: Boolean) {
        // Accepts positions 0 to 15, since two bits for each of 16 positions fill the 32 bits of
        // an Int.
        if (position < 0 || !checkRowCount(position + 1)) {//数量不对
            return
        }
        val key = position * 2
        val value = visibleState shr key

        // Returns early when neither bit for this position would change, so visibleState is left
        // as it is.
        if (top == (value and ARROW_VISIBLE_TOP_MASK == ARROW_VISIBLE_TOP_MASK)//上下没有发生改变
            && bottom == (value and ARROW_VISIBLE_BOTTOM_MASK == ARROW_VISIBLE_BOTTOM_MASK)
        ) {
            return
        }

        var tem = ARROW_VISIBLE_DEFAULT
        if (top) {
            tem = tem or ARROW_VISIBLE_TOP_MASK
        }
        if (bottom) {
            tem = tem or ARROW_VISIBLE_BOTTOM_MASK
        }
        // Example: position 2, top only, starting from visibleState 0. key is 4, mask is 48 and
        // tmp is 32; mask.inv() keeps the bits of other positions, and the result is 32.
        val mask = ARROW_VISIBLE_MASK shl key
        val tmp = tem shl key
        val realValue = mask.inv() and visibleState//清除旧值
        val newValues = tmp or realValue

        // Assigning through the setter refreshes every arrow, not only this position.
        visibleState = newValues
    }

    /**
     * 根据 visibleState 中的标记刷新箭头的显示和动画
     */
    private fun refreshAnimState(position: Int, isTop: Boolean) {
        val key = position * 2
        val value = visibleState shr key

        val stat = kotlin.run {
            if (isTop) {
                value and ARROW_VISIBLE_TOP_MASK == ARROW_VISIBLE_TOP_MASK
            } else {
                value and ARROW_VISIBLE_BOTTOM_MASK == ARROW_VISIBLE_BOTTOM_MASK
            }
        }

        // Children are the scheduler at 0, then the top arrow at 2*position+1 and the bottom arrow
        // at 2*position+2. The guard skips positions that have no arrow pair.
        val childPosition = if (isTop) key + 1 else key + 1 + 1
        if (childPosition >= childCount) {
            return
        }
        val child = getChildAt(childPosition)
        if (isShowLog) {
            println("$CALENDAR_TAG arrow_mRefreshArrowState refreshAnimState position$position, ${(if (isTop) "Top" else "Bottom")}, height=$dateHeight, padding_top=${child.paddingTop} showAnim=$stat, childPosition=$childPosition >= $childCount(childCount), child=${child}")
        }

        if (stat) {
            child.visibility = VISIBLE
            (child as? ImageView)?.drawable.let {
                if (it is AnimationDrawable) {
                    it
                } else {
                    null
                }
            }?.stop()
            (child as? ImageView)?.drawable.let {
                if (it is AnimationDrawable) {
                    it
                } else {
                    null
                }
            }?.start()
        } else {
            child.visibility = INVISIBLE
            (child as? ImageView)?.drawable.let {
                if (it is AnimationDrawable) {
                    it
                } else {
                    null
                }
            }?.stop()
        }
    }

    private fun startAllAnim() {
        // An all-clear state hides every arrow. Otherwise each position is refreshed, and loop
        // indexes past the last pair return early inside refreshAnimState.
        if (visibleState == ARROW_VISIBLE_DEFAULT) {
            stopAllAnim()
        } else if (childCount > 1) {
            for (index in 0 until childCount - 1) {
                /**上方*/
                refreshAnimState(index, true)
                /**下方*/
                refreshAnimState(index, false)
            }
        }
    }

    /**
     * Hides and stops every arrow child but leaves visibleState untouched, so startAllAnim can
     * show them again later.
     */
    private fun stopAllAnim() {
        if (isShowLog) {
            println("$CALENDAR_TAG arrow_mRefreshArrowState stopAllAnim")
        }
        if (childCount > 1) {
            for (index in 1 until childCount) {//第一个子View是日程控件
                getChildAt(index).let { a ->
                    a?.visibility = INVISIBLE
                    (a as? ImageView)?.drawable.let {
                        if (it is AnimationDrawable) {
                            it
                        } else {
                            null
                        }
                    }?.stop()
                }
            }
        }
    }

    /**
     * 高度发生改变时,需要动态调整上方箭头 View 的 padding
     */
    internal fun resetMarginTop() {
        if (isShowLog) {
            println("$CALENDAR_TAG arrow_mRefreshArrowState resetMarginTop 1")
        }
        for (index in 1 until childCount) {//第一个子View是日程控件
            // Odd indexes are top arrows. Bottom arrows keep their bottom gravity and need no
            // change here.
            if (index % 2 != 0) {
                if (isShowLog) {
                    println("$CALENDAR_TAG arrow_mRefreshArrowState resetMarginTop 2 $index")
                }
                getChildAt(index).let { view ->
                    val paddingTop = dateHeight + paddingTopVertical
                    // Example: dateHeight 100, paddingTopVertical 10, arrowHeight 20 and a view
                    // height of 200 give paddings of 110 and 70. This keeps an image arrowHeight
                    // tall just below the dates.
                    val paddingBottom = view.height - paddingTop - arrowHeight
                    view.setPadding(
                        view.paddingLeft, paddingTop.roundToInt(), 0, paddingBottom.roundToInt()
                    )
                    view.invalidate()
                }
            }

        }
    }

    internal fun addArrowAnimView(rowCount: Int, arrowWidth: Float, arrowHeight: Float) {
        // The arrows are built after an 80 ms delay and use the width the view has at that moment.
        // mRefreshArrowSate is handed to the scheduler only after every arrow is added, so
        // refreshes cannot address missing children.
        postDelayed({
            val rowWidth = (width - timeWidth) / rowCount
            var arrowLayoutParams: LayoutParams? = null
            for (position in 0 until rowCount) {
                val top = ImageView(context)
                // The width reaches the column centre plus half an arrow, and the left padding
                // stops half an arrow before the centre, so the image is arrowWidth wide and
                // centred. With width 750, timeWidth 50, 7 rows and arrowWidth 20, position 0 gets
                // width 110 and left padding 90.
                arrowLayoutParams = LayoutParams(
                    (timeWidth + (position + 0.5f) * rowWidth + arrowWidth / 2).roundToInt(),
                    (dateMaxHeight + arrowHeight + paddingTopVertical).roundToInt()
                )
                arrowLayoutParams.gravity = Gravity.TOP or Gravity.LEFT
                // The top padding places the arrow just below the minimum date height. The bottom
                // padding reduces to dateMaxHeight minus dateMinHeight, which leaves arrowHeight
                // for the image.
                top.setPadding(
                    (timeWidth + (position + 0.5f) * rowWidth - arrowWidth / 2).roundToInt(),
                    (dateMinHeight + paddingTopVertical).roundToInt(),
                    0,
                    (dateMaxHeight + arrowHeight + paddingTopVertical - (dateMinHeight + paddingTopVertical) - arrowHeight).roundToInt()
                )
                top.setImageResource(R.drawable.animation_arrow_top)
                top.setTag(R.id.N_calender_more_day_arrow_position, position)
                top.setTag(R.id.N_calender_more_day_arrow_top, true)
                addView(top, arrowLayoutParams)
                top.visibility = View.INVISIBLE

                val bottom = ImageView(context)
                arrowLayoutParams = LayoutParams(
                    (timeWidth + (position + 0.5f) * rowWidth + arrowWidth / 2).roundToInt(),
                    (paddingBottomVertical + arrowHeight).roundToInt()
                )
                // Bottom arrows sit against the layout's bottom edge, raised by
                // paddingBottomVertical.
                arrowLayoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                bottom.setPadding(
                    (timeWidth + (position + 0.5f) * rowWidth - arrowWidth / 2).roundToInt(),
                    0,
                    0,
                    paddingBottomVertical.roundToInt()
                )
                bottom.setImageResource(R.drawable.animation_arrow_bottom)
                bottom.setTag(R.id.N_calender_more_day_arrow_position, position)
                bottom.setTag(R.id.N_calender_more_day_arrow_top, false)
                addView(bottom, arrowLayoutParams)
                bottom.visibility = View.INVISIBLE
            }
            (getChildAt(0) as? CalendarView3Scheduler)?.mRefreshArrowState = mRefreshArrowSate
        }, 80)
    }

    /**
     * Hides and stops the arrows without clearing visibleState, so onResume can replay that state.
     */
    fun onPause() {
        stopAllAnim()
    }

    fun onResume() {
        startAllAnim()
    }


    private fun checkRowCount(it: Int): Boolean {
        return it in 1 until 17
    }

}
