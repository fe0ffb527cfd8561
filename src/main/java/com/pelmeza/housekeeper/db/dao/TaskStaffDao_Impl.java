/*
 * Writes and reads StaffBean rows through a Room database. The constructor builds one
 * insert-or-replace adapter bound to the shared database. insertStaff writes a single bean inside
 * a transaction that commits only if the insert does not throw. getAllStaff reads every row into
 * new beans filled through setters, then closes the cursor and releases the pooled query.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;

import com.pelmeza.basecore.entity.response.ContactListBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskStaffDao_Impl implements TaskStaffDao {
  private final RoomDatabase __db;

  // Reused by every insertStaff call; a row that clashes on a unique or primary key replaces the
  // stored one.
  private final EntityInsertionAdapter<ContactListBean.StaffBean> __insertionAdapterOfStaffBean;

  public TaskStaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaffBean = new EntityInsertionAdapter<ContactListBean.StaffBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StaffBean` (`staffId`,`staffName`,`addTime`,`isChoose`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactListBean.StaffBean value) {
        if (value.getStaffId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffId());
        }
        if (value.getStaffName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStaffName());
        }
        // addTime and isChoose are primitives, so they need no null check. The boolean is stored
        // as 1 or 0.
        stmt.bindLong(3, value.getAddTime());
        final int _tmp;
        _tmp = value.isChoose() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
  }

  @Override
  public void insertStaff(final ContactListBean.StaffBean staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row, but the transaction still ensures nothing is kept if the insert throws.
      __insertionAdapterOfStaffBean.insert(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ContactListBean.StaffBean> getAllStaff() {
    // SQLite ignores the case of table names, so "staffBean" reads the `StaffBean` table written
    // above.
    final String _sql = "SELECT * FROM staffBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
      final int _cursorIndexOfIsChoose = CursorUtil.getColumnIndexOrThrow(_cursor, "isChoose");
      final List<ContactListBean.StaffBean> _result = new ArrayList<ContactListBean.StaffBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactListBean.StaffBean _item;
        // Each row gets a fresh bean, filled field by field through setters rather than through a
        // constructor.
        _item = new ContactListBean.StaffBean();
        final String _tmpStaffId;
        _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        _item.setStaffId(_tmpStaffId);
        final String _tmpStaffName;
        _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
        _item.setStaffName(_tmpStaffName);
        final long _tmpAddTime;
        _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
        _item.setAddTime(_tmpAddTime);
        final boolean _tmpIsChoose;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsChoose);
        // Any nonzero stored value reads as true: 1 gives true and 0 gives false.
        _tmpIsChoose = _tmp != 0;
        _item.setChoose(_tmpIsChoose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
