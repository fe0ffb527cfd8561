/*
 * Carries the extra data of redeploy and delay or maintenance-assist audit steps and formats it
 * for display. Fields are private and exposed through plain getters, while the show methods derive
 * text from them. Delay info prefers delayAt over a formatted delayDuration, and the effective
 * weight prefers changeWeight over weight. The man-hour text is DurationFormatter applied to
 * manHour scaled by one of the two weights.
 */
package com.taltatix.elevator_ticket.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ui.format.DurationFormatter
import java.io.Serializable

//重新指派、维保改造  中的部分数据
class ElevatorTicketAuditSpecialData(
//  内部协同 -> 派单
    private val redeployUserId: String?,//重新指派人
    private val redeployUserPhone: String?,
    private val redeployUserName: String?,
    //内部协同 -> 延期维修
    private val delayAt: String?,
    private val delayDuration: String?,//延期时长
    private val manHour: String?,//人工费/时
    private val weight: String?,//承揽系数
    private val changeWeight: String?,//改变承揽系数
    val assistantList: MutableList<WorkOrderHandle>?,//维保协助
) : Serializable {

    /**
     *  延期  处理 工单耗时 展示
     */
    private fun getDelayTimeShow(): String {
        // A null or empty duration short-circuits to the same "0小时" default that is used when
        // parsing fails.
        if (TextUtils.isEmpty(delayDuration)) {
            return "0小时"
        }
        var timeLength = "0小时"
        // A non-integer delayDuration such as "1.5" makes toInt throw; the catch keeps timeLength
        // at "0小时" instead of failing the display.
        try {
            val duration = delayDuration?.toInt() ?: 0
            timeLength = DurationFormatter.formatHours(duration)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return timeLength
    }

    /**
     * 维保协助 电梯维保改造 人工费/时
     */
    fun changeManHourShow(): String {
        // Formats the same way as manHourShow but scales by changeWeight, so it shows the cost
        // under the changed coefficient.
        return DurationFormatter.formatMinutes(
            DurationFormatter.scaleAmount(manHour, changeWeight)
        )
    }


    /**
     * 维保协助 协助人展示
     */
    fun getAssistantUserShow(): String {
        if (assistantList.isNullOrEmpty()) {
            return ""
        }
        var userStr = ""
        // Entries after the first start on a new line preceded by a fixed run of spaces; for
        // assistants A/138 and B/139 the result is "A 138\n               B 139".
        assistantList.forEachIndexed { index, entity ->
            if (index == 0) {
                userStr =
                    "${userStr}${entity.staffName} ${entity.getStarffPhone()}"
            } else {
                userStr =
                    "${userStr}\n               ${entity.staffName} ${entity.getStarffPhone()}"
            }
        }
        return userStr
    }

    fun getChangeWeight(): String? {
        return changeWeight
    }

    fun getDelayAt(): String? {
        return delayAt
    }

    fun getDelayDuration(): String? {
        return delayDuration
    }


    /**
     *  处理 工单耗时， 延期 展示 字段
     */
    fun getDelayShow(isDefer: Boolean = false): Pair<String, String> {
        // A non-empty delayAt wins over delayDuration; isDefer only changes the label, and without
        // delayAt the text from getDelayTimeShow is shown.
        return if (!TextUtils.isEmpty(delayAt)) {
            //优先展示  延期到
            if (isDefer) {
                Pair("延  期  至：", delayAt ?: "")
            } else {
                Pair("申请延期至：", delayAt ?: "")
            }
        } else {
            Pair("延期时长：", getDelayTimeShow())
        }
    }

    fun getManHour(): String? {
        return manHour
    }

    fun getRealWeight(): String {
        // Returns changeWeight when it is non-empty, otherwise weight, and "" if weight is null
        // too.
        return if (!TextUtils.isEmpty(changeWeight)) {
            changeWeight ?: ""
        } else {
            weight ?: ""
        }
    }

    fun getRedeployUserId(): String? {
        return redeployUserId
    }

    fun getRedeployUserName(): String? {
        return redeployUserName
    }

    fun getRedeployUserPhone(): String? {
        return redeployUserPhone
    }

    fun getWeight(): String? {
        return weight
    }

    fun manHourShow(): String {
        // Uses the original weight; changeManHourShow is the counterpart for changeWeight.
        return DurationFormatter.formatMinutes(
            DurationFormatter.scaleAmount(manHour, weight)
        )
    }

}
