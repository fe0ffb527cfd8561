/*
 * Maps task status code strings to a badge drawable and a display label; both functions switch on
 * the same codes, so a new status needs a branch in each.
 */
package com.taltatix.task_supervision.util

import com.taltatix.task_supervision.R

object TaskStatusMapper {
    /** Maps a task status code to the resource used to display it. */
    fun toStatusCode(taskStatus: String): Int {
        // Only 50, 40 and 30 get distinct badges; 20, 10, 5 and unknown codes share the default.
        return when (taskStatus) {
            "50" -> R.drawable.task_status_voided
            "40" -> R.drawable.task_status_completed
            "30" -> R.drawable.task_status_in_progress
            "20", "10", "5" -> R.drawable.task_status_default
            else -> R.drawable.task_status_default
        }
    }

    fun toStatusText(taskStatus: String): String {
        // Unknown codes give an empty label.
        return when (taskStatus) {
            "50" -> "已作废"
            "40" -> "已完成"
            "30" -> "进行中"
            "20" -> "待接收"
            "10" -> "待发布"
            "5" -> "草稿"
            else -> ""
        }
    }
}
