/*
 * Wallet, Alipay and red-packet screens send their server calls through this view model. Each
 * public load method writes a request value into a private MutableLiveData, and a
 * Transformations.switchMap bound to that trigger calls the wallet API and exposes the resulting
 * LiveData. A request only reaches the server while the screen observes the public LiveData, and
 * each new trigger value replaces the previous source. The two Alipay SDK calls run on the IO
 * dispatcher and post their raw result maps back. Those maps are read by loadAuthAliBinding and
 * loadAliPaySuccess, which either fire the binding or payment-validation request or show a toast,
 * and which switch off the base class's loading flag on their failure paths.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.JsonUtils
import com.hjq.toast.ToastUtils
import com.ld.base.model.BaseViewModel
import com.ld.base.utils.LogUtils
import com.zm.oa_android.bean.Wallet
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper
import com.zm.oa_android.utli.MKVManger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Triggers are written with .value everywhere except the two Alipay results, so every load method
 * must be called on the main thread; only authAli and payAli post from a background coroutine.
 */
class WalletAccountModel : BaseViewModel() {

    /**
     * Holds the body built by loadSaveLog; every new map makes switchMap call saveLog again with
     * that map.
     */
    private val saveLogHelper = MutableLiveData<HashMap<String, String>>()
    // 保存日志
    val saveLog: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(saveLogHelper) {
        RetrofitHelper.getWalletAccountApi().saveLog(it)
    }

    /**
     * The Boolean written here is never read by the mapping; it only fires the request, so writing
     * true again repeats the call. The same holds for every other Boolean trigger in this class.
     */
    private val aliIsBindingHelper = MutableLiveData<Boolean>()
    // 判断是否已绑定支付宝
    var aliIsBinding: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(aliIsBindingHelper) {
        RetrofitHelper.getWalletAccountApi().aliIsBinding()
    }


    private val authAliCallHelper = MutableLiveData<Boolean>()
    // 获取支付宝授权后回调
    val authAliCall: LiveData<BaseCodeBean<String>> = Transformations.switchMap(authAliCallHelper) {
        RetrofitHelper.getWalletAccountApi().aliAuthCall()
    }

    /**
     * Not mapped through switchMap: it carries the raw map returned by the Alipay SDK's authV2,
     * whose resultStatus and result keys loadAuthAliBinding reads.
     */
    private val authAliHelper = MutableLiveData<Map<String, String>>()
    // 支付宝授权
    val authAliLiveData: LiveData<Map<String, String>> = authAliHelper

    /**
     * Carries the raw map from payV2; loadAliPaySuccess reads the same resultStatus and result
     * keys from such a map.
     */
    private val payAliHelper = MutableLiveData<Map<String, String>>()
    // 支付宝充值
    val payAliLiveData: LiveData<Map<String, String>> = payAliHelper

    /**
     * Set to true only when a 4000 status carries a nested response whose code is 40006, from
     * either the authorization or the payment handler.
     */
    private val authAliBanHelper = MutableLiveData<Boolean>()
    // 判断授权后是否需要就该权限
    val authAliBanLiveData: LiveData<Boolean> = authAliBanHelper

    /**
     * Filled only by loadAuthAliBinding, after a 9000 status with result_code 200 and non-empty
     * auth_code and user_id.
     */
    private val authAliBindingHelper = MutableLiveData<Map<String, String>>()
    // 将授权中返回的参数传给后台
    val authAliBinding: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(authAliBindingHelper) {
        RetrofitHelper.getWalletAccountApi().aliAuthBinding(it)
    }

    private val authAliUnBindingHelper = MutableLiveData<Boolean>()
    // 解绑授权
    val authAliUnBinding: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(authAliUnBindingHelper) {
        RetrofitHelper.getWalletAccountApi().aliAuthUnBinding()
    }

    /**
     * Receives the id given to loadAliPaySuccess on a 9000 status, which then becomes the argument
     * of aliPayValidate.
     */
    private val aliPaySuccessHelper = MutableLiveData<String>()
    // 支付宝支付成功后的回调
    val aliPaySuccessLiveData: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(aliPaySuccessHelper) {
        RetrofitHelper.getWalletAccountApi().aliPayValidate(it)
    }

