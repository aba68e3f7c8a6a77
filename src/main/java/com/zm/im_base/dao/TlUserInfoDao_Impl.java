/*
 * Reads and writes TLUserInfo rows in the tl_userinfo table through Room. The constructor builds
 * four reusable statement holders on the given RoomDatabase: an insert-or-replace adapter, a
 * delete-by-id adapter, an update-by-id adapter and a shared delete-all statement. The suspending
 * write methods (insert, delete, update, deleteAll) each run one of these inside a transaction
 * through CoroutinesRoom.execute. The blocking read methods acquire a RoomSQLiteQuery, run it, and
 * copy each cursor row column by column into a new TLUserInfo. A single Converters instance turns
 * the four TLExtendBean fields into BLOB bytes on write and back into beans on read, so the column
 * order in every SQL string, every bind and every constructor call must stay in step.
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

import com.zm.im_base.bean.TLExtendBean;
import com.zm.im_base.table.Converters;
import com.zm.im_base.table.TLUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TlUserInfoDao over one RoomDatabase; every field is final and set once in the
 * constructor, so a single instance can serve all calls for the life of that database.
 */
@SuppressWarnings("unchecked")
public final class TlUserInfoDao_Impl implements TlUserInfoDao {
  /**
   * Database that owns every statement, transaction and query below; each adapter is also built
   * against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all 28 TLUserInfo columns into the INSERT OR REPLACE statement used by insert.
   */
  private final EntityInsertionAdapter<TLUserInfo> __insertionAdapterOfTLUserInfo;

  /**
   * Binds only the id column into the DELETE statement used by delete.
   */
  private final EntityDeletionOrUpdateAdapter<TLUserInfo> __deletionAdapterOfTLUserInfo;

  /**
   * Binds 28 SET values plus the id for the WHERE clause into the UPDATE statement used by update.
   */
  private final EntityDeletionOrUpdateAdapter<TLUserInfo> __updateAdapterOfTLUserInfo;

