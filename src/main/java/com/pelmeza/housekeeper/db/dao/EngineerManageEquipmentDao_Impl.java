/*
 * Keeps a local SQLite table of equipment entries through Room, each row tagged with the userId
 * and taskId it belongs to. insert and insertList write with insert-or-replace inside a
 * transaction, deleteAll clears one user's rows across all tasks, getList returns every row for a
 * user and task, and getSingleItem narrows that further to one equipmentId. Reads and writes run
 * synchronously on the calling thread against the RoomDatabase passed to the constructor, and each
 * method releases the statement or pooled query it borrowed before returning.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.taltatix.engineering.entity.EngineerManageEquipmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The insert adapter and delete statement are built once per instance and shared by every call.
 */
public final class EngineerManageEquipmentDao_Impl implements EngineerManageEquipmentDao {
  private final RoomDatabase __db;

  /**
   * Binds the eight columns of one bean; used by both insert and insertList.
   */
  private final EntityInsertionAdapter<EngineerManageEquipmentBean> __insertionAdapterOfEngineerManageEquipmentBean;

  /**
   * Cached delete statement; acquire and release must pair so later deleteAll calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EngineerManageEquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineerManageEquipmentBean = new EntityInsertionAdapter<EngineerManageEquipmentBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a write of an existing key into an overwrite, so saving the same
        // entry twice keeps one row holding the latest values. Column order here sets bind
        // positions 1 to 8.
        return "INSERT OR REPLACE INTO `EngineerManageEquipmentBean` (`equipmentId`,`equipmentName`,`equipmentNo`,`recordId`,`userId`,`updateTime`,`taskId`,`equipmentCategoryId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EngineerManageEquipmentBean value) {
        // Nullable string fields are tested and bound as SQL NULL when absent.
        if (value.getEquipmentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEquipmentId());
        }
        if (value.getEquipmentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEquipmentName());
        }
        if (value.getEquipmentNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEquipmentNo());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRecordId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        // updateTime is bound without a null test, so whatever number the getter returns is stored
        // at position 6.
        stmt.bindLong(6, value.getUpdateTime());
        if (value.getTaskId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskId());
        }
        if (value.getEquipmentCategoryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEquipmentCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the userId is filtered, so one call clears that user's rows for every task.
        final String _query = "DELETE  FROM engineermanageequipmentbean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EngineerManageEquipmentBean item) {
    __db.assertNotSuspendingTransaction();
    // Even a single write is wrapped in a transaction; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEngineerManageEquipmentBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<EngineerManageEquipmentBean> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction, so a failure on any bean undoes the beans written
    // before it; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEngineerManageEquipmentBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement; it goes back in the finally below, after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, which no row can equal in SQL, so nothing is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EngineerManageEquipmentBean> getList(final String userId, final String taskId) {
    final String _sql = "SELECT * FROM engineermanageequipmentbean WHERE userId= ? AND taskId= ?";
    // Borrows a pooled query with room for two arguments; released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Arguments follow the order of the placeholders: userId at 1, taskId at 2. For userId "u1"
    // and taskId "t9" only rows holding both values match; a null for either matches nothing.
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread and the cursor is consumed fully before the method
    // returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name once before the loop, since SELECT * does not fix
      // their order; a missing column throws here.
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
      final int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNo");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCategoryId");
      // The list is sized from the row count; no matches give an empty list, never null.
      final List<EngineerManageEquipmentBean> _result = new ArrayList<EngineerManageEquipmentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEquipmentId;
        _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        final String _tmpEquipmentNo;
        _tmpEquipmentNo = _cursor.getString(_cursorIndexOfEquipmentNo);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        final EngineerManageEquipmentBean _item;
        // Only four columns go through the constructor; the other four are applied with setters
        // afterwards.
        _item = new EngineerManageEquipmentBean(_tmpEquipmentId,_tmpEquipmentName,_tmpEquipmentNo,_tmpRecordId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpUpdateTime;
        // updateTime is read as a primitive long with no isNull check, matching how it is bound on
        // insert.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpEquipmentCategoryId;
        _tmpEquipmentCategoryId = _cursor.getString(_cursorIndexOfEquipmentCategoryId);
        _item.setEquipmentCategoryId(_tmpEquipmentCategoryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EngineerManageEquipmentBean getSingleItem(final String userId, final String taskId,
      final String equipmentId) {
    // Same filter as getList plus equipmentId, so at most the first matching row is returned.
    final String _sql = "SELECT * FROM engineermanageequipmentbean WHERE userId= ? AND taskId= ? AND equipmentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    // equipmentId takes the third placeholder; a null here, as with the other two, matches no row.
    _argIndex = 3;
    if (equipmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, equipmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
      final int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNo");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCategoryId");
      final EngineerManageEquipmentBean _result;
      // Only the first row is mapped; with no ORDER BY, which matching row comes first is up to
      // SQLite if several share these three values.
      if(_cursor.moveToFirst()) {
        final String _tmpEquipmentId;
        _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        final String _tmpEquipmentName;
        _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        final String _tmpEquipmentNo;
        _tmpEquipmentNo = _cursor.getString(_cursorIndexOfEquipmentNo);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        // Builds the result the same way getList builds each item, constructor first and setters
        // after.
        _result = new EngineerManageEquipmentBean(_tmpEquipmentId,_tmpEquipmentName,_tmpEquipmentNo,_tmpRecordId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpEquipmentCategoryId;
        _tmpEquipmentCategoryId = _cursor.getString(_cursorIndexOfEquipmentCategoryId);
        _result.setEquipmentCategoryId(_tmpEquipmentCategoryId);
      } else {
        // No matching row yields null instead of an empty bean, so callers must test the result.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor close and query release happen in finally so a mapping error leaks neither.
      _cursor.close();
      _statement.release();
    }
  }
}
