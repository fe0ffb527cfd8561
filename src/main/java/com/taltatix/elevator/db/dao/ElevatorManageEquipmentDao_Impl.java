/*
 * Caches equipment rows in a Room table keyed by user, task and equipment id. The constructor
 * prepares an INSERT OR REPLACE adapter over thirteen columns and two reusable DELETE statements:
 * one clears a user's rows, the other removes a single user/task/equipment row. insert and
 * insertList write through the adapter, and the deletes bind their keys and execute inside a
 * begin/commit/end transaction. getList returns every row for a user and task; getSingleItem
 * returns the first row matching all three keys, or null. Both reads map columns to a bean through
 * a four-argument constructor, then fill the remaining fields through setters.
 */
package com.taltatix.elevator.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.taltatix.elevator.entity.ElevatorManageEquipmentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ElevatorManageEquipmentDao_Impl implements ElevatorManageEquipmentDao {
  /**
   * Database handle shared by the insertion adapter, both DELETE statements and the two queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes beans with INSERT OR REPLACE, so inserting a bean whose key already exists replaces the
   * stored row. Re-inserting an updated bean is therefore how a row gets updated.
   */
  private final EntityInsertionAdapter<ElevatorManageEquipmentBean> __insertionAdapterOfElevatorManageEquipmentBean;

  /**
   * Compiled DELETE for all of one user's rows; acquired and released inside deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Compiled DELETE for one user/task/equipment combination. It is kept apart from the other
   * DELETE so that each statement keeps its own bound parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEquipmentCache;

  public ElevatorManageEquipmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorManageEquipmentBean = new EntityInsertionAdapter<ElevatorManageEquipmentBean>(__db) {
      @Override
      public String createQuery() {
        // The column order sets the bind indexes: 7 is userId, 8 is updateTime, 9 is taskId, 10
        // and 11 are startTime and endTime.
        return "INSERT OR REPLACE INTO `ElevatorManageEquipmentBean` (`equipmentId`,`equipmentName`,`equipmentNo`,`recordId`,`projectId`,`communityId`,`userId`,`updateTime`,`taskId`,`startTime`,`endTime`,`maintenanceStaffId`,`equipmentCategoryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorManageEquipmentBean value) {
        // Each nullable text field becomes SQL NULL when absent rather than being passed to
        // bindString.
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
        if (value.getProjectId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectId());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCommunityId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserId());
        }
        // updateTime is bound with no null check, so its getter yields a primitive value and is
        // stored as an integer on every insert.
        stmt.bindLong(8, value.getUpdateTime());
        if (value.getTaskId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTaskId());
        }
        // startTime and endTime are boxed Longs and may be absent, so each one is unboxed only on
        // its non-null branch.
        if (value.getStartTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getEndTime());
        }
        if (value.getMaintenanceStaffId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMaintenanceStaffId());
        }
        if (value.getEquipmentCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEquipmentCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null userId, "userId = NULL" matches no row, so deleteAll(null) leaves the table
        // unchanged.
        final String _query = "DELETE  FROM ElevatorManageEquipmentBean WHERE userId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEquipmentCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must match. If any argument is null it binds NULL and the
        // comparison is never true, so nothing is deleted.
        final String _query = "DELETE  FROM ElevatorManageEquipmentBean WHERE userId= ? AND taskId= ? AND equipmentId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ElevatorManageEquipmentBean item) {
    // Throws if a suspending transaction is already open, before starting a new one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row is written inside its own transaction; if the bind or insert throws, the
      // transaction ends without being marked successful and rolls back.
      __insertionAdapterOfElevatorManageEquipmentBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ElevatorManageEquipmentBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list commits or rolls back together, because setTransactionSuccessful is reached
      // only after every row is inserted. An empty list writes nothing.
      __insertionAdapterOfElevatorManageEquipmentBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The single placeholder is bound at index 1 before the
    // transaction opens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so callers cannot tell whether the user had any
      // cached rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even if the delete threw, so later calls can reuse the
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteEquipmentCache(final String userId, final String taskId,
      final String equipmentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipmentCache.acquire();
    // The indexes follow the placeholder order in the SQL: 1 is userId, 2 is taskId, 3 is
    // equipmentId. Reordering the WHERE clause without changing these would bind the wrong values.
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 3;
    if (equipmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, equipmentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the per-item statement so the next deleteEquipmentCache call can acquire it.
      __preparedStmtOfDeleteEquipmentCache.release(_stmt);
    }
  }

  @Override
  public List<ElevatorManageEquipmentBean> getList(final String userId, final String taskId) {
    // Returns every equipment row for one user and task. A null in either argument yields an empty
    // list because of the NULL comparison.
    final String _sql = "SELECT * FROM ElevatorManageEquipmentBean WHERE userId= ? AND taskId= ?";
    // Pooled query object sized for two arguments; released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    __db.assertNotSuspendingTransaction();
    // A single read with no explicit transaction, no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by column name; a missing column throws before any row is read.
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
      final int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNo");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMaintenanceStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceStaffId");
      final int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCategoryId");
      // Presized to the row count; no matching rows gives an empty list, not null.
      final List<ElevatorManageEquipmentBean> _result = new ArrayList<ElevatorManageEquipmentBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        final String _tmpEquipmentName;
        if (_cursor.isNull(_cursorIndexOfEquipmentName)) {
          _tmpEquipmentName = null;
        } else {
          _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        }
        final String _tmpEquipmentNo;
        if (_cursor.isNull(_cursorIndexOfEquipmentNo)) {
          _tmpEquipmentNo = null;
        } else {
          _tmpEquipmentNo = _cursor.getString(_cursorIndexOfEquipmentNo);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        // Only the first four columns go through the constructor; the argument order must match
        // its parameter order.
        final ElevatorManageEquipmentBean _item = new ElevatorManageEquipmentBean(_tmpEquipmentId,_tmpEquipmentName,_tmpEquipmentNo,_tmpRecordId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item.setCommunityId(_tmpCommunityId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpUpdateTime;
        // updateTime is read with no isNull check, so a NULL stored in that column comes back as
        // 0.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        // startTime and endTime stay null when the column is NULL instead of collapsing to 0.
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _item.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _item.setEndTime(_tmpEndTime);
        final String _tmpMaintenanceStaffId;
        if (_cursor.isNull(_cursorIndexOfMaintenanceStaffId)) {
          _tmpMaintenanceStaffId = null;
        } else {
          _tmpMaintenanceStaffId = _cursor.getString(_cursorIndexOfMaintenanceStaffId);
        }
        _item.setMaintenanceStaffId(_tmpMaintenanceStaffId);
        final String _tmpEquipmentCategoryId;
        if (_cursor.isNull(_cursorIndexOfEquipmentCategoryId)) {
          _tmpEquipmentCategoryId = null;
        } else {
          _tmpEquipmentCategoryId = _cursor.getString(_cursorIndexOfEquipmentCategoryId);
        }
        _item.setEquipmentCategoryId(_tmpEquipmentCategoryId);
        // Rows are added in the order the cursor returns them; the query has no ORDER BY, so that
        // order is not guaranteed.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ElevatorManageEquipmentBean getSingleItem(final String userId, final String taskId,
      final String equipmentId) {
    // Same three-key filter as deleteEquipmentCache, so a row found here is the one that call
    // would remove.
    final String _sql = "SELECT * FROM ElevatorManageEquipmentBean WHERE userId= ? AND taskId= ? AND equipmentId = ?";
    // Pooled query object with three argument slots, bound at indexes 1 to 3 in placeholder order.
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
    _argIndex = 3;
    if (equipmentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, equipmentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name lookup as getList; both methods must change together if the table's
      // columns change.
      final int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
      final int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
      final int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentNo");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfMaintenanceStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "maintenanceStaffId");
      final int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCategoryId");
      final ElevatorManageEquipmentBean _result;
      // Only the first row is read. If several rows match all three keys, the rest are ignored,
      // and since there is no ORDER BY, which one comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpEquipmentId;
        if (_cursor.isNull(_cursorIndexOfEquipmentId)) {
          _tmpEquipmentId = null;
        } else {
          _tmpEquipmentId = _cursor.getString(_cursorIndexOfEquipmentId);
        }
        final String _tmpEquipmentName;
        if (_cursor.isNull(_cursorIndexOfEquipmentName)) {
          _tmpEquipmentName = null;
        } else {
          _tmpEquipmentName = _cursor.getString(_cursorIndexOfEquipmentName);
        }
        final String _tmpEquipmentNo;
        if (_cursor.isNull(_cursorIndexOfEquipmentNo)) {
          _tmpEquipmentNo = null;
        } else {
          _tmpEquipmentNo = _cursor.getString(_cursorIndexOfEquipmentNo);
        }
        final String _tmpRecordId;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecordId = null;
        } else {
          _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        }
        // The bean is built from the first four columns and then completed through setters, in the
        // same way getList builds each of its items.
        _result = new ElevatorManageEquipmentBean(_tmpEquipmentId,_tmpEquipmentName,_tmpEquipmentNo,_tmpRecordId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final long _tmpUpdateTime;
        // Read without a null check, so a NULL updateTime becomes 0 here as it does in getList.
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final Long _tmpStartTime;
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmpStartTime = null;
        } else {
          _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _result.setStartTime(_tmpStartTime);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpMaintenanceStaffId;
        if (_cursor.isNull(_cursorIndexOfMaintenanceStaffId)) {
          _tmpMaintenanceStaffId = null;
        } else {
          _tmpMaintenanceStaffId = _cursor.getString(_cursorIndexOfMaintenanceStaffId);
        }
        _result.setMaintenanceStaffId(_tmpMaintenanceStaffId);
        final String _tmpEquipmentCategoryId;
        if (_cursor.isNull(_cursorIndexOfEquipmentCategoryId)) {
          _tmpEquipmentCategoryId = null;
        } else {
          _tmpEquipmentCategoryId = _cursor.getString(_cursorIndexOfEquipmentCategoryId);
        }
        _result.setEquipmentCategoryId(_tmpEquipmentCategoryId);
      } else {
        // No matching row, including the case where any argument is null, returns null; callers
        // must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on both the found and not-found paths, and
      // when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps directly to a string or a long, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
