/*
 * Adapts a message request callback for a forward sync: on success it updates the user's local
 * forward time tag in the background and gives the caller the already collected list on the main
 * thread, and failures go through notifyForwardSyncFailed.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ForwardCallBack(
    private val userId: String,
    private val endTag: Ref.LongRef,
    private val callBack: TLIM_Util.MessageRequestCallBack?,
    private val resultList: List<TLMessage>
) : TLIM_Util.MessageRequestCallBack {

    // The caller is handed the already collected resultList, not the list passed in here.
    override fun onSuccess(list: List<TLMessage>) {
        // The tag update and the caller notification run in separate coroutines, so the caller may
        // be notified before the tag is written.
        GlobalScope.launch {
            updateForwardLocalTimeTag(userId, endTag)
        }
        CoroutineScope(Dispatchers.Main).launch {
            callBack?.onSuccess(resultList)
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            notifyForwardSyncFailed(callBack)
        }
    }

    override fun alreadyOver() {

    }
}
