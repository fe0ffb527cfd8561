/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * HouseOverviewViewModel on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.houseoverview.HouseOverviewViewModel

val HouseOverviewDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> HouseOverviewViewModel = { HouseOverviewViewModel() }
