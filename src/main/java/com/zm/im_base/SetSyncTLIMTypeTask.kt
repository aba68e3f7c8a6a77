/*
 * Stores the given sync type as a user config entry under KEY_SYNC_TL_IM_TYPE, wrapped by
 * TLConfigValueBean; without a database nothing is written.
 */
package com.zm.im_base

import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLUserConfig

suspend fun setSyncTLIMTypeTask(type: Int) {
    val config = TLUserConfig(
        null,
        TlUserConfigDao.KEY_SYNC_TL_IM_TYPE,
        TLConfigValueBean.createSyncTypeBean(type)
    )
    TLImRoomDatabase.getDatabase()?.userConfigDao()?.insert(config)
}
