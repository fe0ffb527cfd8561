/*
 * Pairs an SMS template code with its message text; both may be null.
 */
package com.taltatix.elevator_ticket.entity.response

class ElevatorTicketReserveSmsTemplateBean (
    val templateCode: String?,
    val sms: String?
)
