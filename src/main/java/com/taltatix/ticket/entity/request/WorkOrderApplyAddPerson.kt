/*
 * Mutable body for an apply request that holds delay duration and time, type, remark, local files,
 * handlers and extra items. Every field starts as null.
 */
package com.taltatix.ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle

class WorkOrderApplyAddPerson {
    var delayDuration:String?=null //: "90",
    var applyType:String?=null //: "ORDER_ADD_PERSON",
    var remark:String?=null //: "123123",
    var delayAt:String?=null // "2023-09-25 00:00"
    var localFile:List<String>?=null
    var handlers:List<WorkOrderHandle>?=null
    var extraItemList:List<WorkOrderExtraBody>?=null
    /**
     * Stores a new mutable list in extraItemList when it is null and returns that list, so later
     * calls share it; the elvis fallback only satisfies the nullable type.
     */
    fun getExtraItems():List<WorkOrderExtraBody>{
        if(extraItemList==null) extraItemList= mutableListOf()
        return extraItemList?: mutableListOf()
    }
}