  /**
   * Pooled statement for deleteAll; it has no parameters, so the same compiled statement can be
   * reused on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by both bind methods and both read methods, so the byte form written for a TLExtendBean
   * column is the same form read back.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the adapters eagerly, so a changed SQL string or bind order takes effect for every
   * later call on this instance.
   */
  public TlUserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every value is bound by 1-based position, so position n in bind must be the n-th column
    // named in createQuery; swapping two positions would silently store one field in the other's
    // column.
    this.__insertionAdapterOfTLUserInfo = new EntityInsertionAdapter<TLUserInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that hits a unique or primary key constraint deletes the old
        // conflicting row and inserts this one, so insert also works as an upsert.
        return "INSERT OR REPLACE INTO `tl_userinfo` (`id`,`tl_user_id`,`tx_user_id`,`tiny_id`,`tl_account`,`tl_name`,`tl_en_code`,`tl_mobile`,`tl_email`,`face_url`,`gender`,`birthday`,`language`,`location`,`signature`,`level`,`role`,`relation_type`,`add_time`,`add_source`,`add_wording`,`standard_sequence`,`custom_sequence`,`tl_friend_groups`,`tl_custom_user_info`,`tl_custom_friend_info`,`tl_ext`,`last_update_time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserInfo value) {
        // Each nullable field is checked before binding, because bindLong and bindString take
        // non-null values; a null field is stored as SQL NULL rather than as 0 or an empty string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTlUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTlUid());
        }
        if (value.getTxUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTxUid());
        }
        if (value.getTinyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTinyId());
        }
        if (value.getTlAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTlAccount());
        }
        if (value.getTlName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTlName());
        }
        if (value.getTlEnCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTlEnCode());
        }
        if (value.getTlMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTlMobile());
        }
        if (value.getTlEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTlEmail());
        }
        if (value.getFaceUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFaceUrl());
        }
        // Gender is an Integer on the entity but is written with bindLong; the int widens to a
        // long, so a value such as 2 is stored as 2.
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBirthday());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLanguage());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLocation());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSignature());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLevel());
        }
        if (value.getRole() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRole());
        }
        if (value.getRelationType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRelationType());
        }
        if (value.getAddTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAddTime());
        }
        if (value.getAddSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddSource());
        }
        if (value.getAddWording() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddWording());
        }
        if (value.getStandardSequence() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStandardSequence());
        }
        if (value.getCustomSequence() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCustomSequence());
        }
        // The converter decides the bytes for each TLExtendBean field; when it returns null the
        // column is stored as SQL NULL, otherwise the bytes go in as a BLOB.
        final byte[] _tmp = __converters.tLExtendBeanToByteArray(value.getTlFriendGroups());
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindBlob(24, _tmp);
        }
        final byte[] _tmp_1 = __converters.tLExtendBeanToByteArray(value.getTlCustomUserInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindBlob(25, _tmp_1);
        }
        final byte[] _tmp_2 = __converters.tLExtendBeanToByteArray(value.getTlCustomFriendInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindBlob(26, _tmp_2);
        }
        // The fourth converted field, tlExt, fills position 27, just before lastUpdateTime at 28;
        // keep this order in line with the column list above.
        final byte[] _tmp_3 = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindBlob(27, _tmp_3);
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getLastUpdateTime());
        }
      }
    };
    // Deletes by id alone, so every other field on the passed object is ignored; two objects with
    // the same id delete the same row.
    this.__deletionAdapterOfTLUserInfo = new EntityDeletionOrUpdateAdapter<TLUserInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tl_userinfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserInfo value) {
        // With a null id the statement becomes WHERE id = NULL, which is never true in SQL, so no
        // row is deleted and no error is raised.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Rewrites every column of the row whose id matches; OR ABORT makes a constraint violation
    // fail the statement and undo its changes instead of replacing another row.
    this.__updateAdapterOfTLUserInfo = new EntityDeletionOrUpdateAdapter<TLUserInfo>(__db) {
      @Override
      public String createQuery() {
        // The statement has 29 placeholders: 28 for the SET list in column order, and one more for
        // the WHERE id, which is bound last.
        return "UPDATE OR ABORT `tl_userinfo` SET `id` = ?,`tl_user_id` = ?,`tx_user_id` = ?,`tiny_id` = ?,`tl_account` = ?,`tl_name` = ?,`tl_en_code` = ?,`tl_mobile` = ?,`tl_email` = ?,`face_url` = ?,`gender` = ?,`birthday` = ?,`language` = ?,`location` = ?,`signature` = ?,`level` = ?,`role` = ?,`relation_type` = ?,`add_time` = ?,`add_source` = ?,`add_wording` = ?,`standard_sequence` = ?,`custom_sequence` = ?,`tl_friend_groups` = ?,`tl_custom_user_info` = ?,`tl_custom_friend_info` = ?,`tl_ext` = ?,`last_update_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLUserInfo value) {
        // Positions 1 to 28 are bound exactly as in the insertion adapter; any column added there
        // must be added here too, or the SET list and the bound values drift apart.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTlUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTlUid());
        }
        if (value.getTxUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTxUid());
        }
        if (value.getTinyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTinyId());
        }
        if (value.getTlAccount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTlAccount());
        }
        if (value.getTlName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTlName());
        }
        if (value.getTlEnCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTlEnCode());
        }
        if (value.getTlMobile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTlMobile());
        }
        if (value.getTlEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTlEmail());
        }
        if (value.getFaceUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFaceUrl());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGender());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getBirthday());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLanguage());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLocation());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSignature());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLevel());
        }
        if (value.getRole() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getRole());
        }
        if (value.getRelationType() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRelationType());
        }
        if (value.getAddTime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getAddTime());
        }
        if (value.getAddSource() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAddSource());
        }
        if (value.getAddWording() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAddWording());
        }
        if (value.getStandardSequence() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getStandardSequence());
        }
        if (value.getCustomSequence() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getCustomSequence());
        }
        final byte[] _tmp = __converters.tLExtendBeanToByteArray(value.getTlFriendGroups());
        if (_tmp == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindBlob(24, _tmp);
        }
        final byte[] _tmp_1 = __converters.tLExtendBeanToByteArray(value.getTlCustomUserInfo());
        if (_tmp_1 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindBlob(25, _tmp_1);
        }
        final byte[] _tmp_2 = __converters.tLExtendBeanToByteArray(value.getTlCustomFriendInfo());
        if (_tmp_2 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindBlob(26, _tmp_2);
        }
        final byte[] _tmp_3 = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp_3 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindBlob(27, _tmp_3);
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getLastUpdateTime());
        }
        // The id is bound a second time at position 29 for the WHERE clause; a null id matches no
        // row, so the update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getId());
        }
      }
    };
    // Pooled statement that clears the whole table; used only by deleteAll, which takes it with
    // acquire and gives it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tl_userinfo";
        return _query;
      }
    };
  }

  /**
   * Suspending insert: the returned Object is the Kotlin coroutine result, either Unit or the
   * suspension marker, and the callable runs on Room's query executor with the second argument
   * marking it as a transaction.
   */
  @Override
  public Object insert(final TLUserInfo session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end in finally: if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back before the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          // Runs the INSERT OR REPLACE with the bound fields; the row id the adapter returns is
          // not passed back to the caller.
          __insertionAdapterOfTLUserInfo.insert(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending delete of the row whose id matches session; it follows the same transaction pattern
   * as insert.
   */
  @Override
  public Object delete(final TLUserInfo session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, but the count is dropped, so the caller
          // cannot tell a deleted row from a missing id.
          __deletionAdapterOfTLUserInfo.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending update of the row whose id matches session; every column is overwritten with the
   * object's values, including nulls.
   */
  @Override
  public Object update(final TLUserInfo session, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, the affected row count from handle is dropped; a missing id finishes
          // with no error and no change.
          __updateAdapterOfTLUserInfo.handle(session);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspending removal of every row in tl_userinfo in one transaction.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is taken from the pool before the transaction starts, so it is held for
        // the whole transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is not used; an empty
          // table finishes with 0 and no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends first and the statement is released second, both in finally, so
          // the pooled statement goes back even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every row sorted by tl_name ascending; in SQLite NULL sorts before any text,
   * so rows with no name come first. It returns an empty list, never null, when the table is
   * empty.
   */
  @Override
  public List<TLUserInfo> getUserInfo() {
    final String _sql = "SELECT * FROM tl_userinfo ORDER BY tl_name ASC";
    // Acquires a pooled query object with 0 bind arguments; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against calling this blocking read from inside a suspending Room transaction, where
    // it could wait on the thread that holds that transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query straight away and returns an open cursor; the try block must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws an
      // IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTlUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_user_id");
      final int _cursorIndexOfTxUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_user_id");
      final int _cursorIndexOfTinyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tiny_id");
      final int _cursorIndexOfTlAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_account");
      final int _cursorIndexOfTlName = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_name");
      final int _cursorIndexOfTlEnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_en_code");
      final int _cursorIndexOfTlMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_mobile");
      final int _cursorIndexOfTlEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_email");
      final int _cursorIndexOfFaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "face_url");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_type");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "add_source");
      final int _cursorIndexOfAddWording = CursorUtil.getColumnIndexOrThrow(_cursor, "add_wording");
      final int _cursorIndexOfStandardSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_sequence");
      final int _cursorIndexOfCustomSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sequence");
      final int _cursorIndexOfTlFriendGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_friend_groups");
      final int _cursorIndexOfTlCustomUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_custom_user_info");
      final int _cursorIndexOfTlCustomFriendInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_custom_friend_info");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
      // Sizes the list from the cursor's row count, so 0 rows gives an empty list and the loop
      // below never runs.
      final List<TLUserInfo> _result = new ArrayList<TLUserInfo>(_cursor.getCount());
      // moveToNext walks rows from before the first, so every row is visited once in query order.
      while(_cursor.moveToNext()) {
        final TLUserInfo _item;
        final Long _tmpId;
        // isNull is checked before each getter because getLong or getString on a NULL column would
        // give 0 or null depending on type; this keeps an absent value null in the boxed field.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTlUid;
        if (_cursor.isNull(_cursorIndexOfTlUid)) {
          _tmpTlUid = null;
        } else {
          _tmpTlUid = _cursor.getString(_cursorIndexOfTlUid);
        }
        final String _tmpTxUid;
        if (_cursor.isNull(_cursorIndexOfTxUid)) {
          _tmpTxUid = null;
        } else {
          _tmpTxUid = _cursor.getString(_cursorIndexOfTxUid);
        }
        final Long _tmpTinyId;
        if (_cursor.isNull(_cursorIndexOfTinyId)) {
          _tmpTinyId = null;
        } else {
          _tmpTinyId = _cursor.getLong(_cursorIndexOfTinyId);
        }
        final String _tmpTlAccount;
        if (_cursor.isNull(_cursorIndexOfTlAccount)) {
          _tmpTlAccount = null;
        } else {
          _tmpTlAccount = _cursor.getString(_cursorIndexOfTlAccount);
        }
        final String _tmpTlName;
        if (_cursor.isNull(_cursorIndexOfTlName)) {
          _tmpTlName = null;
        } else {
          _tmpTlName = _cursor.getString(_cursorIndexOfTlName);
        }
        final String _tmpTlEnCode;
        if (_cursor.isNull(_cursorIndexOfTlEnCode)) {
          _tmpTlEnCode = null;
        } else {
          _tmpTlEnCode = _cursor.getString(_cursorIndexOfTlEnCode);
        }
        final String _tmpTlMobile;
        if (_cursor.isNull(_cursorIndexOfTlMobile)) {
          _tmpTlMobile = null;
        } else {
          _tmpTlMobile = _cursor.getString(_cursorIndexOfTlMobile);
        }
        final String _tmpTlEmail;
        if (_cursor.isNull(_cursorIndexOfTlEmail)) {
          _tmpTlEmail = null;
        } else {
          _tmpTlEmail = _cursor.getString(_cursorIndexOfTlEmail);
        }
        final String _tmpFaceUrl;
        if (_cursor.isNull(_cursorIndexOfFaceUrl)) {
          _tmpFaceUrl = null;
        } else {
          _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        }
        // Gender is read with getInt into an Integer, matching the entity type even though it is
        // written with bindLong.
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final Long _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getLong(_cursorIndexOfLanguage);
        }
        final Long _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getLong(_cursorIndexOfLocation);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final Long _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        }
        final Long _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
        }
        final Long _tmpRelationType;
        if (_cursor.isNull(_cursorIndexOfRelationType)) {
          _tmpRelationType = null;
        } else {
          _tmpRelationType = _cursor.getLong(_cursorIndexOfRelationType);
        }
        final Long _tmpAddTime;
        if (_cursor.isNull(_cursorIndexOfAddTime)) {
          _tmpAddTime = null;
        } else {
          _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
        }
        final String _tmpAddSource;
        if (_cursor.isNull(_cursorIndexOfAddSource)) {
          _tmpAddSource = null;
        } else {
          _tmpAddSource = _cursor.getString(_cursorIndexOfAddSource);
        }
        final String _tmpAddWording;
        if (_cursor.isNull(_cursorIndexOfAddWording)) {
          _tmpAddWording = null;
        } else {
          _tmpAddWording = _cursor.getString(_cursorIndexOfAddWording);
        }
        final Long _tmpStandardSequence;
        if (_cursor.isNull(_cursorIndexOfStandardSequence)) {
          _tmpStandardSequence = null;
        } else {
          _tmpStandardSequence = _cursor.getLong(_cursorIndexOfStandardSequence);
        }
        final Long _tmpCustomSequence;
        if (_cursor.isNull(_cursorIndexOfCustomSequence)) {
          _tmpCustomSequence = null;
        } else {
          _tmpCustomSequence = _cursor.getLong(_cursorIndexOfCustomSequence);
        }
        // A NULL BLOB is passed to the converter as a null array; whether the resulting bean is
        // null depends on Converters.
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlFriendGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlFriendGroups);
        }
        // The converter is called for every row, null or not, so it must accept null input.
        final TLExtendBean _tmpTlFriendGroups = __converters.byteArrayToTLExtendBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlCustomUserInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlCustomUserInfo);
        }
        final TLExtendBean _tmpTlCustomUserInfo = __converters.byteArrayToTLExtendBean(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlCustomFriendInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlCustomFriendInfo);
        }
        final TLExtendBean _tmpTlCustomFriendInfo = __converters.byteArrayToTLExtendBean(_tmp_2);
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLExtendBean _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_3);
        final Long _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        }
        // Arguments are passed by position to the TLUserInfo constructor, so their order must
        // match its parameter list exactly; two Long fields swapped here would compile but mix up
        // the values.
        _item = new TLUserInfo(_tmpId,_tmpTlUid,_tmpTxUid,_tmpTinyId,_tmpTlAccount,_tmpTlName,_tmpTlEnCode,_tmpTlMobile,_tmpTlEmail,_tmpFaceUrl,_tmpGender,_tmpBirthday,_tmpLanguage,_tmpLocation,_tmpSignature,_tmpLevel,_tmpRole,_tmpRelationType,_tmpAddTime,_tmpAddSource,_tmpAddWording,_tmpStandardSequence,_tmpCustomSequence,_tmpTlFriendGroups,_tmpTlCustomUserInfo,_tmpTlCustomFriendInfo,_tmpTlExt,_tmpLastUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen on success or
      // failure.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup of a single row by tx_user_id; it returns null when no row matches.
   */
  @Override
  public TLUserInfo getUserInfo(final String tx_user_id) {
    final String _sql = "SELECT * FROM tl_userinfo WHERE tx_user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and tx_user_id = NULL is never true, so passing null always
    // yields null rather than the rows whose tx_user_id is NULL.
    if (tx_user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tx_user_id);
    }
    // Same guard as the list query: this blocking read must not run inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTlUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_user_id");
      final int _cursorIndexOfTxUid = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_user_id");
      final int _cursorIndexOfTinyId = CursorUtil.getColumnIndexOrThrow(_cursor, "tiny_id");
      final int _cursorIndexOfTlAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_account");
      final int _cursorIndexOfTlName = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_name");
      final int _cursorIndexOfTlEnCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_en_code");
      final int _cursorIndexOfTlMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_mobile");
      final int _cursorIndexOfTlEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_email");
      final int _cursorIndexOfFaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "face_url");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relation_type");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time");
      final int _cursorIndexOfAddSource = CursorUtil.getColumnIndexOrThrow(_cursor, "add_source");
      final int _cursorIndexOfAddWording = CursorUtil.getColumnIndexOrThrow(_cursor, "add_wording");
      final int _cursorIndexOfStandardSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_sequence");
      final int _cursorIndexOfCustomSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sequence");
      final int _cursorIndexOfTlFriendGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_friend_groups");
      final int _cursorIndexOfTlCustomUserInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_custom_user_info");
      final int _cursorIndexOfTlCustomFriendInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_custom_friend_info");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
      final TLUserInfo _result;
      // Only the first row is mapped; if several rows share the same tx_user_id, the rest are
      // ignored and which one comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpTlUid;
        if (_cursor.isNull(_cursorIndexOfTlUid)) {
          _tmpTlUid = null;
        } else {
          _tmpTlUid = _cursor.getString(_cursorIndexOfTlUid);
        }
        final String _tmpTxUid;
        if (_cursor.isNull(_cursorIndexOfTxUid)) {
          _tmpTxUid = null;
        } else {
          _tmpTxUid = _cursor.getString(_cursorIndexOfTxUid);
        }
        final Long _tmpTinyId;
        if (_cursor.isNull(_cursorIndexOfTinyId)) {
          _tmpTinyId = null;
        } else {
          _tmpTinyId = _cursor.getLong(_cursorIndexOfTinyId);
        }
        final String _tmpTlAccount;
        if (_cursor.isNull(_cursorIndexOfTlAccount)) {
          _tmpTlAccount = null;
        } else {
          _tmpTlAccount = _cursor.getString(_cursorIndexOfTlAccount);
        }
        final String _tmpTlName;
        if (_cursor.isNull(_cursorIndexOfTlName)) {
          _tmpTlName = null;
        } else {
          _tmpTlName = _cursor.getString(_cursorIndexOfTlName);
        }
        final String _tmpTlEnCode;
        if (_cursor.isNull(_cursorIndexOfTlEnCode)) {
          _tmpTlEnCode = null;
        } else {
          _tmpTlEnCode = _cursor.getString(_cursorIndexOfTlEnCode);
        }
        final String _tmpTlMobile;
        if (_cursor.isNull(_cursorIndexOfTlMobile)) {
          _tmpTlMobile = null;
        } else {
          _tmpTlMobile = _cursor.getString(_cursorIndexOfTlMobile);
        }
        final String _tmpTlEmail;
        if (_cursor.isNull(_cursorIndexOfTlEmail)) {
          _tmpTlEmail = null;
        } else {
          _tmpTlEmail = _cursor.getString(_cursorIndexOfTlEmail);
        }
        final String _tmpFaceUrl;
        if (_cursor.isNull(_cursorIndexOfFaceUrl)) {
          _tmpFaceUrl = null;
        } else {
          _tmpFaceUrl = _cursor.getString(_cursorIndexOfFaceUrl);
        }
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        final Long _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
        }
        final Long _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getLong(_cursorIndexOfLanguage);
        }
        final Long _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getLong(_cursorIndexOfLocation);
        }
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        final Long _tmpLevel;
        if (_cursor.isNull(_cursorIndexOfLevel)) {
          _tmpLevel = null;
        } else {
          _tmpLevel = _cursor.getLong(_cursorIndexOfLevel);
        }
        final Long _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getLong(_cursorIndexOfRole);
        }
        final Long _tmpRelationType;
        if (_cursor.isNull(_cursorIndexOfRelationType)) {
          _tmpRelationType = null;
        } else {
          _tmpRelationType = _cursor.getLong(_cursorIndexOfRelationType);
        }
        final Long _tmpAddTime;
        if (_cursor.isNull(_cursorIndexOfAddTime)) {
          _tmpAddTime = null;
        } else {
          _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
        }
        final String _tmpAddSource;
        if (_cursor.isNull(_cursorIndexOfAddSource)) {
          _tmpAddSource = null;
        } else {
          _tmpAddSource = _cursor.getString(_cursorIndexOfAddSource);
        }
        final String _tmpAddWording;
        if (_cursor.isNull(_cursorIndexOfAddWording)) {
          _tmpAddWording = null;
        } else {
          _tmpAddWording = _cursor.getString(_cursorIndexOfAddWording);
        }
        final Long _tmpStandardSequence;
        if (_cursor.isNull(_cursorIndexOfStandardSequence)) {
          _tmpStandardSequence = null;
        } else {
          _tmpStandardSequence = _cursor.getLong(_cursorIndexOfStandardSequence);
        }
        final Long _tmpCustomSequence;
        if (_cursor.isNull(_cursorIndexOfCustomSequence)) {
          _tmpCustomSequence = null;
        } else {
          _tmpCustomSequence = _cursor.getLong(_cursorIndexOfCustomSequence);
        }
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlFriendGroups)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlFriendGroups);
        }
        // Same null handling as the list query: the converter receives null for a NULL column and
        // decides the field's value.
        final TLExtendBean _tmpTlFriendGroups = __converters.byteArrayToTLExtendBean(_tmp);
        final byte[] _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTlCustomUserInfo)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getBlob(_cursorIndexOfTlCustomUserInfo);
        }
        final TLExtendBean _tmpTlCustomUserInfo = __converters.byteArrayToTLExtendBean(_tmp_1);
        final byte[] _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTlCustomFriendInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getBlob(_cursorIndexOfTlCustomFriendInfo);
        }
        final TLExtendBean _tmpTlCustomFriendInfo = __converters.byteArrayToTLExtendBean(_tmp_2);
        final byte[] _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        final TLExtendBean _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp_3);
        final Long _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        }
        // Uses the same positional constructor call as the list query, so the two must change
        // together when a column is added.
        _result = new TLUserInfo(_tmpId,_tmpTlUid,_tmpTxUid,_tmpTinyId,_tmpTlAccount,_tmpTlName,_tmpTlEnCode,_tmpTlMobile,_tmpTlEmail,_tmpFaceUrl,_tmpGender,_tmpBirthday,_tmpLanguage,_tmpLocation,_tmpSignature,_tmpLevel,_tmpRole,_tmpRelationType,_tmpAddTime,_tmpAddSource,_tmpAddWording,_tmpStandardSequence,_tmpCustomSequence,_tmpTlFriendGroups,_tmpTlCustomUserInfo,_tmpTlCustomFriendInfo,_tmpTlExt,_tmpLastUpdateTime);
      } else {
        // No matching row gives null, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally covers both the found and the
      // not-found path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking count of all rows in tl_userinfo.
   */
  @Override
  public int getSize() {
    // count(*) with no GROUP BY always returns exactly one row, so an empty table gives one row
    // holding 0.
    final String _sql = "SELECT count(*) FROM tl_userinfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch gives 0 if the cursor somehow has no row, so the method never reads from
      // an empty cursor.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column in the result; getInt is enough unless the count goes past
        // the int range.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the Converters used here is created directly as a field and not
   * supplied from outside, so no converter has to be provided by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
