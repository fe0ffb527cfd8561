/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * AddCustomerViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.rental.customer.add.AddCustomerViewModel

val CustomerAddDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> AddCustomerViewModel = { AddCustomerViewModel() }
