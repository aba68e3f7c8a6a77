/*
 * Declares storage for TLUserInfo rows: suspending writes and clear-all, plus non-suspending reads
 * of all rows, one row by uid, and the row count.
 */
package com.zm.im_base.dao

import com.zm.im_base.table.TLUserInfo

/**
 * DAO - 与数据库交互
 */
interface TlUserInfoDao {

    suspend fun insert(session: TLUserInfo)

    suspend fun update(session: TLUserInfo)

    suspend fun delete(session: TLUserInfo)

    fun getUserInfo(): List<TLUserInfo>


    fun getUserInfo(uid: String): TLUserInfo?

    suspend fun deleteAll()

    fun getSize(): Int

}
