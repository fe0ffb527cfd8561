/*
 * Stores and reads rows of QualityV2TaskItemTable, where each row pairs a task id with a JSON
 * string, on top of the shared RoomDatabase. The constructor prepares one insertion adapter and
 * two reusable delete statements. insert and both deletes each run in their own write transaction,
 * while getTask runs one query and maps at most one row. Every method first asserts it is not
 * inside a suspending transaction, so these blocking calls belong on an ordinary thread and not
 * inside coroutine-based transactions.
 */
package com.pelmeza.housekeeper.db.dao.quality;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.taltatix.quality.entity.QualityV2TaskItemTable;

public final class QualityV2TaskItemDao_Impl implements QualityV2TaskItemDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<QualityV2TaskItemTable> __insertionAdapterOfQualityV2TaskItemTable;

    private final SharedSQLiteStatement __preparedStmtOfDelTaskById;

    private final SharedSQLiteStatement __preparedStmtOfDelAll;

    public QualityV2TaskItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Both columns bind by position, 1 for taskId and 2 for dataJson, and a null field is
        // bound as SQL NULL instead of failing; a row that conflicts on a unique constraint is
        // replaced rather than making the insert throw.
        this.__insertionAdapterOfQualityV2TaskItemTable = new EntityInsertionAdapter<QualityV2TaskItemTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QualityV2TaskItemTable` (`taskId`,`dataJson`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt,
                    QualityV2TaskItemTable value) {
                if (value.getTaskId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTaskId());
                }
                if (value.getDataJson() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataJson());
                }
            }
        };
        // Shared statements are compiled once and handed out through acquire and release, so each
        // caller must release the statement it acquired before another call can reuse it.
        this.__preparedStmtOfDelTaskById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM QualityV2TaskItemTable WHERE taskId= ?";
                return _query;
            }
        };
        this.__preparedStmtOfDelAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE  FROM QualityV2TaskItemTable";
                return _query;
            }
        };
    }

    /**
     * Returns the SQLite row id of the written row; setTransactionSuccessful is reached only if
     * the insert did not throw, so on failure endTransaction rolls the write back.
     */
    @Override
    public long insert(final QualityV2TaskItemTable item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfQualityV2TaskItemTable.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delTaskById(final String taskId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelTaskById.acquire();
        int _argIndex = 1;
        // A null taskId binds NULL, and since taskId = NULL is never true in SQL, the delete then
        // removes nothing.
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
            // The transaction is ended before the statement is released, so the statement returns
            // to the pool only after commit or rollback, even when the delete throws.
            __db.endTransaction();
            __preparedStmtOfDelTaskById.release(_stmt);
        }
    }

    @Override
    public void delAll() {
        __db.assertNotSuspendingTransaction();
        // Removes every row of the table in one transaction, committed only if the delete
        // completes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelAll.acquire();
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
    public QualityV2TaskItemTable getTask(final String taskId) {
        final String _sql = "SELECT * FROM QualityV2TaskItemTable WHERE  taskId=? ";
        // The query comes from Room's pool with one bind slot and is released in finally after the
        // cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (taskId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, and a missing column throws instead of
            // yielding -1.
            final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJson");
            final QualityV2TaskItemTable _result;
            // Only the first matching row is read; with no match the method returns null, and any
            // further rows are ignored.
            if(_cursor.moveToFirst()) {
                _result = new QualityV2TaskItemTable();
                _result.setTaskId(_cursor.getString(_cursorIndexOfTaskId));
                _result.setDataJson(_cursor.getString(_cursorIndexOfDataJson));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
