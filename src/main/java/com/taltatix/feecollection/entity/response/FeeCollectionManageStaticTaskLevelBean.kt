package com.taltatix.feecollection.entity.response

/**
 * Desc: 催缴级别占比统计
 */
class FeeCollectionManageStaticTaskLevelBean(
    taskLevelId: String?,
    taskLevelName: String?,
    totalOweAmount: String?,
    taskLevelColor: String?,
    taskLevelDesc: String?,
    taskCount: String?,

    ) {
    // 催缴等级id
    val taskLevelId: String? = taskLevelId

    // 催缴等级名称/描述
    val taskLevelName: String? = taskLevelName

    // 催缴等级欠费金额
    val totalOweAmount: String? = totalOweAmount

    // 色调
    val taskLevelColor: String? = taskLevelColor

    // 描述
    val taskLevelDesc: String? = taskLevelDesc

    // 任务数量
    val taskCount: String? = taskCount

}
