/*
 * Stores session records in the tl_session table through Room, turning each TLSession into 18
 * columns and back. Three of those columns are byte arrays produced and decoded by one shared
 * Converters instance. The five write methods are suspending: each runs one statement inside its
 * own transaction through CoroutinesRoom. The read methods block and rebuild TLSession objects
 * column by column from a cursor. The sign of active_time splits rows into two sets, negative for
 * history and zero or above for IM, and getSessions returns both sets plus any rows whose
 * active_time is NULL.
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

import com.tencent.imsdk.message.Message;
import com.zm.im_base.bean.TLSessionsExtendBean;
import com.zm.im_base.bean.TlSessionContentBaseBean;
import com.zm.im_base.table.Converters;
import com.zm.im_base.table.TLSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TlSessionDao against a single RoomDatabase. The constructor builds every write
 * adapter and shared statement once, and they are reused for the life of this object, so calls
 * from several coroutines share them and the one Converters instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlSessionDao_Impl implements TlSessionDao {
  // Database that every query and transaction runs against. The adapters and shared statements are
  // tied to this same instance, so a transaction begun on it covers their writes.
  private final RoomDatabase __db;

  // Writes one whole TLSession with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<TLSession> __insertionAdapterOfTLSession;

  // Deletes the row whose id matches the given session; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<TLSession> __deletionAdapterOfTLSession;

  // Rewrites every column of the row matching the session's id; only update uses it.
  private final EntityDeletionOrUpdateAdapter<TLSession> __updateAdapterOfTLSession;

  // Reusable compiled DELETE ... WHERE sid=? for delBySid. Each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDelBySid;

  // Reusable compiled DELETE of every row, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by all binds and reads to turn tl_content, tl_last_message and tl_ext into byte arrays
  // and back. It is created here, and getRequiredConverters reports none that the database must
  // supply.
  private final Converters __converters = new Converters();

  // Builds the three entity adapters and the two shared statements up front. Their SQL is compiled
  // only when a statement is first acquired, so constructing this object does not touch the
  // database.
  public TlSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTLSession = new EntityInsertionAdapter<TLSession>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing row's key or a unique constraint, SQLite removes the old
        // row and inserts this one, so insert also acts as an upsert. The 18 placeholders follow
        // the column list order, and bind below must use the same 1-based positions: id is 1, sid
        // is 3, tl_content is 16 and tl_ext is 18.
        return "INSERT OR REPLACE INTO `tl_session` (`id`,`type`,`sid`,`msg_unread`,`active_time`,`group_latest_seq`,`group_readed_seq`,`group_revoke_time`,`c2c_readed_time`,`c2c_receipt_time`,`group_name`,`custom_info`,`group_ids`,`mark`,`flag`,`tl_content`,`tl_last_message`,`tl_ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each getter to its placeholder. Nullable boxed values take the bindNull path instead
      // of being unboxed, which would throw a NullPointerException. For example, a session with no
      // group name binds NULL at index 11 rather than failing.
      @Override
      public void bind(SupportSQLiteStatement stmt, TLSession value) {
        // A null id is bound as SQL NULL, not as 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // type is an Integer on the read side, but bindLong takes it here and widens it without
        // loss.
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        // sid, group_name, custom_info and group_ids are text columns bound with bindString. A
        // null still needs the bindNull branch, because the framework's bindString throws on a
        // null value.
        if (value.getSid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSid());
        }
        if (value.getMsgUnread() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMsgUnread());
        }
        // active_time decides both the sort order and the history or IM split in the read queries,
        // so the sign stored here decides which list returns this row.
        if (value.getActiveTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActiveTime());
        }
        if (value.getGroupLatestSeq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupLatestSeq());
        }
        if (value.getGroupReadedSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGroupReadedSeq());
        }
        if (value.getGroupRevokeTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGroupRevokeTime());
        }
        if (value.getC2cReadedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getC2cReadedTime());
        }
        if (value.getC2cReceiptTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getC2cReceiptTime());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupName());
        }
        if (value.getCustomInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomInfo());
        }
        if (value.getGroupIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupIds());
        }
        if (value.getMark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMark());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        // The converter turns the content object into a byte array. Whenever the converter returns
        // null, the column is stored as SQL NULL, and reads hand that null back to the matching
        // byteArrayTo method.
        final byte[] _tmp = __converters.tlSessionContentBaseBeanToByteArray(value.getTl_content());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, _tmp);
        }
        // The last message is serialized by the converter's message method into a BLOB at index
        // 17. The read side rebuilds it as a Message through byteArrayToMessageBaseElement.
        final byte[] _tmp_1 = __converters.messageBaseElementToByteArray(value.getTlLastMessage());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, _tmp_1);
        }
        // Extension data is stored in tl_ext the same way, as the final insert parameter.
        final byte[] _tmp_2 = __converters.sessionsExtendBeanToByteArray(value.getTlExt());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfTLSession = new EntityDeletionOrUpdateAdapter<TLSession>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. A session whose id is null matches nothing, because id = NULL is
        // never true in SQL. A row that is not present is a silent no-op.
        return "DELETE FROM `tl_session` WHERE `id` = ?";
      }

      // Binds only the id; the delete ignores every other field of the passed TLSession.
      @Override
      public void bind(SupportSQLiteStatement stmt, TLSession value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTLSession = new EntityDeletionOrUpdateAdapter<TLSession>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and throw. The surrounding
        // transaction is then never marked successful, so endTransaction rolls it back.
        // Placeholder 19 is the WHERE id, bound after the 18 SET values.
        return "UPDATE OR ABORT `tl_session` SET `id` = ?,`type` = ?,`sid` = ?,`msg_unread` = ?,`active_time` = ?,`group_latest_seq` = ?,`group_readed_seq` = ?,`group_revoke_time` = ?,`c2c_readed_time` = ?,`c2c_receipt_time` = ?,`group_name` = ?,`custom_info` = ?,`group_ids` = ?,`mark` = ?,`flag` = ?,`tl_content` = ?,`tl_last_message` = ?,`tl_ext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLSession value) {
        // Positions 1 to 18 mirror the insert binding exactly. A change to any column's position
        // must be made in both adapters and in every read method.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getType());
        }
        if (value.getSid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSid());
        }
        if (value.getMsgUnread() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMsgUnread());
        }
        if (value.getActiveTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getActiveTime());
        }
        if (value.getGroupLatestSeq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getGroupLatestSeq());
        }
        if (value.getGroupReadedSeq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getGroupReadedSeq());
        }
        if (value.getGroupRevokeTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getGroupRevokeTime());
        }
        if (value.getC2cReadedTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getC2cReadedTime());
        }
        if (value.getC2cReceiptTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getC2cReceiptTime());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroupName());
        }
        if (value.getCustomInfo() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomInfo());
        }
        if (value.getGroupIds() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupIds());
        }
        if (value.getMark() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getMark());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFlag());
        }
        final byte[] _tmp = __converters.tlSessionContentBaseBeanToByteArray(value.getTl_content());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindBlob(16, _tmp);
        }
        final byte[] _tmp_1 = __converters.messageBaseElementToByteArray(value.getTlLastMessage());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindBlob(17, _tmp_1);
        }
        final byte[] _tmp_2 = __converters.sessionsExtendBeanToByteArray(value.getTlExt());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindBlob(18, _tmp_2);
        }
        // Position 19 feeds the WHERE clause with the same id as position 1. The row is found by
        // its current id, and the id column is rewritten to the same value; for example, id 42 is
        // bound as 42 at both 1 and 19.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfDelBySid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose sid equals the argument, so rows sharing a sid all go in one
        // statement.
        final String _query = "DELETE FROM tl_session WHERE sid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the whole table, history and IM rows alike.
        final String _query = "DELETE FROM tl_session";
        return _query;
      }
    };
  }

  // Suspends until the row is written. It completes with Unit, and any SQLite exception reaches
  // the caller's coroutine.
  @Override
  public Object insert(final TLSession session, final Continuation<? super Unit> continuation) {
    // Because the flag is true, Room runs the callable on its transaction dispatcher, or inline
    // when the database is already in a transaction. Either way the write does not block the
    // calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Wraps a single statement in an explicit transaction. setTransactionSuccessful is reached
        // only when the insert returns normally; an exception skips it, and endTransaction then
        // rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTLSession.insert(session);
          // Must come after the write and before endTransaction. Without it, every insert would be
          // rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Placed in finally so the transaction is closed even when the write throws. Otherwise
          // the connection would be left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete of the row with the session's id. Like insert, it runs in its own
  // transaction on Room's executor.
  @Override
  public Object delete(final TLSession session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, but this method drops it, so callers cannot
          // tell whether a row existed.
          __deletionAdapterOfTLSession.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending full-row update keyed on id. A session that is not yet stored changes nothing and
  // raises no error.
  @Override
  public Object update(final TLSession session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count is discarded here, as in delete.
          __updateAdapterOfTLSession.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending delete of all rows for one sid. It uses the shared compiled statement rather than
  // an entity adapter.
  @Override
  public Object delBySid(final String sid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a freshly compiled one when the shared
        // copy is already in use. This keeps concurrent calls from overwriting each other's
        // bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelBySid.acquire();
        int _argIndex = 1;
        // A null sid binds NULL. Since sid = NULL is never true, the delete then removes nothing.
        if (sid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sid);
        }
        // Binding happens before the transaction opens; only the execution runs inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which this method does not
          // pass on.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the same finally, so the shared statement goes back
          // for reuse even when the delete throws. Without the release, later calls would each
          // compile a new statement.
          __preparedStmtOfDelBySid.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending wipe of the whole table in one transaction.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no parameters, so the statement runs exactly as acquired.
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

  // Blocking read of every row, with the largest active_time first. With no filter, it returns
  // history rows, IM rows and rows with NULL active_time together. An empty table yields an empty
  // list, not null.
  @Override
  public List<TLSession> getSessions() {
    // DESC puts the largest active_time first, and SQLite sorts NULL below every number, so rows
    // without an active_time come last. For example, times 50, -3, NULL and 7 come out as 50, 7,
    // -3, NULL.
    final String _sql = "SELECT * FROM tl_session ORDER BY active_time DESC";
    // Pooled query object with zero bind arguments. The release in the finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws IllegalStateException here if this blocking read runs on a coroutine context
    // inherited from a suspending Room transaction rather than inside that transaction.
    __db.assertNotSuspendingTransaction();
    // false reads the cursor in place instead of first copying it into memory, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because the query uses SELECT *, so their order in the table
      // does not matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      // getCount sizes the list to the exact row count, so it does not grow while being filled.
      final List<TLSession> _result = new ArrayList<TLSession>(_cursor.getCount());
      // Builds one TLSession per row and appends it in the query's order.
      while(_cursor.moveToNext()) {
        final TLSession _item;
        final Long _tmpId;
        // Each column is checked with isNull first, because getLong reads NULL as 0. The boxed
        // Long keeps the difference: an unset mark comes back as null, not 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          // type is read with getInt into an Integer; stored values outside the int range are not
          // checked here.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        // Blob columns are fetched as raw bytes, or as null for NULL, and handed to the converter.
        // What a null array decodes to depends on Converters.
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        // Decoding happens per row inside the cursor loop, so a converter exception aborts the
        // whole read. The finally block still closes the cursor.
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        // tl_last_message is rebuilt as a Message by the converter, mirroring
        // messageBaseElementToByteArray on the write side.
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        // Constructor arguments follow the table's column order. Swapping two arguments of the
        // same type, such as group_latest_seq and group_readed_seq, would still compile but would
        // silently mix the values.
        _item = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both happen on every
      // exit, including a throwing converter.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the history set only: rows with negative active_time, largest first. Rows at
  // 0 or above, and rows with NULL, are left out.
  @Override
  public List<TLSession> getHistorySessions() {
    // Negative times closest to zero come first, for example -1, -5, -20. The row-to-object
    // mapping that follows is the same as in getSessions.
    final String _sql = "SELECT * FROM tl_session WHERE active_time<0 ORDER BY active_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLSession> _result = new ArrayList<TLSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TLSession _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        _item = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one page of the history set using offset paging, in the same order as
  // getHistorySessions.
  @Override
  public List<TLSession> getHistorySessionsByPage(final int offset, final int pageSize) {
    // In SQLite's LIMIT a,b form, the first value is the offset and the second is the count.
    // Offset 20 with pageSize 10 returns rows 21 to 30. A negative count means no upper bound, and
    // a negative offset acts as zero.
    final String _sql = "SELECT * FROM tl_session WHERE active_time<0 ORDER BY active_time DESC LIMIT ?,?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset goes to the first placeholder and pageSize to the second. Reversing them would swap
    // the meaning of skip and count.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLSession> _result = new ArrayList<TLSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TLSession _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        _item = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keyset paging: returns up to size rows whose active_time is strictly below seq, largest first.
  // Passing the smallest active_time of one page fetches the next older slice without counting
  // offsets.
  @Override
  public List<TLSession> getHistorySessionsBySeq(final long seq, final int size) {
    // Unlike the other history queries, this one has no active_time<0 test; only a seq of 0 or
    // below keeps results inside the history set. Example: seq -10 and size 2 over times -3, -12,
    // -15, -40 return -12 and -15, and a row exactly at -10 would be skipped.
    final String _sql = "SELECT * FROM tl_session WHERE active_time<? ORDER BY active_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // seq is bound as a long to the comparison. size is bound as the LIMIT count, where a negative
    // size means no limit.
    _statement.bindLong(_argIndex, seq);
    _argIndex = 2;
    _statement.bindLong(_argIndex, size);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLSession> _result = new ArrayList<TLSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TLSession _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        _item = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of the IM set: rows with active_time of zero or more, largest first. Together
  // with getHistorySessions it covers every row except those whose active_time is NULL.
  @Override
  public List<TLSession> getIMSessions() {
    // The >=0 bound puts a row at exactly 0 in this set, not in history.
    final String _sql = "SELECT * FROM tl_session WHERE active_time>=0 ORDER BY active_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLSession> _result = new ArrayList<TLSession>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TLSession _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        _item = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one session by sid, passed in as uid, and returns null when no row matches.
  @Override
  public TLSession getSession(final String uid) {
    // There is no ORDER BY or LIMIT. If several rows share the sid, only the first one the cursor
    // yields is mapped and the rest are ignored.
    final String _sql = "SELECT * FROM tl_session WHERE sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and sid = NULL matches no row, so the method then returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfMsgUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_unread");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "active_time");
      final int _cursorIndexOfGroupLatestSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_latest_seq");
      final int _cursorIndexOfGroupReadedSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "group_readed_seq");
      final int _cursorIndexOfGroupRevokeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "group_revoke_time");
      final int _cursorIndexOfC2cReadedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_readed_time");
      final int _cursorIndexOfC2cReceiptTime = CursorUtil.getColumnIndexOrThrow(_cursor, "c2c_receipt_time");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCustomInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_info");
      final int _cursorIndexOfGroupIds = CursorUtil.getColumnIndexOrThrow(_cursor, "group_ids");
      final int _cursorIndexOfMark = CursorUtil.getColumnIndexOrThrow(_cursor, "mark");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfTlLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_last_message");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLSession _result;
      // moveToFirst returns false for an empty result, which selects the null branch below.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpMsgUnread;
        if (_cursor.isNull(_cursorIndexOfMsgUnread)) {
          _tmpMsgUnread = null;
        } else {
          _tmpMsgUnread = _cursor.getLong(_cursorIndexOfMsgUnread);
        }
        final Long _tmpActiveTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmpActiveTime = null;
        } else {
          _tmpActiveTime = _cursor.getLong(_cursorIndexOfActiveTime);
        }
        final Long _tmpGroupLatestSeq;
        if (_cursor.isNull(_cursorIndexOfGroupLatestSeq)) {
          _tmpGroupLatestSeq = null;
        } else {
          _tmpGroupLatestSeq = _cursor.getLong(_cursorIndexOfGroupLatestSeq);
        }
        final Long _tmpGroupReadedSeq;
        if (_cursor.isNull(_cursorIndexOfGroupReadedSeq)) {
          _tmpGroupReadedSeq = null;
        } else {
          _tmpGroupReadedSeq = _cursor.getLong(_cursorIndexOfGroupReadedSeq);
        }
        final Long _tmpGroupRevokeTime;
        if (_cursor.isNull(_cursorIndexOfGroupRevokeTime)) {
          _tmpGroupRevokeTime = null;
        } else {
          _tmpGroupRevokeTime = _cursor.getLong(_cursorIndexOfGroupRevokeTime);
        }
        final Long _tmpC2cReadedTime;
        if (_cursor.isNull(_cursorIndexOfC2cReadedTime)) {
          _tmpC2cReadedTime = null;
        } else {
          _tmpC2cReadedTime = _cursor.getLong(_cursorIndexOfC2cReadedTime);
        }
        final Long _tmpC2cReceiptTime;
        if (_cursor.isNull(_cursorIndexOfC2cReceiptTime)) {
          _tmpC2cReceiptTime = null;
        } else {
          _tmpC2cReceiptTime = _cursor.getLong(_cursorIndexOfC2cReceiptTime);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCustomInfo;
        if (_cursor.isNull(_cursorIndexOfCustomInfo)) {
          _tmpCustomInfo = null;
        } else {
          _tmpCustomInfo = _cursor.getString(_cursorIndexOfCustomInfo);
        }
        final String _tmpGroupIds;
        if (_cursor.isNull(_cursorIndexOfGroupIds)) {
          _tmpGroupIds = null;
        } else {
          _tmpGroupIds = _cursor.getString(_cursorIndexOfGroupIds);
        }
        final Long _tmpMark;
        if (_cursor.isNull(_cursorIndexOfMark)) {
          _tmpMark = null;
        } else {
          _tmpMark = _cursor.getLong(_cursorIndexOfMark);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        final TlSessionContentBaseBean _tmpTl_content;
        _tmpTl_content = __converters.byteArrayToTlSessionContentBaseBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlLastMessage)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlLastMessage);
        }
        final Message _tmpTlLastMessage;
        _tmpTlLastMessage = __converters.byteArrayToMessageBaseElement(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLSessionsExtendBean _tmpTlExt;
        _tmpTlExt = __converters.byteArrayToTLSessionsExtendBean(_tmp_2);
        _result = new TLSession(_tmpId,_tmpType,_tmpSid,_tmpMsgUnread,_tmpActiveTime,_tmpGroupLatestSeq,_tmpGroupReadedSeq,_tmpGroupRevokeTime,_tmpC2cReadedTime,_tmpC2cReceiptTime,_tmpGroupName,_tmpCustomInfo,_tmpGroupIds,_tmpMark,_tmpFlag,_tmpTl_content,_tmpTlLastMessage,_tmpTlExt);
      } else {
        // No row matched, so callers must handle a null TLSession.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest active_time in the table, which is the most negative history value
  // whenever any negative values exist.
  @Override
  public long getMinActiveTime() {
    // min() skips NULL values. On an empty table, or one where every active_time is NULL, it still
    // returns one row holding NULL.
    final String _sql = "SELECT min(active_time) FROM tl_session";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An aggregate without GROUP BY always yields exactly one row, so this branch is the normal
      // path. The else branch covers only a cursor with no rows.
      if(_cursor.moveToFirst()) {
        // Column 0 holds the min() value. Android's SQLite cursor reads a NULL result as 0, so an
        // empty table looks the same as a true minimum of 0. For example, times 5, -2 and -9 give
        // -9.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the type converters the database must supply. It is empty because Converters is
  // instantiated directly in the __converters field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
