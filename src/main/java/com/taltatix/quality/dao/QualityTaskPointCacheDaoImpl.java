/*
 * Caches task point rows (QualityTaskPointCacheBean) in a Room database. It offers single and bulk
 * upserts, a lookup of one point by user and point id, a list of points by user, task and line
 * value, a delete by task and line value, and a full clear. The constructor prepares one insertion
 * adapter and two reusable delete statements, all bound to the RoomDatabase held in db. Each write
 * runs in its own transaction, so a failing bulk insert leaves no partial rows, while reads run as
 * plain queries. Query and statement objects are pooled, so each path releases them in a finally
 * block, and all six columns are text, with Java null stored as SQL NULL.
 */
package com.taltatix.quality.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.quality.entity.QualityTaskPointCacheBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QualityTaskPointCacheDaoImpl implements QualityTaskPointCacheDao {
  private final RoomDatabase db;
  
  // Writes one bean or a whole list with the same upsert SQL; both insert and insertList go
  // through it.
  private final EntityInsertionAdapter<QualityTaskPointCacheBean> insertionAdapter;
  
  // Reusable delete keyed by taskId and lineValue. acquire hands out the shared compiled
  // statement, so it must be released before another call can reuse it.
  private final SharedSQLiteStatement deleteByKeyStatement;

  // Clears the whole table; it takes no arguments, so nothing is bound between acquire and
  // execute.
  private final SharedSQLiteStatement deleteAllStatement;
  
  public QualityTaskPointCacheDaoImpl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<QualityTaskPointCacheBean>(database) {
      @Override
      public String createQuery() {
        // When a row clashes with an existing one on a key or unique constraint, REPLACE drops the
        // old row and inserts this one, so saving the same point twice overwrites instead of
        // failing. The column order here fixes bind indices 1 to 6.
        return "INSERT OR REPLACE INTO `QualityTaskPointCacheBean` (`taskPointId`,`taskId`,`lineValue`,`userId`,`address`,`taskJson`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualityTaskPointCacheBean value) {
        // A null getter result is bound as SQL NULL, and later lookups using = on that column will
        // never match it.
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
        if (value.getLineValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLineValue());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getTaskJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaskJson());
        }
      }
    };
    this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The lower-case table name still targets QualityTaskPointCacheBean, because SQLite table
        // names are case-insensitive.
        String _query = "DELETE  FROM qualitytaskpointcachebean WHERE taskId= ? AND lineValue=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM qualitytaskpointcachebean";
        return _query;
      }
    };
  }
  
  // Empty because every field is a String that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Checks that the call is not inside a suspending transaction before blocking on the database.
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      // Both the delete and the success mark must happen before endTransaction, or a rollback
      // brings the rows back.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public QualityTaskPointCacheBean getTaskPoint(final String userId, final String taskPointId) {
    // Looks up by userId and taskPointId; for example, ("u1", "p9") binds u1 to the first
    // placeholder and p9 to the second.
    final String _sql = "SELECT * FROM qualitytaskpointcachebean WHERE userId= ? AND taskPointId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (taskPointId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskPointId);
    }
    // Arguments are bound before this check and before the query runs, and the cursor is read on
    // the calling thread.
    db.assertNotSuspendingTransaction();
    QualityTaskPointCacheBean _result = null;
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Indices are resolved once by name; a schema missing one of these columns throws here even
      // when no row matched.
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      // Only the first matching row becomes the result; with no match the method returns null, not
      // an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new QualityTaskPointCacheBean();
        final String _tmpTaskPointId;
        if (_cursor.isNull(_cursorIndexOfTaskPointId)) {
          _tmpTaskPointId = null;
        } else {
          _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        }
        _result.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpLineValue;
        if (_cursor.isNull(_cursorIndexOfLineValue)) {
          _tmpLineValue = null;
        } else {
          _tmpLineValue = _cursor.getString(_cursorIndexOfLineValue);
        }
        _result.setLineValue(_tmpLineValue);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpTaskJson;
        if (_cursor.isNull(_cursorIndexOfTaskJson)) {
          _tmpTaskJson = null;
        } else {
          _tmpTaskJson = _cursor.getString(_cursorIndexOfTaskJson);
        }
        _result.setTaskJson(_tmpTaskJson);
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public void deleteByTaskIdAndLineValue(final String taskId, final String lineValue) {
    // The statement is acquired, then bound, then run in a transaction, and released after
    // endTransaction in the finally block.
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
    // Because the SQL uses =, a null taskId or lineValue is bound as NULL and matches no rows, so
    // the call deletes nothing.
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (lineValue == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, lineValue);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByKeyStatement.release(_stmt);
    }
  }

  @Override
  public long insert(final QualityTaskPointCacheBean item) {
    db.assertNotSuspendingTransaction();
    long _result = 0;
    db.beginTransaction();
    try {
      // The result is the row ID SQLite reports for the write; a throw skips the return, so the
      // initial 0 is never handed back.
      _result = insertionAdapter.insertAndReturnId(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<QualityTaskPointCacheBean> getTaskPoints(final String userId, final String taskId,
      final String lineValue) {
    // Uses the same three-key filter as the single-task lookup, but returns every matching row.
    final String _sql = "SELECT * FROM qualitytaskpointcachebean WHERE userId= ? AND taskId=? AND lineValue=?";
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
    if (lineValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineValue);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      // Capacity is the row count, so a 12-row cursor fills the list without regrowth; zero rows
      // gives an empty list, never null.
      final List<QualityTaskPointCacheBean> _result = new ArrayList<QualityTaskPointCacheBean>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, in whatever
      // order SQLite returns them, since there is no ORDER BY.
      while(_cursor.moveToNext()) {
        final QualityTaskPointCacheBean _item;
        _item = new QualityTaskPointCacheBean();
        final String _tmpTaskPointId;
        if (_cursor.isNull(_cursorIndexOfTaskPointId)) {
          _tmpTaskPointId = null;
        } else {
          _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        }
        _item.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpLineValue;
        if (_cursor.isNull(_cursorIndexOfLineValue)) {
          _tmpLineValue = null;
        } else {
          _tmpLineValue = _cursor.getString(_cursorIndexOfLineValue);
        }
        _item.setLineValue(_tmpLineValue);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpTaskJson;
        if (_cursor.isNull(_cursorIndexOfTaskJson)) {
          _tmpTaskJson = null;
        } else {
          _tmpTaskJson = _cursor.getString(_cursorIndexOfTaskJson);
        }
        _item.setTaskJson(_tmpTaskJson);
        // Each row gets its own new bean, so no instance is shared between list entries.
        _result.add(_item);
      }
      // The return is inside try, so the finally block still closes the cursor and releases the
      // pooled query before the caller gets the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertList(final List<QualityTaskPointCacheBean> itemList) {
    // Same guard as the other methods, checked before the bulk transaction starts.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All items are upserted inside one transaction. If any item fails, endTransaction rolls
      // back the earlier ones, and an empty list commits with no change. Within the list, a later
      // item that clashes with an earlier one replaces it.
      insertionAdapter.insert(itemList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
