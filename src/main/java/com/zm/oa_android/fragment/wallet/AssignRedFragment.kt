/*
 * Builds and sends a group red packet in which each chosen member gets the same amount, with
 * payment made through Alipay. Two text watchers keep the per-person amount and the count in
 * fields, and sendButtonCanClick turns them into the button state and total. A tap on send starts
 * a LiveData chain: binding check, then optional Alipay authorization and binding, then the send
 * request. The sign it returns goes to PayTask, and the payment result is reported with the saved
 * redEnvelopeId. The host activity must be a SendGroupRedBagActivity, because it is cast to one
 * for the group data and for finish.
 */
package com.zm.oa_android.fragment.wallet

import android.os.Build
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.zm.oa_android.bean.Wallet.RedBagCoverRequest
import com.zm.oa_android.bean.Wallet.RedPagePrompt
import com.zm.oa_android.bean.Wallet.SendRedBean
import com.zm.oa_android.databinding.FragmentRedAssignBinding
import com.zm.oa_android.dialog.BottomDialog
import com.zm.oa_android.manager.TextWatcherChange
import com.zm.oa_android.model.WalletAccountModel
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.BaseObserver
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.SpaceFilter
import java.math.BigDecimal

class AssignRedFragment : BaseFragment<FragmentRedAssignBinding>() {

    private var groupCount = 0
    lateinit var model: WalletAccountModel
    /**
     * Holds the per-person amount typed in the amount field. It is sent as single_amount and
     * multiplied by redBagCount for the total on the button.
     */
    private var totalAmount = BigDecimal("0")
    /**
     * Holds the count field as a BigDecimal so the multiplication in sendButtonCanClick stays
     * exact.
     */
    private var redBagCount = BigDecimal("0")
    private var title = ""

    //支付成功需要的
    private var redEnvelopeId: String? = ""
    private var requestLog: String? = ""

    /**
     * Reads groupCount from the host activity and attaches the model's loading state before any
     * request is made.
     */
    override fun initView() {
        groupCount = (activity as SendGroupRedBagActivity).groupCount
        model = ViewModelProvider(this).get(WalletAccountModel::class.java)
        model.attachLoading(loading)

        binding.groupCount.text = "本群共" + groupCount + "人"

        // The prompt text is cached in WalletUtils, so it is requested only while that cache is
        // empty; the redPagePrompt observer fills the cache and shows it.
        if (WalletUtils.sendTextHint.isEmpty()) {
            model.loadRedPagePrompt()
        } else {
            binding.bottom.text = WalletUtils.sendTextHint
            binding.bottom.visibility = View.VISIBLE
        }

        // The result is handled by the redFaceUserListLiveData observer, which picks the checked
        // cover.
        model.loadRedFaceUserList()
    }

    //发红包的请求参数
    private fun sendRedMap(): MutableMap<String, Any> {
        //点击异步请求时隐藏软键盘
        SoftHideKeyBoardUtil.hideSoftInput(binding.sendBtn)
        // The title is stored in the field, and an empty one is sent as the default greeting
        // instead.
        title = binding.title.text.toString()
        val map = HashMap<String, Any>()
        map["im_group_id"] = (activity as SendGroupRedBagActivity).groupId
        map["im_group_name"] = (activity as SendGroupRedBagActivity).groupName
        // The per-person value goes out as single_amount with the count as total_count; amount
        // 5.20 and count 3 send "5.20" and "3".
        map["single_amount"] = totalAmount.toString()
        map["title"] = if (StringUtils.isEmpty(title)) "恭喜发财，大吉大利" else title
        map["total_count"] = redBagCount.toString()
        map["type"] = "2"
        // When no cover is selected, red_face_code is sent as an empty string.
        map["red_face_code"] = WalletUtils.redBagCoverNow?.redFaceCode ?: ""
        return map
    }

