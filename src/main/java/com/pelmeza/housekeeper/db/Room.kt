/*
 * Builds the single app-wide Room database and supplies the schema steps that carry an existing
 * file from version 26 up to the version StaffDatabase declares. Each Migration object upgrades by
 * exactly one version with raw SQL, and Room picks them by their start and end numbers, not by
 * their order in the list. After the steps run, Room compares every table with its entity and
 * throws on any mismatch in columns, types, nullability or primary key. All top-level values here
 * are set up together when any one is first read, and room has to be declared above the DAO values
 * that read from it.
 */
package com.pelmeza.housekeeper.db

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelmeza.housekeeper.ContextHolder

/**
 * File name of the database in the app's database directory; changing it makes Room open a new
 * empty file and leave the old one, with its data, unused.
 */
private const val DB_NAME = "house_keeper_db"

/**
 * Column names, types and NOT NULL flags must match the QualityTaskBean entity exactly, since Room
 * checks them after the upgrade; SQLite treats table names case-insensitively, so the lowercase
 * name still resolves to that table.
 */
val MIGRATION_26_27: Migration = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE qualitytaskbean(taskId TEXT NOT NULL,lineValue TEXT NOT NULL,communityId TEXT, taskStatus TEXT, taskJson TEXT,userId TEXT,submitState TEXT, PRIMARY KEY(taskId,lineValue))")
    }

}
val MIGRATION_27_28: Migration = object : Migration(27, 28) {
    // Every existing row gets NULL in the new column, which works because it is declared without
    // NOT NULL; SQLite rejects adding a NOT NULL column that has no default.
    override fun migrate(database: SupportSQLiteDatabase) {
        //增加了设备类型id字段
        database.execSQL("ALTER TABLE EngineerManageEquipmentBean ADD COLUMN equipmentCategoryId TEXT")
    }

}
//更改EngineerManageQuestionTypeBean主键
val MIGRATION_28_29: Migration = object : Migration(28, 29) {
    // SQLite cannot change a primary key with ALTER TABLE, so the table is rebuilt: create it with
    // the new key, copy the rows, drop the old table, then rename. The drop must come first,
    // because the rename fails while a table with the target name still exists.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE EngineerManageQuestionTypeBean_new ( id TEXT NOT NULL, name TEXT,standardTypeValue TEXT NOT NULL,userId TEXT,updateTime INTEGER,PRIMARY KEY(id,standardTypeValue))")  //创建新表
        // The copy succeeds only if no old row has a NULL standardTypeValue, since that column is
        // NOT NULL in the new table.
        database.execSQL("INSERT INTO EngineerManageQuestionTypeBean_new (id,name,standardTypeValue,userId,updateTime) select  id,name,standardTypeValue,userId,updateTime  from EngineerManageQuestionTypeBean")    //迁移旧表数据
        database.execSQL("DROP TABLE EngineerManageQuestionTypeBean")   //删除旧表
        database.execSQL("ALTER TABLE EngineerManageQuestionTypeBean_new RENAME TO EngineerManageQuestionTypeBean")  //修改表名

    }

}
val MIGRATION_29_30: Migration = object : Migration(29, 30) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // One row per taskId, taskStockId and stockId together; for example, two stocks under the
        // same task stock are two separate rows.
        database.execSQL("CREATE TABLE InventoryTaskStockCacheBean ( taskId TEXT NOT NULL, taskStockId TEXT NOT NULL,stockId TEXT NOT NULL,taskSaveJson TEXT,userId TEXT,saveTime INTEGER,PRIMARY KEY(taskId,taskStockId,stockId))")  //创建新表
    }

}
val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Keyed by taskPointId alone, so a point is stored once whatever its userId; lineValue is
        // NOT NULL, so every insert must supply it.
        database.execSQL("CREATE TABLE QualityTaskPointCacheBean (taskPointId TEXT NOT NULL,taskId TEXT NOT NULL, lineValue TEXT NOT NULL,address TEXT,taskJson TEXT,userId TEXT,PRIMARY KEY(taskPointId))")
    }
}
//巡检v2改造 需要数据库添加几张新表
val MIGRATION_31_32: Migration = object : Migration(31, 32) {

    // Each of the three tables keeps its payload in a dataJson text column, with the key columns
    // stored separately beside it.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE QualityV2TaskItemTable (taskId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId))")
        database.execSQL("CREATE TABLE QualityV2TaskAddressItemTable (taskId TEXT NOT NULL,address TEXT NOT NULL,userId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId,address))")
        database.execSQL("CREATE TABLE QualityV2TaskAddressPointItemTable (taskPointId TEXT NOT NULL,taskId TEXT NOT NULL,address TEXT NOT NULL,userId TEXT NOT NULL,dataJson TEXT,submitState TEXT,PRIMARY KEY(taskPointId))")
    }
}
//抄表业务模块
val MIGRATION_32_33: Migration = object : Migration(32, 33) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE MeterReadingTaskTable (taskId TEXT NOT NULL,projectId TEXT NOT NULL,staffId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId,projectId))")
        // submitState is TEXT but defaults to 0, so a row inserted without it gets the text value
        // '0' under SQLite's type affinity.
        database.execSQL("CREATE TABLE MeterReadingTaskItemTable (taskId TEXT NOT NULL,projectId TEXT NOT NULL,barMeasureNo TEXT NOT NULL,communityId TEXT, buildingId TEXT,unitId TEXT,floorId TEXT,houseId TEXT,staffId TEXT NOT NULL,dataJson TEXT,submitState TEXT NOT NULL DEFAULT 0 ,PRIMARY KEY(taskId,projectId,barMeasureNo))")
    }
}
//删除StaffBean和Community表
val MIGRATION_33_34: Migration = object : Migration(33, 34) {
    // DROP TABLE without IF EXISTS fails if a table is absent, so this step needs both StaffBean
    // and Community to exist at version 33; their rows go with them.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE StaffBean")
        database.execSQL("DROP TABLE Community")
    }
}
//增加一张空置巡检的表
val MIGRATION_34_35: Migration = object : Migration(34, 35) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // One row per taskId and houseId pair at this version; 39→40 later adds userId to the key.
        database.execSQL("CREATE TABLE IdlePatrolTaskItemTable (taskId TEXT NOT NULL,houseId TEXT NOT NULL,userId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId,houseId))")
    }
}
//ElevatorManageDefectBean  ElevatorManageEquipmentBean ElevatorManageQuestionTypeBean ElevatorManageTaskBean
val MIGRATION_35_36: Migration = object : Migration(35, 36) {
    // The four statements must agree with the four Elevator entity classes, including INTEGER NOT
    // NULL on updateTime and submitState, or Room's check after the upgrade fails.
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE ElevatorManageDefectBean (id TEXT NOT NULL,name TEXT ,value TEXT,relatedHealthId TEXT,relatedHealthName TEXT,relatedHealthValue TEXT,remark TEXT,createdName TEXT,updatedAt TEXT,userId TEXT,saveTime INTEGER,PRIMARY KEY(id))")
        database.execSQL("CREATE TABLE ElevatorManageEquipmentBean (taskId TEXT NOT NULL,equipmentId TEXT NOT NULL,equipmentName TEXT ,equipmentCategoryId TEXT ,projectId TEXT,communityId TEXT,equipmentNo TEXT NOT NULL,recordId TEXT,userId TEXT,updateTime INTEGER NOT NULL,startTime INTEGER,endTime INTEGER,PRIMARY KEY(equipmentId,taskId))")
        database.execSQL("CREATE TABLE ElevatorManageQuestionTypeBean (id TEXT NOT NULL,standardTypeValue TEXT NOT NULL,name TEXT ,userId TEXT,updateTime INTEGER,PRIMARY KEY(id,standardTypeValue))")
        database.execSQL("CREATE TABLE ElevatorManageTaskBean (taskId TEXT NOT NULL,equipmentId TEXT NOT NULL,equipmentName TEXT ,taskStatus TEXT,taskJson TEXT NOT NULL,userId TEXT ,updateTime INTEGER NOT NULL,submitState INTEGER NOT NULL,recordId TEXT,planCategory TEXT,PRIMARY KEY(taskId,equipmentId))")
    }
}
//QualityInternalTaskFormTable
val MIGRATION_36_37: Migration = object : Migration(36, 37) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // userId is nullable here; 39→40 makes it NOT NULL and part of the key.
        database.execSQL("CREATE TABLE QualityInternalTaskFormTable (taskFormId TEXT NOT NULL,userId TEXT,taskJson TEXT,PRIMARY KEY(taskFormId))")
    }
}
//增加设备的养护人
val MIGRATION_37_38: Migration = object : Migration(37, 38) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing equipment rows get NULL maintenanceStaffId.
        database.execSQL("ALTER TABLE ElevatorManageEquipmentBean ADD COLUMN maintenanceStaffId TEXT")
    }
}
//增加电子巡更模块需要的表
val MIGRATION_38_39: Migration = object : Migration(38, 39) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Unique per taskId and pointId; userId is stored but not part of the key.
        database.execSQL("CREATE TABLE ElectronicPatrolTaskPointTable (taskId TEXT NOT NULL,pointId TEXT NOT NULL,userId TEXT,dataJson TEXT,PRIMARY KEY(taskId,pointId))")
    }
}
//空置巡检和质量内检的缓存主键加上userId
val MIGRATION_39_40: Migration = object : Migration(39, 40) {
    // Adding userId to the key lets two users cache the same item side by side; for example, rows
    // (t1, h1, u1) and (t1, h1, u2) could not coexist in IdlePatrolTaskItemTable before this step.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Same rebuild as 28→29. A form row saved without a user gets "" rather than failing NOT NULL.
        database.execSQL("CREATE TABLE IdlePatrolTaskItemTable_new (taskId TEXT NOT NULL,houseId TEXT NOT NULL,userId TEXT NOT NULL,dataJson TEXT,PRIMARY KEY(taskId,houseId,userId))")
        // No IFNULL is used here, because userId has been NOT NULL in IdlePatrolTaskItemTable
        // since 34→35.
        database.execSQL("INSERT INTO IdlePatrolTaskItemTable_new (taskId,houseId,userId,dataJson) select taskId,houseId,userId,dataJson from IdlePatrolTaskItemTable")
        database.execSQL("DROP TABLE IdlePatrolTaskItemTable")
        database.execSQL("ALTER TABLE IdlePatrolTaskItemTable_new RENAME TO IdlePatrolTaskItemTable")
        database.execSQL("CREATE TABLE QualityInternalTaskFormTable_new (taskFormId TEXT NOT NULL,userId TEXT NOT NULL,taskJson TEXT,PRIMARY KEY(taskFormId,userId))")
        database.execSQL("INSERT INTO QualityInternalTaskFormTable_new (taskFormId,userId,taskJson) select taskFormId,IFNULL(userId,''),taskJson from QualityInternalTaskFormTable")
        database.execSQL("DROP TABLE QualityInternalTaskFormTable")
        database.execSQL("ALTER TABLE QualityInternalTaskFormTable_new RENAME TO QualityInternalTaskFormTable")
    }
}
//抄表缓存的主键加上houseId和staffId
val MIGRATION_40_41: Migration = object : Migration(40, 41) {
    // Widening the key keeps every old row, since rows that differ in (taskId, projectId,
    // barMeasureNo) still differ with two more columns. For example, the same meter under one task
    // can now be stored once for each house.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Same rebuild as 39→40. A row saved without a house gets "" rather than failing NOT NULL.
        database.execSQL("CREATE TABLE MeterReadingTaskItemTable_new (taskId TEXT NOT NULL,projectId TEXT NOT NULL,barMeasureNo TEXT NOT NULL,communityId TEXT, buildingId TEXT,unitId TEXT,floorId TEXT,houseId TEXT NOT NULL,staffId TEXT NOT NULL,dataJson TEXT,submitState TEXT NOT NULL DEFAULT 0 ,PRIMARY KEY(taskId,projectId,barMeasureNo,houseId,staffId))")
        // staffId needs no IFNULL because it has been NOT NULL since 32→33; submitState and the
        // other columns are copied unchanged.
        database.execSQL("INSERT INTO MeterReadingTaskItemTable_new (taskId,projectId,barMeasureNo,communityId,buildingId,unitId,floorId,houseId,staffId,dataJson,submitState) select taskId,projectId,barMeasureNo,communityId,buildingId,unitId,floorId,IFNULL(houseId,''),staffId,dataJson,submitState from MeterReadingTaskItemTable")
        database.execSQL("DROP TABLE MeterReadingTaskItemTable")
        database.execSQL("ALTER TABLE MeterReadingTaskItemTable_new RENAME TO MeterReadingTaskItemTable")
    }
}

