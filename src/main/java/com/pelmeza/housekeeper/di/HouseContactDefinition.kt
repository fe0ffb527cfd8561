/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * EditOwnerInfoViewModel on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.house.EditOwnerInfoViewModel

val HouseContactDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> EditOwnerInfoViewModel = { EditOwnerInfoViewModel() }
