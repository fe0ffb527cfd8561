/*
 * Stores and reads per-task address point records in a Room SQLite table. The constructor compiles
 * one insert adapter and four shared delete statements. The delete methods run those statements
 * through update, which binds the arguments in order, executes inside a transaction and releases
 * the statement for reuse. The two getters go through query, which binds each argument to a pooled
 * RoomSQLiteQuery and copies every cursor row into a new entity. Writes commit only after
 * setTransactionSuccessful, so an exception anywhere rolls the change back.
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

import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for QualityV2TaskAddressPointItemTable (one row per taskPointId), in the form
 * Room generates for QualityV2TaskAddressPointItemDao.
 */
public final class TaskAddressPointItemDao implements QualityV2TaskAddressPointItemDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<QualityV2TaskAddressPointItemTable> insertionAdapter;
    private final SharedSQLiteStatement deleteByAddress;
    private final SharedSQLiteStatement deleteByPoint;
    private final SharedSQLiteStatement deleteByTask;
    private final SharedSQLiteStatement deleteAll;

    /**
     * Reports no type converters, because every column is written and read as plain text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public TaskAddressPointItemDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<QualityV2TaskAddressPointItemTable>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that conflicts on a key overwrite the existing row
                // instead of failing, so insert also serves as an update.
                return "INSERT OR REPLACE INTO `QualityV2TaskAddressPointItemTable` (`taskPointId`,`taskId`,`address`,`userId`,`dataJson`,`submitState`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QualityV2TaskAddressPointItemTable value) {
                // The first four columns use bindString directly, which rejects null. taskPointId,
                // taskId, address and userId must therefore be set before insert; only dataJson
                // and submitState may be null.
                stmt.bindString(1, value.getTaskPointId());
                stmt.bindString(2, value.getTaskId());
                stmt.bindString(3, value.getAddress());
                stmt.bindString(4, value.getUserId());
                bindText(stmt, 5, value.getDataJson());
                bindText(stmt, 6, value.getSubmitState());
            }
        };
        this.deleteByAddress = statement(__db, "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=?");
        this.deleteByPoint = statement(__db, "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ? AND address=? AND taskPointId=?");
        this.deleteByTask = statement(__db, "DELETE  FROM QualityV2TaskAddressPointItemTable WHERE taskId= ?");
        this.deleteAll = statement(__db, "DELETE  FROM QualityV2TaskAddressPointItemTable");
    }

    /**
     * Wraps fixed SQL so Room can compile it once and hand the same statement out again after each
     * release.
     */
    private static SharedSQLiteStatement statement(RoomDatabase db, final String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Maps a null value to SQL NULL rather than failing. In the WHERE clauses of the delete
     * statements, a NULL argument compares as unknown, so no row matches and nothing is deleted.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Arguments bind to placeholders 1, 2, ... in order: deleteByTaskIdAndAddress(t1, A) binds
     * taskId to 1 and address to 2. With no arguments the loop is skipped, which is how deleteAll
     * runs its unconditional DELETE.
     */
    private void update(SharedSQLiteStatement shared, String... args) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            bindText(_stmt, i + 1, args[i]);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release is in the finally block so the shared statement is returned for reuse even
            // when the delete throws.
            shared.release(_stmt);
        }
    }

    /**
     * The returned list is never null: when no rows match, it is empty.
     */
    private List<QualityV2TaskAddressPointItemTable> query(String sql, String... args) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            _statement.bindString(i + 1, args[i]);
        }
        database.assertNotSuspendingTransaction();
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved by name once, before the loop; a missing column throws
            // instead of reading the wrong one.
            int _taskPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskPointId");
            int _taskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            int _address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _dataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
            int _submitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
            // Presized to the row count, so adding every row never has to grow the list.
            List<QualityV2TaskAddressPointItemTable> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                QualityV2TaskAddressPointItemTable item = new QualityV2TaskAddressPointItemTable();
                item.setTaskPointId(_cursor.getString(_taskPointId));
                item.setTaskId(_cursor.getString(_taskId));
                item.setAddress(_cursor.getString(_address));
                item.setUserId(_cursor.getString(_userId));
                // Only these two columns are checked for NULL before reading, matching the two
                // nullable columns that insert binds with bindText.
                item.setDataJson(_cursor.isNull(_dataJson) ? null : _cursor.getString(_dataJson));
                item.setSubmitState(_cursor.isNull(_submitState) ? null : _cursor.getString(_submitState));
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(QualityV2TaskAddressPointItemTable table) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(table);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertList(List<QualityV2TaskAddressPointItemTable> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities in the list go in one transaction, so either every row is written or,
            // on an exception, none is.
            insertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<QualityV2TaskAddressPointItemTable> getAddressPoints(String taskId, String address, String userId) {
        return query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE  taskId=? AND address=? AND userId=?", taskId, address, userId);
    }

    @Override
    public QualityV2TaskAddressPointItemTable getAddressPoint(String taskPointId, String taskId, String address, String userId) {
        List<QualityV2TaskAddressPointItemTable> list = query("SELECT * FROM QualityV2TaskAddressPointItemTable WHERE taskPointId=? AND taskId=? AND address=? AND userId=?", taskPointId, taskId, address, userId);
        // Returns the first row when any match, and null when none do.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void deleteByTaskIdAndAddress(String taskId, String address) {
        update(deleteByAddress, taskId, address);
    }

    @Override
    public void deleteByTaskIdAndAddressAndTaskPointId(String taskId, String address, String taskPointId) {
        update(deleteByPoint, taskId, address, taskPointId);
    }

    @Override
    public void deleteByTaskId(String taskId) {
        update(deleteByTask, taskId);
    }

    @Override
    public void deleteAll() {
        update(deleteAll);
    }
}
