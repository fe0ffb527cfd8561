/*
 * Koin definition lambda that ignores scope and parameters and builds a new TrackListViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.TrackListViewModel

val RentalDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> TrackListViewModel = { TrackListViewModel() }
