package app.viewmodel

import l.e.d.module

/**
 * Koin module that registers the shared view models.
 */
var module = module(ViewModelDefinitions)
