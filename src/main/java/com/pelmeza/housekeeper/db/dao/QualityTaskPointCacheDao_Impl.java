/*
 * Caches QualityTaskPointCacheBean rows, each point keyed by taskPointId and tagged with its task,
 * line, user, an address string and a JSON payload. Writes use one INSERT OR REPLACE adapter,
 * either for a single bean, which returns its rowid, or for a list inside one transaction. Two
 * shared delete statements remove the points of one task and line pair, or every row. getPoint
 * reads one point for a user, and getPointList reads all of a user's points for a task and line;
 * both copy cursor columns into fresh beans and turn SQL NULL into null. The lowercase table name
 * in the SQL is the same table as QualityTaskPointCacheBean, because SQLite table names are
 * case-insensitive.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.taltatix.quality.entity.QualityTaskPointCacheBean;

import java.util.ArrayList;
import java.util.List;

public final class QualityTaskPointCacheDao_Impl implements QualityTaskPointCacheDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertList, so single and batch writes use the same SQL and binding.
   */
  private final EntityInsertionAdapter<QualityTaskPointCacheBean> __insertionAdapterOfQualityTaskPointCacheBean;

  /**
   * Acquired and released inside delPoints so the compiled delete is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelPoints;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public QualityTaskPointCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityTaskPointCacheBean = new EntityInsertionAdapter<QualityTaskPointCacheBean>(__db) {
      @Override
      public String createQuery() {
        // Six columns in this order; bind indexes 1 to 6 follow it, with taskPointId first.
        return "INSERT OR REPLACE INTO `QualityTaskPointCacheBean` (`taskPointId`,`taskId`,`lineValue`,`userId`,`address`,`taskJson`) VALUES (?,?,?,?,?,?)";
      }

      // All six fields are strings; a null getter binds SQL NULL and any other value binds as
      // text.
      @Override
      public void bind(SupportSQLiteStatement stmt, QualityTaskPointCacheBean value) {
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
    this.__preparedStmtOfDelPoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on task and line only, not userId, so the pair's points are removed for every
        // user.
        String _query = "DELETE  FROM qualitytaskpointcachebean WHERE taskId= ? AND lineValue=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every cached point is removed.
        String _query = "DELETE FROM qualitytaskpointcachebean";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the written row. With OR REPLACE, a row clashing on the table's
   * key is deleted first, so the returned id belongs to the new row.
   */
  @Override
  public long insert(final QualityTaskPointCacheBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQualityTaskPointCacheBean.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so a failure on any row rolls back every row of this
   * call. Rows go in list order, so if two beans clash on the table's key the later one replaces
   * the earlier; an empty list writes nothing.
   */
  @Override
  public void insertList(final List<QualityTaskPointCacheBean> itemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualityTaskPointCacheBean.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null taskId or lineValue binds SQL NULL, which '=' never matches, so nothing is deleted.
   */
  @Override
  public void delPoints(final String taskId, final String lineValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelPoints.acquire();
    int _argIndex = 1;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (lineValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lineValue);
    }
    // The transaction wraps only the execute step. The finally block ends the transaction and then
    // releases the statement, so the statement returns to its pool even after a throw.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelPoints.release(_stmt);
    }
  }

  @Override
  public void delAll() {
    // Nothing is bound because the SQL has no placeholders.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  /**
   * Looks up a point by userId and taskPointId together, so a point stored under another user is
   * not returned. Only the first matching row is read; no match, or a null argument, returns null.
   */
  @Override
  public QualityTaskPointCacheBean getPoint(final String userId, final String taskPointId) {
    final String _sql = "SELECT * FROM qualitytaskpointcachebean WHERE userId= ? AND taskPointId=?";
    // 2 is the number of placeholders; index 1 is userId and index 2 is taskPointId, matching
    // their order in the SQL.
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      final QualityTaskPointCacheBean _result;
      // An empty cursor makes moveToFirst return false, which leads to the null result.
      if(_cursor.moveToFirst()) {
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
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every point with all three of userId, taskId and lineValue equal to the arguments, in
   * whatever order SQLite yields them because there is no ORDER BY. The result is never null: no
   * match gives an empty list.
   */
  @Override
  public List<QualityTaskPointCacheBean> getPointList(final String userId, final String taskId,
      final String lineValue) {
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
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      // Sized from the cursor's row count; for example, 4 matching points give a list of capacity
      // 4.
      final List<QualityTaskPointCacheBean> _result = new ArrayList<QualityTaskPointCacheBean>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when building a bean throws.
      _cursor.close();
      _statement.release();
    }
  }
}
