/*
 * Holds the pieces of a combined delay prompt for several tickets.
 */
package com.taltatix.ticket.entity.response

class TicketDelayTipInfoBean(
    val delayCount: String?,// 多工单延期提示信息的拼接数量，
    val delayDuration: String?,// 多工单延期提示信息的需要延期的时间，
    val positionNames: String?// 多工单延期提示信息的工单位置名称拼接信息，
)
