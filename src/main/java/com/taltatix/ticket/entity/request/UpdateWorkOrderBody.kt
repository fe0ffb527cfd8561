/*
 * Mutable holder of the fields used to update a work order: reporter contact, order type,
 * equipment, line, subject, and maintenance unit and staff. All of these are nullable strings
 * except the three Boolean flags.
 */
package com.taltatix.ticket.entity.request

//needUpdateOrderInfo  是否需要更新工单内容
class UpdateWorkOrderBody {
    var phone:String?=null
    var informant:String?=null
    var ownerOrderTypeValue:String?=null
    var ownerOrderTypeName:String?=null
    var equipmentAddress:String?=null
    var lineValue:String?=null
    var equipmentName:String?=null
    var maintenanceUnitId:String?=null
    var subjectId:String?=null
    var maintenanceStaffName:String?=null
    var maintenanceStaffPhone: String? = null
    var maintenanceUnitName: String? = null
    var lineName:String?=null
    var equipmentNumber:String?=null
    var elevator:Boolean=false
    var needUpdateOrderInfo:Boolean=false
    /**
     * Unlike elevator, which defaults to false, this flag starts as null, so an unset value stays
     * distinct from false.
     */
    var elevatorEquipment: Boolean?=null

}
