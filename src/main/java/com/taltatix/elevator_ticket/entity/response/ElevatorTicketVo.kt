/*
 * Holds one elevator work order as returned to the app and derives display and permission flags
 * from it. Status checks compare the text in orderStatus.value with the numeric codes of
 * ElevatorTicketStatusEnum. Staff checks match each entry in handlers against
 * Settings.Account.staffId, so the answers depend on which account is signed in at call time. The
 * overtime hint parses one of the plan timestamps, chosen by status, with DateHelper and passes it
 * to ElevatorTicketOverTimeInfoBean. The class is Serializable, so every field type it carries
 * must also be serializable for the object to be written out.
 */
package com.taltatix.elevator_ticket.entity.response

import android.text.TextUtils
import com.taltatix.elevator_ticket.entity.ElevatorTicketDealRoleEnum
import com.taltatix.elevator_ticket.entity.ElevatorTicketOverTimeInfoBean
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper
import java.io.Serializable

/**
 * Only orderId, orderStatus and solutionStatus are non-null; every other field may be null and is
 * checked before use. The equipment and principal fields are var, so they can be changed on an
 * existing instance.
 */
data class ElevatorTicketVo(
    val orderId: String,
    val orderNo: String?,
    val projectId: String?,
    val projectName: String?,
    val projectFullName: String?,
    val communityId: String?,
    val communityName: String?,
    val houseId: String?,
    val address: String?,
    val informant: String?,
    /**
     * 委托单位
     */
    val informantSubject: String?,
    val phone: String?,
    val lineName: String?,
    val lineValue: String?,
    val orderTypeName: String?,
    val orderTypeValue: String?,
    val owner: Boolean?,
    val ownerOrderTypeName: String?,
    val ownerOrderTypeValue: String?,
    val subjectId: String?,
    val subjectName: String?,
    val priority: Int?,
    val remark: String?,
    val files: List<TicketFile>?,
    val handlers: List<WorkOrderHandle>?,
    val orderStatus: NameAndValueBean,
    val solutionStatus: Boolean,

    val createdAt: String?,
    var equipmentId: String?,

    /**
     * 关联电梯名称
     */
    var equipmentName: String?,

    /**
     * 关联电梯编号
     */
    var equipmentNumber: String?,

    /**
     * 关联电梯安装地址
     */
    var equipmentAddress: String?,
    var principalId: String?,
    var principalName: String?,
    val planArriveAt: String?,
    val planCompleteAt: String?,
    val planAcceptAt: String?,
    val planConfirmAt: String?,
    val visit: String?,
    val pendingAt: String?,
    val manHour: String?,
    val weight: String?,
    val appealWeight: String?,
    val confirmWeight: String?,
    val reportCount: Int?,
    /**
     * 延期申请标记（"1" 表示延期申请）
     */
    val delaySign: String?,

    /**
     * 返修
     */
    val completeFeedback: Boolean?,

    /**
     * 是否是转单
     */
    val reassignment: Boolean?,

    /**
     * 是否绑定了户
     */
    val hasBindHouse: Boolean?,

    /**
     * 呼入类型名称
     */
    val sourceName: String?,

    /**
     * 呼入类型
     */
    val sourceValue: String?,

    /**
     * 缺陷类型名称
     */
    val defectName: String?,
    /**
     * 维保类型
     */
    val type: String?,

    /**
     * 预约状态（0：无预约 1：待预约 2：已预约）
     */
    val reserveStatus: String?,


    /**
     * 是否有溯源地址
     */
    val sync: Boolean?,

    /**
     * 溯源：安装地址
     */
    val syncEquipmentAddress: String?,

    /**
     * 溯源：电梯名称
     */
    val syncEquipmentName: String?,

    /**
     * 溯源：电梯编号
     */
    val syncEquipmentNumber: String?,

    /**
     * 溯源：维保公司
     */
    val syncMaintenanceUnitName: String?,

    /**
     * 溯源：维保工单编号
     */
    val syncOrderNo : String?,

    /**
     * 溯源：机构名称
     */
    val syncOrganizationName: String?,
) : Serializable {
    /**
     * 当前状态下的超时提示信息
     */
    val overtimeShowInfo: ElevatorTicketOverTimeInfoBean
        get() {
            // The result starts as a default bean, so statuses other than the three handled, and
            // unparsable dates, return that default unchanged.
            var overTimeInfo = ElevatorTicketOverTimeInfoBean()
            // A timestamp of 0 means the date was missing or failed to parse, and the checks below
            // then skip the overtime lookup.
            var timestamp = 0L
            // The status value must be numeric text, because toInt() throws NumberFormatException
            // on anything else. Each handled status reads a different plan field: ACCEPT reads
            // planAcceptAt, COMPLETED reads planCompleteAt and CONFIRM reads planConfirmAt.
            when (orderStatus.value.toInt()) {
                ElevatorTicketStatusEnum.ACCEPT.code -> {//已受理
                    if (!planAcceptAt.isNullOrEmpty()) {
                        // A null result from parseWithPattern falls back to 0L through the elvis
                        // operator, so it never reaches getInfoByTime.
                        timestamp =
                            DateHelper.parseWithPattern(planAcceptAt, DateHelper.dateTimePattern)?.time ?: 0L
                        if (timestamp > 0) {
                            // The label passed here is the stage name the helper receives along
                            // with the deadline.
                            overTimeInfo = ElevatorTicketOverTimeInfoBean.getInfoByTime(timestamp, "受理")
                            if (overTimeInfo.isOvertime) {
                                overTimeInfo.isShow = true
                            } else {
                                // When the time is not over, the hint shows only if hour is 0 and
                                // minute is below 4. For example, hour 0 and minute 3 shows it,
                                // while hour 0 and minute 4, or hour 1 and minute 0, hides it.
                                if (overTimeInfo.hour == 0 && overTimeInfo.minute < 4) {
                                    overTimeInfo.isShow = true
                                } else {
                                    overTimeInfo.isShow = false
                                }
                            }

                        }

                    }
                }
                ElevatorTicketStatusEnum.COMPLETED.code -> {//已完工
                    if (!planCompleteAt.isNullOrEmpty()) {
                        timestamp =
                            DateHelper.parseWithPattern(planCompleteAt, DateHelper.dateTimePattern)?.time ?: 0L
                        if (timestamp > 0) {
                            overTimeInfo =
                                ElevatorTicketOverTimeInfoBean.getInfoByTime(timestamp, "维修完工")
                            if (overTimeInfo.isOvertime) {
                                overTimeInfo.isShow = true
                            } else {
                                // This stage uses a wider window than acceptance. Any hour from 0
                                // to 7 shows the hint, and hour 8 or more hides it.
                                if (overTimeInfo.hour < 8) {
                                    overTimeInfo.isShow = true
                                } else {
                                    overTimeInfo.isShow = false
                                }
                            }
                        }
                    }
                }
                ElevatorTicketStatusEnum.CONFIRM.code -> {//已确认
                    if (!planConfirmAt.isNullOrEmpty()) {
                        timestamp =
                            DateHelper.parseWithPattern(planConfirmAt, DateHelper.dateTimePattern)?.time ?: 0L
                        if (timestamp > 0) {
                            overTimeInfo =
                                ElevatorTicketOverTimeInfoBean.getInfoByTime(timestamp, "验收")
                            if (overTimeInfo.isOvertime) {
                                overTimeInfo.isShow = true
                            } else {
                                // The confirm stage uses the widest window. An hour value of 71
                                // still shows the hint, and 72 hides it.
                                if (overTimeInfo.hour < 72) {
                                    overTimeInfo.isShow = true
                                } else {
                                    overTimeInfo.isShow = false
                                }
                            }
                        }
                    }
                }
                else -> {
                }
            }
            // A new bean is built on every read, so changing isShow on a returned value does not
            // affect later reads.
            return overTimeInfo
        }

    /**
     * 按权重折算后的工时显示文本
     */
    private fun manHourShow(): String? {
        // Both manHour and weight are passed through as they are, even when null. The scaled
        // amount is then turned into display text by formatMinutes.
        return DurationFormatter.formatMinutes(
            DurationFormatter.scaleAmount(
                manHour,
                weight
            )
        )
    }

    // A null reserveStatus is reported as "0", so callers always get a string to compare.
    fun reserveStatusValue() : String = reserveStatus ?: "0"

    /**
     *  标记用的工单类型
     */
    fun getMarkOrderType(): String = "2"


    /**
     * 是否是自定义工单
     */
    fun isCustomTicket(): Boolean {
        // TextUtils.equals returns false for null, so a missing informantSubject counts as not
        // custom.
        return TextUtils.equals(informantSubject, "1")
    }

    /**
     * 是否显示处理人信息
     * 待受理时不显示
     */
    fun showWorkOrderFlowInfo(): Boolean {
        // Every status except CREATE returns true, including statuses that are not in the enum.
        return !TextUtils.equals(
            orderStatus.value,
            ElevatorTicketStatusEnum.CREATE.code.toString()
        )
    }


    /**
     * 是否显示编辑按钮
     * 已完工且当前用户为经办人时显示
     */
    fun showEditOrderLineInfo(): Boolean {
        // Both conditions must hold. A COMPLETED ticket with no matching handler returns false.
        return TextUtils.equals(orderStatus.value, ElevatorTicketStatusEnum.COMPLETED.code.toString() ) && isCurrentUserHandlePerson()
    }

    /**
     * 是否显示编辑按钮
     * 已完工且当前用户为经办人时显示
     */
    fun showEditOrderTypeInfo(): Boolean {
        // This returns exactly the line-edit rule, so changing showEditOrderLineInfo changes both
        // buttons.
        return showEditOrderLineInfo()
    }

    /**
     * 是否能标记故障（受理、关闭、完成状态下不能）
     */
    fun canMarkProblem() : Boolean{
        // This is a deny list. Any status not named here, including unknown ones, allows marking.
        return !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.ACCEPT.code.toString())
                && !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.CLOSED.code.toString())
                && !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.DONE.code.toString())
    }

    /**
     * 是否能编辑故障判定
     */
    fun canEditProblem(): Boolean {
        // This differs from canMarkProblem because ACCEPT is allowed here while CONFIRM is
        // blocked.
        return !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.CLOSED.code.toString())
                && !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.DONE.code.toString())
                && !TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.CONFIRM.code.toString())
    }

    /**
     * 是否是延期申请
     */
    fun isDelayApply(): Boolean {
        // A null or empty delaySign returns false straight away. Otherwise only the exact text "1"
        // returns true.
        return if (TextUtils.isEmpty(delaySign)) {
            false
        } else TextUtils.equals(delaySign, "1")
    }


    /**
     *  电梯编辑：受理可以修改
     */
    fun canEditEquipment(): Boolean {
        // Editing needs both the ACCEPT status and a handler entry whose staffId equals the
        // current account.
        return if (TextUtils.equals(orderStatus.value,ElevatorTicketStatusEnum.ACCEPT.code.toString()) && isCurrentUserHandlePerson()) {
            true
        } else false
    }


    /**
     * 是否是当前登陆用户：  协助人，处理人，负责人
     */
    fun isCurrentUserHandlePerson(): Boolean {
        // A null or empty list returns false before the loop, so handlers is non-null inside it.
        if (handlers.isNullOrEmpty()) {
            return false
        }
        // The return inside forEach leaves the whole method at the first match, and any role
        // counts.
        handlers.forEach {
            if (TextUtils.equals(it.staffId, Settings.Account.staffId)) {
                return true
            }
        }
        return false
    }

    /**
     * 是否真正的是当前登陆用户：  协助人，处理人, 负责人
     */
    fun isRealHandlePerson(): Boolean {
        // This uses the same staffId test as isCurrentUserHandlePerson and gives the same answer
        // for the same handlers.
        if (handlers.isNullOrEmpty()) {
            return false
        }
        handlers.forEach {
            if (TextUtils.equals(it.staffId, Settings.Account.staffId)) {
                return true
            }
        }
        return false
    }

    /**
     * 获取委托单位名称
     */
    fun subjectNameShow(): String {
        // A null or empty subjectName returns an empty string, and any other value is returned
        // unchanged.
        if (TextUtils.isEmpty(subjectName)) {
            return ""
        }
        return subjectName ?: ""
    }

    /**
     * 获取主要处理人角色
     * @return  NONE 当前无经办人身份 HANDLER处理人  ASSISTANT协助人  PRINCIPAL负责人 PRINCIPAL_HANDLER 负责处理
     */
    fun getDealUserRole(): ElevatorTicketDealRoleEnum {
        if (handlers.isNullOrEmpty()) {
            return ElevatorTicketDealRoleEnum.NONE
        }
        // The current user may appear in several handler entries, so each role is stored as a flag
        // and combined after the loop.
        var isPrincipal = false
        var isHandler = false
        var isAssistant = false
        handlers.forEach {
            if (TextUtils.equals(it.staffId, Settings.Account.staffId)) {
                // Only the exact type text counts: "4" sets principal, "1" sets handler and "2"
                // sets assistant. Any other type adds no role.
                if (TextUtils.equals(it.handlerType, "4")
                ) {
                    isPrincipal = true
                }
                if (TextUtils.equals(it.handlerType,
                        "1"
                    )) {
                    isHandler = true
                }
                if (TextUtils.equals(it.handlerType,
                        "2"
                    )) {
                    isAssistant = true
                }
            }
        }

        // Principal outranks handler, and handler outranks assistant. For example, entries of type
        // "4" and "1" give PRINCIPAL_HANDLER, types "1" and "2" give HANDLER, and "2" alone gives
        // ASSISTANT.
        return if (isPrincipal && isHandler) {
            ElevatorTicketDealRoleEnum.PRINCIPAL_HANDLER
        } else if (isPrincipal) {
            ElevatorTicketDealRoleEnum.PRINCIPAL
        } else if (isHandler) {
            ElevatorTicketDealRoleEnum.HANDLER
        } else if (isAssistant) {
            ElevatorTicketDealRoleEnum.ASSISTANT
        } else {
            ElevatorTicketDealRoleEnum.NONE
        }
    }

    /**
     * 当前维护工单的经办人身份是否为空
     */
    fun isNoneDealUser(): Boolean {
        // This returns true for an empty list without calling getDealUserRole, which would return
        // NONE in that case anyway.
        if (handlers.isNullOrEmpty()) {
            return true
        }
        // This is also true when the user is listed only under a type other than "1", "2" or "4".
        return getDealUserRole() == ElevatorTicketDealRoleEnum.NONE
    }

}
