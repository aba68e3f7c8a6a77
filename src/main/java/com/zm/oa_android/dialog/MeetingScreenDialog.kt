/*
 * Lets the user pick one of the fixed labels in data from a three-column grid in a bottom sheet,
 * and reports the choice to a MeetingScreenDialogCall. clickPosition holds the shared selection:
 * item taps set it, reset clears it to -1, and the confirm button reads it to build the result. On
 * each change only the old and new cells are rebound, and setViewData colours each cell from
 * clickPosition.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogMeetingScreenBinding
import net.csdn.roundview.RoundTextView

class MeetingScreenDialog(context: Context, private var call: MeetingScreenDialogCall) :
    BottomBaseDialog<MeetingScreenDialog>(context) {
    private lateinit var binding: DialogMeetingScreenBinding
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window!!.attributes.apply {
            width = DisplayUtils.getScreenWidth(mContext)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
    }

    override fun onCreateView(): View {
        // Because setCanceledOnTouchOutside(true) comes after setCancelable(false), Android's
        // Dialog becomes cancelable again, so both the back key and outside taps can close it.
        setCancelable(false)
        setCanceledOnTouchOutside(true)
        binding = DialogMeetingScreenBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_meeting_screen, null)
        )
        val adapter = object : BaseCompatAdapter<String>(R.layout.item_dialog_meeting_screen, data) {
            override fun setViewData(holder: BaseViewHolder, item: String) {
                itemView = holder.getView(R.id.child)
                itemView?.text = item
                // The selected cell gets blue text and a blue stroke, and every other cell is
                // grey; with clickPosition 2, only the third cell is blue.
                itemView?.setTextColor(ResourceUtils.getColor(if (holder.layoutPosition == clickPosition) R.color.blue else R.color.c999999))
                itemView?.setStrokeColor(ResourceUtils.getColor(if (holder.layoutPosition == clickPosition) R.color.blue else R.color.cDEDEDE))
            }
        }
        adapter.addChildClickViewIds(R.id.child)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (clickPosition == position) return@setOnItemChildClickListener
            val oldPosition = clickPosition
            clickPosition = position
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(oldPosition)
        }
        val simpleItemAnimator = binding.recycle.itemAnimator as SimpleItemAnimator
        // Turning off change animations stops notifyItemChanged from cross-fading the two rebound
        // cells.
        simpleItemAnimator.supportsChangeAnimations = false
        binding.recycle.layoutManager = GridLayoutManager(mContext, 3)
        binding.recycle.adapter = adapter
        return binding.root
    }

    override fun setUiBeforShow() {
        binding.apply {
            close.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    dismiss()
                }

            })
            reset.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    val oldPosition = clickPosition
                    // -1 means no selection; the confirm button then reports an empty list.
                    clickPosition = -1
                    recycle.adapter?.notifyItemChanged(oldPosition)
                }

            })
            determine.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    if (clickPosition < 0) {
                        call.oData(ArrayList())
                    } else {
                        val string = data[clickPosition]
                        val subStart =
                            StringUtils.subStart("人", string)
                        // A value from StringUtils.subStart that contains a dash is split into its
                        // parts, so "31-50" gives ["31", "50"]; any value without a dash is sent
                        // as a one-item list.
                        call.oData(if (subStart.contains("-")) subStart.split("-") else mutableListOf(subStart))
                    }
                    dismiss()
                }

            })
        }


    }

    /**
     * Reassigned on every bind to the cell being bound, and read only within that bind.
     */
    private var itemView: RoundTextView? = null
    private var clickPosition = -1
    private val data = arrayListOf(
        "1-10人",
        "11-20人",
        "21-30人",
        "31-50人",
        "51-70人",
        "71-90人",
        "90人以上",
    )

    /**
     * Receives the chosen parts when confirm is pressed, or an empty list when nothing is
     * selected.
     */
    interface MeetingScreenDialogCall {
        fun oData(data: List<String>)
    }

}
