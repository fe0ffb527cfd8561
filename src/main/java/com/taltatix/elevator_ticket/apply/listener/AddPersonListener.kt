/*
 * Callback interface for reporting that a person entry has been added.
 */
package com.taltatix.elevator_ticket.apply.listener

import com.taltatix.elevator_ticket.entity.request.ElevatorTicketApplyAddPerson

interface AddPersonListener {
    fun onPersonAdded(person: ElevatorTicketApplyAddPerson)
}
