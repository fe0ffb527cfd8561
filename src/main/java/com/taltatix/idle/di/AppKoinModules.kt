/*
 * Koin module that registers the app's feature ViewModels, each built with a no-argument
 * constructor.
 */
package com.taltatix.idle.di

import com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListViewModel
import com.taltatix.idle.feature.house.HouseListViewModel
import com.taltatix.idle.feature.patrol.PatrolViewModel
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import com.taltatix.idle.feature.patrol.apply.batch.IdleBatchSpecialApplySelectViewModel
import com.taltatix.idle.feature.patrol.point.IdleAddAreaPointViewModel
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.taltatix.idle.feature.patrol.tasktree.TaskTreeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declared with var, so the module reference can be reassigned before Koin loads it; viewModel
 * definitions tie each instance to its owner's ViewModel lifecycle.
 */
var appModule = module {

    // Each lambda runs whenever a new ViewModel instance is requested, and none receives a
    // dependency from this module.
    viewModel { HouseListViewModel() }
    viewModel { PatrolViewModel() }
    viewModel { IdleHousePatrolListViewModel() }
    viewModel { TaskTreeViewModel() }

    viewModel { IdleHouseCorrectTaskListViewModel() }

    viewModel { IdleAddAreaPointViewModel() }
    viewModel { IdlePatrolSpecialApplyViewModel() }

    viewModel { IdleBatchSpecialApplySelectViewModel() }

}
