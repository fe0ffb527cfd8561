/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * ForgetPasswordViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.login.ForgetPasswordViewModel

val ForgetPasswordDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> ForgetPasswordViewModel = { ForgetPasswordViewModel() }
