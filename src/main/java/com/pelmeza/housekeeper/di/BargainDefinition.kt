/*
 * Koin definition lambda that ignores scope and parameters and builds a new BargainViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.bargain.BargainViewModel

val BargainDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> BargainViewModel = { BargainViewModel() }
