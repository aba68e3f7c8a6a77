/*
 * Requests the phones that can be called for a code and exposes them as a map keyed by each bean's
 * fEnCode. Setting the code on the helper LiveData triggers the request; its result is mapped into
 * the map. Errors become a single "exception" entry. The loading flag is set to true before each
 * request is started.
 */
package com.zm.oa_android.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.ld.base.model.BaseViewModel
import com.tencent.qcloud.tuikit.timcommon.bean.CanCallPhoneBean
import com.zm.oa_android.network.BaseCodeBean
import com.zm.oa_android.network.RetrofitHelper
import java.util.HashMap

class SelectGroupCallModel : BaseViewModel() {

    private val virtualTelephoneHelper: MutableLiveData<String> = MutableLiveData()
    /**
     * Each new code drops the previous request's LiveData and starts a new call with that code.
     */
    private val virtualTelephone: LiveData<BaseCodeBean<List<CanCallPhoneBean>>> =
        Transformations.switchMap(virtualTelephoneHelper) { RetrofitHelper.getApi().virtualTelephone(it) }
    var virtualTelephoneMap: LiveData<Map<String, CanCallPhoneBean>> =
        Transformations.map(virtualTelephone) {
            val map = HashMap<String, CanCallPhoneBean>()
            // A null response, such as a failed call, still yields a one-entry map, so observers
            // are always notified.
            if (it == null) {
                map["exception"] = CanCallPhoneBean("无请求数据")
            } else if (it.isSuccess) {
                // An empty or null list yields an empty map. Null beans are skipped, and a later
                // bean with a repeated fEnCode replaces the earlier one.
                it.data?.takeIf { list -> list.isNotEmpty() }?.forEach { bean ->
                    bean?.run { map[fEnCode] = this }
                }
            } else {
                map["exception"] = CanCallPhoneBean(it.msg)
            }
            map
        }

    fun loadVirtualTelephoneMap(enCode: String) {
        loading.value = true
        virtualTelephoneHelper.value = enCode
    }
}
