/*
 * Holds one nullable reservation time; the property keeps the snake_case name reserve_at.
 */
package com.taltatix.ticket.entity.request

class WorkOrderReserveSmsTemplateRequest {
    var reserve_at:String? = null //预约时间
}
