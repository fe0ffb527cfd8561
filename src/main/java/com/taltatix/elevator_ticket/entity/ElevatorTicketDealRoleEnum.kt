/*
 * Maps each relationship between a ticket and a user to a numeric code and a label.
 */
package com.taltatix.elevator_ticket.entity

/**
 * 工单和用户关系
 */
enum class ElevatorTicketDealRoleEnum(val code: Int, val content: String) {
    NONE(-1, "跟工单没有关系"),
    PRINCIPAL(0, "负责人"),
    HANDLER(1, "处理人"),
    ASSISTANT(2, "协助人"),
    PRINCIPAL_HANDLER(11, "负责人处理人")
}
