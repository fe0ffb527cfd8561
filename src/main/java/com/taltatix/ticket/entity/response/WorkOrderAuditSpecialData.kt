/*
 * Formats request-specific audit data for display: man-hours scaled by a weight, assistant
 * contacts, the effective weight and a labelled delay value. Man-hour text is built with either
 * the original or the adjusted weight.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ui.format.DurationFormatter

class WorkOrderAuditSpecialData(
    val redeployUserId: String?,//重新指定的处理人id，
    val redeployUserPhone: String?,//重新指定的处理人手机号，
    val redeployUserName: String?,//重新指定的处理人姓名，
    val delayAt: String?,//延期申请至时间，
    val delayDuration: String?,//延期申请时长，
    val manHour: String?,//工时，
    val weight: String?,//权重系数，
    val changeWeight: String?,//调整后的权重系数,
    val assistantList: List<WorkOrderHandle>?,
) {

    fun changeManHourShow(): String {
        // Same scaling as manHourShow, but with the adjusted weight changeWeight.
        return DurationFormatter.formatMinutes(DurationFormatter.scaleAmount(manHour, changeWeight))
    }


    fun getAssistantUserShow(): String {
        if (assistantList == null || assistantList.isEmpty()) return ""
        var result = ""
        // The first entry starts the text; each later one goes on a new line after leading spaces,
        // and a null phone prints nothing.
        assistantList.forEachIndexed { index, workOrderHandle ->
            result = if (index == 0) {
                "$result${workOrderHandle.staffName} ${workOrderHandle.starffPhone ?: ""}"
            } else {
                "$result\n               ${workOrderHandle.staffName} ${workOrderHandle.starffPhone ?: ""}"
            }
        }
        return result
    }

    /**
     * The adjusted weight wins unless it is null or empty; then weight is used, or an empty string
     * if that is null.
     */
    val realWeight: String
        get() = if (TextUtils.isEmpty(changeWeight)) {
            weight ?: ""
        } else {
            changeWeight ?: ""
        }

    fun manHourShow(): String =
        DurationFormatter.formatMinutes(DurationFormatter.scaleAmount(manHour, weight))


    private val delayTimeShow: String
        get() {
            if (TextUtils.isEmpty(delayDuration)) {
                return "0小时"
            }
            // A value that is not an integer makes toInt throw; the exception is caught and shown
            // as zero hours.
            return try {
                DurationFormatter.formatHours(delayDuration?.toInt() ?: 0)
            } catch (e: Exception) {
                e.printStackTrace()
                "0小时"
            }
        }

    /**
     * Returns a label and a value: when delayAt is set, isVerity picks the label and delayAt is
     * the value; otherwise the duration label is paired with delayTimeShow.
     */
    fun getDelayShow(isVerity: Boolean = false): Pair<String, String> {
        return if (!TextUtils.isEmpty(delayAt)) {
            if (isVerity) {
                Pair("延  期  至：", delayAt ?: "")
            } else {
                Pair("申请延期至：", delayAt ?: "")
            }
        } else {
            Pair("延期时长：", delayTimeShow)
        }
    }


}
