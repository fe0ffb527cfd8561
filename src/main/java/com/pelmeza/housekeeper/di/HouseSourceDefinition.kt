/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * HouseSourceViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel

val HouseSourceDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> HouseSourceViewModel = { HouseSourceViewModel() }
