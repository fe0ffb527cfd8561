/*
 * Holds an approval application's applicant name and phone, contract ids, flow type and status;
 * every field starts null.
 */
package com.taltatix.elevator_ticket.entity.request

class ElevatorTicketAuditApplyBody {
    // 申请人
    var createdName: String? = null

    // 申请人手机号
    var createdPhone: String? = null

    // 申请合同id
    var projectIds: List<Int>? = null

    // 审批类型
    var auditFlowType: String? = null

    // 审批状态
    var status: String? = null
}
