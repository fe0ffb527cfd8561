/*
 * Describes one check task with its item counts and status; finishState reads the status code, and
 * the two format methods turn date-time strings into date-only strings through DateHelper.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper

class CheckPlanTaskItemsResponse(
    val projectName: String,
    val endTime: String,
    val finishedItemNum: Int,
    val score: String,
    val startTime: String,
    val taskId: String,
    val taskStatus: String,
    val taskStatusDesc: String,
    val totalItemNum: Int,
    val projectId: Int
) {
    /**
     * True for any status other than 0, 3, 4 or 5; for example "1" gives true and "3" gives false.
     */
    fun finishState(): Boolean {
        return !(TextUtils.equals(taskStatus, "0")
                || TextUtils.equals(taskStatus, "3")
                || TextUtils.equals(taskStatus, "4")
                || TextUtils.equals(taskStatus, "5"))
    }

    // 格式化时间
    fun formatStartTime(): String {
        // Parses startTime with dateTimePattern, then formats the result with datePattern;
        // formatEndTime does the same for endTime.
        return DateHelper.formatDate(
            DateHelper.parseDate(
                startTime,
                DateHelper.dateTimePattern
            ), DateHelper.datePattern
        )
    }

    fun formatEndTime(): String {
        return DateHelper.formatDate(
            DateHelper.parseDate(
                endTime,
                DateHelper.dateTimePattern
            ), DateHelper.datePattern
        )
    }
}
