/*
 * Builds the app's Koin modules and gathers them, together with each feature package's own module,
 * into one list. Two modules, coreModule and viewModelModule, pass their declaration scope to
 * AppModule and ViewModelModule.declare. databaseModule registers its singletons directly: DAOs,
 * repositories built on them, and cache use cases built on those repositories. Each single is
 * built once, on first request, and its get() calls are then resolved by type across the loaded
 * modules.
 */
package com.pelmeza.housekeeper.di

import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import com.taltatix.electronic_patrol.repo.ElectronicPatrolTaskPointRepo
import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.engineering.db.repo.DefectRepo
import com.taltatix.engineering.db.repo.EngineerManageTaskRepo
import com.taltatix.engineering.db.repo.EquipmentRepo
import com.taltatix.engineering.db.repo.QuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.db.repo.ElevatorManageQuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheUserCase
import com.taltatix.idle.db.repo.IdlePatrolTaskItemRepo
import com.taltatix.idle.feature.patrol.cache.HousePatrolCacheUseCase
import com.taltatix.quality.db.repo.QualityV2TaskAddressItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskAddressPointItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskItemRepo
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.taltatix.quality_internal.repo.QualityInternalTaskFormRepo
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
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the modules as properties, so startup code reads them from this object.
 */
object AppModules {
/**
 * The definitions are added by running `AppModule` on this module's declaration scope.
 */
var coreModule = module {
    AppModule(this)
}

/**
 * Every definition here is a single, so all of its DAOs, repositories and use cases are shared
 * instances for the app's lifetime.
 */
val databaseModule = module {
    // These blocks return an existing top-level value rather than building one, so Koin hands out
    // that same DAO object.
    single { qualityV2TaskAddressPointItemDao }
    single { qualityV2TaskItemDao }
    single { qualityV2TaskAddressItemDao }
    // Repositories over those DAOs, which the use cases below get() by type.
    single(definition = QualityTaskRepoFactory)
    // The bare get() takes its type from the constructor's parameter, so each of these
    // repositories needs a definition of that type.
    single { QualityV2TaskItemRepo(get()) }
    single { QualityV2TaskAddressItemRepo(get()) }
    single(definition = MeterReadingTaskRepoFactory)
    single(definition = MeterReadingTaskItemRepoFactory)
    single(definition = IdleTaskRepoFactory)
    single(definition = ElevatorManageDefectRepoFactory)
    single(definition = ElevatorManageEquipmentRepoFactory)
    single { ElevatorManageQuestionTypeRepo(get()) }
    single { ElevatorManageTaskRepo(get()) }
    single { QualityInternalTaskFormRepo(get()) }
    single { ElectronicPatrolTaskPointRepo(get()) }
    // These DAOs come after repositories that depend on them. That works because Koin resolves a
    // definition only when it is first requested, not in the order it is declared.
    single { meterMeterReadingTaskDao }
    single { meterMeterReadingTaskItemDao }
    single { idlePatrolTaskItemDao }
    single { elevatorManageDefectDao }
    single { elevatorManageEquipmentDao }
    single { elevatorManageQuestionTypeDao }
    single { elevatorManageTaskDao }
    single { qualityInternalTaskFormDao }
    // TaskCacheUseCase is the import alias for the quality_internal
    // QualityInternalTaskCacheUserCase.
    single { TaskCacheUseCase(get<QualityInternalTaskFormRepo>()) }
    single { equipmentDao }
    single {
        // Explicit type arguments let Koin look up each repository by its exact type instead of
        // relying on inference from the constructor.
        QualityTaskCacheUserCase(
            get<QualityV2TaskItemRepo>(), get<QualityV2TaskAddressItemRepo>(),
            get<QualityV2TaskAddressPointItemRepo>()
        )
    }
    single {
        MeterCacheUseCase(
            get<MeterReadingTaskRepo>(), get<MeterReadingTaskItemRepo>()
        )
    }
    single {
        HousePatrolCacheUseCase(
            get<IdlePatrolTaskItemRepo>()
        )
    }
    single {
        // Takes four elevator repositories, each looked up by its type.
        ElevatorTaskCacheUserCase(
            get<ElevatorManageDefectRepo>(),
            get<ElevatorManageEquipmentRepo>(),
            get<ElevatorManageQuestionTypeRepo>(),
            get<ElevatorManageTaskRepo>()
        )
    }
    // Declared after the ElectronicPatrolTaskPointRepo that may use it, for the same reason:
    // resolution is lazy.
    single { electronicPatrolTaskPointItemDao }
    single {
        ElectronicPatrolCacheUserCase(
            get<ElectronicPatrolTaskPointRepo>(),
        )
    }
    single { engineerManageTaskDao }
    single { engineerManageDefectDao }
    single { engineerManageQuestionTypeDao }
    // Repositories over the engineering DAOs, which its view models get() by type.
    single { EngineerManageTaskRepo(get()) }
    single { DefectRepo(get()) }
    single { QuestionTypeRepo(get()) }
    single { EquipmentRepo(get()) }
    single { qualityTaskDao }
    single { qualityTaskPointCacheDao }
    single { inventoryTaskStockCacheDao }
}

val viewModelModule = module {
    // Like coreModule, this module's contents come entirely from the declare call on its receiver.
    ViewModelModule.declare(this)
}


/**
 * Every entry must be a Module to fit this list, including the camera package's
 * KoinHolder.koinInstance.
 */
var modules: List<Module> =
    listOf(
        // Each module's Koin definitions under the name its package declares (app.di.module holds the
        // elevator view models; the login package declares none).
        coreModule, viewModelModule, databaseModule, app.di.module, app.viewmodel.module, com.taltatix.ticket.di.module,
        com.taltatix.elevator_ticket.di.module, com.taltatix.inventory.di.module, charge.di.chargeModule,
        com.taltatix.quality.di.module, com.taltatix.quality_internal.di.qualityModule,
        com.taltatix.bulletin.di.module, com.taltatix.idle.di.appModule, com.taltatix.house.di.module,
        com.taltatix.camera.di.KoinHolder.koinInstance, com.taltatix.feecollection.di.module, com.taltatix.meeting.di.meetingModule,
        com.taltatix.business_opportunity.di.module, com.taltatix.engineering.di.module, com.taltatix.fee_called.di.module,
        com.taltatix.task_supervision.di.appModule, com.taltatix.birthday_wish.di.module, com.taltatix.electronic_patrol.di.appModule
    )
}
