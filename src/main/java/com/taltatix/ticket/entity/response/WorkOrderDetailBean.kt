/*
 * Pairs order records with an order, and getOrderId yields empty when the order or its id is
 * missing.
 */
package com.taltatix.ticket.entity.response

data class WorkOrderDetailBean(
    val orderRecordVo: List<OrderRecordVo>?,
    val orderVo: OrderVo?
){
    fun getOrderId() : String {
        return orderVo?.orderId ?:""
    }
}
