/*
 * Keeps per-address task data (QualityV2TaskAddressItemTable rows) in a Room database. It offers
 * upserts of one item or a list, a list query by task and user, and three deletes that widen from
 * one task-and-address pair, to a whole task, to the entire table. The constructor builds the
 * insertion adapter and the three reusable delete statements, all tied to the RoomDatabase held in
 * db. Each write runs in its own transaction, and each pooled statement or query is released in a
 * finally block. The four columns are text, and Java null is written as SQL NULL.
 */
package com.taltatix.quality.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.quality.entity.QualityV2TaskAddressItemTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QualityV2TaskAddressDaoImpl implements QualityV2TaskAddressItemDao {
  private final RoomDatabase db;
  
  // Upsert used by both insert and insertList; bind indices 1 to 4 follow the column order in its
  // SQL.
  private final EntityInsertionAdapter<QualityV2TaskAddressItemTable> insertionAdapter;
  
  // Deletes one task's row for one address; the shared compiled statement is held only between
  // acquire and release.
  private final SharedSQLiteStatement deleteByTaskAndAddressStatement;
  
  // Deletes every row of one task, whatever its address or user.
  private final SharedSQLiteStatement deleteByTaskStatement;

  private final SharedSQLiteStatement deleteAllStatement;
  
  public QualityV2TaskAddressDaoImpl(RoomDatabase database) {
    this.db = database;
    this.insertionAdapter = new EntityInsertionAdapter<QualityV2TaskAddressItemTable>(database) {
      @Override
      public String createQuery() {
        // REPLACE drops any existing row that clashes on a key or unique constraint and inserts
        // the new one, so saving an item again overwrites it.
        return "INSERT OR REPLACE INTO `QualityV2TaskAddressItemTable` (`taskId`,`address`,`userId`,`dataJson`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QualityV2TaskAddressItemTable value) {
        if (value.getTaskId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTaskId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataJson());
        }
      }
    };
    this.deleteByTaskAndAddressStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= ? AND address=?";
        return _query;
      }
    };
    this.deleteByTaskStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE  FROM QualityV2TaskAddressItemTable WHERE taskId= ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String _query = "DELETE  FROM QualityV2TaskAddressItemTable";
        return _query;
      }
    };
  }

  // No converters are needed, since all four fields are Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Guards against blocking database use from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByTaskIdAndAddress(final String taskId, final String address) {
    db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByTaskAndAddressStatement.acquire();
    // = never matches NULL, so a null taskId or address deletes nothing; for example, ("t1", null)
    // leaves every t1 row in place.
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    if (address == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, address);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByTaskAndAddressStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByTaskId(final String taskId) {
    db.assertNotSuspendingTransaction();
    // Only taskId is bound and the userId column is not checked, so rows of every user for that
    // task are deleted.
    SupportSQLiteStatement _stmt = deleteByTaskStatement.acquire();
    if (taskId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, taskId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      deleteByTaskStatement.release(_stmt);
    }
  }

  @Override
  public long insert(final QualityV2TaskAddressItemTable item) {
    db.assertNotSuspendingTransaction();
    long _result = 0;
    db.beginTransaction();
    try {
      // Returns the row ID SQLite reports for the write; if this throws, the return is skipped.
      _result = insertionAdapter.insertAndReturnId(item);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public List<QualityV2TaskAddressItemTable> getList(final String taskId, final String userId) {
    // Binds taskId first and userId second, following the placeholder order in this SQL.
    final String _sql = "SELECT * FROM QualityV2TaskAddressItemTable WHERE  taskId=? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query runs on the calling thread after both arguments are bound.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
      // Sized to the row count; no matching rows gives an empty list, not null, and rows come in
      // SQLite's order since there is no ORDER BY.
      final List<QualityV2TaskAddressItemTable> _result = new ArrayList<QualityV2TaskAddressItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QualityV2TaskAddressItemTable _item;
        _item = new QualityV2TaskAddressItemTable();
        final String _tmpTaskId;
        if (_cursor.isNull(_cursorIndexOfTaskId)) {
          _tmpTaskId = null;
        } else {
          _tmpTaskId = _cursor.getString(_cursorIndexOfTaskId);
        }
        _item.setTaskId(_tmpTaskId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpDataJson;
        if (_cursor.isNull(_cursorIndexOfDataJson)) {
          _tmpDataJson = null;
        } else {
          _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
        }
        _item.setDataJson(_tmpDataJson);
        _result.add(_item);
      }
      // Returning inside try still runs the finally block, which closes the cursor and releases
      // the pooled query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertList(final List<QualityV2TaskAddressItemTable> list) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item rolls back the
      // items written before it.
      insertionAdapter.insert(list);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
