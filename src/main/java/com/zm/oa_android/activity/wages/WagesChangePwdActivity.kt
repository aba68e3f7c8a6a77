/*
 * Lets the user change the six-character wages security password by entering the old password, a
 * new one and a confirmation. initView must run before the listeners and the observer, because
 * both use the model it gets. The submit button checks the three inputs in order and sends them
 * through the model, and the wagesChange observer handles the outcome. On success it closes the
 * wage list screen as well as this one, so the list can only be reached again with the new
 * password.
 */
package com.zm.oa_android.activity.wages

import android.view.View.OnFocusChangeListener
import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.ld.base.AppManager
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.databinding.ActivityWagesChangePwdBinding
import com.zm.oa_android.model.WagesModel
import com.zm.oa_android.network.BaseObserver

class WagesChangePwdActivity : BaseActivity<ActivityWagesChangePwdBinding>() {

    private lateinit var model: WagesModel
    /**
     * Each flag records whether its matching field currently shows its text. Its eye button flips
     * the flag, and the field's input mode and the button's icon are then chosen from it.
     */
    private var oldOpen: Boolean = false
    private var newOpen: Boolean = false
    private var confirmOpen: Boolean = false

    override fun initView() {
        binding.bar.commonlyTitle.text = "设置安全密码"
        model = ViewModelProvider(this).get(WagesModel::class.java)
        model.attachLoading(showLoading())
    }

    override fun setClickListener() {
        // 键盘焦点与光标
        binding.old.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> binding.old.setShowCursor(hasFocus) }
        binding.newPwd.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> binding.newPwd.setShowCursor(hasFocus) }
        binding.confirm.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus -> binding.confirm.setShowCursor(hasFocus) }
        //密码显示
        binding.oldEyes.setOnClickListener {
            oldOpen = !oldOpen
            binding.old.setInputMode(if (oldOpen) 4 else 1)
            binding.oldEyes.setImageResource(if (oldOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        binding.newEyes.setOnClickListener {
            newOpen = !newOpen
            binding.newPwd.setInputMode(if (newOpen) 4 else 1)
            binding.newEyes.setImageResource(if (newOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        binding.confirmEyes.setOnClickListener {
            confirmOpen = !confirmOpen
            binding.confirm.setInputMode(if (confirmOpen) 4 else 1)
            binding.confirmEyes.setImageResource(if (confirmOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        binding.button.setOnClickListener {
            val old = binding.old.text.toString()
            val new = binding.newPwd.text.toString()
            val confirm = binding.confirm.text.toString()
            // The checks run top to bottom and only the first failing one is shown. For example, a
            // five-character old password with an empty new one reports the old password's length.
            // Here only emptiness and a length of exactly six are checked before the request is
            // sent.
            when {
                StringUtils.isEmpty(old) -> {
                    ToastUtils.show("请输入旧密码")
                }
                old.length != 6 -> {
                    ToastUtils.show("旧密码长度不正确")
                }
                StringUtils.isEmpty(new) -> {
                    ToastUtils.show("请输入新密码")
                }
                new.length != 6 -> {
                    ToastUtils.show("新密码长度不正确")
                }
                StringUtils.isEmpty(confirm) -> {
                    ToastUtils.show("请输入确认密码")
                }
                confirm.length != 6 -> {
                    ToastUtils.show("确认密码长度不正确")
                }
                else -> {
                    model.loadWagesChange(old, new, confirm)
                }
            }
        }
    }

    override fun modelChange() {
        model.wagesChange.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String) {
                ToastUtils.show("修改成功，请使用新密码查看")
                // Closes any open wage list through the app-wide activity manager before finishing
                // this screen.
                AppManager.getAppManager().finishActivity(WagesListActivity::class.java)
                finish()
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }
}
