/*
 * Builds the Koin module that supplies LiveEquipmentListViewModel and LiveStatisticViewModel, each
 * created fresh with no arguments.
 */
package com.taltatix.camera.di

import com.taltatix.camera.feature.LiveEquipmentListViewModel
import com.taltatix.camera.feature.statistic.LiveStatisticViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object KoinHolder {

    @JvmStatic
    var koinInstance = module {
        viewModel {
            LiveEquipmentListViewModel()
        }
        viewModel {
            LiveStatisticViewModel()
        }
    }
}
