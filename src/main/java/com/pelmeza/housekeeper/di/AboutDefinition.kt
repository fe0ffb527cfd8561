/*
 * Koin definition lambda that ignores scope and parameters and builds a new AboutUsViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.about.AboutUsViewModel

val AboutDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> AboutUsViewModel = {AboutUsViewModel()}
