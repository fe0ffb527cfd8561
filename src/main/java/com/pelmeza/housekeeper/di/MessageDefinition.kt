/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * MessageListViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.home.message.MessageListViewModel

val MessageDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> MessageListViewModel = { MessageListViewModel() }
