/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * HouseListViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.houseoverview.houselist.HouseListViewModel

val HouseListDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> HouseListViewModel = { HouseListViewModel() }
