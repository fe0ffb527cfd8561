package com.pelmeza.housekeeper.db.dao;

import a.z.a.h_2;

import android.database.Cursor;

import androidx.room.a1.b_2;
import androidx.room.a1.c_2;
import androidx.room.g0;
import androidx.room.k0;
import androidx.room.l_2;
import androidx.room.p0;

import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads filter on userId and standardTypeValue, while deleteAll removes every row for the userId
 * regardless of type value.
 */
public final class EngineerManageQuestionTypeDao_Impl implements EngineerManageQuestionTypeDao {
  private final g0 __db;

  private final l_2<EngineerManageQuestionTypeBean> __insertionAdapterOfEngineerManageQuestionTypeBean;

  private final p0 __preparedStmtOfDeleteAll;

  public EngineerManageQuestionTypeDao_Impl(g0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineerManageQuestionTypeBean = new l_2<EngineerManageQuestionTypeBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a conflicting row instead of failing. The column order must match
        // bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `EngineerManageQuestionTypeBean` (`id`,`name`,`standardTypeValue`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, EngineerManageQuestionTypeBean value) {
        if (value.getId() == null) {
          stmt.w1(1);
        } else {
          stmt.M0(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.w1(2);
        } else {
          stmt.M0(2, value.getName());
        }
        if (value.getStandardTypeValue() == null) {
          stmt.w1(3);
        } else {
          stmt.M0(3, value.getStandardTypeValue());
        }
        if (value.getUserId() == null) {
          stmt.w1(4);
        } else {
          stmt.M0(4, value.getUserId());
        }
        // updateTime may be null, so it gets a null branch like the text columns, using a
        // different bind call at index 5.
        if (value.getUpdateTime() == null) {
          stmt.w1(5);
        } else {
          stmt.b1(5, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name hits the table used by
        // the INSERT.
        final String _query = "DELETE  FROM engineermanagequestiontypebean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EngineerManageQuestionTypeBean item) {
    // endTransaction in the finally rolls the single insert back if it throws.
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
    __db.assertNotSuspendingTransaction();
    // The list goes in one transaction: all rows or none.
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
    // The statement is returned in the finally even when the delete throws.
    final h_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.w1(_argIndex);
    } else {
      _stmt.M0(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EngineerManageQuestionTypeBean> getList(final String userId,
      final String standardTypeValue) {
    // Both userId and standardTypeValue must match. Without ORDER BY, the list order is not
    // guaranteed.
    final String _sql = "SELECT * FROM engineermanagequestiontypebean WHERE userId= ? AND standardTypeValue=?";
    final k0 _statement = k0.d(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.w1(_argIndex);
    } else {
      _statement.M0(_argIndex, userId);
    }
    _argIndex = 2;
    if (standardTypeValue == null) {
      _statement.w1(_argIndex);
    } else {
      _statement.M0(_argIndex, standardTypeValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.c(_cursor, "id");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfStandardTypeValue = b_2.c(_cursor, "standardTypeValue");
      final int _cursorIndexOfUserId = b_2.c(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = b_2.c(_cursor, "updateTime");
      final List<EngineerManageQuestionTypeBean> _result = new ArrayList<EngineerManageQuestionTypeBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final EngineerManageQuestionTypeBean _item;
        // The constructor sets only id and name. The remaining three columns are set through
        // setters.
        _item = new EngineerManageQuestionTypeBean(_tmpId,_tmpName);
        final String _tmpStandardTypeValue;
        _tmpStandardTypeValue = _cursor.getString(_cursorIndexOfStandardTypeValue);
        _item.setStandardTypeValue(_tmpStandardTypeValue);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpUpdateTime;
        // The isNull check keeps a stored NULL updateTime as null instead of turning it into a
        // number.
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
      // The cursor is closed in the finally even if mapping a row throws.
      _cursor.close();
      _statement.w();
    }
  }
}
