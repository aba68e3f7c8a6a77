/*
 * Builds a lucky red-envelope form for a group and sends it through Alipay. Edits to the amount
 * and count fields update totalAmount and redBagCount, which enable the send button and are later
 * read by sendRedMap. Pressing send checks whether Alipay is bound; if not, it runs the
 * authorise-then-bind chain before asking the model to create the envelope. The server's signed
 * order goes to PayTask, and a confirmed payment closes the host activity. Hint text and the
 * chosen cover live in WalletUtils, so they are shared with other screens.
 */
package com.zm.oa_android.fragment.wallet

import android.app.Activity
import android.os.Build
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.ld.base.fragment.BaseFragment
import com.ld.base.utils.GsonUtils
import com.ld.base.utils.LogUtils
import com.ld.base.utils.SingleClickListener
import com.ld.base.utils.SoftHideKeyBoardUtil
import com.ld.base.utils.StringUtils
import com.zm.oa_android.activity.WebActivity
import com.zm.oa_android.activity.wallet.RedBagCoverActivity
import com.zm.oa_android.activity.wallet.SendGroupRedBagActivity
import com.zm.oa_android.activity.wallet.WalletUtils
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.databinding.FragmentRedLuckyBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.SpaceFilter
import java.math.BigDecimal
import java.util.HashMap

class LuckyRedFragment : BaseFragment<FragmentRedLuckyBinding>() {

    private var groupCount = 0

    /**
     * Lateinit and set in initView; any observer or click handler that runs before initView will
     * throw.
     */
    lateinit var model: WalletAccountModel

    private var totalAmount: BigDecimal = BigDecimal("0")

    private var redBagCount: BigDecimal = BigDecimal("0")

    private var title: String = ""

    /**
     * Set from the create-envelope response and read later by the payAliLiveData observer, so
     * payment confirmation always refers to the last envelope created.
     */
    private var redEnvelopeId: String? = ""

    private var requestLog = ""

    override fun initView() {
        // The fragment assumes SendGroupRedBagActivity is its host; sendRedMap makes the same cast
        // for the group id and name.
        groupCount = (activity as SendGroupRedBagActivity).groupCount
        model = ViewModelProvider(this).get(WalletAccountModel::class.java)
        model.attachLoading(loading)

        binding.groupCount.text = "本群共" + groupCount + "人"
        // The hint is cached in WalletUtils after its first load, so later visits reuse it without
        // another request.
        if (WalletUtils.sendTextHint.isNullOrEmpty()) {
            model.loadRedPagePrompt()
        } else {
            binding.bottom.text = WalletUtils.sendTextHint
            binding.bottom.visibility = View.VISIBLE
        }
        model.loadRedFaceUserList()
    }

