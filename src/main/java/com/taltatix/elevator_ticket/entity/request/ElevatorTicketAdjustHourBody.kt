/*
 * Both default to null; remark is fixed at construction while changeWeight can be reassigned.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketAdjustHourBody (
    val remark: String? = null,
    var changeWeight: String? = null,//工时权重
)
