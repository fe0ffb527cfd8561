package com.pelmeza.housekeeper.di

import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheUserCase
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase

/**
 * The three cache use cases are fetched through get by class, with both other arguments null, on
 * every call.
 */
val SettingDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> SettingViewModel = {
    SettingViewModel(
        get(QualityTaskCacheUserCase::class, null, null),
        get(MeterCacheUseCase::class, null, null),
        get(ElevatorTaskCacheUserCase::class, null, null)
    )
}
