package com.taltatix.task_supervision.entity.response

import java.io.Serializable

/**
 * Implements Serializable. Serializing it succeeds only if every element in fieldValueVos is
 * serializable too.
 */
class TaskSupervisionCollectDateBean(
    val createdAt: String?,   //	[string, optional]
    val createdBy: String?,   //	[string, optional]
    val createdName: String?,   //	[string, optional]
    val recordId: String?,   //	[string, optional]
    val taskId: String?,   //	[string, optional]
    val fieldValueVos: List<TaskSupervisionTemplateFieldBean>?, // 字段值列表
):Serializable        //序列化
