package com.taltatix.elevator_ticket.entity.response

/**
 * des：超时提示
 */
class ElevatorTicketDelayTipInfoBean(
    val delayCount: String?,
    val delayDuration: String?,
    val positionNames: String?,
)
