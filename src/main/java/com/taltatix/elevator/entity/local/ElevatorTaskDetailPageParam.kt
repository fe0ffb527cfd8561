/*
 * Serializable holder for the ids and optional equipment list used when opening or navigating
 * between elevator inspection detail pages.
 */
package com.taltatix.elevator.entity.local

import com.taltatix.elevator.entity.ElevatorManageEquipmentBean

import java.io.Serializable

/**
 * 电梯服务客户端
 * 电梯巡检 详情页 打开与跳转的时候用的参数
 */
class ElevatorTaskDetailPageParam : Serializable {

    var taskId: String? = null

    var recordId: String? = null // 当前的检查记录id

    var equipmentId: String? = null

    var taskEquipmentList: List<ElevatorManageEquipmentBean>? = null
    var useEquipmentCache: Boolean = true

}
