/*
 * Holds one work order as sent by the server and turns its raw string codes and nullable flags
 * into display text and permission checks for the current user. Status checks compare
 * orderStatus.value against WorkOrderStatusEnum codes converted to strings with TextUtils.equals.
 * The handler checks match Settings.Account.staffId against handlers. getDealUserRole turns those
 * matches into a single role, which the complaint and edit checks then reuse. getOvertimeShowInfo
 * picks a planned deadline by status and decides whether a countdown should be shown.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils
import com.taltatix.ticket.entity.WorkOrderDealRoleEnum
import com.taltatix.ticket.entity.WorkOrderOverTimeInfoBean
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.entity.request.WorkOrderFile
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper

/**
 * 工单VO
 */
data class OrderVo(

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
    val files: List<WorkOrderFile>?,
    val handlers: List<WorkOrderHandle>?,
    val orderStatus: NameAndValueBean,
    val solutionStatus: Boolean,
    val createdAt: String?,
    var equipmentAddress: String?,
    var equipmentName: String?,
    var equipmentNumber: String?,
    var equipmentId: String?,
    var elevatorEquipment: Boolean?,
    val planArriveAt: String?,
    val planCompleteAt: String?,
    val planAcceptAt: String?,
    val visit: String?,
    val pendingAt: String?,

    val maintenanceStaffName: String? = null,
    val maintenanceStaffPhone: String? = null,
    val maintenanceUnit: String?,
    val maintenanceUnitId: String?,
    val maintenanceUnitName: String?,

    val notification: Boolean?,
    var elevator: Boolean?,
    val send: Boolean?,

    val sendRemark: String?,
    // 工时
    val manHour: String?,
    val weight: String?,
    // 申诉工时
    val appealWeight: String?,
    // 核准工时
    val confirmWeight: String?,
    val reportCount: Int?,
    val delaySign: String?,
    val completeFeedback: Boolean?,
    val reassignment: Boolean?,
    val hasBindHouse: Boolean?,

    val sourceName: String?,
    val sourceValue: String?,
    val defectName: String?,

    val type: String?,
    val reserveStatus: String?,

) {

    /**
     * 判断当前工单是否为投诉工单
     */
    fun isComplaintOrder(): Boolean {
        // A null orderTypeValue gives false, since TextUtils.equals only matches null against
        // null.
        return TextUtils.equals(orderTypeValue, "1")
    }

    fun isFunctionalTicket(): Boolean {
        return TextUtils.equals(type, "2")
    }

    fun isCustomTicket(): Boolean {
        // Only the exact string "1" counts; null or any other value gives false.
        return TextUtils.equals(informantSubject, "1")
    }

    fun elevatorEquipmentValue(): Boolean {
        return elevatorEquipment ?: false
    }

    /**
     * 是否有回访状态
     */
    fun hasDoneFeedBack(): Boolean {
        // A null completeFeedback reads as false here, but showEditOrderType tests
        // completeFeedback == false directly, so there null and false behave differently.
        return completeFeedback ?: false
    }

    fun hasNoticeMaintenance(): Boolean {
        // Returns the flag itself, and false when it is null.
        return notification ?: return false
    }

    fun noticeMaintenanceUnitResult(): String {
        // Null and false both give the not-notified text; only true gives the notified text.
        return notification?.let { if (it) "已通知" else "未通知" } ?: "未通知"
    }

    fun isDelayApply(): Boolean {
        // A null or empty delaySign returns false; otherwise only exactly "1" counts as a delay
        // application.
        if (TextUtils.isEmpty(delaySign)) {
            return false
        }
        return TextUtils.equals(delaySign, "1")
    }

    /**
     * 当前用户是否是该工单的处理人（无处理人时也视为是）
     */
    fun isCurrentUserHandlePerson(): Boolean {
        // An order with no handlers counts as handled by everyone, unlike isRealHandlePerson,
        // which returns false in that case.
        if (handlers.isNullOrEmpty()) {
            return true
        }
        // Returns on the first entry whose staffId equals the account's. TextUtils.equals also
        // matches when both ids are null.
        handlers.forEach { handle ->
            if (TextUtils.equals(handle.staffId, Settings.Account.staffId)) {
                return true
            }
        }
        return false
    }

    /**
     * 当前用户是否在处理人列表中
     */
    fun isRealHandlePerson(): Boolean {
        // Requires an actual entry for the current staff; an empty or null list gives false.
        if (handlers.isNullOrEmpty()) {
            return false
        }
        handlers.forEach { handle ->
            if (TextUtils.equals(handle.staffId, Settings.Account.staffId)) {
                return true
            }
        }
        return false
    }


    // 获取当前用户的处理角色
    fun getDealUserRole(): WorkOrderDealRoleEnum {
        // Flags are collected over all entries because the same staff can appear more than once
        // with different handlerType values. For example, entries "4" and "1" give
        // PRINCIPAL_HANDLER, entries "1" and "2" give HANDLER, and a type such as "3" sets
        // nothing, giving NONE.
        var isPrincipal = false
        var isHandler = false
        var isAssistant = false
        if (!handlers.isNullOrEmpty()) {
            handlers.forEach { handle ->
                if (TextUtils.equals(handle.staffId, Settings.Account.staffId)) {
                    if (TextUtils.equals(handle.handlerType, "4")) {
                        isPrincipal = true
                    }
                    if (TextUtils.equals(handle.handlerType, "1")) {
                        isHandler = true
                    }
                    if (TextUtils.equals(handle.handlerType, "2")) {
                        isAssistant = true
                    }
                }
            }
        }
        if (isPrincipal && isHandler) {
            return WorkOrderDealRoleEnum.PRINCIPAL_HANDLER
        }
        if (isPrincipal) {
            return WorkOrderDealRoleEnum.PRINCIPAL
        }
        if (isHandler) {
            return WorkOrderDealRoleEnum.HANDLER
        }
        if (isAssistant) {
            return WorkOrderDealRoleEnum.ASSISTANT
        }
        return WorkOrderDealRoleEnum.NONE
    }

    // 是否是无处理人
    fun isNoneDealUser(): Boolean {
        // Returns true for an empty list without scanning; getDealUserRole would also yield NONE
        // there.
        if (handlers.isNullOrEmpty()) {
            return true
        }
        return getDealUserRole() == WorkOrderDealRoleEnum.NONE
    }


    fun canMarkProblem(): Boolean {
        // True for every status except CLOSED and DONE, including a null status value. The
        // appended empty string leaves the code string unchanged.
        return (!TextUtils.equals(
            orderStatus.value,
            WorkOrderStatusEnum.CLOSED.code.toString() + ""
        ) &&
                !TextUtils.equals(
                    orderStatus.value, WorkOrderStatusEnum.DONE.code.toString() + ""
                ))

    }

    // Blocks editing in five statuses: CLOSED, DONE, CONFIRM, TO_VISIT and UNSOLVED.
    fun canEditProblem(): Boolean {
        //处理过的不让编辑
        return (!TextUtils.equals(
            orderStatus.value,
            WorkOrderStatusEnum.CLOSED.code.toString() + ""
        ) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.DONE.code.toString() + ""
                ) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.CONFIRM.code.toString() + ""
                ) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.TO_VISIT.code.toString() + ""
                ) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.UNSOLVED.code.toString() + ""
                ))
    }

    fun getMarkOrderType(): String {
        // A sourceValue of "10" maps to "1"; anything else, including null, maps to "2".
        return if (TextUtils.equals("10", sourceValue)) "1" else "2"
    }

    /**
     * 计算工时展示
     */
    private fun manHourShow(): String {
        // Passes the raw manHour and weight strings to DurationFormatter.scaleAmount and formats
        // the result as minutes.
        return DurationFormatter.formatMinutes(DurationFormatter.scaleAmount(manHour, weight))
    }

    fun subjectNameShow(): String {
        // A null or empty subjectName yields an empty string, so the hours are shown only next to
        // a name.
        return if (TextUtils.isEmpty(subjectName))
            ""
        else
            "${subjectName ?: ""} ${manHourShow()}"
    }

    //工时展示
    fun changeHourShow(): String {
        // Picks the hour value by precedence: appealWeight first, then confirmWeight, then weight.
        // For example, an empty appealWeight with confirmWeight "1.5" uses "1.5".
        var hour = weight
        if (!TextUtils.isEmpty(appealWeight)) {
            hour = appealWeight
        } else if (!TextUtils.isEmpty(confirmWeight)) {
            hour = confirmWeight
        }
        return DurationFormatter.formatMinutes(DurationFormatter.scaleAmount(manHour, hour))
    }

    /**
     * 获取状态变更倒计时
     */
    fun getOvertimeShowInfo(): WorkOrderOverTimeInfoBean {
        // This default bean is returned unchanged when the status is not ACCEPT, ARRIVE or
        // COMPLETED, or when the plan time is empty or cannot be parsed.
        var overTimeBean = WorkOrderOverTimeInfoBean()
        // orderStatus.value must be an integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        val status = Integer.parseInt(orderStatus.value)
        //受理阶段
        if (status == WorkOrderStatusEnum.ACCEPT.code) {
            if (!TextUtils.isEmpty(planAcceptAt)) {
                val date = DateHelper.parseWithPattern(
                    planAcceptAt,
                    DateHelper.dateTimePattern
                )
                // An unparseable date becomes 0, and the check below then skips building the
                // countdown.
                val endTime = date?.time ?: 0L
                if (endTime > 0) {
                    // Overdue deadlines are always shown. Otherwise the countdown appears only
                    // inside the last four minutes: 0h3m is shown, while 0h5m and 1h2m are hidden.
                    overTimeBean = WorkOrderOverTimeInfoBean.getInfoByTime(endTime, "受理")
                    overTimeBean.isShow = if (!overTimeBean.isOvertime) {
                        //距离超时小于4分钟提示状态变更
                        overTimeBean.hour == 0 && overTimeBean.minute < 4
                    } else true
                }
            }
        } else if (status == WorkOrderStatusEnum.ARRIVE.code) {
            //到场
            if (!TextUtils.isEmpty(planArriveAt)) {
                val date = DateHelper.parseWithPattern(
                    planArriveAt,
                    DateHelper.dateTimePattern
                )
                val endTime = date?.time ?: 0L
                if (endTime > 0) {
                    // Uses the same four-minute rule as the accept stage, applied to planArriveAt.
                    overTimeBean = WorkOrderOverTimeInfoBean.getInfoByTime(endTime, "到场")
                    overTimeBean.isShow = if (!overTimeBean.isOvertime) {
                        //距离超时小于4分钟提示状态变更
                        overTimeBean.hour == 0 && overTimeBean.minute < 4
                    } else true
                }
            }
        } else if (status == WorkOrderStatusEnum.COMPLETED.code) {
            //完工
            if (!TextUtils.isEmpty(planCompleteAt)) {
                val date = DateHelper.parseWithPattern(
                    planCompleteAt,
                    DateHelper.dateTimePattern
                )
                val endTime = date?.time ?: 0L
                if (endTime > 0) {
                    // The completion stage uses a wider window: any remaining time under 8 hours,
                    // such as 7h59m, is shown.
                    overTimeBean = WorkOrderOverTimeInfoBean.getInfoByTime(endTime, "完工")
                    overTimeBean.isShow = if (!overTimeBean.isOvertime) {
                        //距离超时小于8小时提示状态变更
                        overTimeBean.hour < 8
                    } else true
                }
            }
        }
        return overTimeBean
    }

    fun isComplainOrderDealUser(): Boolean {
        // Limited to complaint orders that have handlers. Only the pure HANDLER or ASSISTANT role
        // qualifies, so PRINCIPAL_HANDLER gives false.
        if (!isComplaintOrder()) {
            return false
        }
        if (handlers.isNullOrEmpty()) {
            return false
        }
        val role = getDealUserRole()
        return role === WorkOrderDealRoleEnum.HANDLER || role === WorkOrderDealRoleEnum.ASSISTANT
    }

    fun isComplainPrincipal(): Boolean {
        // Only the pure PRINCIPAL role passes; a staff member who is also a handler gets
        // PRINCIPAL_HANDLER and false.
        if (!isComplaintOrder()) {
            return false
        }
        if (handlers.isNullOrEmpty()) {
            return false
        }
        val role = getDealUserRole()
        return role === WorkOrderDealRoleEnum.PRINCIPAL
    }

    fun showWorkOrderFlowInfo(): Boolean {
        // Flow info is hidden only while the order is in CREATE or SEND.
        return (!TextUtils.equals(
            orderStatus.value,
            WorkOrderStatusEnum.CREATE.code.toString()
        )
                && !TextUtils.equals(
            orderStatus.value,
            WorkOrderStatusEnum.SEND.code.toString()
        ))
    }


    //编辑工单大类子类
    fun showEditOrderType(): Boolean {
        // Non-complaint orders never allow editing the type. Complaint orders allow it only in
        // ACCEPT or COMPLETED. A handler or assistant additionally needs completeFeedback to be
        // explicitly false, so a null value blocks them. A principal or an unrelated user passes
        // on status alone.
        if (isComplaintOrder()) {
            var canChange = false
            val isAccept = TextUtils.equals(
                orderStatus.value,
                WorkOrderStatusEnum.ACCEPT.code.toString() + ""
            )
            val isDone = TextUtils.equals(
                orderStatus.value,
                WorkOrderStatusEnum.COMPLETED.code.toString() + ""
            )
            if (isAccept || isDone) {
                canChange = true
            }
            if (isComplainOrderDealUser()) {
                //不是负责人 并且未明确标记为未回访的 不让编辑
                if (canChange) {
                    canChange = completeFeedback == false
                }
            }
            return canChange
        }
        return false
    }

    /**
     * 显示编辑工单专业、服务人
     */
    fun showEditOrderLineInfo(): Boolean {
        // Complaint orders depend only on the ACCEPT status, whoever the user is. Other orders
        // need ARRIVE or ACCEPT plus isCurrentUserHandlePerson, which also passes when the handler
        // list is empty.
        return if (isComplaintOrder()) {
            //投诉工单受理阶段可编辑
            TextUtils.equals(
                orderStatus.value,
                WorkOrderStatusEnum.ACCEPT.code.toString() + ""
            )
        } else {
            (TextUtils.equals(
                orderStatus.value,
                WorkOrderStatusEnum.ARRIVE.code.toString() + ""
            ) || TextUtils.equals(
                orderStatus.value,
                WorkOrderStatusEnum.ACCEPT.code.toString() + ""
            ))
                    && isCurrentUserHandlePerson()
        }
    }


    fun showEditOrderTypeInfo(): Boolean {
        // Same conditions as the line info, and additionally hidden once the maintenance unit has
        // been notified.
        return showEditOrderLineInfo() && !hasNoticeMaintenance()
    }

    fun showCommentQrInfo(): Boolean {
        return false
    }

    /**
     * 电梯标识
     */
    fun showElevatorInfo(): Boolean {
        // A null elevator flag counts as false, and the mark stays hidden in SEND and CREATE.
        return (elevator ?: false) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.SEND.code.toString() + ""
                ) &&
                !TextUtils.equals(
                    orderStatus.value,
                    WorkOrderStatusEnum.CREATE.code.toString() + ""
                )
    }

    /**
     * 是否有维修反馈
     */
    fun hasReport(): Boolean {
        // A null reportCount is treated as zero feedback reports.
        return (reportCount ?: 0) > 0
    }

    fun reserveStatusValue(): String {
        // A null reserveStatus defaults to "0".
        return reserveStatus ?: "0"
    }

}
