/*
 * Stores and reads aircraft general records in the AircraftGeneralData table through Room, and
 * wraps each operation in an RxJava type so nothing touches the database until subscription.
 * upsert writes a whole record with INSERT OR REPLACE. It turns the record's two lists into JSON
 * text through Converters and flattens its two Comment objects into four prefixed columns each,
 * and the read path undoes both steps. deleteOldAircraftGeneralData clears rows whose
 * apiCallUpdateDate differs from a given one, so a caller can write fresh records tagged with one
 * date and then drop the rest. getAircraftGeneralDataById returns an Observable that reruns its
 * query whenever the table changes.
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

import com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData;
import com.briviza.myad.datasource.external.entities.aircraftgeneral.Comment;
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember;
import com.briviza.myad.datasource.external.entities.aircraftgeneral.PlanningEventGeneral;
import com.briviza.myad.datasource.internal.Converters;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AircraftGeneralDao_Impl extends AircraftGeneralDao {
  // Database that every statement here runs against and whose transactions wrap each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each upsert; it holds the insert SQL and the
  // binding of an AircraftGeneralData to its 21 parameters.
  private final EntityInsertionAdapter<AircraftGeneralData> __insertionAdapterOfAircraftGeneralData;

  // One shared instance serves both directions: the list-to-JSON calls in bind and the
  // JSON-to-list calls in the read callable.
  private final Converters __converters = new Converters();

  // Compiled once and handed out through acquire and release, so repeated deletes reuse one
  // statement instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldAircraftGeneralData;

  public AircraftGeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAircraftGeneralData = new EntityInsertionAdapter<AircraftGeneralData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so this insert acts as an upsert. The order of the 21 column names here
        // fixes the parameter positions bind must use.
        return "INSERT OR REPLACE INTO `AircraftGeneralData` (`id`,`apiCallUpdateDate`,`deliveryTeam`,`deliveryCenter`,`owner`,`operator`,`planningEventHideMessage`,`planningEvents`,`icaoOperator`,`icaoOwner`,`fcmLeader`,`fcm`,`lastKnownPosition`,`generalComment_date`,`generalComment_commenter`,`generalComment_comment`,`generalComment_commentHtml`,`occStatus_date`,`occStatus_commenter`,`occStatus_comment`,`occStatus_commentHtml`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AircraftGeneralData value) {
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
        final String _tmp;
        // The delivery team list is stored as a single JSON text column; a null result from the
        // converter becomes NULL in column 3.
        _tmp = __converters.listDeliveryTeamToJson(value.getDeliveryTeam());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDeliveryCenter() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeliveryCenter());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwner());
        }
        if (value.getOperator() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOperator());
        }
        if (value.getPlanningEventHideMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlanningEventHideMessage());
        }
        final String _tmp_1;
        // Planning events go through the same kind of JSON conversion into column 8.
        _tmp_1 = __converters.listPlanningGeneralToJson(value.getPlanningEvents());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getIcaoOperator() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIcaoOperator());
        }
        if (value.getIcaoOwner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIcaoOwner());
        }
        if (value.getFcmLeader() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFcmLeader());
        }
        if (value.getFcm() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFcm());
        }
        if (value.getLastKnownPosition() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastKnownPosition());
        }
        // The general comment is flattened into the four generalComment_ columns, 14 to 17, in the
        // order date, commenter, comment, HTML.
        final Comment _tmpGeneralComment = value.getGeneralComment();
        if (_tmpGeneralComment != null) {
          if (_tmpGeneralComment.getDate() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpGeneralComment.getDate());
          }
          if (_tmpGeneralComment.getCommenter() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpGeneralComment.getCommenter());
          }
          if (_tmpGeneralComment.getComment() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpGeneralComment.getComment());
          }
          if (_tmpGeneralComment.getCommentHtml() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpGeneralComment.getCommentHtml());
          }
        } else {
          // A missing comment writes NULL into all four of its columns; the read path turns an
          // all-NULL group back into a null Comment.
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // occStatus uses the same four-column layout in positions 18 to 21.
        final Comment _tmpOccStatus = value.getOccStatus();
        if (_tmpOccStatus != null) {
          if (_tmpOccStatus.getDate() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpOccStatus.getDate());
          }
          if (_tmpOccStatus.getCommenter() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpOccStatus.getCommenter());
          }
          if (_tmpOccStatus.getComment() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpOccStatus.getComment());
          }
          if (_tmpOccStatus.getCommentHtml() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpOccStatus.getCommentHtml());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // The ? takes the date of the current data set; see deleteOldAircraftGeneralData for which
    // rows survive.
    this.__preparedStmtOfDeleteOldAircraftGeneralData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AircraftGeneralData WHERE apiCallUpdateDate != ?";
        return _query;
      }
    };
  }

  // The insert runs only when the returned Single is subscribed, on the subscriber's thread, and
  // the Single emits the row id reported by the insert. The transaction commits only if
  // setTransactionSuccessful is reached; if the insert throws, endTransaction in finally rolls it
  // back and the Single fails with that exception.
  @Override
  public Single<Long> upsert(final AircraftGeneralData entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAircraftGeneralData.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes every row whose apiCallUpdateDate is not equal to apiDate and emits the count removed.
  // For example, with rows tagged A, A and B, passing B removes the two A rows and emits 2. Under
  // SQL comparison rules a NULL on either side never satisfies !=, so a null apiDate deletes
  // nothing and rows with a NULL date are never removed.
  @Override
  public Single<Integer> deleteOldAircraftGeneralData(final String apiDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before binding and handed back in finally after the
        // transaction ends, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldAircraftGeneralData.acquire();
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
          __preparedStmtOfDeleteOldAircraftGeneralData.release(_stmt);
        }
      }
    });
  }

  // The id is bound once here, outside the callable, so every rerun of the query uses the same
  // value.
  @Override
  public Observable<AircraftGeneralData> getAircraftGeneralDataById(final String id) {
    final String _sql = "SELECT * FROM AircraftGeneralData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Room watches the AircraftGeneralData table and calls the callable again after each change to
    // it, so subscribers see updated data without asking again; the false argument runs the query
    // outside a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"AircraftGeneralData"}, new Callable<AircraftGeneralData>() {
      // The bound query is needed for every rerun, so it cannot be released after one call; it
      // goes back to Room's query pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public AircraftGeneralData call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal; the
        // cursor is closed in finally whatever happens.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * gives no fixed column order;
          // getColumnIndexOrThrow throws if a column is absent, which fails the call instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfApiCallUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "apiCallUpdateDate");
          final int _cursorIndexOfDeliveryTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTeam");
          final int _cursorIndexOfDeliveryCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryCenter");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
          final int _cursorIndexOfPlanningEventHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "planningEventHideMessage");
          final int _cursorIndexOfPlanningEvents = CursorUtil.getColumnIndexOrThrow(_cursor, "planningEvents");
          final int _cursorIndexOfIcaoOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOperator");
          final int _cursorIndexOfIcaoOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "icaoOwner");
          final int _cursorIndexOfFcmLeader = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmLeader");
          final int _cursorIndexOfFcm = CursorUtil.getColumnIndexOrThrow(_cursor, "fcm");
          final int _cursorIndexOfLastKnownPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastKnownPosition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "generalComment_date");
          final int _cursorIndexOfCommenter = CursorUtil.getColumnIndexOrThrow(_cursor, "generalComment_commenter");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "generalComment_comment");
          final int _cursorIndexOfCommentHtml = CursorUtil.getColumnIndexOrThrow(_cursor, "generalComment_commentHtml");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "occStatus_date");
          final int _cursorIndexOfCommenter_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "occStatus_commenter");
          final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "occStatus_comment");
          final int _cursorIndexOfCommentHtml_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "occStatus_commentHtml");
          final AircraftGeneralData _result;
          // Only the first row is read; if no row has this id, the callable returns null instead
          // of a record.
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryTeam)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeliveryTeam);
            }
            final List<DeliveryTeamMember> _tmpDeliveryTeam;
            // The raw JSON text, which is null for a NULL column, goes to the converter to rebuild
            // the delivery team list.
            _tmpDeliveryTeam = __converters.listDeliveryTeamFromJson(_tmp);
            final String _tmpDeliveryCenter;
            if (_cursor.isNull(_cursorIndexOfDeliveryCenter)) {
              _tmpDeliveryCenter = null;
            } else {
              _tmpDeliveryCenter = _cursor.getString(_cursorIndexOfDeliveryCenter);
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
            final String _tmpPlanningEventHideMessage;
            if (_cursor.isNull(_cursorIndexOfPlanningEventHideMessage)) {
              _tmpPlanningEventHideMessage = null;
            } else {
              _tmpPlanningEventHideMessage = _cursor.getString(_cursorIndexOfPlanningEventHideMessage);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlanningEvents)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlanningEvents);
            }
            final List<PlanningEventGeneral> _tmpPlanningEvents;
            _tmpPlanningEvents = __converters.listPlanningGeneralFromJson(_tmp_1);
            final String _tmpIcaoOperator;
            if (_cursor.isNull(_cursorIndexOfIcaoOperator)) {
              _tmpIcaoOperator = null;
            } else {
              _tmpIcaoOperator = _cursor.getString(_cursorIndexOfIcaoOperator);
            }
            final String _tmpIcaoOwner;
            if (_cursor.isNull(_cursorIndexOfIcaoOwner)) {
              _tmpIcaoOwner = null;
            } else {
              _tmpIcaoOwner = _cursor.getString(_cursorIndexOfIcaoOwner);
            }
            final String _tmpFcmLeader;
            if (_cursor.isNull(_cursorIndexOfFcmLeader)) {
              _tmpFcmLeader = null;
            } else {
              _tmpFcmLeader = _cursor.getString(_cursorIndexOfFcmLeader);
            }
            final String _tmpFcm;
            if (_cursor.isNull(_cursorIndexOfFcm)) {
              _tmpFcm = null;
            } else {
              _tmpFcm = _cursor.getString(_cursorIndexOfFcm);
            }
            final String _tmpLastKnownPosition;
            if (_cursor.isNull(_cursorIndexOfLastKnownPosition)) {
              _tmpLastKnownPosition = null;
            } else {
              _tmpLastKnownPosition = _cursor.getString(_cursorIndexOfLastKnownPosition);
            }
            final Comment _tmpGeneralComment;
            // A Comment is built only if at least one of its four columns is non-NULL. A stored
            // Comment whose four values were all null therefore reads back as a null field, not as
            // an empty Comment.
            if (!(_cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfCommenter) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfCommentHtml))) {
              final String _tmpDate;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmpDate = null;
              } else {
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
              }
              final String _tmpCommenter;
              if (_cursor.isNull(_cursorIndexOfCommenter)) {
                _tmpCommenter = null;
              } else {
                _tmpCommenter = _cursor.getString(_cursorIndexOfCommenter);
              }
              final String _tmpComment;
              if (_cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = _cursor.getString(_cursorIndexOfComment);
              }
              final String _tmpCommentHtml;
              if (_cursor.isNull(_cursorIndexOfCommentHtml)) {
                _tmpCommentHtml = null;
              } else {
                _tmpCommentHtml = _cursor.getString(_cursorIndexOfCommentHtml);
              }
              _tmpGeneralComment = new Comment(_tmpDate,_tmpCommenter,_tmpComment,_tmpCommentHtml);
            }  else  {
              _tmpGeneralComment = null;
            }
            final Comment _tmpOccStatus;
            // The occStatus group follows the same all-NULL rule.
            if (!(_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfCommenter_1) && _cursor.isNull(_cursorIndexOfComment_1) && _cursor.isNull(_cursorIndexOfCommentHtml_1))) {
              final String _tmpDate_1;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getString(_cursorIndexOfDate_1);
              }
              final String _tmpCommenter_1;
              if (_cursor.isNull(_cursorIndexOfCommenter_1)) {
                _tmpCommenter_1 = null;
              } else {
                _tmpCommenter_1 = _cursor.getString(_cursorIndexOfCommenter_1);
              }
              final String _tmpComment_1;
              if (_cursor.isNull(_cursorIndexOfComment_1)) {
                _tmpComment_1 = null;
              } else {
                _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
              }
              final String _tmpCommentHtml_1;
              if (_cursor.isNull(_cursorIndexOfCommentHtml_1)) {
                _tmpCommentHtml_1 = null;
              } else {
                _tmpCommentHtml_1 = _cursor.getString(_cursorIndexOfCommentHtml_1);
              }
              _tmpOccStatus = new Comment(_tmpDate_1,_tmpCommenter_1,_tmpComment_1,_tmpCommentHtml_1);
            }  else  {
              _tmpOccStatus = null;
            }
            // The fifteen values follow the same order as the columns, with each Comment standing
            // in for its four columns.
            _result = new AircraftGeneralData(_tmpId,_tmpApiCallUpdateDate,_tmpDeliveryTeam,_tmpDeliveryCenter,_tmpOwner,_tmpOperator,_tmpPlanningEventHideMessage,_tmpPlanningEvents,_tmpIcaoOperator,_tmpIcaoOwner,_tmpFcmLeader,_tmpFcm,_tmpLastKnownPosition,_tmpGeneralComment,_tmpOccStatus);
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

  // The list is empty because Converters is created by this class itself, so no converter instance
  // has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
