/*
 * Wraps one work-order record from a response and derives display values from its raw fields.
 * Status text, status color and the overtime notice all read orderStatus.value as an integer and
 * match it against WorkOrderStatusEnum codes. A null orderStatus yields an empty string, the
 * default color or an empty WorkOrderOverTimeInfoBean. The overtime notice picks the planned time
 * that matches the current status, parses it with DateHelper and lets
 * WorkOrderOverTimeInfoBean.getInfoByTime measure it, then sets the text and visibility from
 * string resources. The other helpers mask the contact, pick which weight to show and turn null
 * fields into empty text or zero.
 */
package com.taltatix.ticket.entity.response

import android.content.Context
import android.text.TextUtils
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.WorkOrderOverTimeInfoBean
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper
import app.ui.StringUtils

class WorkOrderRecordBean(

        val owner: Boolean?, //是否属于自己的工单
        val orderId: String?,

        val orderNo: String?,
        val orderTypeName: String?,
        val orderTypeValue: String?,
        val informant: String?,
        val phone: String?,
        val ownerOrderTypeName: String?,
        val ownerOrderTypeValue: String?,
        val remark: String?,
        val orderStatus: NameAndValueBean?,
        val solutionStatus: Boolean?,
        val createdAt: String?,
        val address: String?,
        val communityName: String?,
        val houseId: String?,
        val planArriveAt: String?,//预估到场时间
        val planCompleteAt: String?,//预估完工时间
        val planAcceptAt: String?,//预估受理时间
        val confirm: Boolean?,//工单是否完工
        val confirmAt: String?,
        val confirmRemark: String?,
        val confirmUserName: String?,

        //完工页面工时权重，有则显示此字段，否则显示初始权重
        val confirmWeight: String?,

        //工时
        val manHour: Int?,
        //权重
        val weight: String?,

        //项目名称
        val projectName: String?,

        val informantSubject: String? //信息来源
) {
    /**
     * 是否选中
     */
    var isSelect: Boolean = false

    /**
     * 工单状态显示
     */
    fun getOrderStateTextShow(): String {
        // Returning early here lets the lines below use orderStatus without null checks, since it
        // is a val.
        if (orderStatus == null) return ""
        val stateValue = orderStatus.value.toInt()
        return when {
            stateValue == WorkOrderStatusEnum.CLOSED.code -> {
                "已关闭"
            }

            // CONFIRM and TO_VISIT share one fixed label here, unlike in getAllOrderStateTextShow.
            stateValue == WorkOrderStatusEnum.CONFIRM.code ||
                    stateValue == WorkOrderStatusEnum.TO_VISIT.code -> {
                "已完工"
            }

            stateValue == WorkOrderStatusEnum.DONE.code -> {
                "已关单"
            }

            else -> {
                // Any status without a fixed label shows the name sent with the status, or an
                // empty string if that name is null.
                orderStatus.name.orEmpty()
            }
        }
    }

    /**
     * 工单状态显示
     */
    fun getAllOrderStateTextShow(): String {
        if (orderStatus == null) return ""
        val stateValue = orderStatus.value.toInt()
        return when {
            stateValue == WorkOrderStatusEnum.CLOSED.code -> {
                "已关闭"
            }

            // Only TO_VISIT gets the completed label here, so CONFIRM falls to the else branch and
            // shows orderStatus.name instead.
            stateValue == WorkOrderStatusEnum.TO_VISIT.code -> {
                "已完工"
            }

            stateValue == WorkOrderStatusEnum.DONE.code -> {
                "已关单"
            }

            else -> {
                orderStatus.name.orEmpty()
            }
        }
    }

    /**
     * 工单状态显示颜色
     */
    fun getOrderStateTextColor(): Int {
        if (orderStatus == null) return R.color.work_order_state_default
        val stateValue = orderStatus.value.toInt()
        // There are three groups. Working and finished statuses get the active color. Closed,
        // pending, delayed and unsolved get the inactive color. Audit statuses get the default
        // color, as does any code not listed.
        return when {
            (stateValue == WorkOrderStatusEnum.CREATE.code) ||
                    (stateValue == WorkOrderStatusEnum.SEND.code) ||
                    (stateValue == WorkOrderStatusEnum.ARRIVE.code) ||
                    (stateValue == WorkOrderStatusEnum.COMPLETED.code) ||
                    (stateValue == WorkOrderStatusEnum.CONFIRM.code) ||
                    (stateValue == WorkOrderStatusEnum.TO_VISIT.code) ||
                    (stateValue == WorkOrderStatusEnum.STAFF_ARRIVE.code) ||
                    (stateValue == WorkOrderStatusEnum.DONE.code) ||
                    (stateValue == WorkOrderStatusEnum.ACCEPT.code) -> {
                R.color.work_order_state_active
            }

            (stateValue == WorkOrderStatusEnum.CLOSED.code) ||
                    (stateValue == WorkOrderStatusEnum.PENDING.code) ||
                    (stateValue == WorkOrderStatusEnum.DELAY.code) ||
                    (stateValue == WorkOrderStatusEnum.UNSOLVED.code) -> {
                R.color.work_order_state_inactive
            }

            (stateValue == WorkOrderStatusEnum.TURN_AUDIT.code) ||
                    (stateValue == WorkOrderStatusEnum.PENDING_AUDIT.code) ||
                    (stateValue == WorkOrderStatusEnum.ADD_PEOPLE_AUDIT.code) ||
                    (stateValue == WorkOrderStatusEnum.DELAY_AUDIT.code) ||
                    (stateValue == WorkOrderStatusEnum.MAN_HOUR_AUDIT.code) ||
                    (stateValue == WorkOrderStatusEnum.CLOSE_AUDIT.code) -> {
                R.color.work_order_state_default
            }
            else -> {
                R.color.work_order_state_default
            }
        }

    }

    /**
     * 超时显示信息
     */
    fun getOvertimeShowInfo(context: Context): WorkOrderOverTimeInfoBean {
        // The default bean is returned unchanged when the status is null or not ACCEPT, ARRIVE or
        // COMPLETED. It is also returned unchanged when the matching planned time is empty or
        // cannot be parsed.
        var overtimeShow = WorkOrderOverTimeInfoBean()
        if (orderStatus != null) {
            val stateValue = orderStatus.value.toInt()
            if (stateValue == WorkOrderStatusEnum.ACCEPT.code) {
                if (!TextUtils.isEmpty(planAcceptAt)) {
                    // A failed parse gives null, which becomes 0, and the check below treats 0 as
                    // having no planned time.
                    var apoint = DateHelper.parseWithPattern(planAcceptAt, DateHelper.dateTimePattern)?.time
                            ?: 0
                    if (apoint > 0) {
                        overtimeShow = WorkOrderOverTimeInfoBean.getInfoByTime(apoint, "受理")
                        // Once the planned acceptance time has passed, the overdue text is always
                        // shown.
                        if (overtimeShow.isOvertime) {
                            val desc = context.getString(R.string.work_order_overtime_tip2)
                            overtimeShow.desc = desc
                            overtimeShow.isShow = true
                        } else {
                            val desc = context.getString(R.string.work_order_overtime_tip1)
                            overtimeShow.desc = desc
                            // Before the deadline the reminder shows only when hour is 0 and
                            // minute is below 4. For example, hour 0 minute 3 shows it, and hour 1
                            // minute 0 hides it.
                            overtimeShow.isShow = if (overtimeShow.hour == 0 && overtimeShow.minute < 4) {
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
            } else if (stateValue == WorkOrderStatusEnum.ARRIVE.code) {
                if (!TextUtils.isEmpty(planArriveAt)) {
                    val apoint =
                            DateHelper.parseWithPattern(planArriveAt, DateHelper.dateTimePattern)?.time ?: 0
                    if (apoint > 0) {
                        // This follows the same flow as acceptance, using the planned arrival time
                        // and its own pair of strings.
                        overtimeShow = WorkOrderOverTimeInfoBean.getInfoByTime(apoint, "到场")
                        if (overtimeShow.isOvertime) {
                            val desc = context.getString(R.string.work_order_overtime_tip4)
                            overtimeShow.desc = desc
                            overtimeShow.isShow = true
                        } else {
                            val desc = context.getString(R.string.work_order_overtime_tip3)
                            overtimeShow.desc = desc
                            overtimeShow.isShow = if (overtimeShow.hour == 0 && overtimeShow.minute < 4) {
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
            } else if (stateValue == WorkOrderStatusEnum.COMPLETED.code) {
                if (!TextUtils.isEmpty(planCompleteAt)) {
                    val apoint =
                            DateHelper.parseWithPattern(planCompleteAt, DateHelper.dateTimePattern)?.time
                                    ?: 0
                    if (apoint > 0) {
                        overtimeShow = WorkOrderOverTimeInfoBean.getInfoByTime(apoint, "完工")
                        if (overtimeShow.isOvertime) {
                            val desc = context.getString(R.string.work_order_overtime_tip6)
                            overtimeShow.desc = desc
                            overtimeShow.isShow = true
                        } else {
                            val desc = context.getString(R.string.work_order_overtime_tip5)
                            overtimeShow.desc = desc
                            // Completion uses a wider window: any hour value below 8 shows the
                            // reminder. For example, hour 7 minute 59 shows it, and hour 8 hides
                            // it.
                            overtimeShow.isShow = if (overtimeShow.hour < 8) {
                                true
                            } else {
                                false
                            }
                        }
                    }
                }
            }
        }

        // Callers always get a bean back, never null, even when no notice applies.
        return overtimeShow
    }

    /**
     * 姓名和手机号脱敏显示
     */
    fun getNameAndPhone(): String {
        // A null phone is masked as an empty string, while informant is passed to maskName as it
        // is.
        return StringUtils.maskName(informant) + " " + StringUtils.maskMobileNumber(phone ?: "")
    }

    /**
     * 是否已完工
     */
    fun hasConfirm(): Boolean {
        // A null confirm counts as not completed.
        return confirm == true
    }

    fun isCustomTicket(): Boolean {
        // This comparison is null-safe. It is true only when informantSubject is exactly "1", and
        // null gives false.
        return TextUtils.equals(informantSubject, "1")
    }


    fun manHourShow(): String {
        // A null manHour is formatted as 0.
        return DurationFormatter.formatMinutes(manHour ?: 0)
    }

    fun manHourWeightShow(): String {
        // A non-empty confirmWeight takes priority; otherwise weight is shown, or empty text if it
        // is null. For example, confirmWeight "" with weight "1.5" shows "1.5".
        return if (TextUtils.isEmpty(confirmWeight)) {
            weight.orEmpty()
        } else {
            confirmWeight.orEmpty()
        }
    }

    fun projectName(): String {
        return projectName.orEmpty()
    }
}
