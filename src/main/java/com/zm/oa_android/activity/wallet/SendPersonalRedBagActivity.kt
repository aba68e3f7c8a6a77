/*
 * Screen for sending a red envelope to one person and paying for it with Alipay. initView reads
 * the recipient from the intent and asks WalletAccountModel for the prompt text and the cover
 * list, while the amount watcher keeps totalAmount and the send button in step. Pressing send
 * checks that Alipay is installed, then asks the model whether an Alipay account is bound; if not,
 * a dialog can start authorization through loadAuthAliCall, authAli and loadAuthAliBinding. Once
 * bound, sendRedMap goes to loadSendPersonalRedBag, the returned sign is paid with payAli, and the
 * payment result is reported with redEnvelopeId, finishing on success. The hint texts and the
 * chosen cover are shared through WalletUtils.
 */
package com.zm.oa_android.activity.wallet

import android.graphics.Color
import android.os.Build
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ld.base.activity.BaseActivity
import com.ld.base.statusbarutils.StatusBarUtils
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.ld.base.utils.StringUtils
import com.zm.oa_android.activity.WebActivity
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.databinding.ActivitySendPersonalRedBagBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.SpaceFilter
import java.math.BigDecimal

class SendPersonalRedBagActivity : BaseActivity<ActivitySendPersonalRedBagBinding>() {
    private var personalId = ""
    private var personalName = ""
    /**
     * Reset on every amount edit, with an empty field counted as zero, and sent as its plain
     * string form in total_amount.
     */
    private var totalAmount = "0".toBigDecimal()          //总金额
    /**
     * Filled from the send response before payAli is called, so it is already set when the payment
     * result is passed to loadAliPaySuccess.
     */
    private var redEnvelopeId: String? = ""                        //红包id
    private var title = ""                                  //红包留言
    /**
     * Holds the last sign handed to payAli.
     */
    private var requestLog: String? = ""                           //请求参数打印
    lateinit var model: WalletAccountModel

    override fun setStatus() {
        StatusBarUtils.setStatusBarColorLight(this, Color.parseColor("#F7563F"))
        StatusBarUtils.setStatusBarLightStatus(this, false)
    }

    override fun initView() {
        model = ViewModelProvider(this).get(WalletAccountModel::class.java)
        model.attachLoading(showLoading())
        binding.bar.topTitle.text = "发红包"
        personalId = intent.getStringExtra("personal_id").toString()
        personalName = intent.getStringExtra("personal_name").toString()
        // The hint is cached in WalletUtils, so the server is only asked while that cache is
        // empty; the redPagePrompt observer fills it.
        if (WalletUtils.sendTextHint.isEmpty()) {
            model.loadRedPagePrompt()
        } else {
            binding.bottom.text = WalletUtils.sendTextHint
            binding.bottom.visibility = View.VISIBLE
        }
        // The redFaceUserListLiveData observer takes the first cover marked as checked from this
        // list as the current cover.
        model.loadRedFaceUserList()
    }

