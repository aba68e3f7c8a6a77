/*
 * Wraps a possibly null MessageRequestCallBack and forwards each event to it. Only onSuccess is
 * posted to Dispatchers.Main; alreadyOver and onFailed run on the caller's thread.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MessageRequestCallBackWrapper(private val callBack: TLIM_Util.MessageRequestCallBack?) :
    TLIM_Util.MessageRequestCallBack {
    override fun onSuccess(list: List<TLMessage>) {
        // 只要调用回调就在主线程双重保证
        GlobalScope.launch {
            CoroutineScope(Dispatchers.Main).launch {
                callBack?.onSuccess(list)
            }
        }
    }

    override fun alreadyOver() {
        callBack?.alreadyOver()
    }

    override fun onFailed(errorCode: Int, errorInfo: String?) {
        callBack?.onFailed(errorCode, errorInfo)
    }
}
