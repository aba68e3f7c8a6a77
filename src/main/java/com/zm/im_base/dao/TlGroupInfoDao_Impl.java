/*
 * Stores and reads group records in the SQLite table tl_group_info through Room, implementing
 * TlGroupInfoDao. The constructor prepares four reusable write statements: insert-or-replace,
 * delete by id, update by id, and delete-all. The write methods each run one of these inside a
 * database transaction via CoroutinesRoom.execute, so Kotlin callers suspend instead of blocking.
 * The read methods run on the calling thread and map each cursor row into a TLGroupInfo column by
 * column. Every statement shares the one RoomDatabase in __db and one Converters instance for the
 * tl_ext blob. Each acquired query or statement is released in a finally block.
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
import com.zm.im_base.table.TLGroupInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO contract over a single table; the suppressed warnings cover the raw generic
 * and deprecated Room APIs used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TlGroupInfoDao_Impl implements TlGroupInfoDao {
  // Database that owns every statement below; all transactions and queries in this class go
  // through it.
  private final RoomDatabase __db;

  // Reuses one compiled INSERT OR REPLACE statement, so inserting a row whose id or other unique
  // key already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<TLGroupInfo> __insertionAdapterOfTLGroupInfo;

  // Deletes by primary key only; every field of the passed entity except id is ignored.
  private final EntityDeletionOrUpdateAdapter<TLGroupInfo> __deletionAdapterOfTLGroupInfo;

  // Updates the row matching the entity's id; OR ABORT makes a constraint violation abort the
  // statement and throw.
  private final EntityDeletionOrUpdateAdapter<TLGroupInfo> __updateAdapterOfTLGroupInfo;

  // Pooled statement for clearing the table; each use must acquire it and release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns TLExtendBean into bytes and back; both write adapters and both row mappers use this same
  // instance.
  private final Converters __converters = new Converters();

  // Only builds the statement holders; no SQL runs until one of the DAO methods is called.
  public TlGroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTLGroupInfo = new EntityInsertionAdapter<TLGroupInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order: bind() below must fill index 1 with id
        // through index 15 with tl_ext, so a change to one must be made in the other.
        return "INSERT OR REPLACE INTO `tl_group_info` (`id`,`group_id`,`group_name`,`group_type`,`face_url`,`notification`,`introduction`,`create_time`,`owner_userid`,`owner_tinyid`,`member_count`,`max_member_count`,`online_member_count`,`last_update_time`,`tl_ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLGroupInfo value) {
        // Boxed fields may be null; unboxing a null Long for bindLong would throw
        // NullPointerException, so null is bound as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup_name());
        }
        if (value.getGroup_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup_type());
        }
        if (value.getFace_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFace_url());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotification());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroduction());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreate_time());
        }
        if (value.getOwner_userid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOwner_userid());
        }
        if (value.getOwner_tinyid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwner_tinyid());
        }
        if (value.getMember_count() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMember_count());
        }
        if (value.getMax_member_count() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMax_member_count());
        }
        if (value.getOnline_member_count() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOnline_member_count());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastUpdateTime());
        }
        final byte[] _tmp;
        // The extension bean is stored as a blob; when the converter returns null, the column is
        // written as NULL.
        _tmp = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, _tmp);
        }
      }
    };
    // Delete statement keyed on id alone, so two entities with the same id delete the same row.
    this.__deletionAdapterOfTLGroupInfo = new EntityDeletionOrUpdateAdapter<TLGroupInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tl_group_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLGroupInfo value) {
        // A null id binds NULL, and because `id = NULL` is never true in SQL, deleting an entity
        // whose id is null removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTLGroupInfo = new EntityDeletionOrUpdateAdapter<TLGroupInfo>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen for the SET list, in the same order as the insert, plus
        // one for the WHERE id.
        return "UPDATE OR ABORT `tl_group_info` SET `id` = ?,`group_id` = ?,`group_name` = ?,`group_type` = ?,`face_url` = ?,`notification` = ?,`introduction` = ?,`create_time` = ?,`owner_userid` = ?,`owner_tinyid` = ?,`member_count` = ?,`max_member_count` = ?,`online_member_count` = ?,`last_update_time` = ?,`tl_ext` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TLGroupInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroup_id());
        }
        if (value.getGroup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup_name());
        }
        if (value.getGroup_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup_type());
        }
        if (value.getFace_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFace_url());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNotification());
        }
        if (value.getIntroduction() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntroduction());
        }
        if (value.getCreate_time() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreate_time());
        }
        if (value.getOwner_userid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOwner_userid());
        }
        if (value.getOwner_tinyid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOwner_tinyid());
        }
        if (value.getMember_count() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getMember_count());
        }
        if (value.getMax_member_count() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMax_member_count());
        }
        if (value.getOnline_member_count() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getOnline_member_count());
        }
        if (value.getLastUpdateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getLastUpdateTime());
        }
        // Same blob conversion as on insert, so an updated row reads back exactly as an inserted
        // one would.
        final byte[] _tmp;
        _tmp = __converters.tLExtendBeanToByteArray(value.getTlExt());
        if (_tmp == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindBlob(15, _tmp);
        }
        // Index 16 binds the same id as index 1, so the row keeps its id. A null id matches no row
        // and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // Holds a parameterless delete of every row; it is shared so repeated calls reuse one compiled
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tl_group_info";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TLGroupInfo groupInfo, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable on its transaction executor; the Object returned
    // is the suspend-function result handed back to the Kotlin caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun inside the callable so that it runs on the executor thread that
        // will also end it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTLGroupInfo.insert(groupInfo);
          // Reached only if the insert did not throw; without it, endTransaction rolls the insert
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction always ends: a commit when marked successful, a rollback
          // otherwise.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TLGroupInfo groupInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() returns the number of rows deleted, but this method discards it, so deleting
          // a missing row is silent.
          __deletionAdapterOfTLGroupInfo.handle(groupInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TLGroupInfo groupInfo, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A groupInfo whose id matches no row leaves the table unchanged and raises no error, so
          // update never creates a row the way insert does.
          __updateAdapterOfTLGroupInfo.handle(groupInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears the whole table in one statement inside one transaction, so readers see either all rows
  // or none.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released after it ends; both
        // steps sit in the same finally so a failure still returns it to the pool.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded; an empty table is a no-op, not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is not reused while its transaction is
          // still open.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public List<TLGroupInfo> getUserInfo() {
    final String _sql = "SELECT * FROM tl_group_info ORDER BY group_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the current thread is inside a suspending Room transaction, where a blocking read
    // like this could deadlock.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the call blocks
    // until SQLite returns a cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here,
      // so a schema rename fails fast rather than mapping the wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfFaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "face_url");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOwnerUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userid");
      final int _cursorIndexOfOwnerTinyid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_tinyid");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfMaxMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_member_count");
      final int _cursorIndexOfOnlineMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_member_count");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<TLGroupInfo> _result = new ArrayList<TLGroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TLGroupInfo _item;
        final Long _tmpId;
        // Each column is tested with isNull before reading, because getLong and getString on a
        // NULL give 0 or null. The check keeps a stored NULL distinct from a real 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        final String _tmpFace_url;
        if (_cursor.isNull(_cursorIndexOfFaceUrl)) {
          _tmpFace_url = null;
        } else {
          _tmpFace_url = _cursor.getString(_cursorIndexOfFaceUrl);
        }
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final Long _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpOwner_userid;
        if (_cursor.isNull(_cursorIndexOfOwnerUserid)) {
          _tmpOwner_userid = null;
        } else {
          _tmpOwner_userid = _cursor.getString(_cursorIndexOfOwnerUserid);
        }
        final String _tmpOwner_tinyid;
        if (_cursor.isNull(_cursorIndexOfOwnerTinyid)) {
          _tmpOwner_tinyid = null;
        } else {
          _tmpOwner_tinyid = _cursor.getString(_cursorIndexOfOwnerTinyid);
        }
        final Long _tmpMember_count;
        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
          _tmpMember_count = null;
        } else {
          _tmpMember_count = _cursor.getLong(_cursorIndexOfMemberCount);
        }
        final Long _tmpMax_member_count;
        if (_cursor.isNull(_cursorIndexOfMaxMemberCount)) {
          _tmpMax_member_count = null;
        } else {
          _tmpMax_member_count = _cursor.getLong(_cursorIndexOfMaxMemberCount);
        }
        final Long _tmpOnline_member_count;
        if (_cursor.isNull(_cursorIndexOfOnlineMemberCount)) {
          _tmpOnline_member_count = null;
        } else {
          _tmpOnline_member_count = _cursor.getLong(_cursorIndexOfOnlineMemberCount);
        }
        final Long _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        }
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp;
        // A NULL tl_ext passes null to the converter; what it returns for null decides the item's
        // extension field.
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp);
        // Arguments are positional and must follow TLGroupInfo's constructor order; swapping two
        // Long or two String columns would still compile but map wrong data.
        _item = new TLGroupInfo(_tmpId,_tmpGroup_id,_tmpGroup_name,_tmpGroup_type,_tmpFace_url,_tmpNotification,_tmpIntroduction,_tmpCreate_time,_tmpOwner_userid,_tmpOwner_tinyid,_tmpMember_count,_tmpMax_member_count,_tmpOnline_member_count,_tmpLastUpdateTime,_tmpTlExt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TLGroupInfo getUserInfo(final String uid) {
    final String _sql = "SELECT * FROM tl_group_info WHERE group_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid binds NULL, and `group_id=NULL` matches no row, so the method returns null rather
    // than throwing.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Same guard as the list query: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_type");
      final int _cursorIndexOfFaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "face_url");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfOwnerUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_userid");
      final int _cursorIndexOfOwnerTinyid = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_tinyid");
      final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "member_count");
      final int _cursorIndexOfMaxMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "max_member_count");
      final int _cursorIndexOfOnlineMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "online_member_count");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_time");
      final int _cursorIndexOfTlExt = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_ext");
      final TLGroupInfo _result;
      // Only the first row is mapped. If several rows share a group_id, the rest are ignored, and
      // with no ORDER BY which one comes first is not defined.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroup_name;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroup_name = null;
        } else {
          _tmpGroup_name = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpGroup_type;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroup_type = null;
        } else {
          _tmpGroup_type = _cursor.getString(_cursorIndexOfGroupType);
        }
        final String _tmpFace_url;
        if (_cursor.isNull(_cursorIndexOfFaceUrl)) {
          _tmpFace_url = null;
        } else {
          _tmpFace_url = _cursor.getString(_cursorIndexOfFaceUrl);
        }
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        final String _tmpIntroduction;
        if (_cursor.isNull(_cursorIndexOfIntroduction)) {
          _tmpIntroduction = null;
        } else {
          _tmpIntroduction = _cursor.getString(_cursorIndexOfIntroduction);
        }
        final Long _tmpCreate_time;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreate_time = null;
        } else {
          _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final String _tmpOwner_userid;
        if (_cursor.isNull(_cursorIndexOfOwnerUserid)) {
          _tmpOwner_userid = null;
        } else {
          _tmpOwner_userid = _cursor.getString(_cursorIndexOfOwnerUserid);
        }
        final String _tmpOwner_tinyid;
        if (_cursor.isNull(_cursorIndexOfOwnerTinyid)) {
          _tmpOwner_tinyid = null;
        } else {
          _tmpOwner_tinyid = _cursor.getString(_cursorIndexOfOwnerTinyid);
        }
        final Long _tmpMember_count;
        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
          _tmpMember_count = null;
        } else {
          _tmpMember_count = _cursor.getLong(_cursorIndexOfMemberCount);
        }
        final Long _tmpMax_member_count;
        if (_cursor.isNull(_cursorIndexOfMaxMemberCount)) {
          _tmpMax_member_count = null;
        } else {
          _tmpMax_member_count = _cursor.getLong(_cursorIndexOfMaxMemberCount);
        }
        final Long _tmpOnline_member_count;
        if (_cursor.isNull(_cursorIndexOfOnlineMemberCount)) {
          _tmpOnline_member_count = null;
        } else {
          _tmpOnline_member_count = _cursor.getLong(_cursorIndexOfOnlineMemberCount);
        }
        final Long _tmpLastUpdateTime;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _tmpLastUpdateTime = null;
        } else {
          _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        }
        final TLExtendBean _tmpTlExt;
        final byte[] _tmp;
        if (_cursor.isNull(_cursorIndexOfTlExt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getBlob(_cursorIndexOfTlExt);
        }
        // Blob-to-bean conversion matches the list query, so both read paths return identical
        // objects for the same row.
        _tmpTlExt = __converters.byteArrayToTLExtendBean(_tmp);
        _result = new TLGroupInfo(_tmpId,_tmpGroup_id,_tmpGroup_name,_tmpGroup_type,_tmpFace_url,_tmpNotification,_tmpIntroduction,_tmpCreate_time,_tmpOwner_userid,_tmpOwner_tinyid,_tmpMember_count,_tmpMax_member_count,_tmpOnline_member_count,_tmpLastUpdateTime,_tmpTlExt);
      } else {
        // No matching row gives null, so callers must check for null before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    final String _sql = "SELECT count(*) FROM tl_group_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the else branch is only a guard; an empty table
      // reads 0 from the cursor.
      if(_cursor.moveToFirst()) {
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

  // Reports that no converter instances need to be supplied from outside; the Converters used here
  // is created directly in its field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
