/*
 * Registers view model factories with a Koin module: the object is itself a function from Module
 * to Unit, so it can be passed as a module declaration, and invoking it adds ten viewModel
 * definitions. Each definition builds its view model through a no-argument constructor and takes
 * nothing from the container.
 */
package app.viewmodel

import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.DepartmentViewModel
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.baseui.comm.StaffViewModel
import com.taltatix.baseui.comm.equip.EquipmentViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.baseui.comm.filter.PropertyFeeAskSearchViewModel
import com.taltatix.baseui.comm.house.address.ChooseReportHouseListViewModel
import com.taltatix.baseui.comm.house.user.HouseMemberChooseItemViewModel
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Kotlin treats a function taking the Module as equivalent to one with the Module as receiver, so
 * this singleton can be given straight to module(...).
 */
object ViewModelDefinitions:(Module)->Unit {
    override fun invoke(module: Module) {
        // A viewModel definition is a factory tied to the requesting Android owner, so each owner
        // gets its own instance rather than one shared object.
        module.viewModel<StaffViewModel> {
           StaffViewModel()
        }
        module.viewModel<HouseMemberChooseItemViewModel> {
            HouseMemberChooseItemViewModel()
        }

        module.viewModel<ChooseReportHouseListViewModel> {
            ChooseReportHouseListViewModel()
        }

        module.viewModel<CommonViewModel> {
            CommonViewModel()
        }
        module.viewModel<LocationViewModel> {
            LocationViewModel()
        }
        module.viewModel<DepartmentViewModel> {
            DepartmentViewModel()
        }
        module.viewModel<EquipmentViewModel> {
            EquipmentViewModel()
        }
        module.viewModel<ProjectCommunityFilterViewModel> {
            ProjectCommunityFilterViewModel()
        }
        module.viewModel<PropertyFeeAskSearchViewModel> {
            PropertyFeeAskSearchViewModel()
        }
        module.viewModel<BusinessOpportunityOrgListViewModel> {
            BusinessOpportunityOrgListViewModel()
        }

    }

}
