package com.taltatix.task_supervision.entity.request

/**
 * 采集任务中的行记录参数   有行记录id则是编辑
 */
class TaskSupervisionCollectAddParam {
    /**  行记录id（编辑时必填）  */
    var recordId: String? = null

    /**  字段值集合  */
    var fieldValueParams: MutableList<TaskSupervisionCollectItemSubmitParam>? = null
}
