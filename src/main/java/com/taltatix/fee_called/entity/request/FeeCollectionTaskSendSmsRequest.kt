/*
 * Plain request body whose fields are all nullable strings, unset by default.
 */
package com.taltatix.fee_called.entity.request

class FeeCollectionTaskSendSmsRequest {
    var amount:String?=null
    var code:String?=null
    var feeItems:String?=null
    var taskId:String?=null
    var userId:String?=null
}
