/*
 * Registers factories for the app's screen view models with Koin, so each screen can obtain its
 * view model by type. A block runs only when its view model is requested, and the screen's
 * ViewModel store keeps the instance across configuration changes. Koin must load this module
 * before any screen asks for one.
 */
package com.taltatix.engineering.di

import com.taltatix.engineering.feature.cachelist.EngineerTaskCacheViewModel
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListViewModel
import com.taltatix.engineering.feature.inspection.batchtransfer.InspectionBatchTransferViewModel
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.taltatix.engineering.feature.inspection.list.InspectionTaskListViewModel
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailViewModel
import com.taltatix.engineering.feature.mark.MarkEquipmentProblemViewModel
import com.taltatix.engineering.feature.plan.EngineeringManagePlanListViewModel
import com.taltatix.engineering.feature.plan.equipment.EngineerManagePlanChooseEquipmentViewModel
import com.taltatix.engineering.feature.record.InspectionRecordListViewModel
import com.taltatix.engineering.feature.user.TurnUserViewModel
import com.taltatix.engineering.feature.warning.EngineerManageTaskWarningViewModel
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Koin module declaring the app's view models; constructor arguments are resolved with get()
var module: Module = module {

    viewModel {
        // Each get() is resolved by the type of the constructor parameter in its position. Both
        // types need a definition in a loaded module, and a missing one fails only when this view
        // model is created.
        EngineerManageViewModel(get(), get())
    }

    viewModel {
        InspectionTaskListViewModel(get(), get())
    }

    viewModel {
        InspectionBatchTransferViewModel(get())
    }

    viewModel {
        // Takes no dependencies, so this factory never queries the container.
        EngineeringManagePlanListViewModel()
    }
    viewModel {
        EditInspectionTaskDetailViewModel(get(), get())
    }
    viewModel {
        EngineerManageTaskWarningViewModel()
    }
    viewModel {
        InspectionEquipmentListViewModel(get())
    }
    viewModel {
        EngineerManagePlanChooseEquipmentViewModel()
    }
    viewModel {
        MaintenanceDetailViewModel()
    }
    viewModel {
        TurnUserViewModel()
    }

    viewModel {
        InspectionRecordListViewModel()
    }
    viewModel {
        MarkEquipmentProblemViewModel()
    }
    viewModel {
        // All four parameter types must be declared for this view model to be created.
        EngineerTaskCacheViewModel(get(), get(), get(), get())
    }
}
