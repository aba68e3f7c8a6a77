/*
 * Defines the Room database over four tables (sessions, messages, per-user settings and
 * expressions) at schema version 2. createOpenHelper wires a RoomOpenHelper delegate that creates,
 * drops and validates those tables and records the schema identity string, then hands the callback
 * to the configured open-helper factory. Room calls createInvalidationTracker to watch the same
 * four table names, and the DAO accessors lazily build one DAO per database instance, each handed
 * this object. clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.zm.im_base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zm.im_base.dao.TlExpressionDao;
import com.zm.im_base.dao.TlExpressionDao_Impl;
import com.zm.im_base.dao.TlMessageDao;
import com.zm.im_base.dao.TlMessageDao_Impl;
import com.zm.im_base.dao.TlSessionDao;
import com.zm.im_base.dao.TlSessionDao_Impl;
import com.zm.im_base.dao.TlUserConfigDao;
import com.zm.im_base.dao.TlUserConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TLImRoomDatabase_Impl extends TLImRoomDatabase {
  // Each DAO field is volatile because the accessors read it outside the lock; once a thread sees
  // a non-null value it also sees the fully constructed DAO. Each field is written only inside
  // synchronized(this).
  private volatile TlSessionDao _tlSessionDao;

  private volatile TlUserConfigDao _tlUserConfigDao;

  private volatile TlMessageDao _tlMessageDao;

  private volatile TlExpressionDao _tlExpressionDao;

  // Builds the low-level helper in two stages: a RoomOpenHelper callback that knows this schema,
  // then a SupportSQLiteOpenHelper made by the factory in the configuration, which drives that
  // callback when the file is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version Room compares with the version stored in
    // the file; when they differ, RoomOpenHelper runs the migrations from the configuration, or
    // falls back to dropAllTables followed by createAllTables if destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Every statement uses IF NOT EXISTS, so running this against a file that already has some
      // of the tables only adds what is missing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // All columns apart from the key are nullable with no defaults; this list must match the
        // tl_session entries in onValidateSchema exactly, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `sid` TEXT, `msg_unread` INTEGER, `active_time` INTEGER, `group_latest_seq` INTEGER, `group_readed_seq` INTEGER, `group_revoke_time` INTEGER, `c2c_readed_time` INTEGER, `c2c_receipt_time` INTEGER, `group_name` TEXT, `custom_info` TEXT, `group_ids` TEXT, `mark` INTEGER, `flag` INTEGER, `tl_content` BLOB, `tl_last_message` BLOB, `tl_ext` BLOB)");
        // Allows one session row per sid; SQLite treats NULLs as distinct, so several rows with a
        // NULL sid do not clash.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_session_sid` ON `tl_session` (`sid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `sid` TEXT, `time` INTEGER, `is_self` INTEGER, `is_read` INTEGER, `status` INTEGER, `seq` INTEGER, `rand` INTEGER, `flag` INTEGER, `sender` TEXT, `tl_content` BLOB, `client_time` INTEGER, `element_types` INTEGER, `element_descriptions` TEXT, `read_receipt` INTEGER, `tl_read_members` BLOB, `tl_extension_sequence` INTEGER, `tl_extension_content` BLOB, `tl_reaction_content` BLOB, `tl_ext` BLOB)");
        // Two unique indexes guard tl_message: a new row whose (seq, rand, time) equals an
        // existing row's violates this one, and a row with NULL in any of the three columns never
        // clashes.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_message_seq_rand_time` ON `tl_message` (`seq`, `rand`, `time`)");
        // The second key identifies a message by session, random value and client time, so a row
        // can clash here even when its seq and time differ from every stored row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_message_sid_rand_client_time` ON `tl_message` (`sid`, `rand`, `client_time`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_user_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `value` BLOB)");
        // Each config key appears at most once, so a row for an existing key violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_user_config_key` ON `tl_user_config` (`key`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tl_expression` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `oaExpressionUserId` TEXT, `expressionCode` TEXT, `expressionSort` INTEGER, `expressionName` TEXT, `expressionFileId` TEXT, `expressionFilePath` TEXT)");
        // The three expression indexes are separate, not composite: two rows clash if they share
        // only the user id, only the code or only the name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_expression_oaExpressionUserId` ON `tl_expression` (`oaExpressionUserId`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_expression_expressionCode` ON `tl_expression` (`expressionCode`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tl_expression_expressionName` ON `tl_expression` (`expressionName`)");
        // The master table keeps the schema identity string, which RoomOpenHelper reads on later
        // opens to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE keeps a single row; the quoted string must equal the
        // first hash passed to the RoomOpenHelper constructor below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1bb236e66397387f3bfddb283fdefdd')");
      }

      // Used only for destructive migration: removes the four entity tables, leaving
      // room_master_table, whose row createAllTables then overwrites, and then tells each
      // registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tl_session`");
        _db.execSQL("DROP TABLE IF EXISTS `tl_message`");
        _db.execSQL("DROP TABLE IF EXISTS `tl_user_config`");
        _db.execSQL("DROP TABLE IF EXISTS `tl_expression`");
        // mCallbacks is null when the builder registered no callbacks, so each loop checks before
        // iterating.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a fresh file; it only forwards to the registered callbacks,
      // in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is set before the invalidation tracker starts, because the tracker and the
      // callbacks run against this open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations alter tables; none of the
      // four tables here is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because there are no full-text tables or views whose triggers must be rebuilt
      // after migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the schema of each table in turn: builds the expected TableInfo, reads the real one
      // from the file with TableInfo.read and compares them. The first mismatch returns a failure
      // naming the table and entity class with both descriptions; RoomOpenHelper rejects the
      // database with that message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, type, NOT NULL flag, primary-key position (1 only for id, 0
        // for every other column) and default value; the map capacity equals the 18 columns.
        final HashMap<String, TableInfo.Column> _columnsTlSession = new HashMap<String, TableInfo.Column>(18);
        _columnsTlSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("sid", new TableInfo.Column("sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("msg_unread", new TableInfo.Column("msg_unread", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("active_time", new TableInfo.Column("active_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("group_latest_seq", new TableInfo.Column("group_latest_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("group_readed_seq", new TableInfo.Column("group_readed_seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("group_revoke_time", new TableInfo.Column("group_revoke_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("c2c_readed_time", new TableInfo.Column("c2c_readed_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("c2c_receipt_time", new TableInfo.Column("c2c_receipt_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("custom_info", new TableInfo.Column("custom_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("group_ids", new TableInfo.Column("group_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("mark", new TableInfo.Column("mark", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("tl_content", new TableInfo.Column("tl_content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("tl_last_message", new TableInfo.Column("tl_last_message", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlSession.put("tl_ext", new TableInfo.Column("tl_ext", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets still take part in the comparison, so a foreign key or extra index added to
        // the file by hand would make the table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTlSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTlSession = new HashSet<TableInfo.Index>(1);
        _indicesTlSession.add(new TableInfo.Index("index_tl_session_sid", true, Arrays.asList("sid"), Arrays.asList("ASC")));
        final TableInfo _infoTlSession = new TableInfo("tl_session", _columnsTlSession, _foreignKeysTlSession, _indicesTlSession);
        final TableInfo _existingTlSession = TableInfo.read(_db, "tl_session");
        // TableInfo.equals compares the table name, column definitions, foreign keys and indexes,
        // so a type change such as TEXT to INTEGER in the file fails even when the column names
        // match.
        if (! _infoTlSession.equals(_existingTlSession)) {
          return new RoomOpenHelper.ValidationResult(false, "tl_session(com.zm.im_base.table.TLSession).\n"
                  + " Expected:\n" + _infoTlSession + "\n"
                  + " Found:\n" + _existingTlSession);
        }
        // The 21 columns here must stay in step with the tl_message CREATE statement; adding a
        // column means changing both, raising the version and updating the identity string, or the
        // open fails.
        final HashMap<String, TableInfo.Column> _columnsTlMessage = new HashMap<String, TableInfo.Column>(21);
        _columnsTlMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("sid", new TableInfo.Column("sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("is_self", new TableInfo.Column("is_self", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("seq", new TableInfo.Column("seq", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("rand", new TableInfo.Column("rand", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_content", new TableInfo.Column("tl_content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("client_time", new TableInfo.Column("client_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("element_types", new TableInfo.Column("element_types", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("element_descriptions", new TableInfo.Column("element_descriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("read_receipt", new TableInfo.Column("read_receipt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_read_members", new TableInfo.Column("tl_read_members", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_extension_sequence", new TableInfo.Column("tl_extension_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_extension_content", new TableInfo.Column("tl_extension_content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_reaction_content", new TableInfo.Column("tl_reaction_content", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlMessage.put("tl_ext", new TableInfo.Column("tl_ext", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTlMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTlMessage = new HashSet<TableInfo.Index>(2);
        // Index column order is part of the match: an index over (rand, seq, time) would not equal
        // this one.
        _indicesTlMessage.add(new TableInfo.Index("index_tl_message_seq_rand_time", true, Arrays.asList("seq", "rand", "time"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesTlMessage.add(new TableInfo.Index("index_tl_message_sid_rand_client_time", true, Arrays.asList("sid", "rand", "client_time"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTlMessage = new TableInfo("tl_message", _columnsTlMessage, _foreignKeysTlMessage, _indicesTlMessage);
        final TableInfo _existingTlMessage = TableInfo.read(_db, "tl_message");
        if (! _infoTlMessage.equals(_existingTlMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tl_message(com.zm.im_base.table.TLMessage).\n"
                  + " Expected:\n" + _infoTlMessage + "\n"
                  + " Found:\n" + _existingTlMessage);
        }
        // tl_user_config is a key/value table whose value column holds raw bytes.
        final HashMap<String, TableInfo.Column> _columnsTlUserConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsTlUserConfig.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlUserConfig.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlUserConfig.put("value", new TableInfo.Column("value", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTlUserConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTlUserConfig = new HashSet<TableInfo.Index>(1);
        _indicesTlUserConfig.add(new TableInfo.Index("index_tl_user_config_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final TableInfo _infoTlUserConfig = new TableInfo("tl_user_config", _columnsTlUserConfig, _foreignKeysTlUserConfig, _indicesTlUserConfig);
        final TableInfo _existingTlUserConfig = TableInfo.read(_db, "tl_user_config");
        if (! _infoTlUserConfig.equals(_existingTlUserConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "tl_user_config(com.zm.im_base.table.TLUserConfig).\n"
                  + " Expected:\n" + _infoTlUserConfig + "\n"
                  + " Found:\n" + _existingTlUserConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsTlExpression = new HashMap<String, TableInfo.Column>(7);
        _columnsTlExpression.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("oaExpressionUserId", new TableInfo.Column("oaExpressionUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("expressionCode", new TableInfo.Column("expressionCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("expressionSort", new TableInfo.Column("expressionSort", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("expressionName", new TableInfo.Column("expressionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("expressionFileId", new TableInfo.Column("expressionFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTlExpression.put("expressionFilePath", new TableInfo.Column("expressionFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTlExpression = new HashSet<TableInfo.ForeignKey>(0);
        // All three expression indexes must exist with exactly these names and each must be
        // unique.
        final HashSet<TableInfo.Index> _indicesTlExpression = new HashSet<TableInfo.Index>(3);
        _indicesTlExpression.add(new TableInfo.Index("index_tl_expression_oaExpressionUserId", true, Arrays.asList("oaExpressionUserId"), Arrays.asList("ASC")));
        _indicesTlExpression.add(new TableInfo.Index("index_tl_expression_expressionCode", true, Arrays.asList("expressionCode"), Arrays.asList("ASC")));
        _indicesTlExpression.add(new TableInfo.Index("index_tl_expression_expressionName", true, Arrays.asList("expressionName"), Arrays.asList("ASC")));
        final TableInfo _infoTlExpression = new TableInfo("tl_expression", _columnsTlExpression, _foreignKeysTlExpression, _indicesTlExpression);
        final TableInfo _existingTlExpression = TableInfo.read(_db, "tl_expression");
        if (! _infoTlExpression.equals(_existingTlExpression)) {
          return new RoomOpenHelper.ValidationResult(false, "tl_expression(com.zm.im_base.table.TLExpression).\n"
                  + " Expected:\n" + _infoTlExpression + "\n"
                  + " Found:\n" + _existingTlExpression);
        }
        // Reached only when all four tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e1bb236e66397387f3bfddb283fdefdd", "934e77f7bf108b783abfb8a040cc21b0");
    // configuration.name may be null, which the platform open helper treats as an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite implementation; this method
    // only returns what it creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room uses the tracker to notify observers when any of the listed tables change; the
  // shadow-table and view maps are empty because the schema has no full-text tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tl_session","tl_message","tl_user_config","tl_expression");
  }

  // Empties all four tables in one transaction, so a failure part way rolls every delete back; it
  // throws if called on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the AUTOINCREMENT counters, so after clearing, a table whose highest id was
      // 50 hands out 51 next, not 1.
      _db.execSQL("DELETE FROM `tl_session`");
      _db.execSQL("DELETE FROM `tl_message`");
      _db.execSQL("DELETE FROM `tl_user_config`");
      _db.execSQL("DELETE FROM `tl_expression`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is closed even when a delete throws; the
      // checkpoint and VACUUM below also run in that case.
      super.endTransaction();
      // A full WAL checkpoint copies pending log pages into the main file before VACUUM; the
      // returned cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction; if the caller already held an outer
      // transaction, endTransaction leaves it open and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation lists, so Room can check
  // at startup that every required converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TlSessionDao.class, TlSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TlUserConfigDao.class, TlUserConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TlMessageDao.class, TlMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TlExpressionDao.class, TlExpressionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because the schema declares no auto-migration specs.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are declared, so a version change depends on migrations added to the
  // configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked locking: the unlocked read serves the common case, and the second check inside
  // the lock stops two racing threads from each building a DAO. All four accessors lock on this
  // database object, so first-time creation of different DAOs is serialized.
  @Override
  public TlSessionDao sessionDao() {
    if (_tlSessionDao != null) {
      return _tlSessionDao;
    } else {
      synchronized(this) {
        if(_tlSessionDao == null) {
          _tlSessionDao = new TlSessionDao_Impl(this);
        }
        return _tlSessionDao;
      }
    }
  }

  // Same lazy pattern as sessionDao, creating the settings DAO at most once per database instance.
  @Override
  public TlUserConfigDao userConfigDao() {
    if (_tlUserConfigDao != null) {
      return _tlUserConfigDao;
    } else {
      synchronized(this) {
        if(_tlUserConfigDao == null) {
          _tlUserConfigDao = new TlUserConfigDao_Impl(this);
        }
        return _tlUserConfigDao;
      }
    }
  }

  // Same lazy pattern, creating the message DAO at most once per database instance.
  @Override
  public TlMessageDao messageDao() {
    if (_tlMessageDao != null) {
      return _tlMessageDao;
    } else {
      synchronized(this) {
        if(_tlMessageDao == null) {
          _tlMessageDao = new TlMessageDao_Impl(this);
        }
        return _tlMessageDao;
      }
    }
  }

  // Same lazy pattern, creating the expression DAO at most once per database instance.
  @Override
  public TlExpressionDao expressionDao() {
    if (_tlExpressionDao != null) {
      return _tlExpressionDao;
    } else {
      synchronized(this) {
        if(_tlExpressionDao == null) {
          _tlExpressionDao = new TlExpressionDao_Impl(this);
        }
        return _tlExpressionDao;
      }
    }
  }
}
