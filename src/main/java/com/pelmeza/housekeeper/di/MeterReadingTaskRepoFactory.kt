/*
 * Creates the meter reading task repository, whose one constructor argument the scope resolves by
 * type; parameters are ignored.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.db.repository.meter.MeterReadingTaskRepo
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MeterReadingTaskRepoFactory: (Scope, DefinitionParameters) -> MeterReadingTaskRepo = { scope, params ->
    MeterReadingTaskRepo(scope.get())
}
