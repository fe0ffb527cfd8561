/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * ChooseListViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.setting.ChooseListViewModel

val SettingsPageDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> ChooseListViewModel = { ChooseListViewModel() }
