/*
 * Room data access implementation for Staff rows. Two statement adapters bind a Staff's fields to
 * positional parameters for insert and update, and getStaff maps a single result row back into a
 * Staff. The Gender value is stored flattened across two columns, gender for its code and name for
 * its name, and is rebuilt whenever at least one of them is non-null. Each write runs inside its
 * own database transaction, and each method first asserts it is not called from within a
 * suspending transaction.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.pelmeza.housekeeper.db.entity.Staff;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StaffDao_Impl implements StaffDao {
  /**
   * Database that supplies transactions and query execution to the adapters and to every method
   * below.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and the binding that fills its fourteen parameters from a Staff.
   */
  private final EntityInsertionAdapter<Staff> __insertionAdapterOfStaff;

  /**
   * Holds the UPDATE statement; its binding adds a fifteenth parameter for the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<Staff> __updateAdapterOfStaff;

  public StaffDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStaff = new EntityInsertionAdapter<Staff>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        // Parameter positions 1 to 12 follow the column order in createQuery. A null getter binds
        // SQL NULL rather than being skipped, so the parameter count stays at fourteen.
        if (value.getStaffId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffId());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyCode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptName());
        }
        if (value.getJob() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJob());
        }
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        if (value.getStaffAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffAvatar());
        }
        if (value.getStaffCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStaffCode());
        }
        if (value.getStaffEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStaffEmail());
        }
        if (value.getStaffName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStaffName());
        }
        if (value.getStaffTel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStaffTel());
        }
        // Gender is embedded: its code goes to column gender (13) and its name to column name
        // (14), and a null Gender writes NULL into both.
        final Staff.Gender _tmpGender = value.getGender();
        if (_tmpGender != null) {
          if (_tmpGender.getCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpGender.getCode());
          }
          if (_tmpGender.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpGender.getName());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that a Staff conflicting with an existing row on a unique or primary
        // key deletes the old row and writes this one, so insertStaff also acts as an overwrite.
        return "INSERT OR REPLACE INTO `Staff` (`staffId`,`companyCode`,`companyName`,`deptId`,`deptName`,`job`,`scope`,`staffAvatar`,`staffCode`,`staffEmail`,`staffName`,`staffTel`,`gender`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfStaff = new EntityDeletionOrUpdateAdapter<Staff>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, Staff value) {
        if (value.getStaffId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStaffId());
        }
        if (value.getCompanyCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCompanyCode());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompanyName());
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeptName());
        }
        if (value.getJob() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJob());
        }
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        if (value.getStaffAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStaffAvatar());
        }
        if (value.getStaffCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStaffCode());
        }
        if (value.getStaffEmail() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStaffEmail());
        }
        if (value.getStaffName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStaffName());
        }
        if (value.getStaffTel() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStaffTel());
        }
        final Staff.Gender _tmpGender = value.getGender();
        if (_tmpGender != null) {
          if (_tmpGender.getCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpGender.getCode());
          }
          if (_tmpGender.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpGender.getName());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Parameter 15 feeds the WHERE clause with the same staffId bound at position 1, so an
        // update targets the row keyed by the entity's current id and cannot move that row to a
        // new id.
        if (value.getStaffId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStaffId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement with an exception instead of
        // replacing or ignoring rows.
        return "UPDATE OR ABORT `Staff` SET `staffId` = ?,`companyCode` = ?,`companyName` = ?,`deptId` = ?,`deptName` = ?,`job` = ?,`scope` = ?,`staffAvatar` = ?,`staffCode` = ?,`staffEmail` = ?,`staffName` = ?,`staffTel` = ?,`gender` = ?,`name` = ? WHERE `staffId` = ?";
      }
    };
  }

  @Override
  public Staff getStaff(String staffId) {
    final String _sql = "SELECT * FROM staff where staffId = ?";
    // The query object comes from Room's shared pool, so it must be released in the finally block
    // once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // When staffId is null, parameter 1 is bound to NULL; because staffId = NULL is never true in
    // SQL, nothing matches and the method returns null.
    if (staffId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, staffId);
    }
    // This is a blocking query, so Room fails fast here if the caller is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, since SELECT * does not fix an order; a missing
      // column throws instead of reading the wrong field.
      final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
      final int _cursorIndexOfCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "companyCode");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "deptId");
      final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "deptName");
      final int _cursorIndexOfJob = CursorUtil.getColumnIndexOrThrow(_cursor, "job");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfStaffAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAvatar");
      final int _cursorIndexOfStaffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "staffCode");
      final int _cursorIndexOfStaffEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "staffEmail");
      final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
      final int _cursorIndexOfStaffTel = CursorUtil.getColumnIndexOrThrow(_cursor, "staffTel");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final Staff _result;
      // Only the first row is read: extra matching rows are ignored, and an empty result yields
      // null.
      if(_cursor.moveToFirst()) {
        final Staff.Gender _tmpGender;
        // Gender is null only when both columns are NULL; a row with gender set but name NULL
        // still yields a Gender whose name is null.
        if (! (_cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfName))) {
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfGender);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _tmpGender = new Staff.Gender(_tmpCode,_tmpName);
        } else {
          _tmpGender = null;
        }
        // Staff is built with its no-argument constructor and filled by setters, one setter for
        // each column except the two Gender columns.
        _result = new Staff();
        final String _tmpStaffId;
        _tmpStaffId = _cursor.getString(_cursorIndexOfStaffId);
        _result.setStaffId(_tmpStaffId);
        final String _tmpCompanyCode;
        _tmpCompanyCode = _cursor.getString(_cursorIndexOfCompanyCode);
        _result.setCompanyCode(_tmpCompanyCode);
        final String _tmpCompanyName;
        _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
        _result.setCompanyName(_tmpCompanyName);
        final String _tmpDeptId;
        _tmpDeptId = _cursor.getString(_cursorIndexOfDeptId);
        _result.setDeptId(_tmpDeptId);
        final String _tmpDeptName;
        _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
        _result.setDeptName(_tmpDeptName);
        final String _tmpJob;
        _tmpJob = _cursor.getString(_cursorIndexOfJob);
        _result.setJob(_tmpJob);
        final String _tmpScope;
        _tmpScope = _cursor.getString(_cursorIndexOfScope);
        _result.setScope(_tmpScope);
        final String _tmpStaffAvatar;
        _tmpStaffAvatar = _cursor.getString(_cursorIndexOfStaffAvatar);
        _result.setStaffAvatar(_tmpStaffAvatar);
        final String _tmpStaffCode;
        _tmpStaffCode = _cursor.getString(_cursorIndexOfStaffCode);
        _result.setStaffCode(_tmpStaffCode);
        final String _tmpStaffEmail;
        _tmpStaffEmail = _cursor.getString(_cursorIndexOfStaffEmail);
        _result.setStaffEmail(_tmpStaffEmail);
        final String _tmpStaffName;
        _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
        _result.setStaffName(_tmpStaffName);
        final String _tmpStaffTel;
        _tmpStaffTel = _cursor.getString(_cursorIndexOfStaffTel);
        _result.setStaffTel(_tmpStaffTel);
        _result.setGender(_tmpGender);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement frees both even when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertStaff(Staff staff) {
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls the write back, which is what happens
    // if insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStaff.insert(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStaff(Staff staff) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of updated rows, which is discarded here; a Staff whose staffId
      // has no row updates nothing and reports no error.
      __updateAdapterOfStaff.handle(staff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
