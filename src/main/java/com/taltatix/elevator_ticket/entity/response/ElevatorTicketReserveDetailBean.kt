/*
 * A mutable holder for reservation details: informant, phone, date, time range and remark.
 */
package com.taltatix.elevator_ticket.entity.response

class ElevatorTicketReserveDetailBean {
    var informant: String? = null
    var phone: String? = null
    var reserveAt: String? = null
    var timeRange: String? = null
    var remark: String? = null
}
