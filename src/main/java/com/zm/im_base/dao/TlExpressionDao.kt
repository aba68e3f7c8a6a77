/*
 * Stores collected face expressions in a Room table and wraps the queries in callback helpers.
 * Each helper looks up the DAO through TLImRoomDatabase.getDatabase() and runs the query in a
 * GlobalScope coroutine, so the caller never blocks. Most helpers post their callback to the main
 * thread through a new CoroutineScope(Dispatchers.Main). isCollectAble and getAllExpressions
 * instead call back on the background coroutine. Rows are listed by expressionSort, highest first,
 * so writing a larger expressionSort is how a row moves to the front.
 */
package com.zm.im_base.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ld.base.utils.MKVUtils
import com.tencent.imsdk.message.FaceElement
import com.zm.im_base.TLImRoomDatabase
import com.zm.im_base.table.TLExpression
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Dao
interface TlExpressionDao {
    companion object {
        /**
         * Reports false once the stored count has reached the limit, and the callback
         * runs on the main thread. With a limit of 5, a count of 4 still reports true and a count
         * of 5 reports false. A limit not loaded yet (0) refuses nothing.
         */
        fun isAddAble(callback: ((Boolean) -> Unit)) {
            GlobalScope.launch {
                // A missing database counts as 0 rows, so the check then reports true.
                val count = TLImRoomDatabase.getDatabase()?.expressionDao()?.getExpressionsSize() ?: 0
                CoroutineScope(Dispatchers.Main).launch {
                    val maxSize = MKVUtils.getInt("mkv_key_face_max_size")
                    // The range starts at 1, so a negative limit also refuses nothing.
                    if (maxSize in 1..count) {
                        callback.invoke(false)
                    }else{
                        callback.invoke(true)
                    }
                }
            }
        }

        /**
         * A null element is answered at once on the caller's thread. Every other answer comes from
         * the background coroutine, not the main thread.
         */
        fun isCollectAble(bean: FaceElement?, callback: ((Boolean) -> Unit)) {
            if (bean == null) {
                callback.invoke(false)
                return
            }
            GlobalScope.launch {
                // only faces with index 2 can be collected
                if (bean.faceIndex == 1) {
                    callback.invoke(false)
                    return@launch
                }else if(bean.faceIndex != 2) {
                    callback.invoke(false)
                    return@launch
                }
                // The face data bytes are decoded as UTF-8 and used as the name key. Any row with
                // that name means the face is already collected. A missing database gives 0
                // matches, so the answer is true.
                val name = bean.faceData.decodeToString()
                val isExit = TLImRoomDatabase.getDatabase()?.expressionDao()?.isExit(name)?.size ?: 0
                if (isExit > 0) {
                    callback.invoke(false)
                }else{
                    callback.invoke(true)
                }
            }
        }
        /**
         * The callback runs on the background coroutine. It receives null when the database is
         * unavailable.
         */
        fun getAllExpressions(callback: ((List<TLExpression>?) -> Unit)) {
            var expressions: List<TLExpression>? = null
            GlobalScope.launch {
                expressions = TLImRoomDatabase.getDatabase()?.expressionDao()?.getExpressions()
                callback.invoke(expressions)
            }
        }

        /**
         * Room's REPLACE strategy means a row with the same primary key is overwritten rather than
         * duplicated. The callback gets true after the call, whether or not a database was
         * available.
         */
        fun insertTLExpressions(exp: TLExpression, callback: ((Boolean) -> Unit)?) {
            GlobalScope.launch {
                TLImRoomDatabase.getDatabase()?.expressionDao()?.insert(exp)
                if (callback != null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callback.invoke(true)
                    }
                }
            }
        }
        /**
         * A blank name, a missing row and a missing database all give "". Callers cannot tell
         * these cases apart.
         */
        fun expressionUserIdByName(name: String?, callback: ((String) -> Unit)?) {
            if (name.isNullOrBlank()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke("")
                }
                return
            }
            GlobalScope.launch {
                val userId = TLImRoomDatabase.getDatabase()?.expressionDao()?.getExpressionByName(name)?.oaExpressionUserId
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke(userId ?: "")
                }
            }
        }
        /**
         * Reports false for a blank id or an id with no stored row. In both cases nothing is
         * written.
         */
        fun expressionToTop(oaExpressionUserId: String?, callback: ((Boolean) -> Unit)?) {
            if (oaExpressionUserId.isNullOrBlank()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke(false)
                }
                return
            }
            GlobalScope.launch {
                val expression = TLImRoomDatabase.getDatabase()?.expressionDao()?.getExpressionByUserId(oaExpressionUserId)
                if (expression == null) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callback?.invoke(false)
                    }
                    return@launch
                }
                // The current time in milliseconds is normally larger than any older stamp. For
                // example, with rows sorted 100 and 200, topping the 100 row gives it the current
                // time, so getExpressions lists it first.
                expression.expressionSort = System.currentTimeMillis()
                TLImRoomDatabase.getDatabase()?.expressionDao()?.update(expression)
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke(true)
                }
            }
        }
        /**
         * True is reported after the delete even if no row had that id.
         */
        fun expressionDel(oaExpressionUserId: String?, callback: ((Boolean) -> Unit)?) {
            if (oaExpressionUserId.isNullOrBlank()) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke(false)
                }
                return
            }
            GlobalScope.launch {
                TLImRoomDatabase.getDatabase()?.expressionDao()?.delByExpressionUserId(oaExpressionUserId)
                CoroutineScope(Dispatchers.Main).launch {
                    callback?.invoke(true)
                }
            }
        }
    }

    /**
     * This ordering, highest expressionSort first, is what expressionToTop relies on.
     */
    @Query("select * from expressions order by expressionSort DESC")
    fun getExpressions(): List<TLExpression>?

    @Query("select count(*) from expressions")
    fun getExpressionsSize(): Int

    /**
     * 查询
     */
    @Query("select * from expressions where name=:name")
    fun getExpressionByName(name: String): TLExpression?

    /**
     * 根据userId 查询
     */
    @Query("select * from expressions where oaExpressionUserId=:oaExpressionUserId")
    fun getExpressionByUserId(oaExpressionUserId: String): TLExpression?

    /**
     * 查询是否存在
     */
    @Query("select * from expressions where name=:name")
    suspend fun isExit(name: String): List<TLExpression>?

    /**
     * 插入 重复策略
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(exp: TLExpression)

    /**
     * 更新 表情收藏
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(exp: TLExpression)

    /**
     * 根据expressionUserId 删除
     */
    @Query("delete from expressions where oaExpressionUserId=:expressionUserId")
    suspend fun delByExpressionUserId(expressionUserId: String)

    /**
     * 根据name 删除
     */
    @Query("delete from expressions where name=:name")
    suspend fun delByName(name: String)

    /**
     * 清空数据库
     */
    @Query("delete from expressions")
    suspend fun deleteAll()
}
