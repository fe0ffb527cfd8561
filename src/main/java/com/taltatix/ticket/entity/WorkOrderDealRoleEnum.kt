/*
 * Lists work-order roles, each pairing an integer code with display text.
 */
package com.taltatix.ticket.entity

enum class WorkOrderDealRoleEnum(val code:Int, val content: String) {

    NONE(-1, "跟工单没有关系"),
    PRINCIPAL(0, "负责人"),
    HANDLER(1, "处理人"),
    ASSISTANT(2, "协助人"),
    PRINCIPAL_HANDLER(11, "负责人处理人")
}
