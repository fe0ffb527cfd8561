/*
 * Reads and writes EngineerManageTaskBean rows, keyed by user, task and equipment, for the TaskDao
 * interface. Writes go through a pooled insert adapter, or through four reusable delete statements
 * driven by update, each inside its own transaction. Reads go through query, which binds the
 * arguments by type and maps every cursor row to a bean. The one delete built on each call,
 * delTaskByTaskAndEquipmentId, makes one placeholder per list item.
 */
package com.taltatix.engineering.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.engineering.entity.EngineerManageTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for EngineerManageTaskBean rows (one per task and equipment, kept per userId),
 * in the form Room generates for TaskDao.
 */
public final class EngineerManageTaskDao implements TaskDao {
    /**
     * Every statement and query in this class runs on this database.
     */
    private final RoomDatabase database;
    /**
     * Runs the INSERT OR REPLACE through a statement the adapter keeps for reuse.
     */
    private final EntityInsertionAdapter<EngineerManageTaskBean> insertionAdapter;
    /**
     * These shared statements are compiled once and reused. update acquires and releases each one
     * around a call.
     */
    private final SharedSQLiteStatement deleteOne;
    private final SharedSQLiteStatement deleteNoUser;
    private final SharedSQLiteStatement deleteByTask;
    private final SharedSQLiteStatement deleteAll;

