/*
 * Bottom sheet that lists calendar types, each shown as a name beside a colour swatch.
 * onCreateView builds the binding and an adapter. setUiBeforShow wires both to the RecyclerView
 * and fills the adapter from the same list passed to the constructor. Tapping a row passes that
 * list element to call, if one is set, and then closes the sheet. onAttachedToWindow stretches the
 * window to full screen width.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.adapter.BaseCompatAdapter
import com.ld.base.utils.DisplayUtils
import com.necer.entity.OaCalendarTypeBean
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogBottomSchedulerTypeBinding

class BottomSchedulerTypeDialog(
    context: Context?,
    private val list: List<OaCalendarTypeBean>,
    private val call: ((OaCalendarTypeBean) -> Unit)?
) : BottomBaseDialog<BottomSchedulerTypeDialog>(context) {

    /**
     * Nullable, but set in onCreateView before setUiBeforShow dereferences it with !!.
     */
    private var binding: DialogBottomSchedulerTypeBinding? = null
    private var adapter: BaseCompatAdapter<OaCalendarTypeBean>? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val attributes = window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(mContext)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
    }

    override fun onCreateView(): View {
        binding = DialogBottomSchedulerTypeBinding.bind(
            LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_scheduler_type, null)
        )
        // Makes the inflated root span the whole screen width, because it was inflated with no
        // parent to supply layout params.
        val layoutParams = LinearLayout.LayoutParams(
            DisplayUtils.getScreenWidth(mContext), WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding!!.root.layoutParams = layoutParams
        adapter = object : BaseCompatAdapter<OaCalendarTypeBean>(R.layout.item_dialog_bottom_scheduler_type) {
            override fun setViewData(holder: BaseViewHolder, item: OaCalendarTypeBean) {
                // Color.parseColor throws IllegalArgumentException when itemExtendValue is not a
                // colour string such as "#FF5722".
                holder.setText(R.id.tv_name, item.itemName)
                    .setBackgroundColor(R.id.iv, Color.parseColor(item.itemExtendValue))
            }
        }
        return binding!!.root
    }

    override fun setUiBeforShow() {
        binding!!.tvCancel.setOnClickListener { dismiss() }
        binding!!.recycle.layoutManager = LinearLayoutManager(mContext)
        // The adapter is filled with list below, so a row's position is also its index in list.
        adapter!!.setOnItemClickListener { _, view, position ->
            call?.invoke(list[position])
            dismiss()
        }
        (binding!!.recycle.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding!!.recycle.adapter = adapter
        adapter!!.setList(list)
    }

}
