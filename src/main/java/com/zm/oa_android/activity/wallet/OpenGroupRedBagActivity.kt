/*
 * Shows a group red envelope and lets the user open it. The envelope JSON comes in through the
 * intent, its images are loaded, and WalletAccountModel is asked for its current status. That
 * status decides what happens next: jump to the details screen, show the open button, or show a
 * "gone" or "expired" message. Pressing open checks that Alipay is installed and bound, running an
 * authorization chain first if it is not, then spins the button while the split request runs.
 * initView creates model, anim and putKey, which the click handlers and observers depend on.
 */
package com.zm.oa_android.activity.wallet

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.AuthTask
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.config.GlideApp
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.AnimUtil
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagMessageBean
import com.zm.oa_android.activity.WebActivity
import com.zm.oa_android.databinding.ActivityOpenRedBagBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import org.json.JSONObject

/**
 * 描述：拆群红包
 */

class OpenGroupRedBagActivity : BaseActivity<ActivityOpenRedBagBinding>() {

    /**
     * Touch-down coordinates, compared against the touch-up position in onTouchEvent to detect a
     * tap.
     */
    var x = 0f
    var y = 0f
    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    /**
     * Every request in this screen goes through this model, and its LiveData fields feed the
     * observers in modelChange.
     */
    lateinit var model: WalletAccountModel
    private lateinit var anim: ObjectAnimator

    //红包数据
    private lateinit var redBagData: String

    //列表中的位置
    private var redBagPosition: Int = 0

    //红包数据 对象
    private lateinit var dataBean: RedBagMessageBean.RedBagBean


    /**
     * The activity only receives touches that no view consumed, so this handles taps on the empty
     * area around the envelope. A tap closes the screen when both deltas are under 30 px: down at
     * (100,200) and up at (120,210) gives 20 and 10 and closes; up at (140,200) gives 40 and does
     * not.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                x = event.x
                y = event.y
            }
            MotionEvent.ACTION_UP -> {
                // 判断滑动的距离
                if (Math.abs(event.x - x) < 30 && Math.abs(event.y - y) < 30) {
                    finish()
                }
            }
            else -> {
            }
        }
        // The event is always passed on, whether or not the screen was closed.
        return super.onTouchEvent(event)
    }


    /**
     * Built as userId_redEnvelopeId, so user "u1" and envelope "r9" give "u1_r9". The "_rob"
     * suffix is added for opened envelopes, and the bare key is used for emptied or expired ones.
     */
    private lateinit var putKey: String

