/*
 * Stores an incoming message unless checkMsgIsUnShow flags its content; a null database skips the
 * insert.
 */
package com.zm.im_base

import com.zm.im_base.table.TLMessage

internal suspend fun DBManager.newMsgTask(bean: TLMessage) {
    if (TIM_Util.checkMsgIsUnShow(bean.tlContent)){
        return
    }
   TLImRoomDatabase.getDatabase()?.messageDao()?.insert(bean)

}
