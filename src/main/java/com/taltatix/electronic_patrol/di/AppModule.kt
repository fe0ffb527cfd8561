/*
 * Registers the five patrol screen view models with Koin. Each is built with no arguments, so this
 * module supplies none of their dependencies.
 */
package com.taltatix.electronic_patrol.di

import com.taltatix.electronic_patrol.feature.abnormal.detail.ElectronicPatrolAbnormalRecordDetailViewModel
import com.taltatix.electronic_patrol.feature.abnormal.ElectronicPatrolAbnormalRecordViewModel
import com.taltatix.electronic_patrol.feature.point.ElectronicPatrolPointManageListViewModel
import com.taltatix.electronic_patrol.feature.record.ElectronicPatrolRecordListViewModel
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var appModule = module {
    // Koin's viewModel factory builds one instance per owning screen scope, not an app-wide
    // singleton.
    viewModel { ElectronicPatrolTaskListViewModel() }

    viewModel { ElectronicPatrolPointManageListViewModel() }

    viewModel { ElectronicPatrolAbnormalRecordViewModel() }

    viewModel { ElectronicPatrolAbnormalRecordDetailViewModel() }

    viewModel { ElectronicPatrolRecordListViewModel() }
}
