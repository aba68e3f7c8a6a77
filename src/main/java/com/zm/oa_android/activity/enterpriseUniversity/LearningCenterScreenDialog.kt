/*
 * A bottom sheet that shows a three-column grid of text options and tracks the picked adapter
 * positions in multiPosition, the one list that item binding, clicks and the confirm callback all
 * read. Callers chain the setters, including setMultiListener, and then call build(), which shows
 * the dialog, after which setUiBeforShow wires up the grid and buttons. uiType picks the mode: 0
 * confirms and closes on the first tap, 1 keeps a single choice until the right button is pressed,
 * and 2 toggles many. Results go out through multiConfirm as positions, or as null when the left
 * button clears them.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogLearningCentertScreenBinding

class LearningCenterScreenDialog(context: Context, animateView: View?) :
    BottomBaseDialog<LearningCenterScreenDialog>(context, animateView) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated when the dialog is constructed, so setTitle, setCloseImage and setUIType can change
     * the views before build() shows it.
     */
    private val binding = DialogLearningCentertScreenBinding.bind(View.inflate(context, R.layout.dialog_learning_centert_screen, null))

    private val mAdapter = object : BaseCompatAdapter<LearningCenterScreenBean>(R.layout.item_learning_center_screen) {
        override fun setViewData(holder: BaseViewHolder, item: LearningCenterScreenBean) {

            holder.setText(R.id.text, item.text)

            // Selected rows get blue text and a blue stroke, and other rows get c999999 text with
            // a cDEDEDE stroke; dialogScreenItem converts the 14 from dp to px.
            LearningCenterUtils.dialogScreenItem(holder.getView(R.id.text), 2f, 14f, ResourceUtils.getColor(if (multiPosition.contains(holder.layoutPosition)) R.color.blue else R.color.c999999), 1f, ResourceUtils.getColor(if (!multiPosition.contains(holder.layoutPosition)) R.color.cDEDEDE else R.color.blue))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val layoutParams = (window!!.attributes)
        layoutParams.width = DisplayUtils.getScreenWidth(mContext)
        // Multiplying before dividing keeps integer math exact for a 1920 px tall screen, which
        // gives 1280.
        layoutParams.height = DisplayUtils.getScreenHeight(mContext) * 2 / 3
        window!!.attributes = layoutParams
    }

    override fun onCreateView(): View {
        return binding.root
    }

    override fun setUiBeforShow() {

        // With no item animator, notifyItemChanged and setList redraw the highlight at once
        // instead of running a change animation.
        binding.recycle.itemAnimator = null
        mAdapter.setOnItemClickListener { _, _, position ->

            when (uiType) {

                0, 1 -> {
                    // Single choice: clearing first keeps at most one position, and setList with
                    // the same data rebinds every row so the old pick loses its highlight.
                    multiPosition.clear()
                    multiPosition.add(position)
                    val data = mAdapter.data
                    mAdapter.setList(data)

                    if (uiType == 0) {

                        // This needs setMultiListener to have run first, because multiConfirm is
                        // lateinit and throws if it is unset.
                        multiConfirm.invoke(multiPosition)
                        dismiss()
                    }
                }

                2 -> {
                    // Toggles this position in or out, and only this row is rebound.
                    if (multiPosition.contains(position)) multiPosition.remove(position) else multiPosition.add(position)
                    mAdapter.notifyItemChanged(position)
                }
            }
        }

        binding.recycle.layoutManager = GridLayoutManager(context, 3)
        binding.recycle.adapter = mAdapter


        binding.close.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })

        binding.left.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                val data = mAdapter.data
                multiPosition.clear()
                mAdapter.setList(data)

                // Clears the choice and reports null, but leaves the dialog open.
                multiConfirm.invoke(null)
            }
        })

        binding.right.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Hands over the live multiPosition list, not a copy.
                multiConfirm.invoke(multiPosition)
                dismiss()
            }
        })
    }

    fun build(showListener: () -> Unit, dismissListener: () -> Unit): LearningCenterScreenDialog {
        setOnShowListener { showListener.invoke() }
        setOnDismissListener { dismissListener.invoke() }
        show()
        return this
    }

    fun setTitle(title: String = "状态"): LearningCenterScreenDialog {
        binding.title.setText(title)
        return this
    }

    fun setCloseImage(resId: Int = R.mipmap.ic_meeting_screen_down): LearningCenterScreenDialog {
        binding.close.setImageResource(resId)
        return this
    }

    private var uiType = 0

    private var multiPosition: ArrayList<Int> = ArrayList()

    fun multiPosition(positions: ArrayList<Int>?): LearningCenterScreenDialog {
        // Keeps the caller's list itself, so later taps edit that same list; null starts from an
        // empty list.
        multiPosition = positions ?: ArrayList()
        return this
    }

    fun setData(data: MutableList<LearningCenterScreenBean>): LearningCenterScreenDialog {
        mAdapter.setList(data)
        return this
    }

    /**
     * Types other than 0, 1 and 2 leave the bottom bar as it is and make item clicks do nothing.
     */
    fun setUIType(type: Int): LearningCenterScreenDialog {
        uiType = type
        when (type) {
            0 -> binding.bottomLayout.visibility = View.GONE
            1, 2 -> binding.bottomLayout.visibility = View.VISIBLE
        }
        return this
    }

    private lateinit var multiConfirm: (ArrayList<Int>?) -> Unit

    fun setMultiListener(c: (ArrayList<Int>?) -> Unit) {

        multiConfirm = c
    }


    class LearningCenterScreenBean(val text: String, val code: Int, val show: Boolean = true)
}
