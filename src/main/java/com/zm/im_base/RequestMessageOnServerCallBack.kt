/*
 * Handles the HTTP reply to a server message lookup by parsing the JSON on a background coroutine,
 * converting a group or C2C payload into a TLMessage, storing it locally and reporting to the
 * caller on the main dispatcher. A transport error reports code -1, and a missing or false success
 * flag, or any exception while parsing or converting, reports -2. An empty data field or a failed
 * conversion counts as success with an empty list, so callers must handle zero results.
 */
package com.zm.im_base

import com.alibaba.fastjson.JSON
import com.ld.base.net.OkHttpUtils
import com.ld.base.utils.StringUtils
import com.zm.im_base.bean.TLIMMessageBeanById
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.table.TLMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RequestMessageOnServerCallBack internal constructor(private val callBack: TLIM_Util.MessageRequestCallBack?) :
    OkHttpUtils.OkHttpCallBack {
    override fun onFailure(e: Exception?) {
        // Unlike every other outcome here, this one is not posted to the main dispatcher.
        callBack?.onFailed(-1, e?.message)
    }
    override fun onResponse(json: String?) {
        GlobalScope.launch {
            try {
                val result = JSONObject(json)
                if (!result.has("success") || !result.getBoolean("success")) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callBack?.onFailed(-2, "success_n_f")
                    }
                    return@launch
                }
                // A missing data key becomes an empty string, so the emptiness check below handles
                // it the same way as an empty value.
                val data = if (result.has("data")) {
                    result.getString("data")
                } else {
                    ""
                }
                if (StringUtils.isEmpty(data)) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callBack?.onSuccess(mutableListOf())
                    }
                    return@launch
                }
                val imMessageBean = JSON.parseObject(data, TLIMMessageBeanById::class.java)
                // A non-null group payload wins; otherwise the C2C payload goes to the C2C
                // converter whether or not it is null.
                val bean: TLMessage = if (imMessageBean.imGroupMessageVo != null) {
                    val message = TlMessageDao.convertTLIMMessageBeanGroupToMessage(
                        imMessageBean.imGroupMessageVo,
                        "",
                        ""
                    )
                    if (message == null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            callBack?.onSuccess(mutableListOf())
                        }
                        return@launch
                    }
                    // The built bean is stored with insertMsg before it becomes the branch result
                    // that is handed to the callback.
                    TlMessageDao.createMessageBean(message, false).apply {
                        DBManager.insertMsg(this, false)
                    }
                } else {
                    val message = TlMessageDao.convertTLIMMessageBeanC2CToMessage(
                        imMessageBean.imC2cMessageVo,
                        "",
                        ""
                    )
                    if (message == null) {
                        CoroutineScope(Dispatchers.Main).launch {
                            callBack?.onSuccess(mutableListOf())
                        }
                        return@launch
                    }
                    TlMessageDao.createMessageBean(message, false).apply {
                        DBManager.insertMsg(this, false)
                    }
                }
                CoroutineScope(Dispatchers.Main).launch {
                    callBack?.onSuccess(mutableListOf(bean))
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    callBack?.onFailed(-2, e.message)
                }
            }
        }
    }
}
