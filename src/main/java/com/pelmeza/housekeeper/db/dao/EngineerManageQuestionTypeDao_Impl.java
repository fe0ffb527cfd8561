/*
 * Caches question-type records per user in a local SQLite table through Room. insert and
 * insertList save with insert-or-replace inside a transaction, deleteAll drops one user's rows,
 * and getList returns that user's rows for a given standardTypeValue. Each call runs synchronously
 * on the calling thread and releases the statement or pooled query it borrowed before returning.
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

import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean;

import java.util.ArrayList;
import java.util.List;

public final class EngineerManageQuestionTypeDao_Impl implements EngineerManageQuestionTypeDao {
  private final RoomDatabase __db;

  /**
   * Binds the five columns of one bean; shared by insert and insertList.
   */
  private final EntityInsertionAdapter<EngineerManageQuestionTypeBean> __insertionAdapterOfEngineerManageQuestionTypeBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EngineerManageQuestionTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineerManageQuestionTypeBean = new EntityInsertionAdapter<EngineerManageQuestionTypeBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites the existing row when a saved bean collides on a key,
        // instead of failing. Column order fixes bind positions 1 to 5.
        return "INSERT OR REPLACE INTO `EngineerManageQuestionTypeBean` (`id`,`name`,`standardTypeValue`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EngineerManageQuestionTypeBean value) {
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
        // updateTime is a boxed Long, so a null is stored as SQL NULL; a value of 42 is bound as
        // the integer 42 at position 5.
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
        // Filters on userId only, so every standardTypeValue for that user is removed together.
        final String _query = "DELETE  FROM engineermanagequestiontypebean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EngineerManageQuestionTypeBean item) {
    // A single write still gets its own transaction; a failure skips setTransactionSuccessful and
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEngineerManageQuestionTypeBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<EngineerManageQuestionTypeBean> list) {
    // The whole list is written in one transaction and stored whole or not at all; an empty list
    // commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEngineerManageQuestionTypeBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the cached statement; the finally below returns it after endTransaction, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EngineerManageQuestionTypeBean> getList(final String userId,
      final String standardTypeValue) {
    // Placeholders are bound in order: userId at 1, standardTypeValue at 2. A null for either is
    // bound as NULL and matches no row, giving an empty list.
    final String _sql = "SELECT * FROM engineermanagequestiontypebean WHERE userId= ? AND standardTypeValue=?";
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
      // Indexes are resolved by name once before the loop because SELECT * leaves column order to
      // the table; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStandardTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "standardTypeValue");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final List<EngineerManageQuestionTypeBean> _result = new ArrayList<EngineerManageQuestionTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final EngineerManageQuestionTypeBean _item;
        // Only id and name go through the constructor; the remaining columns are applied with
        // setters afterwards.
        _item = new EngineerManageQuestionTypeBean(_tmpId,_tmpName);
        final String _tmpStandardTypeValue;
        _tmpStandardTypeValue = _cursor.getString(_cursorIndexOfStandardTypeValue);
        _item.setStandardTypeValue(_tmpStandardTypeValue);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpUpdateTime;
        // isNull keeps a stored NULL updateTime as null rather than a number, matching the null
        // test used when binding.
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
