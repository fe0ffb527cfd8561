/*
 * Stores and reads InventoryTaskStockCacheBean rows in a Room database, each bean mapped to six
 * columns with taskSaveJson held as text and saveTime as a nullable long. Writes go through one
 * insertion adapter and three reusable delete statements, all built once in the constructor
 * against the shared RoomDatabase. Each write runs in its own transaction, so a batch insert is
 * applied whole or rolled back whole. Each read acquires a pooled query, binds its arguments,
 * walks the cursor and copies every column into a fresh bean, turning SQL NULL into Java null.
 * Every method first calls assertNotSuspendingTransaction, so these are blocking calls meant to
 * run outside a coroutine-based transaction.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;

import com.taltatix.inventory.entity.InventoryTaskStockCacheBean;

import java.util.ArrayList;
import java.util.List;

public final class InventoryTaskStockCacheDao_Impl implements InventoryTaskStockCacheDao {
  /**
   * Database that every statement and transaction in this class runs against; the adapter and
   * shared statements below are tied to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Turns one bean into one INSERT OR REPLACE; the same adapter is reused for every row of a
   * batch.
   */
  private final EntityInsertionAdapter<InventoryTaskStockCacheBean> __insertionAdapterOfInventoryTaskStockCacheBean;

  /**
   * Shared statements are compiled on first use and handed out by acquire(). Each caller must
   * release() the same statement afterward so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTaskId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InventoryTaskStockCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column list in createQuery and bind indexes in bind must stay in step; adding a column to
    // one without the other shifts values into the wrong columns.
    this.__insertionAdapterOfInventoryTaskStockCacheBean = new EntityInsertionAdapter<InventoryTaskStockCacheBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing row on the table's key or unique
        // constraints delete the old row first, so re-saving the same entry overwrites it instead
        // of failing.
        return "INSERT OR REPLACE INTO `InventoryTaskStockCacheBean` (`taskId`,`taskStockId`,`stockId`,`taskSaveJson`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order above. Each null getter binds SQL
      // NULL rather than an empty value.
      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryTaskStockCacheBean value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getTaskStockId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTaskStockId());
        }
        if (value.getStockId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStockId());
        }
        if (value.getTaskSaveJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTaskSaveJson());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getSaveTime() == null) {
          stmt.bindNull(6);
        } else {
          // saveTime is a boxed Long, so the null check must come before bindLong unboxes it;
          // unboxing a null would throw NullPointerException.
          stmt.bindLong(6, value.getSaveTime());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three key columns must match for a row to be removed.
        String _query = "DELETE FROM InventoryTaskStockCacheBean WHERE taskId= ? AND taskStockId=? AND stockId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cached entry of one task at once, whatever its taskStockId and stockId.
        String _query = "DELETE FROM InventoryTaskStockCacheBean WHERE taskId= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        String _query = "DELETE FROM InventoryTaskStockCacheBean";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful and every row from this call is rolled back. An empty list writes
   * nothing.
   */
  @Override
  public void insert(final List<InventoryTaskStockCacheBean> itemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventoryTaskStockCacheBean.insert(itemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Arguments are compared with '=', so a null argument binds SQL NULL and NULL = NULL is never
   * true; a null key deletes no rows, even where the stored column is NULL.
   */
  @Override
  public void delete(final String taskId, final String taskStockId, final String stockId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (taskStockId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskStockId);
    }
    _argIndex = 3;
    if (stockId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stockId);
    }
    // Binding happens before the transaction opens. The finally block ends the transaction and
    // then releases the statement, so the statement goes back to its pool even if the delete
    // throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Same null rule as delete: a null taskId matches no rows, so nothing is removed.
   */
  @Override
  public void deleteByTaskId(final String taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTaskId.acquire();
    int _argIndex = 1;
    if (taskId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTaskId.release(_stmt);
    }
  }

  /**
   * Takes no arguments, so nothing is bound before the statement runs.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns only rows whose taskId equals the argument, in whatever order SQLite yields them
   * because the SQL has no ORDER BY. The result is never null; no match, or a null taskId, gives
   * an empty list.
   */
  @Override
  public List<InventoryTaskStockCacheBean> getAll(final String taskId) {
    final String _sql = "SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= ?";
    // acquire takes the SQL and its number of placeholders, here 1; the pooled query is released
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read in place rather than copied, and no cancellation signal is passed, so the
    // query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, so a renamed column fails here instead of quietly reading nulls.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStockId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfTaskSaveJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSaveJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      // Capacity is taken from the cursor's row count; for example, 3 matching rows give a list
      // sized 3 that never has to grow.
      final List<InventoryTaskStockCacheBean> _result = new ArrayList<InventoryTaskStockCacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryTaskStockCacheBean _item;
        _item = new InventoryTaskStockCacheBean();
        final String _tmpTaskId;
        // Each column is null-checked first so that a SQL NULL becomes a null field rather than a
        // default value.
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskStockId;
        if (_cursor.isNull(_cursorIndexOfTaskStockId)) {
          _tmpTaskStockId = null;
        } else {
          _tmpTaskStockId = _cursor.getString(_cursorIndexOfTaskStockId);
        }
        _item.setTaskStockId(_tmpTaskStockId);
        final String _tmpStockId;
        if (_cursor.isNull(_cursorIndexOfStockId)) {
          _tmpStockId = null;
        } else {
          _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
        }
        _item.setStockId(_tmpStockId);
        final String _tmpTaskSaveJson;
        if (_cursor.isNull(_cursorIndexOfTaskSaveJson)) {
          _tmpTaskSaveJson = null;
        } else {
          _tmpTaskSaveJson = _cursor.getString(_cursorIndexOfTaskSaveJson);
        }
        _item.setTaskSaveJson(_tmpTaskSaveJson);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final Long _tmpSaveTime;
        // getLong on a NULL column would give 0, so this check keeps an unset saveTime as null
        // instead of turning it into 0.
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
      // The cursor is closed before the query is released, and both steps run even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose three keys all equal the arguments, as a list rather than a single
   * bean. The result is an empty list when nothing matches or when any argument is null.
   */
  @Override
  public List<InventoryTaskStockCacheBean> getById(final String taskId, final String taskStockId,
      final String stockId) {
    final String _sql = "SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= ? AND taskStockId=? AND stockId=?";
    // 3 is the number of placeholders; indexes 1 to 3 below follow their order in the SQL: taskId,
    // taskStockId, stockId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (taskStockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStockId);
    }
    _argIndex = 3;
    if (stockId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stockId);
    }
    __db.assertNotSuspendingTransaction();
    // The query is only sent to the database here, after all three arguments are bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStockId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfTaskSaveJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSaveJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final List<InventoryTaskStockCacheBean> _result = new ArrayList<InventoryTaskStockCacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryTaskStockCacheBean _item;
        _item = new InventoryTaskStockCacheBean();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpTaskStockId;
        if (_cursor.isNull(_cursorIndexOfTaskStockId)) {
          _tmpTaskStockId = null;
        } else {
          _tmpTaskStockId = _cursor.getString(_cursorIndexOfTaskStockId);
        }
        _item.setTaskStockId(_tmpTaskStockId);
        final String _tmpStockId;
        if (_cursor.isNull(_cursorIndexOfStockId)) {
          _tmpStockId = null;
        } else {
          _tmpStockId = _cursor.getString(_cursorIndexOfStockId);
        }
        _item.setStockId(_tmpStockId);
        final String _tmpTaskSaveJson;
        if (_cursor.isNull(_cursorIndexOfTaskSaveJson)) {
          _tmpTaskSaveJson = null;
        } else {
          _tmpTaskSaveJson = _cursor.getString(_cursorIndexOfTaskSaveJson);
        }
        _item.setTaskSaveJson(_tmpTaskSaveJson);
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
          _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        _item.setSaveTime(_tmpSaveTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
