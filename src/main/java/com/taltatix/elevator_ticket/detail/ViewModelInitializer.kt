package com.taltatix.elevator_ticket.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import l.e.b.d.i.a.c_2
import l.e.c.m.a_2

internal class ViewModelInitializer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: a_2?,
    private val parameters: Function0<Any?>,
) : Function0<ViewModel> {
    /**
     * Always requests ElevatorTicketDetailViewModel, whatever the owner; parameters is handed on
     * as a function, not its value.
     */
    override fun invoke(): ViewModel {
        return c_2.b(owner, ElevatorTicketDetailViewModel::class, qualifier, parameters)
    }
}
