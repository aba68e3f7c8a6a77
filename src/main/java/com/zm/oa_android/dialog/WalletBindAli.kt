/*
 * Builds a confirmation dialog with a title, a message that may contain one tappable range, and
 * one or two buttons. It is configured through chained setters that each return the dialog, and
 * build() shows it. Each button runs its callback and then closes the dialog.
 */
package com.zm.oa_android.dialog

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import com.flyco.dialog.widget.base.BaseDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.ld.base.utils.DisplayUtils
import com.ld.base.utils.ResourceUtils
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.R
import com.zm.oa_android.databinding.DialogWalletBindAliBinding

class WalletBindAli(private val mActivity: Activity) : BaseDialog<WalletBindAli>(mActivity) {
    /**
     * Assigned only in onCreateView, so any setter called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWalletBindAliBinding

    init {
        //背景透明度
        window?.setDimAmount(0.5f)
        // Asks the base dialog for 80% of the screen width; setUiBeforShow later sets the window
        // width to the full screen width.
        widthScale(0.8f)
    }

    override fun onCreateView(): View {
        binding = DialogWalletBindAliBinding.bind(View.inflate(mActivity, R.layout.dialog_wallet_bind_ali, null))
        return binding.root
    }

    override fun setUiBeforShow() {
        val params = window?.attributes
        params?.width = DisplayUtils.getScreenWidth(mContext)
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    fun build(): WalletBindAli {
        show()
        return this
    }

    fun setTitles(title: String): WalletBindAli {
        binding.title.text = title
        return this
    }

    fun setContent(content: String): WalletBindAli {
        binding.content.text = content
        return this
    }

    /**
     * start is inclusive and end is exclusive. For "Read the terms", start 9 and end 14 make
     * "terms" a blue-on-white link. Indices outside the text make setSpan throw.
     */
    fun setContent(content: String, start: Int, end: Int, textClick: () -> Unit): WalletBindAli {
        val ssb = SpannableString(content)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                textClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                //设置文字颜色
                ds.color = ResourceUtils.getColor(R.color.blue)
                //设置文字背景颜色
                ds.bgColor = Color.WHITE
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.content.text = ssb
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun setRightClick(rightClick: () -> Unit): WalletBindAli {
        binding.right.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                rightClick()
                // The caller's action runs first, then the dialog closes.
                dismiss()
            }
        })
        return this
    }

    fun setLeftClick(leftClick: (() -> Unit)?): WalletBindAli {
        binding.left.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // A null callback still lets the button close the dialog.
                leftClick?.invoke()
                dismiss()
            }
        })
        return this
    }

    fun setSingBtn(text: String?): WalletBindAli {
        // A null or empty text leaves the two-button layout unchanged.
        if (!text.isNullOrEmpty()) {
            binding.left.visibility = View.GONE
            binding.verticalLine.visibility = View.GONE
            binding.right.text = text
            //居中
            val layoutParams = binding.right.layoutParams as ConstraintLayout.LayoutParams
            // Anchors the remaining button's start edge to the parent.
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        }
        return this
    }
}
