/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * UserInfoEditLogViewModel on each call.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.communication.contacts.owner.history.UserInfoEditLogViewModel

val OwnerHistoryDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> UserInfoEditLogViewModel = { UserInfoEditLogViewModel() }
