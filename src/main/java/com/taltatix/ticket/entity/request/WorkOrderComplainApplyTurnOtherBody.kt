/*
 * Mutable body naming, by id, name and phone, the user a complaint is redeployed to. It also holds
 * a remark, extra items and assistants.
 */
package com.taltatix.ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle

class WorkOrderComplainApplyTurnOtherBody {
    var remark:String?=null
    var redeployUserId:String?=null
    var redeployUserName:String?=null
    var redeployUserPhone:String?=null
    var extraItemList:List<WorkOrderExtraBody>?=null
    var assistantList:List<WorkOrderHandle>?=null
}
