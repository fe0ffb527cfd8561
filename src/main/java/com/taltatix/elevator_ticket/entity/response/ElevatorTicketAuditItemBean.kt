package com.taltatix.elevator_ticket.entity.response

//工单申请审核
data class ElevatorTicketAuditItemBean(
    val id: String?,//主键
    val itemName: String?,//项目名称
    val inputType: Int?,//信息录入类型
    val itemOptionList: MutableList<ItemOption>?,
    val must: Boolean?,//是否必录
)
