/*
 * Sends code -5 with a fixed message to the optional callback, if present.
 */
package com.zm.im_base

suspend fun notifyForwardSyncFailed(callBack: TLIM_Util.MessageRequestCallBack?) {
    callBack?.onFailed(-5, "success_n_sync")
}
