/*
 * Stores, clears and reads Community rows through a Room database. The constructor builds two
 * reusable statements against the shared database handle: an insert-or-replace adapter and a
 * pooled delete statement. Writes run inside a transaction that commits only if the statement
 * finishes without throwing. Reads take a pooled query, bind their arguments, walk a cursor row by
 * row into new Community objects, and close the cursor and release the query in a finally block.
 * Each of the five public methods first asserts that it is not running inside a suspending
 * transaction.
 */
package com.pelmeza.housekeeper.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import com.pelmeza.housekeeper.db.entity.Community;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommunityDao_Impl implements CommunityDao {
  // The database that every statement and query in this class runs against; the insertion adapter
  // and shared statement are bound to the same instance.
  private final RoomDatabase __db;

  // Built once and reused by every insertCommunity call; it supplies the insert SQL and copies one
  // Community's fields into the statement's placeholders.
  private final EntityInsertionAdapter<Community> __insertionAdapterOfCommunity;

  // Pooled DELETE statement; each acquire must be matched by a release so the statement can be
  // handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Neither statement runs here; both only supply their SQL text through createQuery, which is
  // used when they are first executed.
  public CommunityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommunity = new EntityInsertionAdapter<Community>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing row on a unique or primary key
        // replaces it instead of aborting the insert. The column order here fixes placeholder
        // indexes 1 to 9 used in bind.
        return "INSERT OR REPLACE INTO `Community` (`communityId`,`address`,`cityCode`,`cityName`,`communityName`,`distance`,`namePinyin`,`namePinyinFull`,`organizationId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Community value) {
        if (value.getCommunityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCommunityId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getCityCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCityCode());
        }
        if (value.getCityName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCityName());
        }
        if (value.getCommunityName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCommunityName());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(6);
        } else {
          // distance is the only numeric column; its Integer is unboxed and widened to long for
          // bindLong.
          stmt.bindLong(6, value.getDistance());
        }
        if (value.getNamePinyin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNamePinyin());
        }
        if (value.getNamePinyinFull() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNamePinyinFull());
        }
        if (value.getOrganizationId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrganizationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. SQLite matches table names without regard to
        // case, so "community" names the same table as the insert's `Community`.
        final String _query = "DELETE FROM community";
        return _query;
      }
    };
  }

  @Override
  public void insertCommunity(final List<Community> list) {
    // Throws if the calling thread is inside a suspending transaction, because this blocking call
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: either every row is stored or, if any insert
    // throws, none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommunity.insert(list);
      // This only marks success. The commit happens in endTransaction, and if insert threw, this
      // line is skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Community> getCommunityById(final String communityId) {
    // An equality test against a bound NULL is never true in SQL, so a null communityId yields an
    // empty list, not the rows whose id is null.
    final String _sql = "SELECT * FROM community WHERE communityId= ?";
    // Taken from a shared pool sized for one argument; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; false asks DBUtil not to copy the cursor first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a schema mismatch fails at once instead of reading the wrong
      // column.
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyin");
      final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyinFull");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      // Sized to the row count; with no matching rows the loop never runs and an empty list, never
      // null, is returned.
      final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Community _item;
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        final Integer _tmpDistance;
        // The isNull check keeps a SQL NULL distance as null; getInt alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        final String _tmpNamePinyin;
        _tmpNamePinyin = _cursor.getString(_cursorIndexOfNamePinyin);
        final String _tmpNamePinyinFull;
        _tmpNamePinyinFull = _cursor.getString(_cursorIndexOfNamePinyinFull);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        // Arguments are positional and must stay in the order of Community's constructor
        // parameters.
        _item = new Community(_tmpCommunityId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCommunityName,_tmpDistance,_tmpNamePinyin,_tmpNamePinyinFull,_tmpOrganizationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Community> getAllCommunity() {
    final String _sql = "SELECT * FROM community";
    // Zero bound arguments, so the pooled query needs no binding before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyin");
      final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyinFull");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Community _item;
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        final Integer _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        final String _tmpNamePinyin;
        _tmpNamePinyin = _cursor.getString(_cursorIndexOfNamePinyin);
        final String _tmpNamePinyinFull;
        _tmpNamePinyinFull = _cursor.getString(_cursorIndexOfNamePinyinFull);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        _item = new Community(_tmpCommunityId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCommunityName,_tmpDistance,_tmpNamePinyin,_tmpNamePinyinFull,_tmpOrganizationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Community> queryCommunityByName(final String name) {
    // The same text is bound to all three placeholders and matched as a substring of any of the
    // three name columns. For example, "park" matches a communityName of "Central Park". SQLite's
    // LIKE ignores ASCII letter case, and any % or _ inside name act as wildcards. A null name
    // makes each concatenation NULL, so no row matches and the list is empty.
    final String _sql = "SELECT * FROM community WHERE communityName LIKE '%' || ? || '%' OR namePinyin LIKE '%' || ? || '%' OR namePinyinFull LIKE '%' || ? || '%'";
    // Three argument slots, one for each ? in the SQL; the bindings below fill indexes 1, 2 and 3
    // in turn.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cityCode");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfCommunityName = CursorUtil.getColumnIndexOrThrow(_cursor, "communityName");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfNamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyin");
      final int _cursorIndexOfNamePinyinFull = CursorUtil.getColumnIndexOrThrow(_cursor, "namePinyinFull");
      final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationId");
      final List<Community> _result = new ArrayList<Community>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Community _item;
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpCityCode;
        _tmpCityCode = _cursor.getString(_cursorIndexOfCityCode);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpCommunityName;
        _tmpCommunityName = _cursor.getString(_cursorIndexOfCommunityName);
        final Integer _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        final String _tmpNamePinyin;
        _tmpNamePinyin = _cursor.getString(_cursorIndexOfNamePinyin);
        final String _tmpNamePinyinFull;
        _tmpNamePinyinFull = _cursor.getString(_cursorIndexOfNamePinyinFull);
        final String _tmpOrganizationId;
        _tmpOrganizationId = _cursor.getString(_cursorIndexOfOrganizationId);
        _item = new Community(_tmpCommunityId,_tmpAddress,_tmpCityCode,_tmpCityName,_tmpCommunityName,_tmpDistance,_tmpNamePinyin,_tmpNamePinyinFull,_tmpOrganizationId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
