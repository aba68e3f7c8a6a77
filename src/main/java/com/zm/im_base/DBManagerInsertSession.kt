/*
 * Converts each conversation to a session through TlSessionDao and inserts them one at a time, in
 * list order.
 */
package com.zm.im_base

import com.tencent.imsdk.v2.V2TIMConversation
import com.zm.im_base.dao.TlSessionDao

internal suspend fun DBManager.insertSessionTask(list:List<V2TIMConversation?>) {
    for (conversation in list){
        val session = TlSessionDao.convertV2TIMConversation(conversation)
        insertSession(session)
    }
}
