/*
 * Persists and reads rows of the InventoryTaskStockCacheBean table through Room. Each row holds
 * three key strings, a saved JSON string, a user id and a save time. insertAll binds every bean
 * into one INSERT OR REPLACE inside a single transaction. Each of the three deletes acquires a
 * shared compiled statement, binds it, runs it in a transaction and then releases it. getAll and
 * findByTaskStock run a pooled query and copy each cursor row into a new bean, keeping SQL NULLs
 * as Java nulls.
 */
package com.taltatix.inventory.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.inventory.entity.InventoryTaskStockCacheBean;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one statement object per write query, created in the constructor and reused for the life
 * of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskStockCacheDaoImpl implements InventoryTaskStockCacheDao {
  // The database whose transactions wrap every write and which runs each read query.
  private final RoomDatabase database;

  // Builds and caches the insert statement; its bind method fills the six placeholders in the
  // column order of the INSERT text.
  private final EntityInsertionAdapter<InventoryTaskStockCacheBean> insertionAdapter;

  // Deletes the rows matched on all three key columns; the statement is shared, so every acquire
  // must be paired with a release.
  private final SharedSQLiteStatement deleteByKeysAdapter;

  // Deletes every row whose taskId equals the argument.
  private final SharedSQLiteStatement deleteByTaskIdAdapter;

  // Empties the whole table and takes no arguments.
  private final SharedSQLiteStatement deleteAllAdapter;

  public TaskStockCacheDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<InventoryTaskStockCacheBean>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that hits a unique or primary-key conflict delete the old row
        // and write the new one instead of failing, so saving the same keys twice leaves a single
        // row with the newer values.
        return "INSERT OR REPLACE INTO `InventoryTaskStockCacheBean` (`taskId`,`taskStockId`,`stockId`,`taskSaveJson`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryTaskStockCacheBean value) {
        // Each nullable getter is tested so that a null field binds SQL NULL instead of passing
        // null to bindString; index 1 is taskId, following the column list above.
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
        // saveTime is a boxed Long, and binding it as a long without this check would throw on
        // unboxing a null.
        if (value.getSaveTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSaveTime());
        }
      }
    };
    // Placeholder order is taskId, taskStockId, stockId, which is the order deleteByTaskStock
    // binds them in.
    this.deleteByKeysAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        _sql.append("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= ?");
        _sql.append(" AND taskStockId=?");
        _sql.append(" AND stockId=?");
        return _sql.toString();
      }
    };
    this.deleteByTaskIdAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        _sql.append("DELETE FROM InventoryTaskStockCacheBean WHERE taskId= ?");
        return _sql.toString();
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final StringBuilder _sql = new StringBuilder();
        _sql.append("DELETE FROM InventoryTaskStockCacheBean");
        return _sql.toString();
      }
    };
  }

  @Override
  public void insertAll(final List<InventoryTaskStockCacheBean> list) {
    // Room's guard against a blocking call made from inside a suspending transaction; every method
    // here starts with it.
    database.assertNotSuspendingTransaction();
    // The whole list runs in one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByTaskStock(final String taskId, final String taskStockId,
      final String stockId) {
    database.assertNotSuspendingTransaction();
    // Hands out the cached statement; it is returned through release in the finally block so the
    // next caller can reuse it.
    final SupportSQLiteStatement _stmt = deleteByKeysAdapter.acquire();
    // A null argument binds NULL, and because "taskId = NULL" is never true in SQL, such a call
    // deletes nothing.
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (taskStockId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, taskStockId);
    }
    if (stockId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, stockId);
    }
    database.beginTransaction();
    try {
      // Returns the number of deleted rows, which is discarded here.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction, so the statement goes back whether the delete succeeded or
      // threw.
      deleteByKeysAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteByTaskId(final String taskId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTaskIdAdapter.acquire();
    // A null taskId matches no row, as in deleteByTaskStock.
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByTaskIdAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Without a WHERE clause, every row is removed regardless of its taskId or userId.
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }

  @Override
  public List<InventoryTaskStockCacheBean> getAll(final String taskId) {
    final String _sql = "SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= ?";
    // Pooled query object sized for one argument; it is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    database.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name because the query uses SELECT *; a missing column throws
      // IllegalArgumentException rather than reading a wrong index.
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStockId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfTaskSaveJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSaveJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      // Sized from the row count; when nothing matches, an empty list is returned, never null.
      final List<InventoryTaskStockCacheBean> _result = new ArrayList<InventoryTaskStockCacheBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryTaskStockCacheBean _item;
        _item = new InventoryTaskStockCacheBean();
        final String _tmpTaskId;
        // isNull is checked first so a stored NULL stays null; the same pattern repeats for every
        // column.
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
        // saveTime likewise stays a null Long for a NULL column rather than becoming a number.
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
      // The cursor is closed before the query object returns to the pool, on both a normal return
      // and an exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<InventoryTaskStockCacheBean> findByTaskStock(final String taskId,
      final String taskStockId, final String stockId) {
    // All three keys must match, and a null argument matches nothing, giving an empty list.
    // Several rows can still come back.
    final String _sql = "SELECT * FROM InventoryTaskStockCacheBean WHERE taskId= ? AND taskStockId=? AND stockId=?";
    // Three arguments, bound below in placeholder order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (taskId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, taskId);
    }
    if (taskStockId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, taskStockId);
    }
    if (stockId == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, stockId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfTaskStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStockId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "stockId");
      final int _cursorIndexOfTaskSaveJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskSaveJson");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      // From here on the row mapping is the same as in getAll, so a change to the bean's columns
      // has to be made in both loops.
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

  // Returns the shared immutable empty list, so calling add on the result throws
  // UnsupportedOperationException.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
