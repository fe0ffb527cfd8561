/*
 * Binds approval records into list rows and shows one of two variants chosen by myDeal. When
 * myDeal is set, the row shows the handler's operator buttons and, when the item allows it, the
 * two un-approval buttons. Otherwise the row hides the operators and shows the approver's name and
 * handling time. After that, auditFlowType picks the labels and values of the two secondary rows
 * and the caption of the content text. The pass, reject and adjust-weight buttons are registered
 * as child-click views, so their taps reach the adapter's child-click listener.
 */
package com.taltatix.ticket.feature.approval.mydeal

import android.text.TextUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderStartApprovalBinding
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse

class MyDealApprovalAdapter(
    list: MutableList<WorkOrderMyStartApprovalResponse>,
    myDeal: Boolean,
) :
    BaseQuickAdapter<WorkOrderMyStartApprovalResponse, BaseDataBindingHolder<WorkOrderStartApprovalBinding>>(
        R.layout.item_my_start_approval,
        list
    ) {

    /**
     * Set from the constructor argument in init; because it is a public var, a later change
     * affects only rows bound after it.
     */
    var myDeal = false

    init {
        this.myDeal = myDeal

        // Without this registration, BaseQuickAdapter would not deliver clicks on these buttons to
        // the child-click listener.
        addChildClickViewIds(
            R.id.tv_approve_pass,
            R.id.tv_approve_reject,
            R.id.tv_adjust_weight,
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkOrderStartApprovalBinding>,
        item: WorkOrderMyStartApprovalResponse,
    ) {
        val bind = holder.dataBinding
        bind?.run {
            workOrder = item

            // These views are hidden on every bind, so a reused holder never keeps them visible.
            clRProjectInfo.isVisible = false
            clPic.isVisible = false
            tvCustomTicketFlag.isVisible = item.isCustomTicket()

            layoutOperator.isVisible = item.showApprovalOperator()

            if (myDeal) {
                item.showOperatorView(tvPass, tvReject, tvAdjustWorkTime)
                //隐藏审批信息
                groupApprovalUserInfo.isGone = true

                idDivideLine2.isVisible = !item.showApprovalOperator()

                //2个审批按钮
                if (item.showUnApprovalView(tvUnHangUp, tvUnDelay)) {
                    clUnApproval.isVisible = true
                    idDivideLine2.isVisible = true
                } else {
                    clUnApproval.isGone = true
                    idDivideLine2.isGone = true
                }

            } else {
                idDivideLine2.isVisible = true

                // This overrides the visibility set from showApprovalOperator above, so the
                // initiator's view never shows the operator buttons.
                layoutOperator.isGone = true
                //展示审批人
                groupApprovalUserInfo.isVisible = true

                // When auditResult is null, or handleAt is empty, the approver and time views are
                // not written in this pass.
                item.auditResult?.let {
                    clApprovalInfo.setRightText(it.participantName)

                    if (!TextUtils.isEmpty(it.handleAt)) {
                        tvApprovalTime.text = it.handleAt
                    }
                }
            }

            //修改工时
            clChangeHour.isVisible = false

            //审批提醒类型
            clRApprovalState.setLeftText(item.showApprovalInfo())

            // The codes map to the captions below: 1 transfer, 2 suspend, 3 delay, 4 forced close,
            // 5 appeal, 6 added assistant. Any other code leaves the secondary rows and caption as
            // they were.
            when (item.auditFlowType) {
                "1" -> {
                    clRSecond1.setLeftText("转  派  人：")
                    clRSecond1.setRightText(item.specialData?.redeployUserName)

                    clRSecond1.isVisible = true
                    clRSecond2.isVisible = false

                    idContent.text = "转派说明："
                }

                "2" -> {
                    clRSecond1.isVisible = false
                    clRSecond2.isVisible = false

                    idContent.text = "挂起原因："
                }

                "3" -> {
                    clRSecond1.isVisible = true

                    // The pair supplies the left label and the right value; if it is null, the row
                    // stays visible without new text.
                    val pairTime = item.delayTime()

                    pairTime?.run {
                        clRSecond1.setLeftText(pairTime.first)
                        clRSecond1.setRightText(pairTime.second)
                    }

                    clRSecond2.isVisible = false

                    idContent.text = "延期说明："
                }

                "4" -> {
                    clRSecond1.isVisible = false
                    clRSecond2.isVisible = false

                    idContent.text = "强关原因："
                }

                "5" -> {
                    clRSecond1.isVisible = true
                    clRSecond1.setLeftText("科目工时：")
                    clRSecond1.setRightText(item.mainHourInfo())

                    clRSecond2.isVisible = true
                    clRSecond2.setLeftText("权重：")
                    clRSecond2.setRightText(item.specialData?.weight)

                    idContent.text = "申诉说明："

                    //展示修改后的工时
                    if (item.auditResult?.hasPass() == true) {
                        clChangeHour.isVisible = true

                        clRChangeManHour.setRightText(item.specialData?.changeManHourShow())
                        clRChangeWeight.setRightText(item.specialData?.changeWeight)

                    }
                }


                "6" -> {
                    clRSecond1.isVisible = true
                    clRSecond1.setLeftText("协  助  人：")
                    clRSecond1.setRightText(item.getAssistantUserName())

                    clRSecond2.isVisible = false

                    idContent.text = "加人原因："
                }


                else -> {
                }
            }
        }
    }


}
