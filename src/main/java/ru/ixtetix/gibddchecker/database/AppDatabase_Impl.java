/*
 * Defines the Room database implementation for thirteen entity tables, covering the table schema,
 * its checks, change tracking, bulk clearing and access to the one DAO. createOpenHelper wires a
 * RoomOpenHelper delegate into the SQLite open helper. The delegate creates or drops the tables,
 * checks on each open that the on-disk schema matches the entity definitions, and starts the
 * invalidation tracker. createInvalidationTracker watches the same thirteen table names that the
 * delegate creates, drops and clears, so a table added to one list must be added to all of them.
 * getDao hands out one lazily built AppDaoImpl that is shared by all callers.
 */
package ru.ixtetix.gibddchecker.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.db.dao.AppDao;
import app.data.db.dao.AppDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends AppDatabase, so Room's builder returns this class, and its overrides supply everything
 * Room needs at runtime: the open helper, the invalidation tracker, table clearing, type converter
 * requirements and the DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Holds the single DAO instance, which stays null until the first getDao call. It is volatile so
   * that a thread reading it outside the lock in getDao sees a fully constructed AppDaoImpl once
   * another thread has assigned it.
   */
  public volatile AppDao dao;

  /**
   * Room calls this once while it builds the database, passing the builder's configuration. The
   * helper returned here opens the SQLite file later, and on that first open the callbacks below
   * run.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 is the schema version. When the stored version differs, RoomOpenHelper runs the
    // migrations from the configuration, and if there are none it may fall back to dropAllTables
    // followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so running createAllTables against a file that
        // already has some of these tables does not fail. An existing table whose shape differs is
        // left unchanged and is only caught later by onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryPenalty` (`gosNumber` TEXT NOT NULL, `stsNumber` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`gosNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryGosNumber` (`gosNumber` TEXT NOT NULL, `sts` TEXT NOT NULL, `vinNumber` TEXT, `from` INTEGER, `date` INTEGER, `showButton` INTEGER NOT NULL, PRIMARY KEY(`gosNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryVin` (`vin` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryPhone` (`phone` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`phone`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryMileage` (`vin` TEXT NOT NULL, `dateSearch` INTEGER NOT NULL, `mileage` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // The only composite primary key is here, so one history row exists per region, last name
        // and first name combination. Two searches that differ only in patronymic or dob overwrite
        // the same row when the DAO inserts with replace.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBHistoryFssp` (`regionId` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `patronymic` TEXT, `dob` TEXT, PRIMARY KEY(`regionId`, `lastName`, `firstName`))");
        // In Wanted, id is the autoincrement key, so many rows can share one vinKey. This differs
        // from Vehicle and VehiclePassport below, where vinKey itself is the primary key and each
        // VIN key has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Wanted` (`vinKey` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record` INTEGER, `region` TEXT, `body` TEXT, `model` TEXT, `date` TEXT, `vin` TEXT NOT NULL, `issueYear` TEXT, `type` TEXT, `gic` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`vinKey` TEXT NOT NULL, `engineVolume` TEXT, `color` TEXT, `bodyNumber` TEXT, `year` TEXT, `engineNumber` TEXT, `vin` TEXT, `model` TEXT, `category` TEXT, `type` INTEGER, `powerHp` TEXT, `chassisNumber` TEXT, `powerKwt` TEXT, PRIMARY KEY(`vinKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VehiclePassport` (`vinKey` TEXT NOT NULL, `number` TEXT, `issue` TEXT, PRIMARY KEY(`vinKey`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Accident` (`vinKey` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accidentDateTime` TEXT, `vehicleModel` TEXT, `vehicleDamageState` TEXT, `regionName` TEXT, `accidentNumber` TEXT, `accidentType` TEXT, `vehicleMark` TEXT, `damageDescription` TEXT, `damagePoints` TEXT, `vehicleYear` TEXT, `vehicleSort` TEXT, `vehicleAmount` TEXT, `ownerOkopf` TEXT, `accidentPlace` TEXT)");
        // OwnershipPeriod lists id before vinKey, while Wanted, Accident and Restriction list
        // vinKey first. Column order matters only to this CREATE statement, because the validation
        // below compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OwnershipPeriod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vinKey` TEXT NOT NULL, `lastOperation` TEXT, `simplePersonType` TEXT, `from` TEXT, `to` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Restriction` (`vinKey` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `region` TEXT, `restrictionBasis` TEXT, `gid` TEXT, `issueYear` TEXT, `vin` TEXT, `codDL` INTEGER, `restrictionDate` TEXT, `registrationBanType` TEXT, `model` TEXT, `body` TEXT, `codeTo` INTEGER, `dateAdd` TEXT, `phone` TEXT, `regId` TEXT, `issuedRegistrationBanType` TEXT, `divId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBOsagoCache` (`vin` TEXT NOT NULL, `date` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // room_master_table stores the schema identity hash. Room reads it back on later opens to
        // detect a database whose schema was changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row in the table, so recreating
        // the tables overwrites the stored hash rather than adding a second one. The string must
        // stay equal to the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0915fb8cf5de23236cfce65510023cfc')");
      }

      // Drops the same thirteen tables that createAllTables creates, but leaves room_master_table
      // in place. That row is rewritten by the INSERT OR REPLACE when the tables are created
      // again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a destructive reset run on a partial database without throwing. The drop
        // order has no effect because none of these tables declares foreign keys.
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryPenalty`");
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryGosNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryVin`");
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryPhone`");
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryMileage`");
        _db.execSQL("DROP TABLE IF EXISTS `DBHistoryFssp`");
        _db.execSQL("DROP TABLE IF EXISTS `Wanted`");
        _db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        _db.execSQL("DROP TABLE IF EXISTS `VehiclePassport`");
        _db.execSQL("DROP TABLE IF EXISTS `Accident`");
        _db.execSQL("DROP TABLE IF EXISTS `OwnershipPeriod`");
        _db.execSQL("DROP TABLE IF EXISTS `Restriction`");
        _db.execSQL("DROP TABLE IF EXISTS `DBOsagoCache`");
      }

      // RoomOpenHelper calls this only when the database file is created for the first time, after
      // createAllTables, and forwards the event to any callbacks registered through the builder.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder was given no callbacks, so the loop is skipped
        // rather than throwing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation, migration or validation have finished, so callbacks
      // here see the final schema.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised, because the tracker and
        // the other RoomDatabase methods reach the connection through this field.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Without this step,
        // observers of the thirteen tables would not be told when those tables change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the expected schema of every table with the one read from the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, here 3. Each table follows the same pattern:
        // build the expected columns, read the actual table, compare the two, and return on the
        // first mismatch.
        final HashMap<String, TableInfo.Column> _columnsDBHistoryPenalty = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, declared type, not-null flag, primary-key position,
        // default value and origin. A position of 1 or more gives the column's 1-based place in
        // the primary key, and 0 means the column is not part of the key. Here gosNumber is the
        // whole key, so its position is 1.
        _columnsDBHistoryPenalty.put("gosNumber", new TableInfo.Column("gosNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryPenalty.put("stsNumber", new TableInfo.Column("stsNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryPenalty.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryPenalty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryPenalty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryPenalty = new TableInfo("DBHistoryPenalty", _columnsDBHistoryPenalty, _foreignKeysDBHistoryPenalty, _indicesDBHistoryPenalty);
        // TableInfo.read queries SQLite's table metadata for the live file, including columns,
        // foreign keys and indices. A table that is missing yields an empty TableInfo, which fails
        // the equality check below.
        final TableInfo _existingDBHistoryPenalty = TableInfo.read(_db, "DBHistoryPenalty");
        // equals compares the table name, columns, foreign keys and indices. So adding, removing,
        // retyping or changing the nullability of a column in either the CREATE statement or this
        // map, without changing the other, makes every open fail.
        if (! _infoDBHistoryPenalty.equals(_existingDBHistoryPenalty)) {
          // A false result stops the open with this message, which names the table, the entity
          // class and the expected and found schemas. Tables checked later are not examined once
          // one has failed.
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryPenalty(ru.ixtetix.gibddchecker.data.DBHistoryPenalty).\n"
                  + " Expected:\n" + _infoDBHistoryPenalty + "\n"
                  + " Found:\n" + _existingDBHistoryPenalty);
        }
        // DBHistoryGosNumber has six columns, and only gosNumber, sts and showButton are NOT NULL,
        // matching the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsDBHistoryGosNumber = new HashMap<String, TableInfo.Column>(6);
        _columnsDBHistoryGosNumber.put("gosNumber", new TableInfo.Column("gosNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryGosNumber.put("sts", new TableInfo.Column("sts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryGosNumber.put("vinNumber", new TableInfo.Column("vinNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This "from" column is a nullable INTEGER, while OwnershipPeriod has its own "from"
        // column declared as TEXT. Each map is checked only against its own table, so the two
        // never clash.
        _columnsDBHistoryGosNumber.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryGosNumber.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryGosNumber.put("showButton", new TableInfo.Column("showButton", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryGosNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryGosNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryGosNumber = new TableInfo("DBHistoryGosNumber", _columnsDBHistoryGosNumber, _foreignKeysDBHistoryGosNumber, _indicesDBHistoryGosNumber);
        final TableInfo _existingDBHistoryGosNumber = TableInfo.read(_db, "DBHistoryGosNumber");
        if (! _infoDBHistoryGosNumber.equals(_existingDBHistoryGosNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryGosNumber(ru.ixtetix.gibddchecker.data.DBHistoryGosNumber).\n"
                  + " Expected:\n" + _infoDBHistoryGosNumber + "\n"
                  + " Found:\n" + _existingDBHistoryGosNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsDBHistoryVin = new HashMap<String, TableInfo.Column>(2);
        _columnsDBHistoryVin.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryVin.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryVin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryVin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryVin = new TableInfo("DBHistoryVin", _columnsDBHistoryVin, _foreignKeysDBHistoryVin, _indicesDBHistoryVin);
        final TableInfo _existingDBHistoryVin = TableInfo.read(_db, "DBHistoryVin");
        if (! _infoDBHistoryVin.equals(_existingDBHistoryVin)) {
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryVin(ru.ixtetix.gibddchecker.data.DBHistoryVin).\n"
                  + " Expected:\n" + _infoDBHistoryVin + "\n"
                  + " Found:\n" + _existingDBHistoryVin);
        }
        final HashMap<String, TableInfo.Column> _columnsDBHistoryPhone = new HashMap<String, TableInfo.Column>(2);
        _columnsDBHistoryPhone.put("phone", new TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryPhone.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryPhone = new TableInfo("DBHistoryPhone", _columnsDBHistoryPhone, _foreignKeysDBHistoryPhone, _indicesDBHistoryPhone);
        final TableInfo _existingDBHistoryPhone = TableInfo.read(_db, "DBHistoryPhone");
        if (! _infoDBHistoryPhone.equals(_existingDBHistoryPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryPhone(ru.ixtetix.gibddchecker.data.DBHistoryPhone).\n"
                  + " Expected:\n" + _infoDBHistoryPhone + "\n"
                  + " Found:\n" + _existingDBHistoryPhone);
        }
        final HashMap<String, TableInfo.Column> _columnsDBHistoryMileage = new HashMap<String, TableInfo.Column>(3);
        _columnsDBHistoryMileage.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryMileage.put("dateSearch", new TableInfo.Column("dateSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryMileage.put("mileage", new TableInfo.Column("mileage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryMileage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryMileage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryMileage = new TableInfo("DBHistoryMileage", _columnsDBHistoryMileage, _foreignKeysDBHistoryMileage, _indicesDBHistoryMileage);
        final TableInfo _existingDBHistoryMileage = TableInfo.read(_db, "DBHistoryMileage");
        if (! _infoDBHistoryMileage.equals(_existingDBHistoryMileage)) {
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryMileage(ru.ixtetix.gibddchecker.data.DBHistoryMileage).\n"
                  + " Expected:\n" + _infoDBHistoryMileage + "\n"
                  + " Found:\n" + _existingDBHistoryMileage);
        }
        // The expected map repeats the composite key in order. regionId has position 1, lastName 2
        // and firstName 3, matching PRIMARY KEY(`regionId`, `lastName`, `firstName`). Swapping two
        // of these numbers would fail validation even though the column set stays the same.
        final HashMap<String, TableInfo.Column> _columnsDBHistoryFssp = new HashMap<String, TableInfo.Column>(5);
        _columnsDBHistoryFssp.put("regionId", new TableInfo.Column("regionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryFssp.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryFssp.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryFssp.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBHistoryFssp.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBHistoryFssp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBHistoryFssp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBHistoryFssp = new TableInfo("DBHistoryFssp", _columnsDBHistoryFssp, _foreignKeysDBHistoryFssp, _indicesDBHistoryFssp);
        final TableInfo _existingDBHistoryFssp = TableInfo.read(_db, "DBHistoryFssp");
        if (! _infoDBHistoryFssp.equals(_existingDBHistoryFssp)) {
          return new RoomOpenHelper.ValidationResult(false, "DBHistoryFssp(ru.ixtetix.gibddchecker.data.DBHistoryFssp).\n"
                  + " Expected:\n" + _infoDBHistoryFssp + "\n"
                  + " Found:\n" + _existingDBHistoryFssp);
        }
        final HashMap<String, TableInfo.Column> _columnsWanted = new HashMap<String, TableInfo.Column>(11);
        // vinKey is declared not-null but has primary-key position 0, because in Wanted it is an
        // ordinary column and id alone is the key.
        _columnsWanted.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the single key column, so it has position 1. AUTOINCREMENT is not part of Column,
        // so this check does not see it.
        _columnsWanted.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("record", new TableInfo.Column("record", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("issueYear", new TableInfo.Column("issueYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWanted.put("gic", new TableInfo.Column("gic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWanted = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWanted = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWanted = new TableInfo("Wanted", _columnsWanted, _foreignKeysWanted, _indicesWanted);
        final TableInfo _existingWanted = TableInfo.read(_db, "Wanted");
        if (! _infoWanted.equals(_existingWanted)) {
          return new RoomOpenHelper.ValidationResult(false, "Wanted(ru.ixtetix.gibddchecker.data.Wanted).\n"
                  + " Expected:\n" + _infoWanted + "\n"
                  + " Found:\n" + _existingWanted);
        }
        // In Vehicle, vinKey is the primary key at position 1 and every other column is nullable.
        // vin is therefore a separate, optional column here, whereas in Wanted it is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVehicle = new HashMap<String, TableInfo.Column>(13);
        _columnsVehicle.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("engineVolume", new TableInfo.Column("engineVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("bodyNumber", new TableInfo.Column("bodyNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("engineNumber", new TableInfo.Column("engineNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("powerHp", new TableInfo.Column("powerHp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("chassisNumber", new TableInfo.Column("chassisNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehicle.put("powerKwt", new TableInfo.Column("powerKwt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehicle = new TableInfo("Vehicle", _columnsVehicle, _foreignKeysVehicle, _indicesVehicle);
        final TableInfo _existingVehicle = TableInfo.read(_db, "Vehicle");
        if (! _infoVehicle.equals(_existingVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "Vehicle(ru.ixtetix.gibddchecker.data.Vehicle).\n"
                  + " Expected:\n" + _infoVehicle + "\n"
                  + " Found:\n" + _existingVehicle);
        }
        final HashMap<String, TableInfo.Column> _columnsVehiclePassport = new HashMap<String, TableInfo.Column>(3);
        _columnsVehiclePassport.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePassport.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVehiclePassport.put("issue", new TableInfo.Column("issue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVehiclePassport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVehiclePassport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVehiclePassport = new TableInfo("VehiclePassport", _columnsVehiclePassport, _foreignKeysVehiclePassport, _indicesVehiclePassport);
        final TableInfo _existingVehiclePassport = TableInfo.read(_db, "VehiclePassport");
        if (! _infoVehiclePassport.equals(_existingVehiclePassport)) {
          return new RoomOpenHelper.ValidationResult(false, "VehiclePassport(ru.ixtetix.gibddchecker.data.VehiclePassport).\n"
                  + " Expected:\n" + _infoVehiclePassport + "\n"
                  + " Found:\n" + _existingVehiclePassport);
        }
        final HashMap<String, TableInfo.Column> _columnsAccident = new HashMap<String, TableInfo.Column>(16);
        _columnsAccident.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("accidentDateTime", new TableInfo.Column("accidentDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleDamageState", new TableInfo.Column("vehicleDamageState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("regionName", new TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("accidentNumber", new TableInfo.Column("accidentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("accidentType", new TableInfo.Column("accidentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleMark", new TableInfo.Column("vehicleMark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("damageDescription", new TableInfo.Column("damageDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("damagePoints", new TableInfo.Column("damagePoints", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleYear", new TableInfo.Column("vehicleYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleSort", new TableInfo.Column("vehicleSort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("vehicleAmount", new TableInfo.Column("vehicleAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("ownerOkopf", new TableInfo.Column("ownerOkopf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccident.put("accidentPlace", new TableInfo.Column("accidentPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccident = new TableInfo("Accident", _columnsAccident, _foreignKeysAccident, _indicesAccident);
        final TableInfo _existingAccident = TableInfo.read(_db, "Accident");
        if (! _infoAccident.equals(_existingAccident)) {
          return new RoomOpenHelper.ValidationResult(false, "Accident(ru.ixtetix.gibddchecker.data.Accident).\n"
                  + " Expected:\n" + _infoAccident + "\n"
                  + " Found:\n" + _existingAccident);
        }
        // The map lists id first, but since it is keyed by column name, the order of these put
        // calls does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsOwnershipPeriod = new HashMap<String, TableInfo.Column>(6);
        _columnsOwnershipPeriod.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipPeriod.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipPeriod.put("lastOperation", new TableInfo.Column("lastOperation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipPeriod.put("simplePersonType", new TableInfo.Column("simplePersonType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipPeriod.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnershipPeriod.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnershipPeriod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnershipPeriod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnershipPeriod = new TableInfo("OwnershipPeriod", _columnsOwnershipPeriod, _foreignKeysOwnershipPeriod, _indicesOwnershipPeriod);
        final TableInfo _existingOwnershipPeriod = TableInfo.read(_db, "OwnershipPeriod");
        if (! _infoOwnershipPeriod.equals(_existingOwnershipPeriod)) {
          return new RoomOpenHelper.ValidationResult(false, "OwnershipPeriod(ru.ixtetix.gibddchecker.data.OwnershipPeriod).\n"
                  + " Expected:\n" + _infoOwnershipPeriod + "\n"
                  + " Found:\n" + _existingOwnershipPeriod);
        }
        // Restriction is the widest table at 18 columns. codDL and codeTo are the only INTEGER
        // columns apart from id.
        final HashMap<String, TableInfo.Column> _columnsRestriction = new HashMap<String, TableInfo.Column>(18);
        _columnsRestriction.put("vinKey", new TableInfo.Column("vinKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("restrictionBasis", new TableInfo.Column("restrictionBasis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("gid", new TableInfo.Column("gid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("issueYear", new TableInfo.Column("issueYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("codDL", new TableInfo.Column("codDL", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("restrictionDate", new TableInfo.Column("restrictionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("registrationBanType", new TableInfo.Column("registrationBanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("codeTo", new TableInfo.Column("codeTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("dateAdd", new TableInfo.Column("dateAdd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("regId", new TableInfo.Column("regId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("issuedRegistrationBanType", new TableInfo.Column("issuedRegistrationBanType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRestriction.put("divId", new TableInfo.Column("divId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRestriction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRestriction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRestriction = new TableInfo("Restriction", _columnsRestriction, _foreignKeysRestriction, _indicesRestriction);
        final TableInfo _existingRestriction = TableInfo.read(_db, "Restriction");
        if (! _infoRestriction.equals(_existingRestriction)) {
          return new RoomOpenHelper.ValidationResult(false, "Restriction(ru.ixtetix.gibddchecker.data.Restriction).\n"
                  + " Expected:\n" + _infoRestriction + "\n"
                  + " Found:\n" + _existingRestriction);
        }
        // Every column of DBOsagoCache is NOT NULL. vin is the key, so each VIN keeps one cached
        // json value along with its date.
        final HashMap<String, TableInfo.Column> _columnsDBOsagoCache = new HashMap<String, TableInfo.Column>(3);
        _columnsDBOsagoCache.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBOsagoCache.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDBOsagoCache.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBOsagoCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBOsagoCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBOsagoCache = new TableInfo("DBOsagoCache", _columnsDBOsagoCache, _foreignKeysDBOsagoCache, _indicesDBOsagoCache);
        final TableInfo _existingDBOsagoCache = TableInfo.read(_db, "DBOsagoCache");
        if (! _infoDBOsagoCache.equals(_existingDBOsagoCache)) {
          return new RoomOpenHelper.ValidationResult(false, "DBOsagoCache(ru.ixtetix.gibddchecker.data.DBOsagoCache).\n"
                  + " Expected:\n" + _infoDBOsagoCache + "\n"
                  + " Found:\n" + _existingDBOsagoCache);
        }
        // Reached only when all thirteen tables matched, which lets RoomOpenHelper go on to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0915fb8cf5de23236cfce65510023cfc", "712e5c4bbc146cace7a81fffff5358be");
    // Passes the builder's context and file name to the open helper. With a null name, the SQLite
    // helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder, which lets a different SQLite open helper implementation
    // be plugged in. The returned helper has not opened the database yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker watches the thirteen named tables, so observable queries on them are re-run after
   * writes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views that map
    // to underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables exactly. A table left out here
    // would never notify observers of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DBHistoryPenalty","DBHistoryGosNumber","DBHistoryVin","DBHistoryPhone","DBHistoryMileage","DBHistoryFssp","Wanted","Vehicle","VehiclePassport","Accident","OwnershipPeriod","Restriction","DBOsagoCache");
  }

  /**
   * Deletes every row from the thirteen tables but keeps their schema and room_master_table, so
   * the database still passes validation afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Opens the database if needed. This is the same connection that onOpen stored and that the
    // tracker uses.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the thirteen deletes commit together, so observers never see
      // some tables emptied and others not.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DBHistoryPenalty`");
      _db.execSQL("DELETE FROM `DBHistoryGosNumber`");
      _db.execSQL("DELETE FROM `DBHistoryVin`");
      _db.execSQL("DELETE FROM `DBHistoryPhone`");
      _db.execSQL("DELETE FROM `DBHistoryMileage`");
      _db.execSQL("DELETE FROM `DBHistoryFssp`");
      _db.execSQL("DELETE FROM `Wanted`");
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `VehiclePassport`");
      _db.execSQL("DELETE FROM `Accident`");
      _db.execSQL("DELETE FROM `OwnershipPeriod`");
      _db.execSQL("DELETE FROM `Restriction`");
      _db.execSQL("DELETE FROM `DBOsagoCache`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed whether the deletes succeeded
      // or failed.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file, so that VACUUM can shrink
      // the file. The returned cursor is closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already opened an outer
      // transaction, inTransaction stays true here and the space is not reclaimed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room checks this map against the converters given to the builder. Each DAO class maps to the
   * converter classes it needs.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // AppDao maps to an empty list, so Room requires no type converters to be registered for it.
    _typeConvertersMap.put(AppDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Builds the DAO at most once per database instance and returns that same instance on every call
   * after that.
   */
  @Override
  public AppDao getDao() {
    // This fast path skips the lock once dao is set. It relies on the volatile field to see an
    // instance that was fully constructed by another thread.
    if (dao != null) {
      return dao;
    } else {
      // Locks on the database itself, so two threads that both saw null are put in order and only
      // one builds the DAO.
      synchronized(this) {
        // The null check is repeated inside the lock, because another thread may have assigned dao
        // between the first check and acquiring the lock.
        if(dao == null) {
          // AppDaoImpl is given this database, so every DAO query runs on the helper and tracker
          // created above.
          dao = new AppDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
