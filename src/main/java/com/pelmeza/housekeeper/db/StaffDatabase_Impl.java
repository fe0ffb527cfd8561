/*
 * Defines the Room database for StaffDatabase. It creates, drops, validates and clears nineteen
 * tables in one SQLite file, and it hands out nineteen DAO objects through lazy getters. Room
 * calls createOpenHelper, and the RoomOpenHelper built there routes each open of the file through
 * the anonymous delegate. A new file goes through createAllTables and onCreate; a version change
 * goes through migrations or through dropAllTables followed by createAllTables; onValidateSchema
 * compares the live schema with the expected one; onOpen attaches the connection and starts change
 * tracking. createInvalidationTracker names the tables observers may watch, clearAllTables empties
 * every table in one transaction, and each DAO getter passes this same database object to the DAO
 * it builds.
 */
package com.pelmeza.housekeeper.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltatix.electronic_patrol.dao.ElectronicPatrolTaskPointDao;
import com.taltatix.electronic_patrol.dao.TaskPointDaoImpl;
import com.taltatix.elevator.db.dao.ElevatorManageDefectDao;
import com.taltatix.elevator.db.dao.ElevatorManageDefectDao_Impl;
import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao;
import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao_Impl;
import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao;
import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao_Impl;
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao;
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao_Impl;
import com.taltatix.engineering.dao.DefectDao;
import com.taltatix.engineering.dao.EngineerManageDefectDao;
import com.taltatix.engineering.dao.EngineerManageEquipmentDao;
import com.taltatix.engineering.dao.EngineerManageQuestionTypeDao;
import com.taltatix.engineering.dao.EngineerManageTaskDao;
import com.taltatix.engineering.dao.EquipmentDao;
import com.taltatix.engineering.dao.QuestionTypeDao;
import com.taltatix.engineering.dao.TaskDao;
import com.taltatix.idle.dao.IdlePatrolTaskItemDao;
import com.taltatix.idle.dao.PatrolTaskItemDaoImpl;
import com.taltatix.inventory.dao.InventoryTaskStockCacheDao;
import com.taltatix.inventory.dao.TaskStockCacheDaoImpl;
import com.taltatix.quality.dao.QualityTaskDao;
import com.taltatix.quality.dao.QualityTaskDaoImpl;
import com.taltatix.quality.dao.QualityTaskPointCacheDao;
import com.taltatix.quality.dao.QualityTaskPointCacheDaoImpl;
import com.taltatix.quality.dao.QualityV2TaskAddressDaoImpl;
import com.taltatix.quality.dao.QualityV2TaskAddressItemDao;
import com.taltatix.quality.dao.QualityV2TaskAddressPointItemDao;
import com.taltatix.quality.dao.QualityV2TaskItemDao;
import com.taltatix.quality.dao.TaskAddressPointItemDao;
import com.taltatix.quality.dao.TaskItemDao;
import com.taltatix.quality_internal.dao.QualityInternalTaskFormDao;
import com.taltatix.quality_internal.dao.TaskFormDaoImpl;
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskDao;
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskDao_Impl;
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskItemDao;
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskItemDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database backing StaffDatabase: 19 tables, none with foreign keys or indices, at schema
 * version 41. Every table is described three times: in createAllTables, in onValidateSchema and in
 * createInvalidationTracker. It is also listed in dropAllTables and clearAllTables. A table
 * changed in one place and not the others fails validation on open, or is silently left out of
 * drops, clears or change notifications.
 */
public final class StaffDatabase_Impl extends StaffDatabase {
  /**
   * Each of these nineteen fields caches one DAO and stays null until its getter first runs.
   * volatile makes a DAO written inside the synchronized block visible to threads that read the
   * field without taking the lock. Field and getter names do not always match.
   * _engineerManageEquipmentDao is filled by equipmentDao(), _meterReadingTaskDao by
   * meterMeterReadingTaskDao(), and _electronicPatrolPointItemDao by
   * electronicPatrolTaskPointItemDao().
   */
  private volatile TaskDao _engineerManageTaskDao;

  private volatile DefectDao _engineerManageDefectDao;

  private volatile QuestionTypeDao _engineerManageQuestionTypeDao;

  private volatile EquipmentDao _engineerManageEquipmentDao;

  private volatile QualityTaskDao _qualityTaskDao;

  private volatile InventoryTaskStockCacheDao _inventoryTaskStockCacheDao;

  private volatile QualityTaskPointCacheDao _qualityTaskPointCacheDao;

  private volatile QualityV2TaskItemDao _qualityV2TaskItemDao;

  private volatile QualityV2TaskAddressItemDao _qualityV2TaskAddressItemDao;

  private volatile QualityV2TaskAddressPointItemDao _qualityV2TaskAddressPointItemDao;

  private volatile MeterReadingTaskDao _meterReadingTaskDao;

  private volatile MeterReadingTaskItemDao _meterReadingTaskItemDao;

  private volatile IdlePatrolTaskItemDao _idlePatrolTaskItemDao;

  private volatile ElevatorManageDefectDao _elevatorManageDefectDao;

  private volatile ElevatorManageEquipmentDao _elevatorManageEquipmentDao;

  private volatile ElevatorManageQuestionTypeDao _elevatorManageQuestionTypeDao;

  private volatile ElevatorManageTaskDao _elevatorManageTaskDao;

  private volatile QualityInternalTaskFormDao _qualityInternalTaskFormDao;

  private volatile ElectronicPatrolTaskPointDao _electronicPatrolPointItemDao;

