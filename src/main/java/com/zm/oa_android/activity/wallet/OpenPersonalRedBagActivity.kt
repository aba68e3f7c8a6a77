/*
 * Shows a received personal red packet, checks its status on open, and lets the user claim it
 * through a bound Alipay account. initView parses the packet JSON from the intent, loads the
 * images, and asks WalletAccountModel for the packet's status. modelChange wires the model's
 * LiveData so that each server reply triggers the next step. The open button checks that Alipay is
 * installed, then whether an account is bound: if it is, the claim request runs while the button
 * spins; if not, an authorization chain binds the account first. The claim result either opens the
 * details page, shows the packet in its other state, or shows a dialog or toast.
 */
package com.zm.oa_android.activity.wallet

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import com.ld.base.utils.LogUtils
import com.ld.base.utils.MKVUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.StringUtils
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedBagPersonalMessageBean
import com.zm.oa_android.activity.WebActivity
import com.zm.oa_android.databinding.ActivityOpenRedBagBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import org.json.JSONObject

class OpenPersonalRedBagActivity : BaseActivity<ActivityOpenRedBagBinding>() {
    /**
     * Created in initView through ViewModelProvider, so it is tied to this activity's lifecycle;
     * its loading flag is turned on before requests and cleared in each observer's onReset.
     */
    private lateinit var model: WalletAccountModel
    /**
     * Built once by rotationY() in initView and started only after the binding check succeeds;
     * onDestroy cancels it, which assumes initView has already run.
     */
    private lateinit var anim: ObjectAnimator
    private lateinit var dataBean: RedBagPersonalMessageBean.RedBagBean
    /**
     * Used as the LiveEventBus channel name and as the posted value, so only subscribers of that
     * same position string receive the update.
     */
    private var redBagPosition = 0
    private lateinit var extraData: String
    private lateinit var putKey: String
    /**
     * Closes the page on a tap. For example, down at (100,200) and up at (120,215) moves 20 and 15
     * pixels, both under 30, so it finishes; up at (140,200) moves 40 and does not. Taps on
     * redBagImage are consumed by its empty click listener and never reach this method.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // x and y are the public fields declared near rotationY(); they hold the last
                // ACTION_DOWN position.
                x = event.x
                y = event.y
            }
            MotionEvent.ACTION_UP -> if (Math.abs(event.x - x) < 30 && Math.abs(event.y - y) < 30) {
                finish()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setStatus() {
        StatusBarUtils.setStatusBarTransparen(this)
    }

    override fun initView() {
        // getStringExtra returns null when the extra is absent, and Kotlin's toString() on a null
        // value gives the text "null", so extraData is never a Kotlin null.
        extraData = intent.getStringExtra("red_bag_data").toString()
        redBagPosition = intent.getIntExtra("red_bag_position", 0)
        if (StringUtils.isEmpty(extraData)) {
            ToastUtils.show("红包数据出错")
            finish()
        } else if (extraData == JSONObject.NULL) {
            ToastUtils.show("红包数据出错")
            finish()
        }
        dataBean = GsonUtils.getInstance().fromJson(
            extraData,
            RedBagPersonalMessageBean.RedBagBean::class.java
        )
        // The placeholder and the error image reuse the drawable already in the layout, so the
        // default art stays visible while loading or if the URL fails.
        GlideApp.with(this)
            .load(dataBean.redInfoUrl)
            .placeholder(binding.redBagImage.drawable)
            .error(binding.redBagImage.drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .centerInside()
            .into(binding.redBagImage)
        binding.details.visibility = View.GONE
        // The user id and envelope id together make the storage key, so flags are kept per user
        // and per packet; the status handlers store either this key or this key plus "_rob".
        putKey = "${MKVManger.getUserId()}_${dataBean.redEnvelopeId}"
        model = ViewModelProvider(this).get(WalletAccountModel::class.java)
        model.attachLoading(showLoading())
        // The reply arrives in the personalRedBagStatus observer, and that observer decides which
        // view to reveal.
        model.loadPersonalRedBagStatus(dataBean.redEnvelopeId)
        // The animator must exist before any observer can call anim.start() or anim.cancel().
        rotationY()
        GlideApp.with(this).load(dataBean.headIcon).placeholder(binding.avatar.drawable)
            .error(binding.avatar.drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.avatar)
        // The suffix depends on whether the current user's IM encode equals the sender's encode,
        // so the same packet reads differently for its sender.
        binding.name.text =
            dataBean.sendName + if (MKVManger.getIMEnCode() == dataBean.sendEncode) "发出的红包" else "发来的红包"
    }

    override fun setClickListener() {
        // Consume taps on the image so they don't reach onTouchEvent and close the page
        binding.redBagImage.setOnClickListener { }
        binding.close.setOnClickListener { finish() }
        binding.open.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                if (WalletUtils.isAliPayNotInstalled(this@OpenPersonalRedBagActivity)) {
                    ToastUtils.show("请先安装支付宝")
                    return
                }
                // The button stays disabled until an observer re-enables it, which blocks repeated
                // requests while one is in flight.
                model.loading.value = true
                binding.open.isEnabled = false
                model.loadAliIsBinding()
            }
        })
    }

    /**
     * Finishing after startActivity keeps this page out of the back stack, so Back does not return
     * to an already claimed packet.
     */
    private fun toOpenDetails() {
        val intent = Intent(this, OpenPersonalRedBagDetailsActivity::class.java)
        intent.putExtra("red_bag_id", dataBean.redEnvelopeId)
        LogUtils.v("-------------->>" + dataBean.backgroundsUrl)
        intent.putExtra("red_bag_back_url", dataBean.backgroundsUrl)
        startActivity(intent)
        finish()
    }

