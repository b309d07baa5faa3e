/*
 * Creates, checks and opens the SQLite schema of the aircraft data and supplies the DAO objects
 * that read and write it. createOpenHelper wraps a RoomOpenHelper. Its delegate creates or drops
 * all seven tables, turns on foreign keys and starts invalidation tracking on open, and compares
 * each table with the file's actual shape. createInvalidationTracker lists the same seven tables,
 * so observers of DAO queries hear of writes to them. clearAllTables empties every table in one
 * transaction, and each DAO getter builds its implementation once, on first use, under a lock on
 * this database.
 */
package com.briviza.myad.datasource.external;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.briviza.myad.datasource.external.daos.AircraftGeneralDao;
import com.briviza.myad.datasource.external.daos.AircraftGeneralDao_Impl;
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao;
import com.briviza.myad.datasource.external.daos.AircraftPlanningDao_Impl;
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao;
import com.briviza.myad.datasource.external.daos.AircraftTechnicalStatusDao_Impl;
import com.briviza.myad.datasource.external.daos.AircraftViewDao;
import com.briviza.myad.datasource.external.daos.AircraftViewDao_Impl;
import com.briviza.myad.datasource.external.daos.MsnsDao;
import com.briviza.myad.datasource.external.daos.MsnsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room builds by name: it creates the seven tables of the entities (embedded objects
 * as prefixed columns, lists as JSON text), checks their shape on open and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the unlocked first read in its getter sees a fully built
  // instance that another thread published.
  private volatile AircraftGeneralDao _aircraftGeneralDao;

  private volatile AircraftViewDao _aircraftViewDao;

  private volatile AircraftPlanningDao _aircraftPlanningDao;

  private volatile AircraftTechnicalStatusDao _aircraftTechnicalStatusDao;

  private volatile MsnsDao _msnsDao;

  // Room calls this while it initializes the database. The returned helper opens nothing yet; on
  // first access RoomOpenHelper runs createAllTables for a new file or migrations for an older
  // version, then onValidateSchema and onOpen.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version; when the file holds another version, RoomOpenHelper looks for
    // migrations in the configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file is new; IF NOT EXISTS makes each statement do nothing for a table
      // that already exists.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key column; apiCallUpdateDate, deliveryTeam and planningEvents are NOT
        // NULL, so inserting a row with any of them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AircraftGeneralData` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `deliveryTeam` TEXT NOT NULL, `deliveryCenter` TEXT, `owner` TEXT, `operator` TEXT, `planningEventHideMessage` TEXT, `planningEvents` TEXT NOT NULL, `icaoOperator` TEXT, `icaoOwner` TEXT, `fcmLeader` TEXT, `fcm` TEXT, `lastKnownPosition` TEXT, `generalComment_date` TEXT, `generalComment_commenter` TEXT, `generalComment_comment` TEXT, `generalComment_commentHtml` TEXT, `occStatus_date` TEXT, `occStatus_commenter` TEXT, `occStatus_comment` TEXT, `occStatus_commentHtml` TEXT, PRIMARY KEY(`id`))");
        // msn is TEXT here but INTEGER in the Msn table, so the two sort differently: as text
        // "100" comes before "99".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AircraftViewData` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `msn` TEXT, `serie` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlanningData` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `planningEventHideMessage` TEXT, `planningEventTruncateMessage` TEXT, `planningEvents` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every count column is nullable INTEGER, so a missing count is stored as NULL, not 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TechnicalStatusData` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `items` TEXT, `lastUpdatedDate` TEXT, `numberOfRiskHigh` INTEGER, `numberOfRiskMedium` INTEGER, `numberOfRiskLow` INTEGER, `numberOfNoRisk` INTEGER, `total` INTEGER, `clb_lastUpdatedDate` TEXT, `clb_total` INTEGER, `clb_numberOfFCMActionAwaited` INTEGER, `clb_numberOfCustomerAwaited` INTEGER, `clb_numberOfAQCMActionAwaited` INTEGER, `clb_numberOfDTMActionAwaited` INTEGER, `clb_numberOfRFRAwaited` INTEGER, `clb_numberOfCreatedNotSent` INTEGER, `clb_numberOfOthersAwaited` INTEGER, `clb_numberOfInProgress` INTEGER, `clb_items` TEXT, `tlb_lastUpdatedDate` TEXT, `tlb_total` INTEGER, `tlb_numberOfOpen` INTEGER, `tlb_numberOfOnHIL` INTEGER, `tlb_numberOfCompleted` INTEGER, `tlb_numberOfInProgress` INTEGER, `tlb_items` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliverySite` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // onValidateSchema expects an index with exactly this name, so changing it in only one of
        // the two places makes every open fail validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DeliverySite_id` ON `DeliverySite` (`id`)");
        // Msn is created before Program even though it references Program; SQLite checks foreign
        // key targets only when rows are written, not at CREATE TABLE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Msn` (`id` TEXT NOT NULL, `programId` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `deliverySiteId` TEXT NOT NULL, `msn` INTEGER NOT NULL, `serie` TEXT NOT NULL, `site` TEXT NOT NULL, `owner` TEXT, `operator` TEXT, `icaoOwner` TEXT, `icaoOperator` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`programId`) REFERENCES `Program`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`deliverySiteId`) REFERENCES `DeliverySite`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)");
        // The composite index serves lookups by serie, or by serie and msn together; a lookup by
        // msn alone cannot use it as a prefix.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Msn_serie_msn` ON `Msn` (`serie`, `msn`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Program` (`id` TEXT NOT NULL, `apiCallUpdateDate` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Program_id` ON `Program` (`id`)");
        // RoomOpenHelper compares the hash kept in room_master_table with the one it was given
        // below, so both must change together with any change to a table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c07e8d6ca914ee6552d27e7d7a75285')");
      }

      // Room calls this when it rebuilds the file instead of migrating; every row is lost, and
      // registered callbacks hear of it only after all drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AircraftGeneralData`");
        _db.execSQL("DROP TABLE IF EXISTS `AircraftViewData`");
        _db.execSQL("DROP TABLE IF EXISTS `PlanningData`");
        _db.execSQL("DROP TABLE IF EXISTS `TechnicalStatusData`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliverySite`");
        _db.execSQL("DROP TABLE IF EXISTS `Msn`");
        _db.execSQL("DROP TABLE IF EXISTS `Program`");
        // mCallbacks is null when no callback was added to the builder, hence the guard here and
        // in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once on a new file, after createAllTables and before onOpen.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so the database object is already in place when the invalidation tracker
        // is set up on it.
        mDatabase = _db;
        // Msn's foreign keys are enforced
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the change tracking that tells observers which of the seven tables a write
        // touched; it is redone on each open.
        internalInitInvalidationTracker(_db);
        // Callback onOpen hooks run last, once foreign keys and tracking are active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops full-text search sync triggers before migrating; this schema declares no such
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is restored after migrating, since the schema has no full-text tables whose
      // triggers would need to be rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The first table that differs ends the check with a failed result that carries the expected
      // and the found description; the tables after it are not compared.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 21 is the column count, used as the map's initial capacity; the map's key order plays no
        // part in the comparison.
        final HashMap<String, TableInfo.Column> _columnsAircraftGeneralData = new HashMap<String, TableInfo.Column>(21);
        // Column arguments: name, declared type, the NOT NULL flag, position in the primary key (1
        // for the only key column, 0 for the rest), default value and the origin of the
        // definition.
        _columnsAircraftGeneralData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("deliveryTeam", new TableInfo.Column("deliveryTeam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here matches the nullable deliveryCenter column in createAllTables; a mismatch in
        // either direction fails validation.
        _columnsAircraftGeneralData.put("deliveryCenter", new TableInfo.Column("deliveryCenter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("planningEventHideMessage", new TableInfo.Column("planningEventHideMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("planningEvents", new TableInfo.Column("planningEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("icaoOperator", new TableInfo.Column("icaoOperator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("icaoOwner", new TableInfo.Column("icaoOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("fcmLeader", new TableInfo.Column("fcmLeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("fcm", new TableInfo.Column("fcm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("lastKnownPosition", new TableInfo.Column("lastKnownPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("generalComment_date", new TableInfo.Column("generalComment_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("generalComment_commenter", new TableInfo.Column("generalComment_commenter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("generalComment_comment", new TableInfo.Column("generalComment_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("generalComment_commentHtml", new TableInfo.Column("generalComment_commentHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("occStatus_date", new TableInfo.Column("occStatus_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("occStatus_commenter", new TableInfo.Column("occStatus_commenter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("occStatus_comment", new TableInfo.Column("occStatus_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftGeneralData.put("occStatus_commentHtml", new TableInfo.Column("occStatus_commentHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key set is empty, so a foreign key that exists only in the SQL
        // would make this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAircraftGeneralData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAircraftGeneralData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAircraftGeneralData = new TableInfo("AircraftGeneralData", _columnsAircraftGeneralData, _foreignKeysAircraftGeneralData, _indicesAircraftGeneralData);
        final TableInfo _existingAircraftGeneralData = TableInfo.read(_db, "AircraftGeneralData");
        // TableInfo.equals compares the table name, the column map, the foreign keys and the
        // indices.
        if (! _infoAircraftGeneralData.equals(_existingAircraftGeneralData)) {
          // The message names the entity class and prints both descriptions, so a failed open
          // shows which column or index differs.
          return new RoomOpenHelper.ValidationResult(false, "AircraftGeneralData(com.briviza.myad.datasource.external.entities.aircraftgeneral.AircraftGeneralData).\n"
                  + " Expected:\n" + _infoAircraftGeneralData + "\n"
                  + " Found:\n" + _existingAircraftGeneralData);
        }
        // Four columns, and msn and serie are nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAircraftViewData = new HashMap<String, TableInfo.Column>(4);
        _columnsAircraftViewData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftViewData.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftViewData.put("msn", new TableInfo.Column("msn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAircraftViewData.put("serie", new TableInfo.Column("serie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAircraftViewData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAircraftViewData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAircraftViewData = new TableInfo("AircraftViewData", _columnsAircraftViewData, _foreignKeysAircraftViewData, _indicesAircraftViewData);
        final TableInfo _existingAircraftViewData = TableInfo.read(_db, "AircraftViewData");
        if (! _infoAircraftViewData.equals(_existingAircraftViewData)) {
          return new RoomOpenHelper.ValidationResult(false, "AircraftViewData(com.briviza.myad.datasource.external.entities.aircraftview.AircraftViewData).\n"
                  + " Expected:\n" + _infoAircraftViewData + "\n"
                  + " Found:\n" + _existingAircraftViewData);
        }
        // planningEventTruncateMessage exists only in this table; AircraftGeneralData keeps the
        // hide message and the events but not this column.
        final HashMap<String, TableInfo.Column> _columnsPlanningData = new HashMap<String, TableInfo.Column>(5);
        _columnsPlanningData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningData.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningData.put("planningEventHideMessage", new TableInfo.Column("planningEventHideMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningData.put("planningEventTruncateMessage", new TableInfo.Column("planningEventTruncateMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanningData.put("planningEvents", new TableInfo.Column("planningEvents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanningData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanningData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanningData = new TableInfo("PlanningData", _columnsPlanningData, _foreignKeysPlanningData, _indicesPlanningData);
        final TableInfo _existingPlanningData = TableInfo.read(_db, "PlanningData");
        if (! _infoPlanningData.equals(_existingPlanningData)) {
          return new RoomOpenHelper.ValidationResult(false, "PlanningData(com.briviza.myad.datasource.external.entities.aircraftplanning.PlanningData).\n"
                  + " Expected:\n" + _infoPlanningData + "\n"
                  + " Found:\n" + _existingPlanningData);
        }
        // 27 entries, the same count as the columns in the CREATE statement; the capacity only
        // sizes the map.
        final HashMap<String, TableInfo.Column> _columnsTechnicalStatusData = new HashMap<String, TableInfo.Column>(27);
        _columnsTechnicalStatusData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("items", new TableInfo.Column("items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("numberOfRiskHigh", new TableInfo.Column("numberOfRiskHigh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("numberOfRiskMedium", new TableInfo.Column("numberOfRiskMedium", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("numberOfRiskLow", new TableInfo.Column("numberOfRiskLow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("numberOfNoRisk", new TableInfo.Column("numberOfNoRisk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_lastUpdatedDate", new TableInfo.Column("clb_lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_total", new TableInfo.Column("clb_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfFCMActionAwaited", new TableInfo.Column("clb_numberOfFCMActionAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfCustomerAwaited", new TableInfo.Column("clb_numberOfCustomerAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfAQCMActionAwaited", new TableInfo.Column("clb_numberOfAQCMActionAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfDTMActionAwaited", new TableInfo.Column("clb_numberOfDTMActionAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfRFRAwaited", new TableInfo.Column("clb_numberOfRFRAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfCreatedNotSent", new TableInfo.Column("clb_numberOfCreatedNotSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfOthersAwaited", new TableInfo.Column("clb_numberOfOthersAwaited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_numberOfInProgress", new TableInfo.Column("clb_numberOfInProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("clb_items", new TableInfo.Column("clb_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_lastUpdatedDate", new TableInfo.Column("tlb_lastUpdatedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_total", new TableInfo.Column("tlb_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_numberOfOpen", new TableInfo.Column("tlb_numberOfOpen", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_numberOfOnHIL", new TableInfo.Column("tlb_numberOfOnHIL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_numberOfCompleted", new TableInfo.Column("tlb_numberOfCompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_numberOfInProgress", new TableInfo.Column("tlb_numberOfInProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTechnicalStatusData.put("tlb_items", new TableInfo.Column("tlb_items", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTechnicalStatusData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTechnicalStatusData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTechnicalStatusData = new TableInfo("TechnicalStatusData", _columnsTechnicalStatusData, _foreignKeysTechnicalStatusData, _indicesTechnicalStatusData);
        final TableInfo _existingTechnicalStatusData = TableInfo.read(_db, "TechnicalStatusData");
        if (! _infoTechnicalStatusData.equals(_existingTechnicalStatusData)) {
          return new RoomOpenHelper.ValidationResult(false, "TechnicalStatusData(com.briviza.myad.datasource.external.entities.aircrafttechnicalstatus.TechnicalStatusData).\n"
                  + " Expected:\n" + _infoTechnicalStatusData + "\n"
                  + " Found:\n" + _existingTechnicalStatusData);
        }
        final HashMap<String, TableInfo.Column> _columnsDeliverySite = new HashMap<String, TableInfo.Column>(3);
        _columnsDeliverySite.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySite.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliverySite.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliverySite = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, so the index on id must exist under exactly this name, be non-unique
        // and cover only id.
        final HashSet<TableInfo.Index> _indicesDeliverySite = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique; the primary key already keeps id unique.
        _indicesDeliverySite.add(new TableInfo.Index("index_DeliverySite_id", false, Arrays.asList("id")));
        final TableInfo _infoDeliverySite = new TableInfo("DeliverySite", _columnsDeliverySite, _foreignKeysDeliverySite, _indicesDeliverySite);
        final TableInfo _existingDeliverySite = TableInfo.read(_db, "DeliverySite");
        if (! _infoDeliverySite.equals(_existingDeliverySite)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliverySite(com.briviza.myad.datasource.external.entities.msns.DeliverySite).\n"
                  + " Expected:\n" + _infoDeliverySite + "\n"
                  + " Found:\n" + _existingDeliverySite);
        }
        // Eleven columns and two foreign keys; every other table expects none.
        final HashMap<String, TableInfo.Column> _columnsMsn = new HashMap<String, TableInfo.Column>(11);
        _columnsMsn.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // programId and deliverySiteId are NOT NULL, so every Msn row must name a Program and a
        // DeliverySite, which must exist while foreign keys are on.
        _columnsMsn.put("programId", new TableInfo.Column("programId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("deliverySiteId", new TableInfo.Column("deliverySiteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("msn", new TableInfo.Column("msn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("serie", new TableInfo.Column("serie", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("site", new TableInfo.Column("site", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("owner", new TableInfo.Column("owner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("operator", new TableInfo.Column("operator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("icaoOwner", new TableInfo.Column("icaoOwner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsn.put("icaoOperator", new TableInfo.Column("icaoOperator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsn = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments: the referenced table, the on-delete action, the on-update action,
        // the local columns and the referenced columns; NO ACTION refuses to delete a Program that
        // Msn rows still reference.
        _foreignKeysMsn.add(new TableInfo.ForeignKey("Program", "NO ACTION", "NO ACTION", Arrays.asList("programId"), Arrays.asList("id")));
        _foreignKeysMsn.add(new TableInfo.ForeignKey("DeliverySite", "NO ACTION", "NO ACTION", Arrays.asList("deliverySiteId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMsn = new HashSet<TableInfo.Index>(1);
        // Column order counts: the index only compares equal with serie first and msn second.
        _indicesMsn.add(new TableInfo.Index("index_Msn_serie_msn", false, Arrays.asList("serie", "msn")));
        final TableInfo _infoMsn = new TableInfo("Msn", _columnsMsn, _foreignKeysMsn, _indicesMsn);
        final TableInfo _existingMsn = TableInfo.read(_db, "Msn");
        if (! _infoMsn.equals(_existingMsn)) {
          return new RoomOpenHelper.ValidationResult(false, "Msn(com.briviza.myad.datasource.external.entities.msns.Msn).\n"
                  + " Expected:\n" + _infoMsn + "\n"
                  + " Found:\n" + _existingMsn);
        }
        // Program has the same shape as DeliverySite: three NOT NULL columns and one named,
        // non-unique index on id.
        final HashMap<String, TableInfo.Column> _columnsProgram = new HashMap<String, TableInfo.Column>(3);
        _columnsProgram.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("apiCallUpdateDate", new TableInfo.Column("apiCallUpdateDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProgram.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgram = new HashSet<TableInfo.Index>(1);
        _indicesProgram.add(new TableInfo.Index("index_Program_id", false, Arrays.asList("id")));
        final TableInfo _infoProgram = new TableInfo("Program", _columnsProgram, _foreignKeysProgram, _indicesProgram);
        final TableInfo _existingProgram = TableInfo.read(_db, "Program");
        if (! _infoProgram.equals(_existingProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "Program(com.briviza.myad.datasource.external.entities.msns.Program).\n"
                  + " Expected:\n" + _infoProgram + "\n"
                  + " Found:\n" + _existingProgram);
        }
        // Reached only when all seven tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6c07e8d6ca914ee6552d27e7d7a75285", "6c07e8d6ca914ee6552d27e7d7a75285");
    // The hash passed just above goes in twice, as identity hash and legacy hash, and both must
    // match the value written to room_master_table; the callback makes the helper run the create,
    // migrate, validate and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder chooses the SQLite implementation; the helper opens the file
    // only on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no database views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to tables named here notify observers, so a new table must be added both here
    // and in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AircraftGeneralData","AircraftViewData","PlanningData","TechnicalStatusData","DeliverySite","Msn","Program");
  }

  // Deletes every row of the seven tables in one transaction, then checkpoints and compacts the
  // file; the tables and indices stay.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferring foreign key checks needs API 21 or later; on older versions the checks are turned
    // off for the whole operation instead, since Msn rows reference Program and DeliverySite.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Set before the transaction begins, because SQLite ignores a change to foreign_keys
        // inside a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Inside the transaction, so the checks wait until commit; by then Msn is empty too, so no
        // reference is left dangling even though DeliverySite is deleted before Msn.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `AircraftGeneralData`");
      _db.execSQL("DELETE FROM `AircraftViewData`");
      _db.execSQL("DELETE FROM `PlanningData`");
      _db.execSQL("DELETE FROM `TechnicalStatusData`");
      _db.execSQL("DELETE FROM `DeliverySite`");
      _db.execSQL("DELETE FROM `Msn`");
      _db.execSQL("DELETE FROM `Program`");
      // Without this mark endTransaction rolls back, so a failing DELETE leaves every table as it
      // was.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is ended and foreign keys are switched back on even when a
      // DELETE throws.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves the deletions into the main database file before VACUUM
      // rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // them against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AircraftGeneralDao.class, AircraftGeneralDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AircraftViewDao.class, AircraftViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AircraftPlanningDao.class, AircraftPlanningDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AircraftTechnicalStatusDao.class, AircraftTechnicalStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MsnsDao.class, MsnsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AircraftGeneralDao aircraftGeneralDao() {
    // Double-checked creation: later calls read the volatile field without locking; only the first
    // callers take the lock, and the second null check stops two threads from each building a DAO.
    if (_aircraftGeneralDao != null) {
      return _aircraftGeneralDao;
    } else {
      synchronized(this) {
        if(_aircraftGeneralDao == null) {
          _aircraftGeneralDao = new AircraftGeneralDao_Impl(this);
        }
        return _aircraftGeneralDao;
      }
    }
  }

  @Override
  public AircraftViewDao aircraftViewDao() {
    // Same lazy, locked creation as aircraftGeneralDao; once built, the instance is reused for the
    // life of this database.
    if (_aircraftViewDao != null) {
      return _aircraftViewDao;
    } else {
      synchronized(this) {
        if(_aircraftViewDao == null) {
          _aircraftViewDao = new AircraftViewDao_Impl(this);
        }
        return _aircraftViewDao;
      }
    }
  }

  @Override
  public AircraftPlanningDao aircraftPlanningDao() {
    // Same pattern: one AircraftPlanningDao_Impl per database, created on first request.
    if (_aircraftPlanningDao != null) {
      return _aircraftPlanningDao;
    } else {
      synchronized(this) {
        if(_aircraftPlanningDao == null) {
          _aircraftPlanningDao = new AircraftPlanningDao_Impl(this);
        }
        return _aircraftPlanningDao;
      }
    }
  }

  @Override
  public AircraftTechnicalStatusDao aircraftTechnicalStatusDao() {
    // Same pattern, with the lock on this database shared by all five getters.
    if (_aircraftTechnicalStatusDao != null) {
      return _aircraftTechnicalStatusDao;
    } else {
      synchronized(this) {
        if(_aircraftTechnicalStatusDao == null) {
          _aircraftTechnicalStatusDao = new AircraftTechnicalStatusDao_Impl(this);
        }
        return _aircraftTechnicalStatusDao;
      }
    }
  }

  @Override
  public MsnsDao msnsDao() {
    // Same pattern; because the lock is shared, first calls to different getters briefly wait on
    // each other.
    if (_msnsDao != null) {
      return _msnsDao;
    } else {
      synchronized(this) {
        if(_msnsDao == null) {
          _msnsDao = new MsnsDao_Impl(this);
        }
        return _msnsDao;
      }
    }
  }
}
