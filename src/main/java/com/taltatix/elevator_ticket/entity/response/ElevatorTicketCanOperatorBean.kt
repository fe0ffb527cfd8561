package com.taltatix.elevator_ticket.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * des：是否可操作的前置响应
 */
class ElevatorTicketCanOperatorBean(
    //订单id
    val orderId: String?,
    //当前状态的响应
    val currentStatus: NameAndValueBean?,
    //配置信息的列表
    val configs: List<Any>?
)
