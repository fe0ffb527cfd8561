/*
 * Stores and reads patrol task rows made of three string ids and a JSON string through Room. The
 * constructor compiles three reusable statements once: an INSERT OR REPLACE adapter, a delete
 * matched on all three ids, and a delete of every row. Each write method acquires its statement,
 * runs it inside its own transaction and releases it in finally. getTask builds a pooled query,
 * binds the same three ids and maps the first matching row to a new entity, or returns null when
 * none matches.
 */
package com.taltatix.idle.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.idle.entity.IdlePatrolTaskItemTable;

import java.util.Collections;
import java.util.List;

public final class PatrolTaskItemDaoImpl implements IdlePatrolTaskItemDao {
  private final RoomDatabase __db;

  /**
   * Binds the entity's four getters to the four placeholders in column order; a null getter value
   * binds SQL NULL.
   */
  private final EntityInsertionAdapter<IdlePatrolTaskItemTable> __insertionAdapterOfIdlePatrolTaskItemTable;

  /**
   * A shared statement with three placeholders, which delTaskById fills in the order taskId,
   * houseId, userId.
   */
  private final SharedSQLiteStatement __deletionAdapterOfIdlePatrolTaskItemTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PatrolTaskItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdlePatrolTaskItemTable = new EntityInsertionAdapter<IdlePatrolTaskItemTable>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with any uniqueness constraint of the table, OR REPLACE removes the old
        // row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `IdlePatrolTaskItemTable` (`taskId`,`houseId`,`userId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdlePatrolTaskItemTable value) {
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
    this.__deletionAdapterOfIdlePatrolTaskItemTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM IdlePatrolTaskItemTable WHERE taskId= ? AND houseId=? AND userId=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM IdlePatrolTaskItemTable";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is read and written as a plain string, so no type converter is
    // needed.
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; on an empty table it changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the shared statement can be
      // handed out again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public long insert(final IdlePatrolTaskItemTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row.
      final long _result = __insertionAdapterOfIdlePatrolTaskItemTable.insertAndReturnId(item);
      // If the adapter throws, this line is skipped and endTransaction in finally rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delTaskById(final String taskId, final String houseId, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __deletionAdapterOfIdlePatrolTaskItemTable.acquire();
    int _argIndex = 1;
    // A null id binds SQL NULL, and "taskId= NULL" is never true in SQL, so a null argument makes
    // the delete match no row.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (houseId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, houseId);
    }
    _argIndex = 3;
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
      __deletionAdapterOfIdlePatrolTaskItemTable.release(_stmt);
    }
  }

  @Override
  public IdlePatrolTaskItemTable getTask(final String taskId, final String houseId,
      final String userId) {
    // Uses the same three-id match as the delete, so with any null argument no row matches and the
    // method returns null.
    final String _sql = "SELECT * FROM IdlePatrolTaskItemTable WHERE  taskId=? AND houseId=? AND userId=?";
    // Takes a pooled query sized for 3 arguments; the release in finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (houseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, houseId);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The false means the cursor is used as returned rather than copied, and the null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the order SELECT * returns
      // them in; a missing column throws.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfHouseId = CursorUtil.getColumnIndexOrThrow(_cursor, "houseId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final IdlePatrolTaskItemTable _result;
      // Only the first row is mapped, so if several rows share the three ids the rest are ignored;
      // an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new IdlePatrolTaskItemTable();
        final String _tmpTaskId;
        // A NULL column leaves the matching entity field null.
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpHouseId;
        if (_cursor.isNull(_cursorIndexOfHouseId)) {
          _tmpHouseId = null;
        } else {
          _tmpHouseId = _cursor.getString(_cursorIndexOfHouseId);
        }
        _result.setHouseId(_tmpHouseId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _result.setDataJson(_tmpDataJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
