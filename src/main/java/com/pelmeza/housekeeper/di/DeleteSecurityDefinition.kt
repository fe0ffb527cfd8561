/*
 * Koin definition lambda that ignores its scope and parameters and builds a new
 * DelAccountViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.security.del.DelAccountViewModel

val DeleteSecurityDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> DelAccountViewModel = { DelAccountViewModel() }
