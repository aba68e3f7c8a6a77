/*
 * Entry screen for viewing wage slips, protected by a six-character security password. On opening,
 * it asks the model whether a password still has to be created. If so, it opens
 * WagesSettingActivity in CREATE mode and closes; otherwise it shows the input area and the
 * button. Submitting a valid password loads the wage list, which is passed to WagesListActivity
 * while this screen stays open, and the forget link leads to the SMS code screen instead.
 */
package com.zm.oa_android.activity.wages

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.ld.base.utils.StringUtils
import com.zm.oa_android.R
import com.zm.oa_android.bean.WagesBean
import com.zm.oa_android.databinding.ActivityWagesInputPwdBinding
import com.zm.oa_android.model.WagesModel
import com.zm.oa_android.network.BaseObserver

class WagesInputPwdActivity : BaseActivity<ActivityWagesInputPwdBinding>() {

    /**
     * Records whether the password text is currently shown. Each tap on the eye flips it, and the
     * input mode and the icon are chosen from it.
     */
    private var eyesOpen: Boolean = false
    private lateinit var model: WagesModel

    override fun initView() {
        binding.bar.commonlyTitle.text = "工资条"
        model = ViewModelProvider(this).get(WagesModel::class.java)
        model.attachLoading(showLoading())

        model.loadWagesFirst()
    }


    override fun setClickListener() {
        binding.pwd.setOnTextChangeListener { _, complete ->
            if (complete) {
                SoftHideKeyBoardUtil.hideSoftInput(binding.pwd)
            }
        }
        //密码显示
        binding.pwdEyes.setOnClickListener {
            eyesOpen = !eyesOpen
            binding.pwd.setInputMode(if (eyesOpen) 4 else 1)
            binding.pwdEyes.setImageResource(if (eyesOpen) R.mipmap.ic_eyes_open else R.mipmap.ic_eyes_close)
        }
        // 忘记密码
        binding.forget.setOnClickListener {
            // Clears the entry before leaving, so coming back from the code screen starts with an
            // empty field.
            binding.pwd.setText("")
            startActivity(WagesInputCodeActivity::class.java)
        }
        //查看
        binding.button.setOnClickListener {
            val pwd = binding.pwd.text.toString()
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.show("请输入密码")
                return@setOnClickListener
            }
            if (pwd.length != 6) {
                ToastUtils.show("密码长度不正确")
                return@setOnClickListener
            }
            model.loadWagesList(pwd)
        }
    }

    override fun modelChange() {
        model.wagesFirst.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    // 设置密码
                    val intent = Intent(this@WagesInputPwdActivity, WagesSettingActivity::class.java)
                    intent.putExtra("type", WageSetOrUpload.CREATE)
                    startActivity(intent)
                    finish()
                } else {
                    // A password already exists in this case, so the input area and the button are
                    // made visible.
                    binding.layout.visibility = View.VISIBLE
                    binding.button.visibility = View.VISIBLE
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })

        model.wagesList.observe(this, object : BaseObserver<List<WagesBean.WagesListBean>>() {
            override fun onSuccess(t: List<WagesBean.WagesListBean>) {
                val intent = Intent(this@WagesInputPwdActivity, WagesListActivity::class.java)
                // Intent extras need an ArrayList, so the list is copied into one, and each item
                // is passed as a Parcelable.
                intent.putParcelableArrayListExtra("wages_list", ArrayList(t))
                startActivity(intent)
                // This screen is not finished, so returning from the list finds the password field
                // cleared.
                binding.pwd.setText("")
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }
}
