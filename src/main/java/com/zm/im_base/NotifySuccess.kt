/*
 * Passes the given result list to onSuccess unless the callback is null.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage

internal suspend fun notifySuccess(
    callBack: TLIM_Util.MessageRequestCallBack?,
    resultList: List<TLMessage>
) {
    callBack?.onSuccess(resultList)
}
