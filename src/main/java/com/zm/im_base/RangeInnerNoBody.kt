/*
 * Reports failure code -3 with no message, only when the callback is non-null.
 */
package com.zm.im_base

fun rangeInnerNoBody(callBack: TLIM_Util.MessageRequestCallBack?) {
    callBack?.onFailed(-3, null)
}
