/*
 * Declares storage operations for TLUserConfig rows: suspending insert, update, delete and
 * clear-all, plus non-suspending reads of every row or one row by key; the companion holds the key
 * strings used for those lookups.
 */
package com.zm.im_base.dao

import com.zm.im_base.table.TLUserConfig

/**
 * DAO - 与数据库交互
 */
interface TlUserConfigDao {

    suspend fun insert(config: TLUserConfig)

    suspend fun update(config: TLUserConfig)

    suspend fun delete(config: TLUserConfig)

    fun getConfig(): List<TLUserConfig>

    fun getConfig(key: String): TLUserConfig?

    suspend fun deleteAll()

    companion object {
        val KEY_SYNC_BEGIN_TIME = "sync_begin_time"
        val KEY_CONVERSATION_LAST_ID = "conversation_last_id"
        val KEY_SYNC_UIDS = "sync_user_ids"
        val KEY_SYNC_TL_IM_TYPE = "sync_tl_im_type"
        val KEY_SYNC_TIM_TYPE = "sync_tim_type"
        val KEY_SYNC_SERVER_SESSION_LAST_TIME = "key_sync_server_session_last_time"
    }
}
