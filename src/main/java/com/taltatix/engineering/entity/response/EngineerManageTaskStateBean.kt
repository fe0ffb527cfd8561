/*
 * Pairs a task id with its task status string.
 */
package com.taltatix.engineering.entity.response

class EngineerManageTaskStateBean(
    val taskId:String,
    val taskStatus:String,//任务状态
)