  /**
   * Builds the SQLite helper through which Room opens the file. The anonymous delegate supplies
   * the schema steps, and the RoomOpenHelper wrapping it picks which of them run on each open. The
   * two strings passed after the delegate are the identity hash and a second accepted hash. An
   * existing file whose stored hash equals neither of them is rejected rather than opened, so a
   * schema edit without a matching hash change cannot slip through.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 41 is the schema version. A file opened at any other version goes through the configured
    // migrations, for example a Migration(40, 41) for a file at 40. Without one, it goes through
    // destructive fallback. The first string at the end of this call must equal the identity_hash
    // written in createAllTables, or Room rejects the file on open as failing its integrity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(41) {
      // Creates every entity table plus room_master_table, for a new file or after dropAllTables.
      // IF NOT EXISTS lets a statement run over a table that already exists without failing, but
      // such a table is not altered to match the statement. Each column list, nullability flag and
      // key clause here must stay identical to the TableInfo built for the same table in
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key lets one equipmentId appear once per taskId. Rows ("E1","T1") and
        // ("E1","T2") can both exist, while a second ("E1","T1") row conflicts with the first.
        // equipmentNo, userId, updateTime and taskId are NOT NULL, so a row with a null in any of
        // them is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EngineerManageEquipmentBean` (`equipmentId` TEXT NOT NULL, `equipmentName` TEXT, `equipmentNo` TEXT NOT NULL, `recordId` TEXT, `userId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `equipmentCategoryId` TEXT, PRIMARY KEY(`equipmentId`, `taskId`))");
        // taskJson, updateTime, userId and submitState are required here. The
        // ElevatorManageTaskBean table below has the same columns and key, but lets userId be
        // null, so SQL that moves rows between the two has to allow for that one difference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EngineerManageTaskBean` (`taskId` TEXT NOT NULL, `equipmentId` TEXT NOT NULL, `equipmentName` TEXT, `taskStatus` TEXT, `taskJson` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `userId` TEXT NOT NULL, `submitState` INTEGER NOT NULL, `recordId` TEXT, `planCategory` TEXT, PRIMARY KEY(`taskId`, `equipmentId`))");
        // Keyed by id alone, so a defect id appears at most once whatever its userId. updatedAt is
        // stored as TEXT, while saveTime is a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EngineerManageDefectBean` (`id` TEXT NOT NULL, `name` TEXT, `value` TEXT, `relatedHealthId` TEXT, `relatedHealthName` TEXT, `relatedHealthValue` TEXT, `remark` TEXT, `createdName` TEXT, `updatedAt` TEXT, `userId` TEXT, `saveTime` INTEGER, PRIMARY KEY(`id`))");
        // The key is (id, standardTypeValue), so the same id may repeat once for each distinct
        // standardTypeValue. For example, ("Q1","A") and ("Q1","B") coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EngineerManageQuestionTypeBean` (`id` TEXT NOT NULL, `name` TEXT, `standardTypeValue` TEXT NOT NULL, `userId` TEXT, `updateTime` INTEGER, PRIMARY KEY(`id`, `standardTypeValue`))");
        // submitState is nullable TEXT here, whereas the engineering and elevator task tables
        // store it as INTEGER NOT NULL. Only taskId and lineValue are required, and together they
        // form the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityTaskBean` (`taskId` TEXT NOT NULL, `lineValue` TEXT NOT NULL, `communityId` TEXT, `taskStatus` TEXT, `taskJson` TEXT, `userId` TEXT, `submitState` TEXT, PRIMARY KEY(`taskId`, `lineValue`))");
        // A three-column key. A stockId may repeat across different task stock entries, and only
        // the full (taskId, taskStockId, stockId) triple must be unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InventoryTaskStockCacheBean` (`taskId` TEXT NOT NULL, `taskStockId` TEXT NOT NULL, `stockId` TEXT NOT NULL, `taskSaveJson` TEXT, `userId` TEXT, `saveTime` INTEGER, PRIMARY KEY(`taskId`, `taskStockId`, `stockId`))");
        // Keyed by taskPointId alone. taskId and lineValue are required but sit outside the key,
        // so two rows with the same taskPointId clash even when their taskId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityTaskPointCacheBean` (`taskPointId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `lineValue` TEXT NOT NULL, `userId` TEXT, `address` TEXT, `taskJson` TEXT, PRIMARY KEY(`taskPointId`))");
        // The smallest table: one optional dataJson text per taskId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityV2TaskItemTable` (`taskId` TEXT NOT NULL, `dataJson` TEXT, PRIMARY KEY(`taskId`))");
        // One row per (taskId, address). userId is required but outside the key, so the same
        // address under one task cannot be stored twice for two different users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityV2TaskAddressItemTable` (`taskId` TEXT NOT NULL, `address` TEXT NOT NULL, `userId` TEXT NOT NULL, `dataJson` TEXT, PRIMARY KEY(`taskId`, `address`))");
        // Like QualityTaskPointCacheBean, the key is taskPointId only. taskId, address and userId
        // must still be non-null, and submitState here is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityV2TaskAddressPointItemTable` (`taskPointId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `address` TEXT NOT NULL, `userId` TEXT NOT NULL, `dataJson` TEXT, `submitState` TEXT, PRIMARY KEY(`taskPointId`))");
        // staffId is required but not in the key, so a (taskId, projectId) pair holds one row
        // whatever staffId it carries. The item table below differs here, because staffId is part
        // of its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeterReadingTaskTable` (`taskId` TEXT NOT NULL, `projectId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `dataJson` TEXT, PRIMARY KEY(`taskId`, `projectId`))");
        // Five-part key. The same barMeasureNo may appear once per (taskId, projectId, houseId,
        // staffId), and submitState may never be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeterReadingTaskItemTable` (`taskId` TEXT NOT NULL, `projectId` TEXT NOT NULL, `barMeasureNo` TEXT NOT NULL, `communityId` TEXT, `buildingId` TEXT, `unitId` TEXT, `floorId` TEXT, `houseId` TEXT NOT NULL, `staffId` TEXT NOT NULL, `dataJson` TEXT, `submitState` TEXT NOT NULL, PRIMARY KEY(`taskId`, `projectId`, `barMeasureNo`, `houseId`, `staffId`))");
        // The key includes userId, so each user keeps a separate row for the same task and house.
        // For example, ("T1","H1","U1") and ("T1","H1","U2") coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IdlePatrolTaskItemTable` (`taskId` TEXT NOT NULL, `houseId` TEXT NOT NULL, `userId` TEXT NOT NULL, `dataJson` TEXT, PRIMARY KEY(`taskId`, `houseId`, `userId`))");
        // Same columns, types and key as EngineerManageDefectBean. It is still a separate table,
        // so it is validated, dropped and cleared on its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevatorManageDefectBean` (`id` TEXT NOT NULL, `name` TEXT, `value` TEXT, `relatedHealthId` TEXT, `relatedHealthName` TEXT, `relatedHealthValue` TEXT, `remark` TEXT, `createdName` TEXT, `updatedAt` TEXT, `userId` TEXT, `saveTime` INTEGER, PRIMARY KEY(`id`))");
        // Wider than EngineerManageEquipmentBean. It adds projectId, communityId, startTime,
        // endTime and maintenanceStaffId, and it lets userId be null, while keeping the same
        // (equipmentId, taskId) key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevatorManageEquipmentBean` (`equipmentId` TEXT NOT NULL, `equipmentName` TEXT, `equipmentNo` TEXT NOT NULL, `recordId` TEXT, `projectId` TEXT, `communityId` TEXT, `userId` TEXT, `updateTime` INTEGER NOT NULL, `taskId` TEXT NOT NULL, `startTime` INTEGER, `endTime` INTEGER, `maintenanceStaffId` TEXT, `equipmentCategoryId` TEXT, PRIMARY KEY(`equipmentId`, `taskId`))");
        // Same shape and key as EngineerManageQuestionTypeBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevatorManageQuestionTypeBean` (`id` TEXT NOT NULL, `name` TEXT, `standardTypeValue` TEXT NOT NULL, `userId` TEXT, `updateTime` INTEGER, PRIMARY KEY(`id`, `standardTypeValue`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElevatorManageTaskBean` (`taskId` TEXT NOT NULL, `equipmentId` TEXT NOT NULL, `equipmentName` TEXT, `taskStatus` TEXT, `taskJson` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `userId` TEXT, `submitState` INTEGER NOT NULL, `recordId` TEXT, `planCategory` TEXT, PRIMARY KEY(`taskId`, `equipmentId`))");
        // Each user keeps a separate copy of a task form, keyed by (taskFormId, userId); only
        // taskJson may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QualityInternalTaskFormTable` (`taskFormId` TEXT NOT NULL, `userId` TEXT NOT NULL, `taskJson` TEXT, PRIMARY KEY(`taskFormId`, `userId`))");
        // userId is nullable and outside the key, so one row per (taskId, pointId) is kept
        // whatever user it belongs to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ElectronicPatrolTaskPointTable` (`taskId` TEXT NOT NULL, `pointId` TEXT NOT NULL, `userId` TEXT, `dataJson` TEXT, PRIMARY KEY(`taskId`, `pointId`))");
        // This table holds the stored schema hash that later opens compare against the hashes
        // passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so running this again overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1097c5a8ac32822f538cd915727d8a43')");
      }

      // Used on the destructive path. It removes the nineteen entity tables so that
      // createAllTables can recreate them empty, which discards every stored row.
      // room_master_table is not dropped here; its row is overwritten when createAllTables runs
      // again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EngineerManageEquipmentBean`");
        _db.execSQL("DROP TABLE IF EXISTS `EngineerManageTaskBean`");
        _db.execSQL("DROP TABLE IF EXISTS `EngineerManageDefectBean`");
        _db.execSQL("DROP TABLE IF EXISTS `EngineerManageQuestionTypeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityTaskBean`");
        _db.execSQL("DROP TABLE IF EXISTS `InventoryTaskStockCacheBean`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityTaskPointCacheBean`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityV2TaskItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityV2TaskAddressItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityV2TaskAddressPointItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MeterReadingTaskTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MeterReadingTaskItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `IdlePatrolTaskItemTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElevatorManageDefectBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ElevatorManageEquipmentBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ElevatorManageQuestionTypeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ElevatorManageTaskBean`");
        _db.execSQL("DROP TABLE IF EXISTS `QualityInternalTaskFormTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ElectronicPatrolTaskPointTable`");
        // Each callback registered with the database is told about the data loss, in list order.
        // This happens after every entity table is gone and before the tables are created again.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after a new file's tables and identity row exist. Callbacks registered with the
      // database can therefore insert starting rows into real tables here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open that has passed the identity or schema check, after any create or
      // migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before anything else. Code that reaches the database through this
        // object during tracker setup or inside the callbacks then sees the newly opened
        // connection.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables listed in
        // createInvalidationTracker before any callback runs. Writes made in a callback's onOpen
        // are therefore already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and drops any FTS content sync triggers, so that a migration can
      // alter tables without those triggers firing. No table in this schema is a virtual FTS
      // table, and the shadow table map in createInvalidationTracker is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the schema found in the file against the expected schema, table by table, in the
      // same order as createAllTables. It returns a failing result at the first mismatch, so
      // tables after that one are not checked on that open. TableInfo.read takes the real columns,
      // foreign keys and indices from the file, and equals compares them with the expected
      // description. Room refuses to use a file whose result is false.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, NOT NULL flag, primary key position, default
        // value and origin. Position 0 means the column is not in the key. 1, 2 and so on give its
        // place in the PRIMARY KEY clause, so here equipmentId is 1 and taskId is 2, as in PRIMARY
        // KEY(`equipmentId`, `taskId`). The initial capacity of 8 matches the column count; it
        // only presizes the map and does not cap it.
        final HashMap<String, TableInfo.Column> _columnsEngineerManageEquipmentBean = new HashMap<String, TableInfo.Column>(8);
        _columnsEngineerManageEquipmentBean.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("equipmentNo", new TableInfo.Column("equipmentNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageEquipmentBean.put("equipmentCategoryId", new TableInfo.Column("equipmentCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that the table has no foreign keys and no indices. Adding either to
        // the CREATE statement requires adding the same entry here, or this table stops matching.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngineerManageEquipmentBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngineerManageEquipmentBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngineerManageEquipmentBean = new TableInfo("EngineerManageEquipmentBean", _columnsEngineerManageEquipmentBean, _foreignKeysEngineerManageEquipmentBean, _indicesEngineerManageEquipmentBean);
        // Reads the live definition from the file. A missing table yields no columns, so it cannot
        // equal the expected description and fails here.
        final TableInfo _existingEngineerManageEquipmentBean = TableInfo.read(_db, "EngineerManageEquipmentBean");
        if (! _infoEngineerManageEquipmentBean.equals(_existingEngineerManageEquipmentBean)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other. Comparing the two is the quickest way to see which
          // column drifted.
          return new RoomOpenHelper.ValidationResult(false, "EngineerManageEquipmentBean(com.taltatix.engineering.entity.EngineerManageEquipmentBean).\n"
                  + " Expected:\n" + _infoEngineerManageEquipmentBean + "\n"
                  + " Found:\n" + _existingEngineerManageEquipmentBean);
        }
        // taskId is key position 1 and equipmentId position 2, and userId is expected as NOT NULL,
        // matching its CREATE statement. The elevator task check further down expects userId
        // nullable instead.
        final HashMap<String, TableInfo.Column> _columnsEngineerManageTaskBean = new HashMap<String, TableInfo.Column>(10);
        _columnsEngineerManageTaskBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("taskStatus", new TableInfo.Column("taskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("taskJson", new TableInfo.Column("taskJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("submitState", new TableInfo.Column("submitState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageTaskBean.put("planCategory", new TableInfo.Column("planCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngineerManageTaskBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngineerManageTaskBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngineerManageTaskBean = new TableInfo("EngineerManageTaskBean", _columnsEngineerManageTaskBean, _foreignKeysEngineerManageTaskBean, _indicesEngineerManageTaskBean);
        final TableInfo _existingEngineerManageTaskBean = TableInfo.read(_db, "EngineerManageTaskBean");
        if (! _infoEngineerManageTaskBean.equals(_existingEngineerManageTaskBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EngineerManageTaskBean(com.taltatix.engineering.entity.EngineerManageTaskBean).\n"
                  + " Expected:\n" + _infoEngineerManageTaskBean + "\n"
                  + " Found:\n" + _existingEngineerManageTaskBean);
        }
        // saveTime is expected as a nullable INTEGER and updatedAt as nullable TEXT. A change to
        // either column's type or nullability made in only one of the two places fails this check.
        final HashMap<String, TableInfo.Column> _columnsEngineerManageDefectBean = new HashMap<String, TableInfo.Column>(11);
        _columnsEngineerManageDefectBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("relatedHealthId", new TableInfo.Column("relatedHealthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("relatedHealthName", new TableInfo.Column("relatedHealthName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("relatedHealthValue", new TableInfo.Column("relatedHealthValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("createdName", new TableInfo.Column("createdName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageDefectBean.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngineerManageDefectBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngineerManageDefectBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngineerManageDefectBean = new TableInfo("EngineerManageDefectBean", _columnsEngineerManageDefectBean, _foreignKeysEngineerManageDefectBean, _indicesEngineerManageDefectBean);
        final TableInfo _existingEngineerManageDefectBean = TableInfo.read(_db, "EngineerManageDefectBean");
        if (! _infoEngineerManageDefectBean.equals(_existingEngineerManageDefectBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EngineerManageDefectBean(com.taltatix.engineering.entity.response.EngineerManageDefectBean).\n"
                  + " Expected:\n" + _infoEngineerManageDefectBean + "\n"
                  + " Found:\n" + _existingEngineerManageDefectBean);
        }
        // standardTypeValue is both key position 2 and NOT NULL, so it is checked for key place
        // and for nullability.
        final HashMap<String, TableInfo.Column> _columnsEngineerManageQuestionTypeBean = new HashMap<String, TableInfo.Column>(5);
        _columnsEngineerManageQuestionTypeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageQuestionTypeBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageQuestionTypeBean.put("standardTypeValue", new TableInfo.Column("standardTypeValue", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageQuestionTypeBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngineerManageQuestionTypeBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngineerManageQuestionTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEngineerManageQuestionTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEngineerManageQuestionTypeBean = new TableInfo("EngineerManageQuestionTypeBean", _columnsEngineerManageQuestionTypeBean, _foreignKeysEngineerManageQuestionTypeBean, _indicesEngineerManageQuestionTypeBean);
        final TableInfo _existingEngineerManageQuestionTypeBean = TableInfo.read(_db, "EngineerManageQuestionTypeBean");
        if (! _infoEngineerManageQuestionTypeBean.equals(_existingEngineerManageQuestionTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "EngineerManageQuestionTypeBean(com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean).\n"
                  + " Expected:\n" + _infoEngineerManageQuestionTypeBean + "\n"
                  + " Found:\n" + _existingEngineerManageQuestionTypeBean);
        }
        // submitState is expected as nullable TEXT, so a file holding it as INTEGER NOT NULL, as
        // the task tables of the engineering and elevator sets do, fails here.
        final HashMap<String, TableInfo.Column> _columnsQualityTaskBean = new HashMap<String, TableInfo.Column>(7);
        _columnsQualityTaskBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("lineValue", new TableInfo.Column("lineValue", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("taskStatus", new TableInfo.Column("taskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("taskJson", new TableInfo.Column("taskJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskBean.put("submitState", new TableInfo.Column("submitState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityTaskBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityTaskBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityTaskBean = new TableInfo("QualityTaskBean", _columnsQualityTaskBean, _foreignKeysQualityTaskBean, _indicesQualityTaskBean);
        final TableInfo _existingQualityTaskBean = TableInfo.read(_db, "QualityTaskBean");
        if (! _infoQualityTaskBean.equals(_existingQualityTaskBean)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityTaskBean(com.taltatix.quality.entity.QualityTaskBean).\n"
                  + " Expected:\n" + _infoQualityTaskBean + "\n"
                  + " Found:\n" + _existingQualityTaskBean);
        }
        // Three key positions, 1 to 3, in the order taskId, taskStockId, stockId. The numbers must
        // follow the order of the PRIMARY KEY clause in createAllTables, not just mark which
        // columns belong to the key.
        final HashMap<String, TableInfo.Column> _columnsInventoryTaskStockCacheBean = new HashMap<String, TableInfo.Column>(6);
        _columnsInventoryTaskStockCacheBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryTaskStockCacheBean.put("taskStockId", new TableInfo.Column("taskStockId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryTaskStockCacheBean.put("stockId", new TableInfo.Column("stockId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryTaskStockCacheBean.put("taskSaveJson", new TableInfo.Column("taskSaveJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryTaskStockCacheBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInventoryTaskStockCacheBean.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryTaskStockCacheBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryTaskStockCacheBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryTaskStockCacheBean = new TableInfo("InventoryTaskStockCacheBean", _columnsInventoryTaskStockCacheBean, _foreignKeysInventoryTaskStockCacheBean, _indicesInventoryTaskStockCacheBean);
        final TableInfo _existingInventoryTaskStockCacheBean = TableInfo.read(_db, "InventoryTaskStockCacheBean");
        if (! _infoInventoryTaskStockCacheBean.equals(_existingInventoryTaskStockCacheBean)) {
          return new RoomOpenHelper.ValidationResult(false, "InventoryTaskStockCacheBean(com.taltatix.inventory.entity.InventoryTaskStockCacheBean).\n"
                  + " Expected:\n" + _infoInventoryTaskStockCacheBean + "\n"
                  + " Found:\n" + _existingInventoryTaskStockCacheBean);
        }
        // taskId and lineValue carry true with position 0: required, but not part of the key,
        // which is taskPointId alone.
        final HashMap<String, TableInfo.Column> _columnsQualityTaskPointCacheBean = new HashMap<String, TableInfo.Column>(6);
        _columnsQualityTaskPointCacheBean.put("taskPointId", new TableInfo.Column("taskPointId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskPointCacheBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskPointCacheBean.put("lineValue", new TableInfo.Column("lineValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskPointCacheBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskPointCacheBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityTaskPointCacheBean.put("taskJson", new TableInfo.Column("taskJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityTaskPointCacheBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityTaskPointCacheBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityTaskPointCacheBean = new TableInfo("QualityTaskPointCacheBean", _columnsQualityTaskPointCacheBean, _foreignKeysQualityTaskPointCacheBean, _indicesQualityTaskPointCacheBean);
        final TableInfo _existingQualityTaskPointCacheBean = TableInfo.read(_db, "QualityTaskPointCacheBean");
        if (! _infoQualityTaskPointCacheBean.equals(_existingQualityTaskPointCacheBean)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityTaskPointCacheBean(com.taltatix.quality.entity.QualityTaskPointCacheBean).\n"
                  + " Expected:\n" + _infoQualityTaskPointCacheBean + "\n"
                  + " Found:\n" + _existingQualityTaskPointCacheBean);
        }
        // taskId is the only key column, at position 1, and dataJson is nullable; the capacity 2
        // matches these two columns.
        final HashMap<String, TableInfo.Column> _columnsQualityV2TaskItemTable = new HashMap<String, TableInfo.Column>(2);
        _columnsQualityV2TaskItemTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskItemTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityV2TaskItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityV2TaskItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityV2TaskItemTable = new TableInfo("QualityV2TaskItemTable", _columnsQualityV2TaskItemTable, _foreignKeysQualityV2TaskItemTable, _indicesQualityV2TaskItemTable);
        final TableInfo _existingQualityV2TaskItemTable = TableInfo.read(_db, "QualityV2TaskItemTable");
        if (! _infoQualityV2TaskItemTable.equals(_existingQualityV2TaskItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityV2TaskItemTable(com.taltatix.quality.entity.QualityV2TaskItemTable).\n"
                  + " Expected:\n" + _infoQualityV2TaskItemTable + "\n"
                  + " Found:\n" + _existingQualityV2TaskItemTable);
        }
        // userId is NOT NULL but at position 0, so it is required without being part of the
        // (taskId, address) key.
        final HashMap<String, TableInfo.Column> _columnsQualityV2TaskAddressItemTable = new HashMap<String, TableInfo.Column>(4);
        _columnsQualityV2TaskAddressItemTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressItemTable.put("address", new TableInfo.Column("address", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressItemTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressItemTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityV2TaskAddressItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityV2TaskAddressItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityV2TaskAddressItemTable = new TableInfo("QualityV2TaskAddressItemTable", _columnsQualityV2TaskAddressItemTable, _foreignKeysQualityV2TaskAddressItemTable, _indicesQualityV2TaskAddressItemTable);
        final TableInfo _existingQualityV2TaskAddressItemTable = TableInfo.read(_db, "QualityV2TaskAddressItemTable");
        if (! _infoQualityV2TaskAddressItemTable.equals(_existingQualityV2TaskAddressItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityV2TaskAddressItemTable(com.taltatix.quality.entity.QualityV2TaskAddressItemTable).\n"
                  + " Expected:\n" + _infoQualityV2TaskAddressItemTable + "\n"
                  + " Found:\n" + _existingQualityV2TaskAddressItemTable);
        }
        // The key is taskPointId alone. taskPointId, taskId, address and userId are all expected
        // NOT NULL, while dataJson and submitState may be null.
        final HashMap<String, TableInfo.Column> _columnsQualityV2TaskAddressPointItemTable = new HashMap<String, TableInfo.Column>(6);
        _columnsQualityV2TaskAddressPointItemTable.put("taskPointId", new TableInfo.Column("taskPointId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressPointItemTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressPointItemTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressPointItemTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressPointItemTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityV2TaskAddressPointItemTable.put("submitState", new TableInfo.Column("submitState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityV2TaskAddressPointItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityV2TaskAddressPointItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityV2TaskAddressPointItemTable = new TableInfo("QualityV2TaskAddressPointItemTable", _columnsQualityV2TaskAddressPointItemTable, _foreignKeysQualityV2TaskAddressPointItemTable, _indicesQualityV2TaskAddressPointItemTable);
        final TableInfo _existingQualityV2TaskAddressPointItemTable = TableInfo.read(_db, "QualityV2TaskAddressPointItemTable");
        if (! _infoQualityV2TaskAddressPointItemTable.equals(_existingQualityV2TaskAddressPointItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityV2TaskAddressPointItemTable(com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable).\n"
                  + " Expected:\n" + _infoQualityV2TaskAddressPointItemTable + "\n"
                  + " Found:\n" + _existingQualityV2TaskAddressPointItemTable);
        }
        // staffId is expected NOT NULL and outside the key, unlike the item table check that
        // follows.
        final HashMap<String, TableInfo.Column> _columnsMeterReadingTaskTable = new HashMap<String, TableInfo.Column>(4);
        _columnsMeterReadingTaskTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskTable.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskTable.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterReadingTaskTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterReadingTaskTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterReadingTaskTable = new TableInfo("MeterReadingTaskTable", _columnsMeterReadingTaskTable, _foreignKeysMeterReadingTaskTable, _indicesMeterReadingTaskTable);
        final TableInfo _existingMeterReadingTaskTable = TableInfo.read(_db, "MeterReadingTaskTable");
        if (! _infoMeterReadingTaskTable.equals(_existingMeterReadingTaskTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MeterReadingTaskTable(com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable).\n"
                  + " Expected:\n" + _infoMeterReadingTaskTable + "\n"
                  + " Found:\n" + _existingMeterReadingTaskTable);
        }
        // Positions 1 to 5 run taskId, projectId, barMeasureNo, houseId, staffId, the same order
        // as the PRIMARY KEY clause. The location columns communityId, buildingId, unitId and
        // floorId sit between barMeasureNo and houseId in the map but carry 0, and submitState is
        // NOT NULL outside the key.
        final HashMap<String, TableInfo.Column> _columnsMeterReadingTaskItemTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMeterReadingTaskItemTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("barMeasureNo", new TableInfo.Column("barMeasureNo", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("unitId", new TableInfo.Column("unitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("floorId", new TableInfo.Column("floorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("houseId", new TableInfo.Column("houseId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("staffId", new TableInfo.Column("staffId", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeterReadingTaskItemTable.put("submitState", new TableInfo.Column("submitState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeterReadingTaskItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeterReadingTaskItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeterReadingTaskItemTable = new TableInfo("MeterReadingTaskItemTable", _columnsMeterReadingTaskItemTable, _foreignKeysMeterReadingTaskItemTable, _indicesMeterReadingTaskItemTable);
        final TableInfo _existingMeterReadingTaskItemTable = TableInfo.read(_db, "MeterReadingTaskItemTable");
        if (! _infoMeterReadingTaskItemTable.equals(_existingMeterReadingTaskItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MeterReadingTaskItemTable(com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable).\n"
                  + " Expected:\n" + _infoMeterReadingTaskItemTable + "\n"
                  + " Found:\n" + _existingMeterReadingTaskItemTable);
        }
        // All three key columns, positions 1 to 3, are required, and userId is one of them; only
        // dataJson is nullable.
        final HashMap<String, TableInfo.Column> _columnsIdlePatrolTaskItemTable = new HashMap<String, TableInfo.Column>(4);
        _columnsIdlePatrolTaskItemTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdlePatrolTaskItemTable.put("houseId", new TableInfo.Column("houseId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdlePatrolTaskItemTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdlePatrolTaskItemTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdlePatrolTaskItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdlePatrolTaskItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdlePatrolTaskItemTable = new TableInfo("IdlePatrolTaskItemTable", _columnsIdlePatrolTaskItemTable, _foreignKeysIdlePatrolTaskItemTable, _indicesIdlePatrolTaskItemTable);
        final TableInfo _existingIdlePatrolTaskItemTable = TableInfo.read(_db, "IdlePatrolTaskItemTable");
        if (! _infoIdlePatrolTaskItemTable.equals(_existingIdlePatrolTaskItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "IdlePatrolTaskItemTable(com.taltatix.idle.entity.IdlePatrolTaskItemTable).\n"
                  + " Expected:\n" + _infoIdlePatrolTaskItemTable + "\n"
                  + " Found:\n" + _existingIdlePatrolTaskItemTable);
        }
        // Built column for column like the EngineerManageDefectBean check. The two descriptions
        // are independent, so a change meant for both must be made in both.
        final HashMap<String, TableInfo.Column> _columnsElevatorManageDefectBean = new HashMap<String, TableInfo.Column>(11);
        _columnsElevatorManageDefectBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("relatedHealthId", new TableInfo.Column("relatedHealthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("relatedHealthName", new TableInfo.Column("relatedHealthName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("relatedHealthValue", new TableInfo.Column("relatedHealthValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("createdName", new TableInfo.Column("createdName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageDefectBean.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorManageDefectBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorManageDefectBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorManageDefectBean = new TableInfo("ElevatorManageDefectBean", _columnsElevatorManageDefectBean, _foreignKeysElevatorManageDefectBean, _indicesElevatorManageDefectBean);
        final TableInfo _existingElevatorManageDefectBean = TableInfo.read(_db, "ElevatorManageDefectBean");
        if (! _infoElevatorManageDefectBean.equals(_existingElevatorManageDefectBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ElevatorManageDefectBean(com.taltatix.elevator.entity.ElevatorManageDefectBean).\n"
                  + " Expected:\n" + _infoElevatorManageDefectBean + "\n"
                  + " Found:\n" + _existingElevatorManageDefectBean);
        }
        // Thirteen columns, matching the initial capacity. equipmentNo, updateTime and the two key
        // columns are NOT NULL, while startTime, endTime and userId are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsElevatorManageEquipmentBean = new HashMap<String, TableInfo.Column>(13);
        _columnsElevatorManageEquipmentBean.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("equipmentNo", new TableInfo.Column("equipmentNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("maintenanceStaffId", new TableInfo.Column("maintenanceStaffId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageEquipmentBean.put("equipmentCategoryId", new TableInfo.Column("equipmentCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorManageEquipmentBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorManageEquipmentBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorManageEquipmentBean = new TableInfo("ElevatorManageEquipmentBean", _columnsElevatorManageEquipmentBean, _foreignKeysElevatorManageEquipmentBean, _indicesElevatorManageEquipmentBean);
        final TableInfo _existingElevatorManageEquipmentBean = TableInfo.read(_db, "ElevatorManageEquipmentBean");
        if (! _infoElevatorManageEquipmentBean.equals(_existingElevatorManageEquipmentBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ElevatorManageEquipmentBean(com.taltatix.elevator.entity.ElevatorManageEquipmentBean).\n"
                  + " Expected:\n" + _infoElevatorManageEquipmentBean + "\n"
                  + " Found:\n" + _existingElevatorManageEquipmentBean);
        }
        // Same expectations as the EngineerManageQuestionTypeBean check: key (id,
        // standardTypeValue), with only the key columns required.
        final HashMap<String, TableInfo.Column> _columnsElevatorManageQuestionTypeBean = new HashMap<String, TableInfo.Column>(5);
        _columnsElevatorManageQuestionTypeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageQuestionTypeBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageQuestionTypeBean.put("standardTypeValue", new TableInfo.Column("standardTypeValue", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageQuestionTypeBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageQuestionTypeBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorManageQuestionTypeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorManageQuestionTypeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorManageQuestionTypeBean = new TableInfo("ElevatorManageQuestionTypeBean", _columnsElevatorManageQuestionTypeBean, _foreignKeysElevatorManageQuestionTypeBean, _indicesElevatorManageQuestionTypeBean);
        final TableInfo _existingElevatorManageQuestionTypeBean = TableInfo.read(_db, "ElevatorManageQuestionTypeBean");
        if (! _infoElevatorManageQuestionTypeBean.equals(_existingElevatorManageQuestionTypeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ElevatorManageQuestionTypeBean(com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean).\n"
                  + " Expected:\n" + _infoElevatorManageQuestionTypeBean + "\n"
                  + " Found:\n" + _existingElevatorManageQuestionTypeBean);
        }
        // Differs from the EngineerManageTaskBean check only in userId, which is expected nullable
        // here.
        final HashMap<String, TableInfo.Column> _columnsElevatorManageTaskBean = new HashMap<String, TableInfo.Column>(10);
        _columnsElevatorManageTaskBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("equipmentId", new TableInfo.Column("equipmentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("equipmentName", new TableInfo.Column("equipmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("taskStatus", new TableInfo.Column("taskStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("taskJson", new TableInfo.Column("taskJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("submitState", new TableInfo.Column("submitState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("recordId", new TableInfo.Column("recordId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElevatorManageTaskBean.put("planCategory", new TableInfo.Column("planCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElevatorManageTaskBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElevatorManageTaskBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElevatorManageTaskBean = new TableInfo("ElevatorManageTaskBean", _columnsElevatorManageTaskBean, _foreignKeysElevatorManageTaskBean, _indicesElevatorManageTaskBean);
        final TableInfo _existingElevatorManageTaskBean = TableInfo.read(_db, "ElevatorManageTaskBean");
        if (! _infoElevatorManageTaskBean.equals(_existingElevatorManageTaskBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ElevatorManageTaskBean(com.taltatix.elevator.entity.ElevatorManageTaskBean).\n"
                  + " Expected:\n" + _infoElevatorManageTaskBean + "\n"
                  + " Found:\n" + _existingElevatorManageTaskBean);
        }
        // Both key columns are NOT NULL; taskJson is the only nullable one.
        final HashMap<String, TableInfo.Column> _columnsQualityInternalTaskFormTable = new HashMap<String, TableInfo.Column>(3);
        _columnsQualityInternalTaskFormTable.put("taskFormId", new TableInfo.Column("taskFormId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityInternalTaskFormTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQualityInternalTaskFormTable.put("taskJson", new TableInfo.Column("taskJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQualityInternalTaskFormTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQualityInternalTaskFormTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQualityInternalTaskFormTable = new TableInfo("QualityInternalTaskFormTable", _columnsQualityInternalTaskFormTable, _foreignKeysQualityInternalTaskFormTable, _indicesQualityInternalTaskFormTable);
        final TableInfo _existingQualityInternalTaskFormTable = TableInfo.read(_db, "QualityInternalTaskFormTable");
        if (! _infoQualityInternalTaskFormTable.equals(_existingQualityInternalTaskFormTable)) {
          return new RoomOpenHelper.ValidationResult(false, "QualityInternalTaskFormTable(com.taltatix.quality_internal.entity.QualityInternalTaskFormTable).\n"
                  + " Expected:\n" + _infoQualityInternalTaskFormTable + "\n"
                  + " Found:\n" + _existingQualityInternalTaskFormTable);
        }
        // The last table checked. userId is nullable and outside the (taskId, pointId) key.
        final HashMap<String, TableInfo.Column> _columnsElectronicPatrolTaskPointTable = new HashMap<String, TableInfo.Column>(4);
        _columnsElectronicPatrolTaskPointTable.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectronicPatrolTaskPointTable.put("pointId", new TableInfo.Column("pointId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectronicPatrolTaskPointTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElectronicPatrolTaskPointTable.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElectronicPatrolTaskPointTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesElectronicPatrolTaskPointTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoElectronicPatrolTaskPointTable = new TableInfo("ElectronicPatrolTaskPointTable", _columnsElectronicPatrolTaskPointTable, _foreignKeysElectronicPatrolTaskPointTable, _indicesElectronicPatrolTaskPointTable);
        final TableInfo _existingElectronicPatrolTaskPointTable = TableInfo.read(_db, "ElectronicPatrolTaskPointTable");
        if (! _infoElectronicPatrolTaskPointTable.equals(_existingElectronicPatrolTaskPointTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ElectronicPatrolTaskPointTable(com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable).\n"
                  + " Expected:\n" + _infoElectronicPatrolTaskPointTable + "\n"
                  + " Found:\n" + _existingElectronicPatrolTaskPointTable);
        }
        // Reached only when every one of the nineteen tables matched; null means there is no
        // message to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: no step has to run after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "1097c5a8ac32822f538cd915727d8a43", "f6c9c356910cdb13451004fbbeb35922");
    // The file name comes from the configuration. A null name gives an in-memory database with the
    // SQLite open helper. Every create, upgrade and open on the helper passes through the
    // RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper. This class only hands it the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes observers and observable queries can be notified about. Room
   * rejects an observer registered for a name not in this list.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is an FTS table with a content shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name has to resolve to its underlying
    // tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EngineerManageEquipmentBean","EngineerManageTaskBean","EngineerManageDefectBean","EngineerManageQuestionTypeBean","QualityTaskBean","InventoryTaskStockCacheBean","QualityTaskPointCacheBean","QualityV2TaskItemTable","QualityV2TaskAddressItemTable","QualityV2TaskAddressPointItemTable","MeterReadingTaskTable","MeterReadingTaskItemTable","IdlePatrolTaskItemTable","ElevatorManageDefectBean","ElevatorManageEquipmentBean","ElevatorManageQuestionTypeBean","ElevatorManageTaskBean","QualityInternalTaskFormTable","ElectronicPatrolTaskPointTable");
  }

  /**
   * Deletes every row from all nineteen tables but keeps the tables, their schema and the identity
   * row. Because the deletes share one transaction, a failure in any DELETE rolls all of them back
   * and leaves every table as it was.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database here opens the file if needed, which runs any pending create
    // or migration step before the deletes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used, and endTransaction in the finally block
      // pairs with this call whether or not the deletes succeed.
      super.beginTransaction();
      // The order of the deletes does not matter, because no table has foreign keys.
      _db.execSQL("DELETE FROM `EngineerManageEquipmentBean`");
      _db.execSQL("DELETE FROM `EngineerManageTaskBean`");
      _db.execSQL("DELETE FROM `EngineerManageDefectBean`");
      _db.execSQL("DELETE FROM `EngineerManageQuestionTypeBean`");
      _db.execSQL("DELETE FROM `QualityTaskBean`");
      _db.execSQL("DELETE FROM `InventoryTaskStockCacheBean`");
      _db.execSQL("DELETE FROM `QualityTaskPointCacheBean`");
      _db.execSQL("DELETE FROM `QualityV2TaskItemTable`");
      _db.execSQL("DELETE FROM `QualityV2TaskAddressItemTable`");
      _db.execSQL("DELETE FROM `QualityV2TaskAddressPointItemTable`");
      _db.execSQL("DELETE FROM `MeterReadingTaskTable`");
      _db.execSQL("DELETE FROM `MeterReadingTaskItemTable`");
      _db.execSQL("DELETE FROM `IdlePatrolTaskItemTable`");
      _db.execSQL("DELETE FROM `ElevatorManageDefectBean`");
      _db.execSQL("DELETE FROM `ElevatorManageEquipmentBean`");
      _db.execSQL("DELETE FROM `ElevatorManageQuestionTypeBean`");
      _db.execSQL("DELETE FROM `ElevatorManageTaskBean`");
      _db.execSQL("DELETE FROM `QualityInternalTaskFormTable`");
      _db.execSQL("DELETE FROM `ElectronicPatrolTaskPointTable`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls back instead.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Because this is a finally block, the checkpoint and the VACUUM
      // check below also run when a DELETE failed, before the exception reaches the caller.
      super.endTransaction();
      // Flush the WAL and reclaim free pages once no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller already holds one on this
      // connection, for example by calling clearAllTables inside runInTransaction, the VACUUM is
      // skipped. The deletes then take effect only when that outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO type to the type-converter classes its implementation needs, read from static
   * methods on the implementation classes. Room checks this map against the converters supplied to
   * the builder, so a DAO needing a converter that was not supplied is caught when the database is
   * set up rather than at query time.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the types the getters return, such as EquipmentDao. Values come from the class the
    // matching getter instantiates, such as EngineerManageEquipmentDao. The pairs here must stay
    // the same as the pairs in the getters.
    _typeConvertersMap.put(EquipmentDao.class, EngineerManageEquipmentDao.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, EngineerManageTaskDao.getRequiredConverters());
    _typeConvertersMap.put(DefectDao.class, EngineerManageDefectDao.getRequiredConverters());
    _typeConvertersMap.put(QuestionTypeDao.class, EngineerManageQuestionTypeDao.getRequiredConverters());
    _typeConvertersMap.put(QualityTaskDao.class, QualityTaskDaoImpl.getRequiredConverters());
    // This entry takes its list from emptyClassList() rather than from getRequiredConverters()
    // like the other eighteen.
    _typeConvertersMap.put(InventoryTaskStockCacheDao.class, TaskStockCacheDaoImpl.emptyClassList());
    _typeConvertersMap.put(QualityTaskPointCacheDao.class, QualityTaskPointCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QualityV2TaskItemDao.class, TaskItemDao.getRequiredConverters());
    _typeConvertersMap.put(QualityV2TaskAddressItemDao.class, QualityV2TaskAddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(QualityV2TaskAddressPointItemDao.class, TaskAddressPointItemDao.getRequiredConverters());
    _typeConvertersMap.put(MeterReadingTaskDao.class, MeterReadingTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MeterReadingTaskItemDao.class, MeterReadingTaskItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdlePatrolTaskItemDao.class, PatrolTaskItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ElevatorManageDefectDao.class, ElevatorManageDefectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevatorManageEquipmentDao.class, ElevatorManageEquipmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevatorManageQuestionTypeDao.class, ElevatorManageQuestionTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ElevatorManageTaskDao.class, ElevatorManageTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QualityInternalTaskFormDao.class, TaskFormDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ElectronicPatrolTaskPointDao.class, TaskPointDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration spec classes are declared, so Room is given an empty set.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list. No automatic migrations exist, so a version change depends on
   * migrations added to the builder or on the path through dropAllTables.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation, the same in every getter below. The first read skips locking
   * once the DAO exists. The second check inside synchronized stops two threads that both saw null
   * from creating two instances. The volatile field makes the finished object visible to readers
   * outside the lock. All getters lock on this same object, so two first calls to different
   * getters briefly wait for each other.
   */
  @Override
  public TaskDao engineerManageTaskDao() {
    if (_engineerManageTaskDao != null) {
      return _engineerManageTaskDao;
    } else {
      synchronized(this) {
        if(_engineerManageTaskDao == null) {
          // The DAO receives this database and reaches the tables through it. The field is typed
          // TaskDao, but the instance is an EngineerManageTaskDao.
          _engineerManageTaskDao = new EngineerManageTaskDao(this);
        }
        // Returned while still holding the lock, so the caller always gets the single stored
        // instance, whichever thread created it.
        return _engineerManageTaskDao;
      }
    }
  }

