package com.taltatix.elevator_ticket.entity.response

/**
 * des：工单详情
 */
data class ElevatorTicketDetailBean(
    val orderRecordVo: List<ElevatorTicketRecordVo>?,
    val orderVo: ElevatorTicketVo?,
) {
    /** Operations the current user may run; filled in by the detail view model after loading. */
    var canOperates: ElevatorTicketCanOperatorBean? = null

    /**
     * Returns an empty string when orderVo or its orderId is null.
     */
    fun getOrderId(): String {
        return orderVo?.orderId ?: ""
    }
}
