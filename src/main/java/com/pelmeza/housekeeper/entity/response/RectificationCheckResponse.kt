/*
 * Serializable list item for a rectification check, with two helpers that read only
 * correctedStatus: one decides whether the action layout shows and the other maps the status code
 * to a label, using the state constants declared in RectificationTaskDetailResponse.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

import java.io.Serializable

class RectificationCheckResponse(
    val businessName: String,
    val checkUserName: String,
    val content: String,
    val createdAt: String,
    val planId: String,
    val planName: String,
    val projectId: String,
    val projectName: String,
    val responsibleUserName: String,
    val taskId: String,
    val taskItemId: String,
    val correctedStatus: String
) : Serializable {

    fun showDealLayout(): Boolean {
        // An empty (or null) status counts as showing the layout.
        if (TextUtils.isEmpty(correctedStatus)) return true
        // "1" and "2" are the values of TASK_STATE_FOR_CHECK and TASK_STATE_FOR_RE_CHECK, so the
        // layout shows while the item waits for check or re-check.
        return TextUtils.equals("1", correctedStatus) || TextUtils.equals("2", correctedStatus)
    }

    fun correctedStatusDesc(): String {
        // A code that matches no branch keeps this default, which is the same label as "0"
        // (pending rectification).
        var result = "待整改"
        when (correctedStatus) {
            RectificationTaskDetailResponse.TASK_STATE_FOR_REC -> {
                result = "待整改"
            }
            RectificationTaskDetailResponse.TASK_STATE_FOR_CHECK -> {
                result = "待审核"
            }
            RectificationTaskDetailResponse.TASK_STATE_FOR_RE_CHECK -> {
                result = "待复核"
            }
            RectificationTaskDetailResponse.TASK_STATE_FOR_COMPLETE -> {
                result = "待完善"
            }
            RectificationTaskDetailResponse.TASK_STATE_FINISH -> {
                result = "已完成"
            }
            RectificationTaskDetailResponse.TASK_STATE_OVER -> {
                result = "已终止"
            }
        }
        return result
    }
}
