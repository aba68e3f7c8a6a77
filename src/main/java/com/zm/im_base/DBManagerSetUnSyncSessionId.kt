/*
 * Writes an already-loaded user config row back through the DAO's update.
 */
package com.zm.im_base

import com.zm.im_base.table.TLUserConfig

internal suspend fun setUnSyncSessionId(config: TLUserConfig) {
    TLImRoomDatabase.getDatabase()?.userConfigDao()?.update(config)
}
