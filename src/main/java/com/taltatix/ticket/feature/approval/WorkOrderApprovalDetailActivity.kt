/*
 * Shows one work-order approval request and lets the user act on it. The id and a view-or-operate
 * mode come from intent extras, and approvalViewModel loads the request detail and its audit
 * records. Observers render that LiveData into the binding. Each action opens a dialog, and only
 * the dialog's confirm callback calls a view-model method. Each success LiveData then dismisses
 * the dialog, shows a toast, posts the id on LiveEventBus and reloads both requests. Cancelling a
 * delay and releasing a hang-up go through detailViewModel instead of approvalViewModel.
 */
package com.taltatix.ticket.feature.approval

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderApprovalBinding
import com.taltatix.ticket.feature.approval.dialog.ChangeManHourDialog
import com.taltatix.ticket.feature.approval.dialog.TextInputDialog
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.taltatix.ticket.feature.detail.workOrderUnDelayCoroutine
import com.taltatix.ticket.feature.detail.workOrderUnPendingCoroutine
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.base.viewmodel.BaseViewModel
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is its own click listener, so the pass, reject and adjust buttons share one onClick
 * that branches on the clicked view's id.
 */
class WorkOrderApprovalDetailActivity :
    BindingActivity<WorkOrderApprovalBinding>(), View.OnClickListener {
    /**
     * This view model is used only for cancelling a delay and releasing a hang-up, and for
     * observing the order ids those calls report.
     */
    private val detailViewModel: WorkOrderDetailViewModel by viewModel()
    /**
     * This is the view model returned from getViewModel, and it handles the detail, the audit
     * records, pass, reject and adjusting work time.
     */
    private val approvalViewModel: WorkOrderApprovalViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = approvalViewModel
    /**
     * The dialogs are kept in fields so the success observers in subscribe can dismiss the dialog
     * that started the request.
     */
    private var approveDialog: TextInputDialog? = null
    private var rejectDialog: TextInputDialog? = null
    /**
     * Cancelling a delay and releasing a hang-up share this field, so opening either one replaces
     * the reference to the other.
     */
    private var suspendDialog: InputDialog? = null
    private var adjustDialog: ChangeManHourDialog? = null
    /**
     * This is assigned only in initView, and the auditRecords observer calls setList on it, so
     * initView has to run before records are delivered.
     */
    private lateinit var timeLineAdapter: AuditResultAdapter

    /**
     * Falls back to STATE_VIEW when the extra is missing or is not an Int; for example, a launch
     * without "key_state" gives 1, the read-only mode. Both branches return a value, so it is
     * never null in practice.
     */
    private val stateExtra: Int? by lazy {
        val value = intent?.extras?.get("key_state")
        if (value is Int) {
            value
        } else STATE_VIEW
    }

    /**
     * Falls back to "" when "key_id" is missing or not a String, so refreshData and the approval
     * calls then run with an empty id.
     */
    private val idExtra: String? by lazy {
        val value = intent?.extras?.get("key_id")
        if (value is String) {
            value
        } else ""
    }

    companion object {
        const val STATE_VIEW = 1  //仅仅查看
        const val STATE_OPERATE = 2  //进行审批操作

        /**
         * The extra keys written here must match the ones the idExtra and stateExtra lazies read.
         */
        fun start(activity: Activity, id: String, state: Int) {
            val intent = Intent(activity, WorkOrderApprovalDetailActivity::class.java).apply {
                putExtra("key_id", id)
                putExtra("key_state", state)
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.work_order_approval

    override fun initData() {
        super.initData()
        refreshData()
    }

    /**
     * Both loads use the same id. The success observers call this again so the detail and the
     * timeline show the new state.
     */
    private fun refreshData() {
        idExtra?.also {
            approvalViewModel.getApprovalDetail(it)
            approvalViewModel.getWorkOrderAuditRecord(it)
        }
    }

    /**
     * This is created as a property, so it already exists when initView attaches it and when
     * bindApprovalInfo fills it.
     */
    private val picAdapter = WorkOrderPicAdapter(this, ArrayList(), 3, 0, false, 44, 44)
    override fun initView() {
        mDataBind.baseInfoLayout.tvContent.maxLines = 100
        // The changed-hours block stays hidden unless bindApprovalInfo finds an appeal whose
        // result has passed.
        mDataBind.baseInfoLayout.clChangeHour.isVisible = false
        mDataBind.titleLayout.setRightClickListener { view ->
            openOrderDetail(view)
        }
        // The operator bar stays hidden until the approvalDetail observer runs in STATE_OPERATE
        // mode and decides whether to show it.
        mDataBind.operatorLayout.clOperatorLayout.isVisible = false
        with(mDataBind) {
            operatorLayout.tvPass.setOnClickListener(this@WorkOrderApprovalDetailActivity)
            operatorLayout.tvReject.setOnClickListener(this@WorkOrderApprovalDetailActivity)
            operatorLayout.tvAdjustWorkTime.setOnClickListener(this@WorkOrderApprovalDetailActivity)
        }

        with(mDataBind.timeLineRecycler) {
            layoutManager = LinearLayoutManager(this@WorkOrderApprovalDetailActivity)
            timeLineAdapter = AuditResultAdapter()
            adapter = timeLineAdapter
            // The timeline stays hidden until a non-empty list of audit records arrives.
            isVisible = false
        }

        with(mDataBind.baseInfoLayout.rvPic) {
            val layoutManager = LinearLayoutManager(
                this@WorkOrderApprovalDetailActivity, LinearLayoutManager.HORIZONTAL, false
            )
            this.layoutManager = layoutManager
            // Adds a 10dp blank gap between the pictures in the horizontal row.
            this@WorkOrderApprovalDetailActivity.dividerBuilder().size(10, TypedValue.COMPLEX_UNIT_DIP)
                .asSpace()
                .build()
                .addTo(this)
            adapter = picAdapter
        }


        mDataBind.baseInfoLayout.run {
            clRProjectInfo.isVisible = true
            // The picture block is shown only after bindApprovalInfo finds at least one picture
            // URL.
            clPic.isVisible = false
            stateExtra?.also {
                // The approver's name and time are shown only in read-only mode; for example,
                // state 2 (STATE_OPERATE) hides them.
                groupApprovalUserInfo.isVisible = (it == STATE_VIEW)
            }
            idDivideLine2.isVisible = false
        }
    }

    /**
     * No request is sent on click. Each branch only builds and shows a dialog, and the work
     * happens in that dialog's confirm callback.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //通过审批
            R.id.tv_pass -> {
                approveDialog = TextInputDialog(
                    title = getString(R.string.ticket_work_order_approval_desc),
                    inputHint = getString(R.string.ticket_work_order_approval_desc_hint),
                    callback = object : TextInputDialog.TextInputCallback {
                        override fun onConfirm(inputString: String) {
                            // Unlike a rejection, an approval note is sent even when the user left
                            // it empty.
                            approvalViewModel.passApply(idExtra ?: "", inputString)
                        }
                    })
                approveDialog?.show(supportFragmentManager)

            }
            //驳回审批
            R.id.tv_reject -> {
                rejectDialog = TextInputDialog(
                    title = getString(R.string.ticket_work_order_reject_reason),
                    inputHint = getString(R.string.ticket_work_order_reject_reason_hint),
                    callback = object : TextInputDialog.TextInputCallback {
                        override fun onConfirm(inputString: String) {
                            // An empty reason shows a toast and sends nothing, so the reject
                            // dialog stays open for another try.
                            if (TextUtils.isEmpty(inputString)) {
                                ToastUtils2.showInfo("请输入驳回原因")
                            } else {
                                approvalViewModel.rejectApply(idExtra ?: "", inputString)
                            }
                        }
                    })
                rejectDialog?.show(supportFragmentManager)
            }
            //调整工时
            R.id.tv_adjust_work_time -> {
                // Nothing happens if the detail has not loaded yet. Missing special-data fields
                // are passed to the dialog as "".
                approvalViewModel.approvalDetail.value?.let {
                    val timeStr = it.specialData?.manHour ?: ""
                    val manHourShowStr = it.specialData?.manHourShow() ?: ""
                    val weightStr = it.specialData?.realWeight ?: ""
                    adjustDialog = ChangeManHourDialog(timeStr, manHourShowStr, weightStr,
                        object : ChangeManHourDialog.OnConfirmListener {
                            override fun onConfirm(adjustWeight: String) {
                                approvalViewModel.adjustWorkOrderTimeWeight(idExtra ?: "", adjustWeight)
                            }
                        })
                    adjustDialog?.show(supportFragmentManager)
                }
            }
            //取消延期
            R.id.tv_unDelay -> {
                // The order id, not the approval id, is used here. The result comes back through
                // detailViewModel.redeployedOrderId, which is observed in subscribe.
                approvalViewModel.approvalDetail.value?.orderId?.also { orderId ->
                    suspendDialog = InputDialog("取消延期说明", "请填写取消延期说明",
                        object : InputDialog.OnInputConfirmListener {
                            override fun onConfirm(inputString: String) {
                                detailViewModel.launch { detailViewModel.workOrderUnDelayCoroutine(orderId, inputString) }
                            }

                        })
                    suspendDialog?.show(supportFragmentManager)
                }
            }
            //解挂
            R.id.tv_unHangUp -> {
                // The result of releasing a hang-up comes back through
                // detailViewModel.pendingOrderId, which is observed in subscribe.
                approvalViewModel.approvalDetail.value?.orderId?.also { orderId ->
                    suspendDialog = InputDialog("解挂说明", "请填写解挂说明",
                        object : InputDialog.OnInputConfirmListener {
                            override fun onConfirm(inputString: String) {
                                detailViewModel.launch { detailViewModel.workOrderUnPendingCoroutine(orderId, inputString) }
                            }

                        })
                    suspendDialog?.show(supportFragmentManager)
                }
            }
        }
    }

    override fun subscribe() {
        approvalViewModel.auditRecords.observe(this) {
            // A null or empty list leaves the timeline hidden and does not clear rows shown
            // before.
            it?.also { data ->
                if (data.isNotEmpty()) {
                    mDataBind.timeLineRecycler.isVisible = true
                    timeLineAdapter.setList(data)
                }
            }

        }
        approvalViewModel.approvalDetail.observe(this) {
            // The layout's data-binding variable takes the whole response, so bound text updates
            // before the manual binding below runs.
            mDataBind.response = it
            stateExtra?.also { state ->
                if (state == STATE_OPERATE) {
                    it.apply {
                        with(mDataBind.operatorLayout) {
                            clOperatorLayout.isVisible = showApprovalOperator()
                            showOperatorView(tvPass, tvReject, tvAdjustWorkTime)
                            clUnApproval.isVisible =
                                showUnApprovalView(tvUnHangUp, tvUnDelay)
                        }
                    }
                }
            }
            // This reads approvalDetail.value again instead of taking it as a parameter, so it
            // always shows the latest value.
            bindApprovalInfo()

        }

        // Every success observer follows the same steps: dismiss its dialog, show a toast,
        // broadcast the change, then reload.
        approvalViewModel.passSuccess.observe(this) {
            approveDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            notifyApproveStateChanged()
            refreshData()
        }
        approvalViewModel.rejectSuccess.observe(this) {
            rejectDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            notifyApproveStateChanged()
            refreshData()
        }
        approvalViewModel.adjustSuccess.observe(this) {
            adjustDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            notifyApproveStateChanged()
            refreshData()
        }

        detailViewModel.redeployedOrderId.observe(this) {
            ToastUtils2.showInfo("已取消延期")
            suspendDialog?.dismissAllowingStateLoss()
            notifyApproveStateChanged()
            refreshData()
        }
        detailViewModel.pendingOrderId.observe(this) {
            ToastUtils2.showInfo("已解挂")
            suspendDialog?.dismissAllowingStateLoss()
            notifyApproveStateChanged()
            refreshData()
        }


    }


    /**
     * Fills the base-info section by hand from the current detail, then picks rows and labels by
     * auditFlowType. The codes "1" to "6" follow the comments on each branch, and any other value
     * leaves those rows as they were.
     */
    private fun bindApprovalInfo() {
        approvalViewModel.approvalDetail.value?.apply {
            with(mDataBind.baseInfoLayout) {
                idDivideLine2.isVisible = false
                layoutOperator.isVisible = false
                tvCustomTicketFlag.isVisible = isCustomTicket()
                clRProjectInfo.setRightText(projectName)
                extraList?.let {
                    // Picture URLs are collected from extras whose operateType is 6 and split on
                    // commas. For example, "a.jpg,b.mp4" gives two entries, each flagged isVideo
                    // by FileUtil.isVideoUrl.
                    if (!it.isNullOrEmpty()) {
                        val pics = ArrayList<String>()
                        it.forEach { item ->
                            if (item.operateType == 6 && !TextUtils.isEmpty(item.operateValue)) {
                                val list = item.operateValue?.split(",") ?: ArrayList()
                                pics.addAll(list)
                            }
                        }
                        // If no URL is found, clPic stays hidden and the picture adapter keeps its
                        // old list.
                        if (pics.isNotEmpty()) {
                            clPic.isVisible = true
                            val datas =
                                ArrayList<WorkOrderPicVideoData>(pics.size)
                            pics.forEach { url ->
                                datas.add(
                                    WorkOrderPicVideoData(
                                        url = url,
                                        isVideo = FileUtil.isVideoUrl(url)
                                    )
                                )
                            }
                            picAdapter.setList(datas)
                        }
                    }
                }
                auditResult?.also { result ->
                    clApprovalInfo.setRightText(result.participantName)
                    // An empty handleAt leaves the time text as it was.
                    if (!TextUtils.isEmpty(result.handleAt)) {
                        tvApprovalTime.text = result.handleAt
                    }
                }
                clRApprovalState.setLeftText(showApprovalInfo())

                when (auditFlowType) {
                    //转派
                    "1" -> {
                        clRSecond1.setLeftText("转  派  人：")
                        val userName = specialData?.redeployUserName
                        clRSecond1.setRightText(userName)
                        clRSecond1.isVisible = true
                        clRSecond2.isVisible = false
                        idContent.text = "转派说明："
                    }
                    //挂起
                    "2" -> {
                        clRSecond1.isVisible = false
                        clRSecond2.isVisible = false
                        idContent.text = "挂起原因："
                    }
                    //延期
                    "3" -> {
                        clRSecond1.isVisible = true
                        // delayTime gives the left and right texts as a pair. If it returns null,
                        // the row is still shown with the text it had before.
                        delayTime()?.apply {
                            clRSecond1.setLeftText(first)
                            clRSecond1.setRightText(second)
                        }
                        clRSecond2.isVisible = false
                        idContent.text = "延期说明："
                    }
                    //强关
                    "4" -> {
                        clRSecond1.isVisible = false
                        clRSecond2.isVisible = false
                        idContent.text = "强关原因："
                    }
                    //申诉
                    "5" -> {
                        clRSecond1.isVisible = true
                        clRSecond2.isVisible = true
                        clRSecond1.setLeftText("科目工时：")
                        clRSecond1.setRightText(mainHourInfo())
                        clRSecond2.setLeftText("权重：")
                        clRSecond2.setRightText(specialData?.weight)
                        idContent.text = "申诉说明："
                        // The changed hours and weight rows are shown only when the appeal result
                        // has passed. clChangeHour starts hidden in initView.
                        val isAppealed = auditResult?.hasPass()
                        if (isAppealed == true) {
                            clChangeHour.isVisible = true
                            clRChangeManHour.setRightText(specialData?.changeManHourShow())
                            clRChangeWeight.setRightText(specialData?.changeWeight)
                        }
                    }
                    //加人
                    "6" -> {
                        clRSecond1.isVisible = true
                        clRSecond1.setLeftText("协  助  人：")
                        clRSecond1.setRightText(getAssistantUserNameDetailShow())
                        clRSecond2.isVisible = false
                        idContent.text = "加人原因："
                    }
                }
            }
        }
    }

    /**
     * 跳转到工单详情页
     */
    private fun openOrderDetail(view: View) {
        // Does nothing before the detail has loaded, because the order id comes from
        // approvalDetail.
        approvalViewModel.approvalDetail.value?.orderId?.also { orderId ->
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(this, orderId)
        }
    }

    /**
     * 通知审批状态已变更
     */
    private fun notifyApproveStateChanged() {
        // idExtra is never null, so the id, or "" when the extra was missing, is always posted on
        // "work_order_approve_state_change" for any listeners on that channel.
        idExtra?.also {
            LiveEventBus.get("work_order_approve_state_change", String::class.java).post(it)
        }
    }

}
