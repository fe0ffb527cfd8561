/*
 * Holds the detail of one elevator maintenance task record, with constructor fields for the task's
 * data plus body fields for local state such as the chosen equipment and locally picked photo
 * paths. Display getters turn nullable fields into text, falling back to empty strings or "无".
 * Permission checks compare taskStatus, recordId and the logged-in staff id from Settings.Account
 * with the equipment's maintenance staff id. checkSubmitResult checks floors, then their items,
 * then the defect, and stops at the first failure; delLocalFile empties the local path lists in
 * place.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import com.taltatix.elevator.entity.request.ElevatorTaskFileBody
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.DateHelper
import elevator.manage.ElevatorFormatter
import java.io.Serializable

data class ElevatorTaskRecordDetailBean(
    val planId: String?,
    var taskId: String?,
    val recordId: String?,
    val projectId: String?,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val planName: String?,
    val planNo: String?,
    val planCategory: String?,
    val executeFrequency: String?,
    val frequencyValue: String?,
    val frequencyUnit: String?,
    val standardId: String?,
    val standardName: String?,
    val standardTypeName: String?,
    val standardTypeValue: String?,
    val standardRemark: String?,
    val manHour: Int?,
    val weight: String?,
    val updatedAt: String?,
    var taskFloorList: List<InspectionTaskFloorItem>?,
    val standardFiles: List<ElevatorTaskStandardFileBean>?,
    var defectVo: DefectVo?,
    var taskStatus: String?,
    val confirmStatus: String?,
    val confirmWeight: String?,
    var maintenanceFiles: List<ElevatorTaskFileBody>?,
    var maintenanceRemark: String?,
    var startAt: String?,
    var endAt: String?,
    var startDate: String?,
    var endDate: String?,
    var maintenanceStaffId: String?,
    var maintenanceStaffName: String?,
    var maintenanceStaffPhone: String?,
    var checkEndAt: String?,
    var checkEndDay: Int?,
    var checkStartAt: String?,
    var checkStartDay: Int?,
    var requirement: String?,
    var needImage: Boolean?
) {
    /**
     * These body properties are outside the primary constructor, so the data class's equals,
     * hashCode, copy and toString ignore them.
     */
    var mEquipmentId: String? = null
    var beforeMaintenanceLocalFiles: MutableList<String>? = null
    var afterMaintenanceLocalFiles: MutableList<String>? = null
    var equipments: List<ElevatorManageEquipmentBean>? = null
    var questions: List<ElevatorManageQuestionTypeBean>? = null
    var ratedHour: Int? = null
    var timeLimit: Int? = null


    val inspectionDate: String
        get() {
            // Each day number maps to a weekday name, and a missing day becomes empty text. With
            // both days null the result is just "至".
            val startDate = checkStartDay?.let { DateHelper.getWeekdayName(it) } ?: ""
            val endDate = checkEndDay?.let { DateHelper.getWeekdayName(it) } ?: ""
            return "$startDate${"至"}$endDate"
        }

    val inspectionTime: String
        get() {
            // With both dates null this still returns " - ", never an empty string.
            return "${startDate ?: ""} - ${endDate ?: ""}"
        }

    val weightShow: String
        get() = if (TextUtils.isEmpty(confirmWeight)) weight ?: "" else confirmWeight ?: ""

    /**
     * All three conditions must hold: status "1", the current staff id matching the equipment's
     * maintenance staff, and no recordId yet.
     */
    fun canEdit(mCurrentEquipment: ElevatorManageEquipmentBean?): Boolean =
        TextUtils.equals(taskStatus, "1")
                && isDealUser(mCurrentEquipment)
                && TextUtils.isEmpty(recordId)

    fun isDealUser(mCurrentEquipment: ElevatorManageEquipmentBean?): Boolean =
        TextUtils.equals(Settings.Account.staffId, mCurrentEquipment?.maintenanceStaffId)

    fun isMainDealUser(mCurrentEquipment: ElevatorManageEquipmentBean?): Boolean =
        TextUtils.equals(Settings.Account.staffId, mCurrentEquipment?.maintenanceStaffId)

    fun isOneTimeTask(): Boolean = TextUtils.equals(executeFrequency, "2")

    /**
     * A null equipment is always read-only. Otherwise the result is simply the negation of
     * canEdit, because canEdit already includes isDealUser.
     */
    fun isOnlyShow(mCurrentEquipment: ElevatorManageEquipmentBean?) =
        if (mCurrentEquipment == null) true else !(canEdit(
            mCurrentEquipment
        ) && isDealUser(mCurrentEquipment))

    /**
     * Only status "0" is checked against the clock, and any other status counts as started.
     */
    fun isTaskStart(): Boolean {
        if (TextUtils.equals(taskStatus, "0")) {
            // Missing or unparseable times mean not started, rather than an exception.
            if (TextUtils.isEmpty(startAt) || TextUtils.isEmpty(endAt)) return false
            val start = DateHelper.parseWithPattern(
                startAt,
                DateHelper.dateTimePattern
            )?.time ?: return false
            val end = DateHelper.parseWithPattern(
                endAt,
                DateHelper.dateTimePattern
            )?.time ?: return false
            // Both bounds are exclusive, and the clock is read once for each comparison.
            return start < System.currentTimeMillis() && end > System.currentTimeMillis()
        }
        return true
    }

    fun getMainDealUser(): String = maintenanceStaffName ?: ""

    fun getMainDealUserTel(): String = maintenanceStaffPhone ?: ""

    fun standardShow(): String {
        return if (TextUtils.isEmpty(standardRemark)) "无" else (standardRemark ?: "")
    }

    /**
     * Copies only the fields a task list row needs. Both equipment counters are set to zero, not
     * counted from taskFloorList.
     */
    fun getTaskListBean(): ElevatorTaskResponse {
        return ElevatorTaskResponse().apply {
            taskId = this@ElevatorTaskRecordDetailBean.taskId
            planName = this@ElevatorTaskRecordDetailBean.planName
            taskCategory = this@ElevatorTaskRecordDetailBean.planCategory
            taskStatus = this@ElevatorTaskRecordDetailBean.taskStatus
            taskEquipmentTotal = 0
            patrolEquipmentCount = 0
        }
    }

    fun getTaskStateTextShow(): String = ElevatorFormatter.getStateText(taskStatus)

    /**
     * Clears the lists in place instead of setting them to null, so any other holder of the same
     * list objects also sees them emptied.
     */
    fun delLocalFile() {
        taskFloorList?.run {
            if (isNotEmpty()) {
                forEach { item ->
                    item.localPicList?.clear()
                    item.taskItemList?.run {
                        if (isNotEmpty()) {
                            forEach {
                                it.locaFile?.clear()
                            }
                        }
                    }
                }
            }
        }
        beforeMaintenanceLocalFiles?.clear()
        afterMaintenanceLocalFiles?.clear()
    }

    /**
     * 检查是否可以提交
     */
    fun checkSubmitResult(isExcuteInDate: Boolean):
        Pair<Boolean, ElevatorTaskLocalCheckResultBean> {
        // A null or empty floor list fails at once, with no floor or item position set.
        if (taskFloorList.isNullOrEmpty()) {
            val resultBean = ElevatorTaskLocalCheckResultBean()
            resultBean.errorMsg = "暂无维保项目"
            return Pair(false, resultBean)
        }
        // The return inside these lambdas is a non-local return from checkSubmitResult, so the
        // scan ends at the first failing item. For example, a failure at floor 1, item 2 gives
        // floorPosition 1 and taskItemPosition 2.
        taskFloorList?.forEachIndexed { floorIndex, item ->
            item.taskItemList?.run {
                if (isNotEmpty()) {
                    this.forEachIndexed { idemIndex, it ->
                        // 检查维保项目录入是否完成
                        val check = it.checkItemResult(item.floorName ?: "", isExcuteInDate)
                        if (!check.first) {
                            val resultBean = ElevatorTaskLocalCheckResultBean()
                            resultBean.errorMsg = check.second
                            resultBean.floorPosition = floorIndex
                            resultBean.taskItemPosition = idemIndex
                            return Pair(false, resultBean)
                        }
                    }
                }
            }
        }
        // 检查留待处理缺陷信息是否填写完整
        defectVo?.run {
            // The defect must be filled in fully or not at all. A question type without a level,
            // or a level without a type, fails, and both empty passes.
            if (!TextUtils.isEmpty(questionId) && TextUtils.isEmpty(defectValue)) {
                val resultBean = ElevatorTaskLocalCheckResultBean()
                resultBean.errorMsg = "请标记缺陷等级"
                return Pair(false, resultBean)
            } else if (!TextUtils.isEmpty(defectValue) && TextUtils.isEmpty(questionId)) {
                val resultBean = ElevatorTaskLocalCheckResultBean()
                resultBean.errorMsg = "请选择问题类型"
                return Pair(false, resultBean)
            }
        }
        // On success the result bean carries no message or positions.
        return Pair(true, ElevatorTaskLocalCheckResultBean())
    }

    /**
     * The first floor that is not normal returns false at once. A null or empty floor list counts
     * as normal.
     */
    fun isTaskNormal(): Boolean {
        taskFloorList?.run {
            if (isNotEmpty()) {
                forEach { item ->
                    if (!item.isFloorNormal()) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Serializable holder for the defect recorded on a task, checked by checkSubmitResult before
     * submission.
     */
    class DefectVo : Serializable {
        // 对应问题类型id
        var questionId: String? = null

        // 对应问题类型名称
        var questionName: String? = null
        var defectValue: String? = null
        var defectName: String? = null
        var remark: String? = null
        var recordId: String? = null
        var equipmentId: String? = null
        var equipmentNo: String? = null
        var ticketOrderId: String? = null

        // 来源，"1" 为巡查
        var source: String? = null

        /**
         * Only source "1" counts as coming from inspection, and a null source does not.
         */
        fun isFromInspection() = TextUtils.equals(source, "1")

        /**
         * Both null and empty defectName show as "无".
         */
        fun defectNameShow() = if (TextUtils.isEmpty(defectName)) "无" else (defectName ?: "")

    }
}
