/*
 * Groups an audit record's result, its request-specific data and extra entries.
 */
package com.taltatix.ticket.entity.response

class WorkOrderAuditDetail(
    val auditResult: WorkOrderAuditResultBean?,// 审核流程结果信息，
    val specialData: WorkOrderAuditSpecialData?,// 工单申请的特殊信息，
    val extraList: List<WorkOrderExtraBean>?// 审核附加信息，
)
