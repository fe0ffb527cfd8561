/*
 * Koin definition lambda that ignores its scope and parameters and returns a fresh
 * AbnormalUserTaskViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.service.abnormal.AbnormalUserTaskViewModel

val AbnormalDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> AbnormalUserTaskViewModel = {AbnormalUserTaskViewModel()}