  /**
   * Returns a DefectDao built as an EngineerManageDefectDao, created once and reused like the task
   * DAO above.
   */
  @Override
  public DefectDao engineerManageDefectDao() {
    if (_engineerManageDefectDao != null) {
      return _engineerManageDefectDao;
    } else {
      synchronized(this) {
        if(_engineerManageDefectDao == null) {
          _engineerManageDefectDao = new EngineerManageDefectDao(this);
        }
        return _engineerManageDefectDao;
      }
    }
  }

  /**
   * The QuestionTypeDao returned is an EngineerManageQuestionTypeDao, created on first call.
   */
  @Override
  public QuestionTypeDao engineerManageQuestionTypeDao() {
    if (_engineerManageQuestionTypeDao != null) {
      return _engineerManageQuestionTypeDao;
    } else {
      synchronized(this) {
        if(_engineerManageQuestionTypeDao == null) {
          _engineerManageQuestionTypeDao = new EngineerManageQuestionTypeDao(this);
        }
        return _engineerManageQuestionTypeDao;
      }
    }
  }

  /**
   * Fills the _engineerManageEquipmentDao field although the getter's own name is shorter; the
   * instance is an EngineerManageEquipmentDao.
   */
  @Override
  public EquipmentDao equipmentDao() {
    if (_engineerManageEquipmentDao != null) {
      return _engineerManageEquipmentDao;
    } else {
      synchronized(this) {
        if(_engineerManageEquipmentDao == null) {
          _engineerManageEquipmentDao = new EngineerManageEquipmentDao(this);
        }
        return _engineerManageEquipmentDao;
      }
    }
  }

