/*
 * Shows a full-width guide dialog whose single button runs the caller's follow callback and then
 * closes the dialog.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogMainHomeGuideBinding

class MainHomeGuide(context: Context, val follow:()-> Unit) :
    BaseDialog<MainHomeGuide?>(context) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On every attach, the window is stretched to the screen width and its height is sized to
        // the content.
        window!!.attributes.apply {
            width = DisplayUtils.getScreenWidth(mContext)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
    }

    private lateinit var binding: DialogMainHomeGuideBinding

    override fun onCreateView(): View {
        // The back key can cancel the dialog, but taps outside the content cannot.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        binding = DialogMainHomeGuideBinding.bind(View.inflate(mContext, R.layout.dialog_main_home_guide, null))
        return binding.root
    }

    override fun setUiBeforShow() {
        binding.apply {
            button.setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View?) {
                    // The callback runs before dismiss, and only from this button; closing with
                    // the back key skips it.
                    follow.invoke()
                    dismiss()
                }

            })
        }
    }

}
