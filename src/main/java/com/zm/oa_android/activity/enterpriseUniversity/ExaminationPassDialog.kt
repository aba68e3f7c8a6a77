/*
 * Shows the passed-exam result dialog, the success counterpart of the no-pass dialog: a scaled
 * popup that ignores outside touches, has a close button, and shows a score hint that
 * setHintFraction fills in after the view is built.
 */
package com.zm.oa_android.activity.enterpriseUniversity

import android.app.Activity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogExaminationPassBinding

/**
 * description:考试成绩 通过对话框
 */
class ExaminationPassDialog(context: Activity): BaseDialog<ExaminationPassDialog>(context) {
    private lateinit var binding: DialogExaminationPassBinding

    init {
        this.widthScale(0.8f)
        this.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(): View {
        binding = DialogExaminationPassBinding.bind(View.inflate(context, R.layout.dialog_examination_pass, null))
        return binding.root
    }

    override fun setUiBeforShow() {

        val param = window?.attributes

        // Sets the window to the full screen width and a content-wrapping height before it is
        // displayed.
        param?.width = DisplayUtils.getScreenWidth(mContext)
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.attributes = param

        binding.close.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })
    }

    fun setHintFraction(fraction: String) {
        // Needs onCreateView to have run first, since binding is lateinit; the score goes into the
        // same HTML-formatted resource that the failure dialog uses.
        binding.hint.text = Html.fromHtml(this@ExaminationPassDialog.context.getString(R.string.examination_dialog_text, StringUtils.subZeroAndDot(fraction)))
    }
}
