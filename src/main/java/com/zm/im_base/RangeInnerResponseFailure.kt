/*
 * Reports an exception to the callback as failure code -2 with its message.
 */
package com.zm.im_base

fun rangeInnerResponseFailure(callBack: TLIM_Util.MessageRequestCallBack?, e: Exception) {
    callBack?.onFailed(-2, e.message)
}
