/*
 * Reports failure with code -2 and a fixed message string, and ignores a null callback.
 */
package com.zm.im_base

internal suspend fun notifyStatusFailed(
    callBack: TLIM_Util.MessageRequestCallBack?,
) {
    callBack?.onFailed(-2, "success_n_f")
}
