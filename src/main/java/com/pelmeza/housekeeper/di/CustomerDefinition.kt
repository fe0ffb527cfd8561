/*
 * Koin definition lambda that ignores its scope and parameters and builds a new CustomerViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.customer.CustomerViewModel

val CustomerDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> CustomerViewModel = { CustomerViewModel() }
