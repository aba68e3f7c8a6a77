/*
 * Maps tl_message's 21 columns to and from TLMessage objects with Room; five of the columns are
 * blobs, encoded and decoded by the one shared Converters instance. Six write methods are suspend
 * calls that Room runs off the calling thread. Each runs in its own transaction, which rolls back
 * if the statement throws. Reads block the caller: each takes a pooled query, binds arguments in
 * placeholder order, builds TLMessage objects from cursor rows, then closes the cursor and
 * releases the query in finally. List reads page one sid's rows around a time or seq anchor;
 * single-row reads pick a row by ordering with LIMIT 1 or by matching identifying columns.
 */
package com.zm.im_base.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.zm.im_base.bean.TLExtendBean;
import com.zm.im_base.table.Converters;
import com.zm.im_base.table.TLMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TlMessageDao over one RoomDatabase. The adapters and shared statements built in the
 * constructor live as long as the instance and are reused by every call. Their SQL text and bind
 * positions are therefore the one place where the write-side column layout is spelled out, and
 * they must agree with the column names looked up in the reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlMessageDao_Impl implements TlMessageDao {
  // One converter instance serves every blob bind in insert and update and every blob decode in
  // the reads. Whatever byte layout it writes is what later reads must accept, so changing it also
  // affects rows that are already stored.
  private final Converters __converters = new Converters();

  // Every adapter, shared statement and query below runs against this database. It also owns the
  // transactions opened by the write methods and performs the check made before each blocking
  // read.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE for a whole TLMessage. The underlying statement is reused
  // between insert calls, and all 21 positions are bound again on each use, so no value carries
  // over from a previous message.
  private final EntityInsertionAdapter<TLMessage> __insertionAdapterOfTLMessage;

  // Holds the delete-by-id statement. Only the id of the passed TLMessage is bound, so its other
  // fields play no part in choosing which row is deleted.
  private final EntityDeletionOrUpdateAdapter<TLMessage> __deletionAdapterOfTLMessage;

  // Holds the full-row update keyed by id. It rewrites all 21 columns, so a field left null in the
  // passed TLMessage overwrites the stored value with NULL rather than keeping it.
  private final EntityDeletionOrUpdateAdapter<TLMessage> __updateAdapterOfTLMessage;

  // Holds a reusable DELETE that matches seq, rand and time across all sids. Every acquire of it
  // must be paired with a release, which deleteMsgByServerUnique does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByServerUnique;

  // Holds a reusable DELETE that matches sid, rand and client_time. It is used only by
  // deleteMsgByClientUnique.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgByClientUnique;

  // Holds a reusable DELETE with no WHERE clause, so executing it empties the whole table
  // regardless of sid.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the six statement holders without touching the database. Each holder compiles its SQL
  // only when first acquired, so a wrong column name in createQuery surfaces at the first call,
  // not at construction.
  public TlMessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds positions 1 to 21 in exactly the column order listed in createQuery below. Adding,
    // removing or reordering a column means changing both places, and the update adapter repeats
    // the same sequence and must change with it.
    this.__insertionAdapterOfTLMessage = new EntityInsertionAdapter<TLMessage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TLMessage value) {
        // Every nullable field follows this pattern: a null Java value becomes SQL NULL, not a
        // default such as 0. Because comparisons with NULL are never true, such a row then falls
        // outside the status, sender, time and seq filters used by the reads.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getType());
        }
        // sid is bound as text and is the key that every read except getMessageByServerUnique
        // filters on. A row stored with NULL sid can therefore be found by none of the sid-based
        // queries, since sid = NULL never matches.
        if (value.getSid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSid());
        }
        // time is the anchor of the time-based pages and part of the seq, rand, time key. A NULL
        // time keeps the row out of every time comparison.
        if (value.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTime());
        }
        // isSelf() yields a number, not a Boolean, because it is bound with bindLong. The reads
        // rebuild it with getLong as a Long, and isRead below follows the same scheme.
        if (value.isSelf() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.isSelf());
        }
        if (value.isRead() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.isRead());
        }
        // status is stored exactly as given, with no check here. The reads compare it with 6, and
        // getNewMessageTime also with 4, so the meaning of those values lives with the callers.
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getStatus());
        }
        // seq orders most single-row reads and both seq pages. A NULL seq keeps the row out of the
        // seq< and seq> comparisons and out of the seq-based key lookups.
        if (value.getSeq() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getSeq());
        }
        // rand appears in both three-column keys: seq, rand, time and sid, rand, client_time. A
        // NULL here hides the row from both lookups and from both keyed deletes.
        if (value.getRand() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getRand());
        }
        if (value.getFlag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getFlag());
        }
        // sender is compared with one fixed string by the paging and equal-time reads. A NULL
        // sender keeps the row out of those results as well, since the <> comparison with NULL is
        // not true.
        if (value.getSender() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSender());
        }
        // The converter turns the content object into bytes. A null byte array, whether it comes
        // from a null field or from the converter itself, is stored as NULL instead of an empty
        // blob.
        final byte[] _tmp = __converters.messageBaseElementToByteArray(value.getTlContent());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, _tmp);
        }
        // client_time is read only by the client-key lookup and delete and by the two UidAndTime
        // reads. The time-based pages and orderings use the time column instead.
        if (value.getClientTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getClientTime());
        }
        if (value.getElementTypes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getElementTypes());
        }
        if (value.getElementDescriptions() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getElementDescriptions());
        }
        if (value.getReadReceipt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getReadReceipt());
        }
        // The same TLExtendBean converter serialises four different columns: read members,
        // extension content, reaction content and ext. A change to its format reaches all four.
        final byte[] _tmp_1 = __converters.tLExtendBeanToByteArray(value.getTlReadMembers());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_1);
        }
        if (value.getTlExtensionSequence() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getTlExtensionSequence());
        }
        final byte[] _tmp_2 = __converters.tLExtendBeanToByteArray(value.getTlExtensionContent());
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindBlob(19, _tmp_2);
        }
        final byte[] _tmp_3 = __converters.tLExtendBeanToByteArray(value.getTlReactionContent());
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindBlob(20, _tmp_3);
        }
        final byte[] _tmp_4 = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindBlob(21, _tmp_4);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE turns a conflict on the primary key or a unique constraint into
        // delete-then-insert. Inserting a TLMessage whose id already exists therefore overwrites
        // the stored row completely instead of failing, and no field of the old row is merged in.
        return "INSERT OR REPLACE INTO `tl_message` (`id`,`type`,`sid`,`time`,`is_self`,`is_read`,`status`,`seq`,`rand`,`flag`,`sender`,`tl_content`,`client_time`,`element_types`,`element_descriptions`,`read_receipt`,`tl_read_members`,`tl_extension_sequence`,`tl_extension_content`,`tl_reaction_content`,`tl_ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds only position 1. With a null id the statement becomes id = NULL, which SQL never
    // treats as true, so nothing is deleted and no error is raised.
    this.__deletionAdapterOfTLMessage = new EntityDeletionOrUpdateAdapter<TLMessage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TLMessage value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `tl_message` WHERE `id` = ?";
      }
    };
    // Binds the 21 SET values at positions 1 to 21 in the same order as the insert adapter, then
    // binds the id again at 22 for the WHERE clause.
    this.__updateAdapterOfTLMessage = new EntityDeletionOrUpdateAdapter<TLMessage>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TLMessage value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getType());
        }
        if (value.getSid() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSid());
        }
        if (value.getTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getTime());
        }
        if (value.isSelf() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.isSelf());
        }
        if (value.isRead() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.isRead());
        }
        if (value.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getStatus());
        }
        if (value.getSeq() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getSeq());
        }
        if (value.getRand() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getRand());
        }
        if (value.getFlag() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getFlag());
        }
        if (value.getSender() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getSender());
        }
        // The content and the four TLExtendBean blobs are re-encoded on every update, even when
        // only a plain column changed. Each update therefore pays the conversion cost for all five
        // blobs.
        final byte[] _tmp = __converters.messageBaseElementToByteArray(value.getTlContent());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindBlob(12, _tmp);
        }
        if (value.getClientTime() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getClientTime());
        }
        if (value.getElementTypes() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getElementTypes());
        }
        if (value.getElementDescriptions() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getElementDescriptions());
        }
        if (value.getReadReceipt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getReadReceipt());
        }
        final byte[] _tmp_1 = __converters.tLExtendBeanToByteArray(value.getTlReadMembers());
        if (_tmp_1 == null) {
          statement.bindNull(17);
        } else {
          statement.bindBlob(17, _tmp_1);
        }
        if (value.getTlExtensionSequence() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, value.getTlExtensionSequence());
        }
        final byte[] _tmp_2 = __converters.tLExtendBeanToByteArray(value.getTlExtensionContent());
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindBlob(19, _tmp_2);
        }
        final byte[] _tmp_3 = __converters.tLExtendBeanToByteArray(value.getTlReactionContent());
        if (_tmp_3 == null) {
          statement.bindNull(20);
        } else {
          statement.bindBlob(20, _tmp_3);
        }
        final byte[] _tmp_4 = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindBlob(21, _tmp_4);
        }
        // Position 22 holds the same id as the SET list, so an update never moves a row to a
        // different id. A null id gives WHERE id = NULL, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure cancel just this statement and throw from handle.
        // The surrounding transaction then ends without being marked successful. A missing id is
        // not an error: zero rows change and nothing signals it.
        return "UPDATE OR ABORT `tl_message` SET `id` = ?,`type` = ?,`sid` = ?,`time` = ?,`is_self` = ?,`is_read` = ?,`status` = ?,`seq` = ?,`rand` = ?,`flag` = ?,`sender` = ?,`tl_content` = ?,`client_time` = ?,`element_types` = ?,`element_descriptions` = ?,`read_receipt` = ?,`tl_read_members` = ?,`tl_extension_sequence` = ?,`tl_extension_content` = ?,`tl_reaction_content` = ?,`tl_ext` = ? WHERE `id` = ?";
      }
    };
    // Uses the same three columns as getMessageByServerUnique. Unlike that lookup, which returns
    // only the first match, this deletes every matching row in every sid.
    this.__preparedStmtOfDeleteMsgByServerUnique = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The three placeholders are bound in seq, rand, time order by deleteMsgByServerUnique.
        // Reordering the WHERE clause would silently compare each column with the wrong value.
        final String _query = "DELETE FROM tl_message WHERE seq=? AND rand=? AND time=?";
        return _query;
      }
    };
    // Mirrors getMessageByClientUnique's WHERE clause. Every matching row is removed, and a NULL
    // sid matches none.
    this.__preparedStmtOfDeleteMsgByClientUnique = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are bound in the order sid, rand, client_time. rand is shared with the
        // server key, but here it is paired with client_time rather than time.
        final String _query = "DELETE FROM tl_message WHERE sid=? AND rand=? AND client_time=?";
        return _query;
      }
    };
    // Holds the statement that removes every row. Only deleteAll runs it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tl_message";
        return _query;
      }
    };
  }

  // With inTransaction set to true, CoroutinesRoom.execute calls the Callable directly if the
  // database is already in a transaction. Otherwise it dispatches the Callable to Room's
  // transaction dispatcher and suspends the caller until it returns. The Object result is what a
  // Kotlin suspend function compiles to.
  @Override
  public Object insert(final TLMessage session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The sequence is begin, mark successful, end. If the insert throws,
        // setTransactionSuccessful is skipped, endTransaction in finally rolls the work back, and
        // the exception reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTLMessage.insert(session);
          // Reached only after the insert returned normally. Without this mark, endTransaction
          // would discard the row.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the deletion adapter inside its own transaction. The key is only the id of the passed
  // object.
  @Override
  public Object delete(final TLMessage session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, and that count is dropped here. Deleting a
          // message with no stored row is therefore silent.
          __deletionAdapterOfTLMessage.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every column of the passed message over the row with the same id, inside its own
  // transaction like insert and delete.
  @Override
  public Object update(final TLMessage session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The affected-row count from handle is discarded, so callers cannot tell a missing row
          // from a successful update.
          __updateAdapterOfTLMessage.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by the seq, rand, time key without a sid filter. Arguments are bound before the
  // transaction opens, since binding only fills the statement object and does not touch the
  // database.
  @Override
  public Object deleteMsgByServerUnique(final long seq, final long rand, final long time,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement when no other call holds it, and compiles
        // a fresh one otherwise. Concurrent callers therefore never share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByServerUnique.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, seq);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rand);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, time);
        // The transaction spans only the execution. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and the delete is rolled back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The release happens only after endTransaction. It lets a later call reuse this
          // compiled statement; without it, the cached statement would stay marked as in use and
          // every later call would compile a new one.
          __preparedStmtOfDeleteMsgByServerUnique.release(_stmt);
        }
      }
    }, continuation);
  }

  // Counterpart of deleteMsgByServerUnique that matches sid, rand and client_time instead of seq,
  // rand and time. Otherwise it uses the same acquire, transaction and release sequence.
  @Override
  public Object deleteMsgByClientUnique(final String sid, final long rand, final long clientTime,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgByClientUnique.acquire();
        int _argIndex = 1;
        // A null sid is bound as NULL. Because sid = NULL never matches, the call deletes nothing
        // rather than failing.
        if (sid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rand);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, clientTime);
        __db.beginTransaction();
        try {
          // Removes every row that meets all three conditions. If several rows share this key, all
          // of them go at once.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMsgByClientUnique.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties tl_message in one statement inside a transaction, removing the rows of every sid.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which is ignored. An already
          // empty table looks the same to the caller as a full one.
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

  // Returns every row for one sid, largest time first, with no status or sender filter. It blocks
  // the calling thread, and Room rejects it on the main thread unless the database allows
  // main-thread queries.
  @Override
  public List<TLMessage> getMessageList(final String uid) {
    // Rows with equal time come back in an order SQLite does not define. NULL sorts below every
    // value, so with DESC a NULL time comes last. Example: times 300, 100, NULL, 200 come back as
    // 300, 200, 100, NULL.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? ORDER BY time DESC";
    // Takes a pooled query object sized for one argument. It must go back to the pool through
    // release, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and sid = NULL is never true. The result is then an empty list, not
    // an exception.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Throws IllegalStateException if this thread carries the context of a suspending Room
    // transaction without holding that transaction. Otherwise this blocking read would run outside
    // the transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. Passing false means the cursor is used as
    // returned, without first copying it into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once per call instead of being assumed from the SELECT * order.
      // A column missing from the table makes this throw IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      // Presized to the cursor's row count so the list does not grow while it fills. An empty
      // result gives an empty list, never null.
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // after the last.
      while (_cursor.moveToNext()) {
        final TLMessage _item;
        final Long _tmpId;
        // isNull is checked before each numeric read because getLong on a NULL cell returns 0. A
        // stored NULL would otherwise be indistinguishable from a stored 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          // type is read with getInt into an Integer, as are status and element_types. The other
          // numeric columns, including is_self and is_read, are read with getLong into Long.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpSid;
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        // is_self comes back as a Long, matching the number bound on insert. A NULL stays null
        // instead of turning into false or 0.
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        // The converter is called even when the column is NULL, in which case it receives a null
        // array. It alone decides what an absent content blob becomes in the TLMessage.
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        // The four TLExtendBean columns are decoded one by one through the same converter method.
        // A NULL in one of them leaves the others unaffected.
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        // Arguments are positional and must follow the constructor's parameter order, which here
        // matches the table's column order. Swapping two arguments of the same type, such as seq
        // and rand, would compile and silently mix values.
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // Returns the rows in SQL order. No further filtering or sorting happens in Java.
      return _result;
    } finally {
      // The cursor is closed and the query released even if decoding throws. After release the
      // query object is back in the pool and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getMessageList, but drops rows whose status is 6. Because comparisons with NULL are never
  // true, rows with a NULL status are dropped as well.
  @Override
  public List<TLMessage> getMessageListExcludeDel(final String uid) {
    // Example: rows of one sid with statuses 1, 6, NULL and 3 leave only those with 1 and 3, still
    // ordered by time descending.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Makes the same suspending-transaction check as the other blocking reads before any SQL runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      // The capacity equals the number of rows that survived the status filter, since the count
      // comes from the filtered cursor.
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        // Every row's content blob is decoded into a Message here. A large page therefore pays
        // that decoding cost once per row, even if the caller needs only a few plain fields.
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        // The read-members blob goes through the same TLExtendBean decoding as extension, reaction
        // and ext, so all four share one format.
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // The list holds exactly what the WHERE clause matched, in time-descending order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one sid whose time equals the given value exactly, newest seq first and
  // with no limit. It applies the same status and sender filters as the paging queries.
  @Override
  public List<TLMessage> getMessageListEqualTime(final String uid, final long time) {
    // sender<>'@TIM#SYSTEM' drops rows from that sender, and also rows whose sender is NULL.
    // Example: at time 500, rows with seq 7, 9 and 8 come back as 9, 8, 7, while a row at 500 with
    // status 6 is left out.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 AND sender<>'@TIM#SYSTEM' AND time=? ORDER BY seq DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // time is bound at position 2, matching the second placeholder. A row with NULL time can never
    // equal it.
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        // Each row is built just like in the other reads, so every TLMessage in the result has the
        // same shape regardless of which query produced it.
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages older rows: up to count rows of one sid with time strictly below the anchor, largest
  // time first, with ties on time broken by seq descending.
  @Override
  public List<TLMessage> getMessageListForward(final String uid, final long time, final int count) {
    // Because the order is descending, LIMIT keeps the rows nearest the anchor. Example: rows
    // (time, seq) (100,1), (200,2), (200,3), (300,4), anchor 300, count 2 give (200,3), (200,2);
    // the row at exactly 300 is excluded and comes only from getMessageListEqualTime. In SQLite a
    // negative LIMIT means no limit, and 0 returns nothing.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 AND sender<>'@TIM#SYSTEM' AND time<? ORDER BY time DESC, seq DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    // count is an int widened to long and bound at position 3, the LIMIT placeholder.
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      // The list holds at most count rows, fewer when not enough older rows remain. An empty list
      // means no stored row under these filters is older than the anchor.
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // The first element is the row nearest the anchor, and later elements go further back in
      // time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages newer rows: up to count rows with time strictly above the anchor, smallest time first.
  // The list order is therefore the reverse of getMessageListForward's.
  @Override
  public List<TLMessage> getMessageListBackward(final String uid, final long time,
      final int count) {
    // Ascending order again makes LIMIT keep the rows nearest the anchor. Example: with the rows
    // from the forward page, anchor 100 and count 2 give (200,2), (200,3), while (300,4) is cut by
    // the limit.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 AND sender<>'@TIM#SYSTEM' AND time>? ORDER BY time ASC, seq ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A row with NULL time can never satisfy time>?, just as it fails time<?, so it appears in
    // neither time-based page.
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // The first element is the row just after the anchor, and later elements move forward in
      // time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getMessageListForward but pages by seq: up to count rows with seq strictly below the
  // anchor, highest seq first, with ties broken by time descending.
  @Override
  public List<TLMessage> getMessageListForwardSeq(final String uid, final long seq,
      final int count) {
    // seq decides the order even when time disagrees. Example: rows (seq, time) (5,100), (6,90),
    // (8,120), anchor 8, count 5 give seq 6 then 5, although seq 6 has the earlier time. Rows with
    // NULL seq are never matched.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 AND sender<>'@TIM#SYSTEM' AND seq<? ORDER BY seq DESC, time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // seq is bound at position 2 and count at 3, following the placeholder order of the WHERE and
    // LIMIT clauses.
    _statement.bindLong(_argIndex, seq);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // The list starts with the highest seq below the anchor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages by seq in the other direction: up to count rows with seq strictly above the anchor,
  // lowest seq first.
  @Override
  public List<TLMessage> getMessageListBackwardSeq(final String uid, final long seq, final int count) {
    // Example: rows with seq 5, 6 and 8, anchor 5 and count 1 return only seq 6, the nearest
    // higher one. With count 10 they return 6 then 8.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 AND sender<>'@TIM#SYSTEM' AND seq>? ORDER BY seq ASC, time ASC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // The anchor is exclusive, so the row whose seq equals it is never part of the result.
    _statement.bindLong(_argIndex, seq);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final List<TLMessage> _result = new ArrayList<TLMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TLMessage _item;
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _item = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
        _result.add(_item);
      }
      // The first element is the lowest seq above the anchor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the single row with the highest seq for one sid, skipping status 6, or null when no
  // row qualifies. There is no sender filter here.
  @Override
  public TLMessage getNewMessageNormal(final String uid) {
    // NULL sorts below every value in SQLite, so with DESC a row with NULL seq is picked only when
    // every qualifying row has NULL seq. Rows tied on the highest seq are chosen in undefined
    // order.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND status<>6 ORDER BY seq DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      // moveToFirst returns false on an empty result, which leads to the null return below instead
      // of an exception. Only the first row is ever read.
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        // Null here means no row for this sid passed the status filter, or that uid was null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same ordering as getNewMessageNormal, but with no status filter, so a row with status 6 can be
  // returned if it holds the highest seq.
  @Override
  public TLMessage getNewMessage(final String uid) {
    // Example: seq 10 with status 6 and seq 9 with status 1 make this return seq 10, while
    // getNewMessageNormal returns seq 9.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? ORDER BY seq DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means the sid has no rows at all, since nothing else is filtered.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row of a sid by its exact seq, rand and time. The parameter named random is bound
  // to the rand column.
  @Override
  public TLMessage getNewMessage(final String uid, final long seq, final long random,
      final long time) {
    // All four conditions must hold, and a NULL in any of those columns never matches. LIMIT 1
    // keeps only one row when duplicates exist, chosen in undefined order.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND seq=? AND rand=? AND time=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, seq);
    _argIndex = 3;
    // random goes to position 3, the rand placeholder. Swapping it with seq would compile and
    // silently look up a different row.
    _statement.bindLong(_argIndex, random);
    _argIndex = 4;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means no row of this sid carries that exact seq, rand and time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the time of the highest-seq row of one sid whose status is neither 4 nor 6. Null
  // means either that no such row exists or that its time is NULL.
  @Override
  public Long getNewMessageTime(final String uid) {
    // The ordering is by seq, not time, so the result is the time of the highest seq, which need
    // not be the largest time. Example: seq 3 at time 500 and seq 4 at time 450 give 450. Rows
    // with a NULL status fail both <> tests and are skipped.
    final String _sql = "SELECT time FROM tl_message WHERE sid=? AND status<>4 AND status<>6 ORDER BY seq DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // The query selects a single column, so it is read by index 0 instead of by name. A NULL
        // time gives null, not 0.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        // An empty result also gives null, so callers cannot tell this case from a NULL time.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of one sid by ascending time, then seq, with no status or sender filter,
  // or null if the sid has no rows.
  @Override
  public TLMessage getOldestMessage(final String uid) {
    // NULL sorts first in ascending order, so a row with NULL time comes ahead of any timed row.
    // Example: (time, seq) (100,2), (100,1), (200,0) give (100,1).
    final String _sql = "SELECT * FROM tl_message WHERE sid=? ORDER BY time ASC, seq ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means the sid has no rows at all, since no other condition is applied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by seq, rand and time in any sid. There is no LIMIT, so when several rows match,
  // the first one the cursor yields is used and the rest are ignored.
  @Override
  public TLMessage getMessageByServerUnique(final long seq, final long rand, final long time) {
    final String _sql = "SELECT * FROM tl_message WHERE seq=? AND rand=? AND time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // All three keys are primitives, so there is no null branch here, unlike the methods that bind
    // a sid.
    _statement.bindLong(_argIndex, seq);
    _argIndex = 2;
    _statement.bindLong(_argIndex, rand);
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      // Reading stops after the first row. A row whose seq, rand or time is NULL can never be
      // matched, because NULL never equals a bound value.
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by seq within one sid, passed as groupId, ignoring rand and time. Without a LIMIT,
  // the first matching row is taken.
  @Override
  public TLMessage getGroupMessageByServerUnique(final String groupId, final long seq) {
    // seq comes first in the WHERE clause, so it is bound at position 1 and groupId at 2, the
    // reverse of the parameter order.
    final String _sql = "SELECT * FROM tl_message WHERE seq=? AND sid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seq);
    _argIndex = 2;
    // A null groupId binds NULL, matches nothing and leads to a null result.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means no row of that sid has this seq.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by sid, rand and client_time, the same key deleteMsgByClientUnique uses. It
  // compares client_time, not time.
  @Override
  public TLMessage getMessageByClientUnique(final String sid, final long rand,
      final long clientTime) {
    // Without a LIMIT, duplicates under this key are possible, and only the first is returned.
    // Rows whose client_time is NULL can never match.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND rand=? AND client_time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sid binds NULL, so the lookup returns null instead of searching.
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, rand);
    _argIndex = 3;
    _statement.bindLong(_argIndex, clientTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means no row matched all three conditions.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Among the rows of one sid with the given client_time, returns the one with the lowest seq, or
  // null if there is none.
  @Override
  public TLMessage getMessageByUidAndTimeOldest(final String sid, final long clientTime) {
    // Ascending order puts a NULL seq first, so such a row wins over any numbered one. Example:
    // seq 12, 10 and 11 at the same client_time give seq 10.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND client_time=? ORDER BY seq ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    // client_time is bound at position 2. Rows are matched on client_time only, so two rows with
    // equal time but different client_time are not grouped together.
    _statement.bindLong(_argIndex, clientTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counterpart of getMessageByUidAndTimeOldest that returns the highest seq among rows with the
  // given sid and client_time.
  @Override
  public TLMessage getMessageByUidAndTimeNewest(final String sid, final long clientTime) {
    // With seq 12, 10 and 11 this returns 12. A NULL seq sorts last in descending order and is
    // returned only if every matching seq is NULL.
    final String _sql = "SELECT * FROM tl_message WHERE sid=? AND client_time=? ORDER BY seq DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, clientTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsSelf = CursorUtil.getColumnIndexOrThrow(_cursor, "is_self");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfRand = CursorUtil.getColumnIndexOrThrow(_cursor, "rand");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfTlContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_content");
      final int _cursorIndexOfClientTime = CursorUtil.getColumnIndexOrThrow(_cursor, "client_time");
      final int _cursorIndexOfElementTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "element_types");
      final int _cursorIndexOfElementDescriptions = CursorUtil.getColumnIndexOrThrow(_cursor, "element_descriptions");
      final int _cursorIndexOfReadReceipt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_receipt");
      final int _cursorIndexOfTlReadMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_read_members");
      final int _cursorIndexOfTlExtensionSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_sequence");
      final int _cursorIndexOfTlExtensionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_extension_content");
      final int _cursorIndexOfTlReactionContent = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_reaction_content");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLMessage _result;
      if (_cursor.moveToFirst()) {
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
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Long _tmpIsSelf;
        if (_cursor.isNull(_cursorIndexOfIsSelf)) {
          _tmpIsSelf = null;
        } else {
          _tmpIsSelf = _cursor.getLong(_cursorIndexOfIsSelf);
        }
        final Long _tmpIsRead;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIsRead = null;
        } else {
          _tmpIsRead = _cursor.getLong(_cursorIndexOfIsRead);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        final Long _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        }
        final Long _tmpRand;
        if (_cursor.isNull(_cursorIndexOfRand)) {
          _tmpRand = null;
        } else {
          _tmpRand = _cursor.getLong(_cursorIndexOfRand);
        }
        final Long _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getLong(_cursorIndexOfFlag);
        }
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        final Message _tmpTlContent;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlContent)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlContent);
        }
        _tmpTlContent = __converters.byteArrayToMessageBaseElement(_tmp);
        final Long _tmpClientTime;
        if (_cursor.isNull(_cursorIndexOfClientTime)) {
          _tmpClientTime = null;
        } else {
          _tmpClientTime = _cursor.getLong(_cursorIndexOfClientTime);
        }
        final Integer _tmpElementTypes;
        if (_cursor.isNull(_cursorIndexOfElementTypes)) {
          _tmpElementTypes = null;
        } else {
          _tmpElementTypes = _cursor.getInt(_cursorIndexOfElementTypes);
        }
        final String _tmpElementDescriptions;
        if (_cursor.isNull(_cursorIndexOfElementDescriptions)) {
          _tmpElementDescriptions = null;
        } else {
          _tmpElementDescriptions = _cursor.getString(_cursorIndexOfElementDescriptions);
        }
        final Long _tmpReadReceipt;
        if (_cursor.isNull(_cursorIndexOfReadReceipt)) {
          _tmpReadReceipt = null;
        } else {
          _tmpReadReceipt = _cursor.getLong(_cursorIndexOfReadReceipt);
        }
        final TLExtendBean _tmpTlReadMembers;
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlReadMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlReadMembers);
        }
        _tmpTlReadMembers = __converters.byteArrayToTLExtendBean(_tmp_1);
        final Long _tmpTlExtensionSequence;
        if (_cursor.isNull(_cursorIndexOfTlExtensionSequence)) {
          _tmpTlExtensionSequence = null;
        } else {
          _tmpTlExtensionSequence = _cursor.getLong(_cursorIndexOfTlExtensionSequence);
        }
        final TLExtendBean _tmpTlExtensionContent;
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlExtensionContent)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlExtensionContent);
        }
        _tmpTlExtensionContent = __converters.byteArrayToTLExtendBean(_tmp_2);
        final TLExtendBean _tmpTlReactionContent;
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlReactionContent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlReactionContent);
        }
        _tmpTlReactionContent = __converters.byteArrayToTLExtendBean(_tmp_3);
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_4);
        _result = new TLMessage(_tmpId,_tmpType,_tmpSid,_tmpTime,_tmpIsSelf,_tmpIsRead,_tmpStatus,_tmpSeq,_tmpRand,_tmpFlag,_tmpSender,_tmpTlContent,_tmpClientTime,_tmpElementTypes,_tmpElementDescriptions,_tmpReadReceipt,_tmpTlReadMembers,_tmpTlExtensionSequence,_tmpTlExtensionContent,_tmpTlReactionContent,_tmpTlExt);
      } else {
        _result = null;
      }
      // Null means the sid has no row with that client_time, or sid was null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because Converters is created directly in this class. Room uses this
  // list to learn which converter instances the database builder must supply, and none are needed
  // here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