    /**
     * The Int becomes the first argument of getAccountRecord; the second argument is always 10.
     */
    private val accountRecodeHelper = MutableLiveData<Int>()
    // 详情列表
    var accountRecode: LiveData<BaseCodeBean<Wallet.WalletAccountListBean>> = Transformations.switchMap(accountRecodeHelper) {
        RetrofitHelper.getWalletAccountApi().getAccountRecord(it, 10)
    }

    private val accountRecodeDetailsHelper = MutableLiveData<String>()
    // 钱包详情
    val accountRecodeDetails: LiveData<BaseCodeBean<Wallet.WalletAccountDetailsBean>> = Transformations.switchMap(accountRecodeDetailsHelper) {
        RetrofitHelper.getWalletAccountApi().getAccountRecordDetails(it)
    }

    private val redPagePromptHelper = MutableLiveData<Boolean>()
    // 查询红包提示信息
    val redPagePrompt = Transformations.switchMap(redPagePromptHelper) {
        RetrofitHelper.getWalletAccountApi().getRedPagePrompt()
    }

    private val sendPersonalRedBagHelper = MutableLiveData<Map<String,Any>>()
    // 发红包
    var sendPersonalRedBag: LiveData<BaseCodeBean<Wallet.SendRedBean>> = Transformations.switchMap(sendPersonalRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().sendPersonalRedBag(it)
    }

    private val personalRedBagStatusHelper = MutableLiveData<String>()
    // 判断单个用户红包是否可抢
    var personalRedBagStatus: LiveData<BaseCodeBean<String>> = Transformations.switchMap(personalRedBagStatusHelper) {
        RetrofitHelper.getWalletAccountApi().personalRedBagStatus(it)
    }

    private val splitPersonalRedBagHelper = MutableLiveData<String>()
    // 拆红包
    var splitPersonalRedBag: LiveData<BaseCodeBean<String>> = Transformations.switchMap(splitPersonalRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().splitPersonalRedBag(it)
    }

    private val personalRedBagDetailsHelper = MutableLiveData<String>()
    // 红包详情
    var personalRedBagDetails: LiveData<BaseCodeBean<Wallet.RedBagDetailsTopBean>> = Transformations.switchMap(personalRedBagDetailsHelper) {
        RetrofitHelper.getWalletAccountApi().personalRedBagDetails(it)
    }

    /**
     * This trigger and sendAssignRedBagHelper both map to the same sendGroupRedBag endpoint, so
     * only the map the caller supplies tells the two requests apart.
     */
    private val sendLuckyRedBagHelper = MutableLiveData<Map<String,Any>>()
    // 发群拼手气
    var sendLuckyRedBag: LiveData<BaseCodeBean<Wallet.SendRedBean>> = Transformations.switchMap(sendLuckyRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().sendGroupRedBag(it)
    }

    private val sendAssignRedBagHelper = MutableLiveData<Map<String,Any>>()
    // 发群指定
    var sendAssignRedBag: LiveData<BaseCodeBean<Wallet.SendRedBean>> = Transformations.switchMap(sendAssignRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().sendGroupRedBag(it)
    }

    private val robRedBagHelper = MutableLiveData<String>()
    // 群红包是否可以拆
    var robRedBag: LiveData<BaseCodeBean<String>> = Transformations.switchMap(robRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().robRedBag(it)
    }

    private val splitRedBagHelper = MutableLiveData<String>()
    // 拆红包
    var splitRedBag: LiveData<BaseCodeBean<String>> = Transformations.switchMap(splitRedBagHelper) {
        RetrofitHelper.getWalletAccountApi().splitRedBag(it)
    }

    private val redBagOpenTopHelper = MutableLiveData<String>()
    // 查询红包信息
    var redBagOpenTop: LiveData<BaseCodeBean<Wallet.RedBagDetailsTopBean>> = Transformations.switchMap(redBagOpenTopHelper) {
        RetrofitHelper.getWalletAccountApi().getOpenDetailsTop(it)
    }

