/*
 * Keeps defect records for each user in a Room-managed SQLite table. insertList writes a batch
 * through an INSERT OR REPLACE adapter inside one transaction. getAll reads back every row whose
 * userId matches, mapping each row into a bean. deleteAll removes that user's rows through a
 * reusable shared statement. The adapter and delete statement are built once in the constructor
 * and share the one RoomDatabase for every call, and each public method first asks Room to assert
 * it is not inside a suspending transaction.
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

import com.taltatix.engineering.entity.response.EngineerManageDefectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EngineerManageDefectDao implements DefectDao {
    /**
     * Database handle supplied by the caller; every query, statement and transaction in this class
     * runs against it.
     */
    private final RoomDatabase database;
    /**
     * Built once and reused by insertList so the insert SQL is not rebuilt per call.
     */
    private final EntityInsertionAdapter<EngineerManageDefectBean> insertionAdapter;
    /**
     * Shared, reusable delete statement; deleteAll must release it after each use so later calls
     * can acquire it again.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Supplies the insert SQL and binds one bean per execution. Because of OR REPLACE, a row that
     * clashes with an existing unique or primary key replaces the stored row instead of making the
     * insert fail.
     */
    class DefectInsertionAdapter extends EntityInsertionAdapter<EngineerManageDefectBean> {
        DefectInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `EngineerManageDefectBean` (`id`,`name`,`value`,`relatedHealthId`,`relatedHealthName`,`relatedHealthValue`,`remark`,`createdName`,`updatedAt`,`userId`,`saveTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, EngineerManageDefectBean engineerManageDefectBean) {
            if (engineerManageDefectBean.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, engineerManageDefectBean.getId());
            }
            if (engineerManageDefectBean.getName() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, engineerManageDefectBean.getName());
            }
            if (engineerManageDefectBean.getValue() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, engineerManageDefectBean.getValue());
            }
            if (engineerManageDefectBean.getRelatedHealthId() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, engineerManageDefectBean.getRelatedHealthId());
            }
            if (engineerManageDefectBean.getRelatedHealthName() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, engineerManageDefectBean.getRelatedHealthName());
            }
            if (engineerManageDefectBean.getRelatedHealthValue() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindString(6, engineerManageDefectBean.getRelatedHealthValue());
            }
            if (engineerManageDefectBean.getRemark() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, engineerManageDefectBean.getRemark());
            }
            if (engineerManageDefectBean.getCreatedName() == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindString(8, engineerManageDefectBean.getCreatedName());
            }
            if (engineerManageDefectBean.getUpdatedAt() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                supportSQLiteStatement.bindString(9, engineerManageDefectBean.getUpdatedAt());
            }
            if (engineerManageDefectBean.getUserId() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, engineerManageDefectBean.getUserId());
            }
            if (engineerManageDefectBean.getSaveTime() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                // saveTime is a boxed Long, so it is unboxed only after the null check and stored
                // as an integer.
                supportSQLiteStatement.bindLong(11, engineerManageDefectBean.getSaveTime().longValue());
            }
        }
    }

    /**
     * Deletes only the rows whose userId equals the bound value; other users' rows are untouched.
     */
    class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // A null userId is bound as NULL, and in SQL userId = NULL is never true, so that call
            // deletes nothing.
            return "DELETE  FROM engineermanagedefectbean WHERE userId= ?";
        }
    }

    /**
     * No type converters are needed because every column maps to a String or a Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public EngineerManageDefectDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new DefectInsertionAdapter(__db);
        this.deleteStatement = new DeleteAllStatement(__db);
    }

    @Override
    public void insertList(final List<EngineerManageDefectBean> engineerManageDefectBeans) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(engineerManageDefectBeans);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<EngineerManageDefectBean> getAll(final String userId) {
        List<EngineerManageDefectBean> _result;
        // The query is drawn from a pool with one argument slot and must be released in the
        // finally block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM engineermanagedefectbean WHERE userId= ?", 1);
        // A null userId becomes SQL NULL, which matches no row, so the result is an empty list
        // rather than an error.
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursorIndexDBNames = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once before the loop; getColumnIndexOrThrow
            // throws if the table lacks a column, so a schema mismatch fails immediately instead
            // of reading wrong data.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "name");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "value");
            int _cursorIndexOfRelatedHealthId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "relatedHealthId");
            int _cursorIndexOfRelatedHealthName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "relatedHealthName");
            int _cursorIndexOfRelatedHealthValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "relatedHealthValue");
            int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "remark");
            int _cursorIndexOfCreatedName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "createdName");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "updatedAt");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "userId");
            int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "saveTime");
            // Sized to the row count so the list does not grow while filling; for zero rows the
            // loop never runs and an empty list is returned.
            _result = new ArrayList<>(_cursorIndexDBNames.getCount());
            while (_cursorIndexDBNames.moveToNext()) {
                String _tmpId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursorIndexDBNames.getString(_cursorIndexOfId);
                }
                String _tmpName;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursorIndexDBNames.getString(_cursorIndexOfName);
                }
                String _tmpValue;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursorIndexDBNames.getString(_cursorIndexOfValue);
                }
                String _tmpRelatedHealthId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRelatedHealthId)) {
                    _tmpRelatedHealthId = null;
                } else {
                    _tmpRelatedHealthId = _cursorIndexDBNames.getString(_cursorIndexOfRelatedHealthId);
                }
                String _tmpRelatedHealthName;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRelatedHealthName)) {
                    _tmpRelatedHealthName = null;
                } else {
                    _tmpRelatedHealthName = _cursorIndexDBNames.getString(_cursorIndexOfRelatedHealthName);
                }
                String _tmpRelatedHealthValue;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRelatedHealthValue)) {
                    _tmpRelatedHealthValue = null;
                } else {
                    _tmpRelatedHealthValue = _cursorIndexDBNames.getString(_cursorIndexOfRelatedHealthValue);
                }
                String _tmpRemark;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursorIndexDBNames.getString(_cursorIndexOfRemark);
                }
                String _tmpCreatedName;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfCreatedName)) {
                    _tmpCreatedName = null;
                } else {
                    _tmpCreatedName = _cursorIndexDBNames.getString(_cursorIndexOfCreatedName);
                }
                String _tmpUpdatedAt;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                } else {
                    _tmpUpdatedAt = _cursorIndexDBNames.getString(_cursorIndexOfUpdatedAt);
                }
                // The constructor takes only the first nine columns; userId and saveTime are
                // applied afterwards through setters.
                EngineerManageDefectBean item = new EngineerManageDefectBean(_tmpId, _tmpName, _tmpValue, _tmpRelatedHealthId, _tmpRelatedHealthName, _tmpRelatedHealthValue, _tmpRemark, _tmpCreatedName, _tmpUpdatedAt);
                String _tmpUserId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursorIndexDBNames.getString(_cursorIndexOfUserId);
                }
                item.setUserId(_tmpUserId);
                Long _tmpSaveTime;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfSaveTime)) {
                    _tmpSaveTime = null;
                } else {
                    // Kept boxed so a NULL saveTime stays null instead of turning into 0.
                    _tmpSaveTime = Long.valueOf(_cursorIndexDBNames.getLong(_cursorIndexOfSaveTime));
                }
                item.setSaveTime(_tmpSaveTime);
                _result.add(item);
            }
        } finally {
            // Closing the cursor and returning the query to the pool happen even when mapping
            // throws, so neither is leaked.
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
