/*
 * Stores and reads IdlePatrolTaskItemTable rows in a RoomDatabase, each row holding four strings:
 * taskId, houseId, userId and dataJson. The constructor builds one INSERT OR REPLACE adapter and
 * two reusable delete statements, all tied to the same database. Writes run one of these inside a
 * transaction that is marked successful only after the statement completes, so a throw partway
 * rolls the change back. The read builds a fresh query, binds the three keys by position and
 * copies at most one matching row into a new entity.
 */
package com.pelmeza.housekeeper.db.dao.idle;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.taltatix.idle.entity.IdlePatrolTaskItemTable;

public final class IdlePatrolTaskItemDao_Impl implements IdlePatrolTaskItemDao {
  /**
   * Database that every statement and transaction here runs against; it is also handed to each
   * adapter and shared statement so they compile against it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdlePatrolTaskItemTable> __insertionAdapterOfIdlePatrolTaskItemTable;

  /**
   * Compiled once and handed out by acquire; each caller must release it in a finally block so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelTaskById;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public IdlePatrolTaskItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdlePatrolTaskItemTable = new EntityInsertionAdapter<IdlePatrolTaskItemTable>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a unique or primary key
        // replaces it instead of making the insert fail.
        return "INSERT OR REPLACE INTO `IdlePatrolTaskItemTable` (`taskId`,`houseId`,`userId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdlePatrolTaskItemTable value) {
        // Placeholders are 1-based and follow the INSERT's column order; a null field is bound
        // through bindNull and stored as SQL NULL.
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getHouseId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHouseId());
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
    this.__preparedStmtOfDelTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three keys must match, and a column compared with NULL is never equal, so a null
        // argument deletes nothing.
        final String _query = "DELETE  FROM IdlePatrolTaskItemTable WHERE taskId= ? AND houseId=? AND userId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM IdlePatrolTaskItemTable";
        return _query;
      }
    };
  }

  @Override
  public long insert(IdlePatrolTaskItemTable item) {
    // Checks that the caller is not inside a suspending transaction before a blocking one is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the stored row, and it is returned only once
      // the transaction has been marked successful.
      long _result = __insertionAdapterOfIdlePatrolTaskItemTable.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; after a throw it
      // rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public void delTaskById(String taskId, String houseId, String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire may return the same statement an earlier call released, so all three positions are
    // rebound on every call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTaskById.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (houseId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, houseId);
    }
    if (userId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, userId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the statement goes back to its shared slot
      // whether the delete succeeded or threw.
      __preparedStmtOfDelTaskById.release(_stmt);
    }
  }

  @Override
  public void delAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row is removed for all houses and users.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public IdlePatrolTaskItemTable getTask(String taskId, String houseId, String userId) {
    // Example: getTask("t1", "h1", null) binds NULL at position 3, the userId test is never true,
    // no row comes back and null is returned.
    final String _sql = "SELECT * FROM IdlePatrolTaskItemTable WHERE  taskId=? AND houseId=? AND userId=?";
    // 3 is the placeholder count; the pooled query object is given back by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    if (houseId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, houseId);
    }
    if (userId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // rather than reading a wrong position.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final IdlePatrolTaskItemTable _result;
      // Only the first matching row is read: if several rows share the three keys the rest are
      // ignored, and with none the result is null.
      if(_cursor.moveToFirst()) {
        _result = new IdlePatrolTaskItemTable();
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpHouseId;
        _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
        _result.setHouseId(_tmpHouseId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _result.setDataJson(_tmpDataJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and query are released on every path, including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
