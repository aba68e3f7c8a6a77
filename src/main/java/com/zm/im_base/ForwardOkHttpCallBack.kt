package com.zm.im_base

import com.ld.base.net.OkHttpUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The two Ref.BooleanRef flags are held by reference, so the parser reads and writes the same flag
 * objects the caller holds.
 */
internal class ForwardOkHttpCallBack(
    private val callBack: TLIM_Util.MessageRequestCallBack?,
    private val forward: Boolean,
    private val timeOrSeq: Long,
    private val isGroup: Boolean,
    private val isNeedSaveToRoom: Ref.BooleanRef,
    private val userId: String,
    private val isSearch: Ref.BooleanRef,
    private val startTimestamp: Long?,
    private val endTimestamp: Long?
) : OkHttpUtils.OkHttpCallBack {
    override fun onFailure(e: Exception) {
        // Failures are delivered on the Main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            notifyExceptionFailed(callBack, e)
        }
    }

    override fun onResponse(json: String) {
        // Without a dispatcher this runs on Dispatchers.Default, keeping parsing off the main
        // thread, and nothing cancels it.
        GlobalScope.launch {
            parseForwardResponse(
                json, forward, timeOrSeq, isGroup,
                isNeedSaveToRoom, userId, isSearch, startTimestamp, endTimestamp,
                callBack
            )
        }
    }
}
