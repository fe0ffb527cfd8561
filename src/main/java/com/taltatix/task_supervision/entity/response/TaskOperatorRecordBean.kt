package com.taltatix.task_supervision.entity.response

import android.text.TextUtils

class TaskOperatorRecordBean(
    val recordId: String?,    // 记录ID
    val taskId: String?,   //任务id
    val operateType: String?,    // [string, optional] : 操作类型  CREATE创建  CONFIRM待确认 ASSIGN待指派  COMPLETE已完成
    val operateContent: String?,    // [string, optional] : 操作内容
    val taskProgress: String?,    // [string, optional] : 任务进度
    val remark: String?,
    val createdAt: String?,
    val createdBy: String?,   // [string, optional] : 操作账号
    val createdName: String?,   // [string, optional] : 操作人
    val fileVos: List<TaskSupervisionFileBean>?,
){
    /**
     * Appends a percent sign only when a progress value is present: "50" gives "50%", while null
     * or "" gives "". An empty string is never shown as "%".
     */
    fun progressShow():String{
        return if (!TextUtils.isEmpty(taskProgress))  (taskProgress ?: "") + "%" else  ""
    }


}