  /**
   * Creates a QualityTaskDaoImpl once, then returns that same object on every later call.
   */
  @Override
  public QualityTaskDao qualityTaskDao() {
    if (_qualityTaskDao != null) {
      return _qualityTaskDao;
    } else {
      synchronized(this) {
        if(_qualityTaskDao == null) {
          _qualityTaskDao = new QualityTaskDaoImpl(this);
        }
        return _qualityTaskDao;
      }
    }
  }

  /**
   * The InventoryTaskStockCacheDao returned is a TaskStockCacheDaoImpl, the class whose
   * emptyClassList() supplies this DAO's converter list.
   */
  @Override
  public InventoryTaskStockCacheDao inventoryTaskStockCacheDao() {
    if (_inventoryTaskStockCacheDao != null) {
      return _inventoryTaskStockCacheDao;
    } else {
      synchronized(this) {
        if(_inventoryTaskStockCacheDao == null) {
          _inventoryTaskStockCacheDao = new TaskStockCacheDaoImpl(this);
        }
        return _inventoryTaskStockCacheDao;
      }
    }
  }

  /**
   * Same lazy pattern, building a QualityTaskPointCacheDaoImpl.
   */
  @Override
  public QualityTaskPointCacheDao qualityTaskPointCacheDao() {
    if (_qualityTaskPointCacheDao != null) {
      return _qualityTaskPointCacheDao;
    } else {
      synchronized(this) {
        if(_qualityTaskPointCacheDao == null) {
          _qualityTaskPointCacheDao = new QualityTaskPointCacheDaoImpl(this);
        }
        return _qualityTaskPointCacheDao;
      }
    }
  }

