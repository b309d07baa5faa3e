/*
 * Stores and reads planning records in the PlanningData table through Room, returning RxJava types
 * whose work starts only on subscription. upsert binds the record's three text fields and its
 * planning event list into an INSERT OR REPLACE, with Converters turning the list into JSON.
 * getPlanningDataById turns the JSON back into a list and reruns whenever PlanningData changes.
 * deleteOldPlanningData removes rows whose apiCallUpdateDate differs from the one passed in, so a
 * caller can keep only the latest data set.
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

import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData;
import com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningEvent;
import com.briviza.myad.datasource.internal.Converters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AircraftPlanningDao_Impl extends AircraftPlanningDao {
  private final RoomDatabase __db;

  // Holds the five-column insert SQL and the mapping of a PlanningData to its parameters; it is
  // reused for every upsert.
  private final EntityInsertionAdapter<PlanningData> __insertionAdapterOfPlanningData;

  private final Converters __converters = new Converters();

  // Compiled once and reused through acquire and release across delete calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldPlanningData;

  public AircraftPlanningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanningData = new EntityInsertionAdapter<PlanningData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE swaps out a row that clashes on a unique or primary key, so writing the same
        // record again replaces it rather than failing.
        return "INSERT OR REPLACE INTO `PlanningData` (`id`,`apiCallUpdateDate`,`planningEventHideMessage`,`planningEventTruncateMessage`,`planningEvents`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanningData value) {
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
        if (value.getPlanningEventHideMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanningEventHideMessage());
        }
        if (value.getPlanningEventTruncateMessage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlanningEventTruncateMessage());
        }
        final String _tmp;
        // The event list is stored as one JSON text column; a null converter result binds NULL in
        // column 5.
        _tmp = __converters.listPlanningToJson(value.getPlanningEvents());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteOldPlanningData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlanningData WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
  }

  // Runs the insert inside a transaction when subscribed and emits the inserted row id; if the
  // insert throws, finally rolls the transaction back and the Single fails.
  @Override
  public Single<Long> upsert(final PlanningData entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPlanningData.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Emits how many rows were removed. For example, rows dated A, B and B with apiDate B keep the
  // two B rows and emit 1. Because != with NULL is never true in SQL, a null apiDate removes
  // nothing and rows with a NULL date stay.
  @Override
  public Single<Integer> deleteOldPlanningData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldPlanningData.acquire();
        int _argIndex = 1;
        if (apiDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Releasing in finally hands the shared statement back even when the delete throws.
          __preparedStmtOfDeleteOldPlanningData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<PlanningData> getPlanningDataById(final String id) {
    final String _sql = "SELECT * FROM PlanningData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room reruns the callable after each change to PlanningData; the bound query is kept for
    // those reruns and released only when the callable is garbage collected.
    return RxRoom.createObservable(__db, false, new String[]{"PlanningData"}, new Callable<PlanningData>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public PlanningData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
          final int _cursorIndexOfPlanningEventHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planningEventHideMessage");
          final int _cursorIndexOfPlanningEventTruncateMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planningEventTruncateMessage");
          final int _cursorIndexOfPlanningEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "planningEvents");
          final PlanningData _result;
          // Only the first matching row is mapped; with no match the callable returns null.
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
            final String _tmpPlanningEventHideMessage;
            if (_cursor.isNull(_cursorIndexOfPlanningEventHideMessage)) {
              _tmpPlanningEventHideMessage = null;
            } else {
              _tmpPlanningEventHideMessage = _cursor.getString(_cursorIndexOfPlanningEventHideMessage);
            }
            final String _tmpPlanningEventTruncateMessage;
            if (_cursor.isNull(_cursorIndexOfPlanningEventTruncateMessage)) {
              _tmpPlanningEventTruncateMessage = null;
            } else {
              _tmpPlanningEventTruncateMessage = _cursor.getString(_cursorIndexOfPlanningEventTruncateMessage);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPlanningEvents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPlanningEvents);
            }
            final List<PlanningEvent> _tmpPlanningEvents;
            // The stored JSON, or null for a NULL column, is handed to the converter to rebuild
            // the event list.
            _tmpPlanningEvents = __converters.listPlanningFromJson(_tmp);
            _result = new PlanningData(_tmpId,_tmpApiCallUpdateDate,_tmpPlanningEventHideMessage,_tmpPlanningEventTruncateMessage,_tmpPlanningEvents);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // The list is empty because Converters is created by this class rather than supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
