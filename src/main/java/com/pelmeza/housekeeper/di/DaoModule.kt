/*
 * Registers the local database access objects and the offline cache use cases of each inspection
 * feature as Koin singletons. Each DAO definition hands back a value imported from the db package.
 * Each cache use case gets its constructor arguments through get(), which Koin resolves by
 * parameter type from these or other loaded definitions. Because lookup is by type, the order of
 * definitions inside the block does not matter. A use case can only be built once every type it
 * asks for has a definition in a loaded module.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheUserCase
import com.taltatix.idle.feature.patrol.cache.HousePatrolCacheUseCase
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.taltatix.quality_internal.feature.detail.cache.QualityInternalTaskCacheUserCase as TaskCacheUseCase
import com.pelmeza.housekeeper.db.electronicPatrolTaskPointItemDao
import com.pelmeza.housekeeper.db.elevatorManageDefectDao
import com.pelmeza.housekeeper.db.elevatorManageEquipmentDao
import com.pelmeza.housekeeper.db.elevatorManageQuestionTypeDao
import com.pelmeza.housekeeper.db.elevatorManageTaskDao
import com.pelmeza.housekeeper.db.engineerManageDefectDao
import com.pelmeza.housekeeper.db.engineerManageQuestionTypeDao
import com.pelmeza.housekeeper.db.engineerManageTaskDao
import com.pelmeza.housekeeper.db.equipmentDao
import com.pelmeza.housekeeper.db.idlePatrolTaskItemDao
import com.pelmeza.housekeeper.db.inventoryTaskStockCacheDao
import com.pelmeza.housekeeper.db.meterMeterReadingTaskDao
import com.pelmeza.housekeeper.db.meterMeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.qualityInternalTaskFormDao
import com.pelmeza.housekeeper.db.qualityTaskDao
import com.pelmeza.housekeeper.db.qualityTaskPointCacheDao
import com.pelmeza.housekeeper.db.qualityV2TaskAddressItemDao
import com.pelmeza.housekeeper.db.qualityV2TaskAddressPointItemDao
import com.pelmeza.housekeeper.db.qualityV2TaskItemDao
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import org.koin.dsl.module

/**
 * Koin creates a single lazily on its first request, then returns that same instance for every
 * later lookup in the same Koin application.
 */
val DaoModule = module {
    // 工程巡检
    single { engineerManageTaskDao }
    // Each lambda here only reads the imported value. Since single keeps the first result,
    // consumers never see anything that value would yield on a later read.
    single { equipmentDao }
    single { engineerManageDefectDao }
    single { engineerManageQuestionTypeDao }
    // 品质巡检
    single { qualityTaskDao }
    single { qualityTaskPointCacheDao }
    single { inventoryTaskStockCacheDao }
    single { qualityV2TaskItemDao }
    single { qualityV2TaskAddressItemDao }
    single { qualityV2TaskAddressPointItemDao }
    // 抄表
    single { meterMeterReadingTaskDao }
    single { meterMeterReadingTaskItemDao }
    // 闲置房巡检
    single { idlePatrolTaskItemDao }
    // 电梯管理
    single { elevatorManageDefectDao }
    single { elevatorManageEquipmentDao }
    single { elevatorManageQuestionTypeDao }
    single { elevatorManageTaskDao }
    // 新品质码上工单
    single { qualityInternalTaskFormDao }

    // 新品质码上工单任务缓存
    single { TaskCacheUseCase(get()) }

    //品质巡检-本地业务仓库
    single { QualityTaskCacheUserCase(get(), get(), get()) }

    //物业抄表-本地业务仓库
    single { MeterCacheUseCase(get(), get()) }

    //物业闲置房间巡检-本地业务仓库
    single { HousePatrolCacheUseCase(get()) }

    //新电梯-本地业务仓库
    single { ElevatorTaskCacheUserCase(get(), get(), get(), get()) }

    //电子巡逻-点任务
    single { electronicPatrolTaskPointItemDao }
    //电子巡逻-本地业务仓库
    single { ElectronicPatrolCacheUserCase(get()) }
}
