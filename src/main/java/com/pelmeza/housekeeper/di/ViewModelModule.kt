package com.pelmeza.housekeeper.di

import org.koin.core.module.Module

/**
 * View models that screens of the app obtain with `by viewModel()` and that no other Koin module
 * declares. Each type may be declared only once across the loaded modules.
 */
object ViewModelModule {
    fun declare(module: Module) {
        // The shared ones (CommonViewModel for MainActivity and its tabs, ...) are in app.viewmodel.module.
    }
}
