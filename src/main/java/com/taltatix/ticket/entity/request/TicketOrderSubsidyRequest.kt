/*
 * Query filter for subsidy records by order, projects, month range and staff. projectIds may
 * itself contain null entries.
 */
package com.taltatix.ticket.entity.request

class TicketOrderSubsidyRequest {

    //单号
    var orderNo: String? = null

    // 项目ID列表
    var projectIds: List<String?>? = null

    // 查询开始月份
    var startMonth: String? = null

    // 查询结束月份
    var endMonth: String? = null

    // 技术人员姓名
    var staffName: String? = null

    // 技术人员电话
    var staffPhone: String? = null

    // 技术人员工号
    var staffNumber: String? = null

}
