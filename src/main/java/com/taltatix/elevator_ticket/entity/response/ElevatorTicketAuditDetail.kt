package com.taltatix.elevator_ticket.entity.response

//工单申请审核详情（供参考信息）
class ElevatorTicketAuditDetail(
    val auditResult: ElevatorTicketAuditResultBean?,
    val specialData: ElevatorTicketAuditSpecialData?,
    val extraList: List<ElevatorTicketExtraBean>?,
)