    private val redBagOpenListHelper = MutableLiveData<Map<String,Any>>()
    // 查询拆详情列表
    var redBagOpenList = Transformations.switchMap(redBagOpenListHelper) {
        RetrofitHelper.getWalletAccountApi().getOpenDetailsList(it)
    }

    private val myRedDetailsHelper = MutableLiveData<Boolean>()
    // 查询我的红包详情
    var myRedDetails: LiveData<BaseCodeBean<Wallet.MyRedDetails>> = Transformations.switchMap(myRedDetailsHelper) {
        RetrofitHelper.getWalletAccountApi().MyRedDetails()
    }

    /**
     * Like sendRedRecordHelper, the Int is passed as the first argument with a fixed 10 as the
     * second.
     */
    private val receiveRedRecordHelper = MutableLiveData<Int>()
    // 查询收到的红包列表信息
    var receiveRedRecord: LiveData<BaseCodeBean<Wallet.RedBagDetailsListBean>> = Transformations.switchMap(receiveRedRecordHelper) {
        RetrofitHelper.getWalletAccountApi().receiveRedRecord(it, 10)
    }

    private val sendRedRecordHelper = MutableLiveData<Int>()
    // 查询发出的红包列表信息
    var sendRedRecord: LiveData<BaseCodeBean<Wallet.SendRecordListBean>> = Transformations.switchMap(sendRedRecordHelper) {
        RetrofitHelper.getWalletAccountApi().sendRedRecord(it, 10)
    }

    private val redFaceUserListHelper = MutableLiveData<String>()
    // 查询用户红包封面列表
    val redFaceUserListLiveData = Transformations.switchMap(redFaceUserListHelper) {
        RetrofitHelper.getWalletAccountApi().redFaceUserList(it)
    }

    /**
     * first is the new cover code and second the old one, as built by loadRedFaceChange; the user
     * id is read from MKVManger when the request fires, not when the trigger is set.
     */
    private val redFaceChangeHelper = MutableLiveData<Pair<String, String>>()
    // 更改用户封面状态
    val redFaceChangeLiveData: LiveData<BaseCodeBean<Boolean>> = Transformations.switchMap(redFaceChangeHelper) {
        RetrofitHelper.getWalletAccountApi().redFaceChange(it.first, it.second, MKVManger.getUserId())
    }




    /**
     * Always sends type "1" with the given strings as request_json and response_json, building a
     * fresh map on every call.
     */
    fun loadSaveLog(request: String,response: String) {
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["request_json"] = request
        map["response_json"] = response
        saveLogHelper.value = map
    }

    fun loadAliIsBinding() {
        aliIsBindingHelper.value = true
    }

    fun loadAuthAliCall() {
        authAliCallHelper.value = true
    }

