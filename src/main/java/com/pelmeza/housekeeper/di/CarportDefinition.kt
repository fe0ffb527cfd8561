/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * CarPortInfoViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.carport.CarPortInfoViewModel

val CarportDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> CarPortInfoViewModel = { CarPortInfoViewModel() }
