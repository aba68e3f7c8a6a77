package com.zm.im_base

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.ld.base.utils.MKVUtils
import com.zm.im_base.dao.TlExpressionDao
import com.zm.im_base.dao.TlMessageDao
import com.zm.im_base.dao.TlSessionDao
import com.zm.im_base.dao.TlUserConfigDao
import com.zm.im_base.table.TLExpression
import com.zm.im_base.table.TLMessage
import com.zm.im_base.table.TLSession
import com.zm.im_base.table.TLUserConfig

/**
 * Version 2 pairs with MIGRATION_1_2; a higher version needs another migration, or Room fails when
 * opening an older file.
 */
@Database(
    entities = [TLMessage::class, TLSession::class, TLExpression::class, TLUserConfig::class],
    version = 2
)
abstract class TLImRoomDatabase : RoomDatabase() {

    abstract fun messageDao(): TlMessageDao
    abstract fun sessionDao(): TlSessionDao
    abstract fun expressionDao(): TlExpressionDao
    abstract fun userConfigDao(): TlUserConfigDao

    private var mUid: String? = null

    companion object {
        // Singleton prevents multiple
        // instances of database opening at the
        // same time.
        @Volatile
        private var INSTANCE: TLImRoomDatabase? = null

        /**
         * Returns null when no user id is stored, so every caller must handle a missing database.
         */
        fun getDatabase(): TLImRoomDatabase? {
            val userId = MKVUtils.getString("user_im_encode")

            if (StringUtils.isEmpty(userId))
                return null

            if (INSTANCE?.mUid != userId) {
                close()
            }
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                // The file name is built from the user id, so each user gets a separate database
                // file.
                val instance = Room.databaseBuilder(
                    Utils.getApp().applicationContext,
                    TLImRoomDatabase::class.java,
                    "zm_oa_im_${String(EncodeUtils.base64Encode(userId!!))}"
                )
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_1_2)
                    .build()

                instance.mUid = userId
                INSTANCE = instance

                instance
            }
        }

        /**
         * Clears INSTANCE so the next getDatabase call builds a fresh database.
         */
        fun close() {
            // Room opens a database holding the helper's lock and then takes the close lock, while
            // close() takes them the other way round: an opening still running on another thread
            // ends here first, so the two can't wait on each other.
            INSTANCE?.openHelper?.writableDatabase
            INSTANCE?.close()
            INSTANCE?.mUid = null
            INSTANCE = null
        }
    }
}
