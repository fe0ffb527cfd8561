/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * HouseInfoEditLogViewModel on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseInfoEditLogViewModel

val HouseLogDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> HouseInfoEditLogViewModel = { HouseInfoEditLogViewModel() }
