/*
 * Keeps item rows of MeterReadingTaskItemTable. Each row is tied to a task by taskId, projectId
 * and staffId, told apart within that task by barMeasureNo, and also holds location ids, a
 * dataJson payload and a submitState string. The constructor defines one INSERT OR REPLACE adapter
 * and four reusable DELETE statements of different scope: one item, every item of a task, the
 * items of a task whose submitState equals 0, and every item of a staff member. Writes run in
 * their own transaction. Reads bind the keys into a pooled query, copy all eleven columns of each
 * row into a fresh entity, then close the cursor and release the query.
 */
package com.pelmeza.housekeeper.db.dao.meter;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeterReadingTaskItemDao_Impl implements MeterReadingTaskItemDao {
  /**
   * Database that every statement, transaction and cursor here goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes entities with the eleven-column INSERT OR REPLACE below; insert and insertList both use
   * it.
   */
  private final EntityInsertionAdapter<MeterReadingTaskItemTable> __insertionAdapterOfMeterReadingTaskItemTable;

  /**
   * DELETE for one item, matched on task keys plus barMeasureNo; used only by delItemById.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelItemById;

  /**
   * DELETE for every item of one task, whatever its submitState.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelByTask;

  /**
   * DELETE for the items of one task whose submitState equals 0; other states, and NULL, stay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelNoEditCacheItem;

  /**
   * DELETE for every item of one staffId across all tasks and projects.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public MeterReadingTaskItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterReadingTaskItemTable = new EntityInsertionAdapter<MeterReadingTaskItemTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing one on a unique or primary key
        // replaces it. Saving an item again therefore overwrites its dataJson and submitState
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `MeterReadingTaskItemTable` (`taskId`,`projectId`,`barMeasureNo`,`communityId`,`buildingId`,`unitId`,`floorId`,`houseId`,`staffId`,`dataJson`,`submitState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterReadingTaskItemTable value) {
        // Placeholders 1 to 11 follow the column list in createQuery, so a column added or moved
        // there needs the bind positions here shifted to match. A null getter result is bound as
        // SQL NULL instead of being passed to bindString.
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getBarMeasureNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBarMeasureNo());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCommunityId());
        }
        if (value.getBuildingId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBuildingId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUnitId());
        }
        if (value.getFloorId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFloorId());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHouseId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStaffId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataJson());
        }
        if (value.getSubmitState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubmitState());
        }
      }
    };
    this.__preparedStmtOfDelItemById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four keys narrow the delete to one item. For task t1 in project p1 for staff s1 with
        // items b1 and b2, delItemById(t1, p1, b1, s1) removes only b1.
        final String _query = "DELETE FROM MeterReadingTaskItemTable WHERE taskId= ? AND projectId=? AND barMeasureNo=? AND staffId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same three task keys as the item delete, but with no barMeasureNo test. In the t1, p1,
        // s1 example it removes both b1 and b2.
        final String _query = "DELETE FROM MeterReadingTaskItemTable WHERE taskId= ? AND projectId=? AND staffId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelNoEditCacheItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than delByTask: an item whose submitState equals 0 is removed, while one equal
        // to 1 stays. A row with NULL submitState also stays, since NULL = 0 is not true in SQL.
        final String _query = "DELETE FROM MeterReadingTaskItemTable WHERE taskId= ? AND projectId=? AND staffId=? AND submitState = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Widest delete: every item of the staff member goes, including items of other tasks and
        // projects.
        final String _query = "DELETE FROM MeterReadingTaskItemTable WHERE staffId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MeterReadingTaskItemTable item) {
    // Rejects the call when it comes from inside a suspending Room transaction, which this
    // blocking path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the written row. If the insert throws,
      // setTransactionSuccessful is skipped and the finally block rolls it back.
      long _result = __insertionAdapterOfMeterReadingTaskItemTable.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<MeterReadingTaskItemTable> list) {
    // The whole list is written in one transaction, so if any element's insert throws, none of the
    // list is kept. An empty list commits an empty transaction and changes nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element goes through the same OR REPLACE statement. If two elements in the list
      // collide on a key, the later one replaces the earlier.
      __insertionAdapterOfMeterReadingTaskItemTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delItemById(final String taskId, final String projectId, final String barMeasureNo,
      final String staffId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be handed back through release in the finally
    // block so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelItemById.acquire();
    int _argIndex = 1;
    // Null arguments bind as SQL NULL, which never equals anything, so a null key deletes nothing.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (barMeasureNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barMeasureNo);
    }
    _argIndex = 4;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    // Arguments are bound first, and only the execution runs inside the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction even when the delete throws, so the statement is never held past
      // this call.
      __preparedStmtOfDelItemById.release(_stmt);
    }
  }

  @Override
  public void delByTask(final String taskId, final String projectId, final String staffId) {
    __db.assertNotSuspendingTransaction();
    // Takes the task-scoped statement; it is handed back through release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByTask.acquire();
    int _argIndex = 1;
    // Positions 1 to 3 follow the placeholder order in the DELETE text: taskId, projectId,
    // staffId.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByTask.release(_stmt);
    }
  }

  @Override
  public void delNoEditCacheItem(final String taskId, final String projectId,
      final String staffId) {
    __db.assertNotSuspendingTransaction();
    // Uses the same three keys as delByTask, but the SQL also filters on submitState, so the
    // caller passes no state.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelNoEditCacheItem.acquire();
    int _argIndex = 1;
    // A null key binds SQL NULL and matches no rows, so nothing is deleted.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelNoEditCacheItem.release(_stmt);
    }
  }

  @Override
  public void delAll(final String staffId) {
    __db.assertNotSuspendingTransaction();
    // Takes the staff-wide statement; only one argument is bound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    int _argIndex = 1;
    // delAll(null) removes nothing, since staffId = NULL is never true.
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public MeterReadingTaskItemTable getItem(final String taskId, final String projectId,
      final String barMeasureNo, final String staffId) {
    // If several rows match all four keys, only the first one the cursor yields is returned. The
    // SELECT has no ORDER BY, so which row comes first is not fixed.
    final String _sql = "SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=? AND projectId=? AND barMeasureNo=? AND staffId=?";
    // Borrows a pooled query sized for four arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (barMeasureNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barMeasureNo);
    }
    _argIndex = 4;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means the query has
    // no cancellation signal.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eleven column positions are looked up by name before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBarMeasureNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barMeasureNo");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      final MeterReadingTaskItemTable _result;
      // Only the first row is mapped; each column is copied through its setter, and a NULL column
      // becomes a null field.
      if(_cursor.moveToFirst()) {
        _result = new MeterReadingTaskItemTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpBarMeasureNo;
        if (_cursor.isNull(_cursorIndexOfBarMeasureNo)) {
          _tmpBarMeasureNo = null;
        } else {
          _tmpBarMeasureNo = _cursor.getString(_cursorIndexOfBarMeasureNo);
        }
        _result.setBarMeasureNo(_tmpBarMeasureNo);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        }
        _result.setBuildingId(_tmpBuildingId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _result.setUnitId(_tmpUnitId);
        final String _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getString(_cursorIndexOfFloorId);
        }
        _result.setFloorId(_tmpFloorId);
        final String _tmpHouseId;
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _tmpHouseId = null;
        } else {
          _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        _result.setHouseId(_tmpHouseId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _result.setStaffId(_tmpStaffId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _result.setDataJson(_tmpDataJson);
        // submitState is read back as a string, exactly as insert binds it.
        final String _tmpSubmitState;
        if (_cursor.isNull(_cursorIndexOfSubmitState)) {
          _tmpSubmitState = null;
        } else {
          _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        }
        _result.setSubmitState(_tmpSubmitState);
      } else {
        // When no row matches, the method returns null rather than an empty entity, so callers
        // must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeterReadingTaskItemTable> getEditItemList(final String taskId,
      final String projectId, final String staffId) {
    // Same keys as getItemList, but only rows whose submitState equals 1 are returned. Rows at 0
    // or NULL are left out, so delNoEditCacheItem followed by this query still shows the rows at
    // 1.
    final String _sql = "SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=? AND projectId=? AND staffId=? AND submitState = 1";
    // The pooled query is sized for the three placeholders; the state value is written into the
    // SQL text, not bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBarMeasureNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barMeasureNo");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      // The list is pre-sized to the row count. With no match the loop never runs and an empty
      // list, not null, is returned.
      final List<MeterReadingTaskItemTable> _result = new ArrayList<MeterReadingTaskItemTable>(_cursor.getCount());
      // Each row becomes a new entity filled through its eleven setters in the order the columns
      // were looked up.
      while(_cursor.moveToNext()) {
        final MeterReadingTaskItemTable _item;
        _item = new MeterReadingTaskItemTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpBarMeasureNo;
        if (_cursor.isNull(_cursorIndexOfBarMeasureNo)) {
          _tmpBarMeasureNo = null;
        } else {
          _tmpBarMeasureNo = _cursor.getString(_cursorIndexOfBarMeasureNo);
        }
        _item.setBarMeasureNo(_tmpBarMeasureNo);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item.setCommunityId(_tmpCommunityId);
        final String _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpHouseId;
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _tmpHouseId = null;
        } else {
          _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        _item.setHouseId(_tmpHouseId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _item.setStaffId(_tmpStaffId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _item.setDataJson(_tmpDataJson);
        // NULL in the database comes back as a null string, so callers of the list must allow a
        // null submitState.
        final String _tmpSubmitState;
        if (_cursor.isNull(_cursorIndexOfSubmitState)) {
          _tmpSubmitState = null;
        } else {
          _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        }
        _item.setSubmitState(_tmpSubmitState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeterReadingTaskItemTable> getItemList(final String taskId, final String projectId,
      final String staffId) {
    // No submitState filter, so every item of the task is returned, whatever its state. Task t1
    // with items b1 at 0 and b2 at 1 gives both here but only b2 from getEditItemList.
    final String _sql = "SELECT * FROM MeterReadingTaskItemTable WHERE  taskId=? AND projectId=? AND staffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfBarMeasureNo = CursorUtil.getColumnIndexOrThrow(_cursor, "barMeasureNo");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfBuildingId = CursorUtil.getColumnIndexOrThrow(_cursor, "buildingId");
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfFloorId = CursorUtil.getColumnIndexOrThrow(_cursor, "floorId");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      // The list is pre-sized to the row count. An unknown task, or any null key, yields an empty
      // list rather than null.
      final List<MeterReadingTaskItemTable> _result = new ArrayList<MeterReadingTaskItemTable>(_cursor.getCount());
      // Rows arrive in cursor order, which the query does not fix, so callers should not rely on
      // barMeasureNo order.
      while(_cursor.moveToNext()) {
        final MeterReadingTaskItemTable _item;
        _item = new MeterReadingTaskItemTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpBarMeasureNo;
        if (_cursor.isNull(_cursorIndexOfBarMeasureNo)) {
          _tmpBarMeasureNo = null;
        } else {
          _tmpBarMeasureNo = _cursor.getString(_cursorIndexOfBarMeasureNo);
        }
        _item.setBarMeasureNo(_tmpBarMeasureNo);
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _item.setCommunityId(_tmpCommunityId);
        final String _tmpBuildingId;
        if (_cursor.isNull(_cursorIndexOfBuildingId)) {
          _tmpBuildingId = null;
        } else {
          _tmpBuildingId = _cursor.getString(_cursorIndexOfBuildingId);
        }
        _item.setBuildingId(_tmpBuildingId);
        final String _tmpUnitId;
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
        }
        _item.setUnitId(_tmpUnitId);
        final String _tmpFloorId;
        if (_cursor.isNull(_cursorIndexOfFloorId)) {
          _tmpFloorId = null;
        } else {
          _tmpFloorId = _cursor.getString(_cursorIndexOfFloorId);
        }
        _item.setFloorId(_tmpFloorId);
        final String _tmpHouseId;
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _tmpHouseId = null;
        } else {
          _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        _item.setHouseId(_tmpHouseId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _item.setStaffId(_tmpStaffId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _item.setDataJson(_tmpDataJson);
        final String _tmpSubmitState;
        if (_cursor.isNull(_cursorIndexOfSubmitState)) {
          _tmpSubmitState = null;
        } else {
          _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        }
        _item.setSubmitState(_tmpSubmitState);
        _result.add(_item);
      }
      // Returned only after the whole cursor has been read; the finally block then closes it and
      // releases the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, since every column is read and written as a plain string and no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
