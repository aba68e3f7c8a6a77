/*
 * Shows the failed-exam result dialog: a popup that ignores outside touches, offers a close
 * button, and displays the score and pass standard that setHintFraction fills in once the view has
 * been built.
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
import com.zm.oa_android.databinding.DialogExaminationNoPassBinding

/**
 * description:考试成绩 未通过对话框
 */
class ExaminationNoPassDialog(context: Activity): BaseDialog<ExaminationNoPassDialog>(context) {
    /**
     * Assigned in onCreateView, so setHintFraction must run after the dialog has created its view,
     * or the lateinit access throws.
     */
    private lateinit var binding: DialogExaminationNoPassBinding

    init {
        this.widthScale(0.65f)
        this.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(): View {
        binding = DialogExaminationNoPassBinding.bind(View.inflate(context, R.layout.dialog_examination_no_pass, null))
        return binding.root
    }

    override fun setUiBeforShow() {
        val param = window?.attributes

        // Sets the window to the full screen width from DisplayUtils, with a height that wraps the
        // content.
        param?.width = DisplayUtils.getScreenWidth(mContext)
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        window?.attributes = param

        binding.close.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })
    }

    fun setHintFraction(fraction: String, standard: String) {
        // The score is formatted into examination_dialog_text and then parsed as HTML, so markup
        // in that resource renders styled; the standard line stays plain text.
        binding.hint.text = Html.fromHtml(this@ExaminationNoPassDialog.context.getString(R.string.examination_dialog_text, StringUtils.subZeroAndDot(fraction)))
        binding.standard.text = this@ExaminationNoPassDialog.context.getString(R.string.examination_standard_text, StringUtils.subZeroAndDot(standard))
    }
}
