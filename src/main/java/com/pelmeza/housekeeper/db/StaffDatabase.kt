/*
 * Declares the Room database class for the tables that Room.kt builds and migrates. The entity
 * list fixes which tables Room expects and checks on open, and the version ties the class to the
 * migration chain. Each abstract method returns one DAO whose implementation Room generates.
 * Room.kt builds the single instance and reads each of these DAOs from it once.
 */
package com.pelmeza.housekeeper.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.taltatix.electronic_patrol.dao.ElectronicPatrolTaskPointDao
import com.taltatix.electronic_patrol.entity.db.ElectronicPatrolTaskPointTable
import com.taltatix.elevator.db.dao.ElevatorManageDefectDao
import com.taltatix.elevator.db.dao.ElevatorManageEquipmentDao
import com.taltatix.elevator.db.dao.ElevatorManageQuestionTypeDao
import com.taltatix.elevator.db.dao.ElevatorManageTaskDao
import com.taltatix.elevator.entity.ElevatorManageDefectBean
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.engineering.dao.DefectDao
import com.taltatix.engineering.dao.EquipmentDao
import com.taltatix.engineering.dao.QuestionTypeDao
import com.taltatix.engineering.dao.TaskDao
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.response.EngineerManageDefectBean
import com.taltatix.engineering.entity.response.EngineerManageQuestionTypeBean
import com.taltatix.idle.dao.IdlePatrolTaskItemDao
import com.taltatix.idle.entity.IdlePatrolTaskItemTable
import com.taltatix.inventory.dao.InventoryTaskStockCacheDao
import com.taltatix.inventory.entity.InventoryTaskStockCacheBean
import com.taltatix.quality.dao.QualityTaskDao
import com.taltatix.quality.dao.QualityTaskPointCacheDao
import com.taltatix.quality.dao.QualityV2TaskAddressItemDao
import com.taltatix.quality.dao.QualityV2TaskAddressPointItemDao
import com.taltatix.quality.dao.QualityV2TaskItemDao
import com.taltatix.quality.entity.QualityTaskBean
import com.taltatix.quality.entity.QualityTaskPointCacheBean
import com.taltatix.quality.entity.QualityV2TaskAddressItemTable
import com.taltatix.quality.entity.QualityV2TaskAddressPointItemTable
import com.taltatix.quality.entity.QualityV2TaskItemTable
import com.taltatix.quality_internal.dao.QualityInternalTaskFormDao
import com.taltatix.quality_internal.entity.QualityInternalTaskFormTable
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskDao
import com.pelmeza.housekeeper.db.dao.meter.MeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskItemTable
import com.pelmeza.housekeeper.db.entity.meter.MeterReadingTaskTable

/**
 * Adding an entity or changing a column here also needs a version bump and a matching Migration in
 * Room.kt. Without one, the destructive fallback there wipes stored data on upgrade.
 */
@Database(
    entities = [EngineerManageEquipmentBean::class, EngineerManageTaskBean::class, EngineerManageDefectBean::class,
        EngineerManageQuestionTypeBean::class, QualityTaskBean::class, InventoryTaskStockCacheBean::class,
        QualityTaskPointCacheBean::class, QualityV2TaskItemTable::class, QualityV2TaskAddressItemTable::class,
        QualityV2TaskAddressPointItemTable::class, MeterReadingTaskTable::class, MeterReadingTaskItemTable::class,
        IdlePatrolTaskItemTable::class, ElevatorManageDefectBean::class, ElevatorManageEquipmentBean::class,
        ElevatorManageQuestionTypeBean::class, ElevatorManageTaskBean::class, QualityInternalTaskFormTable::class,
        ElectronicPatrolTaskPointTable::class
    ], version = 41,
    exportSchema = false
)
/**
 * Version 41 is the end of the last step, MIGRATION_40_41, so a file at 40 runs only that step and
 * a file at 41 runs none. exportSchema = false means no schema JSON is written, so the SQL in
 * Room.kt is the only record of earlier versions.
 */
abstract class StaffDatabase : RoomDatabase() {


    /**
     * Room.kt calls these methods by name to fill its top-level DAO values, so renaming a method
     * means renaming its call there too.
     */
    abstract fun equipmentDao(): EquipmentDao
    abstract fun engineerManageTaskDao(): TaskDao
    abstract fun engineerManageDefectDao(): DefectDao
    abstract fun engineerManageQuestionTypeDao(): QuestionTypeDao
    abstract fun qualityTaskDao(): QualityTaskDao
    abstract fun qualityTaskPointCacheDao(): QualityTaskPointCacheDao
    abstract fun inventoryTaskStockCacheDao(): InventoryTaskStockCacheDao
    abstract fun qualityV2TaskItemDao(): QualityV2TaskItemDao
    abstract fun qualityV2TaskAddressItemDao(): QualityV2TaskAddressItemDao
    abstract fun qualityV2TaskAddressPointItemDao(): QualityV2TaskAddressPointItemDao
    /**
     * Both meter DAOs reach the tables created in 32→33; the item table's key has included houseId
     * and staffId since 40→41.
     */
    abstract fun meterMeterReadingTaskDao(): MeterReadingTaskDao
    abstract fun meterMeterReadingTaskItemDao(): MeterReadingTaskItemDao
    /**
     * Reaches IdlePatrolTaskItemTable, whose key includes userId since 39→40.
     */
    abstract fun idlePatrolTaskItemDao(): IdlePatrolTaskItemDao
    abstract fun elevatorManageDefectDao(): ElevatorManageDefectDao
    abstract fun elevatorManageEquipmentDao(): ElevatorManageEquipmentDao
    abstract fun elevatorManageQuestionTypeDao(): ElevatorManageQuestionTypeDao
    abstract fun elevatorManageTaskDao(): ElevatorManageTaskDao
    /**
     * Reaches QualityInternalTaskFormTable, whose key includes userId since 39→40.
     */
    abstract fun qualityInternalTaskFormDao(): QualityInternalTaskFormDao
    /**
     * Returns the DAO for ElectronicPatrolTaskPointTable, the most recently added table, created
     * in 38→39.
     */
    abstract fun electronicPatrolTaskPointItemDao(): ElectronicPatrolTaskPointDao

}
