/*
 * Reports a caught exception to the callback as failure code -1 with its message.
 */
package com.zm.im_base

fun rangeInnerFailure(
    callBack: TLIM_Util.MessageRequestCallBack?, e: Exception
) {
    callBack?.onFailed(-1, e.message)
}
