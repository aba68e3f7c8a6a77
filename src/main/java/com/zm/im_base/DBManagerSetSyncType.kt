/*
 * Stores the sync type in the user config table, inserting the row if none exists and updating it
 * otherwise.
 */
package com.zm.im_base

import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLUserConfig

internal suspend fun setSyncType(type: Int) {
    var exitConfig = TLImRoomDatabase.getDatabase()?.userConfigDao()?.getConfig(TlUserConfigDao.KEY_SYNC_TIM_TYPE)

    // When no row is found, or the database is null, this takes the insert path; updating reuses
    // the found row's id.
    if (exitConfig == null) {
        exitConfig = TLUserConfig(null, TlUserConfigDao.KEY_SYNC_TIM_TYPE, TLConfigValueBean.createSyncTypeBean(type))
        TLImRoomDatabase.getDatabase()?.userConfigDao()?.insert(exitConfig)
    } else {
        exitConfig.value = TLConfigValueBean.createSyncTypeBean(type)
        TLImRoomDatabase.getDatabase()?.userConfigDao()?.update(exitConfig)
    }
}
