package com.taltatix.task_supervision.entity.request

/**
 * 采集任务数据提交请求参数
 */
class TaskSupervisionCollectAddDataParamWrapper {
    // 行记录参数列表
    var rowParams: MutableList<TaskSupervisionCollectAddParam>? = null
}
