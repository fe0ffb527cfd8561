package com.taltatix.elevator.db.dao;

import a.z.a.j_2;

import android.database.Cursor;

import androidx.room.d2;
import androidx.room.h2;
import androidx.room.m2;
import androidx.room.u0;
import androidx.room.y2.a_2;
import androidx.room.y2.b_2;

import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for ElevatorManageQuestionTypeBean rows. They are limited by userId, and getList also limits
 * by standardTypeValue.
 */
@SuppressWarnings("unchecked")
public final class ElevatorManageQuestionTypeDao_Impl implements ElevatorManageQuestionTypeDao {
  private final d2 __db;

  private final u0<ElevatorManageQuestionTypeBean> __insertionAdapterOfElevatorManageQuestionTypeBean;

  private final m2 __preparedStmtOfDeleteAll;

  public ElevatorManageQuestionTypeDao_Impl(d2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorManageQuestionTypeBean = new u0<ElevatorManageQuestionTypeBean>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a bean that clashes on the table's primary or unique key
        // replaces the stored row. The five placeholders are bound in the column order listed.
        return "INSERT OR REPLACE INTO `ElevatorManageQuestionTypeBean` (`id`,`name`,`standardTypeValue`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(j_2 stmt, ElevatorManageQuestionTypeBean value) {
        if (value.getId() == null) {
          stmt.A1(1);
        } else {
          stmt.P0(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.A1(2);
        } else {
          stmt.P0(2, value.getName());
        }
        if (value.getStandardTypeValue() == null) {
          stmt.A1(3);
        } else {
          stmt.P0(3, value.getStandardTypeValue());
        }
        if (value.getUserId() == null) {
          stmt.A1(4);
        } else {
          stmt.P0(4, value.getUserId());
        }
        if (value.getUpdateTime() == null) {
          stmt.A1(5);
        } else {
          // updateTime is a Long. It is bound through f1 only when non-null; otherwise index 5
          // takes the A1 path.
          stmt.f1(5, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new m2(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ElevatorManageQuestionTypeBean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ElevatorManageQuestionTypeBean item) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns without throwing. endTransaction
    // runs in finally either way, and insertList follows the same pattern.
    __db.beginTransaction();
    try {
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
      __insertionAdapterOfElevatorManageQuestionTypeBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens. The statement is released in finally
    // after endTransaction, so a failed delete still hands it back.
    final j_2 _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.A1(_argIndex);
    } else {
      _stmt.P0(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.u();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ElevatorManageQuestionTypeBean> getList(final String userId,
      final String standardTypeValue) {
    final String _sql = "SELECT * FROM ElevatorManageQuestionTypeBean WHERE userId= ? AND standardTypeValue=?";
    // The 2 matches the two placeholders, userId then standardTypeValue.
    final h2 _statement = h2.d(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.A1(_argIndex);
    } else {
      _statement.P0(_argIndex, userId);
    }
    _argIndex = 2;
    if (standardTypeValue == null) {
      _statement.A1(_argIndex);
    } else {
      _statement.P0(_argIndex, standardTypeValue);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = b_2.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfName = a_2.e(_cursor, "name");
      final int _cursorIndexOfStandardTypeValue = a_2.e(_cursor, "standardTypeValue");
      final int _cursorIndexOfUserId = a_2.e(_cursor, "userId");
      final int _cursorIndexOfUpdateTime = a_2.e(_cursor, "updateTime");
      // If no row matches, the result is an empty list, never null.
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
        // The constructor takes only id and name. standardTypeValue, userId and updateTime are set
        // through setters afterwards.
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
        final Long _tmpUpdateTime;
        // The isNull check keeps a missing updateTime as null instead of a number from getLong.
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
      _cursor.close();
      _statement.Q();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
