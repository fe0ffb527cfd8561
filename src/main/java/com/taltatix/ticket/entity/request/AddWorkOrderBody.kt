package com.taltatix.ticket.entity.request

import com.pelmeza.basecore.entity.WorkOrderHandle

class AddWorkOrderBody {

    var address:String? = null //工单地址
    var complaintType:String? = null //投诉类型
    var communityId:String? = null //小区
    var elevator:Boolean? = null
    var elevatorEquipment:Boolean? = null //电梯设备
    var equipmentAddress:String? = null //设备位置
    var equipmentName:String? = null //设备名称
    var equipmentNumber:String? = null  //设备编号
    var files:MutableList<WorkOrderFile>? = null //工单附件
    var handlers:MutableList<WorkOrderHandle>? = null
    var houseId:String? = null //房产id
    var informant:String? = null //联系人
    var informantBy:String? = null
    var lineName:String? = null //线路类型name
    var lineValue:String? = null //线路类型value
    var maintenanceStaffName:String? = null //维修人员名称
    var maintenanceStaffPhone:String? = null  //维修人员电话
    var maintenanceUnitId:String? = null //维保单位id
    var maintenanceUnitName:String? = null //维保单位名称
    var orderTypeName:String? = null //工单类型name
    var orderTypeValue:String? = null //工单类型value
    var owner:Boolean? = null //是否业主
    var ownerOrderTypeName:String? = null //工单分类name
    var ownerOrderTypeValue:String? = null //工单分类value
    var phone:String? = null //联系电话
    /**
     * Priority has an Int form plus a name/value pair; set them together so they agree.
     */
    var priority:Int? = null //工单紧急程度
    var priorityName:String? = null //工单紧急程度Name
    var priorityValue:String? = null //工单紧急程度Value
    var projectId:String? = null //项目id
    var remark:String? = null //工单描述
    /**
     * When send is true, sendRemark carries the note for direct dispatch.
     */
    var send:Boolean? = null //是否直接派发
    var sendRemark:String? = null //直接派单描述
    var subjectId:String? = null //主体id
    /**
     * The source pair defaults to this app's label and code 4, and unlike every other field here
     * it can never be null.
     */
    var sourceName:String = "管家APP" //工单来源
    var sourceValue:String = "4"//工单来源编码

}
