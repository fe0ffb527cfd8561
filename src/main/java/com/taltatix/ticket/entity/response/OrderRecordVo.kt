/*
 * Holds one processing record of a work order as returned by the server and derives display text
 * from it: audit status label, audit remark, creation date and time, operator title, remark line
 * and man-hour text. The audit helpers read auditDetail.auditResult, either directly or through
 * the private auditState code. Most string helpers fall back to an empty string when a source
 * value is missing.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.DateHelper

/**
<pre>
desc : 物业工单 处理生成的单子列表数据
<pre/>
 */
data class OrderRecordVo(
    // 工单流水id
    val id: String,
    //总工单Id
    val orderId: String,
    //工单状态, 状态名称
    val orderStatus: NameAndValueBean?,
    //操作节点title
    val nodeTitle: String?,
    //操作人
    val operateBy: String?,
    // 指派人/维修员/处理人
    val operateTitle: String?,
    // 指派则为被指派人，提交则为提交工单
    val operateName: String?,
    // 操作人联系电话
    val operatePhone: String?,
    //备注标题
    val remarkTitle: String?,
    //备注
    val remark: String?,
    // 是否审核
    val audit: Boolean,
    // 审批申请的id
    val auditId: String?,
    // 创建时间
    val createdAt: String?,
    // 审核详情
    val auditDetail: WorkOrderAuditDetail?,
    //是否评价
    val hadComment: Boolean?,
    //评价详情
    val commentVo: CommentVo?,
    //回访详情
    val visitDetail: WorkOrderVisitDetail?,
    //处理详情
    val operateVos: List<WorkOrderOperateVo>?,
    // 当存在节点数据 说可能是关闭、不处理、还有可能是转派
    val originalRemark: String?,
    // 老的工单的serir信息 转派工单
    val originalOrderNo: String?,
    // 老的工单id 转派工单
    val originalOrderId: String?,
    // 新的工单id
    val newOrderId: String?,
    // 新的工单No
    val newOrderNo: String?,
    // 审批结果(针对上级节点的审批)
    val showAuditResult: String?
) {


    /**
     * 审核信息
     */
    val auditStateShow: String
        get() {
            // Returns an empty string when there is no audit result or its handleType is null.
            // Codes outside 0 to 3 also leave result empty, so handleType 5 gives "".
            val auditResult = auditDetail?.auditResult ?: return ""
            val handleType = auditResult.handleType ?: return ""
            var result = ""
            when (handleType) {
                0 -> {
                    result = "等待审批"
                }
                1 -> {
                    result = "提交申请"
                }
                2 -> {
                    result = "审批通过"
                }
                3 -> {
                    result = "审批驳回"
                }
            }

            return result
        }

    fun auditRemarkInfo(): String {
        // Yields the audit result's remark, or an empty string when the detail, the result or the
        // remark is null.
        return auditDetail?.auditResult?.remark ?: ""
    }


    // 审核的状态，有审核结果但无处理类型时视为 0
    private val auditState: Int
        get() {
            // No audit result gives -1, but a result with a null handleType gives 0, so forAudit()
            // is then true while auditStateShow is empty.
            val auditResult = auditDetail?.auditResult ?: return -1
            return auditResult.handleType ?: 0
        }
    //  与后台约定的code码 0:等待审批 1:提交申请 2:审批通过 3:审批驳回 -1:未操作
    /**
     * 审核通过的状态下
     */
    fun isAuditPass() = 2 == auditState

    // 等待审批或已提交申请
    fun forAudit() = 1 == auditState || auditState == 0

    //时间
    fun getDate(): String {
        if (TextUtils.isEmpty(createdAt)) {
            return ""
        }
        // createdAt is non-empty here, so the !! cannot throw; a null result from DateHelper
        // becomes an empty string.
        return DateHelper.convertFormatFrom(
            createdAt!!,
            DateHelper.monthDayPattern,
            DateHelper.dateTimePattern
        ) ?: ""
    }

    fun getTime(): String {
        if (TextUtils.isEmpty(createdAt)) {
            return ""
        }
        // Same conversion and empty check as getDate(), but with the hour-minute pattern.
        return DateHelper.convertFormatFrom(
            createdAt!!,
            DateHelper.hourMinutePattern,
            DateHelper.dateTimePattern
        ) ?: ""
    }


    //明显区分提交/指派
    val operateTitleShow: String
        get() = if (hadComment == true) "评价人" else if (TextUtils.isEmpty(operateTitle)) "处理人" else operateTitle
            ?: ""

    //备注标题：备注
    fun operatorRemarkInfo(): String = (remarkTitle ?: "说明") + "：" + (remark ?: "")

    //工时展示
    fun workTimeShow() = if (isAuditPass()) {
        "调整后工时：${auditDetail?.specialData?.changeManHourShow()}"
    } else {
        "科目工时：${auditDetail?.specialData?.manHourShow()}"
    }
}
