package com.taltatix.engineering.entity.response

import com.taltatix.engineering.entity.request.InspectionTaskItem

/**
 * Read-only recent inspection record; every field may be null, including exceptionList and
 * handlerList, so check before iterating.
 */
class EngineerManageEquipmentInspectionRecentRecord(
    //巡检记录id
    val recordId:String?,
    //巡检标准id
    val standardId:String?,
    //巡检标准类型值	string
    val standardTypeValue:String?,
    //巡检标准类型显示值	string
    val standardTypeName:String?,
    //巡检时间	string
    val updatedAt:String?,
    //异常项目
    val exceptionList: List<InspectionTaskItem>?,
    //处理人
    val handlerList: List<InspectionHandlerBean>?,
    //缺陷名称	string
    val defectName:String?,
    //缺陷值	string
    val defectValue:String?,
    //设备id
    val equipmentId:String?,
    //设备名称
    val equipmentName:String?,
    //设备编号	string
    val equipmentNo:String?,
    //设备地址	string
    val equipmentAddress:String?,
    //缺陷id
    val questionId:String?,
    //缺陷描述	string
    val questionName:String?,
    //备注	string
    val remark:String?
)
