/*
 * Inserts the sync begin time as a user config row with a null id.
 */
package com.zm.im_base

import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLUserConfig

internal suspend fun setSyncTime(time: Long) {
    // Does nothing when the database is null.
    TLImRoomDatabase.getDatabase()?.userConfigDao()
        ?.insert(TLUserConfig(null, TlUserConfigDao.KEY_SYNC_BEGIN_TIME, TLConfigValueBean.createSyncTimeBean(time)))
}
