/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * CommissionViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel

val ServiceDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> CommissionViewModel = { CommissionViewModel() }
