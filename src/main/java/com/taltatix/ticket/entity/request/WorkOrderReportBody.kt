/*
 * Report body: remark and orderId start as empty strings, while operates and localFile start as
 * null.
 */
package com.taltatix.ticket.entity.request

class WorkOrderReportBody {
   var remark:String?=""
    var orderId:String=""
    var operates:List<WorkOrderExtraBody>?=null
    var localFile:List<String>?=null
}
