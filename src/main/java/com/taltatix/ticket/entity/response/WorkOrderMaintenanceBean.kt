package com.taltatix.ticket.entity.response

import com.google.gson.annotations.SerializedName

/**
 * 功能描述：例行维保详情

 */
data class WorkOrderMaintenanceBean (
    val contact: String,//维保单位联系人
    val contactPhone: String,//维保单位联系人电话
    val contractCount: Int,//合同电梯数量
    val elevatorBand: String,//维保合同品牌
    @SerializedName(value = "id", alternate = ["maintenanceUnitId"])
    val id: String,//维保单位id

    val maintenanceUnitName: String?,//维保单位名称
    val projectId: String?,
    val projectName: String,//维保项目名称
    val remark: String?//备注
)
