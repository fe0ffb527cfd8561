/*
 * Lists ticket statuses with numeric codes and labels; codes skip values such as 2 and 10, so a
 * code does not equal its ordinal.
 */
package com.taltatix.elevator_ticket.entity

/**
 * 工单状态
 */
enum class ElevatorTicketStatusEnum(val code: Int, val content: String) {
    CREATE(0, "创建"),
    ACCEPT(1, "待受理"),
    COMPLETED(3, "待维修完工"),
    TURN_AUDIT(4, "转派审核"),
    PENDING_AUDIT(5, "挂起审核"),
    PENDING(6, "已挂起"),
    DELAY_AUDIT(7, "延期审核"),
    DELAY(8, "已延期"),
    ADD_PEOPLE_AUDIT(9, "加人审核"),
    CONFIRM(11, "待验收"),
    CLOSE_AUDIT(14, "异常关闭审核"),
    CLOSED(15, "异常关闭"),
    DONE(19, "已关单")
}
