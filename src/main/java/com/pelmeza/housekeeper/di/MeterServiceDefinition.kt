package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel

/**
 * MeterCacheUseCase is fetched through w by class, with both other arguments null, on every call.
 */
val MeterServiceDefinition: l.e.c.o.a_2.(l.e.c.l.a_2) -> MeterReadingViewModel = {
    MeterReadingViewModel(w(MeterCacheUseCase::class, null, null))
}
