/*
 * Stores aircraft technical status records in one SQLite table through Room, one row per record.
 * Each record's three nested parts (significant items, CLB and TLB) are flattened into their own
 * column groups, and each part's item list is stored as JSON text through Converters. upsert
 * writes a whole record, deleteOldTechnicalStatusData removes rows by their apiCallUpdateDate
 * stamp, and getTechnicalStatusDataById rebuilds a record and emits it again whenever the table
 * changes. The write methods return deferred Singles, so they run only when subscribed. An upsert
 * stamped with value X, followed by a delete called with X, leaves only the rows stamped X plus
 * any rows with a NULL stamp.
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

import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.CLBItem;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Clb;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItem;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.SignificantItems;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TLBItem;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData;
import com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.Tlb;
import com.briviza.myad.datasource.internal.Converters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AircraftTechnicalStatusDao_Impl extends AircraftTechnicalStatusDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions that wrap
   * the two write methods and the table-change tracking that drives the observable read.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance serves both directions: lists go to JSON text when binding and come
   * back from that text when reading a row.
   */
  private final Converters __converters = new Converters();

  /**
   * Holds the single insert statement and binds one entity per call; upsert is its only user here.
   */
  private final EntityInsertionAdapter<TechnicalStatusData> __insertionAdapterOfTechnicalStatusData;

  /**
   * Reusable delete statement; each caller must acquire it and later release it, as
   * deleteOldTechnicalStatusData does, so that one compiled statement can serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldTechnicalStatusData;

  public AircraftTechnicalStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert SQL and the bind method below must agree position by position; adding or
    // reordering a column means changing both, and the cursor reads in getTechnicalStatusDataById
    // too.
    this.__insertionAdapterOfTechnicalStatusData = new EntityInsertionAdapter<TechnicalStatusData>(__db) {
      @Override
      public String createQuery() {
        // Twenty-seven placeholders: 1 id, 2 apiCallUpdateDate, 3 to 9 the significant-items group
        // (items first, then date and counts), 10 to 20 the CLB group (items last), 21 to 27 the
        // TLB group (items last). OR REPLACE makes a row that clashes on a key be deleted and
        // rewritten instead of failing the insert.
        return "INSERT OR REPLACE INTO `TechnicalStatusData` (`id`,`apiCallUpdateDate`,`items`,`lastUpdatedDate`,`numberOfRiskHigh`,`numberOfRiskMedium`,`numberOfRiskLow`,`numberOfNoRisk`,`total`,`clb_lastUpdatedDate`,`clb_total`,`clb_numberOfFCMActionAwaited`,`clb_numberOfCustomerAwaited`,`clb_numberOfAQCMActionAwaited`,`clb_numberOfDTMActionAwaited`,`clb_numberOfRFRAwaited`,`clb_numberOfCreatedNotSent`,`clb_numberOfOthersAwaited`,`clb_numberOfInProgress`,`clb_items`,`tlb_lastUpdatedDate`,`tlb_total`,`tlb_numberOfOpen`,`tlb_numberOfOnHIL`,`tlb_numberOfCompleted`,`tlb_numberOfInProgress`,`tlb_items`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TechnicalStatusData value) {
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
        // The significant-items columns carry no prefix, so the plain column names items,
        // lastUpdatedDate and total belong to this part, not to the record itself.
        final SignificantItems _tmpSignificantItems = value.getSignificantItems();
        if (_tmpSignificantItems != null) {
          // The list becomes JSON text; a null result from the converter is stored as SQL NULL,
          // not as a string.
          final String _tmp = __converters.listSignificantItemToJson(_tmpSignificantItems.getItems());
          if (_tmp == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp);
          }
          if (_tmpSignificantItems.getLastUpdatedDate() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSignificantItems.getLastUpdatedDate());
          }
          if (_tmpSignificantItems.getNumberOfRiskHigh() == null) {
            stmt.bindNull(5);
          } else {
            // Boxed Integer counts are unboxed and widened for bindLong, so a count of 3 is stored
            // as the integer 3; only a null Integer becomes NULL.
            stmt.bindLong(5, _tmpSignificantItems.getNumberOfRiskHigh());
          }
          if (_tmpSignificantItems.getNumberOfRiskMedium() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindLong(6, _tmpSignificantItems.getNumberOfRiskMedium());
          }
          if (_tmpSignificantItems.getNumberOfRiskLow() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpSignificantItems.getNumberOfRiskLow());
          }
          if (_tmpSignificantItems.getNumberOfNoRisk() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpSignificantItems.getNumberOfNoRisk());
          }
          if (_tmpSignificantItems.getTotal() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpSignificantItems.getTotal());
          }
        } else {
          // A missing part nulls all seven of its columns. On read, a group with every column NULL
          // comes back as a null part, so a present part whose fields and JSON are all null also
          // reads back as null.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // CLB columns are prefixed clb_ and fill positions 10 to 20, with its item list bound last
        // at 20, unlike the significant-items group whose list comes first.
        final Clb _tmpClb = value.getClb();
        if (_tmpClb != null) {
          if (_tmpClb.getLastUpdatedDate() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpClb.getLastUpdatedDate());
          }
          if (_tmpClb.getTotal() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpClb.getTotal());
          }
          if (_tmpClb.getNumberOfFCMActionAwaited() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpClb.getNumberOfFCMActionAwaited());
          }
          if (_tmpClb.getNumberOfCustomerAwaited() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpClb.getNumberOfCustomerAwaited());
          }
          if (_tmpClb.getNumberOfAQCMActionAwaited() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpClb.getNumberOfAQCMActionAwaited());
          }
          if (_tmpClb.getNumberOfDTMActionAwaited() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpClb.getNumberOfDTMActionAwaited());
          }
          if (_tmpClb.getNumberOfRFRAwaited() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpClb.getNumberOfRFRAwaited());
          }
          if (_tmpClb.getNumberOfCreatedNotSent() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpClb.getNumberOfCreatedNotSent());
          }
          if (_tmpClb.getNumberOfOthersAwaited() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpClb.getNumberOfOthersAwaited());
          }
          if (_tmpClb.getNumberOfInProgress() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpClb.getNumberOfInProgress());
          }
          // Same JSON handling as the significant-items list, through the CLB-specific converter
          // method.
          final String _tmp_1 = __converters.listCLBItemToJson(_tmpClb.getItems());
          if (_tmp_1 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_1);
          }
        } else {
          // Eleven NULLs, one for each CLB column, keep the positions in step with the insert SQL.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // TLB columns are prefixed tlb_ and fill positions 21 to 27, with the JSON item list last
        // at 27.
        final Tlb _tmpTlb = value.getTlb();
        if (_tmpTlb != null) {
          if (_tmpTlb.getLastUpdatedDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpTlb.getLastUpdatedDate());
          }
          if (_tmpTlb.getTotal() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpTlb.getTotal());
          }
          if (_tmpTlb.getNumberOfOpen() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpTlb.getNumberOfOpen());
          }
          if (_tmpTlb.getNumberOfOnHIL() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpTlb.getNumberOfOnHIL());
          }
          if (_tmpTlb.getNumberOfCompleted() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpTlb.getNumberOfCompleted());
          }
          if (_tmpTlb.getNumberOfInProgress() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmpTlb.getNumberOfInProgress());
          }
          final String _tmp_2 = __converters.listTLBItemToJson(_tmpTlb.getItems());
          if (_tmp_2 == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_2);
          }
        } else {
          // Seven NULLs, covering positions 21 through 27, for a missing TLB part.
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // Under SQL three-valued logic, a NULL on either side of != never matches. A null apiDate
    // therefore deletes nothing, and rows whose stored stamp is NULL survive every call. Example:
    // stamps "A", "B" and NULL with apiDate "A" remove only the "B" row, and the count is 1.
    this.__preparedStmtOfDeleteOldTechnicalStatusData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TechnicalStatusData WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> upsert(final TechnicalStatusData entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // With OR REPLACE, a record whose key already exists gets a fresh row, and the id
          // returned is that new row's id.
          long _result = __insertionAdapterOfTechnicalStatusData.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteOldTechnicalStatusData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken first and bound outside the transaction; the finally block
        // ends the transaction before handing the statement back, so it is never released while
        // still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldTechnicalStatusData.acquire();
        int _argIndex = 1;
        if (apiDate == null) {
          // Binding NULL here makes the != comparison match no row, so the call emits 0.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiDate);
        }
        __db.beginTransaction();
        try {
          // Emits the number of rows removed, which is 0 when every row already carries apiDate or
          // has a NULL stamp.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldTechnicalStatusData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<TechnicalStatusData> getTechnicalStatusDataById(final String id) {
    // The query is built and bound once, when this method is called, and that same bound query is
    // re-run every time the observable refreshes.
    final String _sql = "SELECT * FROM TechnicalStatusData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watching the TechnicalStatusData table makes the callable run again after writes to it
    // through this database, such as upsert or deleteOldTechnicalStatusData, so subscribers see
    // the latest state of the row.
    return RxRoom.createObservable(__db, false, new String[]{"TechnicalStatusData"}, new Callable<TechnicalStatusData>() {
      @Override
      public TechnicalStatusData call() throws Exception {
        // A new cursor is opened on every run and closed in the finally block, while the bound
        // query object outlives the runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter;
          // a missing column throws instead of silently reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfNumberOfRiskHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRiskHigh");
          final int _cursorIndexOfNumberOfRiskMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRiskMedium");
          final int _cursorIndexOfNumberOfRiskLow = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfRiskLow");
          final int _cursorIndexOfNumberOfNoRisk = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfNoRisk");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfClbLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_lastUpdatedDate");
          final int _cursorIndexOfClbTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_total");
          final int _cursorIndexOfClbNumberOfFCMActionAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfFCMActionAwaited");
          final int _cursorIndexOfClbNumberOfCustomerAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfCustomerAwaited");
          final int _cursorIndexOfClbNumberOfAQCMActionAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfAQCMActionAwaited");
          final int _cursorIndexOfClbNumberOfDTMActionAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfDTMActionAwaited");
          final int _cursorIndexOfClbNumberOfRFRAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfRFRAwaited");
          final int _cursorIndexOfClbNumberOfCreatedNotSent = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfCreatedNotSent");
          final int _cursorIndexOfClbNumberOfOthersAwaited = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfOthersAwaited");
          final int _cursorIndexOfClbNumberOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_numberOfInProgress");
          final int _cursorIndexOfClbItems = CursorUtil.getColumnIndexOrThrow(_cursor, "clb_items");
          final int _cursorIndexOfTlbLastUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_lastUpdatedDate");
          final int _cursorIndexOfTlbTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_total");
          final int _cursorIndexOfTlbNumberOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_numberOfOpen");
          final int _cursorIndexOfTlbNumberOfOnHIL = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_numberOfOnHIL");
          final int _cursorIndexOfTlbNumberOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_numberOfCompleted");
          final int _cursorIndexOfTlbNumberOfInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_numberOfInProgress");
          final int _cursorIndexOfTlbItems = CursorUtil.getColumnIndexOrThrow(_cursor, "tlb_items");
          final TechnicalStatusData _result;
          // Only the first matching row is read; when no row has this id, the callable yields null
          // instead of a record.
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
            // An embedded object is null only when all of its columns are null
            final SignificantItems _tmpSignificantItems;
            // The group is rebuilt when at least one of its seven columns, the JSON list included,
            // holds a value; a single non-null count is enough, and the other fields stay null.
            if (!(_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfLastUpdatedDate) && _cursor.isNull(_cursorIndexOfNumberOfRiskHigh) && _cursor.isNull(_cursorIndexOfNumberOfRiskMedium) && _cursor.isNull(_cursorIndexOfNumberOfRiskLow) && _cursor.isNull(_cursorIndexOfNumberOfNoRisk) && _cursor.isNull(_cursorIndexOfTotal))) {
              final List<SignificantItem> _tmpItems;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfItems)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfItems);
              }
              // The converter receives null when the column is NULL, so how an absent list is
              // represented depends on Converters.
              _tmpItems = __converters.listSignificantItemFromJson(_tmp);
              final String _tmpLastUpdatedDate;
              if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
                _tmpLastUpdatedDate = null;
              } else {
                _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
              }
              final Integer _tmpNumberOfRiskHigh;
              if (_cursor.isNull(_cursorIndexOfNumberOfRiskHigh)) {
                _tmpNumberOfRiskHigh = null;
              } else {
                // Non-null values are read with getInt and boxed, and NULL stays null, so a stored
                // 0 and a missing count remain distinct.
                _tmpNumberOfRiskHigh = _cursor.getInt(_cursorIndexOfNumberOfRiskHigh);
              }
              final Integer _tmpNumberOfRiskMedium;
              if (_cursor.isNull(_cursorIndexOfNumberOfRiskMedium)) {
                _tmpNumberOfRiskMedium = null;
              } else {
                _tmpNumberOfRiskMedium = _cursor.getInt(_cursorIndexOfNumberOfRiskMedium);
              }
              final Integer _tmpNumberOfRiskLow;
              if (_cursor.isNull(_cursorIndexOfNumberOfRiskLow)) {
                _tmpNumberOfRiskLow = null;
              } else {
                _tmpNumberOfRiskLow = _cursor.getInt(_cursorIndexOfNumberOfRiskLow);
              }
              final Integer _tmpNumberOfNoRisk;
              if (_cursor.isNull(_cursorIndexOfNumberOfNoRisk)) {
                _tmpNumberOfNoRisk = null;
              } else {
                _tmpNumberOfNoRisk = _cursor.getInt(_cursorIndexOfNumberOfNoRisk);
              }
              final Integer _tmpTotal;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmpTotal = null;
              } else {
                _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
              }
              // Constructor arguments follow the SignificantItems parameter order, which is not
              // the column order used for binding (items comes first in both here, but the
              // positions differ for the other parts).
              _tmpSignificantItems = new SignificantItems(_tmpItems,_tmpLastUpdatedDate,_tmpNumberOfRiskHigh,_tmpNumberOfRiskMedium,_tmpNumberOfRiskLow,_tmpNumberOfNoRisk,_tmpTotal);
            }  else  {
              _tmpSignificantItems = null;
            }
            final Clb _tmpClb;
            // The same all-NULL test, applied across the eleven clb_ columns.
            if (!(_cursor.isNull(_cursorIndexOfClbLastUpdatedDate) && _cursor.isNull(_cursorIndexOfClbTotal) && _cursor.isNull(_cursorIndexOfClbNumberOfFCMActionAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfCustomerAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfAQCMActionAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfDTMActionAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfRFRAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfCreatedNotSent) && _cursor.isNull(_cursorIndexOfClbNumberOfOthersAwaited) && _cursor.isNull(_cursorIndexOfClbNumberOfInProgress) && _cursor.isNull(_cursorIndexOfClbItems))) {
              final String _tmpLastUpdatedDate_1;
              if (_cursor.isNull(_cursorIndexOfClbLastUpdatedDate)) {
                _tmpLastUpdatedDate_1 = null;
              } else {
                _tmpLastUpdatedDate_1 = _cursor.getString(_cursorIndexOfClbLastUpdatedDate);
              }
              final Integer _tmpTotal_1;
              if (_cursor.isNull(_cursorIndexOfClbTotal)) {
                _tmpTotal_1 = null;
              } else {
                _tmpTotal_1 = _cursor.getInt(_cursorIndexOfClbTotal);
              }
              final Integer _tmpNumberOfFCMActionAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfFCMActionAwaited)) {
                _tmpNumberOfFCMActionAwaited = null;
              } else {
                _tmpNumberOfFCMActionAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfFCMActionAwaited);
              }
              final Integer _tmpNumberOfCustomerAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfCustomerAwaited)) {
                _tmpNumberOfCustomerAwaited = null;
              } else {
                _tmpNumberOfCustomerAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfCustomerAwaited);
              }
              final Integer _tmpNumberOfAQCMActionAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfAQCMActionAwaited)) {
                _tmpNumberOfAQCMActionAwaited = null;
              } else {
                _tmpNumberOfAQCMActionAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfAQCMActionAwaited);
              }
              final Integer _tmpNumberOfDTMActionAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfDTMActionAwaited)) {
                _tmpNumberOfDTMActionAwaited = null;
              } else {
                _tmpNumberOfDTMActionAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfDTMActionAwaited);
              }
              final Integer _tmpNumberOfRFRAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfRFRAwaited)) {
                _tmpNumberOfRFRAwaited = null;
              } else {
                _tmpNumberOfRFRAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfRFRAwaited);
              }
              final Integer _tmpNumberOfCreatedNotSent;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfCreatedNotSent)) {
                _tmpNumberOfCreatedNotSent = null;
              } else {
                _tmpNumberOfCreatedNotSent = _cursor.getInt(_cursorIndexOfClbNumberOfCreatedNotSent);
              }
              final Integer _tmpNumberOfOthersAwaited;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfOthersAwaited)) {
                _tmpNumberOfOthersAwaited = null;
              } else {
                _tmpNumberOfOthersAwaited = _cursor.getInt(_cursorIndexOfClbNumberOfOthersAwaited);
              }
              final Integer _tmpNumberOfInProgress;
              if (_cursor.isNull(_cursorIndexOfClbNumberOfInProgress)) {
                _tmpNumberOfInProgress = null;
              } else {
                _tmpNumberOfInProgress = _cursor.getInt(_cursorIndexOfClbNumberOfInProgress);
              }
              final List<CLBItem> _tmpItems_1;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfClbItems)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfClbItems);
              }
              // The CLB list is decoded after the counts, matching its place as the last argument
              // of the Clb constructor.
              _tmpItems_1 = __converters.listCLBItemFromJson(_tmp_1);
              _tmpClb = new Clb(_tmpLastUpdatedDate_1,_tmpTotal_1,_tmpNumberOfFCMActionAwaited,_tmpNumberOfCustomerAwaited,_tmpNumberOfAQCMActionAwaited,_tmpNumberOfDTMActionAwaited,_tmpNumberOfRFRAwaited,_tmpNumberOfCreatedNotSent,_tmpNumberOfOthersAwaited,_tmpNumberOfInProgress,_tmpItems_1);
            }  else  {
              _tmpClb = null;
            }
            final Tlb _tmpTlb;
            // The same all-NULL test, applied across the seven tlb_ columns.
            if (!(_cursor.isNull(_cursorIndexOfTlbLastUpdatedDate) && _cursor.isNull(_cursorIndexOfTlbTotal) && _cursor.isNull(_cursorIndexOfTlbNumberOfOpen) && _cursor.isNull(_cursorIndexOfTlbNumberOfOnHIL) && _cursor.isNull(_cursorIndexOfTlbNumberOfCompleted) && _cursor.isNull(_cursorIndexOfTlbNumberOfInProgress) && _cursor.isNull(_cursorIndexOfTlbItems))) {
              final String _tmpLastUpdatedDate_2;
              if (_cursor.isNull(_cursorIndexOfTlbLastUpdatedDate)) {
                _tmpLastUpdatedDate_2 = null;
              } else {
                _tmpLastUpdatedDate_2 = _cursor.getString(_cursorIndexOfTlbLastUpdatedDate);
              }
              final Integer _tmpTotal_2;
              if (_cursor.isNull(_cursorIndexOfTlbTotal)) {
                _tmpTotal_2 = null;
              } else {
                _tmpTotal_2 = _cursor.getInt(_cursorIndexOfTlbTotal);
              }
              final Integer _tmpNumberOfOpen;
              if (_cursor.isNull(_cursorIndexOfTlbNumberOfOpen)) {
                _tmpNumberOfOpen = null;
              } else {
                _tmpNumberOfOpen = _cursor.getInt(_cursorIndexOfTlbNumberOfOpen);
              }
              final Integer _tmpNumberOfOnHIL;
              if (_cursor.isNull(_cursorIndexOfTlbNumberOfOnHIL)) {
                _tmpNumberOfOnHIL = null;
              } else {
                _tmpNumberOfOnHIL = _cursor.getInt(_cursorIndexOfTlbNumberOfOnHIL);
              }
              final Integer _tmpNumberOfCompleted;
              if (_cursor.isNull(_cursorIndexOfTlbNumberOfCompleted)) {
                _tmpNumberOfCompleted = null;
              } else {
                _tmpNumberOfCompleted = _cursor.getInt(_cursorIndexOfTlbNumberOfCompleted);
              }
              final Integer _tmpNumberOfInProgress_1;
              if (_cursor.isNull(_cursorIndexOfTlbNumberOfInProgress)) {
                _tmpNumberOfInProgress_1 = null;
              } else {
                _tmpNumberOfInProgress_1 = _cursor.getInt(_cursorIndexOfTlbNumberOfInProgress);
              }
              final List<TLBItem> _tmpItems_2;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfTlbItems)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfTlbItems);
              }
              // The TLB list is decoded from tlb_items just before the Tlb object is built.
              _tmpItems_2 = __converters.listTLBItemFromJson(_tmp_2);
              _tmpTlb = new Tlb(_tmpLastUpdatedDate_2,_tmpTotal_2,_tmpNumberOfOpen,_tmpNumberOfOnHIL,_tmpNumberOfCompleted,_tmpNumberOfInProgress_1,_tmpItems_2);
            }  else  {
              _tmpTlb = null;
            }
            // Nested parts may each be null independently; only the id and stamp come straight
            // from their own columns.
            _result = new TechnicalStatusData(_tmpId,_tmpApiCallUpdateDate,_tmpSignificantItems,_tmpClb,_tmpTlb);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the observable's callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, meaning no converter class has to be supplied to Room from outside;
   * Converters is created directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
