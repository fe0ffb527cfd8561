/*
 * Wraps one audit step and turns its raw fields into display text: a date and a time taken from
 * one timestamp, a status label, a person line and remarks. handleType drives every label.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.util.DateHelper

class WorkOrderAuditResultBean(
    val remark: String?,//"审批反馈信息",
    val handleType: Int?,//审核操作结果[待审批:0,提交:1,通过:2,未通过:3]
    val participantName: String?,//"审批人、提交人姓名",
    val participantPhone: String?,//"审批人、提交人手机号",
    val arrivalAt: String?,//"到场时间/延期时间",
    val handleAt: String?//"审批时间/申请时间"
) {
    val date: String
        get() {
            // handleAt is preferred; arrivalAt is used only when handleAt is null or empty.
            var dateStr = handleAt
            if (TextUtils.isEmpty(dateStr)) {
                dateStr = arrivalAt
            }

            if (TextUtils.isEmpty(dateStr)) return ""

            // Reformats between DateHelper's month-day and date-time patterns; a null result
            // becomes an empty string.
            val mDat = DateHelper.convertFormatFrom(
                dateStr,
                DateHelper.monthDayPattern,
                DateHelper.dateTimePattern
            )
            return mDat ?: ""
        }

    val time: String
        get() {
            var dateStr = handleAt
            if (TextUtils.isEmpty(dateStr)) {
                dateStr = arrivalAt
            }

            if (TextUtils.isEmpty(dateStr)) return ""

            val mTime = DateHelper.convertFormatFrom(
                dateStr,
                DateHelper.hourMinutePattern,
                DateHelper.dateTimePattern
            )
            return mTime ?: ""
        }

    /**
     * Codes 0 to 3 get labels; null and any other code give an empty string.
     */
    fun handleTypeDesc(): String = when (handleType) {
        null -> ""
        0 -> "待审核"
        1 -> "提交申请"
        2 -> "审核通过"
        3 -> "审核驳回"
        else -> ""
    }

    /**
     * Only handleType 1 is labelled as the submitter; all other values, null included, are
     * labelled as the reviewer.
     */
    fun handleUserInfo(): String =
        if (isApplyItem()) {
            "提交人：${participantName ?: ""} ${participantPhone ?: ""}"
        } else {
            "审核人：${participantName ?: ""} ${participantPhone ?: ""}"
        }

    fun handleRemark(): String = "说明：${remark ?: ""}"

    /**
     * Feedback shows only for approved (2) or rejected (3) records.
     */
    fun showHandleResultInfo() = if (handleType == 2 || handleType == 3) {
        //审核反馈
        "审批反馈：${remark ?: ""}"
    } else {
        ""
    }

    /**
     * 是否审核通过
     */
    fun hasPass() = handleType?.run { this == 2 } ?: false

    /**
     * 是否为提交申请的记录
     */
    private fun isApplyItem() = handleType?.run { this == 1 } ?: false


}
