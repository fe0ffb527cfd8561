/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * LoginByPasswordViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.login.LoginByPasswordViewModel

val LoginByPasswordDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> LoginByPasswordViewModel = { LoginByPasswordViewModel() }