/**
 * Room chains these steps to reach the current version. For example, a database at 30 runs 30→31
 * through 40→41 in order. A database below 26, or any gap in the chain, has no path. It then falls
 * back to dropping and recreating every table, and stored data is lost.
 */
val room: StaffDatabase =
    Room.databaseBuilder(ContextHolder, StaffDatabase::class.java, DB_NAME)
        .addMigrations(
            MIGRATION_26_27,
            MIGRATION_27_28,
            MIGRATION_28_29,
            MIGRATION_29_30,
            MIGRATION_30_31,
            MIGRATION_31_32,
            MIGRATION_32_33,
            MIGRATION_33_34,
            MIGRATION_34_35,
            MIGRATION_35_36,
            MIGRATION_36_37,
            MIGRATION_37_38,
            MIGRATION_38_39,
            MIGRATION_39_40,
            MIGRATION_40_41
        )
        .fallbackToDestructiveMigration().build()

/**
 * room is built with ContextHolder as its Context, so ContextHolder has to be usable before any
 * value in this file is first read; each DAO is fetched from room once, here.
 */
val equipmentDao = room.equipmentDao()

/**
 * These three serve the EngineerManage tables, although their interface names have no prefix.
 */
val engineerManageTaskDao = room.engineerManageTaskDao()
val engineerManageDefectDao = room.engineerManageDefectDao()
val engineerManageQuestionTypeDao = room.engineerManageQuestionTypeDao()

