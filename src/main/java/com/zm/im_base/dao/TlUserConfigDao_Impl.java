/*
 * Stores and reads app settings in SQLite through Room. The constructor builds one statement
 * object per write: insert, update, delete by id and delete all. Each suspending write method runs
 * its statement inside one transaction through CoroutinesRoom. Both getConfig overloads bind their
 * query and share the private query() cursor reader. bindConfig fills the id, key and value
 * columns for insert and update, and the shared Converters instance turns the value bean into a
 * blob on the way in and back again on the way out.
 */
package com.zm.im_base.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zm.im_base.bean.TLConfigValueBean;
import com.zm.im_base.table.Converters;
import com.zm.im_base.table.TLUserConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the tl_user_config table (one row per stored setting; value is a TLConfigValueBean
 * blob). Writes run as suspending calls inside a transaction, reads block the calling thread. A key
 * written again gets a new row, so a lookup by key reads the newest row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlUserConfigDao_Impl implements TlUserConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TLUserConfig> __insertionAdapterOfTLUserConfig;

  private final EntityDeletionOrUpdateAdapter<TLUserConfig> __deletionAdapterOfTLUserConfig;

  private final EntityDeletionOrUpdateAdapter<TLUserConfig> __updateAdapterOfTLUserConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance, shared by bindConfig (bean to bytes) and query (bytes to bean).
  private final Converters __converters = new Converters();

  public TlUserConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTLUserConfig = new EntityInsertionAdapter<TLUserConfig>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with this one on a unique column is removed first,
        // so an insert never fails on a conflict. Placeholders 1 to 3 are filled by bindConfig in
        // this column order.
        return "INSERT OR REPLACE INTO `tl_user_config` (`id`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserConfig value) {
        bindConfig(stmt, value);
      }
    };
    this.__deletionAdapterOfTLUserConfig = new EntityDeletionOrUpdateAdapter<TLUserConfig>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row to delete; the entity's key and value are ignored.
        return "DELETE FROM `tl_user_config` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserConfig value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so such an entity deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTLUserConfig = new EntityDeletionOrUpdateAdapter<TLUserConfig>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: once in SET (placeholder 1, from bindConfig) and once in WHERE
        // (placeholder 4). Both get the same value, so the row keeps its id. OR ABORT makes a
        // constraint clash throw, and the caller's transaction then ends without being marked
        // successful.
        return "UPDATE OR ABORT `tl_user_config` SET `id` = ?,`key` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserConfig value) {
        bindConfig(stmt, value);
        // As with delete, a null id matches no row, so the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // Compiled once and lent out through acquire/release, so each deleteAll call reuses the same
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tl_user_config";
        return _query;
      }
    };
  }

  // Used by both insert and update. It fills placeholders 1 (id), 2 (key) and 3 (value) in that
  // order, which both SQL strings above rely on. A null from the converter stores NULL in the
  // value column.
  private void bindConfig(SupportSQLiteStatement stmt, TLUserConfig value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getKey() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getKey());
    }
    final byte[] _tmp;
    _tmp = __converters.tLConfigValueBeanToByteArray(value.getValue());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindBlob(3, _tmp);
    }
  }

  @Override
  public Object insert(final TLUserConfig config, final Continuation<? super Unit> continuation) {
    // The true argument runs the callable as a transaction on Room's executor, off the caller's
    // thread; the coroutine resumes with Unit when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // so nothing is written and the exception reaches the suspended caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTLUserConfig.insert(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TLUserConfig config, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE, which touches at most the one row with
          // that id.
          __updateAdapterOfTLUserConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TLUserConfig config, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTLUserConfig.handle(config);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<TLUserConfig> getConfig() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite reads the rows.
    final String _sql = "SELECT * FROM tl_user_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  @Override
  public TLUserConfig getConfig(final String key) {
    // The highest id wins: with rows id 3 and id 7 both under key "theme", only id 7 is returned.
    // A null key binds NULL, matches no row, and the method then returns null.
    final String _sql = "SELECT * FROM tl_user_config WHERE `key`=? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    final List<TLUserConfig> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<TLUserConfig> query(RoomSQLiteQuery _statement) {
    // Room rejects this blocking read when it is made from the coroutine context of a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name once, before the loop. A missing column throws rather than reading the
      // wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<TLUserConfig> _result = new ArrayList<TLUserConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final byte[] _tmp;
        // A NULL column still goes through the converter, as a null array.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfValue);
        }
        final TLConfigValueBean _tmpValue = __converters.byteArrayToTLConfigValueBean(_tmp);
        _result.add(new TLUserConfig(_tmpId, _tmpKey, _tmpValue));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released back to Room's pool even when a row fails
      // to convert.
      _cursor.close();
      _statement.release();
    }
  }

  // Names no converter classes for Room to supply; this DAO creates its own Converters in the
  // field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
