/*
 * Implements AppDao against a RoomDatabase by hand. Each method hands its SQL and a row mapper to
 * the shared query runner, which owns the cursor and the pooled statement. Columns are found by
 * name, so the table's column order does not matter, but a missing column throws
 * IllegalArgumentException from getColumnIndexOrThrow.
 */
package app.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import ru.ixtetix.gibddchecker.data.DBHistoryGosNumber;
import ru.ixtetix.gibddchecker.data.DBHistoryPhone;
import ru.ixtetix.gibddchecker.data.DBHistoryVin;

/**
 * AppDao on Room, kept by hand as no annotation processor runs: each query runs through DBUtil
 * and its rows are read by column name.
 */
public final class AppDaoImpl implements AppDao {
  /**
   * The database the queries run on; it comes from the caller and is never closed here.
   */
  private final RoomDatabase __db;

  public AppDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<DBHistoryVin> historyVin() {
    return query("SELECT * FROM DBHistoryVin ORDER BY date DESC", _cursor -> new DBHistoryVin(
        _cursor.getString(_cursor.getColumnIndexOrThrow("vin")),
        _cursor.getLong(_cursor.getColumnIndexOrThrow("date"))));
  }

  @Override
  public List<DBHistoryGosNumber> historyGosNumber() {
    return query("SELECT * FROM DBHistoryGosNumber ORDER BY date DESC", _cursor -> {
      // from and date may be NULL, so their indexes are kept and tested with isNull first; getInt
      // or getLong alone could not yield null.
      final int _from = _cursor.getColumnIndexOrThrow("from");
      final int _date = _cursor.getColumnIndexOrThrow("date");
      // showButton is stored as an integer, and any non-zero value maps to true, e.g. 1 gives true
      // and 0 gives false.
      return new DBHistoryGosNumber(
          _cursor.getString(_cursor.getColumnIndexOrThrow("gosNumber")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("sts")),
          _cursor.getString(_cursor.getColumnIndexOrThrow("vinNumber")),
          _cursor.isNull(_from) ? null : _cursor.getInt(_from),
          _cursor.isNull(_date) ? null : _cursor.getLong(_date),
          _cursor.getInt(_cursor.getColumnIndexOrThrow("showButton")) != 0);
    });
  }

  @Override
  public List<DBHistoryPhone> historyPhone() {
    return query("SELECT * FROM DBHistoryPhone ORDER BY date DESC", _cursor -> new DBHistoryPhone(
        _cursor.getString(_cursor.getColumnIndexOrThrow("phone")),
        _cursor.getLong(_cursor.getColumnIndexOrThrow("date"))));
  }

  /**
   * Runs SQL that has no bind arguments, maps each row with _row in cursor order, and returns the
   * list, which is empty when no rows match.
   */
  private <T> List<T> query(String _sql, Function1<Cursor, T> _row) {
    // The 0 is the argument count; the statement is taken from Room's pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that fails when this blocking query is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and stops after
      // the last.
      while (_cursor.moveToNext()) {
        _result.add(_row.invoke(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