  /**
   * The declared type is QualityV2TaskItemDao, while the instance is a TaskItemDao, the class
   * whose converter list is registered for it.
   */
  @Override
  public QualityV2TaskItemDao qualityV2TaskItemDao() {
    if (_qualityV2TaskItemDao != null) {
      return _qualityV2TaskItemDao;
    } else {
      synchronized(this) {
        if(_qualityV2TaskItemDao == null) {
          _qualityV2TaskItemDao = new TaskItemDao(this);
        }
        return _qualityV2TaskItemDao;
      }
    }
  }

  /**
   * Returns a QualityV2TaskAddressDaoImpl as the QualityV2TaskAddressItemDao.
   */
  @Override
  public QualityV2TaskAddressItemDao qualityV2TaskAddressItemDao() {
    if (_qualityV2TaskAddressItemDao != null) {
      return _qualityV2TaskAddressItemDao;
    } else {
      synchronized(this) {
        if(_qualityV2TaskAddressItemDao == null) {
          _qualityV2TaskAddressItemDao = new QualityV2TaskAddressDaoImpl(this);
        }
        return _qualityV2TaskAddressItemDao;
      }
    }
  }

  /**
   * The QualityV2TaskAddressPointItemDao returned is a TaskAddressPointItemDao.
   */
  @Override
  public QualityV2TaskAddressPointItemDao qualityV2TaskAddressPointItemDao() {
    if (_qualityV2TaskAddressPointItemDao != null) {
      return _qualityV2TaskAddressPointItemDao;
    } else {
      synchronized(this) {
        if(_qualityV2TaskAddressPointItemDao == null) {
          _qualityV2TaskAddressPointItemDao = new TaskAddressPointItemDao(this);
        }
        return _qualityV2TaskAddressPointItemDao;
      }
    }
  }