    /**
     * The empty list tells Room this DAO needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public EngineerManageTaskDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<EngineerManageTaskBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a key or unique constraint is replaced
                // instead of failing the insert.
                return "INSERT OR REPLACE INTO `EngineerManageTaskBean` (`taskId`,`equipmentId`,`equipmentName`,`taskStatus`,`taskJson`,`updateTime`,`userId`,`submitState`,`recordId`,`planCategory`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EngineerManageTaskBean value) {
                // The 1-based indexes follow the column order in the INSERT above. Text fields
                // that are null bind as SQL NULL.
                bindText(stmt, 1, value.getTaskId());
                bindText(stmt, 2, value.getEquipmentId());
                bindText(stmt, 3, value.getEquipmentName());
                bindText(stmt, 4, value.getTaskStatus());
                bindText(stmt, 5, value.getTaskJson());
                // updateTime and submitState are primitives, so they are bound directly and are
                // never null.
                stmt.bindLong(6, value.getUpdateTime());
                bindText(stmt, 7, value.getUserId());
                stmt.bindLong(8, value.getSubmitState());
                bindText(stmt, 9, value.getRecordId());
                bindText(stmt, 10, value.getPlanCategory());
            }
        };
        this.deleteOne = statement(__db, "DELETE  FROM engineermanagetaskbean WHERE userId= ? AND taskId= ? AND equipmentId=?");
        // Deletes a user's rows that have submitState 0 or taskStatus 4, whatever the task or
        // equipment.
        this.deleteNoUser = statement(__db, "DELETE  FROM engineermanagetaskbean WHERE userId= ? AND (submitState= 0 OR taskStatus=4)");
        this.deleteByTask = statement(__db, "DELETE  FROM engineermanagetaskbean WHERE userId= ? AND taskId= ?");
        this.deleteAll = statement(__db, "DELETE  FROM engineermanagetaskbean WHERE userId= ?");
    }

    /**
     * Wraps a fixed SQL string in a SharedSQLiteStatement, so each delete is compiled once and
     * reused.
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
     * Binds null as SQL NULL instead of passing it to bindString.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /** Runs a shared delete with the given arguments bound in order. */
    private void update(SharedSQLiteStatement shared, String... args) {
        // Throws if called inside a suspending transaction, where a blocking call is not allowed.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            // Arguments bind to placeholders 1, 2, 3 in the order given. The callers pass userId
            // first to match each statement's first ?.
            bindText(_stmt, i + 1, args[i]);
        }
        // The bind happens before the transaction starts, and the statement is released only after
        // the transaction ends, so it is free for the next caller in either outcome.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(_stmt);
        }
    }

    private List<EngineerManageTaskBean> query(String sql, Object... args) {
        // Takes a pooled query sized to the number of arguments. It goes back to the pool in the
        // finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                _statement.bindNull(i + 1);
            } else if (args[i] instanceof Integer) {
                _statement.bindLong(i + 1, (Integer) args[i]);
            } else {
                _statement.bindString(i + 1, (String) args[i]);
            }
        }
        database.assertNotSuspendingTransaction();
        // Passing false means the cursor is not copied into memory first, and null means no
        // cancellation signal.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Looking up each column index by name makes a missing column throw at once instead of
            // reading the wrong field.
            int _taskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
            int _equipmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentId");
            int _equipmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentName");
            int _taskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "taskStatus");
            int _taskJson = CursorUtil.getColumnIndexOrThrow(_cursor, "taskJson");
            int _updateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _submitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submitState");
            int _recordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            int _planCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "planCategory");
            // The list is sized from the row count, so an empty result is an empty list, not null.
            List<EngineerManageTaskBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // equipmentName, taskStatus, recordId and planCategory are checked with isNull.
                // The other columns are read directly.
                _result.add(new EngineerManageTaskBean(_cursor.getString(_taskId), _cursor.getString(_equipmentId),
                        _cursor.isNull(_equipmentName) ? null : _cursor.getString(_equipmentName),
                        _cursor.isNull(_taskStatus) ? null : _cursor.getString(_taskStatus),
                        _cursor.getString(_taskJson), _cursor.getLong(_updateTime), _cursor.getString(_userId),
                        _cursor.getInt(_submitState),
                        _cursor.isNull(_recordId) ? null : _cursor.getString(_recordId),
                        _cursor.isNull(_planCategory) ? null : _cursor.getString(_planCategory)));
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the query returned to the pool even if mapping a row
            // throws.
            _statement.release();
        }
    }

    @Override
    public EngineerManageTaskBean getTask(String userId, String taskId, String equipmentId) {
        List<EngineerManageTaskBean> list = query("SELECT * FROM engineermanagetaskbean WHERE userId= ? AND taskId=? AND equipmentId=?", userId, taskId, equipmentId);
        // Returns null when no row matches. Otherwise it returns the first row, and the query
        // gives no ORDER BY to fix which one that is.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public List<EngineerManageTaskBean> getTaskList(String userId, String taskId) {
        // Newest first by updateTime.
        return query("SELECT * FROM engineermanagetaskbean WHERE userId= ? AND taskId=? ORDER BY updateTime DESC", userId, taskId);
    }

    @Override
    public List<EngineerManageTaskBean> getUnSubmitTaskList(String userId, int submitState) {
        // Filters on submitState. Since it is an int, query binds it as a long.
        return query("SELECT * FROM engineermanagetaskbean WHERE userId= ? AND submitState=? ORDER BY updateTime DESC", userId, submitState);
    }

    @Override
    public List<EngineerManageTaskBean> getAllTaskList(String userId) {
        return query("SELECT * FROM engineermanagetaskbean WHERE userId= ?", userId);
    }

    @Override
    public EngineerManageTaskBean getTaskByStatus(String userId, String status) {
        // Without an ORDER BY, which of several matching rows comes back is not fixed. No match
        // gives null.
        List<EngineerManageTaskBean> list = query("SELECT * FROM engineermanagetaskbean WHERE userId= ? AND taskStatus=?", userId, status);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void insert(EngineerManageTaskBean bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert runs inside its own transaction, committed only if it does not throw.
            insertionAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteTask(String userId, String taskId, String equipmentId) {
        update(deleteOne, userId, taskId, equipmentId);
    }

    @Override
    public void delTaskByTaskAndEquipmentId(String userId, List<String> taskIds, List<String> equipmentIds) {
        // This statement is built for each call because its placeholder count depends on the two
        // list sizes.
        database.assertNotSuspendingTransaction();
        StringBuilder _sql = StringUtil.newStringBuilder();
        _sql.append("DELETE  FROM engineermanagetaskbean WHERE userId= ? AND equipmentId in (");
        // Appends one ? per equipment id. With 2 equipment ids and 3 task ids, the statement has 1
        // + 2 + 3 = 6 placeholders.
        StringUtil.appendPlaceholders(_sql, equipmentIds.size());
        _sql.append(") AND taskId in (");
        StringUtil.appendPlaceholders(_sql, taskIds.size());
        _sql.append(")");
        SupportSQLiteStatement _stmt = database.compileStatement(_sql.toString());
        // Binding runs in placeholder order: userId, then the equipment ids, then the task ids,
        // matching how the SQL was built.
        int _argIndex = 1;
        bindText(_stmt, _argIndex++, userId);
        for (String item : equipmentIds) {
            bindText(_stmt, _argIndex++, item);
        }
        for (String item : taskIds) {
            bindText(_stmt, _argIndex++, item);
        }
        // The two IN lists are independent, so the delete removes any matching task and equipment
        // pair within this user, not only pairs at the same list positions.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delNoUserTask(String userId) {
        // Removes the user's rows with submitState 0 or taskStatus 4 through the shared statement.
        update(deleteNoUser, userId);
    }

    @Override
    public void deleteTask(String userId, String taskId) {
        // Removes every equipment row of one task for this user.
        update(deleteByTask, userId, taskId);
    }

    @Override
    public void deleteAll(String userId) {
        // Removes all of this user's rows and leaves other users' rows in place.
        update(deleteAll, userId);
    }
}
