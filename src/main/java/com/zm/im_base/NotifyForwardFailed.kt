/*
 * Passes a forward failure to the optional callback as code -1 with the exception message.
 */
package com.zm.im_base

suspend fun notifyForwardFailed(callBack: TLIM_Util.MessageRequestCallBack?, e: Exception) {
    callBack?.onFailed(-1, e.message)
}
