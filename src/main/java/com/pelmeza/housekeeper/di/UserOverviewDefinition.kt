/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * UserOverviewViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewViewModel

val UserOverviewDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> UserOverviewViewModel = { UserOverviewViewModel() }
