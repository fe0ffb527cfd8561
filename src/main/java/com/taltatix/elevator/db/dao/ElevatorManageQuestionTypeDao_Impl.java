/*
 * Stores question-type rows in a Room table, scoped by user id and filtered by a standard type
 * value. The constructor sets up a five-column INSERT OR REPLACE adapter and a reusable DELETE for
 * all of one user's rows. insert and insertList write inside one transaction per call, deleteAll
 * binds the user id and deletes inside a transaction, and getList reads rows matching both user
 * and type. Each read row is built from id and name through the constructor, with the other three
 * fields set afterwards.
 */
package com.taltatix.elevator.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ElevatorManageQuestionTypeDao_Impl implements ElevatorManageQuestionTypeDao {
  /**
   * Database handle shared by the adapter, the DELETE statement and the query.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes on the table's key replaces the stored one
   * rather than failing.
   */
  private final EntityInsertionAdapter<ElevatorManageQuestionTypeBean> __insertionAdapterOfElevatorManageQuestionTypeBean;

  /**
   * Reusable compiled DELETE; acquire and release are paired in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ElevatorManageQuestionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorManageQuestionTypeBean = new EntityInsertionAdapter<ElevatorManageQuestionTypeBean>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this order: 1 is id, 2 is name, 3 is standardTypeValue, 4 is userId,
        // 5 is updateTime.
        return "INSERT OR REPLACE INTO `ElevatorManageQuestionTypeBean` (`id`,`name`,`standardTypeValue`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorManageQuestionTypeBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStandardTypeValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStandardTypeValue());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // updateTime is a boxed Long here and may be absent; bindLong unboxes it only when
        // present.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null userId binds NULL, which matches no row, so deleteAll(null) deletes nothing.
        final String _query = "DELETE  FROM ElevatorManageQuestionTypeBean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ElevatorManageQuestionTypeBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row write in its own transaction; it rolls back if the insert throws.
      __insertionAdapterOfElevatorManageQuestionTypeBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<ElevatorManageQuestionTypeBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows commit together or none do; an empty list commits an empty transaction.
      __insertionAdapterOfElevatorManageQuestionTypeBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the compiled statement can be reused.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ElevatorManageQuestionTypeBean> getList(final String userId,
      final String standardTypeValue) {
    // Both filters must match. If either argument is null, the NULL comparison matches no row and
    // the result is empty.
    final String _sql = "SELECT * FROM ElevatorManageQuestionTypeBean WHERE userId= ? AND standardTypeValue=?";
    // Pooled query with two argument slots, bound as userId then standardTypeValue to follow the
    // placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (standardTypeValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, standardTypeValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name before the loop; a missing name throws immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStandardTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "standardTypeValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<ElevatorManageQuestionTypeBean> _result = new ArrayList<ElevatorManageQuestionTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Only id and name go through the constructor; the other three fields are set in the order
        // below.
        final ElevatorManageQuestionTypeBean _item = new ElevatorManageQuestionTypeBean(_tmpId,_tmpName);
        final String _tmpStandardTypeValue;
        if (_cursor.isNull(_cursorIndexOfStandardTypeValue)) {
          _tmpStandardTypeValue = null;
        } else {
          _tmpStandardTypeValue = _cursor.getString(_cursorIndexOfStandardTypeValue);
        }
        _item.setStandardTypeValue(_tmpStandardTypeValue);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        // A NULL updateTime stays null instead of becoming 0, because getLong runs only when the
        // value is present.
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      // The list is empty rather than null when no row matches, and rows keep cursor order since
      // the query has no ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even if mapping a row fails.
      _statement.release();
    }
  }

  /**
   * No type converters are needed, as every column is a plain string or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
