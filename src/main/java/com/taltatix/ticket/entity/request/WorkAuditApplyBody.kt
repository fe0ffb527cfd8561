/*
 * Mutable body holding creator name and phone, project ids, audit flow type and status; every
 * field defaults to null.
 */
package com.taltatix.ticket.entity.request

class WorkAuditApplyBody {
    var createdName:String?=null
    var projectIds:List<Int>?=null

    var auditFlowType:String?=null
    var status:String?=null
    var createdPhone:String?=null

}
