/*
 * Request combining contract numbers, user, house, pay mode and period with two lists of fee item
 * bodies.
 */
package com.taltatix.fee_called.entity.request

class GetPayCalledSmsTemplateRequest {
    var contractNoList:MutableList<String>?=null
    var userId:String?=null
    var houseId:String?=null
    var payMode:String?=null
    var period:String?=null
    var tempDetailParam:MutableList<ProvisionalChargeFeeItemBody>?=null
    var preDetailParam:MutableList<ProvisionalChargeFeeItemBody>?=null
}