    override fun setClickListener() {
        binding.bar.topLeft.setOnClickListener { finish() }

        // Digits plus a decimal point, no sign; from API 26 the overload that takes a Locale is
        // used, with null for the locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.amount.keyListener = DigitsKeyListener(null, false, true)
        } else {
            binding.amount.keyListener = DigitsKeyListener(false, true)
        }
        // Consuming the long click keeps the text selection and paste menu from opening, so only
        // typed characters reach the watcher.
        binding.amount.setOnLongClickListener {
            true
        }
        // Normalises the amount text. Each setText here runs this watcher again on the new text,
        // so every pass only has to fix one problem.
        binding.amount.addTextChangedListener(object : TextWatcherChange() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var editText = s.toString()
                if (editText.contains(".")) {
                    // A leading dot is dropped, e.g. ".5" becomes "5".
                    if (editText.indexOf(".") == 0) {
                        editText = editText.replace(".", "")
                        binding.amount.setText(editText)
                        binding.amount.setSelection(editText.length)
                    } else {
                        // More than two decimals are cut off: for "12.345" the dot is at 2, and 6
                        // - 1 - 2 = 3 > 2, so the text is cut to index 5, giving "12.34".
                        if (editText.length - 1 - editText.indexOf(".") > 2) {
                            editText = editText.subSequence(
                                0, editText.indexOf(".") + 3
                            ).toString()
                            binding.amount.setText(editText)
                            binding.amount.setSelection(editText.length)
                        }
                    }
                }
                if (editText.trim().toString().substring(0) == ".") {
                    editText = "0$editText"
                    binding.amount.setText(editText)
                    binding.amount.setSelection(2)
                }
                // A leading zero followed by anything but a dot is cut back to the zero, e.g. "05"
                // becomes "0". The early return skips the totalAmount update, which the re-run of
                // the watcher on "0" then does.
                if (editText.startsWith("0")) {
                    if (editText.trim().toString().length > 1) {
                        val secondChar = editText.substring(1, 2)
                        if (secondChar != ".") {
                            binding.amount.setText(s.subSequence(0, 1))
                            binding.amount.setSelection(1)
                            return
                        }
                    }
                }
                // An empty field counts as zero here, while the button state below depends on the
                // text alone.
                totalAmount = BigDecimal(if (!StringUtils.isEmpty(editText)) editText else "0")
                sendButtonCanClick()
            }
        })
        //留言内容
        binding.title.filters =
            arrayOf(SpaceFilter(), InputFilter.LengthFilter(15))

        binding.coverName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                RedBagCoverActivity.newInstance(this@SendPersonalRedBagActivity)
            }
        })

        binding.sendBtn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Clears an error shown by a previous send attempt.
                if (binding.topLargeHint.visibility == View.VISIBLE) {
                    binding.topLargeHint.visibility = View.GONE
                }
                if (WalletUtils.isAliPayNotInstalled(this@SendPersonalRedBagActivity)) {
                    ToastUtils.show("请先安装支付宝")
                } else {
                    // Loading stays on until the aliIsBinding false branch or the onReset of the
                    // send observer turns it off.
                    model.loading.value = true
                    model.loadAliIsBinding()
                }
            }
        })
    }

    //金额为空时禁止发送
    private fun sendButtonCanClick() {
        // Only the raw text is checked, so an amount of "0" still enables the button.
        if (binding.amount.text.isNullOrEmpty()) {
            binding.sendBtn.isEnabled = false
            binding.sendBtn.alpha = 0.5F
        } else {
            binding.sendBtn.isEnabled = true
            binding.sendBtn.alpha = 1F
        }
    }

    //发送红包参数
    private fun sendRedMap(): Map<String, Any> {
        // Hides the keyboard as a side effect each time the parameters are built, on both send
        // paths.
        SoftHideKeyBoardUtil.hideSoftInput(binding.sendBtn)
        title = binding.title.text.toString()
        val map = HashMap<String, Any>()
        map["person_receive_encode"] = personalId
        // An empty message falls back to the default greeting.
        map["title"] = if (StringUtils.isEmpty(title)) "恭喜发财，大吉大利" else title
        map["total_amount"] = totalAmount.toString()
        // No chosen cover is sent as an empty code.
        map["red_face_code"] = WalletUtils.redBagCoverNow?.redFaceCode ?: ""
        return map
    }

    override fun modelChange() {
        // Shows the cover name posted under this key, such as a new choice made on the cover
        // screen.
        LiveEventBus.get<String>("rec_bag_face_change").observe(this) {
            binding.coverName.text = it
        }
        model.saveLog.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                LogUtils.v("---->${GsonUtils.getInstance().toJson(apiResponse)}")
            }
        })
        model.redFaceUserListLiveData.observe(this, object :
            BaseObserver<MutableList<Wallet.RedBagCoverRequest>>() {
            override fun onSuccess(t: MutableList<Wallet.RedBagCoverRequest>) {
                for (cover in t) {
                    if (cover.redIsChecked) {
                        WalletUtils.redBagCoverNow = cover
                        binding.coverName.text = WalletUtils.redBagCoverNow?.redFaceName
                        break
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
            }

            override fun onWarning(code: Int, msg: String) {
            }
        })
        model.authAliBanLiveData.observe(this) {
            if (it) {
                // Shown when the model reports that Alipay sending is blocked for now.
                BottomDialog.showTitleDialogOne(this, "提示",
                    "很抱歉，该时段支付宝排队人员过多，无法发送红包，请耐心等待~稍后尝试", "我知道了"
                ).show()
            }
        }
        model.redPagePrompt.observe(this, object : BaseObserver<Wallet.RedPagePrompt>() {
            // Overrides onChanged rather than onSuccess, so any non-null response updates the
            // cache. A missing field becomes an empty string, and openTextHint is cached for the
            // detail page.
            override fun onChanged(apiResponse: BaseCodeBean<Wallet.RedPagePrompt>?) {
                apiResponse?.let {
                    val data = it.data
                    WalletUtils.sendTextHint = data?.sendRedEnvelopePage?.toString() ?: ""
                    WalletUtils.openTextHint = data?.redEnvelopeDetailPage?.toString() ?: ""
                    binding.bottom.text = WalletUtils.sendTextHint
                    binding.bottom.visibility = View.VISIBLE
                }
            }
        })
        // A bound account sends at once. Otherwise loading stops and the dialog offers two
        // actions: open the authorization agreement page, or start authorization.
        model.aliIsBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendPersonalRedBag(sendRedMap())
                } else {
                    model.loading.value = false
                    WalletUtils.showDialog(
                        this@SendPersonalRedBagActivity,
                        {
                            WebActivity.newInstance(
                                this@SendPersonalRedBagActivity,
                                "绑定支付宝账号授权协议",
                                RetrofitHelper.getAlipayPrivacyPolicy()
                            )
                        },
                        {
                            model.loadAuthAliCall()
                        }
                    )
                }
            }
        })
        model.authAliCall.observe(this, object : BaseObserver<String>() {
            // The string from the server is the auth info handed to Alipay's AuthTask.
            override fun onSuccess(t: String) {
                model.authAli(AuthTask(this@SendPersonalRedBagActivity), t)
            }
        })
        model.authAliLiveData.observe(this) {
            // The Alipay auth result goes to the server for binding, and a true reply below sends
            // the red envelope.
            model.loadAuthAliBinding(it)
        }
        model.authAliBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendPersonalRedBag(sendRedMap())
                }
            }
        })
        model.payAliLiveData.observe(this) {
            // The payment result is reported together with the id from the send response, and a
            // true reply closes the screen.
            model.loadAliPaySuccess(it, redEnvelopeId)
        }
        model.aliPaySuccessLiveData.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                if (apiResponse.data == true) {
                    finish()
                }
            }
        })
        model.sendPersonalRedBag.observe(this, object : BaseObserver<Wallet.SendRedBean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Wallet.SendRedBean>) {
                // Code 0 alone is not enough: both the sign and the envelope id must be present
                // before payment starts, otherwise a toast is shown.
                if (apiResponse.code == 0) {
                    val data = apiResponse.data
                    val sign = data?.sign
                    redEnvelopeId = data?.redEnvelopeId
                    if (sign.isNullOrEmpty()) {
                        ToastUtils.show("服务器异常，请重新发送")
                    } else if (redEnvelopeId.isNullOrEmpty()) {
                        ToastUtils.show("红包数据为空")
                    } else {
                        requestLog = sign
                        model.payAli(PayTask(this@SendPersonalRedBagActivity), sign)
                    }
                } else {
                    // A code that requestError maps to text is shown in the large hint at the top,
                    // which the next send clears; any other code shows the server message as a
                    // toast.
                    val error = WalletUtils.requestError(apiResponse.code, apiResponse.msg)
                    if (error.isNullOrEmpty()) {
                        ToastUtils.show(apiResponse.msg)
                    } else {
                        binding.topLargeHint.text = error
                        binding.topLargeHint.visibility = View.VISIBLE
                    }
                }
            }

            override fun onWarning(code: Int, msg: String) {
            }

            override fun onReset() {
                // Clears the loading flag set when the send button was pressed.
                model.loading.value = false
            }
        })
    }
}
