/*
 * Reservation request carrying a time, a time range, a reason and a reserve flag.
 */
package com.taltatix.ticket.entity.request

class TicketReserveParam {

    //预约原因
    var remark: String? = null

    // 预约时间
    var reserveAt: String? = null

    // 预约时间段
    var timeRange: String? = null

    // 是否预约
    var reserve: Boolean? = null

}
