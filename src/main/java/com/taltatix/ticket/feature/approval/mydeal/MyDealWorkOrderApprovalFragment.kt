/*
 * Shows a paged list of approval items for one status, taken from the fragment argument, and lets
 * the user open an item or act on it through its buttons. Each button opens an input dialog, and
 * confirming the dialog sends a request through one of the view models. The dialog is kept in a
 * field so that the matching success observer can dismiss it, show a toast and reload the list
 * from page 1. A bus event sent from elsewhere also triggers a reload.
 */
package com.taltatix.ticket.feature.approval.mydeal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.eventbus.LiveEventBusUtils
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.approval.WorkOrderApprovalViewModel
import com.taltatix.ticket.feature.approval.dialog.ChangeManHourDialog
import com.taltatix.ticket.feature.approval.dialog.TextInputDialog
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.taltatix.ticket.workorder.dialog.InputDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyDealWorkOrderApprovalFragment : BaseListFragment<WorkOrderMyStartApprovalResponse>(),
    OnItemChildClickListener {


    private val detailViewModel by viewModel<WorkOrderDetailViewModel>()
    private val myDealViewModel by viewModel<MyDealWorkOrderApprovalViewModel>()
    private val approvalViewModel by viewModel<WorkOrderApprovalViewModel>()
    /**
     * Read once, on first use; if the argument is missing or is not a String, the status sent to
     * the server is an empty string.
     */
    private val state by lazy {
        arguments?.get(KEY_STATE) as? String ?: ""
    }

    private lateinit var mApprovalAdapter: MyDealApprovalAdapter

    companion object {

        private const val KEY_STATE = "key_state"

        /**
         * Values meant to be passed to newInstance as the status argument.
         */
        const val STATUS_FIRST = "0"
        const val STATUS_SECOND = "1"
        const val STATUS_THIRD = "2"


        fun newInstance(state: String): MyDealWorkOrderApprovalFragment {
            return MyDealWorkOrderApprovalFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_STATE, state)
                }
            }
        }
    }


    /**
     * Shared by the release-pending and cancel-delay actions; whichever opened last is the one the
     * detail observers dismiss.
     */
    private var commonInputDialog: InputDialog? = null

    /**
     * Kept so that the pass and reject success observers can close the dialog only after the
     * server confirms; until then it stays open.
     */
    private var approvalDialog: TextInputDialog? = null
    private var rejectDialog: TextInputDialog? = null

    private var adjustWeightDialog: ChangeManHourDialog? = null

    private fun subscribe() {
        // Each success path does the same three things in order: close its own dialog, toast, then
        // refetch page 1 so the acted-on item's new state shows.
        approvalViewModel.passSuccess.observe(this) {
            approvalDialog?.dismissAllowingStateLoss()

            ToastUtils2.showInfo("提交成功")
            reloadData()
        }

        approvalViewModel.rejectSuccess.observe(this) {
            rejectDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            reloadData()
        }

        approvalViewModel.adjustSuccess.observe(this) {
            adjustWeightDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            reloadData()
        }



        // Both detail results close the shared input dialog, so this works whichever of the two
        // remark actions opened it.
        detailViewModel.redeployedOrderId.observe(this) {
            ToastUtils2.showInfo("已取消延期")
            commonInputDialog?.dismissAllowingStateLoss()
            reloadData()

        }

        detailViewModel.pendingOrderId.observe(this) {
            ToastUtils2.showInfo("已解挂")
            commonInputDialog?.dismissAllowingStateLoss()
            reloadData()

        }

        // Any screen that posts a String under this key makes this list refetch from page 1; the
        // payload is ignored.
        LiveEventBus.get("work_order_approve_state_change", String::class.java)
            .observe(this) {
                reloadData()
            }
    }

    // Reloads the list starting again from the first page
    private fun reloadData() {
        // The page must be reset first, because loadData reads pageIndex.
        pageIndex = 1
        loadData()
    }


    override fun getViewModel() = viewModel
    /**
     * On the JVM a getter for a property named viewModel would be getViewModel(), which clashes
     * with the override above, so the getter is renamed.
     */
    @get:JvmName("vm") private val viewModel: MyDealWorkOrderApprovalViewModel
        get() = myDealViewModel

    override fun initData() {
        super.initData()

        // Observers are registered here, after the base setup, and use the fragment itself as
        // lifecycle owner.
        subscribe()
    }



    override fun createAdapter(): BaseQuickAdapter<WorkOrderMyStartApprovalResponse, *> {
        // The adapter starts empty and is stored so the click handlers can look up rows by
        // position.
        mApprovalAdapter = MyDealApprovalAdapter(mutableListOf(), true).apply {
            setOnItemChildClickListener(this@MyDealWorkOrderApprovalFragment)
        }
        return mApprovalAdapter
    }

    override fun loadData() {
        // The status is written into the view model's shared request body in place before each
        // fetch, so every page, including reloads, asks for the same status.
        myDealViewModel.applyBodyLiveData.value?.status = state
        myDealViewModel.getList(pageIndex)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        WorkOrderApprovalDetailActivity.start(
            requireActivity(),
            mApprovalAdapter.data[position].id,
            2
        )
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The row is captured now, so its ids stay fixed even if the list reloads while a dialog
        // is open.
        val item = mApprovalAdapter.data[position]
        when (view.id) {
            R.id.tv_approve_pass -> {
                val title = getString(R.string.work_order_approval_desc)
                val hint = getString(R.string.work_order_approval_desc_hint)
                val approvalDialog = TextInputDialog(title, hint, object :
                    TextInputDialog.TextInputCallback {
                    override fun onConfirm(inputString: String) {
                        approvalViewModel.passApply(item.id, inputString)
                    }
                })
                this.approvalDialog = approvalDialog
                approvalDialog.show(childFragmentManager)
            }

            R.id.tv_approve_reject -> {
                val title = getString(R.string.work_order_reject_reason)
                val hint = getString(R.string.work_order_reject_reason_hint)
                val rejectDialog = TextInputDialog(title, hint, object :
                    TextInputDialog.TextInputCallback {
                    override fun onConfirm(inputString: String) {
                        // Empty input returns early without a request, so the reject dialog stays
                        // open after the toast; the pass dialog above accepts empty text.
                        if (TextUtils.isEmpty(inputString)) {
                            ToastUtils2.showInfo("请输入驳回原因")
                            return
                        }
                        approvalViewModel.rejectApply(item.id, inputString)
                    }
                })
                this.rejectDialog = rejectDialog
                rejectDialog.show(childFragmentManager)
            }
            R.id.tv_adjust_weight -> {
                // When specialData is null, all three values fall back to empty strings, and the
                // dialog still opens.
                val manHour = item.specialData?.manHour ?: ""
                val manHourShow = item.specialData?.manHourShow() ?: ""
                val realWeight = item.specialData?.realWeight ?: ""
                val adjustWeightDialog =
                    ChangeManHourDialog(manHour, manHourShow, realWeight, object : ChangeManHourDialog.OnConfirmListener {
                        override fun onConfirm(adjustWeight: String) {
                            approvalViewModel.adjustWorkOrderTimeWeight(item.id, adjustWeight)
                        }
                    })
                this.adjustWeightDialog = adjustWeightDialog
                adjustWeightDialog.show(childFragmentManager)
            }
            R.id.tv_release_pending -> {
                // Without an orderId, tapping does nothing and no dialog appears.
                item.orderId?.let {
                    val inputDialog = InputDialog(
                        "解挂说明",
                        "请填写解挂说明",
                        object : InputDialog.OnInputConfirmListener {
                            override fun onConfirm(inputString: String) {
                                detailViewModel.updateRemark(it, inputString)
                            }
                        }
                    )
                    // Replaces any earlier reference, so only the newest dialog can be dismissed
                    // by the observers.
                    this.commonInputDialog = inputDialog
                    inputDialog.show(childFragmentManager)
                }
            }
            R.id.tv_cancel_delay -> {
                item.orderId?.let {
                    val inputDialog = InputDialog(
                        "取消延期说明",
                        "请填写取消延期说明",
                        object : InputDialog.OnInputConfirmListener {
                            override fun onConfirm(inputString: String) {
                                detailViewModel.addRemark(it, inputString)
                            }
                        }
                    )
                    this.commonInputDialog = inputDialog
                    inputDialog.show(childFragmentManager)
                }
            }
        }
    }
}
