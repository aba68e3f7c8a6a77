package com.zm.im_base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.blankj.utilcode.util.Utils
import com.zm.im_base.dao.TlGroupInfoDao
import com.zm.im_base.dao.TlUserInfoDao
import com.zm.im_base.table.TLGroupInfo
import com.zm.im_base.table.TLUserInfo

/**
 * No migrations are registered here, so raising this version makes Room fail when it opens an
 * existing file.
 */
@Database(
    entities = [TLGroupInfo::class, TLUserInfo::class],
    version = 1
)
abstract class TLImRoomDatabaseCommon : RoomDatabase() {
    abstract fun groupInfoDao(): TlGroupInfoDao
    abstract fun userInfoDao(): TlUserInfoDao

    companion object {
        // Singleton prevents multiple
        // instances of database opening at the

        // same time.
        @Volatile
        private var INSTANCE: TLImRoomDatabaseCommon? = null

        /**
         * One shared file for all users, and main-thread queries are not allowed on it.
         */
        fun getDatabase(): TLImRoomDatabaseCommon {
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    Utils.getApp().applicationContext,
                    TLImRoomDatabaseCommon::class.java,
                    "zm_oa_im_ui"
                ).build()

                INSTANCE = instance

                instance
            }
        }

        fun close() {
            // Room opens a database holding the helper's lock and then takes the close lock, while
            // close() takes them the other way round: an opening still running on another thread
            // ends here first, so the two can't wait on each other.
            synchronized(this) {
                INSTANCE?.openHelper?.writableDatabase
                INSTANCE?.close()
                INSTANCE = null
            }
        }
    }
}
