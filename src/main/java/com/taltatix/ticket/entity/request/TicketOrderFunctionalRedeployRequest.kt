/*
 * Redeploy request naming the target user by ID, name and phone, with department and reason.
 */
package com.taltatix.ticket.entity.request

class TicketOrderFunctionalRedeployRequest {

    //转派原因
    var remark: String? = null
    //转派给工号
    var redeployUserId: String? = null
    //转派给工号姓名
    var redeployUserName: String? = null
    //转派给工号电话
    var redeployUserPhone: String? = null
    //部门id
    var departmentId: String? = null
}
