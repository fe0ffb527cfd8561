/*
 * Mutable holder for a ticket reservation's time range, contact, date and remark; every field
 * starts null until assigned.
 */
package com.taltatix.ticket.entity.response

class TicketReserveDetailBean {
    /**
     * 预约时间范围
     */
    var timeRange: String? = null

    /**
     * 预约人姓名
     */
    var informant: String? = null

    /**
     * 预约人手机
     */
    var phone: String? = null

    /**
     * 预约日期
     */
    var reserveAt: String? = null

    /**
     * 备注
     */
    var remark: String? = null

}
