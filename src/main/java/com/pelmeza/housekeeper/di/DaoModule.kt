package com.pelmeza.housekeeper.di

import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheUserCase
import com.taltatix.idle.feature.patrol.cache.HousePatrolCacheUseCase
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.taltatix.quality_internal.feature.detail.j.TaskCacheUseCase
import com.pelmeza.housekeeper.db.getElectronicPatrolTaskPointItemDao
import com.pelmeza.housekeeper.db.getElevatorManageDefectDao
import com.pelmeza.housekeeper.db.getElevatorManageEquipmentDao
import com.pelmeza.housekeeper.db.getElevatorManageQuestionTypeDao
import com.pelmeza.housekeeper.db.getElevatorManageTaskDao
import com.pelmeza.housekeeper.db.getEngineerDefectItemDao
import com.pelmeza.housekeeper.db.getEngineerQuestionTypeItemDao
import com.pelmeza.housekeeper.db.getEngineerTaskDao
import com.pelmeza.housekeeper.db.getEngineerTaskItemDao
import com.pelmeza.housekeeper.db.getIdlePatrolTaskItemDao
import com.pelmeza.housekeeper.db.getInventoryTaskStockCacheDao
import com.pelmeza.housekeeper.db.getMeterReadingTaskDao
import com.pelmeza.housekeeper.db.getMeterReadingTaskItemDao
import com.pelmeza.housekeeper.db.getQualityInternalTaskFormDao
import com.pelmeza.housekeeper.db.getQualityTaskDao
import com.pelmeza.housekeeper.db.getQualityTaskPointCacheDao
import com.pelmeza.housekeeper.db.getQualityV2TaskAddressItemDao
import com.pelmeza.housekeeper.db.getQualityV2TaskAddressPointItemDao
import com.pelmeza.housekeeper.db.getQualityV2TaskItemDao
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import org.koin.dsl.module

/**
 * Each single is built lazily and only once per Koin application, so declaration order here does
 * not matter. For example, ElectronicPatrolCacheUserCase works whether its DAO is listed before or
 * after it. Each get() is matched by the constructor parameter's type, not its position, so every
 * parameter type needs exactly one definition in a loaded module. A missing type only fails when
 * that use case is first resolved, not at startup.
 */
val DaoModule = module {
    // 工程巡检
    single { getEngineerTaskDao() }
    single { getEngineerTaskItemDao() }
    single { getEngineerDefectItemDao() }
    single { getEngineerQuestionTypeItemDao() }
    // 品质巡检
    single { getQualityTaskDao() }
    single { getQualityTaskPointCacheDao() }
    single { getInventoryTaskStockCacheDao() }
    single { getQualityV2TaskItemDao() }
    single { getQualityV2TaskAddressItemDao() }
    single { getQualityV2TaskAddressPointItemDao() }
    // 抄表
    single { getMeterReadingTaskDao() }
    single { getMeterReadingTaskItemDao() }
    // 闲置房巡检
    single { getIdlePatrolTaskItemDao() }
    // 电梯管理
    single { getElevatorManageDefectDao() }
    single { getElevatorManageEquipmentDao() }
    single { getElevatorManageQuestionTypeDao() }
    single { getElevatorManageTaskDao() }
    // 新品质码上工单
    single { getQualityInternalTaskFormDao() }

    // 新品质码上工单任务缓存
    single { TaskCacheUseCase(get(), get(), get(), get(),get()) }

    //品质巡检-本地业务仓库
    single { QualityTaskCacheUserCase(get(), get(), get(), get(), get(),get()) }

    //物业抄表-本地业务仓库
    single { MeterCacheUseCase(get(), get(), get()) }

    //物业闲置房间巡检-本地业务仓库
    single { HousePatrolCacheUseCase(get()) }

    //新电梯-本地业务仓库
    single { ElevatorTaskCacheUserCase(get(), get(), get(), get()) }

    //电子巡逻-点任务
    single { getElectronicPatrolTaskPointItemDao() }
    //电子巡逻-本地业务仓库
    single { ElectronicPatrolCacheUserCase(get()) }
}
