package app.viewmodel

import org.koin.dsl.module

/**
 * Koin module that registers the shared view models.
 */
var module = module(moduleDeclaration = ViewModelDefinitions)
