/*
 * Holds local file strings, a remark and extra operate items, all nullable.
 */
package com.taltatix.ticket.entity.request

class WorkOrderComplainDoneFeedBackBody {
    var localFile:List<String>?=null
    var remark:String?=null
var operates:List<WorkOrderExtraBody>?=null
}
