/*
 * Declares one Koin module with sixteen ViewModel definitions for the ticket feature. Each
 * viewModel entry is a factory whose instance lives in the requesting owner's ViewModelStore. A
 * screen therefore keeps the same instance across configuration changes and gets a new one per
 * owner. The module takes effect only once it is passed to Koin at startup, and a ViewModel
 * missing from it cannot be resolved.
 */
package com.taltatix.ticket.di

import com.taltatix.ticket.feature.approval.WorkOrderApprovalViewModel
import com.taltatix.ticket.feature.approval.mydeal.MyDealWorkOrderApprovalViewModel
import com.taltatix.ticket.feature.approval.mystart.MyStartWorkOrderApprovalViewModel
import com.taltatix.ticket.feature.detail.DelayTipViewModel
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.taltatix.ticket.feature.list.allorder.AllWorkOrderListViewModel
import com.taltatix.ticket.feature.list.allorder.filter.AllOrderViewModel
import com.taltatix.ticket.feature.list.filter.OrderStatusViewModel
import com.taltatix.ticket.feature.mainhour.WorkOrderManHourConfirmViewModel
import com.taltatix.ticket.feature.pool.WorkOrderPoolListViewModel
import com.taltatix.ticket.feature.repair.AddReportViewModel
import com.taltatix.ticket.feature.reserve.TicketReserveArriveViewModel
import com.taltatix.ticket.feature.subsidy.TicketSubsidyViewModel
import com.taltatix.ticket.feature.viewmodel.HouseWorkOrderViewModel
import com.taltatix.ticket.feature.viewmodel.WorkOrderMaintenanceUnitViewModel
import com.taltatix.ticket.feature.viewmodel.WorkTicketViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The work-order (ticket) view models that its screens obtain with `by viewModel()`; each is
 * built with no arguments.
 */
var module: Module = module {
    // The lambdas take nothing from the container, so a ViewModel that gains a constructor
    // parameter needs it supplied here, for example with get().
    viewModel { WorkOrderApprovalViewModel() }
    viewModel { MyDealWorkOrderApprovalViewModel() }
    viewModel { MyStartWorkOrderApprovalViewModel() }
    viewModel { DelayTipViewModel() }
    viewModel { WorkOrderDetailViewModel() }
    viewModel { AllWorkOrderListViewModel() }
    viewModel { AllOrderViewModel() }
    viewModel { OrderStatusViewModel() }
    viewModel { WorkOrderManHourConfirmViewModel() }
    viewModel { WorkOrderPoolListViewModel() }
    viewModel { AddReportViewModel() }
    viewModel { TicketReserveArriveViewModel() }
    viewModel { TicketSubsidyViewModel() }
    viewModel { HouseWorkOrderViewModel() }
    viewModel { WorkOrderMaintenanceUnitViewModel() }
    viewModel { WorkTicketViewModel() }
}
