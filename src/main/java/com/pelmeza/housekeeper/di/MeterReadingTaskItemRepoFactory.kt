/*
 * Creates the meter reading task item repository with its one constructor argument resolved from
 * the scope by type; parameters are ignored.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskItemRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MeterReadingTaskItemRepoFactory: (Scope, DefinitionParameters) -> MeterReadingTaskItemRepo = { scope, params ->
    MeterReadingTaskItemRepo(scope.get())
}
