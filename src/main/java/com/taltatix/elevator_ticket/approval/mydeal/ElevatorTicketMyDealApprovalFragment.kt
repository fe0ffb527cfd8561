/*
 * Shows a paged list of approval items handled by the current user, filtered by a status string
 * from the fragment arguments, and lets each row be approved, rejected, unhung or have its delay
 * cancelled. A button tap opens an input dialog whose confirm callback calls the approval or
 * detail view model. subscribe() observes those view models' results, and each result closes the
 * open dialog, shows a toast and reloads from page one. A "work_order_approve_state_change" bus
 * event triggers the same reload.
 */
package com.taltatix.elevator_ticket.approval.mydeal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalDetailActivity
import com.taltatix.elevator_ticket.approval.ElevatorTicketApprovalViewModel
import com.taltatix.elevator_ticket.approval.dialog.InputDialog
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailViewModel
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse
import com.taltatix.elevator_ticket.dialog.InputDialog as RemarkInputDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ElevatorTicketMyDealApprovalFragment : BaseListFragment<ElevatorTicketMyStartApprovalResponse>(),
    OnItemChildClickListener {

    /**
     * detailViewModel sends the unhang and cancel-delay remarks, approvalViewModel sends the
     * approve and reject calls, and myDealViewModel loads the pages.
     */
    private val detailViewModel by viewModel<ElevatorTicketDetailViewModel>()
    private val myDealViewModel by viewModel<ElevatorTicketMyDealApprovalViewModel>()
    private val approvalViewModel by viewModel<ElevatorTicketApprovalViewModel>()

    // Approval state passed in through newInstance
    private val state by lazy {
        // Falls back to an empty string when the arguments or the key are missing or the value is
        // not a String, so loadData then filters by an empty status.
        arguments?.get("key_state") as? String ?: ""
    }
    /**
     * Each dialog is kept in a field so the matching result observer can dismiss it. reasonDialog
     * is reused for both unhang and cancel-delay, so it holds whichever of them was opened last.
     */
    private var approveDialog: InputDialog? = null
    private var rejectDialog: InputDialog? = null
    private var reasonDialog: RemarkInputDialog? = null
    private lateinit var mApprovalAdapter: ApprovalListAdapter

    override fun getViewModel(): ElevatorTicketMyDealApprovalViewModel {
        return myDealViewModel
    }

    override fun loadData() {
        // The status is written into the view model's request body before every fetch. If that
        // body were null, the status would be skipped and getList would do nothing.
        myDealViewModel.applyBody.value?.status = state
        myDealViewModel.getList(pageIndex)
    }

    override fun createAdapter(): BaseQuickAdapter<ElevatorTicketMyStartApprovalResponse, *> {
        mApprovalAdapter =
            ApprovalListAdapter(list = ArrayList(), myDeal = true)
        mApprovalAdapter.setOnItemChildClickListener(this)
        return mApprovalAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is captured here, so the dialog callbacks below act on the item that was tapped
        // even if the list reloads before confirm.
        val data = mApprovalAdapter.data[position]
        when (view.id) {
            R.id.tv_approval_pass -> { // 批准
                approveDialog = InputDialog(
                    getString(R.string.elevator_ticket_approval_desc),
                    getString(R.string.elevator_ticket_approval_desc_hint),
                    object : InputDialog.OnConfirmListener {
                        override fun onConfirm(inputString: String) {
                            // Unlike reject, an empty description is passed on unchanged.
                            approvalViewModel.passApply(data.id, inputString)
                        }
                    }
                )
                approveDialog?.show(childFragmentManager)
            }
            R.id.tv_approval_reject -> { // 驳回
                rejectDialog = InputDialog(
                    getString(R.string.elevator_ticket_reject_reason),
                    getString(R.string.elevator_ticket_reject_reason_hint),
                    object : InputDialog.OnConfirmListener {
                        override fun onConfirm(inputString: String) {
                            // An empty reason is refused with a toast, and no request is sent.
                            if (TextUtils.isEmpty(inputString)) {
                                ToastUtils2.showInfo("请输入驳回原因")
                                return
                            }
                            approvalViewModel.rejectApply(data.id, inputString)
                        }
                    }
                )
                rejectDialog?.show(childFragmentManager)
            }
            R.id.tv_unhang -> { // 解挂
                // Rows without an orderId ignore the tap, and no dialog opens.
                data.orderId?.let {
                    reasonDialog = RemarkInputDialog(
                        "解挂说明", "请填写解挂说明", object : RemarkInputDialog.OnSubmitListener {
                            override fun onResult(inputString: String) {
                                detailViewModel.addRejectRemark(it, inputString)
                            }
                        }
                    )
                    reasonDialog?.show(childFragmentManager)
                }
            }
            R.id.tv_cancel_delay -> { // 取消延期
                data.orderId?.let {
                    reasonDialog = RemarkInputDialog(
                        "取消延期说明", "请填写取消延期说明", object : RemarkInputDialog.OnSubmitListener {
                            override fun onResult(inputString: String) {
                                detailViewModel.addRemark(it, inputString)
                            }
                        }
                    )
                    reasonDialog?.show(childFragmentManager)
                }
            }
            else -> {
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = mApprovalAdapter.data[position].id
        // Opens the approval detail screen for the tapped row's id.
        ElevatorTicketApprovalDetailActivity.start(requireActivity(), id, 2)
    }

    override fun initData() {
        super.initData()
        // Observers are registered once, after the base setup, with the fragment as their
        // lifecycle owner.
        subscribe()
    }

    private fun subscribe() {
        with(approvalViewModel) {
            passResult.observe(this@ElevatorTicketMyDealApprovalFragment) { onApproveSuccess(it) }
            rejectResult.observe(this@ElevatorTicketMyDealApprovalFragment) { onRejectSuccess(it) }
        }
        with(detailViewModel) {
            operatedOrderId.observe(this@ElevatorTicketMyDealApprovalFragment) { onDelayCancelled(it) }
            pendingOrderId.observe(this@ElevatorTicketMyDealApprovalFragment) { onUnhangSuccess(it) }
        }
        LiveEventBus.get("work_order_approve_state_change", String::class.java)
            .observe(this, Observer<String> { status -> onStateChanged(status) })
    }

    /**
     * The event's status value is not used; any event reloads the list.
     */
    private fun onStateChanged(status: String?) {
        reloadList()
    }

    private fun onUnhangSuccess(it: String?) {
        ToastUtils2.showInfo("已解挂")
        reasonDialog?.dismissAllowingStateLoss()
        reloadList()
    }

    private fun onDelayCancelled(it: String?) {
        ToastUtils2.showInfo("已取消延期")
        reasonDialog?.dismissAllowingStateLoss()
        reloadList()
    }

    /**
     * The Boolean payload is not checked, so any emitted value closes the reject dialog and
     * reloads the list.
     */
    private fun onRejectSuccess(it: Boolean?) {
        rejectDialog?.dismissAllowingStateLoss()
        ToastUtils2.showInfo("提交成功")
        reloadList()
    }

    private fun onApproveSuccess(it: Boolean?) {
        approveDialog?.dismissAllowingStateLoss()
        ToastUtils2.showInfo("提交成功")
        reloadList()
    }

    private fun reloadList() {
        // Resetting to page 1 first makes loadData fetch the first page instead of the current
        // one.
        pageIndex = 1
        loadData()
    }

    companion object {
        const val STATE_PENDING = "0"
        const val STATE_APPROVED = "1"
        const val STATE_REJECTED = "2"

        /**
         * Stores state under "key_state", the key the lazy state property reads back. The STATE_*
         * constants give three such values.
         */
        fun newInstance(state: String): ElevatorTicketMyDealApprovalFragment {
            val mFragment = ElevatorTicketMyDealApprovalFragment()
            val mBundle = Bundle()
            mBundle.putString("key_state", state)
            mFragment.arguments = mBundle
            return mFragment
        }
    }
}
