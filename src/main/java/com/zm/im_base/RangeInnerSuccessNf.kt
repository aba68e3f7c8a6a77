/*
 * Reports failure code -2 with a fixed message string to a non-null callback.
 */
package com.zm.im_base

fun rangeInnerSuccessNf(callBack: TLIM_Util.MessageRequestCallBack?) {
    callBack?.onFailed(-2, "success_n_f")
}
