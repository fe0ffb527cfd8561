package com.pelmeza.housekeeper.db.dao.quality;

import a.z.a.h_2;

import android.database.Cursor;

import androidx.room.a1.b_2;
import androidx.room.a1.c_2;
import androidx.room.g0;
import androidx.room.k0;
import androidx.room.l_2;
import androidx.room.p0;

import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over QualityV2TaskAddressPointItemTable. These are points under a task and address, each
 * with its own taskPointId and a submitState stored as text.
 */
public final class QualityV2TaskAddressPointItemDao_Impl implements QualityV2TaskAddressPointItemDao {
  private final g0 __db;

  private final l_2<QualityV2TaskAddressPointItemTable> __insertionAdapterOfQualityV2TaskAddressPointItemTable;

  private final p0 __preparedStmtOfDel;

  /**
   * This statement backs the two-argument del(taskId, address), and __preparedStmtOfDel backs the
   * three-argument one. Swapping them changes which rows a delete removes.
   */
  private final p0 __preparedStmtOfDel_1;

  private final p0 __preparedStmtOfDelAll;

  private final p0 __preparedStmtOfDelByTaskId;

  public QualityV2TaskAddressPointItemDao_Impl(g0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfQualityV2TaskAddressPointItemTable = new l_2<QualityV2TaskAddressPointItemTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes insert an upsert: a row that clashes on a unique constraint is replaced
        // by the new one.
        return "INSERT OR REPLACE INTO `QualityV2TaskAddressPointItemTable` (`taskPointId`,`taskId`,`address`,`userId`,`dataJson`,`submitState`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(h_2 stmt, QualityV2TaskAddressPointItemTable value) {
        if (value.getTaskPointId() == null) {
          stmt.w1(1);
        } else {
          stmt.M0(1, value.getTaskPointId());
        }
        if (value.getTaskId() == null) {
          stmt.w1(2);
        } else {
          stmt.M0(2, value.getTaskId());
        }
        if (value.getAddress() == null) {
          stmt.w1(3);
        } else {
          stmt.M0(3, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.w1(4);
        } else {
          stmt.M0(4, value.getUserId());
        }
        if (value.getDataJson() == null) {
          stmt.w1(5);
        } else {
          stmt.M0(5, value.getDataJson());
        }
        if (value.getSubmitState() == null) {
          stmt.w1(6);
        } else {
          stmt.M0(6, value.getSubmitState());
        }
      }
    };
    this.__preparedStmtOfDel = new p0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=? AND taskPointId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDel_1 = new p0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new p0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelByTaskId = new p0(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ?";
        return _query;
      }
    };
  }

  /**
   * Unlike the insert in the other DAOs, this one returns nothing, so callers get no row id. The
   * write is kept only if the insert does not throw.
   */
  @Override
  public void insert(QualityV2TaskAddressPointItemTable item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualityV2TaskAddressPointItemTable.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<QualityV2TaskAddressPointItemTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQualityV2TaskAddressPointItemTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void del(String taskId, String address, String taskPointId) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDel.acquire();
    if (taskId == null) {
      _stmt.w1(1);
    } else {
      _stmt.M0(1, taskId);
    }
    if (address == null) {
      _stmt.w1(2);
    } else {
      _stmt.M0(2, address);
    }
    if (taskPointId == null) {
      _stmt.w1(3);
    } else {
      _stmt.M0(3, taskPointId);
    }
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement is returned even when
      // the delete throws.
      __preparedStmtOfDel.release(_stmt);
    }
  }

  @Override
  public void delAll() {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDelAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public void delByTaskId(String taskId) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDelByTaskId.acquire();
    if (taskId == null) {
      _stmt.w1(1);
    } else {
      _stmt.M0(1, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByTaskId.release(_stmt);
    }
  }

  @Override
  public List<QualityV2TaskAddressPointItemTable> getList(String taskId, String address,
      String userId) {
    final String _sql = "SELECT * FROM QualityV2TaskAddressPointItemTable WHERE  taskId=? AND address=? AND userId=?";
    final k0 _statement = k0.d(_sql, 3);
    if (taskId == null) {
      _statement.w1(1);
    } else {
      _statement.M0(1, taskId);
    }
    if (address == null) {
      _statement.w1(2);
    } else {
      _statement.M0(2, address);
    }
    if (userId == null) {
      _statement.w1(3);
    } else {
      _statement.M0(3, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the row loop, so the column order of
      // SELECT * does not matter.
      final int _cursorIndexOfTaskPointId = b_2.c(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = b_2.c(_cursor, "taskId");
      final int _cursorIndexOfAddress = b_2.c(_cursor, "address");
      final int _cursorIndexOfUserId = b_2.c(_cursor, "userId");
      final int _cursorIndexOfDataJson = b_2.c(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = b_2.c(_cursor, "submitState");
      final List<QualityV2TaskAddressPointItemTable> _result = new ArrayList<QualityV2TaskAddressPointItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QualityV2TaskAddressPointItemTable _item;
        _item = new QualityV2TaskAddressPointItemTable();
        final String _tmpTaskPointId;
        _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        _item.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _item.setDataJson(_tmpDataJson);
        final String _tmpSubmitState;
        _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        _item.setSubmitState(_tmpSubmitState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.w();
    }
  }

  @Override
  public QualityV2TaskAddressPointItemTable getSingle(String taskPointId, String taskId,
      String address, String userId) {
    final String _sql = "SELECT * FROM QualityV2TaskAddressPointItemTable WHERE taskPointId=? AND taskId=? AND address=? AND userId=?";
    final k0 _statement = k0.d(_sql, 4);
    if (taskPointId == null) {
      _statement.w1(1);
    } else {
      _statement.M0(1, taskPointId);
    }
    if (taskId == null) {
      _statement.w1(2);
    } else {
      _statement.M0(2, taskId);
    }
    if (address == null) {
      _statement.w1(3);
    } else {
      _statement.M0(3, address);
    }
    if (userId == null) {
      _statement.w1(4);
    } else {
      _statement.M0(4, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.d(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskPointId = b_2.c(_cursor, "taskPointId");
      final int _cursorIndexOfTaskId = b_2.c(_cursor, "taskId");
      final int _cursorIndexOfAddress = b_2.c(_cursor, "address");
      final int _cursorIndexOfUserId = b_2.c(_cursor, "userId");
      final int _cursorIndexOfDataJson = b_2.c(_cursor, "dataJson");
      final int _cursorIndexOfSubmitState = b_2.c(_cursor, "submitState");
      final QualityV2TaskAddressPointItemTable _result;
      if(_cursor.moveToFirst()) {
        _result = new QualityV2TaskAddressPointItemTable();
        final String _tmpTaskPointId;
        _tmpTaskPointId = _cursor.getString(_cursorIndexOfTaskPointId);
        _result.setTaskPointId(_tmpTaskPointId);
        final String _tmpTaskId;
        _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDataJson;
        _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        _result.setDataJson(_tmpDataJson);
        final String _tmpSubmitState;
        _tmpSubmitState = _cursor.getString(_cursorIndexOfSubmitState);
        _result.setSubmitState(_tmpSubmitState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed in finally even if reading the row throws.
      _cursor.close();
      _statement.w();
    }
  }

  @Override
  public void del(String taskId, String address) {
    __db.assertNotSuspendingTransaction();
    final h_2 _stmt = __preparedStmtOfDel_1.acquire();
    if (taskId == null) {
      _stmt.w1(1);
    } else {
      _stmt.M0(1, taskId);
    }
    if (address == null) {
      _stmt.w1(2);
    } else {
      _stmt.M0(2, address);
    }
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDel_1.release(_stmt);
    }
  }
}
