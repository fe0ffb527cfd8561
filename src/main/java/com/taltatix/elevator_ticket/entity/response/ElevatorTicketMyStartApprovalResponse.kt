/*
 * Models one approval request on an elevator ticket, as received in a response and passed around
 * as Serializable, and turns its fields into display text and button states. The label, icon and
 * title colour for the request type all come from the top-level functions in
 * ElevatorTicketMyStartApprovalResponseKt, keyed by auditFlowType. Delay, man-hour, redeploy and
 * assistant details are read from the nested specialData. When a field or specialData is null, the
 * text helpers return empty text rather than null.
 */
package com.taltatix.elevator_ticket.entity.response

import android.text.TextUtils
import android.view.View
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class ElevatorTicketMyStartApprovalResponse(
    val id: String,
    val orderId: String?,
    val projectId: String,
    val projectName: String?,
    val communityId: String?,
    val communityName: String?,
    val auditFlowType: String,//审核流程类型 1-人工转派申请 2-人工挂起申请 3-延期申请 4-强关申请 5-工单加人申请
    val title: String?,
    val content: String?,
    val status: String,
    val createdBy: String?,
    val createdName: String?,
    private val createdPhone: String?,
    val createdAt: String?,
    val audit: Boolean?,
    val specialData: ElevatorTicketAuditSpecialData?,
    val auditResult: ElevatorTicketAuditResultBean?,
    val extraList : MutableList<ElevatorTicketExtraBean>?,
    val order: ElevatorTicketVo?,
    val orderSubject: String?,
    private val orderStatus: NameAndValueBean?,
): Serializable {

    /**
     * 申请人信息
     */
    fun applyUserInfo(): String {
       // Missing parts become empty, so with both name and phone null the result is a single
       // space.
       return  "${createdName ?: ""} ${createdPhone ?: ""}"
    }
    /**
     * 获取详情界面实用的类型文案
     */
    fun approvalTypeDesc(): String {
        // A type outside "1" to "5" yields an empty label.
        return approvalTypeDesc(auditFlowType)
    }

    fun approvalTypeIcon(): Int {
        // A type outside "1" to "5" falls back to the transfer-apply icon.
        return approvalTypeIcon(auditFlowType)
    }

    fun approvalTypeTitleColor(): Int {
        return approvalTypeTitleColor(auditFlowType)
    }

    /**
     * 审核意见
     */
    fun auditRemark():String {
        return auditResult?.remark ?:""
    }

    fun hasPic():Boolean {
       return false
    }

    /**
     * 是否已经审批完成
     */
    fun hasApprove():Boolean {
        // audit true is the case that shows the operator buttons, so this returns true only when
        // audit is explicitly false; null counts as not finished.
        audit?.let {
            return !it
        }
        return false
    }

    /**
     * TextUtils.equals is null-safe, so a null orderSubject simply gives false.
     */
    fun isCustomTicket() = TextUtils.equals(this.orderSubject, "1")

    /**
     * 是否审批通过
     */
    fun isPass() = TextUtils.equals(this.status,"1")

    /**
     * 是否显示审批操作按钮
     */
    fun showApprovalOperator() = audit?.let { it } ?: false

    /**
     * 显示审批备注，审批通过时显示审批反馈，驳回时显示驳回原因，否则显示审批动态
     */
    fun showApprovalInfo():String {
        // Status "1" maps to the feedback label and "2" to the rejection label. Any other value,
        // including null, gets the dynamics label.
        if (TextUtils.equals(status,"1")) {
            return "审批反馈："
        } else if (TextUtils.equals(status,"2")){
            return "驳回原因："
        } else {
            return "审批动态："
        }
    }

    /**
     * 根据审核对象，显示对应的按钮
     */
    fun showOperatorView(mTvPass: View, mTvReject: View) {

        // Both views are hidden first, so an auditFlowType outside "1" to "5" leaves them hidden.
        mTvPass.visibility = View.GONE
        mTvReject.visibility = View.GONE

        when (this.auditFlowType) {
            "1" -> {
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "2" -> {
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "3" -> {
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "4" -> {
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "5"->{
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 隐藏取消挂起和取消延期按钮
     */
    fun showUnApprovalView(mTvUnHangUp: View, mTvUnDelay: View): Boolean {
        // Both views end hidden, and the result is false on every path.
        mTvUnHangUp.visibility = View.GONE
        mTvUnDelay.visibility = View.GONE

        if (this.orderStatus == null) {
        }

        return false
    }

    /**
     * 创建时间，为空时返回空串
     */
    fun timeShow(): String {
        return this.createdAt ?: ""
    }


    fun startUserInfo():String {
        return "${createdName ?: ""} ${createdPhone ?: ""}"
    }

    /**
     * 工时信息
     */
    fun mainHourInfo():String {
        // Yields an empty string when specialData is null.
        return this.specialData?.manHourShow() ?: return ""
    }

    /**
     * 延期时间的显示
     */
    fun delayTime():Pair<String?, String?>? {
        // Returns null when specialData is null.
        return this.specialData?.getDelayShow(true)
    }

    /**
     * 协派人员的姓名
     */
    fun getAssistantUserName():String {
        // Each staff name is followed by a space, so assistants A and B give "A B ". A null or
        // empty list, or no specialData, gives "".
        var name = ""
        this.specialData?.let {
            if (!it.assistantList.isNullOrEmpty()) {
                it.assistantList?.forEach {
                    name = "$name${it.staffName ?: ""} "
                }
            }
        }
        return name
    }

    /**
     * Joins the redeploy name and phone with a space, treating either null as empty; no
     * specialData gives "".
     */
    fun getTurnUserInfo() = specialData?.let {
        "${it.getRedeployUserName() ?: ""} ${it.getRedeployUserPhone() ?: ""}"
    } ?: ""

    fun getAssistantUserNameDetailShow():String {
        var name = ""
        this.specialData?.let {
            if (!it.assistantList.isNullOrEmpty()) {
                it.assistantList?.forEach {
                    // One line per assistant, with the name, a space, the phone and then a
                    // newline, so the text ends with "\n".
                    name = "$name${it.staffName ?: ""} ${it.getStarffPhone()}\n"
                }
            }
        }
        return name
    }

}
