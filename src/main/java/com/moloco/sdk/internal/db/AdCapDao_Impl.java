/*
 * Stores and reads per-placement ad-cap counters, a day and an hour show count each with a
 * nullable start time in UTC millis, in the AdCap table through Room. insertOrUpdate writes a
 * whole row through the insertion adapter inside a transaction, get reads at most one row by
 * placementId, and incrementAdShowCountAndTrySetDayHourStartTime runs the interface's default
 * logic inside withTransaction. All three take a Continuation and run their work through Room's
 * coroutine helpers on the shared RoomDatabase passed to the constructor.
 */
package com.moloco.sdk.internal.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdCapDao_Impl implements AdCapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdCap> __insertionAdapterOfAdCap;

  public AdCapDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The adapter holds one INSERT OR REPLACE statement, so writing a row that conflicts with an
    // existing key replaces that row instead of failing.
    this.__insertionAdapterOfAdCap = new EntityInsertionAdapter<AdCap>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AdCap` (`placementId`,`dayAdsShown`,`dayStartUtcMillis`,`hourAdsShown`,`hourStartUtcMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final AdCap value) {
        // Placeholders 1 to 5 follow the column order in the SQL; the nullable String and Long
        // fields bind SQL NULL, while the two counts are primitive ints and are always bound with
        // bindLong.
        if (value.getPlacementId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlacementId());
        }
        stmt.bindLong(2, value.getDayAdsShown());
        if (value.getDayStartUtcMillis() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDayStartUtcMillis());
        }
        stmt.bindLong(4, value.getHourAdsShown());
        if (value.getHourStartUtcMillis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getHourStartUtcMillis());
        }
      }
    };
  }

  @Override
  public Object insertOrUpdate(final AdCap adCap, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The row commits only if setTransactionSuccessful is reached; an exception from insert
        // skips it, and endTransaction in finally then rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAdCap.insert(adCap);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object incrementAdShowCountAndTrySetDayHourStartTime(final String placementId, final long utcMillis, final Continuation<? super Unit> arg2) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AdCapDao.DefaultImpls.incrementAdShowCountAndTrySetDayHourStartTime(AdCapDao_Impl.this, placementId, utcMillis, __cont), arg2);
  }

  @Override
  public Object get(final String placementId, final Continuation<? super AdCap> arg1) {
    final String _sql = "SELECT * FROM adcap WHERE placementId == ? LIMIT 1";
    // Takes a pooled statement sized for one argument; it has to be released after use, which the
    // finally block below does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the condition placementId == NULL, which is never true in SQL, so
    // get(null) finds no row and returns null.
    if (placementId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, placementId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AdCap>() {
      @Override
      public AdCap call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name so SELECT * column order does not matter; a missing
          // column throws before any row is read.
          final int _cursorIndexOfPlacementId = CursorUtil.getColumnIndexOrThrow(_cursor, "placementId");
          final int _cursorIndexOfDayAdsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "dayAdsShown");
          final int _cursorIndexOfDayStartUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "dayStartUtcMillis");
          final int _cursorIndexOfHourAdsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "hourAdsShown");
          final int _cursorIndexOfHourStartUtcMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "hourStartUtcMillis");
          final AdCap _result;
          // An empty cursor, meaning no row for that placementId, yields a null result instead of
          // an exception.
          if (_cursor.moveToFirst()) {
            final String _tmpPlacementId;
            if (_cursor.isNull(_cursorIndexOfPlacementId)) {
              _tmpPlacementId = null;
            } else {
              _tmpPlacementId = _cursor.getString(_cursorIndexOfPlacementId);
            }
            final int _tmpDayAdsShown;
            _tmpDayAdsShown = _cursor.getInt(_cursorIndexOfDayAdsShown);
            final Long _tmpDayStartUtcMillis;
            if (_cursor.isNull(_cursorIndexOfDayStartUtcMillis)) {
              _tmpDayStartUtcMillis = null;
            } else {
              _tmpDayStartUtcMillis = _cursor.getLong(_cursorIndexOfDayStartUtcMillis);
            }
            final int _tmpHourAdsShown;
            _tmpHourAdsShown = _cursor.getInt(_cursorIndexOfHourAdsShown);
            final Long _tmpHourStartUtcMillis;
            if (_cursor.isNull(_cursorIndexOfHourStartUtcMillis)) {
              _tmpHourStartUtcMillis = null;
            } else {
              _tmpHourStartUtcMillis = _cursor.getLong(_cursorIndexOfHourStartUtcMillis);
            }
            _result = new AdCap(_tmpPlacementId,_tmpDayAdsShown,_tmpDayStartUtcMillis,_tmpHourAdsShown,_tmpHourStartUtcMillis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement back to Room's pool happens whether the
          // read succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  // No type converters are needed because every AdCap column maps directly to String, int or Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
