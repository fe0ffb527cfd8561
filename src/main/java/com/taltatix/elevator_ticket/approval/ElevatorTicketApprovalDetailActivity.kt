/*
 * Shows one elevator-ticket approval request, loaded by the id in the launch intent, and lets the
 * user approve or reject it or lift a hang-up or delay on its work order. initData calls
 * refreshData, which asks the approval view model for the detail and the audit records. The
 * observers in subscribe then fill the views through bindResponse, and through bindOperatorView
 * when the screen was opened in the approve state. Every action opens an input dialog that calls a
 * view model. Each success observer then dismisses that dialog, shows a toast, broadcasts the id
 * on the event bus and reloads.
 */
package com.taltatix.elevator_ticket.approval

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.approval.dialog.InputDialog
import android.util.TypedValue
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.elevator_ticket.databinding.MyDealDetailBinding
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailViewModel
import com.taltatix.elevator_ticket.dialog.InputDialog as RemarkInputDialog
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Registers this screen with the component router under this path, so it can be opened by route as
 * well as through start.
 */
@RouterAnno(path = "ElevatorTicketApprovalDetailActivity")
class ElevatorTicketApprovalDetailActivity : BindingActivity<MyDealDetailBinding>(),
    View.OnClickListener {
    /**
     * Owns the approval detail, the audit records and the pass and reject requests, all keyed by
     * the approval id.
     */
    private val mViewModel: ElevatorTicketApprovalViewModel by viewModel()

    /**
     * Handles the unhang and cancel-delay requests, which use the work order id from the loaded
     * detail, not the approval id.
     */
    private val detailViewModel: ElevatorTicketDetailViewModel by viewModel()
    private lateinit var timeLineAdapter: ElevatorTicketAuditResultAdapter

    /**
     * Kept so the pass and reject result observers can dismiss the dialog that started the
     * request.
     */
    private var approveDialog: InputDialog? = null
    private var rejectDialog: InputDialog? = null

    /**
     * Shared by the unhang and cancel-delay dialogs, so it holds whichever one was opened last,
     * and both result observers dismiss it.
     */
    private var hangDialog: RemarkInputDialog? = null

    //从我发起来的审批列表，我的待处理过来的
    private val stateExtra: Int? by lazy { intent?.extras?.get(key_state) as? Int? ?: STATE_INITIATE }
    /**
     * A missing or non-String id becomes an empty string, and that empty string is still passed to
     * the loads and requests below.
     */
    private val idExtra: String? by lazy { intent?.extras?.get(key_id) as? String? ?: "" }
    /**
     * Created with the activity and an empty list. initView attaches it to picRecycler and
     * bindResponse replaces its list with attachment URLs.
     */
    private val picAdapter = WorkOrderPicAdapter(this, ArrayList(), 3, 0, false, 44, 44)

    companion object {
        private const val key_id = "key_id"
        private const val key_state = "key_state"
        const val STATE_INITIATE = 1 //从我发起的进入
        const val STATE_APPROVE = 2 //从待我审批的进入

        // Both extras are required by this screen; state should be STATE_INITIATE or
        // STATE_APPROVE, since only STATE_APPROVE turns on the operator buttons.
        fun start(activity: Activity, id: String, state: Int) {
            val intent = Intent(activity, ElevatorTicketApprovalDetailActivity::class.java)
            intent.putExtra(key_id, id)
            intent.putExtra(key_state, state)
            activity.startActivity(intent)
        }
    }

    /**
     * Reads the current LiveData value instead of taking a parameter, so it must run after the
     * detail has been posted, as it does from the detail observer.
     */
    private fun bindResponse() {
        mViewModel.getApprovalDetail().value?.apply {
            mDataBind.baseInfoLayout.divideLine2.visibility = View.GONE
            mDataBind.baseInfoLayout.operatorLayout.visibility = View.GONE
            mDataBind.baseInfoLayout.customTicketFlag.visibility = if (this.isCustomTicket()) View.VISIBLE else View.GONE
            mDataBind.baseInfoLayout.projectInfo.setRightText(this.projectName)
            // Collects attachment URLs only from entries whose operateType is 6. Each operateValue
            // is a comma-separated list, so "a.jpg,b.mp4" adds two entries.
            if (!this.extraList.isNullOrEmpty()) {
                val list = mutableListOf<String>()
                //本次操作附件 6本次上传附件信息
                for (x in this.extraList!!) {
                    if (x.operateType == null || x.operateType != 6) {
                        continue
                    }
                    if (!TextUtils.isEmpty(x.operateValue)) {
                        list.addAll(x.operateValue?.split(",") ?: mutableListOf())
                    }
                }
                // The picture row is shown only when at least one URL was found; otherwise it
                // keeps the GONE state set in initView.
                if (list.isNotEmpty()) {
                    mDataBind.baseInfoLayout.picLayout.visibility = View.VISIBLE
                    val picList = list.map {
                        // Each URL is flagged as video or image by FileUtil.isVideoUrl, e.g.
                        // "b.mp4" would be checked as a video URL.
                        WorkOrderPicVideoData(it, FileUtil.isVideoUrl(it))
                    }
                    picAdapter.setList(picList)
                }

            }

            this.auditResult?.apply {
                mDataBind.baseInfoLayout.approvalInfo.setRightText(this.participantName)
                // The handle time is written only when non-empty, so an empty value leaves the
                // layout's existing text.
                if (!TextUtils.isEmpty(this.handleAt)) {
                    mDataBind.baseInfoLayout.approvalTimeText.text = this.handleAt
                }
            }
            mDataBind.baseInfoLayout.approvalState.setLeftText(this.showApprovalInfo())
        }
        mViewModel.getApprovalDetail().value?.apply {
            // auditFlowType is a string code. "1", "3" and "5" show secondInfo1 with a
            // type-specific label, while "2" and "4" hide both secondary rows. Any other code
            // leaves the rows and the content label as they were.
            when (this.auditFlowType) {
                "1" -> {
                    mDataBind.baseInfoLayout.secondInfo1.setLeftText("转  派  人：")
                    mDataBind.baseInfoLayout.secondInfo1.setRightText(this.specialData?.getRedeployUserName())
                    mDataBind.baseInfoLayout.secondInfo1.visibility = View.VISIBLE
                    mDataBind.baseInfoLayout.secondInfo2.visibility = View.GONE
                    mDataBind.baseInfoLayout.contentLabel.text = "转派说明："
                }
                "3" -> {
                    mDataBind.baseInfoLayout.secondInfo1.visibility = View.VISIBLE
                    // When delayTime returns null, secondInfo1 is still shown but keeps its
                    // previous texts.
                    val delayInfo = this.delayTime()
                    if (delayInfo != null) {
                        mDataBind.baseInfoLayout.secondInfo1.setLeftText(delayInfo.first ?: "")
                        mDataBind.baseInfoLayout.secondInfo1.setRightText(delayInfo.second)
                    }
                    mDataBind.baseInfoLayout.secondInfo2.visibility = View.GONE
                    mDataBind.baseInfoLayout.contentLabel.text = "延期说明："
                }
                "5" -> {
                    mDataBind.baseInfoLayout.secondInfo1.visibility = View.VISIBLE
                    mDataBind.baseInfoLayout.secondInfo1.setLeftText("协  助  人：")
                    mDataBind.baseInfoLayout.secondInfo1.setRightText(this.getAssistantUserNameDetailShow())
                    mDataBind.baseInfoLayout.secondInfo2.visibility = View.GONE
                    mDataBind.baseInfoLayout.contentLabel.text = "加人原因："

                }
                "2" -> {
                    mDataBind.baseInfoLayout.secondInfo1.visibility = View.GONE
                    mDataBind.baseInfoLayout.secondInfo2.visibility = View.GONE
                    mDataBind.baseInfoLayout.contentLabel.text = "挂起原因："
                }
                "4" -> {
                    mDataBind.baseInfoLayout.secondInfo1.visibility = View.GONE
                    mDataBind.baseInfoLayout.secondInfo2.visibility = View.GONE
                    mDataBind.baseInfoLayout.contentLabel.text = "强关原因："

                }
                else -> {}
            }
        }
    }

    /**
     * Called only in STATE_APPROVE. The whole operator bar follows showApprovalOperator, and the
     * pass, reject, unhang and undelay buttons are handed to the response's own methods. The
     * unhang/undelay row is shown only when showUnApprovalView returns true.
     */
    private fun bindOperatorView(data: ElevatorTicketMyStartApprovalResponse) {
        val showOperator = data.showApprovalOperator()
        mDataBind.operatorLayout.operatorLayout.visibility = if (showOperator) View.VISIBLE else View.GONE
        data.showOperatorView(mDataBind.operatorLayout.pass, mDataBind.operatorLayout.reject)
        val showApprovalView = data.showUnApprovalView(
            mDataBind.operatorLayout.unHangUp,
            mDataBind.operatorLayout.unDelay
        )
        mDataBind.operatorLayout.unApprovalLayout.visibility = if (showApprovalView) View.VISIBLE else View.GONE
    }

    /**
     * Posts the approval id on this bus key so other screens subscribed to it can refresh; nothing
     * is posted when the id is null.
     */
    private fun notifyApproveStateChanged() {
        val id = idExtra
        if (id != null) {
            LiveEventBus.get("work_order_approve_state_change", String::class.java).post(id)
        }
    }

    /**
     * Starts both loads; results arrive only through the observers registered in subscribe.
     */
    private fun refreshData() {
        idExtra?.apply {
            mViewModel.loadApprovalDetail(id = this)
            mViewModel.loadAuditRecords(id = this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_deal_detail
    }

    override fun initData() {
        super.initData()
        refreshData()
    }


    override fun initView() {
        // Lets the description expand to up to 100 lines instead of the layout's own limit.
        mDataBind.baseInfoLayout.contentText.maxLines = 100
        mDataBind.baseInfoLayout.changeHourLayout.visibility = View.GONE
        // Opens the work order detail from the title's right button, but only once a detail with a
        // non-null orderId has loaded; earlier taps do nothing.
        mDataBind.titleLayout.setRightClickListener {
            mViewModel.getApprovalDetail().value?.apply {
                this.orderId?.apply {
                    ElevatorTicketDetailActivity.start(this@ElevatorTicketApprovalDetailActivity, this)
                }
            }
        }

        // Hidden until bindOperatorView decides, so initiator-mode screens never show approval
        // buttons.
        mDataBind.operatorLayout.operatorLayout.visibility = View.GONE

        mDataBind.operatorLayout.pass.setOnClickListener(this)
        mDataBind.operatorLayout.reject.setOnClickListener(this)
        mDataBind.operatorLayout.unHangUp.setOnClickListener(this)
        mDataBind.operatorLayout.unDelay.setOnClickListener(this)
        mDataBind.timeLineRecycler.run {
            layoutManager = LinearLayoutManager(this@ElevatorTicketApprovalDetailActivity)
            timeLineAdapter = ElevatorTicketAuditResultAdapter()
            adapter = timeLineAdapter
            // Stays hidden until the audit-records observer receives a non-empty list.
            visibility = View.GONE
        }

        mDataBind.baseInfoLayout.picRecycler.apply {
            layoutManager = LinearLayoutManager(
                this@ElevatorTicketApprovalDetailActivity, LinearLayoutManager.HORIZONTAL, false
            )
            // Adds 10 dp of empty space between attachment thumbnails in the horizontal row.
            val decoration =
                this@ElevatorTicketApprovalDetailActivity.dividerBuilder().size(10, TypedValue.COMPLEX_UNIT_DIP).asSpace()
                    .build()
            decoration.addTo(this)

            adapter = picAdapter
        }

        mDataBind.baseInfoLayout.projectInfo.visibility = View.VISIBLE
        mDataBind.baseInfoLayout.picLayout.visibility = View.GONE


        // The approver info group is shown only when the screen was entered from the initiator's
        // list.
        stateExtra?.apply {
            mDataBind.baseInfoLayout.approvalUserInfoGroup.visibility = if (this == STATE_INITIATE) View.VISIBLE else View.GONE
        }
        mDataBind.baseInfoLayout.divideLine2.visibility = View.GONE
    }


    /**
     * Dispatches by view id. The unhang and cancel-delay branches do nothing until the detail has
     * loaded with an orderId.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvPass -> {
                val inputDialog = InputDialog(
                    title = getString(R.string.elevator_ticket_approval_desc),
                    inputHint = getString(R.string.elevator_ticket_approval_desc_hint),
                    callback = object : InputDialog.OnConfirmListener {
                        override fun onConfirm(inputString: String) {
                            // Approval accepts an empty comment; the approval id falls back to an
                            // empty string.
                            mViewModel.passApply(idExtra ?: "", inputString)
                        }
                    })
                approveDialog = inputDialog
                inputDialog.show(supportFragmentManager)
            }
            R.id.mTvReject -> {
                val inputDialog = InputDialog(
                    title = getString(R.string.elevator_ticket_reject_reason),
                    inputHint = getString(R.string.elevator_ticket_reject_reason_hint),
                    callback = object : InputDialog.OnConfirmListener {
                        override fun onConfirm(inputString: String) {
                            // Reject needs a reason. An empty input shows a toast and returns
                            // before any request is sent.
                            if (TextUtils.isEmpty(inputString)) {
                                ToastUtils2.showInfo("请输入驳回原因")
                                return
                            }
                            mViewModel.rejectApply(idExtra ?: "", inputString)

                        }
                    })
                rejectDialog = inputDialog
                inputDialog.show(supportFragmentManager)
            }
            R.id.mTvUnHangUp -> {
                //解挂
                mViewModel.getApprovalDetail().value?.orderId?.let { orderId ->
                    val rejectRemarkDialog = RemarkInputDialog(
                        title = "解挂说明"
                        , inputHint = "请填写解挂说明",
                        listener = object : RemarkInputDialog.OnSubmitListener {
                            override fun onResult(inputString: String) {
                                // Unhang goes through addRejectRemark on the work order id; its
                                // success arrives on pendingOrderId.
                                detailViewModel.addRejectRemark(orderId, inputString)
                            }
                        }
                    )
                    hangDialog = rejectRemarkDialog
                    rejectRemarkDialog.show(supportFragmentManager)
                }
            }
            R.id.mTvUnDelay -> {
                //取消延期
                mViewModel.getApprovalDetail().value?.orderId?.let { orderId ->
                    val rejectRemarkDialog = RemarkInputDialog(
                        title = "取消延期说明"
                        , inputHint = "请填写取消延期说明",
                        listener = object : RemarkInputDialog.OnSubmitListener {
                            override fun onResult(inputString: String) {
                                // Cancel-delay goes through addRemark; its success arrives on
                                // operatedOrderId.
                                detailViewModel.addRemark(orderId, inputString)
                            }
                        }
                    )
                    hangDialog = rejectRemarkDialog
                    rejectRemarkDialog.show(supportFragmentManager)
                }
            }
            else -> {}
        }
    }

    override fun subscribe() {


        // An empty or null record list leaves the timeline as it was, so a reload never hides
        // records shown before.
        mViewModel.getAuditRecords().observe(this) { records ->
            if (!records.isNullOrEmpty()) {
                mDataBind.timeLineRecycler.visibility = View.VISIBLE
                timeLineAdapter.setList(records)
            }
        }

        // Sets the binding item first, then the operator bar, then bindResponse, which reads this
        // same value back from the LiveData.
        mViewModel.getApprovalDetail().observe(this) { data ->
            mDataBind.item = data
            stateExtra?.apply {
                if (STATE_APPROVE == this) {
                    bindOperatorView(data)
                }
            }
            bindResponse()
        }
        // The success handlers share one order: dismiss the dialog, show a toast, broadcast the
        // change, then reload, so the reloaded detail refreshes which buttons are shown.
        mViewModel.passResult.observe(this) {
            approveDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            notifyApproveStateChanged()
            refreshData()
        }
        mViewModel.rejectResult.observe(this) {
            rejectDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            notifyApproveStateChanged()
            refreshData()
        }
        // hangDialog may hold either remark dialog; dismissing it here closes the cancel-delay
        // dialog that made the request.
        detailViewModel.operatedOrderId.observe(this) {
            ToastUtils2.showInfo("已取消延期")
            hangDialog?.dismissAllowingStateLoss()
            notifyApproveStateChanged()
            refreshData()
        }
        detailViewModel.pendingOrderId.observe(this) {
            ToastUtils2.showInfo("已解挂")
            hangDialog?.dismissAllowingStateLoss()
            notifyApproveStateChanged()
            refreshData()
        }


    }

    /**
     * Gives the base activity this screen's approval view model.
     */
    override fun getViewModel(): ElevatorTicketApprovalViewModel {
        return mViewModel
    }
}
