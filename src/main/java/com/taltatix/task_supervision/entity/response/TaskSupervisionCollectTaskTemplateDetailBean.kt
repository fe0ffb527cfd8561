package com.taltatix.task_supervision.entity.response

//待指派任务增加问题,  采集空间数据模板，整个模板
class TaskSupervisionCollectTaskTemplateDetailBean(
    val templateId: String?,
    val templateName: String?,
    val fieldVos: List<TaskSupervisionTemplateFieldBean>?,// 字段值列表
)
