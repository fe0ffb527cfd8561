/*
 * Declares a Koin module that registers the fee feature ViewModels so screens can get them through
 * Koin's ViewModel lookup. Every factory calls a no-argument constructor, so the container passes
 * no dependencies to any of them. The definitions take effect only after this module is loaded
 * into Koin at startup.
 */
package com.taltatix.fee_called.di

import com.taltatix.fee_called.feature.advance.record.PropertyAskForPaymentRecordViewModel
import com.taltatix.fee_called.feature.advances_charge.AdvancesChargeViewModel
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.linkedhouse.PropertyFeeLinkedHouseViewModel
import com.taltatix.fee_called.feature.multicall.PropertyFeeMultiCallViewModel
import com.taltatix.fee_called.feature.standard.TempFeeStandardViewModel
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderListViewModel
import com.taltatix.fee_called.feature.provisional.ProvisionalViewModel
import com.taltatix.fee_called.feature.record.FeeChargeRecordViewModel
import com.taltatix.fee_called.feature.record.v2.FeeChargeRecordV2ViewModel
import com.taltatix.fee_called.feature.subject.ChooseChargeSubjectViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Because this is a var, reassigning it before Koin loads it would change which definitions get
 * registered.
 */
var module: Module = module {
    // The viewModel DSL ties each instance to its ViewModelStore owner, so a screen keeps one
    // instance across configuration changes.
    viewModel { FeeViewModel() }
    viewModel { TempFeeStandardViewModel() }
    viewModel { ChooseChargeSubjectViewModel() }
    viewModel { PropertyFeeMultiCallViewModel() }
    viewModel { PropertyFeeLinkedHouseViewModel() }
    viewModel { HouseCalledBillDetailViewModel() }
    viewModel { ProvisionalViewModel() }
    viewModel { PropertyAskForPaymentRecordViewModel() }
    viewModel { FeeChargeRecordViewModel() }
    viewModel { FeeChargeRecordV2ViewModel() }
    viewModel { AdvancesChargeViewModel() }
    viewModel { PropertyFeeOrderListViewModel() }
}
