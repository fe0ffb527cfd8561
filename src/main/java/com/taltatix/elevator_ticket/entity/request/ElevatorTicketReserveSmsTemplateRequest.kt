/*
 * Carries a single reservation time, under the name reserve_at, for an SMS template.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketReserveSmsTemplateRequest {
    // 预约时间
    var reserve_at: String? = null
}