    override fun modelChange() {
        // Whatever string is posted on this bus key becomes the cover label shown here.
        val liveData: Observable<String> = LiveEventBus.get("rec_bag_face_change")
        liveData.observe(this) { s ->
            binding.coverName.text = s
        }


        model.saveLog.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                LogUtils.v("---->" + GsonUtils.getInstance().toJson(apiResponse))
            }
        })


        model.redFaceUserListLiveData.observe(this, object : BaseObserver<MutableList<Wallet.RedBagCoverRequest>>() {
            override fun onSuccess(t: MutableList<Wallet.RedBagCoverRequest>) {
                // The return is non-local and leaves onSuccess, so only the first checked cover is
                // applied.
                t.forEachIndexed { _, s ->
                    if (s.redIsChecked) {
                        WalletUtils.redBagCoverNow = s
                        binding.coverName.text = WalletUtils.redBagCoverNow?.redFaceName
                        return
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onWarning(code: Int, msg: String?) {

            }
        })

        model.authAliBanLiveData.observe(this) {
            if (it) {
                BottomDialog.showTitleDialogOne(activity as Activity, "提示", "很抱歉，该时段支付宝排队人员过多，无法发送红包，请耐心等待~稍后尝试", "我知道了").show()
            }
        }
        // This overrides onChanged directly, so a non-null response is shown even if it is not a
        // success. Missing fields are cached as empty text.
        model.redPagePrompt.observe(this, object : BaseObserver<Wallet.RedPagePrompt>() {
            override fun onChanged(apiResponse: BaseCodeBean<Wallet.RedPagePrompt>?) {
                if (apiResponse != null) {
                    val data = apiResponse.data
                    WalletUtils.sendTextHint = data?.sendRedEnvelopePage?.toString() ?: ""
                    WalletUtils.openTextHint = data?.redEnvelopeDetailPage?.toString() ?: ""
                    binding.bottom.text = WalletUtils.sendTextHint
                    binding.bottom.visibility = View.VISIBLE
                }
            }
        })

        // If Alipay is not bound, the spinner is stopped and a dialog is shown. Its first action
        // opens the binding agreement and its second starts authorisation, which eventually
        // returns to sending through authAliBinding.
        model.aliIsBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendLuckyRed(sendRedMap())
                } else {
                    model.loading.value = false
                    WalletUtils.showDialog(activity as Activity, {
                        WebActivity.newInstance(activity, "绑定支付宝账号授权协议", RetrofitHelper.getAlipayPrivacyPolicy())
                    }, {
                        model.loadAuthAliCall()
                    })
                }
            }
        })
        // The server-provided string is handed to AuthTask. The result flows through
        // authAliLiveData into loadAuthAliBinding.
        model.authAliCall.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                model.authAli(AuthTask(activity as Activity), t)
            }
        })

        model.authAliLiveData.observe(this) {
            model.loadAuthAliBinding(it)
        }
        model.authAliBinding.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendLuckyRed(sendRedMap())
                }
            }
        })
        // Pairs the Alipay pay result with the envelope id stored when the order was created.
        model.payAliLiveData.observe(this) {
            model.loadAliPaySuccess(it, redEnvelopeId)
        }

        model.aliPaySuccessLiveData.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                LogUtils.w("发红包完毕---------------->>" + apiResponse)
                // The host activity closes only when the server confirms the payment; otherwise
                // the form stays open.
                if (apiResponse.data) {
                    (activity as SendGroupRedBagActivity).finish()
                }
            }
        })

        model.sendLuckyRedBag.observe(this, object : BaseObserver<Wallet.SendRedBean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Wallet.SendRedBean>) {
                // A non-zero code is an error. If WalletUtils.requestError maps it to a message,
                // that message goes in the top banner; otherwise the raw server message is
                // toasted.
                if (apiResponse.code != 0) {
                    val err = WalletUtils.requestError(apiResponse.code, apiResponse.msg)
                    if (err.isNullOrEmpty()) {
                        ToastUtils.show(apiResponse.msg)
                    } else {
                        showTopHint(err)
                    }
                } else {
                    val sendRedBean = apiResponse.data
                    val sign = sendRedBean?.sign
                    redEnvelopeId = sendRedBean?.redEnvelopeId
                    if (sign.isNullOrEmpty()) {
                        ToastUtils.show("服务器异常，请重新发送")
                    } else if (redEnvelopeId.isNullOrEmpty()) {
                        ToastUtils.show("红包数据为空")
                    } else {
                        // Payment starts only when both the signed order string and the envelope
                        // id are present.
                        requestLog = sign
                        model.payAli(PayTask(activity as Activity), sign)
                    }
                }
            }

            // Clears the spinner that the send button turned on.
            override fun onReset() {
                model.loading.value = false
            }

            override fun onWarning(code: Int, msg: String?) {

            }
        })
    }

    /**
     * Enabled only when both fields contain text. The label shows the current totalAmount, for
     * example "1.23元 发拼手气红包".
     */
    private fun sendButtonCanClick() {
        if (!binding.amount.text.isNullOrEmpty() && !binding.count.text.isNullOrEmpty()) {
            binding.sendBtn.isEnabled = true
            binding.sendBtn.alpha = 1.0f
            binding.sendBtn.text = totalAmount.toString() + "元 发拼手气红包"
        } else {
            binding.sendBtn.isEnabled = false
            binding.sendBtn.alpha = 0.5f
            binding.sendBtn.text = "0元 发拼手气红包"
        }
    }


    override fun setClickListener() {

        binding.count.addTextChangedListener(object : TextWatcherChange() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val amount = s.toString()
                // An empty field counts as zero, so clearing the field resets redBagCount instead
                // of leaving the old value.
                redBagCount = BigDecimal(if (StringUtils.isEmpty(amount)) "0" else amount)
                sendButtonCanClick()
            }
        })


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both branches allow digits and a decimal point but no sign; the newer constructor
            // also takes a locale, which is null here.
            binding.amount.keyListener = DigitsKeyListener(null, false, true)
        } else {
            binding.amount.keyListener = DigitsKeyListener(false, true)
        }
        binding.amount.setOnLongClickListener {
            // Returning true consumes the long press, so no selection or context menu appears.
            true//禁止粘贴
        }

        binding.amount.addTextChangedListener(object : TextWatcherChange() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                var amount = s.toString()
                //小数点后只能有两位
                if (amount.contains(".")) {
                    // Each setText below re-enters this watcher with the corrected text. The rest
                    // of the current call then works on the corrected local copy.
                    if (amount.indexOf(".") == 0) {
                        amount = amount.replace(".", "")
                        binding.amount.setText(amount)
                        binding.amount.setSelection(amount.length)
                    } else {
                        // This counts the digits after the dot. For "1.234", 5 - 1 - 1 = 3 > 2, so
                        // the text is cut to indexOf + 3 = 4 characters, giving "1.23".
                        if ((amount.length - 1 - amount.indexOf(".")) > 2) {
                            amount = amount.subSequence(0, amount.indexOf(".") + 3).toString()
                            binding.amount.setText(amount)
                            binding.amount.setSelection(amount.length)
                        }
                    }
                }
                //以"."开头自动补0
                if (amount.trim().substring(0) == ".") {
                    amount = "0$amount"
                    binding.amount.setText(amount)
                    binding.amount.setSelection(2)
                }
                // For "05", the second character "5" is not a dot, so the field is reset to "0".
                // The call returns before updating totalAmount, and the re-entered call with "0"
                // sets it instead. "0.5" passes through unchanged.
                if (amount.startsWith("0") && amount.trim().length > 1) {
                    val secondString = amount.substring(1, 2)
                    ////第二位如果不是"."  保留第一位0
                    if (secondString != ".") {
                        binding.amount.setText(s.subSequence(0, 1))
                        binding.amount.setSelection(1)
                        return
                    }
                }
                // An empty field counts as zero, so sendButtonCanClick then shows "0元".
                totalAmount = BigDecimal(if (!StringUtils.isEmpty(amount)) amount else "0")
                sendButtonCanClick()
            }

        })

        // The title is limited to 15 characters after SpaceFilter is applied.
        binding.title.filters = arrayOf<InputFilter>(SpaceFilter(), InputFilter.LengthFilter(15))
        binding.coverName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                RedBagCoverActivity.newInstance(activity as Activity)
            }
        })

        binding.sendBtn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                showTopHint(null)
                // The install check happens before the loading flag is set, so a missing Alipay
                // app never leaves a spinner running.
                if (WalletUtils.isAliPayNotInstalled(activity)) {
                    ToastUtils.show("请先安装支付宝")
                    return
                }
                model.loading.value = true
                // Starts the chain: aliIsBinding either sends directly or begins authorisation.
                model.loadAliIsBinding()
            }
        })
    }

    /**
     * Called only once Alipay binding is confirmed. Amounts go out as BigDecimal text, so an input
     * of "1.23" is sent as "1.23".
     */
    private fun sendRedMap(): Map<String, Any> {
        SoftHideKeyBoardUtil.hideSoftInput(binding.sendBtn)
        title = binding.title.text.toString()
        val map = HashMap<String, Any>()
        map["im_group_id"] = (activity as SendGroupRedBagActivity).groupId
        map["im_group_name"] = (activity as SendGroupRedBagActivity).groupName
        // An empty title is replaced by the default blessing text.
        map["title"] = if (StringUtils.isEmpty(title)) "恭喜发财，大吉大利" else title
        map["total_amount"] = totalAmount.toString()
        map["total_count"] = redBagCount.toString()
        map["type"] = "1"
        // When no cover has been chosen, an empty code is sent.
        map["red_face_code"] = if (WalletUtils.redBagCoverNow != null) WalletUtils.redBagCoverNow?.redFaceCode.orEmpty() else ""
        return map
    }

    /**
     * The banner and the spacer are always toggled opposite to each other. A null or empty message
     * hides the banner.
     */
    private fun showTopHint(msg: String?) {
        if (msg.isNullOrEmpty()) {
            binding.topLargeHint.visibility = View.GONE
            binding.topSpace.visibility = View.VISIBLE
        } else {
            binding.topLargeHint.text = msg
            binding.topLargeHint.visibility = View.VISIBLE
            binding.topSpace.visibility = View.GONE
        }
    }
}