  /**
   * Fills _meterReadingTaskDao with a MeterReadingTaskDao_Impl on first call.
   */
  @Override
  public MeterReadingTaskDao meterMeterReadingTaskDao() {
    if (_meterReadingTaskDao != null) {
      return _meterReadingTaskDao;
    } else {
      synchronized(this) {
        if(_meterReadingTaskDao == null) {
          _meterReadingTaskDao = new MeterReadingTaskDao_Impl(this);
        }
        return _meterReadingTaskDao;
      }
    }
  }

  /**
   * Fills _meterReadingTaskItemDao with a MeterReadingTaskItemDao_Impl on first call.
   */
  @Override
  public MeterReadingTaskItemDao meterMeterReadingTaskItemDao() {
    if (_meterReadingTaskItemDao != null) {
      return _meterReadingTaskItemDao;
    } else {
      synchronized(this) {
        if(_meterReadingTaskItemDao == null) {
          _meterReadingTaskItemDao = new MeterReadingTaskItemDao_Impl(this);
        }
        return _meterReadingTaskItemDao;
      }
    }
  }

  /**
   * The IdlePatrolTaskItemDao returned is a PatrolTaskItemDaoImpl.
   */
  @Override
  public IdlePatrolTaskItemDao idlePatrolTaskItemDao() {
    if (_idlePatrolTaskItemDao != null) {
      return _idlePatrolTaskItemDao;
    } else {
      synchronized(this) {
        if(_idlePatrolTaskItemDao == null) {
          _idlePatrolTaskItemDao = new PatrolTaskItemDaoImpl(this);
        }
        return _idlePatrolTaskItemDao;
      }
    }
  }

