/*
 * Keeps QualityV2TaskAddressItemTable rows, each a taskId, address, userId and dataJson string, in
 * a RoomDatabase. Writes insert one row or a whole list through a single INSERT OR REPLACE
 * adapter, or delete by taskId and address, by taskId alone, or the whole table, each delete
 * through its own reusable statement built in the constructor. Every write opens a transaction,
 * marks it successful only after the statement runs, and ends it in a finally block. The read
 * binds taskId and userId to a fresh query and turns every matching row into a new entity in a
 * list.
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

import com.taltatix.quality.entity.QualityV2TaskAddressItemTable;

import java.util.ArrayList;
import java.util.List;

public final class QualityV2TaskAddressItemDao_Impl implements QualityV2TaskAddressItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QualityV2TaskAddressItemTable> __insertionAdapterOfQualityV2TaskAddressItemTable;

  /**
   * Deletes by taskId and address; userId is not in the filter, so matching rows of every user are
   * removed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDel;

  /**
   * Deletes every row of one task, whatever its address or user.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelByTaskId;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public QualityV2TaskAddressItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityV2TaskAddressItemTable = new EntityInsertionAdapter<QualityV2TaskAddressItemTable>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a unique or primary key replaces the existing row instead of
        // making the insert fail.
        return "INSERT OR REPLACE INTO `QualityV2TaskAddressItemTable` (`taskId`,`address`,`userId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualityV2TaskAddressItemTable value) {
        // Positions 1 to 4 follow the INSERT's column list; a null field is stored as SQL NULL
        // through bindNull.
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataJson());
        }
      }
    };
    this.__preparedStmtOfDel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= ? AND address=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressItemTable";
        return _query;
      }
    };
  }

  @Override
  public long insert(QualityV2TaskAddressItemTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the SQLite row id of the stored row, handed back only after the
      // transaction has been marked successful.
      long _result = __insertionAdapterOfQualityV2TaskAddressItemTable.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<QualityV2TaskAddressItemTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in within one transaction: if any row throws, none of it is kept, and
      // an empty list commits with no change.
      __insertionAdapterOfQualityV2TaskAddressItemTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(String taskId, String address) {
    __db.assertNotSuspendingTransaction();
    // The shared statement may carry bindings from an earlier call, so both positions are bound
    // again here.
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
    __db.beginTransaction();
    try {
      // The deleted count is not returned; a null taskId or address binds NULL, which equals
      // nothing, so no row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement returns to its slot even when the delete
      // throws.
      __preparedStmtOfDel.release(_stmt);
    }
  }

  @Override
  public void delAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause: every row for all tasks and users is removed.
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
      // Removes the task's rows at every address and for every user.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByTaskId.release(_stmt);
    }
  }

  @Override
  public List<QualityV2TaskAddressItemTable> getList(String taskId, String userId) {
    // Example: rows (t1, A, u1), (t1, B, u1) and (t1, A, u2) with getList("t1", "u1") return the
    // first two, since address is not filtered.
    final String _sql = "SELECT * FROM QualityV2TaskAddressItemTable WHERE  taskId=? AND userId=?";
    // 2 is the placeholder count; the pooled query goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      // Pre-sized to the cursor's row count so the list need not grow; zero matches give an empty
      // list, never null.
      final List<QualityV2TaskAddressItemTable> _result = new ArrayList<QualityV2TaskAddressItemTable>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited once in cursor order.
      while(_cursor.moveToNext()) {
        final QualityV2TaskAddressItemTable _item;
        _item = new QualityV2TaskAddressItemTable();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
