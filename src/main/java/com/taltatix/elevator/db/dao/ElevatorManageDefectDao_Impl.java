/*
 * Stores and reads defect rows in one Room table, each row tagged with a user id. The constructor
 * builds two statement helpers on the shared database handle: an insertion adapter that writes
 * eleven columns with INSERT OR REPLACE, and a reusable parameterised DELETE. insertList and
 * deleteAll each run their write inside a begin/commit/end transaction. getAll runs a
 * one-parameter SELECT and rebuilds each cursor row into a bean, partly through the constructor
 * and partly through setters. Every public method first checks that no suspending transaction is
 * open on the database.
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

import com.taltatix.elevator.entity.ElevatorManageDefectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ElevatorManageDefectDao_Impl implements ElevatorManageDefectDao {
  /**
   * Handle that every transaction, statement and query in this class goes through; the helpers
   * built in the constructor are tied to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes beans with INSERT OR REPLACE, so a row that conflicts on the table's key or a unique
   * constraint is overwritten instead of raising an error.
   */
  private final EntityInsertionAdapter<ElevatorManageDefectBean> __insertionAdapterOfElevatorManageDefectBean;

  /**
   * One compiled DELETE reused across calls; each acquire must be matched by a release, as
   * deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ElevatorManageDefectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorManageDefectBean = new EntityInsertionAdapter<ElevatorManageDefectBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter indexes used in bind below: index 1 is id, 9
        // is updatedAt, 11 is saveTime.
        return "INSERT OR REPLACE INTO `ElevatorManageDefectBean` (`id`,`name`,`value`,`relatedHealthId`,`relatedHealthName`,`relatedHealthValue`,`remark`,`createdName`,`updatedAt`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorManageDefectBean value) {
        // Every column is checked for null first, so a missing value is stored as SQL NULL instead
        // of being passed to bindString.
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
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getRelatedHealthId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRelatedHealthId());
        }
        if (value.getRelatedHealthName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedHealthName());
        }
        if (value.getRelatedHealthValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelatedHealthValue());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        if (value.getCreatedName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        // saveTime is a boxed Long, so it can be absent; bindLong unboxes it only on the non-null
        // branch.
        if (value.getSaveTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSaveTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one user. With a null userId the parameter binds NULL, and "userId
        // = NULL" is never true in SQL, so deleteAll(null) removes nothing.
        final String _query = "DELETE  FROM ElevatorManageDefectBean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<ElevatorManageDefectBean> list) {
    // Throws if a suspending transaction is already open on this database, before any transaction
    // is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction: if any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
      // An empty list commits nothing.
      __insertionAdapterOfElevatorManageDefectBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. Binding index 1 matches the single
    // placeholder in the DELETE.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by executeUpdateDelete but ignored here, so callers
      // cannot tell whether anything matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the next call can reuse the compiled statement even
      // if the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ElevatorManageDefectBean> getAll(final String userId) {
    // The same NULL rule applies here: getAll(null) returns an empty list, not the rows whose
    // userId is NULL.
    final String _sql = "SELECT * FROM ElevatorManageDefectBean WHERE userId= ?";
    // Pooled query object sized for one argument; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any explicit transaction, without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are resolved by name once, before the loop. getColumnIndexOrThrow throws if a name
      // is missing from the result, so renaming an entity column without changing these strings
      // fails on the first query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRelatedHealthId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedHealthId");
      final int _cursorIndexOfRelatedHealthName = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedHealthName");
      final int _cursorIndexOfRelatedHealthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedHealthValue");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfCreatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "createdName");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      // Presized to the row count. With no matching rows the loop does not run and an empty list
      // is returned, never null.
      final List<ElevatorManageDefectBean> _result = new ArrayList<ElevatorManageDefectBean>(_cursor.getCount());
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
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpRelatedHealthId;
        if (_cursor.isNull(_cursorIndexOfRelatedHealthId)) {
          _tmpRelatedHealthId = null;
        } else {
          _tmpRelatedHealthId = _cursor.getString(_cursorIndexOfRelatedHealthId);
        }
        final String _tmpRelatedHealthName;
        if (_cursor.isNull(_cursorIndexOfRelatedHealthName)) {
          _tmpRelatedHealthName = null;
        } else {
          _tmpRelatedHealthName = _cursor.getString(_cursorIndexOfRelatedHealthName);
        }
        final String _tmpRelatedHealthValue;
        if (_cursor.isNull(_cursorIndexOfRelatedHealthValue)) {
          _tmpRelatedHealthValue = null;
        } else {
          _tmpRelatedHealthValue = _cursor.getString(_cursorIndexOfRelatedHealthValue);
        }
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        final String _tmpCreatedName;
        if (_cursor.isNull(_cursorIndexOfCreatedName)) {
          _tmpCreatedName = null;
        } else {
          _tmpCreatedName = _cursor.getString(_cursorIndexOfCreatedName);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        // The first nine columns go through the constructor in its parameter order; userId and
        // saveTime are applied through setters afterwards.
        final ElevatorManageDefectBean _item = new ElevatorManageDefectBean(_tmpId,_tmpName,_tmpValue,_tmpRelatedHealthId,_tmpRelatedHealthName,_tmpRelatedHealthValue,_tmpRemark,_tmpCreatedName,_tmpUpdatedAt);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpSaveTime;
        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
          _tmpSaveTime = null;
        } else {
          // getLong is reached only for non-null values; reading a NULL with getLong would give 0
          // instead of null.
          _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        _item.setSaveTime(_tmpSaveTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column is bound and read directly as a string or
   * a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
