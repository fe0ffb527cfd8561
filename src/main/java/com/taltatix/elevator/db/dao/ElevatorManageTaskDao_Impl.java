package com.taltatix.elevator.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.elevator.entity.ElevatorManageTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for ElevatorManageTaskBean rows, in the form Room generates for ElevatorManageTaskDao.
 * Every query is limited by userId.
 */
@SuppressWarnings("unchecked")
public final class ElevatorManageTaskDao_Impl implements ElevatorManageTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ElevatorManageTaskBean> __insertionAdapterOfElevatorManageTaskBean;

  private final SharedSQLiteStatement __preparedStmtOfDelNoUserTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTask_1;

  public ElevatorManageTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfElevatorManageTaskBean = new EntityInsertionAdapter<ElevatorManageTaskBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ElevatorManageTaskBean` (`taskId`,`equipmentId`,`equipmentName`,`taskStatus`,`taskJson`,`updateTime`,`userId`,`submitState`,`recordId`,`planCategory`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ElevatorManageTaskBean value) {
        bindText(stmt, 1, value.getTaskId());
        bindText(stmt, 2, value.getEquipmentId());
        bindText(stmt, 3, value.getEquipmentName());
        bindText(stmt, 4, value.getTaskStatus());
        bindText(stmt, 5, value.getTaskJson());
        stmt.bindLong(6, value.getUpdateTime());
        bindText(stmt, 7, value.getUserId());
        stmt.bindLong(8, value.getSubmitState());
        bindText(stmt, 9, value.getRecordId());
        bindText(stmt, 10, value.getPlanCategory());
      }
    };
    this.__preparedStmtOfDelNoUserTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM ElevatorManageTaskBean WHERE userId= ? AND (submitState= 0 OR taskStatus=4)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM ElevatorManageTaskBean WHERE userId= ?";
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM ElevatorManageTaskBean WHERE userId= ? AND taskId= ?";
      }
    };
    this.__preparedStmtOfDeleteTask_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE  FROM ElevatorManageTaskBean WHERE userId= ? AND taskId= ? AND equipmentId=?";
      }
    };
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final ElevatorManageTaskBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfElevatorManageTaskBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a prepared delete with its arguments bound in order, then hands the statement back. */
  private void runDelete(SharedSQLiteStatement prepared, String... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = prepared.acquire();
    for (int i = 0; i < args.length; i++) {
      bindText(_stmt, i + 1, args[i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      prepared.release(_stmt);
    }
  }

  @Override
  public void delNoUserTask(final String userId) {
    runDelete(__preparedStmtOfDelNoUserTask, userId);
  }

  @Override
  public void delTaskByTaskAndEquipmentId(final String userId, final List<String> taskIds,
      final List<String> equipmentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE  FROM ElevatorManageTaskBean WHERE userId= ? AND equipmentId in (");
    StringUtil.appendPlaceholders(_stringBuilder, equipmentIds.size());
    _stringBuilder.append(") AND taskId in (");
    StringUtil.appendPlaceholders(_stringBuilder, taskIds.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    bindText(_stmt, _argIndex++, userId);
    for (String _item : equipmentIds) {
      bindText(_stmt, _argIndex++, _item);
    }
    for (String _item : taskIds) {
      bindText(_stmt, _argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String userId) {
    runDelete(__preparedStmtOfDeleteAll, userId);
  }

  @Override
  public void deleteTask(final String userId, final String taskId) {
    runDelete(__preparedStmtOfDeleteTask, userId, taskId);
  }

  @Override
  public void deleteTask(final String userId, final String taskId, final String equipmentId) {
    runDelete(__preparedStmtOfDeleteTask_1, userId, taskId, equipmentId);
  }

  /** Runs a select whose arguments are all text, returning every row as a bean. */
  private List<ElevatorManageTaskBean> queryList(String sql, String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      if (args[i] == null) {
        _statement.bindNull(i + 1);
      } else {
        _statement.bindString(i + 1, args[i]);
      }
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ElevatorManageTaskBean> _result = new ArrayList<ElevatorManageTaskBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ElevatorManageTaskBean(
            text(_cursor, "taskId"), text(_cursor, "equipmentId"), text(_cursor, "equipmentName"),
            text(_cursor, "taskStatus"), text(_cursor, "taskJson"),
            _cursor.getLong(_cursor.getColumnIndexOrThrow("updateTime")), text(_cursor, "userId"),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("submitState")), text(_cursor, "recordId"),
            text(_cursor, "planCategory")));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static String text(Cursor cursor, String column) {
    final int index = cursor.getColumnIndexOrThrow(column);
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public List<ElevatorManageTaskBean> getAllTaskList(final String userId) {
    return queryList("SELECT * FROM ElevatorManageTaskBean WHERE userId= ?", userId);
  }

  @Override
  public List<ElevatorManageTaskBean> getTaskList(final String userId, final String taskId) {
    return queryList("SELECT * FROM ElevatorManageTaskBean WHERE userId= ? AND taskId=? ORDER BY updateTime DESC", userId, taskId);
  }

  @Override
  public ElevatorManageTaskBean getTask(final String userId, final String taskId,
      final String equipmentId) {
    final List<ElevatorManageTaskBean> rows = queryList("SELECT * FROM ElevatorManageTaskBean WHERE userId= ? AND taskId=? AND equipmentId=?", userId, taskId, equipmentId);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public ElevatorManageTaskBean getTaskByStatus(final String userId, final String status) {
    final List<ElevatorManageTaskBean> rows = queryList("SELECT * FROM ElevatorManageTaskBean WHERE userId= ? AND taskStatus=?", userId, status);
    return rows.isEmpty() ? null : rows.get(0);
  }

  @Override
  public List<ElevatorManageTaskBean> getUnSubmitTaskList(final String userId,
      final int submitState) {
    return queryList("SELECT * FROM ElevatorManageTaskBean WHERE userId= ? AND submitState=? ORDER BY updateTime DESC", userId, String.valueOf(submitState));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
