/*
 * Declares one Koin module with a viewModel definition for each elevator work-order screen model.
 * Each model is built with its no-argument constructor and takes nothing from the container. The
 * module has to be loaded into Koin before any of these models is requested.
 */
package com.taltatix.elevator_ticket.di

import com.taltatix.elevator_ticket.add.ElevatorTicketAddViewModel
import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalViewModel
import com.taltatix.elevator_ticket.approval.mydeal.ElevatorTicketMyDealApprovalViewModel
import com.taltatix.elevator_ticket.approval.mystart.ElevatorTicketMyStartApprovalViewModel
import com.taltatix.elevator_ticket.detail.ElevatorTicketDelayViewModel
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailViewModel
import com.taltatix.elevator_ticket.list.allticket.ElevatorAllTicketListViewModel
import com.taltatix.elevator_ticket.list.mydeal.ElevatorMyDealTicketListViewModel
import com.taltatix.elevator_ticket.mark.ElevatorTicketMarkEquipmentProblemViewModel
import com.taltatix.elevator_ticket.reserve.ElevatorTicketReserveArriveViewModel
import com.taltatix.elevator_ticket.subject.ElevatorTicketChooseSubjectViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorDictionaryViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorEquipmentViewModel
import com.taltatix.elevator_ticket.viewmodel.ElevatorTicketViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

// The view models the elevator work-order screens obtain with `by viewModel()`.
var module = org.koin.dsl.module {
    // A viewModel definition is created through the owner's ViewModelStore, so one screen keeps
    // the same instance across configuration changes and other owners get their own.
    viewModel { ElevatorTicketAddViewModel() }
    viewModel { ElevatorTicketApprovalViewModel() }
    viewModel { ElevatorTicketMyDealApprovalViewModel() }
    viewModel { ElevatorTicketMyStartApprovalViewModel() }
    viewModel { ElevatorTicketDelayViewModel() }
    // The detail model is the one whose request methods are called by the compression tasks' send
    // functions.
    viewModel { ElevatorTicketDetailViewModel() }
    viewModel { ElevatorAllTicketListViewModel() }
    viewModel { ElevatorMyDealTicketListViewModel() }
    viewModel { ElevatorTicketMarkEquipmentProblemViewModel() }
    viewModel { ElevatorTicketReserveArriveViewModel() }
    viewModel { ElevatorTicketChooseSubjectViewModel() }
    viewModel { ElevatorDictionaryViewModel() }
    viewModel { ElevatorEquipmentViewModel() }
    // The definitions are independent of one another, so their order in the block does not matter.
    viewModel { ElevatorTicketViewModel() }
}
