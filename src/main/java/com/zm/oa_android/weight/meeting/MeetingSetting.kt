/*
 * Shows a bottom-sheet dialog with edit and cancel buttons. Each tap is forwarded to
 * MeetingSettingCall and then closes the dialog. The layout is bound in onCreateView, and the
 * lateinit binding must be set before setUiBeforShow wires the listeners. On attach, the window is
 * stretched to the full screen width.
 */
package com.zm.oa_android.weight.meeting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.flyco.dialog.widget.base.BottomBaseDialog
import com.ld.base.utils.DisplayUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogMeetingSettingBinding

class MeetingSetting constructor(
    context: Context,
    private val call: MeetingSettingCall
) : BottomBaseDialog<MeetingSetting>(context) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if the dialog has no window at attach time.
        val params = getWindow()!!.attributes
        // The window spans the screen width, and its height follows the content.
        params.width = DisplayUtils.getScreenWidth(mContext)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        getWindow()!!.attributes = params
    }

    private lateinit var binding: DialogMeetingSettingBinding

    override fun onCreateView(): View {
        val root = LayoutInflater.from(mContext).inflate(R.layout.dialog_meeting_setting, null)
        binding = DialogMeetingSettingBinding.bind(root)
        return binding.root
    }

    override fun setUiBeforShow() {
        binding.edit.setOnClickListener {
            // The callback runs before dismiss, so it fires even though the dialog closes right
            // after.
            call.onEdit()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            call.onCancel()
            dismiss()
        }
    }

    /**
     * Exactly one of these methods fires per button tap.
     */
    interface MeetingSettingCall {
        fun onEdit()
        fun onCancel()
    }
}
