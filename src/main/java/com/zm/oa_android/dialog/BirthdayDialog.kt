/*
 * Shows a full-width birthday greeting dialog with a title, scrollable content and one button that
 * closes it. The init block sets the scale, dim level, window type and touch-outside behaviour
 * when the dialog is constructed. onCreateView inflates the layout into binding, and the setters
 * write into that binding. A caller constructs the dialog, calls build() to show it, and then
 * chains setTitles, setContent and setDisappear.
 */
package com.zm.oa_android.dialog

import android.app.Activity
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import com.flyco.dialog.widget.base.BaseDialog
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogBirthdayBinding

class BirthdayDialog(val activity: Activity) :
    BaseDialog<FormalDialog>(activity) {

    /**
     * Assigned only in onCreateView, so setTitles and setContent throw if they run before the view
     * has been created.
     */
    private lateinit var binding: DialogBirthdayBinding

    override fun onCreateView(): View {
        binding = DialogBirthdayBinding.bind(View.inflate(activity, R.layout.dialog_birthday, null))
        return binding.root
    }

    override fun setUiBeforShow() {
        // Sets the window to the full screen width and to the content height.
        val attributes = window!!.attributes
        attributes.width = DisplayUtils.getScreenWidth(mContext)
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window!!.attributes = attributes
        // Lets the content text scroll when it is longer than its view.
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                dismiss()
            }
        })
    }

    init {
        widthScale(0.85f)
        setCanceledOnTouchOutside(false)
        // Dims the activity behind the dialog to half strength.
        window?.setDimAmount(0.5f)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    fun build():BirthdayDialog{
        show()
        return this
    }

    fun setTitles(title: String?):BirthdayDialog{
        // A null title is shown as an empty string.
        binding.title.text = title ?: ""
        return this
    }

    fun setContent(content: String?):BirthdayDialog{
        binding.content.text = content ?: ""
        return this
    }

    fun setDisappear(disappear: (() -> Unit)):BirthdayDialog{
        // Replaces any earlier dismiss listener, so only the last callback passed in runs.
        setOnDismissListener { disappear() }
        return this
    }
}
