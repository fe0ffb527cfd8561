package com.pelmeza.housekeeper.db.dao;

import a.z.a.h_2;

import android.database.Cursor;

import androidx.room.a1.b_2;
import androidx.room.a1.c_2;
import androidx.room.g0;
import androidx.room.k0;
import androidx.room.l_2;
import androidx.room.p0;

import com.taltatix.engineering.entity.response.EngineerManageDefectBean;

import java.util.ArrayList;
import java.util.List;

public final class EngineerManageDefectDao_Impl implements EngineerManageDefectDao {
  private final g0 __db;

  private final l_2<EngineerManageDefectBean> __insertionAdapterOfEngineerManageDefectBean;

  private final p0 __preparedStmtOfDeleteAll;

  public EngineerManageDefectDao_Impl(g0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfEngineerManageDefectBean = new l_2<EngineerManageDefectBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a primary or unique key overwrites the stored
        // one instead of failing the insert. The column order here must match bind indexes 1 to 11
        // below.
        return "INSERT OR REPLACE INTO `EngineerManageDefectBean` (`id`,`name`,`value`,`relatedHealthId`,`relatedHealthName`,`relatedHealthValue`,`remark`,`createdName`,`updatedAt`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, EngineerManageDefectBean value) {
        // Every getter is null-checked before binding, and index N always matches the Nth column
        // in the INSERT list above, so reordering either side means changing both.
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
        if (value.getValue() == null) {
          stmt.w1(3);
        } else {
          stmt.M0(3, value.getValue());
        }
        if (value.getRelatedHealthId() == null) {
          stmt.w1(4);
        } else {
          stmt.M0(4, value.getRelatedHealthId());
        }
        if (value.getRelatedHealthName() == null) {
          stmt.w1(5);
        } else {
          stmt.M0(5, value.getRelatedHealthName());
        }
        if (value.getRelatedHealthValue() == null) {
          stmt.w1(6);
        } else {
          stmt.M0(6, value.getRelatedHealthValue());
        }
        if (value.getRemark() == null) {
          stmt.w1(7);
        } else {
          stmt.M0(7, value.getRemark());
        }
        if (value.getCreatedName() == null) {
          stmt.w1(8);
        } else {
          stmt.M0(8, value.getCreatedName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.w1(9);
        } else {
          stmt.M0(9, value.getUpdatedAt());
        }
        if (value.getUserId() == null) {
          stmt.w1(10);
        } else {
          stmt.M0(10, value.getUserId());
        }
        // saveTime is the only non-text column here, so it uses a different bind call at index 11.
        if (value.getSaveTime() == null) {
          stmt.w1(11);
        } else {
          stmt.b1(11, value.getSaveTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p0(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name targets the same table
        // as the quoted name in the INSERT.
        final String _query = "DELETE  FROM engineermanagedefectbean WHERE userId= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertList(final List<EngineerManageDefectBean> list) {
    // The whole list is written in one transaction. If any row throws before
    // setTransactionSuccessful, endTransaction in the finally rolls back every row. An empty list
    // commits nothing.
    __db.assertNotSuspendingTransaction();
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
    // The statement is acquired before the transaction and handed back in the finally, after
    // endTransaction, so it is returned even when the delete throws.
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
  public List<EngineerManageDefectBean> getAll(final String userId) {
    final String _sql = "SELECT * FROM engineermanagedefectbean WHERE userId= ?";
    final k0 _statement = k0.d(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.w1(_argIndex);
    } else {
      _statement.M0(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, so the column order of SELECT *
      // does not matter.
      final int _cursorIndexOfId = b_2.c(_cursor, "id");
      final int _cursorIndexOfName = b_2.c(_cursor, "name");
      final int _cursorIndexOfValue = b_2.c(_cursor, "value");
      final int _cursorIndexOfRelatedHealthId = b_2.c(_cursor, "relatedHealthId");
      final int _cursorIndexOfRelatedHealthName = b_2.c(_cursor, "relatedHealthName");
      final int _cursorIndexOfRelatedHealthValue = b_2.c(_cursor, "relatedHealthValue");
      final int _cursorIndexOfRemark = b_2.c(_cursor, "remark");
      final int _cursorIndexOfCreatedName = b_2.c(_cursor, "createdName");
      final int _cursorIndexOfUpdatedAt = b_2.c(_cursor, "updatedAt");
      final int _cursorIndexOfUserId = b_2.c(_cursor, "userId");
      final int _cursorIndexOfSaveTime = b_2.c(_cursor, "saveTime");
      // getCount presizes the list. No matching rows gives an empty list, never null.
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
        // The constructor covers only the first nine columns. userId and saveTime are filled in
        // through setters afterwards.
        _item = new EngineerManageDefectBean(_tmpId,_tmpName,_tmpValue,_tmpRelatedHealthId,_tmpRelatedHealthName,_tmpRelatedHealthValue,_tmpRemark,_tmpCreatedName,_tmpUpdatedAt);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpSaveTime;
        // The isNull check keeps a stored NULL saveTime as null instead of reading it as a number.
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
      // The cursor is closed in the finally so it is not left open when mapping a row throws.
      _cursor.close();
      _statement.w();
    }
  }
}
