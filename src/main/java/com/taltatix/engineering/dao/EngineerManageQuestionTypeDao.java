/*
 * Keeps question-type entries for each user in a Room-managed SQLite table. insert and insertList
 * write through an INSERT OR REPLACE adapter, each inside one transaction. getList reads the rows
 * that match a user and a standardTypeValue, and deleteAll clears a user's rows through a reusable
 * shared statement. The adapter and statement are created once in the constructor on the shared
 * RoomDatabase, and each public method first asks Room to assert it is not inside a suspending
 * transaction.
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

import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EngineerManageQuestionTypeDao implements QuestionTypeDao {
    private final RoomDatabase database;
    /**
     * Shared by insert and insertList so both write the same five columns.
     */
    private final EntityInsertionAdapter<EngineerManageQuestionTypeBean> insertionAdapter;
    /**
     * Reusable delete statement; deleteAll releases it after each call.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Supplies the insert SQL and binds one bean per execution. A row that clashes with an
     * existing unique or primary key replaces the stored row.
     */
    class QuestionTypeInsertionAdapter extends EntityInsertionAdapter<EngineerManageQuestionTypeBean> {
        QuestionTypeInsertionAdapter(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `EngineerManageQuestionTypeBean` (`id`,`name`,`standardTypeValue`,`userId`,`updateTime`) VALUES (?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, EngineerManageQuestionTypeBean engineerManageQuestionTypeBean) {
            if (engineerManageQuestionTypeBean.getId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, engineerManageQuestionTypeBean.getId());
            }
            if (engineerManageQuestionTypeBean.getName() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, engineerManageQuestionTypeBean.getName());
            }
            if (engineerManageQuestionTypeBean.getStandardTypeValue() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, engineerManageQuestionTypeBean.getStandardTypeValue());
            }
            if (engineerManageQuestionTypeBean.getUserId() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, engineerManageQuestionTypeBean.getUserId());
            }
            if (engineerManageQuestionTypeBean.getUpdateTime() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindLong(5, engineerManageQuestionTypeBean.getUpdateTime().longValue());
            }
        }
    }

    class DeleteAllStatement extends SharedSQLiteStatement {
        DeleteAllStatement(RoomDatabase db) {
            super(db);
        }

        @Override
        public String createQuery() {
            // A null user id binds NULL, which matches no row, so nothing is deleted.
            return "DELETE  FROM engineermanagequestiontypebean WHERE userId= ?";
        }
    }

    /**
     * No type converters are required because the columns hold only strings and a Long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public EngineerManageQuestionTypeDao(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new QuestionTypeInsertionAdapter(__db);
        this.deleteStatement = new DeleteAllStatement(__db);
    }

    @Override
    public void insert(final EngineerManageQuestionTypeBean questionTypeBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(questionTypeBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertList(final List<EngineerManageQuestionTypeBean> questionTypeBean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(questionTypeBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<EngineerManageQuestionTypeBean> getList(final String userId, final String standardTypeValue) {
        List<EngineerManageQuestionTypeBean> _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM engineermanagequestiontypebean WHERE userId= ? AND standardTypeValue=?", 2);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        if (standardTypeValue == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, standardTypeValue);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursorIndexDBNames = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes resolved once by name; a missing column throws before any row is
            // read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "name");
            int _cursorIndexOfStandardTypeValue = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "standardTypeValue");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "userId");
            int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursorIndexDBNames, "updateTime");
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
                // Built from id and name only; standardTypeValue, userId and updateTime are
                // applied afterwards through setters.
                EngineerManageQuestionTypeBean _item = new EngineerManageQuestionTypeBean(_tmpId, _tmpName);
                String _tmpStandardTypeValue;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfStandardTypeValue)) {
                    _tmpStandardTypeValue = null;
                } else {
                    _tmpStandardTypeValue = _cursorIndexDBNames.getString(_cursorIndexOfStandardTypeValue);
                }
                _item.setStandardTypeValue(_tmpStandardTypeValue);
                String _tmpUserId;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursorIndexDBNames.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                Long _tmpUpdateTime;
                if (_cursorIndexDBNames.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    // Kept boxed so a NULL updateTime stays null instead of becoming 0.
                    _tmpUpdateTime = Long.valueOf(_cursorIndexDBNames.getLong(_cursorIndexOfUpdateTime));
                }
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
        } finally {
            // Releases the cursor and the pooled query on every path, including exceptions.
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
