/*
 * Turns the HTTP reply to a forward or history message request into callback results. A network
 * exception is reported on the main thread, while a response body is parsed by
 * handleForwardMessageResponse in a background coroutine using the request parameters captured
 * here.
 */
package com.zm.im_base

import com.ld.base.net.OkHttpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ForwardOkHttpCallBack(
    private val callBack: TLIM_Util.MessageRequestCallBack?,
    private val forward: Boolean,
    private val timeOrSeq: Long,
    private val isGroup: Boolean,
    private val isNeedSaveToRoom: Boolean,
    private val userId: String?,
    private val isSearch: Boolean,
    private val startTimestamp: Long?,
    private val endTimestamp: Long?
) : OkHttpUtils.OkHttpCallBack {
    override fun onFailure(e: Exception) {
        CoroutineScope(Dispatchers.Main).launch {
            notifyExceptionFailed(callBack, e)
        }
    }

    override fun onResponse(json: String) {
        GlobalScope.launch {
            // If userId or callBack is null, the coroutine returns before parsing, so the response
            // is dropped and no callback fires.
            handleForwardMessageResponse(
                json, forward, timeOrSeq, isGroup,
                isSearch, isNeedSaveToRoom, userId ?: return@launch, startTimestamp, endTimestamp,
                callBack ?: return@launch
            )
        }
    }
}
