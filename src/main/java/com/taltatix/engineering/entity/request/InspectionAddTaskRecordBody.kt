/*
 * Builds the body that submits one task record. newTaskSubmitBody picks a builder by
 * detailBean.isInspectionTask(). Both builders copy the ids, floor list and defect, and stamp the
 * equipment id onto the defect. The inspection builder takes the result from detailBean, while the
 * maintenance builder marks the record and every item as passed and adds the remark and the local
 * before and after file paths. Neither builder fills maintenanceFiles.
 */
package com.taltatix.engineering.entity.request

import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.basecore.entity.response.DefectVo

/**
 * description:添加巡检记录请求体
 */
class InspectionAddTaskRecordBody {

    var taskId: String? = null

    var recordId: String? = null

    var equipmentId: String? = null

    /** 任务结果 */
    var result: Boolean? = null

    var taskFloorList: List<InspectionTaskFloorItem>? = null

    /**
     * Defect raised for this record; both builders copy it from detailBean.defectVo.
     */
    var defectParam: DefectVo? = null

    /** 未上传 文件 */
    var beforeMaintenanceLocalFiles: List<String>? = null

    /** 未上传 文件 */
    var afterMaintenanceLocalFiles: List<String>? = null

    /** 	维保记录文件列表 */
    var maintenanceFiles: List<InspectionTaskFileBody>? = null

    /** 	维保记录备注 */
    var maintenanceRemark: String? = null

    /** 是否需要后台实时计算结果 */
    var needCalculateResultFromNet: Boolean? = false

    companion object {

        /**
         * The body the backend computed for submission; an empty body when it sent none.
         */
        fun handleSubmitItem(body: InspectionAddTaskRecordBody?): InspectionAddTaskRecordBody =
            body ?: InspectionAddTaskRecordBody()

        /**
         * 巡检任务 提交记录的请求体
         */
        private fun newInspectionTaskSubmitBody(
            taskId: String,
            detailBean: InspectionTaskRecordDetailBean,
            equipmentId: String,
            recordId: String?,
        ): InspectionAddTaskRecordBody {
            val taskSubmitBody = InspectionAddTaskRecordBody()
            //巡检记录的任务ID
            taskSubmitBody.taskId = taskId
            // recordId may be null and is passed through unchanged.
            taskSubmitBody.recordId = recordId
            taskSubmitBody.equipmentId = equipmentId
            // 任务楼层列表
            taskSubmitBody.taskFloorList = detailBean.taskFloorList
            // 已生成的缺陷
            taskSubmitBody.defectParam = detailBean.defectVo
            taskSubmitBody.defectParam?.let {
                // Sets the defect's equipmentId to the record's equipment id, whatever it held
                // before; a null defect stays null.
                it.equipmentId = equipmentId
            }
            // Inspection result comes from detailBean.isTaskNormal(), while maintenance bodies
            // always send true.
            taskSubmitBody.result = detailBean.isTaskNormal()
            return taskSubmitBody
        }


        /**
         *  维保任务 提交记录的请求体
         */
        private fun newMaintenanceTaskSubmitBody(
            taskId: String,
            detailBean: InspectionTaskRecordDetailBean,
            equipmentId: String,
            recordId: String?,
        ): InspectionAddTaskRecordBody {
            val taskSubmitBody = InspectionAddTaskRecordBody()
            taskSubmitBody.result = true
            //维保记录的任务ID
            taskSubmitBody.taskId = taskId
            taskSubmitBody.recordId = recordId
            taskSubmitBody.equipmentId = equipmentId

            // 任务楼层列表
            taskSubmitBody.taskFloorList = detailBean.taskFloorList
            // Every item on every floor gets result true; a null floor list or item list is
            // skipped.
            taskSubmitBody.taskFloorList?.forEach {
                it.taskItemList?.forEach {
                    it.result = true
                }
            }

            // 已生成的缺陷
            taskSubmitBody.defectParam = detailBean.defectVo
            taskSubmitBody.defectParam?.let {
                it.equipmentId = equipmentId
            }
            // Missing photo lists become empty, so the body carries empty lists rather than null.
            val picsBefore = detailBean.beforeMaintenanceLocalFiles ?: ArrayList()
            val remark = detailBean.maintenanceRemark
            val picsAfter = detailBean.afterMaintenanceLocalFiles ?: ArrayList()

            taskSubmitBody.maintenanceRemark = remark
            // toMutableList returns new lists, so later edits to the body's file lists do not
            // reach the lists read from detailBean.
            taskSubmitBody.beforeMaintenanceLocalFiles = picsBefore.toMutableList()
            taskSubmitBody.afterMaintenanceLocalFiles = picsAfter.toMutableList()
            return taskSubmitBody
        }

        fun newTaskSubmitBody(
            taskId: String,
            detailBean: InspectionTaskRecordDetailBean,
            equipmentId: String,
            recordId: String?,
        ): InspectionAddTaskRecordBody {
            // Every task for which isInspectionTask() returns false is built as a maintenance
            // submission, with all items set to true.
            if (detailBean.isInspectionTask()) {
                //巡检任务类型,提交记录的请求体
                return newInspectionTaskSubmitBody(taskId, detailBean, equipmentId, recordId)
            }
            //维保任务类型,提交记录的请求体
            return newMaintenanceTaskSubmitBody(taskId, detailBean, equipmentId, recordId)
        }
    }
}
