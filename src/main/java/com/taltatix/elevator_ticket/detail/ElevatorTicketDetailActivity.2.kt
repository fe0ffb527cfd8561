package com.taltatix.elevator_ticket.detail

import android.view.View
import androidx.core.view.isVisible
import app.list.base.BindingActivity
import app.ui.showToast
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.FragmentElevatorTicketOrderDetailBinding
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketVo
import com.taltatix.elevator_ticket.subject.ElevatorTicketChooseSubjectActivity
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(host = "elevator_ticket", path = "ElevatorTicketDetailActivity")
class ElevatorTicketDetailActivity : BindingActivity<FragmentElevatorTicketOrderDetailBinding>(),
    View.OnClickListener {

    /**
     * Both layouts start hidden, so each status branch below only has to switch on what it shows;
     * a status with no branch ends with no operations visible.
     */
    private fun updateOperatorLayout(type: Int) {
        with(mDataBind) {
            mOperatorLayout.isVisible = false
            mClBottomOperatorLayout.isVisible = false
        }
        if (type == ElevatorTicketStatusEnum.PENDING.code) {
            // With the permission, the single unpend action replaces everything else and the
            // handler check below is skipped. Without it, control falls through to the later
            // PENDING branch, which shows a disabled status label instead.
            if (hasPermission("ELEVATOR_TICKET_UNPENDING")) {
                mDataBind.mClBottomOperatorLayout.isVisible = false
                mDataBind.mOperatorLayout.isVisible = true
                showBottomOperators(listOf<String?>(getString(R.string.ranghuipengxian)),true)
                return
            }
        } else if (type == ElevatorTicketStatusEnum.DELAY.code) {
            // Same pattern as PENDING: with this permission only the undelay action appears;
            // otherwise the later DELAY branch shows a disabled label.
            if (hasPermission("ELEVATOR_TICKET_UNDELAY")) {
                mDataBind.mClBottomOperatorLayout.isVisible = false
                mDataBind.mOperatorLayout.isVisible = true
                showBottomOperators(listOf<String?>(getString(R.string.jiechuyanqi)),true)
                return
            }
        }
        // Only a loaded ticket whose current user is not the handler hides the remaining operations
        val codeResp = viewModel3.detail.value
            ?.let { if (it.orderVo != null) !it.orderVo!!.isCurrentUserHandlePerson else false }
            ?: false
        // While the detail or its orderVo is still null, this is false, so CREATE still shows its
        // bar, but the other branches return at their orderVo lookup with both layouts hidden.
        if (codeResp) return
        if (type == ElevatorTicketStatusEnum.CREATE.code) {
            mDataBind.mClBottomOperatorLayout.isVisible = true
        }
        else if (type == ElevatorTicketStatusEnum.COMPLETED.code) {
            mDataBind.mOperatorLayout.isVisible = true
            val detail = viewModel3.detail.value
            val orderVo: ElevatorTicketVo = detail?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            val list = mutableListOf<String>()
            list.add(getString(R.string.elevator_ticket_operate_done))
            list.add(getString(R.string.elevator_ticket_operate_apply_turn_other))
            list.add(getString(R.string.elevator_ticket_operate_apply_add_person))
            list.add(getString(R.string.elevator_ticket_operate_apply_force_close))
            // Exactly one of cancel-delay or apply-delay is offered, depending on whether a delay
            // application is already pending.
            if (orderVo.isDelayApply) {
                list.add(getString(R.string.elevator_ticket_operate_cancel_delay_apply))
            }
            else {
                list.add(getString(R.string.elevator_ticket_operate_apply_delay))
            }
            list.add(getString(R.string.elevator_ticket_operate_apply_hang_up))
            // Reserve operations are appended after hang-up, so they follow the fixed actions in
            // the list.
            addReserveOperations(list)
            showBottomOperators(list)
        }
        else if (type == ElevatorTicketStatusEnum.TURN_AUDIT.code) {
            // For every audit status the only action is cancelling the pending application, and
            // only for a user who can deal with the order.
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.PENDING_AUDIT.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.PENDING.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mClBottomOperatorLayout.isVisible = true
            // The take-order button stays visible but disabled, so the bar shows the suspended
            // status instead of an action. DELAY and CLOSED do the same with their own labels.
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已挂起"
        }
        else if (type == ElevatorTicketStatusEnum.DELAY_AUDIT.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.DELAY.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mClBottomOperatorLayout.isVisible = true
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已延期"
        }
        else if (type == ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.CONFIRM.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String?>(getString(R.string.elevator_ticket_operate_ys), getString(R.string.elevator_ticket_operate_apply_hang_up),getString(R.string.elevator_ticket_operate_apply_turn_other)),false)
        }
        else if (type == ElevatorTicketStatusEnum.CLOSE_AUDIT.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mOperatorLayout.isVisible = true
            showBottomOperators(listOf<String>(getString(R.string.elevator_ticket_operate_cancel_apply)))
        }
        else if (type == ElevatorTicketStatusEnum.CLOSED.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mClBottomOperatorLayout.isVisible = true
            mDataBind.tvTakeOrderImmediate.isEnabled = false
            mDataBind.tvTakeOrderImmediate.text = "已关闭"
        }
        else if (type == ElevatorTicketStatusEnum.DONE.code) {
            val orderVo = viewModel3.detail.value?.orderVo?:return
            if (orderVo.isNoneDealUser) {
                mDataBind.mOperatorLayout.isVisible = false
                return
            }
            mDataBind.mClBottomOperatorLayout.isVisible = false
            mDataBind.mOperatorLayout.isVisible = false
        }
        else if (type == ElevatorTicketStatusEnum.ACCEPT.code) {
            // ACCEPT does not check isNoneDealUser. A non-null orderVo here means
            // isCurrentUserHandlePerson is true, because the earlier return catches the other
            // case.
            val orderVo = viewModel3.detail.value?.orderVo?:return
            mDataBind.mClBottomOperatorLayout.isVisible = orderVo.isCurrentUserHandlePerson
        }
    }

    private fun openChooseSubject() {
        // Request code 3 identifies this result. The project id is null when the detail or its
        // orderVo has not loaded.
        ElevatorTicketChooseSubjectActivity.startForResult(this,3,viewModel3.detail.value?.let { if (it.orderVo != null) it.orderVo!!.projectId else null },viewModel3.updateOrderBody.value?.lineValue)
    }

    private fun showAcceptSuccessToast() {
        val orderVo = viewModel3.detail.value?.orderVo?:return
        // Returns without a toast when no order is loaded or the activity is not resumed.
        if (!isResume) return
        showToast(this,getString(R.string.elevator_ticket_accept_order_success))
    }
}
