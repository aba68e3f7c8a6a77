/*
 * Lets the user set or change a six-digit wage slip password, typed twice. The mode comes from the
 * "type" extra, and the WagesModel obtained in initView handles the request. The click listeners
 * toggle how each field is shown and check both inputs before calling loadWagesSetting.
 * modelChange reacts to the wagesSetting result: in CREATE mode it opens WagesInputPwdActivity,
 * and in every case it closes this screen.
 */
package com.zm.oa_android.activity.wages

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityWagesSettingBinding
import com.zm.oa_android.model.WagesModel
import com.zm.oa_android.network.BaseObserver

class WagesSettingActivity : BaseActivity<ActivityWagesSettingBinding>() {
    private lateinit var model: WagesModel

    private var eyesOpen = false
    var confirmOpen = false
    private lateinit var wagesSetOrUpload: WageSetOrUpload
    override fun initView() {
        binding.bar.commonlyTitle.text = "工资条"
        model = ViewModelProvider(this)[WagesModel::class.java]
        model.attachLoading(showLoading())
        // Casting to a non-null type means a missing "type" extra throws here.
        wagesSetOrUpload = intent.getSerializableExtra("type") as WageSetOrUpload
    }

    override fun setClickListener() {
        binding.pwd.setOnFocusChangeListener { _, hasFocus ->
            binding.pwd.setShowCursor(hasFocus)
        }
        binding.confirm.setOnFocusChangeListener { _, hasFocus ->
            binding.confirm.setShowCursor(hasFocus)
        }
        // Input mode 4 shows the digits, 1 masks them
        binding.pwdEyes.setOnClickListener {
            // Each tap flips the state, and the field's input mode and the icon both follow it.
            eyesOpen = !eyesOpen
            binding.pwd.setInputMode(if (eyesOpen) 4 else 1)
            binding.pwdEyes.setImageResource(if (eyesOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        binding.confirmEyes.setOnClickListener {
            // The confirm field keeps its own visibility flag, separate from the password field's.
            confirmOpen = !confirmOpen
            binding.confirm.setInputMode(if (confirmOpen) 4 else 1)
            binding.confirmEyes.setImageResource(if (confirmOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        binding.button.setOnClickListener {
            val pwd = binding.pwd.text.toString()
            val sure = binding.confirm.text.toString()
            // The checks run in order and the first failure shows a toast and stops. For example,
            // a five-character password is rejected before the confirm field is read. The length
            // check counts characters and does not check that they are digits.
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码")
                return@setOnClickListener
            }
            if (pwd.length != 6) {
                ToastUtils.show("密码长度不正确")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(sure)) {
                ToastUtils.show("请输入确认密码")
                return@setOnClickListener
            }
            if (sure.length != 6) {
                ToastUtils.show("确认密码长度不正确")
                return@setOnClickListener
            }
            if (pwd != sure) {
                ToastUtils.show("两次输入不一致")
                return@setOnClickListener
            }
            // Both strings are sent, and at this point they are known to be equal.
            model.loadWagesSetting(wagesSetOrUpload, pwd, sure)
        }
    }

    override fun modelChange() {
        model.wagesSetting.observe(this, object : BaseObserver<Any>() {
            override fun onToast(msg: String) {
                // Only CREATE mode goes on to WagesInputPwdActivity, passing CREATE along. Any
                // other mode just shows a success toast.
                if (wagesSetOrUpload == WageSetOrUpload.CREATE) {
                    ToastUtils.show("设置密码成功")
                    val intent = Intent(this@WagesSettingActivity, WagesInputPwdActivity::class.java)
                    intent.putExtra("type", WageSetOrUpload.CREATE)
                    startActivity(intent)
                }else {
                    ToastUtils.show("修改密码成功")
                }
                finish()
            }

            override fun onReset() {
                // Clears the model's loading flag.
                model.loading.value = false
            }
        })
    }

    override fun isWatermark(): Int {
        return 0
    }
}