    override fun modelChange() {
        // This event only updates the shown cover name; WalletUtils.redBagCoverNow is not changed
        // here.
        LiveEventBus.get<String>("rec_bag_face_change")
            .observe(this@AssignRedFragment) {
                binding.coverName.text = it
            }

        model.saveLog.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                LogUtils.v("---->" + GsonUtils.getInstance().toJson(apiResponse))
            }
        })

        model.redFaceUserListLiveData.observe(this, object : BaseObserver<List<RedBagCoverRequest>>() {
            override fun onSuccess(t: List<RedBagCoverRequest>) {
                // The first checked cover wins and the loop stops; if none is checked, the current
                // cover and label stay as they were.
                for (data in t) {
                    if (data.redIsChecked) {
                        WalletUtils.redBagCoverNow = data
                        binding.coverName.text = WalletUtils.redBagCoverNow?.redFaceName
                        break
                    }
                }
            }

            // Failures and warnings from the cover list are ignored, so the label keeps its
            // previous text.
            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onWarning(code: Int, msg: String?) {

            }
        })

        model.authAliBanLiveData.observe(this) { authAliBan ->
            if (authAliBan) {
                BottomDialog.showTitleDialogOne(
                    activity,
                    "提示",
                    "很抱歉，该时段支付宝排队人员过多，无法发送红包，请耐心等待~稍后尝试",
                    "我知道了"
                ).show()
            }
        }

        model.redPagePrompt.observe(this, object : BaseObserver<RedPagePrompt>() {
            // Overriding onChanged handles every response whatever its code. Null data still shows
            // the bottom text, with empty hints.
            override fun onChanged(apiResponse: BaseCodeBean<RedPagePrompt?>?) {
                apiResponse?.let {
                    WalletUtils.sendTextHint = it.data?.sendRedEnvelopePage?.toString() ?: ""
                    WalletUtils.openTextHint = it.data?.redEnvelopeDetailPage?.toString() ?: ""
                    binding.bottom.text = WalletUtils.sendTextHint
                    binding.bottom.visibility = View.VISIBLE
                }
            }
        })

        //登录前检测是否绑定回调
        model.aliIsBinding.observe(this, object : BaseObserver<Boolean>() {
            // A bound account goes straight to the send request. Otherwise loading is cleared so
            // the spinner does not stay up behind the dialog; the dialog's first action opens the
            // agreement page and its second starts authorization.
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendAssignRed(sendRedMap())
                } else {
                    model.loading.value = false
                    WalletUtils.showDialog(
                        activity,
                        {
                            WebActivity.newInstance(
                                activity,
                                "绑定支付宝账号授权协议",
                                RetrofitHelper.getAlipayPrivacyPolicy()
                            )
                        }
                    ) {
                        //请求支付宝授权
                        model.loadAuthAliCall()
                    }
                }
            }
        })

        //去支付宝的Call回调
        model.authAliCall.observe(this, object : BaseObserver<String>() {
            override fun onSuccess(t: String) {
                // The string from the server is handed to AuthTask; the result comes back through
                // authAliLiveData.
                model.authAli(AuthTask(activity), t)
            }
        })

        //获取绑定所需要的Map
        model.authAliLiveData.observe(
            this
        ) { map -> model.loadAuthAliBinding(map) }

        //绑定结果回调，成功后发红包
        model.authAliBinding.observe(this, object : BaseObserver<Boolean>() {
            // Only a true binding result leads on to the send request.
            override fun onSuccess(t: Boolean) {
                if (t) {
                    model.loadSendAssignRed(sendRedMap())
                }
            }
        })

        //获取阿里支付成功的Map
        model.payAliLiveData.observe(
            this
        ) { map -> model.loadAliPaySuccess(map, redEnvelopeId) }

        //支付成功
        model.aliPaySuccessLiveData.observe(this, object : BaseObserver<Boolean>() {
            override fun onSuccess(apiResponse: BaseCodeBean<Boolean>) {
                LogUtils.w("发红包完毕---------------->>$apiResponse")
                // Only a true result closes the host activity; otherwise the screen stays open.
                if (apiResponse.data) {
                    (activity as SendGroupRedBagActivity).finish()
                }
            }
        })

        //请求发红包
        model.sendAssignRedBag.observe(this, object : BaseObserver<SendRedBean>() {
            override fun onWarning(code: Int, msg: String?) {

            }

            override fun onSuccess(apiResponse: BaseCodeBean<SendRedBean>) {
                // A non-zero code is mapped by WalletUtils.requestError; an empty mapping falls
                // back to a toast of the raw msg, and anything else goes to the top banner.
                if (apiResponse.code != 0) {
                    val requestError = WalletUtils.requestError(apiResponse.code, apiResponse.msg)
                    if (requestError.isNullOrEmpty()) {
                        ToastUtils.show(apiResponse.msg)
                    } else {
                        showTopHint(requestError)
                    }
                } else {
                    // Payment starts only when both sign and redEnvelopeId are present.
                    // redEnvelopeId is stored before the checks, so it keeps whatever this
                    // response held.
                    val sign = apiResponse.data?.sign
                    redEnvelopeId = apiResponse.data?.redEnvelopeId
                    if (sign.isNullOrEmpty()) {
                        ToastUtils.show("服务器异常，请重新发送")
                        return
                    }

                    if (redEnvelopeId.isNullOrEmpty()) {
                        ToastUtils.show("红包数据为空")
                        return
                    }

                    requestLog = sign
                    model.payAli(PayTask(activity), sign)
                }
            }

            // Clears the loading flag raised on the send tap.
            override fun onReset() {
                model.loading.value = false
            }
        })
    }

    //输入与点击事件
    override fun setClickListener() {
        //红包个数
        binding.count.addTextChangedListener(object : TextWatcherChange() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty field counts as zero, so the total drops to 0 while the count is being
                // retyped.
                redBagCount = BigDecimal(if (StringUtils.isEmpty(s.toString())) "0" else s.toString())
                sendButtonCanClick()
            }
        })
        // Limits the amount to digits and a decimal point with no sign; API 26 and up use the
        // locale-aware constructor with a null locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0+
            binding.amount.keyListener = DigitsKeyListener(null, false, true)
        } else {
            binding.amount.keyListener = DigitsKeyListener(false, true)
        }
        // Consuming the long press keeps the default long-press handling from running on this
        // field.
        binding.amount.setOnLongClickListener { true }

        //金额最多保留两位小数
        binding.amount.addTextChangedListener(object : TextWatcherChange() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each setText below fires this watcher again, and the corrected text passes the
                // checks, so the re-entry stops there.
                var inputStr: String = s.toString()
                if (s.contains(".")) {
                    // A leading dot is dropped, so ".5" becomes "5".
                    if (s.indexOf(".") == 0) {
                        inputStr = inputStr.replace(".", "")
                        binding.amount.setText(inputStr)
                        binding.amount.setSelection(inputStr.length)
                    } else {
                        // Digits after the dot are cut to two: for "12.345" the dot is at 2 and
                        // 6-1-2=3>2, so the text becomes "12.34".
                        if (inputStr.length - 1 - s.indexOf(".") > 2) {
                            inputStr = inputStr.subSequence(0, s.indexOf(".") + 3).toString()
                            binding.amount.setText(inputStr)
                            binding.amount.setSelection(inputStr.length)
                        }
                    }
                }
                if (inputStr.trim().substring(0) == ".") {
                    inputStr = "0$inputStr"
                    binding.amount.setText(inputStr)
                    binding.amount.setSelection(2)
                }
                // A leading zero followed by another digit resets the field to "0", so "05"
                // becomes "0" while "0.5" stays. Returning skips the update here; the re-fired
                // watcher then sets the amount to 0.
                if (inputStr.startsWith("0") && inputStr.trim().length > 1) {
                    if (inputStr.substring(1, 2) != ".") {
                        binding.amount.setText(s.subSequence(0, 1))
                        binding.amount.setSelection(1)
                        return
                    }
                }
                // Empty text counts as zero; otherwise the cleaned string is parsed, for example
                // "12.34".
                totalAmount = BigDecimal(if (StringUtils.isEmpty(inputStr)) "0" else inputStr)
                sendButtonCanClick()
            }
        })


        // The title takes SpaceFilter first, then a 15-character limit.
        binding.title.filters = arrayOf(
            SpaceFilter(),
            InputFilter.LengthFilter(15)
        )

        //选择红包封面
        binding.coverName.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                RedBagCoverActivity.newInstance(
                    activity
                )
            }
        })

        //发送红包
        binding.sendBtn.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // Hides any error banner left by an earlier failed send.
                showTopHint(null)
                //未安装支付宝
                if (WalletUtils.isAliPayNotInstalled(activity)) {
                    ToastUtils.show("请先安装支付宝")
                    return
                }
                //开始去走判断是否绑定支付宝然后支付
                model.loading.value = true
                model.loadAliIsBinding()
            }
        })
    }

    /**
     * The button is enabled only when both fields hold text. The total is amount times count: 5.20
     * x 3 gives 15.60, keeping the amount's two decimal places.
     */
    private fun sendButtonCanClick() {
        val amount = binding.amount.text
        val count = binding.count.text
        if (null != amount && amount.isNotEmpty() && null != count && count.isNotEmpty()) {
            binding.sendBtn.isEnabled = true
            binding.sendBtn.alpha = 1f
            binding.hint.text = totalAmount.toString() + "元 x " + redBagCount + "人"
            binding.sendBtn.text =
                totalAmount.multiply(redBagCount).toString() + "元 发专享红包"
        } else {
            binding.sendBtn.isEnabled = false
            binding.sendBtn.alpha = 0.5f
            binding.hint.text = "0元 x 0人"
            binding.sendBtn.text = "0元 发专享红包"
        }
    }

    /**
     * An empty or null message hides the banner and shows the spacer; any other text shows the
     * banner in place of the spacer.
     */
    private fun showTopHint(msg: String?) {
        if (StringUtils.isEmpty(msg)) {
            binding.topLargeHint.visibility = View.GONE
            binding.topSpace.visibility = View.VISIBLE
        } else {
            binding.topLargeHint.text = msg
            binding.topLargeHint.visibility = View.VISIBLE
            binding.topSpace.visibility = View.GONE
        }
    }
}
