package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel

/**
 * MeterCacheUseCase is fetched through get by class, with both other arguments null, on every call.
 */
val MeterServiceDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> MeterReadingViewModel = {
    MeterReadingViewModel(get(MeterCacheUseCase::class, null, null))
}
