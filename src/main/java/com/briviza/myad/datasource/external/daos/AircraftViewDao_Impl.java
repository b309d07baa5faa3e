/*
 * Keeps one AircraftViewData row per key in a Room database, with writes exposed as RxJava Singles
 * and the lookup as an Observable. Calling a method does no database work; the work runs on
 * subscription, inside a transaction each method opens for itself. upsert writes or replaces a row
 * stamped with an API call date, deleteOldAircraftViewData then drops rows whose stamp differs
 * from a given date, and getAircraftViewDataById reads one row and reads it again when the table
 * is written.
 */
package com.briviza.myad.datasource.external.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores the msn and serie of the aircraft last fetched, one row per aircraft id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AircraftViewDao_Impl extends AircraftViewDao {
  // Database every statement here runs against; each Single and Observable opens and ends its own
  // transaction on it.
  private final RoomDatabase __db;

  // Writes all four columns in one statement; INSERT OR REPLACE makes a row that conflicts with an
  // existing one replace it instead of failing, which is how upsert also updates.
  private final EntityInsertionAdapter<AircraftViewData> __insertionAdapterOfAircraftViewData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAircraftViewData;

  public AircraftViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAircraftViewData = new EntityInsertionAdapter<AircraftViewData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AircraftViewData` (`id`,`apiCallUpdateDate`,`msn`,`serie`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AircraftViewData value) {
        // Positions 1 to 4 must follow the column order in the INSERT text; a null field is bound
        // as SQL NULL because bindString does not take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getApiCallUpdateDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApiCallUpdateDate());
        }
        if (value.getMsn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMsn());
        }
        if (value.getSerie() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerie());
        }
      }
    };
    // One compiled statement shared by all calls: acquire hands it out and release gives it back,
    // so every use must release it.
    this.__preparedStmtOfDeleteOldAircraftViewData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL treats a comparison with NULL as unknown, so rows whose apiCallUpdateDate is NULL
        // are never deleted and a null argument deletes nothing.
        final String _query = "DELETE FROM AircraftViewData WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> upsert(final AircraftViewData entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the
        // write back and the Single emits the error.
        __db.beginTransaction();
        try {
          // The result is the SQLite rowid of the written row, not the string id.
          long _result = __insertionAdapterOfAircraftViewData.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteOldAircraftViewData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding happens before the transaction opens; release comes after endTransaction in the
        // finally block, so the shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAircraftViewData.acquire();
        int _argIndex = 1;
        if (apiDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiDate);
        }
        __db.beginTransaction();
        try {
          // Number of rows removed: with rows stamped "A", "A" and "B" and apiDate "B", both "A"
          // rows go and 2 is returned.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldAircraftViewData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<AircraftViewData> getAircraftViewDataById(final String id) {
    final String _sql = "SELECT * FROM AircraftViewData WHERE id = ?";
    // The query object is taken from Room's pool once per call of this method and reused on every
    // re-run of the observable, so it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The true flag runs the callable in a transaction, and the table list makes Room run it again
    // whenever AircraftViewData is written.
    return RxRoom.createObservable(__db, true, new String[]{"AircraftViewData"}, new Callable<AircraftViewData>() {
      @Override
      public AircraftViewData call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
            final int _cursorIndexOfMsn = CursorUtil.getColumnIndexOrThrow(_cursor, "msn");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
            final AircraftViewData _result;
            // Only the first matching row is read; with no match the result is null.
            if(_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpApiCallUpdateDate;
              if (_cursor.isNull(_cursorIndexOfApiCallUpdateDate)) {
                _tmpApiCallUpdateDate = null;
              } else {
                _tmpApiCallUpdateDate = _cursor.getString(_cursorIndexOfApiCallUpdateDate);
              }
              final String _tmpMsn;
              if (_cursor.isNull(_cursorIndexOfMsn)) {
                _tmpMsn = null;
              } else {
                _tmpMsn = _cursor.getString(_cursorIndexOfMsn);
              }
              final String _tmpSerie;
              if (_cursor.isNull(_cursorIndexOfSerie)) {
                _tmpSerie = null;
              } else {
                _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
              }
              _result = new AircraftViewData(_tmpId,_tmpApiCallUpdateDate,_tmpMsn,_tmpSerie);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed because every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
