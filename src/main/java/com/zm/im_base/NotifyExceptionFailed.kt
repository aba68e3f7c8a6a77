/*
 * Reports failure with code -2 and the exception's message, which may be null.
 */
package com.zm.im_base

internal suspend fun notifyExceptionFailed(
    callBack: TLIM_Util.MessageRequestCallBack?,
    e: Exception
) {
    callBack?.onFailed(-2, e.message)
}
