/*
 * Declares the Koin module that gives the charge screens their view models. Each of the three is
 * built with no constructor arguments, so nothing else has to be registered first.
 */
package charge.di

import com.taltatix.charge.house.ChargeHouseListViewModel
import com.taltatix.charge.house.bill.ChargeFeeItemHistoryListViewModel
import com.taltatix.charge.house.detail.ChargeHouseFeeItemDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Declared as a var, so the module can be reassigned before it is loaded into Koin.
 */
var chargeModule = module {
    viewModel { ChargeHouseListViewModel() }
    viewModel { ChargeHouseFeeItemDetailViewModel() }
    viewModel { ChargeFeeItemHistoryListViewModel() }
}
