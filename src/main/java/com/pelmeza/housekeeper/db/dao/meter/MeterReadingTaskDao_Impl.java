/*
 * Stores, looks up and removes MeterReadingTaskTable rows in a Room database. Each row is
 * identified by the three strings taskId, projectId and staffId, and carries a dataJson text
 * payload. The constructor fixes one insert adapter and two reusable delete statements, all tied
 * to the same RoomDatabase. insert and both deletes each run in their own transaction. getTask and
 * getTaskList bind their arguments into a pooled query, copy every column of each row into a new
 * entity, then close the cursor and release the query. A null argument is bound as SQL NULL, which
 * an equality test never matches, so such a call reads or deletes no rows.
 */
package com.pelmeza.housekeeper.db.dao.meter;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeterReadingTaskDao_Impl implements MeterReadingTaskDao {
  /**
   * Database that every statement, transaction and cursor in this class goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes one entity per call with the INSERT OR REPLACE text below, binding the entity's four
   * fields in column order.
   */
  private final EntityInsertionAdapter<MeterReadingTaskTable> __insertionAdapterOfMeterReadingTaskTable;

  /**
   * Reusable DELETE for a single task matched on all three keys; delTaskById borrows it with
   * acquire and hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelTaskById;

  /**
   * Reusable DELETE of every task row that belongs to one staffId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAll;

  public MeterReadingTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeterReadingTaskTable = new EntityInsertionAdapter<MeterReadingTaskTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing row on a unique or primary key
        // removes the old row. Inserting the same task again therefore overwrites its dataJson
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `MeterReadingTaskTable` (`taskId`,`projectId`,`staffId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MeterReadingTaskTable value) {
        // Placeholders 1 to 4 follow the column list in createQuery, so adding or reordering a
        // column needs these bind positions shifted to match. A null getter result is bound as SQL
        // NULL rather than passed to bindString.
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProjectId());
        }
        if (value.getStaffId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaffId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataJson());
        }
      }
    };
    this.__preparedStmtOfDelTaskById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three keys must match, so a taskId alone never deletes the same task id stored under
        // another project or staff member.
        final String _query = "DELETE  FROM MeterReadingTaskTable WHERE taskId= ? AND projectId=? AND staffId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM MeterReadingTaskTable WHERE staffId=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final MeterReadingTaskTable item) {
    // Rejects the call when it comes from inside a suspending Room transaction, which this
    // blocking path cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the row just written.
      long _result = __insertionAdapterOfMeterReadingTaskTable.insertAndReturnId(item);
      // Marking success before endTransaction is what commits the write. If the insert throws,
      // this line is skipped and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delTaskById(final String taskId, final String projectId, final String staffId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it has to be handed back through release in the
    // finally block so that the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelTaskById.acquire();
    int _argIndex = 1;
    // Null arguments bind as SQL NULL, and since NULL = NULL is not true in SQL, a null key
    // deletes nothing.
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    // Arguments are bound before the transaction opens, so only the execution itself runs inside
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction even when the delete throws, so the statement is never held past
      // this call.
      __preparedStmtOfDelTaskById.release(_stmt);
    }
  }

  @Override
  public void delAll(final String staffId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
    int _argIndex = 1;
    // A null staffId matches no rows, so delAll(null) leaves the table unchanged.
    if (staffId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, staffId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAll.release(_stmt);
    }
  }

  @Override
  public MeterReadingTaskTable getTask(final String taskId, final String projectId,
      final String staffId) {
    // If several rows share the three keys, only the first one the cursor yields is returned. The
    // SELECT has no ORDER BY, so which row comes first is not fixed.
    final String _sql = "SELECT * FROM MeterReadingTaskTable WHERE  taskId=? AND projectId=? AND staffId=?";
    // Borrows a pooled query sized for three arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (projectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectId);
    }
    _argIndex = 3;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null means the query has
    // no cancellation signal.
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws here.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      final MeterReadingTaskTable _result;
      // When no row matches, _result stays null, so callers must check for null before using it.
      if(_cursor.moveToFirst()) {
        _result = new MeterReadingTaskTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _result.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _result.setProjectId(_tmpProjectId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _result.setStaffId(_tmpStaffId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _result.setDataJson(_tmpDataJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MeterReadingTaskTable> getTaskList(final String staffId) {
    // Returns every row for the staff member, whatever its task or project.
    final String _sql = "SELECT * FROM MeterReadingTaskTable WHERE staffId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      // The list is pre-sized to the row count. With no match the loop never runs and an empty
      // list, not null, comes back. Two stored tasks for staffId s1, for example, give a list of
      // two entities in cursor order.
      final List<MeterReadingTaskTable> _result = new ArrayList<MeterReadingTaskTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MeterReadingTaskTable _item;
        _item = new MeterReadingTaskTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpStaffId;
        if (_cursor.isNull(_cursorIndexOfStaffId)) {
          _tmpStaffId = null;
        } else {
          _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        }
        _item.setStaffId(_tmpStaffId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _item.setDataJson(_tmpDataJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, since every column is read and written as a plain string and no type converter is
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
