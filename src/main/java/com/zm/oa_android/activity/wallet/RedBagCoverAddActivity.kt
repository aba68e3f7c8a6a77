/*
 * Adds a red packet cover by exchanging a code the user types in. A text watcher enables the
 * button only for non-blank input of at least 8 characters. Pressing it hides the keyboard, checks
 * the input again and sends the user id and the text to redFaceUserExchange. Code 0 returns
 * RESULT_OK to the caller and closes, which makes RedBagCoverActivity reload its list. Code 90002
 * shows the server message inline, and any other code shows it as a toast.
 */
package com.zm.oa_android.activity.wallet

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.hjq.toast.ToastUtils
import com.zm.oa_android.databinding.ActivityRedBagCoverAddBinding
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger

class RedBagCoverAddActivity : BaseActivity<ActivityRedBagCoverAddBinding>() {
    override fun initView() {
        binding.bar.commonlyTitle.text = "添加封面"
    }

    override fun setClickListener() {
        binding.input.addTextChangedListener(object : TextWatcherChange() {
            // For example, "1234567" keeps the button disabled at half opacity, while eight
            // characters enable it. Eight spaces still count as blank and keep it disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrBlank() || s.length < 8) {
                    binding.button.alpha = 0.5f
                    binding.button.isEnabled = false
                } else {
                    binding.button.alpha = 1f
                    binding.button.isEnabled = true
                }
            }

        })
        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                SoftHideKeyBoardUtil.hideSoftInput(v)
                val s = binding.input.editableText
                // Empty input is checked again here. It shows the prompt under the field and
                // outlines the field in red instead of sending a request.
                if (s.isNullOrBlank()) {
                    binding.errorMsg.text = "请输入领取号码"
                    binding.inputLayout.setStrokeWidthColor(1f, Color.parseColor("#FD513B"))
                    binding.errorMsg.visibility = View.VISIBLE
                    return
                }
                // The text is sent exactly as typed, without trimming, and the response is
                // observed for this activity's lifecycle.
                RetrofitHelper.getWalletAccountApi()
                    .redFaceUserExchange(MKVManger.getUserId(), s.toString())
                    .observe(this@RedBagCoverAddActivity, object : BaseObserver<String>() {
                        override fun onSuccess(apiResponse: BaseCodeBean<String>) {
                            when (apiResponse.code) {
                                0 -> {
                                    ToastUtils.show("添加成功")
                                    val intent = Intent()
                                    // The intent carries no extras, because the caller checks only
                                    // the result code.
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                                // The server's message is shown under the field in the same red
                                // style as the empty-input error, so the user can correct the code
                                // without leaving.
                                90002 -> {
                                    binding.errorMsg.text = apiResponse.msg
                                    binding.inputLayout.setStrokeWidthColor(1f, Color.parseColor("#FD513B"))
                                    binding.errorMsg.visibility = View.VISIBLE
                                }
                                else -> {
                                    // Any other code shows the message as a toast and keeps the
                                    // screen open.
                                    run { ToastUtils.show(apiResponse.msg) }
                                }

                            }

                        }

                    })

            }

        })
    }
}