  /**
   * Builds an ElevatorManageDefectDao_Impl once; it is kept apart from the engineering defect DAO
   * even though their tables share a layout.
   */
  @Override
  public ElevatorManageDefectDao elevatorManageDefectDao() {
    if (_elevatorManageDefectDao != null) {
      return _elevatorManageDefectDao;
    } else {
      synchronized(this) {
        if(_elevatorManageDefectDao == null) {
          _elevatorManageDefectDao = new ElevatorManageDefectDao_Impl(this);
        }
        return _elevatorManageDefectDao;
      }
    }
  }

  /**
   * Builds an ElevatorManageEquipmentDao_Impl once and caches it in its own field.
   */
  @Override
  public ElevatorManageEquipmentDao elevatorManageEquipmentDao() {
    if (_elevatorManageEquipmentDao != null) {
      return _elevatorManageEquipmentDao;
    } else {
      synchronized(this) {
        if(_elevatorManageEquipmentDao == null) {
          _elevatorManageEquipmentDao = new ElevatorManageEquipmentDao_Impl(this);
        }
        return _elevatorManageEquipmentDao;
      }
    }
  }

  /**
   * Builds an ElevatorManageQuestionTypeDao_Impl once.
   */
  @Override
  public ElevatorManageQuestionTypeDao elevatorManageQuestionTypeDao() {
    if (_elevatorManageQuestionTypeDao != null) {
      return _elevatorManageQuestionTypeDao;
    } else {
      synchronized(this) {
        if(_elevatorManageQuestionTypeDao == null) {
          _elevatorManageQuestionTypeDao = new ElevatorManageQuestionTypeDao_Impl(this);
        }
        return _elevatorManageQuestionTypeDao;
      }
    }
  }

