/*
 * Registers the task feature ViewModels with Koin so screens can obtain them by injection; each is
 * constructed with no arguments, so none takes dependencies from the container.
 */
package com.taltatix.task_supervision.di

import com.taltatix.task_supervision.feature.detail.collect.TaskCollectDataViewModel
import com.taltatix.task_supervision.feature.detail.comment.TaskCommentRecordListViewModel
import com.taltatix.task_supervision.feature.detail.feedback.TaskFeedbackRecordListViewModel
import com.taltatix.task_supervision.feature.detail.operatorrecord.OperatorRecordViewModel
import com.taltatix.task_supervision.feature.detail.TaskDetailViewModel
import com.taltatix.task_supervision.feature.list.TaskListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

var appModule: Module = module {
    // Koin runs each viewModel factory once per ViewModel owner, so each owner gets its own
    // instance tied to its lifecycle.
    viewModel { TaskListViewModel() }
    viewModel { TaskDetailViewModel() }
    viewModel { TaskFeedbackRecordListViewModel() }
    viewModel { TaskCommentRecordListViewModel() }
    viewModel { OperatorRecordViewModel() }
    viewModel { TaskCollectDataViewModel() }
}
