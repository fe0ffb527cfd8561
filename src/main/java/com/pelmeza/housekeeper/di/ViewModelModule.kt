package com.pelmeza.housekeeper.di

import com.taltatix.baseui.comm.CommonViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * View models that screens of the app obtain with `by viewModel()` and that no other Koin module
 * declares. Each type may be declared only once across the loaded modules.
 */
object ViewModelModule {
    fun declare(module: Module) {
        // Shared by MainActivity and the home and service tabs.
        module.viewModel { CommonViewModel() }
    }
}