    override fun initView() {
        redBagData = intent.getStringExtra("red_bag_data").toString()
        redBagPosition = intent.getIntExtra("red_bag_position", 0)
        // An empty payload shows an error toast and closes the screen.
        if (StringUtils.isEmpty(redBagData) || redBagData == JSONObject.NULL) {
            ToastUtils.show("红包数据出错")
            finish()
        }
        dataBean =
            GsonUtils.getInstance().fromJson(redBagData, RedBagMessageBean.RedBagBean::class.java)
        // Placeholder and error both reuse the image already in the layout, so the default artwork
        // stays visible if the URL fails to load.
        GlideApp.with(this)
            .load(dataBean.redInfoUrl)
            .placeholder(binding.redBagImage.drawable)
            .error(binding.redBagImage.drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .centerInside()
            .into(binding.redBagImage)

        putKey = MKVManger.getUserId() + "_" + dataBean.redEnvelopeId

        model = ViewModelProvider(this).get(WalletAccountModel::class.java)
        // The loading indicator follows model.loading, which the observers' onReset callbacks set
        // back to false.
        model.attachLoading(showLoading())
        // Asks for the envelope's current status before the user can act; the answer arrives in
        // the robRedBag observer.
        model.loadRobRedBag(dataBean.redEnvelopeId)

        // Only creates the animator; it starts once Alipay binding is confirmed.
        rotationY()

        GlideApp.with(this)
            .load(dataBean.headIcon)
            .placeholder(binding.avatar.drawable)
            .error(binding.avatar.drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.avatar)
        binding.name.text = "${dataBean.sendName}发出的红包"
    }

    override fun setClickListener() {
        // An empty listener makes the image clickable, so taps on it are consumed and do not reach
        // onTouchEvent's tap-to-close.
        binding.redBagImage.setOnClickListener {}
        binding.close.setOnClickListener {
            finish()
        }
        binding.details.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                toOpenDetails()
            }
        })
        // The button is disabled before the binding check so repeated taps cannot start parallel
        // requests; the observers enable it again.
        binding.open.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                if (WalletUtils.isAliPayNotInstalled(this@OpenGroupRedBagActivity)) {
                    ToastUtils.show("请先安装支付宝")
                    return
                }
                model.loading.value = true
                binding.open.isEnabled = false
                model.loadAliIsBinding()
            }
        })
    }

    override fun modelChange() {
        // When Alipay is bound, the button spins and the split request is sent. When it is not, a
        // dialog offers the agreement page and an authorize action, and dismissing the dialog
        // enables the button again.
        model.aliIsBinding.observe(this, object : BaseObserver<Boolean>() {

            override fun onSuccess(t: Boolean) {
                when (t) {
                    true -> {
                        binding.open.isEnabled = false
                        // -1 makes the rotation repeat indefinitely until the split observer's
                        // onReset sets the count back to 0.
                        anim.repeatCount = -1
                        anim.start()
                        model.loadSplitRedBag(dataBean.redEnvelopeId)
                    }
                    false -> {
                        val authDialog = WalletUtils.showDialog(this@OpenGroupRedBagActivity, {
                            WebActivity.newInstance(
                                this@OpenGroupRedBagActivity,
                                "绑定支付宝账号授权协议",
                                RetrofitHelper.getAlipayPrivacyPolicy()
                            )
                        }, {
                            //去授权
                            //请求授权接口
                            model.loading.value = true
                            model.loadAuthAliCall()
                        })
                        authDialog.setOnDismissListener {
                            binding.open.isEnabled = true
                        }
                    }
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        // The authorization string from the server is handed to Alipay's AuthTask inside the
        // model. The outcome comes back through authAliLiveData, which triggers the binding
        // request.
        model.authAliCall.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                model.authAli(AuthTask(this@OpenGroupRedBagActivity), t)
            }
        })

        model.authAliLiveData.observe(this) {
            binding.open.isEnabled = true
            model.loadAuthAliBinding(it)
        }

        // Only reports the binding result with a toast; the user has to press open again to
        // continue.
        model.authAliBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                binding.open.isEnabled = true
                when (t) {
                    true -> {
                        WalletUtils.showSuccessToast("授权成功")
                    }
                    false -> {
                        WalletUtils.showFailToast("授权失败")
                    }
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        // Handles the first status query. "1" marks the envelope as opened and goes to details.
        // "4" reveals the open button with the envelope title, or a default greeting when the
        // title is empty. "2" and "3" record the envelope as finished and show the "all taken" or
        // "expired" text. Any other value changes nothing, and failures, warnings and toasts all
        // close the screen.
        model.robRedBag.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                if (StringUtils.isEmpty(t)) return
                when (t) {
                    "1" -> {
                        MKVUtils.putBoolean(putKey + "_rob", true)
                        // Posts the list position on a channel named by that same position, so
                        // position 3 posts 3 on key "3".
                        LiveEventBus.get<Int>("" + redBagPosition).post(redBagPosition)
                        toOpenDetails()
                    }
                    "4" -> {
                        binding.open.visibility = View.VISIBLE
                        binding.title.text =
                            if (StringUtils.isEmpty(dataBean.title)) "恭喜发财 大吉大利" else dataBean.title
                        binding.redBagLayout.visibility = View.VISIBLE
                        AnimUtil.animAlphaAndScale(this@OpenGroupRedBagActivity, binding.redBagLayout, 300)
                        binding.close.visibility = View.VISIBLE
                    }
                    "2", "3" -> {
                        MKVUtils.putBoolean(putKey, true)
                        LiveEventBus.get<Int>("" + redBagPosition).post(redBagPosition)
                        binding.title.text = if (t == "2") {
                            "手慢了，红包已经抢完了"
                        } else {
                            "该红包已过期"
                        }
                        binding.redBagLayout.visibility = View.VISIBLE
                        AnimUtil.animAlphaAndScale(this@OpenGroupRedBagActivity, binding.redBagLayout, 300)
                        binding.close.visibility = View.VISIBLE
                    }
                }
            }


            override fun onReset() {
                model.loading.value = false
            }

            override fun onFailure(code: Int, msg: String) {
                ToastUtils.show(msg)
                finish()
            }

            override fun onWarning(code: Int, msg: String) {
                ToastUtils.show(msg)
                finish()
            }

            override fun onToast(msg: String?) {
                ToastUtils.show(msg)
                finish()
            }
        })

        // Reads the raw response so error codes can be checked. Code 40006 shows the server
        // message in a dialog that closes the screen on dismiss. For other non-zero codes, an
        // empty requestError result gives a plain toast; otherwise the whole view is hidden behind
        // a fixed daily-limit dialog.
        model.splitRedBag.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(apiResponse: BaseCodeBean<String>) {
                val code = apiResponse.code
                if (code != 0) {
                    if (code == 40006) {
                        val dialog = BottomDialog.showTitleDialogOne(
                            this@OpenGroupRedBagActivity,
                            "提示",
                            apiResponse.msg,
                            "我知道了"
                        )
                        val window = dialog.window
                        window?.setDimAmount(0.5f)
                        dialog.setOnDismissListener {
                            finish()
                        }
                        dialog.show()
                        return
                    }
                    val errorMsg = WalletUtils.requestError(apiResponse.code, apiResponse.msg)
                    if (errorMsg.isNullOrEmpty()) {
                        ToastUtils.show(apiResponse.msg)
                    } else {
                        binding.root.visibility = View.GONE
                        WalletUtils.showSingBtnDialog(
                            this@OpenGroupRedBagActivity,
                            "领取次数已达上限",
                            "单日最多可以领取100笔，单日同一人红包最多领取10笔。",
                            "我知道了"
                        ) {
                            finish()
                        }
                    }
                } else {
                    // With code 0, "1" and "5" go to details, and "2" and "3" show the final text
                    // in place. Any other result goes to details only when it is empty.
                    when (val result = apiResponse.data) {
                        "1", "5" -> {
                            MKVUtils.putBoolean(putKey + "_rob", true)
                            LiveEventBus.get<Int>("" + redBagPosition).post(redBagPosition)
                            toOpenDetails()
                        }
                        "2", "3" -> {
                            MKVUtils.putBoolean(putKey, true)
                            LiveEventBus.get<Int>("" + redBagPosition).post(redBagPosition)
                            binding.title.text = if (result == "2") {
                                "手慢了，红包已经抢完了"
                            } else {
                                "该红包已过期"
                            }
                            AnimUtil.animAlphaAndScale(this@OpenGroupRedBagActivity, binding.redBagLayout, 300)
                            // Cancelling leaves the button partway through a turn, so its rotation
                            // is reset to 0 before it is hidden.
                            anim.cancel()
                            binding.open.rotationY = 0f
                            binding.open.visibility = View.GONE
                        }
                        else -> {
                            if (StringUtils.isEmpty(result)) {
                                toOpenDetails()
                            }
                        }
                    }
                }
            }

            // Setting the repeat count to 0 lets the current 700 ms turn finish and then stop, and
            // the button becomes usable again.
            override fun onReset() {
                model.loading.value = false
                anim.repeatCount = 0
                binding.open.isEnabled = true
            }

            // Warnings from the split request trigger no UI here, unlike robRedBag, where they
            // close the screen.
            override fun onWarning(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Passes the envelope id and background URL to the details screen, then closes this one so
     * Back does not return to it.
     */
    private fun toOpenDetails() {
        val intent = Intent(
            this@OpenGroupRedBagActivity,
            OpenGroupRedBagDetailsActivity::class.java
        )
        intent.putExtra("red_bag_id", dataBean.redEnvelopeId)
        intent.putExtra("red_bag_back_url", dataBean.backgroundsUrl)
        startActivity(intent)
        finish()
    }

    private fun rotationY() {
        //属性动画的使用
        anim = ObjectAnimator.ofFloat(binding.open, "rotationY", 1f, 358F).setDuration(700)
    }

    /**
     * Every close path, including taps, the close button and dialogs, goes through here, so the
     * exit animation is always suppressed.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animator so an indefinitely repeating rotation does not keep running after the
        // activity is destroyed.
        anim.cancel()
    }

    override fun isWatermark(): Int = 0
}
