/*
 * Holds one entry in a work order's history and turns it into display text: audit status labels, a
 * remark line, the operator title, and date and time strings built from createdAt. The private
 * auditState reads the nested audit result's handleType, and forAudit, isAuditPass and
 * auditStateShow use its codes 0 to 3. A null handleType counts as 0 in auditState but gives an
 * empty label in auditStateShow.
 */
package com.taltatix.elevator_ticket.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.DateHelper

/**
 * class desc: 工单记录
 */
data class ElevatorTicketRecordVo(
    val id: String,//工单记录Id
    val orderId: String,//工单id
    val orderStatus: NameAndValueBean?,//工单状态
    val nodeTitle: String?,//工单状态内容
    val operateBy: String?,//处理人
    val operateTitle: String?,//处理人显示标题
    val operateName: String?,//工单处理人名称
    val operatePhone: String?,//工单处理人手机号
    val remarkTitle: String?,//说明标题
    val remark: String?,//说明
    val audit: Boolean,//是否为审核
    val auditId: String?,//审核的Id
    val createdAt: String?,//创建时间
    val auditDetail: ElevatorTicketAuditDetail?,//审核信息
    val hadComment: Boolean?,//是否有评价
    val commentVo: CommentVo?,//评价信息
    val visitDetail: WorkOrderVisitDetail?,//回访信息
    val operateVos: List<WorkOrderOperateVo>?,//其它操作列
    val originalRemark: String?,//原备注(操作记录)
    val originalOrderNo: String?,//来源工单编号(操作记录)
    val originalOrderId: String?,//来源工单id(操作记录)
    val newOrderId: String?,//新工单id(操作记录)
    val newOrderNo: String?,//新工单编号(操作记录)
    val showAuditResult: String?//展示审批结果（转单、撤单、激活等审批）
) {
    //提交申请或等待审批
    fun forAudit(): Boolean {
        // True for codes 0 and 1. A result with a null handleType is mapped to 0 and so counts
        // too, while a missing audit detail (-1) does not.
        return 1 ==
                auditState || 0 ==
                auditState
    }

    fun auditRemarkInfo(): String {
        return if (auditDetail?.auditResult?.remark != null) {
            auditDetail.auditResult.remark!!
        } else {
            ""
        }
    }

    val auditStateShow: String
        get() {
            val auditState =  auditDetail?.auditResult
            if (auditState == null || auditState.handleType == null) {
                return ""
            }
            // The codes map to labels as follows: 0 is waiting for approval, 1 is submitted, 2 is
            // approved and 3 is rejected. Any other code gives an empty string.
            return when (auditState.handleType) {

                0 -> {
                    "等待审批"
                }
                1 -> {
                    "提交申请"
                }

                2 -> {
                    "审批通过"
                }

                3 -> {
                    "审批驳回"
                }
                else -> {
                    ""
                }
            }
        }

    //无审核结果时为 -1
    private val auditState: Int
        private get() {
            val auditResult: ElevatorTicketAuditDetail? = this.auditDetail
            if (auditResult == null) {
                return -1
            }

            val auditResultWrap =  auditResult.auditResult
            if (auditResultWrap == null) {
                return -1
            }
            // An audit result without a handleType falls back to 0, the waiting code.
            return auditResultWrap.handleType ?: 0
        }

    fun operatorRemarkInfo(): String {
        // A missing title defaults to 说明 and a missing remark to an empty string, so a null title
        // and null remark give 说明：.
        return (remarkTitle ?: "说明") + "：" + (remark ?: "")
    }

    fun isAuditPass(): Boolean {
        return 2 == auditState
    }

    fun getDate(): String {
        // A null or empty createdAt, or a null from DateHelper, gives an empty string instead of
        // null.
        return if (TextUtils.isEmpty(createdAt)) {
           ""
        } else DateHelper.convertFormatFrom(createdAt, DateHelper.monthDayPattern, DateHelper.dateTimePattern)?:""
    }

    fun getTime(): String {
        return if (TextUtils.isEmpty(createdAt)) {
           ""
        } else DateHelper.convertFormatFrom(createdAt, DateHelper.hourMinutePattern, DateHelper.dateTimePattern)?:""
    }

    fun getOperateTitleShow(): String {
        // A record that has a comment shows the commenter label and ignores operateTitle.
        // Otherwise an empty title falls back to the handler label.
        return if (hadComment ?: false) {
            "评价人"
        } else {
            if (TextUtils.isEmpty(operateTitle)) {
                "处理人"
            } else operateTitle ?: ""
        }
    }
}
