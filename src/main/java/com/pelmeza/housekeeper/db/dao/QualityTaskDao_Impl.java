/*
 * Persists QualityTaskBean rows, each holding a task's identifiers, status, submit state, owning
 * user and a JSON payload. One insertion adapter writes a single bean with INSERT OR REPLACE and
 * reports its rowid; two shared delete statements remove either one task and line pair or every
 * row. getTask reads at most one bean for a user, task and line, and returns null when nothing
 * matches. The lowercase table name in the SQL strings names the same table as QualityTaskBean,
 * because SQLite table names are case-insensitive. Each write runs in its own transaction.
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

import com.taltatix.quality.entity.QualityTaskBean;

public final class QualityTaskDao_Impl implements QualityTaskDao {
  private final RoomDatabase __db;

  /**
   * Writes one bean per call through INSERT OR REPLACE; bind fills the seven placeholders from the
   * getters.
   */
  private final EntityInsertionAdapter<QualityTaskBean> __insertionAdapterOfQualityTaskBean;

  /**
   * Acquired and released inside delTaskById so the compiled delete is reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelTaskById;

  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public QualityTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityTaskBean = new EntityInsertionAdapter<QualityTaskBean>(__db) {
      @Override
      public String createQuery() {
        // Seven columns in this order; the bind indexes 1 to 7 below must follow it.
        return "INSERT OR REPLACE INTO `QualityTaskBean` (`taskId`,`lineValue`,`communityId`,`taskStatus`,`taskJson`,`userId`,`submitState`) VALUES (?,?,?,?,?,?,?)";
      }

      // Every field here is a string, so each one binds either as text or as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, QualityTaskBean value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getLineValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLineValue());
        }
        if (value.getCommunityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCommunityId());
        }
        if (value.getTaskStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskStatus());
        }
        if (value.getTaskJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTaskJson());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getSubmitState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubmitState());
        }
      }
    };
    this.__preparedStmtOfDelTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on task and line only, not userId, so the pair's rows are removed for every
        // user.
        String _query = "DELETE  FROM qualitytaskbean WHERE taskId= ? AND lineValue=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this clears every stored task.
        String _query = "DELETE  FROM qualitytaskbean";
        return _query;
      }
    };
  }

  /**
   * insertAndReturnId yields the SQLite rowid of the written row. With OR REPLACE, a clashing row
   * is deleted first and the new row gets its own rowid, so the value is neither a count nor
   * always the old row's id. A throw skips setTransactionSuccessful and rolls back.
   */
  @Override
  public long insert(final QualityTaskBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQualityTaskBean.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null taskId or lineValue binds SQL NULL, which '=' never matches, so no rows are deleted.
   */
  @Override
  public void delTaskById(final String taskId, final String lineValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTaskById.acquire();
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
    // Binding happens before the transaction. The finally block ends the transaction before
    // releasing the statement, so the statement is returned even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelTaskById.release(_stmt);
    }
  }

  @Override
  public void delAll() {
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
   * Filters on userId as well as task and line. Only the first row is read; if several match, the
   * rest are ignored, and which row comes first is up to SQLite because there is no ORDER BY. No
   * match, or any null argument, returns null.
   */
  @Override
  public QualityTaskBean getTask(final String userId, final String taskId, final String lineValue) {
    final String _sql = "SELECT * FROM qualitytaskbean WHERE userId= ? AND taskId=? AND lineValue=?";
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
      // Column positions are resolved by name before reading; a missing column throws
      // IllegalArgumentException instead of yielding null fields.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      final QualityTaskBean _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null result
      // below.
      if(_cursor.moveToFirst()) {
        _result = new QualityTaskBean();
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
        final String _tmpCommunityId;
        if (_cursor.isNull(_cursorIndexOfCommunityId)) {
          _tmpCommunityId = null;
        } else {
          _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        }
        _result.setCommunityId(_tmpCommunityId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        _result.setTaskStatus(_tmpTaskStatus);
        final String _tmpTaskJson;
        if (_cursor.isNull(_cursorIndexOfTaskJson)) {
          _tmpTaskJson = null;
        } else {
          _tmpTaskJson = _cursor.getString(_cursorIndexOfTaskJson);
        }
        _result.setTaskJson(_tmpTaskJson);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpSubmitState;
        if (_cursor.isNull(_cursorIndexOfSubmitState)) {
          _tmpSubmitState = null;
        } else {
          _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        }
        _result.setSubmitState(_tmpSubmitState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw while reading, so the cursor is closed and the
      // pooled query returned.
      _cursor.close();
      _statement.release();
    }
  }
}
