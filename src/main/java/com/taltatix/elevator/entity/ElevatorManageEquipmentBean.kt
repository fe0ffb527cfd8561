/*
 * Room entity for one piece of equipment within a task. The composite key of equipmentId and
 * taskId lets the same equipment be stored once per task. Fields marked @Ignore are not persisted,
 * so they are back at their defaults after a database read. The helper methods derive display and
 * sort values from recordId, equipmentName and record.
 */
package com.taltatix.elevator.entity

import android.text.TextUtils
import androidx.room.Entity
import androidx.room.Ignore
import java.io.Serializable

@Entity(primaryKeys = ["equipmentId", "taskId"])
class ElevatorManageEquipmentBean(
    var equipmentId: String,
    var equipmentName: String?,
    var equipmentNo: String,
    var recordId: String?
) : Serializable {

    var projectId: String? = null
    var communityId: String? = null
    var userId: String? = ""

    //更新时间
    var updateTime: Long = 0
    /**
     * Part of the primary key, so it defaults to an empty string instead of null; it should be set
     * before saving.
     */
    var taskId: String = ""
    var startTime: Long? = null
    var endTime: Long? = null

    //维保负责人
    var principalName: String? = null

    //地址
    var address: String? = null

    //社区名
    @Ignore
    var communityName: String? = null

    //维保人员id
    var maintenanceStaffId: String? = null

    //维保人员姓名
    @Ignore
    var maintenanceStaffName: String? = null

    //维保人员手机号
    @Ignore
    var maintenanceStaffPhone: String? = null

    //维保状态
    @Ignore
    var record: Boolean? = null

    @Ignore
    var orderCount: Int? = null

    //设备类型id
    var equipmentCategoryId: String? = null

    //下次年检时间
    @Ignore
    var maintenanceNextEndDate: String? = null
    var maintenanceStatus: String? = null

    //是否选中
    @Ignore
    var chooseFlag: Boolean = false

    //是否已生成维保单
    fun hasRecord(): Boolean {
        // isEmpty treats both a null and an empty recordId as meaning no record has been
        // generated.
        return !TextUtils.isEmpty(recordId)
    }

    fun equipmentNameShow(): String {
        return equipmentName ?: ""
    }

    fun statusSortValue(): Int {
        // Comparing true == record maps both null and false to 0, so only an explicit true sorts
        // as 1.
        return if (true == record) 1 else 0
    }

    override fun toString(): String {
        return "ElevatorManageEquipmentBean(equipmentId='$equipmentId', equipmentName=$equipmentName, equipmentNo='$equipmentNo', recordId=$recordId, chooseFlag=$chooseFlag, projectId=$projectId, communityId=$communityId, userId=$userId, updateTime=$updateTime, taskId='$taskId', startTime=$startTime, endTime=$endTime, principalName=$principalName, address=$address, communityName=$communityName, maintenanceStaffId=$maintenanceStaffId, maintenanceStaffName=$maintenanceStaffName, maintenanceStaffPhone=$maintenanceStaffPhone, record=$record, orderCount=$orderCount, equipmentCategoryId=$equipmentCategoryId)"
    }


}
