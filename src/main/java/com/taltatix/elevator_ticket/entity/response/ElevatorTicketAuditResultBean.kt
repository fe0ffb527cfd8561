/*
 * Holds one audit step's record (remark, handleType step code, participant, and arrival and handle
 * times) and turns it into display strings. Both date outputs pick their source the same way,
 * handleAt first with arrivalAt as the fallback. They differ only in the DateHelper pattern they
 * pass. The label and feedback methods branch on handleType.
 */
package com.taltatix.elevator_ticket.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper
import java.io.Serializable

//审核结果
class ElevatorTicketAuditResultBean(
    val remark: String?,// 审核备注
    val handleType: Int?,//处理环节（0=待审核；1=提交申请；2=审核通过；3=审核驳回
    val participantName: String?,//参与人姓名
    val participantPhone: String?,//参与人手机号
    val arrivalAt: String?,//到场时间
    val handleAt: String?,//处理时间
) : Serializable {
    private fun isApplyItem(): Boolean {
        return handleType != null && handleType == 1
    }

    fun getDate(): String {
        var time = handleAt

        // Falls back to arrivalAt only when handleAt is null or empty; if both are empty the
        // result is "", so callers never receive null.
        if (TextUtils.isEmpty(time)) {
            time = arrivalAt
        }
        if (TextUtils.isEmpty(time)) {
            return ""
        }
        // A null result from DateHelper also becomes "".
        return DateHelper.convertFormatFrom(time ?: "", DateHelper.monthDayPattern, DateHelper.dateTimePattern)
            ?: ""
    }

    val time: String
        get() {
            var time = handleAt
            // Same source choice as getDate; the only difference is hourMinutePattern instead of
            // monthDayPattern.
            if (TextUtils.isEmpty(time)) {
                time = arrivalAt
            }
            if (TextUtils.isEmpty(time)) {
                return ""
            }
            return DateHelper.convertFormatFrom(time ?: "", DateHelper.hourMinutePattern, DateHelper.dateTimePattern)
                ?: ""
        }

    fun handleRemark(): String {
        return "说明：${remark ?: ""}"
    }

    fun handleTypeDesc(): String {
        return when (handleType) {
            0 -> "待审核"
            1 -> "提交申请"
            2 -> "审核通过"
            3 -> "审核驳回"
            else -> ""
        }
    }

    fun handleUserInfo(): String {
        val isApplyItem = isApplyItem()

        // Only handleType 1 gets the submitter label; null and every other code, including 0, get
        // the auditor label.
        return if (isApplyItem) {
            "提交人：${participantName ?: ""} ${participantPhone ?: ""}"
        } else {
            "审核人：${participantName ?: ""} ${participantPhone ?: ""}"
        }

    }

    fun hasPass(): Boolean {
        return handleType != null && handleType == 2
    }

    fun showHandleResultInfo(): String {
        // Approved (2) and rejected (3) both yield the same feedback text built from remark; any
        // other code, or null, returns "".
        if (handleType != null && handleType == 2) {
            //审核通过
            return "审批反馈：${remark ?: ""}"
        } else if (handleType != null && handleType == 3) {
            //审核驳回
            return "审批反馈：${remark ?: ""}"
        }
        return ""
    }
}
