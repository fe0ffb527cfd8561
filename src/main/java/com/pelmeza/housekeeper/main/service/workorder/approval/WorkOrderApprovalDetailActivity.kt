/*
 * Shows one work-order approval request and lets the user act on it. The screen is opened through
 * start() with an id and a state. initData calls loadDetail(), which asks
 * WorkOrderApprovalViewModel for both the approval detail and its timeline, and the LiveData
 * observers registered in subscribe() render the results. Button taps open input dialogs whose
 * confirm callbacks call approvalViewModel (pass, reject, adjust hours) or
 * WorkOrderDetailViewModel (cancel delay, un-hang-up). Each success observer dismisses its dialog,
 * shows a toast, broadcasts the id through EventChannels and reloads, so the screen is rebuilt
 * from fresh data after every action.
 */
package com.pelmeza.housekeeper.main.service.workorder.approval

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityWorkOrderApprovalDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.response.WorkOrderAuditResultBean
import com.pelmeza.housekeeper.entity.response.WorkOrderMyStartApprovalResponse
import com.pelmeza.housekeeper.event.EventChannels
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.arrearage.dialog.ArrearageDialog
import com.pelmeza.housekeeper.main.service.workorder.approval.dialog.AdjustWorkTimeDialog
import com.pelmeza.housekeeper.main.service.workorder.approval.dialog.ApprovalInputDialog
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailActivity
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailViewModel
import com.pelmeza.im_uikit.util.isImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList

