package com.taltatix.elevator_ticket.entity.response

import com.google.gson.annotations.SerializedName

/**
 * des：维保单位
 */
data class ElevatorTicketMaintenanceBean(
  //联系人
  val contact: String,
  //联系电话
  val contactPhone: String,
  //合同数
  val contractCount: Int,
  //电梯品牌
  val elevatorBand: String,
  //维保单位ID
  @SerializedName(value = "id", alternate = ["maintenanceUnitId"])
  val id: String,
  //维保单位名称
  val maintenanceUnitName: String?,
  //项目id
  val projectId:String?,
  //项目名称
  val projectName: String,
  //备注
  val remark: String?,
)
