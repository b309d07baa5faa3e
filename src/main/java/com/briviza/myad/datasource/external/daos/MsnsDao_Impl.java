/*
 * Stores Msn, Program and DeliverySite rows in three tables of a Room database and reads Msn rows
 * back paired with their program and delivery site. Writes are batch upserts plus cleanups:
 * callers upsert rows stamped with an API call date, then the deleteOld methods drop rows carrying
 * any other stamp, table by table. getMsns and getMsnsOnce scan the Msn rows, gather the distinct
 * programId and deliverySiteId values, fetch the matching Program and DeliverySite rows with one
 * IN query per table, and pair them per row. That scan and both lookups run inside one transaction
 * per run.
 */
package com.briviza.myad.datasource.external.daos;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.briviza.myad.datasource.external.entities.msns.DeliverySite;
import com.briviza.myad.datasource.external.entities.msns.FullMsn;
import com.briviza.myad.datasource.external.entities.msns.Msn;
import com.briviza.myad.datasource.external.entities.msns.Program;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * MSNs with their program and delivery site. A FullMsn is one Msn row plus the Program and
 * DeliverySite rows its foreign keys name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MsnsDao_Impl extends MsnsDao {
  // Shared by every method; the Rx methods open their own transaction on it when subscribed, while
  // countMsns queries it directly on the calling thread.
  private final RoomDatabase __db;

  // Upsert adapters, one per table; each uses INSERT OR REPLACE, so a row that conflicts with an
  // existing one overwrites it instead of failing.
  private final EntityInsertionAdapter<Msn> __insertionAdapterOfMsn;

  private final EntityInsertionAdapter<Program> __insertionAdapterOfProgram;

  private final EntityInsertionAdapter<DeliverySite> __insertionAdapterOfDeliverySite;

  // Compiled delete statements, each handed out by acquire and given back by release; the three
  // date-based ones differ only in their table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOrphanMsns;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldMsnData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldProgramData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldDeliverySiteData;

  public MsnsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes all eleven Msn columns, including the programId and deliverySiteId keys that getMsns
    // later resolves.
    this.__insertionAdapterOfMsn = new EntityInsertionAdapter<Msn>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Msn` (`id`,`programId`,`apiCallUpdateDate`,`deliverySiteId`,`msn`,`serie`,`site`,`owner`,`operator`,`icaoOwner`,`icaoOperator`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Msn value) {
        // Bind positions 1 to 11 follow the column list in the INSERT text; changing one order
        // without the other writes values into the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProgramId());
        }
        if (value.getApiCallUpdateDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApiCallUpdateDate());
        }
        if (value.getDeliverySiteId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliverySiteId());
        }
        // msn is a primitive number, so it is bound as a long with no null branch, unlike the
        // string columns.
        stmt.bindLong(5, value.getMsn());
        if (value.getSerie() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerie());
        }
        if (value.getSite() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSite());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOwner());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOperator());
        }
        if (value.getIcaoOwner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcaoOwner());
        }
        if (value.getIcaoOperator() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIcaoOperator());
        }
      }
    };
    // Program and DeliverySite rows have the same three columns and are bound the same way,
    // positions 1 to 3.
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Program` (`id`,`apiCallUpdateDate`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfDeliverySite = new EntityInsertionAdapter<DeliverySite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DeliverySite` (`id`,`apiCallUpdateDate`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliverySite value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    // Takes no argument: it removes Msn rows where both continent and executionDate are NULL.
    this.__preparedStmtOfDeleteOrphanMsns = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from Msn Where continent is null and executionDate is null";
        return _query;
      }
    };
    // Statements for the date-based cleanups of Msn, Program and DeliverySite; each keeps only
    // rows stamped with the date it is given.
    this.__preparedStmtOfDeleteOldMsnData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row with a NULL apiCallUpdateDate never matches !=, so it survives every cleanup, and
        // a null apiDate deletes nothing.
        final String _query = "DELETE FROM Msn WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldProgramData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Program WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldDeliverySiteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DeliverySite WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> upsertMsns(final List<Msn> entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list is written in one transaction, so if any insert throws, the entire batch
        // is rolled back and the Single emits the error.
        __db.beginTransaction();
        try {
          // One SQLite rowid per input entity, in input order; an empty input list gives an empty
          // result.
          List<Long> _result = __insertionAdapterOfMsn.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Batch upsert of Program rows with the same transaction and rowid rules as upsertMsns.
  @Override
  public Single<List<Long>> upsertPrograms(final List<Program> entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfProgram.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Batch upsert of DeliverySite rows, again with the rules of upsertMsns.
  @Override
  public Single<List<Long>> upsertDeliverySites(final List<DeliverySite> entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDeliverySite.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteOrphanMsns() {
    // Built from a Callable<Void>, so the callable returns null and subscribers see only
    // completion or an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrphanMsns.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOrphanMsns.release(_stmt);
        }
      }
    });
  }

  // Returns the number of Msn rows removed: with rows stamped "A", "B", "B" and apiDate "B", one
  // row goes and 1 is returned.
  @Override
  public Single<Integer> deleteOldMsnData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldMsnData.acquire();
        int _argIndex = 1;
        if (apiDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apiDate);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the DELETE removed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldMsnData.release(_stmt);
        }
      }
    });
  }

  // Same steps as deleteOldMsnData against Program; an Msn whose programId no longer finds a row
  // reads back from getMsns with a null Program.
  @Override
  public Single<Integer> deleteOldProgramData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldProgramData.acquire();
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
          __preparedStmtOfDeleteOldProgramData.release(_stmt);
        }
      }
    });
  }

  // Same steps again against DeliverySite; an Msn left pointing at a removed site reads back with
  // a null DeliverySite.
  @Override
  public Single<Integer> deleteOldDeliverySiteData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldDeliverySiteData.acquire();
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
          __preparedStmtOfDeleteOldDeliverySiteData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<FullMsn>> getMsns() {
    // The pooled query is taken once per call of getMsns and reused on every re-run, so it is
    // released only when the callable is finalized.
    final String _sql = "SELECT * FROM Msn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // All three tables are listed because each FullMsn depends on all of them; a write to any one
    // makes the list re-emit.
    return RxRoom.createObservable(__db, true, new String[]{"Program","DeliverySite","Msn"}, new Callable<List<FullMsn>>() {
      @Override
      public List<FullMsn> call() throws Exception {
        // The Msn scan and the two relation queries share this transaction, so they read the same
        // state of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
            final int _cursorIndexOfDeliverySiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySiteId");
            final int _cursorIndexOfMsn = CursorUtil.getColumnIndexOrThrow(_cursor, "msn");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
            final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
            final int _cursorIndexOfIcaoOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOwner");
            final int _cursorIndexOfIcaoOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOperator");
            // the relations are read in one query each, keyed by the Msn's foreign keys
            final ArrayMap<String, Program> _collectionProgram = new ArrayMap<String, Program>();
            final ArrayMap<String, DeliverySite> _collectionDeliverySite = new ArrayMap<String, DeliverySite>();
            // First pass only gathers keys; ArrayMap keeps one entry per distinct id, each mapped
            // to null until filled. For example, programIds "P1", "P1", "P2" give two keys, so the
            // Program query binds two values.
            while (_cursor.moveToNext()) {
              _collectionProgram.put(_cursor.getString(_cursorIndexOfProgramId), null);
              _collectionDeliverySite.put(_cursor.getString(_cursorIndexOfDeliverySiteId), null);
            }
            // Rewinds to before the first row so the second loop starts at row 0; without it
            // moveToNext would fail at once and the list would come back empty.
            _cursor.moveToPosition(-1);
            // Each call replaces the null placeholders with the rows found; an id with no matching
            // row keeps null.
            __fetchRelationshipProgram(_collectionProgram);
            __fetchRelationshipDeliverySite(_collectionDeliverySite);
            // Sized to the row count, since exactly one FullMsn is added per Msn row.
            final List<FullMsn> _result = new ArrayList<FullMsn>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              final String _tmpApiCallUpdateDate;
              if (_cursor.isNull(_cursorIndexOfApiCallUpdateDate)) {
                _tmpApiCallUpdateDate = null;
              } else {
                _tmpApiCallUpdateDate = _cursor.getString(_cursorIndexOfApiCallUpdateDate);
              }
              final String _tmpDeliverySiteId;
              if (_cursor.isNull(_cursorIndexOfDeliverySiteId)) {
                _tmpDeliverySiteId = null;
              } else {
                _tmpDeliverySiteId = _cursor.getString(_cursorIndexOfDeliverySiteId);
              }
              final int _tmpMsn;
              // No null check, because the Msn field is an int.
              _tmpMsn = _cursor.getInt(_cursorIndexOfMsn);
              final String _tmpSerie;
              if (_cursor.isNull(_cursorIndexOfSerie)) {
                _tmpSerie = null;
              } else {
                _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
              }
              final String _tmpSite;
              if (_cursor.isNull(_cursorIndexOfSite)) {
                _tmpSite = null;
              } else {
                _tmpSite = _cursor.getString(_cursorIndexOfSite);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpIcaoOwner;
              if (_cursor.isNull(_cursorIndexOfIcaoOwner)) {
                _tmpIcaoOwner = null;
              } else {
                _tmpIcaoOwner = _cursor.getString(_cursorIndexOfIcaoOwner);
              }
              final String _tmpIcaoOperator;
              if (_cursor.isNull(_cursorIndexOfIcaoOperator)) {
                _tmpIcaoOperator = null;
              } else {
                _tmpIcaoOperator = _cursor.getString(_cursorIndexOfIcaoOperator);
              }
              final Msn _tmpMsn_1 = new Msn(_tmpId,_tmpProgramId,_tmpApiCallUpdateDate,_tmpDeliverySiteId,_tmpMsn,_tmpSerie,_tmpSite,_tmpOwner,_tmpOperator,_tmpIcaoOwner,_tmpIcaoOperator);
              // Lookup in the filled map: a programId with no Program row yields a null Program in
              // the FullMsn, and the delivery site lookup below behaves the same way.
              final Program _tmpProgram_1 = _collectionProgram.get(_tmpProgramId);
              final DeliverySite _tmpDeliverySite = _collectionDeliverySite.get(_tmpDeliverySiteId);
              _result.add(new FullMsn(_tmpMsn_1, _tmpProgram_1, _tmpDeliverySite));
            }
            // Commits only after the whole list is built; an exception while reading ends the
            // transaction without success and reaches the subscriber as an error.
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

  @Override
  public Single<List<FullMsn>> getMsnsOnce() {
    final String _sql = "SELECT * FROM Msn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable once per subscription and does not watch any table; the body
    // otherwise repeats getMsns step by step.
    return RxRoom.createSingle(new Callable<List<FullMsn>>() {
      @Override
      public List<FullMsn> call() throws Exception {
        // As in getMsns, one transaction covers the Msn scan and both relation lookups.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
            final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
            final int _cursorIndexOfDeliverySiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySiteId");
            final int _cursorIndexOfMsn = CursorUtil.getColumnIndexOrThrow(_cursor, "msn");
            final int _cursorIndexOfSerie = CursorUtil.getColumnIndexOrThrow(_cursor, "serie");
            final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "site");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
            final int _cursorIndexOfIcaoOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOwner");
            final int _cursorIndexOfIcaoOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOperator");
            // the relations are read in one query each, keyed by the Msn's foreign keys
            final ArrayMap<String, Program> _collectionProgram = new ArrayMap<String, Program>();
            final ArrayMap<String, DeliverySite> _collectionDeliverySite = new ArrayMap<String, DeliverySite>();
            // Same two-pass join as getMsns: collect distinct keys, rewind, fill both maps, then
            // build one FullMsn per row.
            while (_cursor.moveToNext()) {
              _collectionProgram.put(_cursor.getString(_cursorIndexOfProgramId), null);
              _collectionDeliverySite.put(_cursor.getString(_cursorIndexOfDeliverySiteId), null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipProgram(_collectionProgram);
            __fetchRelationshipDeliverySite(_collectionDeliverySite);
            final List<FullMsn> _result = new ArrayList<FullMsn>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpProgramId;
              if (_cursor.isNull(_cursorIndexOfProgramId)) {
                _tmpProgramId = null;
              } else {
                _tmpProgramId = _cursor.getString(_cursorIndexOfProgramId);
              }
              final String _tmpApiCallUpdateDate;
              if (_cursor.isNull(_cursorIndexOfApiCallUpdateDate)) {
                _tmpApiCallUpdateDate = null;
              } else {
                _tmpApiCallUpdateDate = _cursor.getString(_cursorIndexOfApiCallUpdateDate);
              }
              final String _tmpDeliverySiteId;
              if (_cursor.isNull(_cursorIndexOfDeliverySiteId)) {
                _tmpDeliverySiteId = null;
              } else {
                _tmpDeliverySiteId = _cursor.getString(_cursorIndexOfDeliverySiteId);
              }
              final int _tmpMsn;
              _tmpMsn = _cursor.getInt(_cursorIndexOfMsn);
              final String _tmpSerie;
              if (_cursor.isNull(_cursorIndexOfSerie)) {
                _tmpSerie = null;
              } else {
                _tmpSerie = _cursor.getString(_cursorIndexOfSerie);
              }
              final String _tmpSite;
              if (_cursor.isNull(_cursorIndexOfSite)) {
                _tmpSite = null;
              } else {
                _tmpSite = _cursor.getString(_cursorIndexOfSite);
              }
              final String _tmpOwner;
              if (_cursor.isNull(_cursorIndexOfOwner)) {
                _tmpOwner = null;
              } else {
                _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
              }
              final String _tmpOperator;
              if (_cursor.isNull(_cursorIndexOfOperator)) {
                _tmpOperator = null;
              } else {
                _tmpOperator = _cursor.getString(_cursorIndexOfOperator);
              }
              final String _tmpIcaoOwner;
              if (_cursor.isNull(_cursorIndexOfIcaoOwner)) {
                _tmpIcaoOwner = null;
              } else {
                _tmpIcaoOwner = _cursor.getString(_cursorIndexOfIcaoOwner);
              }
              final String _tmpIcaoOperator;
              if (_cursor.isNull(_cursorIndexOfIcaoOperator)) {
                _tmpIcaoOperator = null;
              } else {
                _tmpIcaoOperator = _cursor.getString(_cursorIndexOfIcaoOperator);
              }
              final Msn _tmpMsn_1 = new Msn(_tmpId,_tmpProgramId,_tmpApiCallUpdateDate,_tmpDeliverySiteId,_tmpMsn,_tmpSerie,_tmpSite,_tmpOwner,_tmpOperator,_tmpIcaoOwner,_tmpIcaoOperator);
              final Program _tmpProgram_1 = _collectionProgram.get(_tmpProgramId);
              final DeliverySite _tmpDeliverySite = _collectionDeliverySite.get(_tmpDeliverySiteId);
              _result.add(new FullMsn(_tmpMsn_1, _tmpProgram_1, _tmpDeliverySite));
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

  // Runs synchronously on the calling thread and returns the number of Msn rows.
  @Override
  public int countMsns() {
    final String _sql = "SELECT COUNT(*) FROM Msn";
    // No Rx wrapper and no table tracking: the pooled query is used once and released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called while a suspending transaction is in progress, where this blocking query
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, where it reads 0, so the fallback applies
      // only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, whether the read succeeded or
      // threw.
      _statement.release();
    }
  }

  @Override
  public Observable<List<Program>> getPrograms() {
    final String _sql = "SELECT * FROM Program";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-emits the full Program list whenever the Program table is written; unlike getMsns it does
    // not watch Msn.
    return RxRoom.createObservable(__db, true, new String[]{"Program"}, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // Even this single-table read runs in a transaction, so an error before
        // setTransactionSuccessful ends it without committing.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // One Program per row in cursor order; an empty table gives an empty list, not null.
            final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Program _item;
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
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item = new Program(_tmpId,_tmpApiCallUpdateDate,_tmpName);
              _result.add(_item);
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

  @Override
  public Observable<List<DeliverySite>> getDeliverySites() {
    final String _sql = "SELECT * FROM DeliverySite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same shape as getPrograms, reading the DeliverySite table and re-emitting when that table is
    // written.
    return RxRoom.createObservable(__db, true, new String[]{"DeliverySite"}, new Callable<List<DeliverySite>>() {
      @Override
      public List<DeliverySite> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final List<DeliverySite> _result = new ArrayList<DeliverySite>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DeliverySite _item;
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
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item = new DeliverySite(_tmpId,_tmpApiCallUpdateDate,_tmpName);
              _result.add(_item);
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

  // Fills _map in place: on entry each key is a wanted Program id mapped to null, and on return
  // each key whose row exists maps to that Program. For example, keys "P1" and "P2" build WHERE
  // `id` IN (?,?); if only P1 exists, P2 stays mapped to null.
  private void __fetchRelationshipProgram(final ArrayMap<String, Program> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set occurs only when there are no Msn rows; the query is then skipped, since an
    // empty IN list is not run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`apiCallUpdateDate`,`name` FROM `Program` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one "?" per key, comma-separated, so the placeholder count matches the binds below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the key count and released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Values are bound in key-set order from position 1; a null key binds NULL, which id IN (...)
    // never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own; it runs inside the transaction of getMsns or getMsnsOnce.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // Only ids the map asked for are kept, and the row's id becomes the key the Program is
        // stored under.
        if (_map.containsKey(_tmpKey)) {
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
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          // put overwrites the null placeholder for this key.
          _map.put(_tmpKey, new Program(_tmpId,_tmpApiCallUpdateDate,_tmpName));
        }
      }
    } finally {
      // Closes the cursor and returns the pooled query even if reading a row throws.
      _cursor.close();
      _stmt.release();
    }
  }

  // Same procedure as __fetchRelationshipProgram against DeliverySite, keyed by deliverySiteId;
  // ids with no DeliverySite row stay mapped to null.
  private void __fetchRelationshipDeliverySite(final ArrayMap<String, DeliverySite> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`apiCallUpdateDate`,`name` FROM `DeliverySite` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      while(_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (_map.containsKey(_tmpKey)) {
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
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _map.put(_tmpKey, new DeliverySite(_tmpId,_tmpApiCallUpdateDate,_tmpName));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // No type converters are needed, since every column is a string or the int msn.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
