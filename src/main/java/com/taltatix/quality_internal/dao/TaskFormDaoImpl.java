/*
 * Implements QualityInternalTaskFormDao on a Room database whose QualityInternalTaskFormTable rows
 * carry a task form id, a user id and a JSON text column. Inserts go through an
 * EntityInsertionAdapter using INSERT OR REPLACE. Lookups build a pooled RoomSQLiteQuery per call,
 * and the two deletes reuse SharedSQLiteStatement objects created once in the constructor. Each
 * query and write method asserts it is not inside a suspending transaction. Writes run between
 * beginTransaction and endTransaction, so a statement that throws skips setTransactionSuccessful
 * and its change rolls back.
 */
package com.taltatix.quality_internal.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable;

import java.util.Collections;
import java.util.List;

public final class TaskFormDaoImpl implements QualityInternalTaskFormDao {

    private final RoomDatabase db;

    /**
     * Binds an entity to the three placeholders in the column order of createQuery. A new row that
     * conflicts with an existing row's unique or primary key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<QualityInternalTaskFormTable> insertionAdapter;

    /**
     * A shared statement compiles once and is reused; each acquire must be followed by release so
     * the next caller can take it.
     */
    private final SharedSQLiteStatement deleteByUserAndFormStatement;

    private final SharedSQLiteStatement deleteByUserStatement;

    public TaskFormDaoImpl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<QualityInternalTaskFormTable>(__db) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `QualityInternalTaskFormTable` (`taskFormId`,`userId`,`taskJson`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final QualityInternalTaskFormTable entity) {
                // Null fields are bound as SQL NULL because bindString does not accept null.
                if (entity.getTaskFormId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTaskFormId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUserId());
                }
                if (entity.getTaskJson() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTaskJson());
                }
            }
        };
        this.deleteByUserAndFormStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // userId= ? compared with a bound NULL is never true in SQL, so a null userId or
                // taskFormId deletes nothing.
                return "DELETE  FROM QualityInternalTaskFormTable WHERE userId= ? AND taskFormId= ?";
            }
        };
        this.deleteByUserStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE  FROM QualityInternalTaskFormTable WHERE userId= ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are listed, since every column is read and written as a plain string.
        return Collections.emptyList();
    }

    @Override
    public QualityInternalTaskFormTable findTaskForm(final String userId,
            final String taskFormId) {
        final String _sql = "SELECT * FROM QualityInternalTaskFormTable WHERE userId= ? AND taskFormId=?";
        // 2 is the number of ? placeholders. acquire takes a query object from a pool, and the
        // release in the finally block returns it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (userId == null) {
            // A null id binds NULL, and userId= NULL never matches, so the lookup then returns
            // null.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (taskFormId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, taskFormId);
        }
        db.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor reads straight from the database, and no cancellation
        // signal is given.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column indexes are resolved by name once before reading, and a missing column throws
            // instead of reading the wrong index.
            final int _cursorIndexOfTaskFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskFormId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfTaskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
            final QualityInternalTaskFormTable _result;
            // Only the first row is read. If several rows match, the rest are ignored, and with
            // none the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new QualityInternalTaskFormTable();
                final String _tmpTaskFormId;
                if (_cursor.isNull(_cursorIndexOfTaskFormId)) {
                    _tmpTaskFormId = null;
                } else {
                    _tmpTaskFormId = _cursor.getString(_cursorIndexOfTaskFormId);
                }
                _result.setTaskFormId(_tmpTaskFormId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _result.setUserId(_tmpUserId);
                final String _tmpTaskJson;
                if (_cursor.isNull(_cursorIndexOfTaskJson)) {
                    _tmpTaskJson = null;
                } else {
                    _tmpTaskJson = _cursor.getString(_cursorIndexOfTaskJson);
                }
                _result.setTaskJson(_tmpTaskJson);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query run even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final QualityInternalTaskFormTable item) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(item);
            // Marking success is the last step, so an exception from insert leaves the transaction
            // unmarked and endTransaction rolls it back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteTaskForm(final String userId, final String taskFormId) {
        db.assertNotSuspendingTransaction();
        // The statement is bound before the transaction starts and released in finally after
        // endTransaction, so it returns to the shared slot whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = deleteByUserAndFormStatement.acquire();
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (taskFormId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, taskFormId);
        }
        db.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting a row that does not exist is not an
            // error.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByUserAndFormStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll(final String userId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByUserStatement.acquire();
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        db.beginTransaction();
        try {
            // Removes every task form of that user in one statement, and deletes nothing for a
            // null userId.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByUserStatement.release(_stmt);
        }
    }
}
