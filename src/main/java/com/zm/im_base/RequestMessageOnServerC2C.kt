/*
 * Resolves one C2C message from its sequence, random and timestamp, and answers through the
 * callback with a one-item list when the local database already holds it.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage

suspend fun requestMessageOnServerC2C(
    msgSeq: Long?,
    msgRandom: Long?,
    msgTimestamp: Long?,
    callBack: TLIM_Util.MessageRequestCallBack?
) {
    val message: TLMessage? = DBManager.queryMessageById(
        msgSeq,
        msgRandom,
        msgTimestamp,
        null
    ) // 先从本地查询，本地没有再从服务器查询
    if (null == message) {
        // The server key joins the three values with underscores, so 5, 7 and 9 give "5_7_9"; a
        // null value prints as "null".
        TLIM_Util.requestMessageOnServer(
            "${msgSeq}_${msgRandom}_${msgTimestamp}",
            null,
            null,
            callBack
        )
    } else {
        callBack?.onSuccess(mutableListOf(message))
    }
}
