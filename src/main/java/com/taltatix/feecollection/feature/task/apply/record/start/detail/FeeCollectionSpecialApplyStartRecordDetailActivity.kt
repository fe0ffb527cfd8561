/*
 * Shows one special-apply record of a fee-collection task, chosen by the id passed to start.
 * initView reads that id and prepares the attachment gallery and the audit-staff list. viewPager
 * asks the view model to load the detail, both from initData and whenever an update-success event
 * arrives. Each new value of getDetail redraws the screen through initLayoutViews. The buttons
 * open the task detail, a resubmission form, or a terminate dialog, and a terminate result closes
 * the dialog, posts refresh events and finishes the screen.
 */
package com.taltatix.feecollection.feature.task.apply.record.start.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.AuditDetailBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyTerminateBody
import com.taltatix.feecollection.feature.dialog.InputDialog
import com.taltatix.feecollection.feature.task.apply.record.FeeCollectionSpecialApplyRecordViewModel
import com.taltatix.feecollection.feature.task.apply.add.FeeCollectionEditSpecialApplyActivity
import com.taltatix.feecollection.feature.task.apply.record.start.detail.adapter.StaffAdapter
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.FileUtils

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 欠费收缴-特殊申请-申请记录详情
 */
class FeeCollectionSpecialApplyStartRecordDetailActivity : BindingActivity<AuditDetailBinding>(),
    View.OnClickListener {

    /**
     * Read from the "key_id" extra in initView. While null, viewPager loads nothing and a
     * terminate request carries a null applyId.
     */
    private var applyId: String? = null
    /**
     * Created in initView; initLayoutViews fills it, so it must not run before initView.
     */
    private lateinit var picAdapter: WorkOrderPicAdapter
    private val mViewModel by viewModel<FeeCollectionSpecialApplyRecordViewModel>()
    /**
     * Created in initView and filled from the detail's auditStaffs in initLayoutViews.
     */
    private lateinit var auditStaffAdapter: StaffAdapter
    /**
     * Built on the first terminate tap and reused on later taps; set back to null once a terminate
     * result arrives.
     */
    private var terminateDialog: InputDialog? = null

    companion object {
        /**
         * The id travels under the "key_id" extra, which initView reads back into applyId.
         */
        fun start(act: Activity, id: String) {
            val intent =
                Intent(act, FeeCollectionSpecialApplyStartRecordDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.feecollection_audit_detail

    override fun initData() {
        super.initData()
        viewPager()
    }

    override fun initView() {
        // A missing extra leaves applyId null rather than failing.
        applyId = intent?.getStringExtra("key_id")
        mDataBind.apply {
            picList.layoutManager = LinearLayoutManager(
                this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Display-only gallery that starts empty and is filled from the detail's attachments
            // in initLayoutViews.
            picAdapter = WorkOrderPicAdapter(
                act = this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                data = mutableListOf(),
                maxCount = 9,
                maxVideoCount = 1,
                showAddItem = false
            )
            picList.adapter = picAdapter

            auditStaffList.layoutManager =
                LinearLayoutManager(this@FeeCollectionSpecialApplyStartRecordDetailActivity)
            auditStaffAdapter = StaffAdapter()
            auditStaffList.adapter = auditStaffAdapter
            // Draws a 1 dp line in the divider color between staff rows.
            val itemDecoration =
                this@FeeCollectionSpecialApplyStartRecordDetailActivity.dividerBuilder()
                    .size(1, 1)
                    .colorRes(R.color.color_divider)
                    .build()
            itemDecoration.addTo(auditStaffList)

            // A tap offers a call only when that staff member's phone is non-empty; rows without a
            // phone ignore the tap.
            auditStaffAdapter.setOnItemClickListener { _, _, position ->
                val item = auditStaffAdapter.data[position]
                if (!TextUtils.isEmpty(item.staffPhone)) {
                    PhoneCallDialog.newInstance(item.staffPhone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Like the other branches, returns silently while the detail has not loaded yet.
            R.id.ok -> {
                //跳转任务详情(单元)|欠费收缴
                val bean = mViewModel.getDetail().value ?: return
                // Null task or house ids are passed on as empty strings.
                FeeCollectionTaskDetailActivity.start(this, bean.taskId ?: "", bean.houseId ?: "")
            }
            R.id.mTvReSubmit -> {
                //重新发起申请
                val bean = mViewModel.getDetail().value ?: return
                // Only the task, level and house fields are copied into a fresh bean to prefill
                // the new application.
                val taskBean = FeeCollectionTaskHouseInfoBean().apply {
                    this.taskId = bean.taskId
                    this.levelName = bean.levelName
                    this.houseId = bean.houseId
                    this.houseName = bean.houseName
                }
                // Reuses the old applyId, and applyType falls back to "1" when the record has no
                // type.
                FeeCollectionEditSpecialApplyActivity.start(
                    act = this,
                    taskHouseInfoBean = taskBean,
                    applyId = bean.applyId ?: "",
                    applyType = bean.type ?: "1"
                )
            }
            R.id.mTvTerminalFlow -> {
                //终止流程
                mViewModel.getDetail().value ?: return

                // 输入对话框
                if (terminateDialog == null) {
                    // Title and hint text for the dialog; the entered text becomes the terminate
                    // reason.
                    terminateDialog = InputDialog(
                        "终止流程",
                        "请填写终止说明",
                        object : InputDialog.SubmitListener {
                            override fun onSubmit(inputString: String) {
                                val applyViewModel = mViewModel
                                val requestBody = FeeCollectionSpecialApplyTerminateBody().apply {
                                    // Reads the activity's applyId at submit time, i.e. the id
                                    // from the launching intent.
                                    this.applyId = this@FeeCollectionSpecialApplyStartRecordDetailActivity.applyId
                                    this.reason = inputString
                                }
                                applyViewModel.terminateSpecialApply(requestBody)
                            }
                        }
                    )
                }
                // Also runs for a cached dialog, so a second tap reshows the same instance.
                terminateDialog?.show(supportFragmentManager)
            }

        }

    }

    override fun subscribe() {
        super.subscribe()
        // Every new detail value triggers a full redraw; initLayoutViews reads the value again
        // instead of using the emitted one.
        mViewModel.getDetail().observe(this) {
            initLayoutViews()
        }
        // Any post on this channel reloads the record, so it shows the resubmitted data after an
        // edit.
        LiveEventBus.get("channel_fee_collection_update_special_apply_success", Any::class.java).observe(this) {
            viewPager()
        }
        // Dismisses and drops the dialog first, then posts empty strings on three channels so
        // other screens refresh, then closes this screen.
        mViewModel.getTerminateResult().observe(this) {
            terminateDialog?.dismissAllowingStateLoss()
            terminateDialog = null
            //发消息刷新列表
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_terminate_special_apply_success", String::class.java).post("")

            ToastUtils2.showInfo("提交成功")
            // Closing here means the dialog is not reused after a successful terminate.
            finish()
        }
    }

    override fun getViewModel(): FeeCollectionSpecialApplyRecordViewModel = mViewModel

    /**
     * Does nothing when applyId is null; otherwise the result arrives later through getDetail.
     */
    private fun viewPager() {
        applyId?.let {
            mViewModel.loadApplyDetail(it)
        }
    }

    /**
     * Returns early when no detail is loaded, so the rows keep whatever they showed before.
     */
    private fun initLayoutViews() {
        val bean = mViewModel.getDetail().value ?: return
        mDataBind.apply {
            commTitleLayout.setTitle("${bean.typeStr()}申请详情")
            houseNameRow.setSecondText(bean.houseName)
            taskLevelRow.setSecondText(bean.levelName)
            applyTimeRow.setSecondText(bean.applyAt)
            //申请时长
            when {
                // Type "1" shows months and the reason names, "4" shows days and a deadline, "2"
                // and "3" show months under their own labels, and any other type shows the period
                // row with its previous text. Example: type "2" with whiteListMonth null shows
                // "0个月".
                TextUtils.equals(bean.type, "1") -> {
                    whiteListValidPeriodRow.visibility = View.VISIBLE
                    whiteListValidPeriodRow.setLeftText("白名单有效期")
                    try {
                        val month = bean.whiteListMonth ?: "0"
                        // A null month count shows as "0个月"; "6" shows "6个月".
                        whiteListValidPeriodRow.setSecondText("$month" + "个月")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    applyReasonRow.setSecondText(bean.typeNames)
                }
                TextUtils.equals(bean.type, "4") -> {
                    whiteListValidPeriodRow.visibility = View.VISIBLE
                    whiteListValidPeriodRow.setLeftText("申请有效期")
                    val days = bean.validDays ?: "0"
                    // A null validDays shows as "0天".
                    whiteListValidPeriodRow.setSecondText("$days" + "天")
                    // For type "4" the reason row is relabelled and shows the deadline instead of
                    // typeNames.
                    applyReasonRow.setLeftText("有效期截止")
                    applyReasonRow.setSecondText(bean.validDeadline ?: "")
                }
                else -> {
                    whiteListValidPeriodRow.visibility = View.VISIBLE
                    when {
                        TextUtils.equals(bean.type, "2") -> {//法催
                            whiteListValidPeriodRow.visibility = View.VISIBLE
                            whiteListValidPeriodRow.setLeftText("法催有效期")
                            try {
                                val month = bean.whiteListMonth ?: "0"
                                whiteListValidPeriodRow.setSecondText("$month" + "个月")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        TextUtils.equals(bean.type, "3") -> {//临时停催
                            whiteListValidPeriodRow.visibility = View.VISIBLE
                            whiteListValidPeriodRow.setLeftText("临时停催有效期")
                            try {
                                val month = bean.whiteListMonth ?: "0"
                                whiteListValidPeriodRow.setSecondText("$month" + "个月")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Types "2", "3" and any unknown type all show the reason names here.
                    applyReasonRow.setSecondText(bean.typeNames)
                }
            }
            descRow.setSecondText(bean.remark)
            // The gallery is replaced only for a non-empty list, so a null or empty list leaves
            // the gallery as it was.
            bean.attachments?.let {
                if (it.isNotEmpty()) {
                    // Each attachment URL becomes a gallery item whose kind comes from
                    // FileUtils.getFileType on that URL.
                    picAdapter.setList(it.map { url ->
                        WorkOrderPicVideoData(url, FileUtils.getFileType(url))
                    })
                }
            }
            bean.auditStaffs?.let {
                if (it.isNotEmpty()) {
                    // Like the gallery, the staff list keeps its old rows when auditStaffs is null
                    // or empty.
                    auditStaffAdapter.setList(bean.auditStaffs)
                }
            }

            //申请状态  '状态(0 待审批 1 审批通过 2 审批驳回)'
            auditResultRow.visibility = View.GONE
            // Hides the optional views first so each status below shows only its own extras.
            reSubmitText.visibility = View.GONE
            terminalFlowText.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            // Any status other than "0", "1" or "2" keeps just this reset state, with statusText
            // unchanged.
            when (bean.auditStatus) {
                "0" -> {
                    statusText.text = "待审批"
                    // A pending record has no audit time yet, so that row is hidden.
                    auditTimeRow.visibility = View.GONE
                    statusText.setRoundBackground(
                        ContextCompat.getColor(
                            this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                            R.color.color_status_pending
                        ),
                        4f
                    )
                }
                "1" -> {
                    statusText.text = "审批通过"
                    statusText.setRoundBackground(
                        ContextCompat.getColor(
                            this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                            R.color.color_status_passed
                        ),
                        4f
                    )
                    auditTimeRow.visibility = View.VISIBLE
                    auditResultRow.visibility = View.VISIBLE
                    // Passes a color resource id, not a resolved color, unlike the background
                    // calls above.
                    auditResultRow.setSecondTextColor(R.color.color_audit_remark)
                    auditResultRow.setLeftText("审核意见")
                    auditResultRow.setSecondText(bean.auditRemark)
                }
                "2" -> {
                    statusText.text = "审批驳回"
                    statusText.setRoundBackground(
                        ContextCompat.getColor(
                            this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                            R.color.color_status_rejected
                        ),
                        4f
                    )
                    auditTimeRow.visibility = View.VISIBLE
                    auditResultRow.visibility = View.VISIBLE
                    auditResultRow.setSecondTextColor(R.color.color_reject_reason)
                    auditResultRow.setLeftText("驳回原因")
                    auditResultRow.setSecondText(bean.auditRemark)
                    // Only a rejected record offers resubmitting or terminating the flow.
                    reSubmitText.visibility = View.VISIBLE
                    terminalFlowText.visibility = View.VISIBLE
                }
            }
            // Set for every status; for a pending record the row is hidden anyway.
            auditTimeRow.setSecondText(bean.auditAt)
        }
    }
}
