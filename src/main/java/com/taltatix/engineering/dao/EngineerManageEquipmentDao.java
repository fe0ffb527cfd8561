/*
 * Stores equipment entries for each user and task in a Room-managed SQLite table. The insert
 * methods write one bean or a list through an INSERT OR REPLACE adapter, each inside its own
 * transaction. getList returns all rows matching a user and task, and getSingleItem returns the
 * first row that also matches an equipment id, or null. deleteAll clears one user's rows through a
 * reusable shared statement. The adapter and delete statement are built once in the constructor on
 * the shared RoomDatabase, and each public method first asks Room to assert it is not inside a
 * suspending transaction.
 */
package com.taltatix.engineering.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltatix.engineering.entity.EngineerManageEquipmentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EngineerManageEquipmentDao implements EquipmentDao {
    /**
     * Database handle supplied by the caller; all reads, writes and transactions go through it.
     */
    private final RoomDatabase database;
    /**
     * Reused by both insert and insertList, so the single and batch paths write identical columns.
     */
    private final EntityInsertionAdapter<EngineerManageEquipmentBean> insertionAdapter;
    /**
     * Shared delete statement; deleteAll releases it after every use so later calls can acquire it
     * again.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Builds the insert SQL and binds one bean per execution. OR REPLACE makes a row that clashes
     * with an existing unique or primary key overwrite the stored row instead of failing.
     */
    class EquipmentInsertionAdapter extends EntityInsertionAdapter<EngineerManageEquipmentBean> {
        EquipmentInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `EngineerManageEquipmentBean` (`equipmentId`,`equipmentName`,`equipmentNo`,`recordId`,`userId`,`updateTime`,`taskId`,`equipmentCategoryId`) VALUES (?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, EngineerManageEquipmentBean engineerManageEquipmentBean) {
            if (engineerManageEquipmentBean.getEquipmentId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, engineerManageEquipmentBean.getEquipmentId());
            }
            if (engineerManageEquipmentBean.getEquipmentName() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, engineerManageEquipmentBean.getEquipmentName());
            }
            if (engineerManageEquipmentBean.getEquipmentNo() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, engineerManageEquipmentBean.getEquipmentNo());
            }
            if (engineerManageEquipmentBean.getRecordId() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, engineerManageEquipmentBean.getRecordId());
            }
            if (engineerManageEquipmentBean.getUserId() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, engineerManageEquipmentBean.getUserId());
            }
            // updateTime is bound straight with bindLong and no null check, unlike every other
            // column here.
            supportSQLiteStatement.bindLong(6, engineerManageEquipmentBean.getUpdateTime());
            if (engineerManageEquipmentBean.getTaskId() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, engineerManageEquipmentBean.getTaskId());
            }
            if (engineerManageEquipmentBean.getEquipmentCategoryId() == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, engineerManageEquipmentBean.getEquipmentCategoryId());
            }
        }
    }

    /**
     * Deletes only rows whose userId equals the bound value, across every task of that user.
     */
    class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // Binding NULL here deletes nothing, because userId = NULL is never true in SQL.
            return "DELETE  FROM engineermanageequipmentbean WHERE userId= ?";
        }
    }

    /**
     * No type converters are needed because every column maps to a String or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public EngineerManageEquipmentDao(RoomDatabase __db) {
        // The adapter and statement are tied to this database instance, so a new instance is
        // needed for a different database.
        this.database = __db;
        this.insertionAdapter = new EquipmentInsertionAdapter(__db);
        this.deleteStatement = new DeleteAllStatement(__db);
    }

    @Override
    public void insert(final EngineerManageEquipmentBean equipmentBaseBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(equipmentBaseBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertList(final List<EngineerManageEquipmentBean> engineerManageEquipmentBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(engineerManageEquipmentBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<EngineerManageEquipmentBean> getList(final String userId, final String taskId) {
        List<EngineerManageEquipmentBean> _result;
        // Pooled query with two argument slots; it is returned to the pool in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM engineermanageequipmentbean WHERE userId= ? AND taskId= ?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (taskId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, taskId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursorIndexDBNames = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are looked up by name once; a missing column throws here rather than
            // producing misread rows.
            int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentId");
            int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentName");
            int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentNo");
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "recordId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "userId");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "updateTime");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "taskId");
            int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentCategoryId");
            // Presized to the cursor's row count; with no rows the loop is skipped and an empty
            // list comes back.
            _result = new ArrayList<>(_cursorIndexDBNames.getCount());
            while (_cursorIndexDBNames.moveToNext()) {
                String _tmpEquipmentId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentId)) {
                    _tmpEquipmentId = null;
                } else {
                    _tmpEquipmentId = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentId);
                }
                String _tmpEquipmentName;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentName)) {
                    _tmpEquipmentName = null;
                } else {
                    _tmpEquipmentName = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentName);
                }
                String _tmpEquipmentNo;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentNo)) {
                    _tmpEquipmentNo = null;
                } else {
                    _tmpEquipmentNo = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentNo);
                }
                String _tmpRecordId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursorIndexDBNames.getString(_cursorIndexOfRecordId);
                }
                // The constructor takes the first four columns; userId, updateTime, taskId and
                // equipmentCategoryId are filled in through setters after it.
                EngineerManageEquipmentBean _item = new EngineerManageEquipmentBean(_tmpEquipmentId, _tmpEquipmentName, _tmpEquipmentNo, _tmpRecordId);
                String _tmpUserId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursorIndexDBNames.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                // Read with getLong and no isNull check, matching the unchecked bindLong on
                // insert.
                _item.setUpdateTime(_cursorIndexDBNames.getLong(_cursorIndexOfUpdateTime));
                String _tmpTaskId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursorIndexDBNames.getString(_cursorIndexOfTaskId);
                }
                _item.setTaskId(_tmpTaskId);
                String _tmpEquipmentCategoryId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentCategoryId)) {
                    _tmpEquipmentCategoryId = null;
                } else {
                    _tmpEquipmentCategoryId = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentCategoryId);
                }
                _item.setEquipmentCategoryId(_tmpEquipmentCategoryId);
                _result.add(_item);
            }
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the pooled query is
            // released on every path.
            _cursorIndexDBNames.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public EngineerManageEquipmentBean getSingleItem(final String userId, final String taskId, final String equipmentId) {
        // Pooled query with three argument slots, released in the finally block.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM engineermanageequipmentbean WHERE userId= ? AND taskId= ? AND equipmentId = ?", 3);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (taskId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, taskId);
        }
        if (equipmentId == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, equipmentId);
        }
        this.database.assertNotSuspendingTransaction();
        // Stays null unless the cursor has a first row, which gives the null result for no match.
        EngineerManageEquipmentBean _result = null;
        String _tmpEquipmentId;
        String _tmpEquipmentName;
        String _tmpEquipmentNo;
        String _tmpRecordId;
        EngineerManageEquipmentBean _item;
        String _tmpUserId;
        String _tmpTaskId;
        String _tmpEquipmentCategoryId;
        Cursor _cursorIndexDBNames = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfEquipmentId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentId");
            int _cursorIndexOfEquipmentName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentName");
            int _cursorIndexOfEquipmentNo = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentNo");
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "recordId");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "userId");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "updateTime");
            int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "taskId");
            int _cursorIndexOfEquipmentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "equipmentCategoryId");
            // Only the first row is read. If several rows match, the rest are ignored, and with no
            // ORDER BY which row comes first is not fixed.
            if (_cursorIndexDBNames.moveToFirst()) {
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentId)) {
                    _tmpEquipmentId = null;
                } else {
                    _tmpEquipmentId = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentId);
                }
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentName)) {
                    _tmpEquipmentName = null;
                } else {
                    _tmpEquipmentName = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentName);
                }
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentNo)) {
                    _tmpEquipmentNo = null;
                } else {
                    _tmpEquipmentNo = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentNo);
                }
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRecordId)) {
                    _tmpRecordId = null;
                } else {
                    _tmpRecordId = _cursorIndexDBNames.getString(_cursorIndexOfRecordId);
                }
                _item = new EngineerManageEquipmentBean(_tmpEquipmentId, _tmpEquipmentName, _tmpEquipmentNo, _tmpRecordId);
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursorIndexDBNames.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                // updateTime is read without a null check, as in getList.
                _item.setUpdateTime(_cursorIndexDBNames.getLong(_cursorIndexOfUpdateTime));
                if (_cursorIndexDBNames.isNull(_cursorIndexOfTaskId)) {
                    _tmpTaskId = null;
                } else {
                    _tmpTaskId = _cursorIndexDBNames.getString(_cursorIndexOfTaskId);
                }
                _item.setTaskId(_tmpTaskId);
                if (_cursorIndexDBNames.isNull(_cursorIndexOfEquipmentCategoryId)) {
                    _tmpEquipmentCategoryId = null;
                } else {
                    _tmpEquipmentCategoryId = _cursorIndexDBNames.getString(_cursorIndexOfEquipmentCategoryId);
                }
                _item.setEquipmentCategoryId(_tmpEquipmentCategoryId);
                _result = _item;
            }
        } finally {
            // Cursor closed and query released whether or not a row was found or an exception
            // occurred.
            _cursorIndexDBNames.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void deleteAll(final String userId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }
}
