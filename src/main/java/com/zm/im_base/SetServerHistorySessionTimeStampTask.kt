/*
 * Stores the given time as the last server session sync time, wrapped by TLConfigValueBean under a
 * fixed user config key; nothing happens without a database.
 */
package com.zm.im_base

import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLUserConfig

suspend fun setServerHistorySessionTimeStampTask(time: Long) {
    val config = TLUserConfig(
        null,
        TlUserConfigDao.KEY_SYNC_SERVER_SESSION_LAST_TIME,
        TLConfigValueBean.createSyncTimeBean(time)
    )
    TLImRoomDatabase.getDatabase()?.userConfigDao()?.insert(config)
}
