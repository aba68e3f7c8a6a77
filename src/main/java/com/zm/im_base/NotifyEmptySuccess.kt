/*
 * Reports success with a new empty list and ignores a null callback.
 */
package com.zm.im_base

internal suspend fun notifyEmptySuccess(
    callBack: TLIM_Util.MessageRequestCallBack?
) {
    callBack?.onSuccess(arrayListOf())
}