class WorkOrderApprovalDetailActivity :
    BaseVmActivity<ActivityWorkOrderApprovalDetailBinding>(),
    View.OnClickListener {
    /**
     * CODE_1 and CODE_2 are the only state values this screen branches on: CODE_1 shows the
     * approver info group, and CODE_2 shows the operator buttons once the detail arrives.
     */
    companion object {
        const val CODE_1 = 1

        const val CODE_2 = 2

        /**
         * Passes the id and state as the "key_id" and "key_state" extras, which the lazy mId and
         * state properties read back; for example, start(activity, "42", CODE_2) opens the screen
         * for id "42" with the operator buttons enabled.
         */
        fun start(activity: Activity, id: String, state: Int) {
            val intent = Intent(activity, WorkOrderApprovalDetailActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("key_state", state)
            activity.startActivity(intent)
        }
    }

    /**
     * Each dialog is kept in a field so the matching success observer can dismiss it. inputDialog
     * is shared by the cancel-delay and un-hang-up flows and holds whichever of the two was opened
     * last.
     */
    private var passDialog: ApprovalInputDialog? = null
    private var rejectDialog: ApprovalInputDialog? = null
    private var inputDialog: ArrearageDialog? = null
    private var adjustDialog: AdjustWorkTimeDialog? = null

    /**
     * Assigned in initView. onTimeLineLoaded reads it, so a timeline emission arriving before
     * initView has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var timeLineAdapter: TimeLineAdapter
    private val detailViewModel: WorkOrderDetailViewModel by viewModel()
    private val approvalViewModel: WorkOrderApprovalViewModel by viewModel()

    /**
     * A missing or non-Int extra falls back to CODE_1, so a caller that omits the state gets the
     * approver-info layout without operator buttons.
     */
    private val state: Int? by lazy {
        val data = intent?.extras?.get("key_state")
        if (data is Int) {
            data
        } else {
            CODE_1
        }
    }


    /**
     * A missing or non-String extra yields an empty string rather than null, so the null checks on
     * mId below pass and requests are still sent with "".
     */
    private val mId: String? by lazy {
        val data = intent?.extras?.get("key_id")
        if (data is String) {
            data
        } else {
            ""
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_work_order_approval_detail
    }

    override fun initData() {
        super.initData()
        // loadDetail is called again after every successful action, so this is only the first
        // load.
        loadDetail()
    }

    //图片及视频 适配器
    private val picAdapter = PicAdapter(
        this,
        ArrayList(),
        3,
        0,
        false,
        44,
        44
    )

    /**
     * Sets defaults that later bindings override: the change-hour row, the operator bar and the
     * timeline start hidden, and are revealed only by bindOrderDetail, showOperatorLayout and
     * onTimeLineLoaded respectively.
     */
    override fun initView() {
        mDataBind.apply {
            mLayoutBaseInfo.run {
                mTvOrderDesc.maxLines = 100
                mCLChangeHour.visibility = View.GONE
            }
            // The title bar's right action opens the full order screen through onOrderDetailClick.
            mTitleBar.setRightClickListener { onOrderDetailClick(it) }

            mLayoutOperator.run {
                mClOperatorLayout.visibility = View.GONE
                mTvPass.setOnClickListener(this@WorkOrderApprovalDetailActivity)
                mTvReject.setOnClickListener(this@WorkOrderApprovalDetailActivity)
                mTvAdjustWorkTime.setOnClickListener(this@WorkOrderApprovalDetailActivity)
                mTvUnDelay.setOnClickListener(this@WorkOrderApprovalDetailActivity)
                mTvUnHangUp.setOnClickListener(this@WorkOrderApprovalDetailActivity)
            }

            //消息轨迹
            mRvTimeLine.apply {
                layoutManager = LinearLayoutManager(this@WorkOrderApprovalDetailActivity)
                adapter = TimeLineAdapter().also { timeLineAdapter = it }
                visibility = View.GONE
            }

            //图片及视频
            mLayoutBaseInfo.mRvPicVideo.apply {
                layoutManager =
                    LinearLayoutManager(this@WorkOrderApprovalDetailActivity, RecyclerView.HORIZONTAL, false)
                d.h.a.i_2.b(this@WorkOrderApprovalDetailActivity)
                    .t(10, 1)
                    .a()
                    .b()
                    .a(this)

                adapter = picAdapter

                mLayoutBaseInfo.mClRProjectInfo.visibility = View.VISIBLE
                // The media row stays hidden until bindOrderDetail finds at least one media entry.
                mLayoutBaseInfo.mClPic.visibility = View.GONE
            }

            // state never evaluates to null here because the lazy falls back to CODE_1, so the
            // group is visible only when state is CODE_1.
            state?.let {
                mLayoutBaseInfo.mGroupApprovalUserInfo.visibility = if (it == CODE_1) View.VISIBLE else View.GONE
            }
            mLayoutBaseInfo.mIdDivideLine2.visibility = View.GONE
        }
    }

    /**
     * 显示操作按钮
     */
    private fun showOperatorLayout(data: WorkOrderMyStartApprovalResponse) {
        mDataBind.mLayoutOperator.run {
            //如果没有操作按钮 则不显示操作Layout
            mClOperatorLayout.visibility = if (data.showApprovalOperator()) View.VISIBLE else View.GONE
            // showOperatorView configures the pass, reject and adjust-hours buttons from the
            // response.
            data.showOperatorView(mTvPass, mTvReject, mTvAdjustWorkTime)

            // showUnApprovalView returns a Boolean for the un-hang-up and un-delay buttons; the
            // mClUnApproval container is hidden when that Boolean is false.
            data.showUnApprovalView(mTvUnHangUp, mTvUnDelay).run {
                mClUnApproval.visibility = if (!this) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Observers are tied to this activity's lifecycle. The two detailViewModel results come from
     * the cancel-delay and un-hang-up dialogs opened in onClick.
     */
    override fun subscribe() {
        approvalViewModel.timeLineList.observe(this) { onTimeLineLoaded(it) }
        approvalViewModel.approvalDetail.observe(this) { onApprovalLoaded(it) }
        approvalViewModel.passResult.observe(this) { onPassSuccess(it) }
        approvalViewModel.rejectResult.observe(this) { onRejectSuccess(it) }
        approvalViewModel.adjustWorkTimeResult.observe(this) { onAdjustWorkTimeSuccess(it) }
        detailViewModel.cancelDelayResult.observe(this) { onDelayCancelled(it) }
        detailViewModel.unHangUpResult.observe(this) { onUnHangUp(it) }
    }

    override fun getViewModel(): WorkOrderApprovalViewModel {
        return approvalViewModel
    }

    /**
     * Every success handler follows the same sequence: dismiss its dialog, toast, broadcast via
     * postApproveStateChange, then reload so the buttons and timeline show the new state. The
     * argument value is not used.
     */
    private fun onPassSuccess(it: Boolean?) {
        passDialog?.dismissAllowingStateLoss()
        ToastUtils.showToast("提交成功")
        postApproveStateChange()
        loadDetail()
    }

    /**
     * Operator buttons are shown only for CODE_2. bindOrderDetail reads approvalDetail.value,
     * which at this point holds the response just delivered.
     */
    private fun onApprovalLoaded(it: WorkOrderMyStartApprovalResponse) {
        mDataBind.setData(it)
        if(state == CODE_2) {
            showOperatorLayout(it)
        }
        bindOrderDetail()
    }

    private fun onTimeLineLoaded(list: List<WorkOrderAuditResultBean>?) {
        // A null or empty list leaves the timeline as it was: hidden on first load, or still
        // showing earlier entries after a reload.
        if (!list.isNullOrEmpty()) {
            mDataBind.mRvTimeLine.visibility = View.VISIBLE
            timeLineAdapter.t1(list)
        }
    }


    /**
     * The cancel-delay and un-hang-up handlers both dismiss the shared inputDialog.
     */
    private fun onUnHangUp(it: String?) {
        ToastUtils.showToast("已解挂")
        inputDialog?.dismissAllowingStateLoss()
        postApproveStateChange()
        loadDetail()
    }

    private fun onDelayCancelled(it: String?) {
        ToastUtils.showToast("已取消延期")
        inputDialog?.dismissAllowingStateLoss()
        postApproveStateChange()
        loadDetail()
    }

    private fun onAdjustWorkTimeSuccess(it: Boolean?) {
        adjustDialog?.dismissAllowingStateLoss()
        ToastUtils.showToast("提交成功")
        postApproveStateChange()
        loadDetail()
    }


    private fun onRejectSuccess(it: Boolean?) {
        rejectDialog?.dismissAllowingStateLoss()
        ToastUtils.showToast("提交成功")
        postApproveStateChange()
        loadDetail()
    }

    /**
     * 加载详情
     */
    private fun loadDetail() {
        // Both requests use the same id. Their results arrive independently through approvalDetail
        // and timeLineList, and the code does not depend on which arrives first.
        mId?.let {
            approvalViewModel.loadApprovalDetail(it)
            approvalViewModel.loadTimeLine(it)
        }
    }

    /**
     * 绑定订单详情信息
     */
    private fun bindOrderDetail() {
        // Returns without changing anything if no detail has been loaded yet.
        val data = approvalViewModel.approvalDetail.value ?: return
        val binding = mDataBind.mLayoutBaseInfo
        binding.run {
            mIdDivideLine2.visibility = View.GONE
            // This is the operator view inside mLayoutBaseInfo, not the mDataBind.mLayoutOperator
            // bar that showOperatorLayout toggles.
            mLayoutOperator.visibility = View.GONE
            //自定义工单
            mTvCustomTicketFlag.visibility = if (data.isCustomTicket()) View.VISIBLE else View.GONE
            //项目名称
            mClRProjectInfo.setRightText(data.getProjectName())
            //展示多媒体文件
            val list: MutableList<String> = ArrayList()
            // Collects media only from extra entries with operate type 6 and a non-empty value.
            // Each value is a comma-separated list, so "a.jpg,b.mp4" contributes two entries, and
            // entries from several type-6 records are appended in order.
            if (!data.getExtraList().isNullOrEmpty()) {
                data.getExtraList()?.forEach {
                    if (it.getOperateType() == 6 && !TextUtils.isEmpty(
                            it.getOperateValue()
                        )
                    ) {

                        val splitList = it.getOperateValue()?.split(",") ?: ArrayList()
                        list.addAll(splitList)
                    }
                }
            }

            // With no entries, the section's visibility and the adapter's current items are left
            // as they were.
            if (list.isNotEmpty()) {
                mClPic.visibility = View.VISIBLE
                val videos = list.map {
                    // Each path becomes a WorkOrderPicVideoData carrying the path together with
                    // the result of isImage() for it.
                    WorkOrderPicVideoData(it, it.isImage())
                }
                picAdapter.t1(videos)
            }

            //审批信息
            data.getAuditResult()?.let { auditResult ->
                mTvAuditResult.setRightText(auditResult.getParticipantName())
                // The handle time is written only when it is non-empty; otherwise the view keeps
                // its previous text.
                if (!TextUtils.isEmpty(auditResult.getHandleAt())) {
                    mTvHandleAt.text = auditResult.getHandleAt()
                }
            }
            mTvApprovalInfo.setLeftText(data.showApprovalInfo())
            // The flow type decides how the two secondary rows and the description title are
            // filled. A value outside "1" to "6" leaves all of them as they were.
            when (data.getAuditFlowType()) {
                //1 转派
                "1" -> {
                    mClRSecond1.setLeftText("转  派  人：")
                    val specialData = data.getSpecialData()
                    mClRSecond1.setRightText(specialData?.getRedeployUserName())
                    mClRSecond1.visibility = View.VISIBLE
                    mClRSecond2.visibility = View.GONE
                    mTvOrderDescTitle.text = "转派说明："
                }
                //2 挂起
                "2" -> {
                    mClRSecond1.visibility = View.GONE
                    mClRSecond2.visibility = View.GONE
                    mTvOrderDescTitle.text = "挂起原因："
                }
                //3 延期
                "3" -> {
                    mClRSecond1.visibility = View.VISIBLE
                    // delayTime() supplies the label as first and the value as second. When it
                    // returns null, the row is still made visible with whatever text it already
                    // had.
                    data.delayTime()?.run {
                        mClRSecond1.setLeftText(first)
                        mClRSecond1.setRightText(second)
                    }
                    mClRSecond2.visibility = View.GONE
                    mTvOrderDescTitle.text = "延期说明："
                }
                //4 强关
                "4" -> {
                    mClRSecond1.visibility = View.GONE
                    mClRSecond2.visibility = View.GONE
                    mTvOrderDescTitle.text = "强关原因："
                }
                //5 申诉
                "5" -> {
                    mClRSecond1.visibility = View.VISIBLE
                    mClRSecond1.setLeftText("科目工时：")
                    mClRSecond1.setRightText(data.mainHourInfo())
                    mClRSecond2.visibility = View.VISIBLE
                    mClRSecond2.setLeftText("权重：")
                    val specialData = data.getSpecialData()
                    mClRSecond2.setRightText(specialData?.getWeight())
                    mTvOrderDescTitle.text = "申诉说明："
                    // The changed hours and weight appear only when the audit result reports
                    // hasPass() as true; otherwise mCLChangeHour keeps the visibility set in
                    // initView.
                    if(data.getAuditResult()?.hasPass() == true) {
                        mCLChangeHour.visibility = View.VISIBLE
                        etChangeArea.setRightText(data.getSpecialData()?.changeManHourShow())
                        etChangeWeight.setRightText(data.getSpecialData()?.getChangeWeight())
                    }
                }
                //6 加人
                "6" -> {
                    mClRSecond1.visibility = View.VISIBLE
                    mClRSecond1.setLeftText("协  助  人：")
                    mClRSecond1.setRightText(data.getAssistantUserNameDetailShow())
                    mClRSecond2.visibility = View.GONE
                    mTvOrderDescTitle.text = "加人原因："
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //取消延期
            R.id.mTvUnDelay -> {
                val data = approvalViewModel.approvalDetail.value ?: return
                val b = data.getOrderId() ?: return
                // run makes cancelDelay resolve to detailViewModel. The order id is captured when
                // the button is tapped, and the result arrives through the cancelDelayResult
                // observer.
                detailViewModel.run {
                    inputDialog = ArrearageDialog("取消延期说明", "请填写取消延期说明", object :
                        ArrearageDialog.InputReasonListener {
                        override fun onConfirm(inputString: String) {
                            cancelDelay(b, inputString)
                        }
                    })
                    inputDialog?.show(supportFragmentManager)
                }
            }
            //解挂
            R.id.mTvUnHangUp -> {
                val data = approvalViewModel.approvalDetail.value ?: return
                val b = data.getOrderId() ?: return
                // Same pattern as cancel delay: unHangUp goes to detailViewModel with the captured
                // order id, and the result arrives through unHangUpResult.
                detailViewModel.run {
                    inputDialog = ArrearageDialog("解挂说明", "请填写解挂说明", object :
                        ArrearageDialog.InputReasonListener {
                        override fun onConfirm(inputString: String) {
                            unHangUp(b, inputString)
                        }
                    })
                    inputDialog?.show(supportFragmentManager)
                }
            }

            R.id.mTvAdjustWorkTime -> {
                val data = approvalViewModel.approvalDetail.value ?: return
                // Missing special data is passed to the dialog as empty strings rather than null.
                val standardHour = data.getSpecialData()?.getManHour() ?: ""
                val standHourShow = data.getSpecialData()?.manHourShow() ?: ""
                val realWeight = data.getSpecialData()?.getRealWeight() ?: ""
                adjustDialog = AdjustWorkTimeDialog(standardHour,standHourShow, realWeight,object :
                    AdjustWorkTimeDialog.AdjustListener{
                    override fun onConfirm(adjustWeight: String) {
                        val mId = mId
                        // The request is keyed by the approval id, with an empty string when mId
                        // is null.
                        approvalViewModel.adjustWorkTime(mId ?: "", adjustWeight)
                    }
                })
                adjustDialog?.show(supportFragmentManager)
            }
            R.id.mTvPass -> {
                val descTitle = getString(R.string.work_order_approval_desc)
                val hint = getString(R.string.work_order_approval_desc_hint)
                passDialog = ApprovalInputDialog(descTitle, hint, object : ApprovalInputDialog.InputListener {
                    override fun onConfirm(inputString: String) {
                        val mId = mId
                        // Unlike reject, pass accepts empty text and sends the request anyway.
                        approvalViewModel.approvalPass(mId ?: "", inputString)
                    }

                })
                passDialog?.show(supportFragmentManager)
            }
            R.id.mTvReject -> {
                val descTitle = getString(R.string.work_order_reject_reason)
                val hint = getString(R.string.work_order_reject_reason_hint)
                rejectDialog = ApprovalInputDialog(descTitle, hint, object : ApprovalInputDialog.InputListener {
                    override fun onConfirm(inputString: String) {
                        // A reject requires a reason: empty input shows a toast and returns
                        // without sending the request.
                        if (TextUtils.isEmpty(inputString)) {
                            ToastUtils.showToast("请输入驳回原因")
                            return
                        }
                        val mId = mId
                        approvalViewModel.approvalReject(mId ?: "", inputString)
                    }

                })
                rejectDialog?.show(supportFragmentManager)
            }
        }
    }

    /**
     * 通知审批状态变化
     */
    private fun postApproveStateChange() {
        // Broadcasts the approval id, not the order id, through EventChannels.
        mId?.let {
            EventChannels.postApproveStateChange(it)
        }
    }

    /**
     * 订单详情
     */
    private fun onOrderDetailClick(it: View) {
        // Does nothing until a detail with an order id has been loaded. The detail screen is
        // opened with the order id, not the approval id.
        val data = approvalViewModel.approvalDetail.value
        data?.getOrderId()?.let { orderId ->
            WorkOrderDetailActivity.start(this, orderId)
        }
    }
}
