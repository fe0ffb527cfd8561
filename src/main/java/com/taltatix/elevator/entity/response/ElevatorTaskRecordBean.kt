/*
 * Maps one elevator task record from JSON, with every field nullable, and decides from its status
 * code whether the record can still be edited. Most fields are plain strings copied straight from
 * the response, and only the three staff fields accept two key names.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class ElevatorTaskRecordBean {
    var recordId: String? = null            // 记录ID
    var taskId: String? = null              // 任务ID
    var standardId: String? = null          // 标准ID
    var equipmentName: String? = null       // 设备名称
    var equipmentId: String? = null         // 设备ID
    var equipmentNo: String? = null         // 设备编号
    var address: String? = null             // 位置
    var result: Boolean? = null              // 结果
    var finished: Boolean? = null           // 完成状态
    var startTime: String? = null           // 开始时间
    var endTime: String? = null             // 结束时间
    var duration: String? = null            // 时长
    var staffName: String? = null           // 执行人员
    var staffPhone: String? = null          // 手机号
    var categoryName: String? = null        // 设备分类
    var projectId: String? = null           // 项目ID
    var projectName: String? = null         // 所属项目
    var communityId: String? = null         // 小区ID
    var communityName: String? = null       // 所属小区
    var status: String? = null              // 检查状态 0-待提交,1-待审核（已提交）,3-审核不通过
    var maintenanceRemark: String? = null   // 维保备注
    var submitRemark: String? = null        // 提交原因
    var auditFiles: List<ElevatorTaskFileBean>? = null       // 提交附件
    var auditRemark: String? = null         // 审核备注
    var planId: String? = null              // 计划ID
    var planName: String? = null            // 计划名称
    var taskStatus: String? = null          // 任务状态

    /**
     * Gson fills this from either serviceStaffId or maintenanceStaffId. If both keys appear, the
     * one later in the JSON wins. On output the field is always written as serviceStaffId.
     */
    @SerializedName(value = "serviceStaffId",alternate = ["maintenanceStaffId"])
    var serviceStaffId: String? = null          // 执行人员ID(维保用)

    @SerializedName(value = "serviceStaffName",alternate = ["maintenanceStaffName"])
    var serviceStaffName: String? = null          // 执行人员名称(维保用)

    @SerializedName(value = "serviceStaffPhone",alternate = ["maintenanceStaffPhone"])
    var serviceStaffPhone: String? = null          // 执行人员手机号(维保用)

    var createdAt: String? = null           // 创建时间
    var updatedAt: String? = null           // 更新时间

    var durationDesc: String? = null        // 时长描述


    /**
     * Returns true only for status 0 (pending submission) or 3 (audit rejected). Status 1, null or
     * any other code returns false, because TextUtils.equals matches null only against null.
     */
    fun  applyCanEdit():Boolean{
        return TextUtils.equals(status,"0")
        || TextUtils.equals(status,"3")
    }

}
