/*
 * Maps TLExpression objects to tl_expression rows and back using Room's runtime helpers. Two
 * adapters share bindExpression for the seven column values, the update one adding the id again as
 * the WHERE parameter. The name and user-id lookups build their statement with byColumn, and every
 * row-returning read goes through query, which turns cursor rows into TLExpression objects and
 * releases the statement afterwards.
 */
package com.zm.im_base.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zm.im_base.table.TLExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the tl_expression table (the user's collected stickers). Writes run as suspending
 * calls inside a transaction, reads block the calling thread (isExit suspends). A sticker's name is
 * its expressionName column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlExpressionDao_Impl implements TlExpressionDao {
  // Every statement runs against this database, which also supplies the transactions around the
  // writes.
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that conflicts on a unique key is deleted and the new one written, so
  // a conflicting insert overwrites instead of failing.
  private final EntityInsertionAdapter<TLExpression> __insertionAdapterOfTLExpression;

  // Rows are matched by id; OR REPLACE lets a uniqueness conflict with another row remove that row
  // instead of aborting.
  private final EntityDeletionOrUpdateAdapter<TLExpression> __updateAdapterOfTLExpression;

  public TlExpressionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTLExpression = new EntityInsertionAdapter<TLExpression>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tl_expression` (`id`,`oaExpressionUserId`,`expressionCode`,`expressionSort`,`expressionName`,`expressionFileId`,`expressionFilePath`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLExpression value) {
        bindExpression(stmt, value);
      }
    };
    this.__updateAdapterOfTLExpression = new EntityDeletionOrUpdateAdapter<TLExpression>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `tl_expression` SET `id` = ?,`oaExpressionUserId` = ?,`expressionCode` = ?,`expressionSort` = ?,`expressionName` = ?,`expressionFileId` = ?,`expressionFilePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLExpression value) {
        bindExpression(stmt, value);
        // Parameter 8 is the WHERE id; a null id compares as NULL in SQL and updates no row.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  // Positions 1 to 7 must follow the column order written in both the INSERT and UPDATE texts; a
  // null field binds SQL NULL, and Long fields bind as integers.
  private static void bindExpression(SupportSQLiteStatement stmt, TLExpression value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getOaExpressionUserId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getOaExpressionUserId());
    }
    if (value.getExpressionCode() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getExpressionCode());
    }
    if (value.getExpressionSort() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getExpressionSort());
    }
    if (value.getExpressionName() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getExpressionName());
    }
    if (value.getExpressionFileId() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getExpressionFileId());
    }
    if (value.getExpressionFilePath() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getExpressionFilePath());
    }
  }

  @Override
  public Object insert(final TLExpression exp, final Continuation<? super Unit> continuation) {
    // true runs the call on Room's transaction executor; the explicit transaction makes the write
    // atomic, and endTransaction rolls back when an exception skips setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTLExpression.insert(exp);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TLExpression exp, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows changed is discarded, so updating a missing id is silent.
          __updateAdapterOfTLExpression.handle(exp);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delByExpressionUserId(final String expressionUserId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is compiled per call and closed in finally, after the transaction ends.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tl_expression WHERE oaExpressionUserId=?");
        // A null id binds NULL, which equals nothing in SQL, so no row is deleted.
        if (expressionUserId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, expressionUserId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object delByName(final String name, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tl_expression WHERE expressionName=?");
        // Removes every row with that name, not just the first.
        if (name == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, name);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Empties the table but leaves it in place.
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM tl_expression");
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          _stmt.close();
        }
      }
    }, continuation);
  }

  @Override
  public List<TLExpression> getExpressions() {
    // Highest sort value first; SQLite orders NULL below every value, so rows without a sort come
    // last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tl_expression ORDER BY expressionSort DESC", 0);
    return query(_statement);
  }

  @Override
  public int getExpressionsSize() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM tl_expression", 0);
    // Room's guard against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A count query yields one row; the 0 covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TLExpression getExpressionByName(final String name) {
    // Returns the first matching row or null; without ORDER BY, which row comes first among
    // duplicates is up to SQLite, and a null name matches nothing.
    final List<TLExpression> _result = query(byColumn("expressionName", name));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public TLExpression getExpressionByUserId(final String oaExpressionUserId) {
    // Same first-row rule as the name lookup, keyed on oaExpressionUserId.
    final List<TLExpression> _result = query(byColumn("oaExpressionUserId", oaExpressionUserId));
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public Object isExit(final String name, final Continuation<? super List<TLExpression>> continuation) {
    // The query is built and bound before suspending; false runs it outside a transaction, and
    // query releases it once the call completes.
    final RoomSQLiteQuery _statement = byColumn("expressionName", name);
    return CoroutinesRoom.execute(__db, false, new Callable<List<TLExpression>>() {
      @Override
      public List<TLExpression> call() throws Exception {
        return query(_statement);
      }
    }, continuation);
  }

  private static RoomSQLiteQuery byColumn(String column, String value) {
    // Only the value is a bound parameter; the column name is pasted into the SQL, and every
    // caller here passes a fixed column literal.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tl_expression WHERE " + column + "=?", 1);
    if (value == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, value);
    }
    return _statement;
  }

  private List<TLExpression> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list never grows while filling.
      final List<TLExpression> _result = new ArrayList<TLExpression>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpId;
        // Columns are found by name, so SELECT * works whatever the column order; a missing column
        // throws IllegalArgumentException.
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("id"))) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursor.getColumnIndexOrThrow("id"));
        }
        final String _tmpOaExpressionUserId;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("oaExpressionUserId"))) {
          _tmpOaExpressionUserId = null;
        } else {
          _tmpOaExpressionUserId = _cursor.getString(_cursor.getColumnIndexOrThrow("oaExpressionUserId"));
        }
        final String _tmpExpressionCode;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("expressionCode"))) {
          _tmpExpressionCode = null;
        } else {
          _tmpExpressionCode = _cursor.getString(_cursor.getColumnIndexOrThrow("expressionCode"));
        }
        final Long _tmpExpressionSort;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("expressionSort"))) {
          _tmpExpressionSort = null;
        } else {
          _tmpExpressionSort = _cursor.getLong(_cursor.getColumnIndexOrThrow("expressionSort"));
        }
        final String _tmpExpressionName;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("expressionName"))) {
          _tmpExpressionName = null;
        } else {
          _tmpExpressionName = _cursor.getString(_cursor.getColumnIndexOrThrow("expressionName"));
        }
        final String _tmpExpressionFileId;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("expressionFileId"))) {
          _tmpExpressionFileId = null;
        } else {
          _tmpExpressionFileId = _cursor.getString(_cursor.getColumnIndexOrThrow("expressionFileId"));
        }
        final String _tmpExpressionFilePath;
        if (_cursor.isNull(_cursor.getColumnIndexOrThrow("expressionFilePath"))) {
          _tmpExpressionFilePath = null;
        } else {
          _tmpExpressionFilePath = _cursor.getString(_cursor.getColumnIndexOrThrow("expressionFilePath"));
        }
        // Argument order must match TLExpression's constructor: id, user id, code, sort, name,
        // file id, file path.
        _result.add(new TLExpression(_tmpId, _tmpOaExpressionUserId, _tmpExpressionCode, _tmpExpressionSort, _tmpExpressionName, _tmpExpressionFileId, _tmpExpressionFilePath));
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's pool, so a statement passed in here must not be
      // used again.
      _statement.release();
    }
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
