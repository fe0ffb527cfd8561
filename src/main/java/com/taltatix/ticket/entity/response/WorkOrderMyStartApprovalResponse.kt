/*
 * Carries one approval request started by the user and turns its raw codes into display text,
 * icons, colors and button visibility for a detail screen. Most getters replace null fields with
 * empty strings so views can bind them directly. Type text, icon and color all come from the three
 * top-level when-functions keyed by auditFlowType, which both the member wrappers and the
 * get-prefixed duplicates call. The view methods first hide every button they receive and only
 * then show some, so they can be called again on reused views.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils
import android.view.View
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.taltatix.ticket.R
import java.io.Serializable

/**
 *
 * 功能描述：我发起的审批---详情

 */
class WorkOrderMyStartApprovalResponse(
    val id: String,//基础数据中的业务id
    val orderId: String?,//工单id, 基础数据中的业务id
    val projectId: String ,//项目id
    val projectName: String?,//项目名称
    val communityId: String?,//机构id
    val communityName: String?,//机构名称
    val auditFlowType: String,//工单类型, 3接单/转单审批，4催单申请，5挂起申请，6延时申请

    val title: String?,//对应审批项名称
    val content: String?,//审批事由 - 审批标题
    val status: String,//审批结果，0:待审批,1:通过,2:驳回,3:撤回, 4业主拒绝 5操作成功 6操作失败
    val createdBy: String?,//申请人Id
    val createdName: String?,//申请人名称
    val createdPhone: String?,//申请人电话号码
    val createdAt: String?,//申请时间

    val audit: Boolean?,// 	true:对审批人是可操作，false:不可操作
    val specialData: WorkOrderAuditSpecialData?,              //接单、延时、转单、催单、挂起共用一个结构

    val auditResult: WorkOrderAuditResultBean?,    //审批详情信息


    val extraList: List<WorkOrderExtraBean>?,    //审批流程扩展内容

    val order: OrderVo?,

    val orderSubject: String?,       //是否为自建工单的标段标识
    val orderStatus: NameAndValueBean?   //工单状态
) : Serializable {

    //申请人信息
    fun applyUserInfo(): String {
        // A missing name or phone becomes empty but the space stays, so phone 123 with no name
        // gives " 123".
        return (createdName ?: "") + " " + (createdPhone ?: "")
    }

    //审批项类型描述
    fun approvalTypeDesc(): String {
        return approvalTypeDesc(auditFlowType)
    }

    //审批项类型图标
    fun approvalTypeIcon(): Int {
        return approvalTypeIcon(auditFlowType)
    }

    //标题颜色
    fun approvalTypeTitleColor(): Int {
        return approvalTypeTitleColor(auditFlowType)
    }

    //审批备注
    fun auditRemark(): String {
        // Empty when there is no audit result or its remark is null.
        if (auditResult == null) {
            return ""
        } else {
            return auditResult.remark ?: ""
        }
    }

    //延时时间
    fun delayTime(): Pair<String, String>? {
        // Passes true to getDelayShow, and the result is null when specialData is absent.
        return specialData?.getDelayShow(true)
    }

    //协助人
    fun getAssistantUserName(): String {
        if (specialData == null) {
            return ""
        }
        // Each name is followed by a space, so staff A and B give "A B ", and a null name still
        // adds its space.
        var userName = ""
        val userList: List<WorkOrderHandle>? = specialData.assistantList
        if (userList.isNullOrEmpty()) {
            return ""
        }
        for (handle in userList) {
            userName = userName + (handle.staffName ?: "") + ' '
        }
        return userName
    }

    //协助人，带电话
    fun getAssistantUserNameDetailShow(): String {
        specialData ?: return ""
        var userName = ""
        val userList: List<WorkOrderHandle>? = specialData.assistantList
        if (userList.isNullOrEmpty()) {
            return ""
        }
        for (handle in userList) {
            // Same walk as getAssistantUserName, but each entry is name, space and phone ending in
            // a newline, giving one line per assistant.
            userName = userName + (handle.staffName ?: "") + ' ' + handle.starffPhone + '\n'
        }
        return userName
    }

    //转单人
    fun getTurnUserInfo(): String {
        specialData ?: return ""
        // Both parts default to empty, so a missing redeploy user yields a single space rather
        // than an empty string.
        return (specialData.redeployUserName ?: "") + " " + (specialData.redeployUserPhone ?: "")
    }

    //是否处于待审批状态
    fun hasApprove(): Boolean {
        // True only when audit is explicitly false; a null audit gives false here, as it also does
        // in showApprovalOperator.
        return audit != null && !audit
    }

    //是否是自建工单
    fun isCustomTicket(): Boolean {
        // TextUtils.equals accepts null, so a null orderSubject simply counts as not custom.
        return TextUtils.equals(orderSubject, "1")
    }

    //是否审批通过
    fun isPass(): Boolean {
        // Only status "1" counts as passed; every other code, pending included, gives false.
        return TextUtils.equals(status, "1")
    }

    //工时
    fun mainHourInfo(): String {
        // Empty when specialData is missing or its manHourShow returns null.
        return specialData?.manHourShow()?: ""
    }

    //审批反馈描述
    fun showApprovalInfo(): String {
        // Statuses 1 and 2 each get their own label, and any other status, pending or withdrawn
        // included, uses the third.
        if (TextUtils.equals(status, "1")) {
            return "审批反馈："
        } else if (TextUtils.equals(status, "2")) {
            return "驳回原因："
        }
        return "审批动态："
    }

    //是否显示审批操作
    fun showApprovalOperator(): Boolean {
        return audit != null && audit
    }

    //操作
    fun showOperatorView(mTvPass: View, mTvReject: View, mTvAdjustWorkTime: View) {
        // All three buttons are hidden first, so an unknown type or a reused view never keeps a
        // stale VISIBLE state.
        mTvPass.visibility = View.GONE
        mTvReject.visibility = View.GONE
        mTvAdjustWorkTime.visibility = View.GONE

        when (auditFlowType) {
            "1" -> {
                //接单
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "2" -> {
                //到场
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "3" -> {
                //延时
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "4" -> {
                //挂起
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "5" -> {
                //完成,调整工时
                mTvAdjustWorkTime.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            "6" -> {
                //质检不通过
                mTvPass.visibility = View.VISIBLE
                mTvReject.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    fun showUnApprovalView(mTvUnHangUp: View, mTvUnDelay: View): Boolean {
        mTvUnHangUp.visibility = View.GONE
        mTvUnDelay.visibility = View.GONE
        if (orderStatus == null) {
        }
        return false
    }

    //发起人信息
    fun startUserInfo(): String {
        return (createdName ?: "") + " " + (createdPhone ?: "")
    }

    //发起时间
    fun timeShow(): String {
        return createdAt ?: ""
    }

    /**
     * These give the same results as approvalTypeDesc, approvalTypeIcon and approvalTypeTitleColor
     * above, under getter-style names.
     */
    fun getTypeValue():String{
        return approvalTypeDesc(auditFlowType)
    }

    fun getTypeIcon():Int{
        return approvalTypeIcon(auditFlowType)
    }

    fun getTypeColor():Int{
        return approvalTypeTitleColor(auditFlowType)
    }

    //有无图片
    fun hasPic(): Boolean {
        return false
    }
}

// 审批类型：1-转派 2-挂起 3-延期 4-强关 5-工时申诉 6-加人
fun approvalTypeDesc(type: String): String {
    // Codes outside 1 to 6 give an empty description, whereas the icon and color functions fall
    // back to the type 1 resource.
    return when (type) {
        "1" -> "\u8f6c\u6d3e\u7533\u8bf7"
        "2" -> "\u6302\u8d77\u7533\u8bf7"
        "3" -> "\u5ef6\u671f\u7533\u8bf7"
        "4" -> "\u5f3a\u5173\u7533\u8bf7"
        "5" -> "\u5de5\u65f6\u7533\u8bc9"
        "6" -> "\u52a0\u4eba\u7533\u8bf7"
        else -> ""
    }
}

fun approvalTypeIcon(type: String): Int {
    // Unknown codes fall back to the transfer icon, so a view always receives a resource id.
    return when (type) {
        "1" -> R.mipmap.icon_approval_transfer
        "2" -> R.mipmap.icon_approval_suspend
        "3" -> R.mipmap.icon_approval_delay
        "4" -> R.mipmap.icon_approval_force_close
        "5" -> R.mipmap.icon_approval_work_hours
        "6" -> R.mipmap.icon_approval_add_person
        else -> R.mipmap.icon_approval_transfer
    }
}

fun approvalTypeTitleColor(type: String): Int {
    // Mirrors the icon mapping, and unknown codes reuse the transfer color.
    return when (type) {
        "1" -> R.color.color_approval_transfer
        "2" -> R.color.color_approval_suspend
        "3" -> R.color.color_approval_delay
        "4" -> R.color.color_approval_force_close
        "5" -> R.color.color_approval_work_hours
        "6" -> R.color.color_approval_add_person
        else -> R.color.color_approval_transfer
    }
}