    /**
     * The SDK call runs in viewModelScope on Dispatchers.IO, off the main thread, so its result
     * has to be delivered with postValue rather than .value.
     */
    fun authAli(authTask: AuthTask, authInfo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            authAliHelper.postValue(authTask.authV2(authInfo, true))
        }
    }

    /**
     * Same pattern as authAli: payV2 runs on the IO dispatcher and its result map is posted to
     * payAliLiveData.
     */
    fun payAli(payTask: PayTask,orderInfo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            payAliHelper.postValue(payTask.payV2(orderInfo, true))
        }
    }

    /**
     * Reads the map produced by authAli. Statuses 6001 and 6002 show the cancel and network
     * toasts, 4000 parses a nested JSON response, 9000 parses a key=value result string, and any
     * other status shows the generic authorization failure toast. Loading is cleared on every path
     * except a complete 9000 result.
     */
    fun loadAuthAliBinding(authMap: Map<String, String>) {
        when(authMap["resultStatus"]){
            "4000" -> {
                loading.value = false
                when(authMap["result"]){
                    null,"" ->{
                        ToastUtils.show("系统异常")
                    }
                    else -> {
                        try {
                            // Looks for an alipay_fund_trans_app_pay_response object and reads its
                            // code. Only code 40006 raises authAliBanLiveData; any other code, a
                            // missing object or an exception thrown while parsing ends with the
                            // system error toast.
                            val string = JsonUtils.getString(authMap["result"], "alipay_fund_trans_app_pay_response")
                            if (string.isNullOrEmpty()){
                                ToastUtils.show("系统异常")
                            }else{
                                when(JsonUtils.getString(string,"code")){
                                    "40006" -> authAliBanHelper.postValue(true)
                                    else -> ToastUtils.show("系统异常")
                                }
                            }
                        } catch (e: Exception) {
                            ToastUtils.show("系统异常")
                        }
                    }
                }
            }
            "6001" -> {
                loading.value = false
                ToastUtils.show("用户中途取消")
            }
            "6002" -> {
                loading.value = false
                ToastUtils.show("网络连接出错")
            }
            "9000" -> {
                when(authMap["result"]){
                    null,"" ->{
                        loading.value = false
                        ToastUtils.show("支付宝授权失败，请重新授权")
                    }
                    else -> {
                        // Example: "result_code=200&auth_code=A1&user_id=U2" yields result_code
                        // 200, so the binding map becomes authCode=A1 and alipayUserId=U2. The !!
                        // cannot fail here because the null and empty cases are handled by the
                        // branch above.
                        val split2Map : HashMap<String,String> = split2Map(authMap["result"]!!)
                        when(split2Map["result_code"]){
                            "200" ->{
                                // This is the only branch that leaves loading on, because it goes
                                // on to start the binding request through authAliBindingHelper.
                                if (split2Map["auth_code"].isNullOrEmpty() || split2Map["user_id"].isNullOrEmpty()){
                                    loading.value = false
                                    ToastUtils.show("获取的 code 或 userId 为空")
                                }else{
                                    val authAliBindingMap = HashMap<String,String>()
                                    authAliBindingMap["authCode"] = split2Map["auth_code"]!!
                                    authAliBindingMap["alipayUserId"] = split2Map["user_id"]!!
                                    authAliBindingHelper.value = authAliBindingMap
                                }
                            }
                            "202" ->{
                                loading.value = false
                                ToastUtils.show("系统异常，请稍后再试或联系支付宝技术支持")
                            }
                            "1005" ->{
                                loading.value = false
                                ToastUtils.show("账户已冻结，如有疑问，请联系支付宝技术支持")
                            }
                            else ->{
                                loading.value = false
                                ToastUtils.show("支付宝授权失败，请重新授权")
                            }
                        }
                    }
                }

            }
            else -> {
                loading.value = false
                ToastUtils.show("支付宝授权失败，请重新授权")
            }
        }
    }

    /**
     * Splits on & and then each piece on =, keeping only pieces that give exactly two parts.
     * Example: "a=b&c&d=e=f&g=" gives a→b and g→"", while c and d=e=f are dropped. When a key
     * appears twice, the later value overwrites the earlier one.
     */
    private fun split2Map(result: String): HashMap<String,String> {
        val arr = result.split("&")
        val map = HashMap<String,String>()
        for (s in arr){
            val split = s.split("=")
            if (split.isNotEmpty() && split.size == 2){
                map[split[0]] = split[1]
            }
        }
        return map
    }

    /**
     * Turns loading on before firing the unbind request.
     */
    fun loadAuthAliUnBinding() {
        loading.value = true
        authAliUnBindingHelper.value = true
    }

    /**
     * Handles a 4000 status the same way as loadAuthAliBinding, but never touches loading. Any
     * status other than 4000 or 9000 shows the payment failure toast. Only 9000 passes id on to
     * the validation request.
     */
    fun loadAliPaySuccess(it: Map<String, String>,id: String?) {
        if ("4000" == it["resultStatus"]){
            when(it["result"]){
                null,"" ->{
                    ToastUtils.show("系统异常")
                }
                else -> {
                    try {
                        val string = JsonUtils.getString(it["result"], "alipay_fund_trans_app_pay_response")
                        if (string.isNullOrEmpty()){
                            ToastUtils.show("系统异常")
                        }else{
                            when(JsonUtils.getString(string,"code")){
                                "40006" -> authAliBanHelper.postValue(true)
                                else -> ToastUtils.show("系统异常")
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("系统异常")
                    }
                }
            }
        }else if ("9000" != it["resultStatus"]){
            ToastUtils.show("支付失败")
        }else{
            aliPaySuccessHelper.value = id
            LogUtils.i("调用接口----->")
        }
    }

    /**
     * Writes the value that becomes the first argument of getAccountRecord, paired with the fixed
     * 10 in the mapping.
     */
    fun loadAccountRecord(limit: Int) {
        accountRecodeHelper.value = limit
    }

    /**
     * Turns loading on before requesting the record details for this id.
     */
    fun loadAccountRecordDetails(id: String) {
        loading.value = true
        accountRecodeDetailsHelper.value = id
    }

    fun loadRedPagePrompt() {
        redPagePromptHelper.value = true
    }

    fun loadSendPersonalRedBag(map: Map<String, Any>) {
        sendPersonalRedBagHelper.value = map
    }

    /**
     * Turns loading on before the status request; loadSplitPersonalRedBag leaves the flag alone.
     */
    fun loadPersonalRedBagStatus(id: String) {
        loading.value = true
        personalRedBagStatusHelper.value = id
    }

    fun loadSplitPersonalRedBag(id: String) {
        splitPersonalRedBagHelper.value = id
    }

    fun loadPersonalRedBagDetails(id: String) {
        loading.value = true
        personalRedBagDetailsHelper.value = id
    }

    fun loadSendLuckyRed(map: Map<String, Any>) {
        sendLuckyRedBagHelper.value = map
    }

    /**
     * Unlike loadSendLuckyRed, turns loading on before sending, although both reach the same
     * endpoint.
     */
    fun loadSendAssignRed(map: Map<String, Any>) {
        loading.value = true
        sendAssignRedBagHelper.value = map
    }

    /**
     * Turns loading on before asking whether the group red packet can be opened; loadSplitRedBag
     * leaves the flag alone.
     */
    fun loadRobRedBag(id: String) {
        loading.value = true
        robRedBagHelper.value = id
    }

    fun loadSplitRedBag(id: String) {
        splitRedBagHelper.value = id
    }

    fun loadRedBagOpenTop(id: String) {
        loading.value = true
        redBagOpenTopHelper.value = id
    }

    /**
     * Builds the query from the id, the given limit and a fixed size of 10, in a new map on every
     * call.
     */
    fun loadRedBagOpenList(id: String, limit: Int) {
        redBagOpenListHelper.value = hashMapOf<String, Any>().apply {
            put("id",id)
            put("limit",limit)
            put("size",10)
        }
    }

    /**
     * Turns loading on, then fires the request; the true value is only a signal.
     */
    fun loadMyRedDetails() {
        loading.value = true
        myRedDetailsHelper.value = true
    }

    /**
     * The Int becomes the first argument of receiveRedRecord, paired with a fixed 10.
     */
    fun loadReceiveRedRecord(limit: Int) {
        receiveRedRecordHelper.value = limit
    }

    fun loadSendRedRecord(limit: Int) {
        sendRedRecordHelper.value = limit
    }

    /**
     * The current user id from MKVManger is the only request value, so each call re-runs the query
     * for whoever is logged in at that moment.
     */
    fun loadRedFaceUserList() {
        redFaceUserListHelper.value = MKVManger.getUserId()
    }

    /**
     * Turns loading on, then stores the codes in the order new then old, which the mapping passes
     * as redFaceChange's first and second arguments.
     */
    fun loadRedFaceChange(newCode: String, oldCode: String) {
        loading.value = true
        redFaceChangeHelper.value = Pair(newCode, oldCode)
    }

}
