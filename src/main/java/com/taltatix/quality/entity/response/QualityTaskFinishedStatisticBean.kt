/*
 * Carries one staff member's task completion counts for a line, with remaining days and the
 * related task IDs.
 */
package com.taltatix.quality.entity.response

class QualityTaskFinishedStatisticBean(
    val finishTaskCount: Int?,
    val lineName: String?,
    val missTaskCount: Int?,
    val remainDays: Int?,
    val staffId: String?,
    val staffName: String?,
    val staffPhone: String?,
    val taskCount: Int?,
    val taskIds: MutableList<String>?,
    val unFinishTaskCount: Int?,
)