    override fun modelChange() {
        // A true value starts the infinite spin and sends the claim request. A false value shows
        // the binding dialog: its first action opens the agreement page, and its second starts
        // authorization.
        model.aliIsBinding.observe(this,object:BaseObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
                if (t) {
                    binding.open.isEnabled = false
                    anim.start()
                    anim.repeatCount = ValueAnimator.INFINITE
                    model.loadSplitPersonalRedBag(dataBean.redEnvelopeId)
                } else {
                    val dialog = WalletUtils.showDialog(this@OpenPersonalRedBagActivity, {
                        WebActivity.newInstance(
                            this@OpenPersonalRedBagActivity,
                            "绑定支付宝账号授权协议",
                            RetrofitHelper.getAlipayPrivacyPolicy()
                        )
                    }, {
                        model.loading.value = true
                        model.loadAuthAliCall()
                    })
                    // Dismissing the dialog in any way re-enables the open button.
                    dialog.setOnDismissListener {
                        binding.open.isEnabled = true
                    }
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        // The authorization chain runs authAliCall, then authAli with an AuthTask, then
        // authAliLiveData, then loadAuthAliBinding, and finally authAliBinding toasts the outcome.
        // The user must press open again to claim.
        model.authAliCall.observe(this,object:BaseObserver<String>(){
            override fun onSuccess(t: String) {
                model.authAli(AuthTask(this@OpenPersonalRedBagActivity), t)
            }
        })
        model.authAliLiveData.observe(this) {
            binding.open.isEnabled = true
            model.loadAuthAliBinding(it)
        }
        model.authAliBinding.observe(this,object:BaseObserver<Boolean>(){
            override fun onSuccess(t: Boolean) {
                binding.open.isEnabled = true
                if (t) {
                    WalletUtils.showSuccessToast("授权成功")
                } else {
                    WalletUtils.showFailToast("授权失败")
                }
            }

            override fun onReset() {
                model.loading.value = false
            }
        })
        // A failure, a warning or a toast reply closes the page after showing the message. Only
        // onSuccess keeps the page open.
        model.personalRedBagStatus.observe(this,object:BaseObserver<String>(){
            override fun onReset() {
                model.loading.value = false
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
                finish()
            }

            override fun onWarning(code: Int, msg: String?) {
                ToastUtils.show(msg)
                finish()
            }

            override fun onToast(msg: String?) {
                ToastUtils.show(msg)
                finish()
            }

            override fun onSuccess(t: String) {
                if (StringUtils.isEmpty(t)) {
                    return
                }
                // For "1", the code sets the "_rob" flag, notifies the list and opens the details
                // page. For "3", it sets the plain flag, notifies the list and shows the expired
                // title with the close button. For "4", it shows the open button with the packet
                // title or a default greeting. Any other value changes nothing.
                when (t) {
                    "1" -> {
                        MKVUtils.putBoolean(putKey + "_rob", true)
                        LiveEventBus.get<Int>("" + redBagPosition)
                            .post(redBagPosition)
                        toOpenDetails()
                    }
                    "3" -> {
                        MKVUtils.putBoolean(putKey, true)
                        LiveEventBus.get<Int>("" + redBagPosition)
                            .post(redBagPosition)
                        binding.title.text = "该红包已过期"
                        binding.redBagLayout.visibility = View.VISIBLE
                        AnimUtil.animAlphaAndScale(this@OpenPersonalRedBagActivity, binding.redBagLayout, 300)
                        binding.close.visibility = View.VISIBLE
                    }
                    "4" -> {
                        binding.open.visibility = View.VISIBLE
                        binding.title.text = if (StringUtils.isEmpty(dataBean.title)) "恭喜发财 大吉大利" else dataBean.title
                        binding.redBagLayout.visibility = View.VISIBLE
                        AnimUtil.animAlphaAndScale(this@OpenPersonalRedBagActivity, binding.redBagLayout, 300)
                        binding.close.visibility = View.VISIBLE
                    }
                }
            }

        })
        // onReset sets repeatCount to 0, so the spin stops after its current turn instead of being
        // cut off, and it re-enables the button.
        model.splitPersonalRedBag.observe(this,object:BaseObserver<String>(){
            override fun onReset() {
                model.loading.value = false
                anim.repeatCount = 0
                binding.open.isEnabled = true
            }

            // This override receives the whole BaseCodeBean, so the handler can branch on the
            // business code as well as the data.
            override fun onSuccess(apiResponse: BaseCodeBean<String>) {
                when (apiResponse.code) {
                    0 -> {
                        val data = apiResponse.data
                        if (StringUtils.isEmpty(data)) {
                            toOpenDetails()
                        }
                        when (data) {
                            "1", "5" -> {
                                MKVUtils.putBoolean(putKey + "_rob", true)
                                LiveEventBus.get<Int>("" + redBagPosition)
                                    .post(redBagPosition)
                                toOpenDetails()
                            }
                            "3" -> {
                                MKVUtils.putBoolean(putKey, true)
                                LiveEventBus.get<Int>("" + redBagPosition)
                                    .post(redBagPosition)
                                binding.title.text = "该红包已过期"
                                AnimUtil.animAlphaAndScale(this@OpenPersonalRedBagActivity, binding.redBagLayout, 300)
                                // The spin is cancelled and the rotation reset to 0, so the hidden
                                // button does not stay at an angle.
                                anim.cancel()
                                binding.open.rotationY = 0f
                                binding.open.visibility = View.GONE
                            }
                        }
                    }
                    // The server's own message is shown, and closing the dialog closes the page.
                    40006 -> {
                        val dialog = BottomDialog.showTitleDialogOne(
                            this@OpenPersonalRedBagActivity,
                            "提示",
                            apiResponse.msg,
                            "我知道了"
                        )
                        dialog.window?.let {
                            it.setDimAmount(0.5f)
                        }
                        dialog.setOnDismissListener {
                            finish()
                        }
                        dialog.show()
                    }
                    else -> {
                        // When requestError returns text, the root view is hidden and a fixed
                        // daily-limit dialog is shown instead of that text; its button closes the
                        // page. Otherwise the server message is shown as a toast.
                        val errorContent = WalletUtils.requestError(apiResponse.code, apiResponse.msg)
                        if (!errorContent.isNullOrEmpty()) {
                            binding.root.visibility = View.GONE
                            WalletUtils.showSingBtnDialog(
                                this@OpenPersonalRedBagActivity,
                                "领取次数已达上限",
                                "单日最多可以领取100笔，单日同一人红包最多领取10笔。",
                                "我知道了"
                            ) {
                                finish()
                            }
                        } else {
                            ToastUtils.show(apiResponse.msg)
                        }
                    }
                }
            }

            override fun onWarning(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Passing 0,0 to overridePendingTransition removes the exit animation for every finish() call
     * in this class.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    var x = 0f
    var y = 0f
    /**
     * The animation turns the open button from 1 to 358 degrees about the Y axis in 700 ms. This
     * method only builds it; modelChange starts it.
     */
    private fun rotationY() {
        anim = ObjectAnimator.ofFloat(
            binding.open, "rotationY", 1f, 358f
        ).setDuration(700)
    }

    override fun onDestroy() {
        super.onDestroy()
        anim.cancel()
    }

    /**
     * Returns 0 for the base class's isWatermark hook.
     */
    override fun isWatermark(): Int {
        return 0
    }
}
