/*
 * Stores and reads QualityTaskBean rows in a Room database over SQLite, offering an upsert, a
 * lookup by user, task and line value, a delete by task and line value, and a full clear. The
 * constructor builds one insertion adapter and two reusable delete statements, all sharing the
 * database handle held in db. Each write runs inside its own transaction, so a failure rolls it
 * back. Statements are acquired before binding and released in finally blocks, so the pooled
 * objects go back for reuse even when a call throws. Every column is handled as text, and Java
 * null maps to SQL NULL in both directions.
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

import com.taltatix.quality.entity.QualityTaskBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QualityTaskDaoImpl implements QualityTaskDao {
  // Database shared by the adapter and both statements; every method opens its transactions and
  // queries through it.
  private final RoomDatabase db;
  
  // Upserts one bean; the column order in its SQL must match the bind indices 1 to 7 below.
  private final EntityInsertionAdapter<QualityTaskBean> insertionAdapter;
  
  // Reused compiled statement for deleting by taskId and lineValue; only one caller may hold it
  // between acquire and release.
  private final SharedSQLiteStatement deleteByKeyStatement;

  private final SharedSQLiteStatement deleteAllStatement;
  
  public QualityTaskDaoImpl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<QualityTaskBean>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a key or unique
        // constraint deletes the old row and takes its place, so insert works as
        // save-or-overwrite. SQLite table names are case-insensitive, so this name and the
        // lower-case one in the other statements refer to the same table.
        return "INSERT OR REPLACE INTO `QualityTaskBean` (`taskId`,`lineValue`,`communityId`,`taskStatus`,`taskJson`,`userId`,`submitState`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualityTaskBean value) {
        // Each getter is bound by position; a null field is stored as SQL NULL, not as an empty
        // string.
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
    this.deleteByKeyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE  FROM qualitytaskbean WHERE taskId= ? AND lineValue=?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE  FROM qualitytaskbean";
      }
    };
  }

  // No type converters are needed because every column maps straight to a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Fails fast if called inside a suspending transaction, where this blocking call must not run.
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    // The statement is acquired before the transaction begins and released after it ends, so a
    // thrown exception still hands it back.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public long insert(final QualityTaskBean item) {
    db.assertNotSuspendingTransaction();
    long _result = 0;
    db.beginTransaction();
    try {
      // Returns the row ID SQLite reports for the write; the initial 0 is never returned, because
      // a throw here skips the return.
      _result = insertionAdapter.insertAndReturnId(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteByTaskIdAndLineValue(final String taskId, final String lineValue) {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
    // The SQL compares with =, so a NULL binding for either key never matches. Calling with a null
    // taskId removes nothing, even if rows with a NULL taskId exist.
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
    // Binding happens before the transaction, the delete and its commit run together, and the
    // statement is released only after endTransaction.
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
  public QualityTaskBean getTask(final String userId, final String taskId, final String lineValue) {
    // Parameters bind in the order userId, taskId, lineValue, matching the placeholders in this
    // SQL.
    final String _sql = "SELECT * FROM qualitytaskbean WHERE userId= ? AND taskId=? AND lineValue=?";
    // Pooled query sized for exactly three arguments; it is released in the finally block after
    // the cursor closes.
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
    QualityTaskBean _result = null;
    // Runs the query on the calling thread, outside any explicit transaction.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up by name once before reading, and a missing column throws here
      // even when no row matched.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfLineValue = CursorUtil.getColumnIndexOrThrow(_cursor, "lineValue");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
      final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
      // Only the first matching row is read and extra matches are ignored; with no match, _result
      // stays null and the caller gets null back.
      if(_cursor.moveToFirst()) {
        _result = new QualityTaskBean();
        final String _tmpTaskId;
        // A NULL cell becomes Java null instead of going through getString.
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
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }
}
