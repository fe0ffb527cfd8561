/*
 * Reads and writes rows of ElectronicPatrolTaskPointTable, each made of taskId, pointId and userId
 * text columns plus a dataJson payload, through Room's RoomDatabase. Inserts go through one
 * EntityInsertionAdapter using INSERT OR REPLACE. Deletes use either a shared prepared statement,
 * or SQL built on each call when the number of point ids varies. Queries bind parameters, then
 * copy cursor columns found by name into entity setters, turning SQL NULL into Java null. Each
 * write runs inside beginTransaction, setTransactionSuccessful and endTransaction, so a failure
 * rolls the write back. Each method first calls assertNotSuspendingTransaction before it touches
 * the database.
 */
package com.taltatix.electronic_patrol.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskPointDaoImpl implements ElectronicPatrolTaskPointDao {
  /**
   * Shared by the insertion adapter, the two shared statements and every query.
   */
  private final RoomDatabase database;

  /**
   * Binds the four entity fields to the placeholders of the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<ElectronicPatrolTaskPointTable> insertionAdapter;

  /**
   * Prepared once and reused: each call acquires it, binds it and releases it.
   */
  private final SharedSQLiteStatement deleteByKeyStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public TaskPointDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ElectronicPatrolTaskPointTable>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a uniqueness constraint replaces the old row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `ElectronicPatrolTaskPointTable` (`taskId`,`pointId`,`userId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ElectronicPatrolTaskPointTable value) {
        // Placeholders 1 to 4 follow the column list taskId, pointId, userId, dataJson; a null
        // field is bound as SQL NULL.
        if (value.getTaskId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getTaskId());
        }
        if (value.getPointId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPointId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserId());
        }
        if (value.getDataJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDataJson());
        }
      }
    };
    this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQL "=" never matches NULL, so passing null for any of the three keys deletes no rows.
        final String query = "DELETE FROM ElectronicPatrolTaskPointTable WHERE taskId= ? AND pointId=? AND userId=?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM ElectronicPatrolTaskPointTable";
        return query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity's columns are all plain strings, so no type converters are required.
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    // Confirms this blocking call is not being made inside a coroutine-based Room transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement is released in finally, after the transaction ends, so it returns for reuse
      // even when the delete throws.
      deleteAllStatement.release(stmt);
    }
  }

  @Override
  public long insert(final ElectronicPatrolTaskPointTable item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the rowid that the insertion adapter reports for the written row.
      final long _result = insertionAdapter.insertAndReturnId(item);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<ElectronicPatrolTaskPointTable> getTaskPointList(final String taskId,
      final String userId) {
    // As with the deletes, a null taskId or userId matches no rows, because "=" is never true
    // against NULL.
    final String _sql = "SELECT * FROM ElectronicPatrolTaskPointTable WHERE taskId=? AND userId= ?";
    // A pooled query object with two parameter slots; it goes back to the pool in the finally
    // block.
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
    database.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing.
      final int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPointId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      // Presized to the row count. When nothing matches, the result is an empty list, not null.
      final List<ElectronicPatrolTaskPointTable> _result = new ArrayList<ElectronicPatrolTaskPointTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ElectronicPatrolTaskPointTable _item;
        _item = new ElectronicPatrolTaskPointTable();
        final String _tmpTaskId;
        // The isNull check keeps SQL NULL as Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpPointId;
        if (_cursor.isNull(_cursorIndexOfPointId)) {
          _tmpPointId = null;
        } else {
          _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
        }
        _item.setPointId(_tmpPointId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _item.setDataJson(_tmpDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTaskPointList(final String taskId, final List<String> pointIds,
      final String userId) {
    database.assertNotSuspendingTransaction();
    // Built on each call because the IN list length depends on pointIds. Example with three ids:
    // "DELETE ... WHERE taskId= ? AND pointId IN (?,?,?) AND userId=?".
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ElectronicPatrolTaskPointTable WHERE taskId= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND pointId IN (");
    // pointIds must not be null, since size() is called on it. An empty list produces "IN ()",
    // which matches no rows in SQLite.
    final int _inputSize = pointIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND userId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh instead of shared, because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    // Point ids take parameter indexes 2 to 1+n; a null id is bound as NULL and matches nothing.
    _argIndex = 2;
    for (String _item : pointIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // userId goes after the point ids: with three ids, 2 + 3 gives index 5.
    _argIndex = 2 + _inputSize;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ElectronicPatrolTaskPointTable getTaskPoint(final String taskId, final String pointId,
      final String userId) {
    // Looks up one row by its three key values.
    final String _sql = "SELECT * FROM ElectronicPatrolTaskPointTable WHERE  taskId=? AND pointId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    if (pointId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, pointId);
    }
    if (userId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, userId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfPointId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pointId");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final ElectronicPatrolTaskPointTable _result;
      // Only the first matching row is read; if no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new ElectronicPatrolTaskPointTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpPointId;
        if (_cursor.isNull(_cursorIndexOfPointId)) {
          _tmpPointId = null;
        } else {
          _tmpPointId = _cursor.getString(_cursorIndexOfPointId);
        }
        _result.setPointId(_tmpPointId);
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTaskPoint(final String taskId, final String pointId, final String userId) {
    database.assertNotSuspendingTransaction();
    // Binding order taskId, pointId, userId follows the placeholders in the shared DELETE.
    final SupportSQLiteStatement stmt = deleteByKeyStatement.acquire();
    if (taskId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, taskId);
    }
    if (pointId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, pointId);
    }
    if (userId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, userId);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released in finally so the shared statement can be reused even after a failure.
      deleteByKeyStatement.release(stmt);
    }
  }

  @Override
  public void insertList(final List<ElectronicPatrolTaskPointTable> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, endTransaction runs without
      // success and none of the rows are kept.
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
