/*
 * Defines and opens an SQLite database through Room with two tables, one for user records and one
 * for group records, and hands out one data-access object per table. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and validates both tables. The framework's
 * open-helper factory then builds the actual helper from that callback. The invalidation tracker
 * watches the same two tables so observers hear about writes made through the DAOs. clearAllTables
 * empties both tables in one transaction, then checkpoints the WAL file and compacts the file.
 */
package com.zm.im_base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zm.im_base.dao.TlGroupInfoDao;
import com.zm.im_base.dao.TlGroupInfoDao_Impl;
import com.zm.im_base.dao.TlUserInfoDao;
import com.zm.im_base.dao.TlUserInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TLImRoomDatabaseCommon_Impl extends TLImRoomDatabaseCommon {
    // Cached DAO for the user table, created on first request; volatile so the double-checked
    // locking in userInfoDao publishes a fully built instance to other threads.
    private volatile TlUserInfoDao _tlUserInfoDao;

    // Cached DAO for the group table, created lazily the same way as the user DAO.
    private volatile TlGroupInfoDao _tlGroupInfoDao;

    // The DDL in createAllTables and the expected shape in onValidateSchema must describe the same
    // tables, or a freshly created file would fail its own validation.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to Delegate is the schema version; RoomOpenHelper compares the stored
        // identity hash with the two hash strings passed after this delegate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The id column is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite never
                // reuses an id, even after rows are deleted; every other column is nullable and
                // has no default.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_userinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tl_user_id` TEXT, `tx_user_id` TEXT, `tiny_id` INTEGER, `tl_account` TEXT, `tl_name` TEXT, `tl_en_code` TEXT, `tl_mobile` TEXT, `tl_email` TEXT, `face_url` TEXT, `gender` INTEGER, `birthday` INTEGER, `language` INTEGER, `location` INTEGER, `signature` TEXT, `level` INTEGER, `role` INTEGER, `relation_type` INTEGER, `add_time` INTEGER, `add_source` TEXT, `add_wording` TEXT, `standard_sequence` INTEGER, `custom_sequence` INTEGER, `tl_friend_groups` BLOB, `tl_custom_user_info` BLOB, `tl_custom_friend_info` BLOB, `tl_ext` BLOB, `last_update_time` INTEGER)");
                // Unique indexes in SQLite treat NULLs as distinct, so many rows may have a NULL
                // tl_user_id while any two non-null values must differ; the same holds for the
                // next two indexes.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_userinfo_tl_user_id` ON `tl_userinfo` (`tl_user_id`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_userinfo_tx_user_id` ON `tl_userinfo` (`tx_user_id`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_userinfo_tiny_id` ON `tl_userinfo` (`tiny_id`)");
                // The group table repeats the id, face_url, last_update_time and tl_ext column
                // names of the user table, but its owner_tinyid column is TEXT where tiny_id above
                // is INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_group_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `group_id` TEXT, `group_name` TEXT, `group_type` TEXT, `face_url` TEXT, `notification` TEXT, `introduction` TEXT, `create_time` INTEGER, `owner_userid` TEXT, `owner_tinyid` TEXT, `member_count` INTEGER, `max_member_count` INTEGER, `online_member_count` INTEGER, `last_update_time` INTEGER, `tl_ext` BLOB)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_group_info_group_id` ON `tl_group_info` (`group_id`)");
                // room_master_table holds the identity hash that RoomOpenHelper reads on later
                // opens to decide whether the schema on disk matches.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed primary key means repeating this statement
                // overwrites the one row instead of adding another.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5ee3dbaa8da3ca75e44bfb648deb4991')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays and is rewritten
                // when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `tl_userinfo`");
                _db.execSQL("DROP TABLE IF EXISTS `tl_group_info`");
                // mCallbacks is null when no callbacks were registered, so each loop over it is
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables exist, so registered callbacks can seed data into them.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database must be stored and the invalidation tracker initialised before the
                // callbacks run, so callbacks that query or observe tables see a ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops Room's FTS content-sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work is needed after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 28 equals the number of columns added below, and 15 plays the same
                // role for the group map.
                final HashMap<String, TableInfo.Column> _columnsTlUserinfo = new HashMap<String, TableInfo.Column>(28);
                // Column arguments are name, type affinity, not-null flag, primary-key position
                // and default value; id is the only column with a non-zero position (1), and no
                // column is marked not null.
                _columnsTlUserinfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_user_id", new TableInfo.Column("tl_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tx_user_id", new TableInfo.Column("tx_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tiny_id", new TableInfo.Column("tiny_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_account", new TableInfo.Column("tl_account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_name", new TableInfo.Column("tl_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_en_code", new TableInfo.Column("tl_en_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_mobile", new TableInfo.Column("tl_mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_email", new TableInfo.Column("tl_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("face_url", new TableInfo.Column("face_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("location", new TableInfo.Column("location", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("level", new TableInfo.Column("level", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("relation_type", new TableInfo.Column("relation_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("add_time", new TableInfo.Column("add_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("add_source", new TableInfo.Column("add_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("add_wording", new TableInfo.Column("add_wording", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("standard_sequence", new TableInfo.Column("standard_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("custom_sequence", new TableInfo.Column("custom_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_friend_groups", new TableInfo.Column("tl_friend_groups", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_custom_user_info", new TableInfo.Column("tl_custom_user_info", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_custom_friend_info", new TableInfo.Column("tl_custom_friend_info", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("tl_ext", new TableInfo.Column("tl_ext", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlUserinfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Neither table declares foreign keys, so both expected sets are empty and a
                // foreign key added on disk alone would cause a mismatch.
                final HashSet<TableInfo.ForeignKey> _foreignKeysTlUserinfo = new HashSet<TableInfo.ForeignKey>(0);
                // Each index is unique, has one column and is ascending; the names must match the
                // CREATE INDEX statements exactly, because TableInfo equality compares indexes
                // too.
                final HashSet<TableInfo.Index> _indicesTlUserinfo = new HashSet<TableInfo.Index>(3);
                _indicesTlUserinfo.add(new TableInfo.Index("index_tl_userinfo_tl_user_id", true, Arrays.asList("tl_user_id"), Arrays.asList("ASC")));
                _indicesTlUserinfo.add(new TableInfo.Index("index_tl_userinfo_tx_user_id", true, Arrays.asList("tx_user_id"), Arrays.asList("ASC")));
                _indicesTlUserinfo.add(new TableInfo.Index("index_tl_userinfo_tiny_id", true, Arrays.asList("tiny_id"), Arrays.asList("ASC")));
                final TableInfo _infoTlUserinfo = new TableInfo("tl_userinfo", _columnsTlUserinfo, _foreignKeysTlUserinfo, _indicesTlUserinfo);
                final TableInfo _existingTlUserinfo = TableInfo.read(_db, "tl_userinfo");
                // The method returns on the first mismatch, so the group table is not checked at
                // all when the user table differs; the Expected and Found dumps in the message
                // show which part differs.
                if (! _infoTlUserinfo.equals(_existingTlUserinfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "tl_userinfo(com.zm.im_base.table.TLUserInfo).\n"
                            + " Expected:\n" + _infoTlUserinfo + "\n"
                            + " Found:\n" + _existingTlUserinfo);
                }
                // Same comparison for the group table, built the same way as for the user table.
                final HashMap<String, TableInfo.Column> _columnsTlGroupInfo = new HashMap<String, TableInfo.Column>(15);
                _columnsTlGroupInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("group_type", new TableInfo.Column("group_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("face_url", new TableInfo.Column("face_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("notification", new TableInfo.Column("notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("introduction", new TableInfo.Column("introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("owner_userid", new TableInfo.Column("owner_userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("owner_tinyid", new TableInfo.Column("owner_tinyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("member_count", new TableInfo.Column("member_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("max_member_count", new TableInfo.Column("max_member_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("online_member_count", new TableInfo.Column("online_member_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("last_update_time", new TableInfo.Column("last_update_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTlGroupInfo.put("tl_ext", new TableInfo.Column("tl_ext", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTlGroupInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTlGroupInfo = new HashSet<TableInfo.Index>(1);
                _indicesTlGroupInfo.add(new TableInfo.Index("index_tl_group_info_group_id", true, Arrays.asList("group_id"), Arrays.asList("ASC")));
                final TableInfo _infoTlGroupInfo = new TableInfo("tl_group_info", _columnsTlGroupInfo, _foreignKeysTlGroupInfo, _indicesTlGroupInfo);
                final TableInfo _existingTlGroupInfo = TableInfo.read(_db, "tl_group_info");
                // A mismatch here fails validation for the group table alone, after the user table
                // has already passed.
                if (! _infoTlGroupInfo.equals(_existingTlGroupInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "tl_group_info(com.zm.im_base.table.TLGroupInfo).\n"
                            + " Expected:\n" + _infoTlGroupInfo + "\n"
                            + " Found:\n" + _existingTlGroupInfo);
                }
                // Validation passes only when both tables match their expected descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5ee3dbaa8da3ca75e44bfb648deb4991", "fd2154b38d146796afac2c7bc298a3b8");
        // configuration.name is the file name; a null name gives an in-memory database under
        // SupportSQLiteOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory from the builder decides which SQLite implementation backs the helper; the
        // callback above runs inside it on create, upgrade and open.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema has no FTS shadow tables and no views for the
        // tracker to expand.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two table names are observed; a table added to the schema must also be listed
        // here or its writes will not notify observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tl_userinfo","tl_group_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM below can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so either both tables are emptied or, on
            // failure, neither is.
            super.beginTransaction();
            // DELETE keeps the AUTOINCREMENT counter, so if the highest id ever issued was 5, the
            // next insert after clearing still gets id 6.
            _db.execSQL("DELETE FROM `tl_userinfo`");
            _db.execSQL("DELETE FROM `tl_group_info`");
            super.setTransactionSuccessful();
        } finally {
            // The cleanup runs in finally, so endTransaction, the checkpoint and the VACUUM
            // attempt also happen when a DELETE throws.
            super.endTransaction();
            // A FULL checkpoint copies WAL content back into the main file, and the cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call is nested in
            // an outer transaction that endTransaction above did not finish.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the type-converter classes its implementation needs, so Room
        // can check at build time that those converters were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(TlUserInfoDao.class, TlUserInfoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TlGroupInfoDao.class, TlGroupInfoDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are required, so Room receives an empty set.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist for this schema; the list is empty and fixed-size.
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public TlUserInfoDao userInfoDao() {
        // The fast path reads the volatile field once, without locking, when the DAO already
        // exists.
        if (_tlUserInfoDao != null) {
            return _tlUserInfoDao;
        } else {
            // Locks on the database instance, so this getter and groupInfoDao also contend with
            // any other code that synchronizes on the same object.
            synchronized(this) {
                // Second check under the lock, so two threads that both saw null still create only
                // one DAO.
                if(_tlUserInfoDao == null) {
                    _tlUserInfoDao = new TlUserInfoDao_Impl(this);
                }
                return _tlUserInfoDao;
            }
        }
    }

    @Override
    public TlGroupInfoDao groupInfoDao() {
        // Same double-checked lazy creation as userInfoDao, for the group DAO.
        if (_tlGroupInfoDao != null) {
            return _tlGroupInfoDao;
        } else {
            synchronized(this) {
                if(_tlGroupInfoDao == null) {
                    _tlGroupInfoDao = new TlGroupInfoDao_Impl(this);
                }
                return _tlGroupInfoDao;
            }
        }
    }
}
