/*
 * Declares a Koin module that tells the container how to build each elevator task view model.
 * Factories that need data pull repositories from the container with get(). Those repository
 * definitions must be in a module loaded with this one, or resolution fails when the view model is
 * first requested. Each viewModel definition gives its owner an instance kept in the Android
 * ViewModel store across configuration changes.
 */
package app.di

import app.elevator.equipment.EquipmentListViewModel
import elevator.task.viewmodel.ElevatorManageViewModel
import com.taltatix.elevator.db.repo.ElevatorManageDefectRepo
import com.taltatix.elevator.db.repo.ElevatorManageEquipmentRepo
import com.taltatix.elevator.db.repo.ElevatorManageQuestionTypeRepo
import com.taltatix.elevator.db.repo.ElevatorManageTaskRepo
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheViewModel
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.taltatix.elevator.task.list.ElevatorTaskListViewModel
import com.taltatix.elevator.task.record.ElevatorTaskRecordListViewModel
import com.taltatix.elevator.task.repair.ElevatorRepairTaskListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin module registering the elevator task view models.
var module = module {
    // Built with no arguments, so it takes nothing from the container.
    viewModel { ElevatorTaskListViewModel() }

    // The three repositories are resolved by type with no qualifier and passed by position, so
    // their order must match the constructor's parameters.
    viewModel {
        val defectRepo = get<ElevatorManageDefectRepo>()
        val taskRepo = get<ElevatorManageTaskRepo>()
        val equipmentRepo = get<ElevatorManageEquipmentRepo>()
        ElevatorManageViewModel(defectRepo, taskRepo, equipmentRepo)
    }

    viewModel {
        val taskRepo = get<ElevatorManageTaskRepo>()
        ElevatorTaskCacheViewModel(taskRepo)
    }

    viewModel {
        val equipmentRepo = get<ElevatorManageEquipmentRepo>()
        EquipmentListViewModel(equipmentRepo)
    }

    // Needs two repositories; if either has no definition, building this view model fails.
    viewModel {
        val taskRepo = get<ElevatorManageTaskRepo>()
        val questionTypeRepo = get<ElevatorManageQuestionTypeRepo>()
        ElevatorTaskDetailViewModel(taskRepo, questionTypeRepo)
    }

    // Like the list view model, these two take no dependencies.
    viewModel { ElevatorTaskRecordListViewModel() }
    viewModel { ElevatorRepairTaskListViewModel() }
}
