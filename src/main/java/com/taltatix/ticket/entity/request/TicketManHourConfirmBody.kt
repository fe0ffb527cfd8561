/*
 * Confirms man-days for the orders whose IDs are in confirmOrderIds.
 */
package com.taltatix.ticket.entity.request

class TicketManHourConfirmBody {

    var confirmOrderIds: MutableList<String>? = null

    // 变更人天
    var changeWeight: String? = null

    // 确认人天备注
    var remark: String? = null
}
