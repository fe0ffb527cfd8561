/*
 * Request body for submitting an elevator inspection record; the companion builds one from a
 * record detail, sharing its floor list and defect object and taking the result from it.
 */
package com.taltatix.elevator.entity.request

import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean

/**
 * 电梯服务客户端
 */
class ElevatorAddTaskRecordBody {


    var taskId: String? = null

    var recordId: String? = null

    var equipmentId: String? = null

    /**
     * Defaults to false; neither companion builder sets it.
     */
    var needCalculateResultFromNet: Boolean? = false

    /**
     * 是否正常 true 正常 false 不正常
     */
    var result: Boolean? = null
    var startTime: String? = null

    var endTime: String? = null

    var duration: Long? = null

    var defectParam: ElevatorTaskRecordDetailBean.DefectVo? = null

    var taskFloorList: MutableList<InspectionTaskFloorItem>? = null

    companion object {
        private fun newInspectionTaskSubmitBody(taskId: String?, detailBean: ElevatorTaskRecordDetailBean, equipmentId: String?, recordId: String?): ElevatorAddTaskRecordBody {
            val body = ElevatorAddTaskRecordBody()
            body.taskId = taskId
            body.recordId = recordId
            body.equipmentId = equipmentId

            // This cast does not copy, so the body and detailBean share one floor list.
            body.taskFloorList = detailBean.taskFloorList as MutableList<InspectionTaskFloorItem>?
            body.defectParam = detailBean.defectVo
            // Because the defect object is shared too, this also writes equipmentId into
            // detailBean's defect; a null defect is left null.
            body.defectParam?.let {
                it.equipmentId = equipmentId
            }
            body.result = detailBean.isTaskNormal()
            return body
        }

        /**
         * 根据检查记录详情生成提交的请求体
         */
        fun newTaskSubmitBody(taskId: String, detailBean: ElevatorTaskRecordDetailBean, equipmentId: String, recordId: String?): ElevatorAddTaskRecordBody {
            return newInspectionTaskSubmitBody(taskId, detailBean, equipmentId, recordId)
        }
    }

}
