/*
 * Holds one tracking record of a task and derives two display strings from it: a time built from
 * createdAt by parseDateTimeSecToDateTime, and the operation text joined with the remark.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.housekeeper.entity.request.parseDateTimeSecToDateTime

class TaskTrackResponse(
    val createdAt: String,
    val operationText: String,
    val operationType: String,
    val remark: String?,
    val taskId: String,
    val taskItemId: String,
    val taskType: String,
    val userId: String,
    val userName: String
) {


    /**
     * 展示时间
     */
    val showTime: String
        get() {
            // Empty createdAt gives an empty string and is not parsed.
            if (TextUtils.isEmpty(createdAt)) {
                return ""
            }
            return parseDateTimeSecToDateTime(createdAt)
        }

    /**
     * 工单处理内容
     */
    val operatorShowText: String
        get() {
            // A null or empty remark is shown as 无.
            val operatorDetail = if (TextUtils.isEmpty(remark)) {
                "无"
            } else {
                remark ?: ""
            }
            return "$operationText：$operatorDetail"
        }
}
