/*
 * Shows a dimmed dialog with a title, a scrollable body and one button that closes it, built
 * through chained setters. Tapping outside does not close it. build() shows the dialog, and
 * showing runs onCreateView, which creates binding. setTitles and setContent write into binding,
 * so they must be called after build(), or they hit an uninitialized lateinit. setDisappear only
 * registers a dismiss listener and can be called at any time.
 */
package com.zm.oa_android.dialog

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogFormalBinding

class FormalDialog(val activity: Activity) : BaseDialog<FormalDialog>(activity) {
    private lateinit var binding: DialogFormalBinding

    override fun onCreateView(): View {
        binding = DialogFormalBinding.bind(View.inflate(activity, R.layout.dialog_formal, null))
        return binding.root
    }

    init {
        widthScale(0.85f)
        this.setCanceledOnTouchOutside(false)
        window?.setDimAmount(0.5f)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
    }

    override fun setUiBeforShow() {
//      对话框大小
        window!!.attributes.apply {
            // On each setup this sets the width to the full screen width and lets the height
            // follow the content. Assigning the attributes back is what makes the window apply the
            // edited values.
            width = DisplayUtils.getScreenWidth(mContext)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window!!.attributes = this
        }

        // 设置内容可以滚动
        binding.content.movementMethod = ScrollingMovementMethod()

        //确定
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismiss()
            }
        })

    }

    fun build(): FormalDialog {
        show()
        return this
    }

    fun setTitles(title: String?): FormalDialog {
        binding.title.text = title ?: ""
        return this
    }

    fun setContent(content: String?): FormalDialog {
        binding.content.text = content ?: ""
        return this
    }

    fun setDisappear(disappear: () -> Unit): FormalDialog {
        setOnDismissListener { disappear.invoke() }
        return this
    }

}
