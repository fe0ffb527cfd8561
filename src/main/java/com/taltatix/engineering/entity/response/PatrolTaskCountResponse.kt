package com.taltatix.engineering.entity.response

/**
 * 巡检 维保任务数量返回
 */
class PatrolTaskCountResponse(
    //已完成
    val doneCount: Int?,
    //漏检
    val missedCount: Int?,
    //待完成
    val todoCount: Int?,
    //全部
    val total: Int?
)
