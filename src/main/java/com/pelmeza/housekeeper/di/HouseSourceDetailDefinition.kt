/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * AddHouseSourceViewModel with no arguments on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel

val HouseSourceDetailDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> AddHouseSourceViewModel = { AddHouseSourceViewModel() }