  /**
   * Builds an ElevatorManageTaskDao_Impl once; its table lets userId be null, unlike the
   * engineering task table.
   */
  @Override
  public ElevatorManageTaskDao elevatorManageTaskDao() {
    if (_elevatorManageTaskDao != null) {
      return _elevatorManageTaskDao;
    } else {
      synchronized(this) {
        if(_elevatorManageTaskDao == null) {
          _elevatorManageTaskDao = new ElevatorManageTaskDao_Impl(this);
        }
        return _elevatorManageTaskDao;
      }
    }
  }

  /**
   * The QualityInternalTaskFormDao returned is a TaskFormDaoImpl.
   */
  @Override
  public QualityInternalTaskFormDao qualityInternalTaskFormDao() {
    if (_qualityInternalTaskFormDao != null) {
      return _qualityInternalTaskFormDao;
    } else {
      synchronized(this) {
        if(_qualityInternalTaskFormDao == null) {
          _qualityInternalTaskFormDao = new TaskFormDaoImpl(this);
        }
        return _qualityInternalTaskFormDao;
      }
    }
  }

  /**
   * Fills the _electronicPatrolPointItemDao field, whose name lacks the Task found in the getter's
   * name. The instance is a TaskPointDaoImpl.
   */
  @Override
  public ElectronicPatrolTaskPointDao electronicPatrolTaskPointItemDao() {
    if (_electronicPatrolPointItemDao != null) {
      return _electronicPatrolPointItemDao;
    } else {
      synchronized(this) {
        if(_electronicPatrolPointItemDao == null) {
          _electronicPatrolPointItemDao = new TaskPointDaoImpl(this);
        }
        return _electronicPatrolPointItemDao;
      }
    }
  }
}
