/*
 * Keeps QualityV2TaskAddressPointItemTable rows in a RoomDatabase, each with six string columns:
 * taskPointId, taskId, address, userId, dataJson and submitState. The constructor compiles one
 * INSERT OR REPLACE adapter and four reusable delete statements, whose filters narrow from the
 * whole table to one task, to one task and address, and to one point of that address. Writes bind
 * their arguments, run inside a transaction that is marked successful only after the statement
 * completes, and hand the shared statement back in finally. Reads bind up to four keys to a fresh
 * query and copy rows field by field into new entities: a list from getList, and at most one from
 * getSingle.
 */
package com.pelmeza.housekeeper.db.dao.quality;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable;

import java.util.ArrayList;
import java.util.List;

public final class QualityV2TaskAddressPointItemDao_Impl implements QualityV2TaskAddressPointItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QualityV2TaskAddressPointItemTable> __insertionAdapterOfQualityV2TaskAddressPointItemTable;

  /**
   * Three-key delete behind del(taskId, address, taskPointId): removes one point of an address,
   * for all users.
   */
  private final SharedSQLiteStatement __preparedStmtOfDel;

  /**
   * Two-key delete behind the two-argument del overload: removes every point under one task and
   * address.
   */
  private final SharedSQLiteStatement __preparedStmtOfDel_1;

  /**
   * Unfiltered delete that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  /**
   * Deletes every point of one task at all addresses.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelByTaskId;

  public QualityV2TaskAddressPointItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityV2TaskAddressPointItemTable = new EntityInsertionAdapter<QualityV2TaskAddressPointItemTable>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique or primary key replaces the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `QualityV2TaskAddressPointItemTable` (`taskPointId`,`taskId`,`address`,`userId`,`dataJson`,`submitState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualityV2TaskAddressPointItemTable value) {
        // Positions 1 to 6 follow the INSERT's column order; each null field is stored as SQL NULL
        // through bindNull.
        if (value.getTaskPointId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskPointId());
        }
        if (value.getTaskId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataJson());
        }
        if (value.getSubmitState() == null) {
          stmt.bindNull(6);
        } else {
          // submitState is stored as text like every other column, at the last position.
          stmt.bindString(6, value.getSubmitState());
        }
      }
    };
    this.__preparedStmtOfDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=? AND taskPointId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDel_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(QualityV2TaskAddressPointItemTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id is returned here; the adapter's insert gives nothing back.
      __insertionAdapterOfQualityV2TaskAddressPointItemTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<QualityV2TaskAddressPointItemTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: a throw on any row rolls the whole list back, and an empty
      // list commits with no change.
      __insertionAdapterOfQualityV2TaskAddressPointItemTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(String taskId, String address, String taskPointId) {
    __db.assertNotSuspendingTransaction();
    // The statement may come back from an earlier release still holding old values, so all three
    // positions are rebound.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDel.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
    }
    if (taskPointId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, taskPointId);
    }
    // Binding happens before beginTransaction, so only the delete itself runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      // Example: del("t1", "A", "p1") removes point p1 of address A in task t1 for every userId; a
      // null for any key removes nothing, since NULL equals nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the three-key statement goes back to its slot even if
      // the delete throws.
      __preparedStmtOfDel.release(_stmt);
    }
  }

  @Override
  public void delAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause: every point for all tasks, addresses and users is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public void delByTaskId(String taskId) {
    __db.assertNotSuspendingTransaction();
    // A single placeholder; a null taskId matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByTaskId.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    __db.beginTransaction();
    try {
      // Removes the task's points at every address, for every user and submit state.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByTaskId.release(_stmt);
    }
  }

  @Override
  public List<QualityV2TaskAddressPointItemTable> getList(String taskId, String address,
      String userId) {
    // Example: getList("t1", "A", "u1") returns each point of address A in task t1 for user u1,
    // whatever its submitState; taskPointId is not filtered, so one address can yield many points.
    final String _sql = "SELECT * FROM QualityV2TaskAddressPointItemTable WHERE  taskId=? AND address=? AND userId=?";
    // 3 is the placeholder count; the pooled query is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    if (address == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, address);
    }
    if (userId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes for all six columns are resolved once, before any row is read; a missing column
      // throws.
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      // Pre-sized to the row count; no match gives an empty list, never null.
      final List<QualityV2TaskAddressPointItemTable> _result = new ArrayList<QualityV2TaskAddressPointItemTable>(_cursor.getCount());
      // Each row becomes a new entity, added in cursor order.
      while(_cursor.moveToNext()) {
        final QualityV2TaskAddressPointItemTable _item;
        _item = new QualityV2TaskAddressPointItemTable();
        final String _tmpTaskPointId;
        _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        _item.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _item.setDataJson(_tmpDataJson);
        final String _tmpSubmitState;
        _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        _item.setSubmitState(_tmpSubmitState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public QualityV2TaskAddressPointItemTable getSingle(String taskPointId, String taskId,
      String address, String userId) {
    // The argument order here puts taskPointId first, while getList and both del overloads start
    // with taskId.
    final String _sql = "SELECT * FROM QualityV2TaskAddressPointItemTable WHERE taskPointId=? AND taskId=? AND address=? AND userId=?";
    // 4 is the placeholder count, matching the four keys bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (taskPointId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskPointId);
    }
    if (taskId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, taskId);
    }
    if (address == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, address);
    }
    if (userId == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      final QualityV2TaskAddressPointItemTable _result;
      // Only the first row is read; with no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new QualityV2TaskAddressPointItemTable();
        final String _tmpTaskPointId;
        _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        _result.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _result.setDataJson(_tmpDataJson);
        final String _tmpSubmitState;
        _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        _result.setSubmitState(_tmpSubmitState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released on every path, whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void del(String taskId, String address) {
    __db.assertNotSuspendingTransaction();
    // Uses the two-key statement, not the three-key one the other del overload acquires.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDel_1.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
    }
    __db.beginTransaction();
    try {
      // Removes every point under this task and address, for all users and submit states.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back to the same two-key statement it was acquired from.
      __preparedStmtOfDel_1.release(_stmt);
    }
  }
}
