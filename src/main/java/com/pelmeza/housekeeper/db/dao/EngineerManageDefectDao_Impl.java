/*
 * Stores and reads defect records in a local SQLite table through Room, each row tagged with a
 * userId so several users' rows can share the table. insertList writes a batch with
 * insert-or-replace inside one transaction, deleteAll removes the rows of one userId, and getAll
 * maps that user's rows back into beans. Each call runs synchronously on the calling thread
 * against the RoomDatabase given to the constructor, and each hands back the statement it borrows
 * before returning.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.taltatix.engineering.entity.response.EngineerManageDefectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance builds its insert adapter and delete statement once in the constructor and reuses
 * them across calls.
 */
public final class EngineerManageDefectDao_Impl implements EngineerManageDefectDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the eleven-column insert; insert(list) runs this statement once per bean.
   */
  private final EntityInsertionAdapter<EngineerManageDefectBean> __insertionAdapterOfEngineerManageDefectBean;

  /**
   * Cached delete statement; each acquire must be matched by a release so the next deleteAll can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EngineerManageDefectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineerManageDefectBean = new EntityInsertionAdapter<EngineerManageDefectBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a bean whose key collides with an existing row overwrite that
        // row instead of failing the batch. The column order here fixes the bind positions 1 to 11
        // used below.
        return "INSERT OR REPLACE INTO `EngineerManageDefectBean` (`id`,`name`,`value`,`relatedHealthId`,`relatedHealthName`,`relatedHealthValue`,`remark`,`createdName`,`updatedAt`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EngineerManageDefectBean value) {
        // Each nullable field is tested first and bound as SQL NULL when absent; for example a
        // bean with no remark gets NULL at position 7.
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
        // saveTime is a boxed Long, so it needs the same null test; a value of 1000 is bound as
        // the integer 1000 at position 11.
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
        // The userId filter limits the delete to one user's rows; rows of other users stay.
        final String _query = "DELETE  FROM engineermanagedefectbean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<EngineerManageDefectBean> list) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so the list is stored whole
    // or not at all. An empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEngineerManageDefectBean.insert(list);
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
    // A null userId is bound as NULL, and since userId = NULL is never true in SQL, the delete
    // then removes no rows.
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
      // Releasing inside finally returns the statement to the cache even when the delete threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EngineerManageDefectBean> getAll(final String userId) {
    final String _sql = "SELECT * FROM engineermanagedefectbean WHERE userId= ?";
    // Borrows a pooled query object sized for one argument; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in deleteAll, a null userId matches no row, so the result is an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * leaves
      // their order to the table; a missing column throws here before any bean is built.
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
      // getCount sizes the list up front; no matching rows gives an empty list, never null.
      final List<EngineerManageDefectBean> _result = new ArrayList<EngineerManageDefectBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpRelatedHealthId;
        _tmpRelatedHealthId = _cursor.getString(_cursorIndexOfRelatedHealthId);
        final String _tmpRelatedHealthName;
        _tmpRelatedHealthName = _cursor.getString(_cursorIndexOfRelatedHealthName);
        final String _tmpRelatedHealthValue;
        _tmpRelatedHealthValue = _cursor.getString(_cursorIndexOfRelatedHealthValue);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpCreatedName;
        _tmpCreatedName = _cursor.getString(_cursorIndexOfCreatedName);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final EngineerManageDefectBean _item;
        // The constructor takes only the first nine columns; userId and saveTime are filled in
        // through setters afterwards.
        _item = new EngineerManageDefectBean(_tmpId,_tmpName,_tmpValue,_tmpRelatedHealthId,_tmpRelatedHealthName,_tmpRelatedHealthValue,_tmpRemark,_tmpCreatedName,_tmpUpdatedAt);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpSaveTime;
        // isNull keeps a stored NULL saveTime as null instead of a number, mirroring the null test
        // on insert.
        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
          _tmpSaveTime = null;
        } else {
          _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        _item.setSaveTime(_tmpSaveTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and query release sit in finally so an exception while mapping leaks neither.
      _cursor.close();
      _statement.release();
    }
  }
}
