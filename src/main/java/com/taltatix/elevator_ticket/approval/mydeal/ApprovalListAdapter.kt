/*
 * Binds one approval record to a list row, in one of two modes chosen by myDeal. In the "my deal"
 * mode the row shows approve, reject and un-approve buttons. Otherwise it shows who handled the
 * approval and when. After either mode, auditFlowType picks the labels and the extra info line for
 * that kind of request. Button taps reach the adapter's child-click listener through the ids
 * registered at construction.
 */
package com.taltatix.elevator_ticket.approval.mydeal

import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse

/**
 * 审批种类
1 转派 2 挂起申请 3 延期申请 4 强关申请
5加人
 */
class ApprovalListAdapter(
    list: MutableList<ElevatorTicketMyStartApprovalResponse>,
    var myDeal: Boolean
) : BaseQuickAdapter<ElevatorTicketMyStartApprovalResponse, BaseDataBindingHolder<ApprovalDetailBinding>>(
    R.layout.elevator_ticket_item_my_deal_approval, list
) {

    /**
     * Registering these ids lets the adapter's child-click listener receive taps on the four
     * buttons, so the screen can tell pass, reject, keep-hung-up and keep-undelayed apart by view
     * id.
     */
    init {
        addChildClickViewIds(
            R.id.passButton /*通过*/,
            R.id.rejectButton /*驳回*/,
            R.id.unHangUpButton, /*不通过挂起保持原态*/
            R.id.unDelayButton  /*不通过延期恢复原态*/
        )
    }

    /**
     * Rows are recycled, so every branch sets visibility and text explicitly rather than relying
     * on layout defaults.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ApprovalDetailBinding>,
        item: ElevatorTicketMyStartApprovalResponse
    ) {
        holder.dataBinding?.also {
            it.approvalResponse = item
            it.projectInfo.isVisible = false
            it.picLayout.isVisible = false
            it.customTicketFlag.isVisible = item.isCustomTicket()
            it.operatorLayout.isVisible = item.showApprovalOperator()
            // Pending-approval mode: the handler info group is hidden and the item decides which
            // action buttons appear.
            if (myDeal) {
                val passBtn = it.passButton
                val rejectBtn = it.rejectButton
                item.showOperatorView(passBtn, rejectBtn)
                it.approvalUserInfoGroup.isVisible = false
                val divideLine2 = it.divideLine2
                divideLine2.isVisible = !item.showApprovalOperator()
                val unHangUpButton = it.unHangUpButton
                val unDelayButton = it.unDelayButton
                // showUnApprovalView configures the two buttons and returns whether any apply. The
                // containing layout and the divider follow that result. For example, false hides
                // both the layout and the divider.
                if (item.showUnApprovalView(unHangUpButton, unDelayButton)) {
                    it.unApprovalLayout.isVisible = true
                    divideLine2.isVisible = true
                } else {
                    it.unApprovalLayout.isVisible = false
                    divideLine2.isVisible = false
                }
            } else {
                // Initiated-approval mode: no action buttons, only the handler's name and time.
                it.divideLine2.isVisible = true
                it.operatorLayout.isVisible = false
                it.approvalUserInfoGroup.isVisible = true
                val result = item.auditResult
                // Both fields are cleared first so a recycled row does not keep the previous
                // item's handler when auditResult is null.
                it.approvalInfo.setRightText("")
                it.approvalTimeText.text = ""
                result?.apply {
                    it.approvalInfo.setRightText(participantName)
                    // An empty handleAt leaves the time blank.
                    if (!TextUtils.isEmpty(handleAt)) {
                        it.approvalTimeText.text = handleAt
                    }
                }
            }
            it.changeHourLayout.isVisible = false
            it.approvalState.setLeftText(item.showApprovalInfo())
            // The codes follow the class comment: 1 reassign, 2 hang-up, 3 delay, 4 force-close, 5
            // add person. Each case hides secondInfo2 and sets the content label.
            when (item.auditFlowType) {
                //转派
                "1" -> {
                    it.secondInfo1.apply {
                        setLeftText("转  派  人：")
                        setRightText(item.specialData?.getRedeployUserName())
                        isVisible = true
                    }
                    it.secondInfo2.isVisible = false
                    it.contentLabel.text = "转派说明："
                }
                //挂起申请
                "2" -> {
                    it.secondInfo1.isVisible = false
                    it.secondInfo2.isVisible = false
                    it.contentLabel.text = "挂起原因："
                }
                //延期申请
                "3" -> {
                    // delayTime() yields a label/value pair. The line is shown only when the pair
                    // exists, and a null label becomes an empty string.
                    it.secondInfo1.isVisible = item.delayTime() != null
                    item.delayTime()?.let { info ->
                        it.secondInfo1.setLeftText(info.first.orEmpty())
                        it.secondInfo1.setRightText(info.second)
                    }
                    it.secondInfo2.isVisible = false
                    it.contentLabel.text = "延期说明："
                }
                //强关申请
                "4" -> {
                    it.secondInfo1.isVisible = false
                    it.secondInfo2.isVisible = false
                    it.contentLabel.text = "强关原因："
                }
                "5" ->{
                    it.secondInfo1.apply {
                        isVisible = true
                        setLeftText("协  助  人：")
                        setRightText(item.getAssistantUserName())
                    }
                    it.secondInfo2.isVisible = false
                    it.contentLabel.text = "加人原因："
                }
                else -> {}
            }
        }
    }
}
