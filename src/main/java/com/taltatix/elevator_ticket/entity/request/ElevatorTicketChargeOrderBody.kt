/*
 * Carries just an optional remark for a charge order request.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketChargeOrderBody {
    var remark: String? = null
}
