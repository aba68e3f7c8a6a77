/*
 * Declares Room access to the shared tl_group_info table: suspending replace-on-conflict insert,
 * update and delete, plus non-suspending reads of every row, the row count and one group by id.
 * Room generates the implementation, which TLImRoomDatabaseCommon.groupInfoDao() returns.
 */
package com.zm.im_base.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zm.im_base.table.TLGroupInfo

@Dao
interface TlGroupInfoDao {
    /**
     * 群信息更新
     * @param groupInfo 群信息
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(groupInfo: TLGroupInfo?)

    /**
     * Update and delete match rows by the entity's primary key and leave the table unchanged when
     * no row matches.
     */
    @Update
    suspend fun update(groupInfo: TLGroupInfo?)

    @Delete
    suspend fun delete(groupInfo: TLGroupInfo?)

    /**
     * 清空所有
     */
    @Query("DELETE FROM tl_group_info")
    suspend fun deleteAll()

    /**
     * 查询所有群信息
     * @return 群信息
     */
    @get:Query("SELECT * FROM tl_group_info")
    val userInfo: List<TLGroupInfo?>?

    /**
     * 获取大小
     * @return 大小
     */
    @get:Query("SELECT COUNT(*) FROM tl_group_info")
    val size: Int

    /**
     * 根据群id查询群信息
     * @param uid 群id
     */
    @Query("SELECT * FROM tl_group_info WHERE groupId = :uid ORDER BY groupId DESC LIMIT 1")
    fun getUserInfo(uid: String): TLGroupInfo?
}
