package com.taltatix.elevator_ticket.entity.response

/**
 * des：原因标签数据类型
 */
class ElevatorTicketLabelReasonBean(
    val dictionaryItemId: String?,
    val id: String?,
    val labelId: String?,
    val labelName: String?,
    val name: String?,
    val type: String?,
)
