/*
 * Returns a group message by seq from the local database when stored, and otherwise asks the
 * server for it.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage

//根据seq获取相关消息
internal suspend fun requestMessageOnServerGroup(
    seq: Long?,
    groupId: String?,
    callBack: TLIM_Util.MessageRequestCallBack?
) {
    val message = DBManager.queryMessageById(seq, null, null, groupId) as TLMessage?
    if (message == null) {
        TLIM_Util.requestMessageOnServer(null, groupId, seq, callBack)
    } else {
        // A local hit is delivered as a one-element list.
        callBack?.onSuccess(mutableListOf(message))
    }
}