val qualityTaskDao = room.qualityTaskDao()

val qualityTaskPointCacheDao = room.qualityTaskPointCacheDao()
val inventoryTaskStockCacheDao =  room.inventoryTaskStockCacheDao()
val qualityV2TaskItemDao = room.qualityV2TaskItemDao()
val qualityV2TaskAddressItemDao = room.qualityV2TaskAddressItemDao()
val qualityV2TaskAddressPointItemDao = room.qualityV2TaskAddressPointItemDao()
/**
 * Since 40→41, several rows in MeterReadingTaskItemTable can share taskId, projectId and
 * barMeasureNo, differing only in houseId or staffId.
 */
val meterMeterReadingTaskDao = room.meterMeterReadingTaskDao()
val meterMeterReadingTaskItemDao = room.meterMeterReadingTaskItemDao()
/**
 * Since 39→40, a single IdlePatrol row is identified only by taskId, houseId and userId together.
 */
val idlePatrolTaskItemDao = room.idlePatrolTaskItemDao()
val elevatorManageDefectDao = room.elevatorManageDefectDao()
val elevatorManageEquipmentDao = room.elevatorManageEquipmentDao()
val elevatorManageQuestionTypeDao = room.elevatorManageQuestionTypeDao()
val elevatorManageTaskDao = room.elevatorManageTaskDao()
/**
 * Since 39→40, a form row is identified by taskFormId and userId together, so each user keeps a
 * separate copy of the same form.
 */
val qualityInternalTaskFormDao = room.qualityInternalTaskFormDao()
/**
 * Backs the table created in 38→39, keyed by taskId and pointId.
 */
val electronicPatrolTaskPointItemDao = room.electronicPatrolTaskPointItemDao()
