/*
 * Shows a bottom sheet with a link-capable text body and a close button, reusing one weakly held
 * instance per Context. Callers get the dialog from getInstance and pass text to setData. setData
 * shows the dialog first, so onCreateView has created binding before the text is written. Each
 * time the dialog attaches to a window, onAttachedToWindow stretches the window to the screen
 * width.
 */
package com.zm.oa_android.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogJobRequirementsBinding
import java.lang.ref.WeakReference

class JobRequirements(val mContext: Context) :
    BottomBaseDialog<JobRequirements?>(mContext) {
    private lateinit var binding: DialogJobRequirementsBinding

    companion object {
        /**
         * Held weakly, so the cached dialog and its Context can be garbage collected; a cleared
         * reference just leads to a new instance.
         */
        private var instanceRef: WeakReference<JobRequirements?>? = null
        fun getInstance(context: Context): JobRequirements {
            var instance = instanceRef?.get()
            // A new dialog replaces the cached one when it was collected or was built for another
            // Context, so a caller never gets a dialog tied to a different Context.
            if (instance == null || instance.mContext != context) {
                instance = JobRequirements(context)
                instanceRef = WeakReference(instance)
            }
            return instance
        }
    }

    override fun onCreateView(): View {
        binding = DialogJobRequirementsBinding.bind(
            View.inflate(
                context,
                R.layout.dialog_job_requirements,
                null
            )
        )
        return binding.root
    }

    override fun setUiBeforShow() {
        val layoutParams = binding.root.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.root.layoutParams = layoutParams
        binding.close.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })

        // Lets link spans in the content text respond to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    init {
        heightScale(0.4f)
        setCanceledOnTouchOutside(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window!!.attributes.apply {
            width = DisplayUtils.getScreenWidth(mContext)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }
    }

    fun setData(content: String) {
        // Must come before writing the text: binding only exists once showing has created the
        // view.
        show()
        binding.content.text = content
    }

}
