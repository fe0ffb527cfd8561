/*
 * Holds an order's ID, its current status and its configs, which are kept untyped as List<Any>.
 */
package com.taltatix.ticket.entity.response

import com.pelmeza.basecore.entity.NameAndValueBean

class WorkOrderCanOperatorBean(
    val orderId: String?,// 订单ID，
    val currentStatus: NameAndValueBean?,// 订单当前的状态，
    val configs: List<Any>?// 状态处理配置信息
)
