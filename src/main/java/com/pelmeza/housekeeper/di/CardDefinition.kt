/*
 * Koin definition lambda that ignores scope and parameters and builds a new MyCardInfoViewModel.
 */
package com.pelmeza.housekeeper.di

import com.pelmeza.housekeeper.main.me.card.MyCardInfoViewModel

val CardDefinition: org.koin.core.scope.Scope.(org.koin.core.parameter.DefinitionParameters) -> MyCardInfoViewModel = { MyCardInfoViewModel() }
