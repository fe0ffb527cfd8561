/*
 * Persists one JSON string per task id in QualityV2TaskItemTable through Room's low-level helpers.
 * The insert and both deletes each run in their own transaction on the shared RoomDatabase and
 * commit only when the statement returns without throwing. The read runs a pooled query and maps
 * the first row by column name. Both deletes share one private helper around statements built once
 * in the constructor.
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

import com.taltatix.quality.entity.QualityV2TaskItemTable;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for QualityV2TaskItemTable (one row per taskId), in the form Room generates
 * for QualityV2TaskItemDao.
 */
public final class TaskItemDao implements QualityV2TaskItemDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<QualityV2TaskItemTable> insertionAdapter;
    private final SharedSQLiteStatement deleteByTask;
    private final SharedSQLiteStatement deleteAll;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public TaskItemDao(RoomDatabase __db) {
        this.database = __db;
        // INSERT OR REPLACE removes any existing row that the new one conflicts with on a key or
        // unique column and then inserts, so a conflicting insert replaces the old row instead of
        // failing.
        this.insertionAdapter = new EntityInsertionAdapter<QualityV2TaskItemTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QualityV2TaskItemTable` (`taskId`,`dataJson`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, QualityV2TaskItemTable value) {
                // taskId is bound with no null branch, so callers are expected to pass one. Only
                // dataJson may be null, and it is then stored as SQL NULL.
                stmt.bindString(1, value.getTaskId());
                if (value.getDataJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataJson());
                }
            }
        };
        this.deleteByTask = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM QualityV2TaskItemTable WHERE taskId= ?";
            }
        };
        this.deleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM QualityV2TaskItemTable";
            }
        };
    }

    @Override
    public long insert(QualityV2TaskItemTable table) {
        // Room rejects this blocking call while a coroutine-based transaction is active. Otherwise
        // the insert runs in its own transaction and its row id becomes the result.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = insertionAdapter.insertAndReturnId(table);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Commits when setTransactionSuccessful ran and rolls back otherwise, for example when
            // the insert threw.
            database.endTransaction();
        }
    }

    @Override
    public QualityV2TaskItemTable getTaskItem(String taskId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM QualityV2TaskItemTable WHERE  taskId=? ", 1);
        _statement.bindString(1, taskId);
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory and null means no cancellation
        // signal, so this cursor reads the database directly and must be closed here.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are looked up before the cursor moves, so a missing column throws even when
            // no row matches.
            int _taskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            int _dataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
            // No matching row gives null; if several rows match, only the first is mapped.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            QualityV2TaskItemTable _result = new QualityV2TaskItemTable();
            _result.setTaskId(_cursor.getString(_taskId));
            _result.setDataJson(_cursor.isNull(_dataJson) ? null : _cursor.getString(_dataJson));
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a shared DELETE in its own transaction. A null arg binds nothing, which deleteAll needs
     * because its SQL has no placeholder, while deleteByTaskId fills the single ?.
     */
    private void update(SharedSQLiteStatement shared, String arg) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = shared.acquire();
        if (arg != null) {
            _stmt.bindString(1, arg);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is handed back only after the transaction has ended, so the next call
            // can acquire it again.
            shared.release(_stmt);
        }
    }

    @Override
    public void deleteByTaskId(String taskId) {
        update(deleteByTask, taskId);
    }

    @Override
    public void deleteAll() {
        update(deleteAll, null);
    }
}
