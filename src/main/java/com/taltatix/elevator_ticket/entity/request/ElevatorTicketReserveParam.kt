/*
 * Holds a reservation flag, time, time range and remark, each null until set.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketReserveParam {
    // 是否预约
    var reserve: Boolean? = null
    // 预约时间
    var reserveAt: String? = null
    // 备注
    var remark: String? = null
    // 预约时间段
    var timeRange: String? = null
}
