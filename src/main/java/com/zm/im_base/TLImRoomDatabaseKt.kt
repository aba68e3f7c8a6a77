/*
 * Holds the step from schema version 1 to 2 of the per-user message database, which adds the
 * expression table and its unique indexes; TLImRoomDatabase registers it with its builder, and
 * Java callers reach it through TLImRoomDatabaseKt.
 */
@file:JvmName("TLImRoomDatabaseKt")

package com.zm.im_base

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS tl_expression (oaExpressionUserId TEXT UNIQUE, expressionCode TEXT UNIQUE, expressionSort INTEGER, expressionName TEXT UNIQUE, expressionFileId TEXT, expressionFilePath TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT)"
        )
        // These names follow Room's index_<table>_<column> form, the form Room gives indices it
        // builds from an entity.
        database.execSQL("CREATE UNIQUE INDEX index_tl_expression_expressionName ON tl_expression(expressionName)")
        database.execSQL("CREATE UNIQUE INDEX index_tl_expression_oaExpressionUserId ON tl_expression(oaExpressionUserId)")
        database.execSQL("CREATE UNIQUE INDEX index_tl_expression_expressionCode ON tl_expression(expressionCode)")
    }
}
