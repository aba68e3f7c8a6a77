/*
 * Verifies the user with an SMS code before letting them set a new wages password. On opening, the
 * screen shows the registered phone number in masked form and requests a code at once. Each
 * successful send hides the resend button and starts a 60-second countdown, and the button comes
 * back when the countdown ends. A six-character code is then checked through the model, and on
 * success the screen opens WagesSettingActivity in UPLOAD mode and closes.
 */
package com.zm.oa_android.activity.wages

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.StringUtils
import com.zm.oa_android.databinding.ActivityWagesInputCodeBinding
import com.zm.oa_android.model.WagesModel
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.utli.MKVManger

class WagesInputCodeActivity : BaseActivity<ActivityWagesInputCodeBinding>() {

    private lateinit var model: WagesModel
    /**
     * One timer is created with the activity and reused for every send. It is cancelled in
     * onDestroy so that no tick touches the views after the screen is gone.
     */
    private val timer = MyTimer()

    override fun initView() {
        model = ViewModelProvider(this).get(WagesModel::class.java)
        model.attachLoading(showLoading())
        binding.bar.commonlyTitle.text = "工资条"
        binding.phone.text = getPhone()

        model.loadWagesCode()
    }

    override fun setClickListener() {
        binding.reset.setOnClickListener {
            // Asks for a new code; as on open, the countdown restarts once the request comes back.
            model.loadWagesCode()
        }

        binding.button.setOnClickListener {
            val code = binding.code.text.toString()
            if (StringUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            if (code.length != 6) {
                ToastUtils.show("验证码长度不正确")
                return@setOnClickListener
            }
            model.loadWagesConfirmCode(code)
        }
    }

    override fun modelChange() {
        model.wagesCode.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String) {
                ToastUtils.show("请注意查收短信")
                binding.reset.visibility = View.GONE
                binding.show.visibility = View.VISIBLE
                timer.start()
            }

            override fun onReset() {
                model.loading.value = false
            }
        })

        model.wagesConfirmCode.observe(this, object : BaseObserver<Any?>() {
            override fun onToast(msg: String) {
                val intent = Intent(this@WagesInputCodeActivity, WagesSettingActivity::class.java)
                intent.putExtra("type", WageSetOrUpload.UPLOAD)
                startActivity(intent)
                finish()
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    private fun getPhone(): String {
        val phone = MKVManger.getUserPhone()
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请先绑定手机号")
            finish()
            return ""
        }

        // Keeps the first three characters and the characters at index 9 and 10. An 11-digit
        // number such as 12345678901 therefore shows as 123******01.
        return "已向您系统注册手机号" + (phone.substring(0, 3) + "******" + phone.substring(
            9,
            11
        )) + "发送验证码"
    }


    inner class MyTimer : CountDownTimer(60 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Adds one to the whole seconds left so the first tick reads 60s rather than 59s. For
            // example, 59,990 ms left gives 59 + 1 = 60.
            binding.show.text = "${(millisUntilFinished / 1000 + 1)}s后重新发送"
        }

        /**
         * When the minute is up, the resend button comes back and the countdown text is hidden,
         * reversing what a successful send did.
         */
        override fun onFinish() {
            binding.reset.visibility = View.VISIBLE
            binding.show.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
