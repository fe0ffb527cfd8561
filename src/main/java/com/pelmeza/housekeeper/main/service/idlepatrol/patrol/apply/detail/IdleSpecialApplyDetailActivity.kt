/*
 * Shows one special-channel application, identified by the "key_id" extra. It asks the view model
 * to load the detail, then binds the fields, photos, audit staff and a status badge whenever the
 * detail LiveData changes. A rejected application ("2") shows resubmit and terminate buttons.
 * Terminating opens a dialog, and its text goes to terminateSpecialApply. When the result arrives,
 * the screen closes the dialog, posts on "channel_idle_submit_special_apply" and finishes. That
 * same channel also triggers reloads, so reloadOnEvent is switched off before this screen posts.
 * Tapping an auditor who has a phone number opens a call dialog.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleSpecialApplyDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.local.IdlePatrolSpecialApplyPageParam
import com.pelmeza.housekeeper.entity.request.IdleSpecialApplyTerminateBody
import com.pelmeza.housekeeper.entity.response.AppStaffBaseInfoBean
import com.pelmeza.housekeeper.entity.response.IdleSpecialApplyDetailBean
import com.pelmeza.housekeeper.ext.setCornerBackground
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.IdlePatrolApplyViewModel
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.add.IdlePatrolSpecialApplyActivity
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.detail.adapter.AuditStaffAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.detail.dialog.TerminateFlowDialog
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.detail.IdleHousePatrolDetailActivity
import com.pelmeza.housekeeper.main.service.media.PicAdapter
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *
 * @desc 闲置房巡查-特殊通道开通申请-详情
 */
class IdleSpecialApplyDetailActivity : BaseBindingActivity<ActivityIdleSpecialApplyDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * Puts the id under "key_id", the same key initView reads back.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, IdleSpecialApplyDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }

    }

    private lateinit var picAdapter: PicAdapter
    private lateinit var auditStaffAdapter: AuditStaffAdapter

    /**
     * Stays null when the activity is started without the extra, and then loadDetail sends no
     * request.
     */
    private var applyId: String? = null
    private val viewModelDelegate: IdlePatrolApplyViewModel by viewModel()

    // 弹窗
    private var terminateDialog: TerminateFlowDialog? = null

    // 事件重新加载开关
    private var reloadOnEvent: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.activity_idle_special_apply_detail
    }

    override fun initView() {
        intent?.run {
            applyId = getStringExtra("key_id")
        }
        mBinding.run {

            mRvPic.layoutManager = LinearLayoutManager(this@IdleSpecialApplyDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            picAdapter = PicAdapter(this@IdleSpecialApplyDetailActivity, arrayListOf(), 9, 1, false)
            mRvPic.adapter = picAdapter


            mRvAuditor.layoutManager = LinearLayoutManager(this@IdleSpecialApplyDetailActivity)
            auditStaffAdapter = AuditStaffAdapter()
            mRvAuditor.adapter = auditStaffAdapter
            i_2.b(this@IdleSpecialApplyDetailActivity)
                .t(1, 1)
                .d(R.color.color_f2)
                .b()
                .a(mRvAuditor)

        }

        // Staff with an empty or null phone are ignored, and only a non-empty phone opens the call
        // dialog.
        auditStaffAdapter.setOnItemClickListener { _, _, position ->
            val bean: AppStaffBaseInfoBean = auditStaffAdapter.getData()[position]
            if (!TextUtils.isEmpty(bean.staffPhone)) {
                CallPhoneDialog.newInstance(bean.staffPhone).show(supportFragmentManager, "CallPhoneDialog")
            }
        }
    }

    private fun loadDetail() {
        applyId?.run {
            viewModelDelegate.loadApplyDetail(this)
        }
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvTerminalFlow -> {
                // 终止流程
                if (viewModelDelegate.getApplyDetail().value == null) return
                // The dialog is built once and reused. Its callback passes the entered text to
                // terminateApply.
                if (terminateDialog == null) {
                    terminateDialog = TerminateFlowDialog("终止流程", "请填写终止说明") { inputString ->
                        terminateApply(inputString)
                    }
                }
                terminateDialog?.show(supportFragmentManager)
            }
            R.id.mTvReSubmit -> {
                // 重新提交
                val dataAtInit: IdleSpecialApplyDetailBean = viewModelDelegate.getApplyDetail().value
                    ?: return
                // Copies the task, house and apply ids from the loaded detail into the parameter
                // for the apply screen.
                val systemParam = IdlePatrolSpecialApplyPageParam().apply {
                    taskId = dataAtInit.taskId
                    houseId = dataAtInit.houseId
                    houseName = dataAtInit.houseName
                    applyId = dataAtInit.applyId
                }
                IdlePatrolSpecialApplyActivity.start(this, systemParam)
            }
            R.id.mTvCalledTask -> {
                // 查看关联任务
                val dataAtInit: IdleSpecialApplyDetailBean = viewModelDelegate.getApplyDetail().value
                    ?: return
                // Null task or house ids are passed as empty strings.
                IdleHousePatrolDetailActivity.start(this, dataAtInit.taskId ?: "", dataAtInit.houseId ?: "")
            }
            else -> {
            }
        }
    }

    /**
     * 请求终止
     */
    private fun terminateApply(s: String) {
        viewModelDelegate.terminateSpecialApply(IdleSpecialApplyTerminateBody().apply {
            // Qualified with the activity name because the request body has its own applyId
            // property.
            applyId = this@IdleSpecialApplyDetailActivity.applyId
            reason = s
        })
    }

    override fun subscribe() {
        super.subscribe()
        viewModelDelegate.getApplyDetail().observe(this) { bean ->
            onDetailChanged(bean)
        }
        // Every emitted value is handled as a finished termination, and the Boolean itself is not
        // read.
        viewModelDelegate.getTerminateResult().observe(this) { submit ->
            onSubmitSuccess(submit)
        }
        // Any post on this channel reloads the detail, but only while reloadOnEvent is still true.
        LiveEventBus
            .get("channel_idle_submit_special_apply", Any::class.java)
            .observe(this) { o ->
                onRefreshEvent(o)
            }
    }

    private fun onRefreshEvent(o: Any?) {
        if (reloadOnEvent) {
            loadDetail()
        }
    }

    private fun onSubmitSuccess(submit: Boolean?) {
        terminateDialog?.run {
            dismissAllowingStateLoss()
        }
        // Cleared so that a later terminate tap builds a new dialog.
        terminateDialog = null
        // Must come before the post below, because this activity observes the same channel and
        // would otherwise reload itself while finishing.
        reloadOnEvent = false
        LiveEventBus.get("channel_idle_submit_special_apply", String::class.java)
            .post("")
        showToast("提交成功")
        finish()
    }

    /**
     * 绑定详情
     */
    private fun onDetailChanged(bean: IdleSpecialApplyDetailBean?) {
        // The bean argument is not used; bindDetail reads the same LiveData's current value.
        bindDetail()
    }

    /**
     * 绑定详情
     */
    private fun bindDetail() {
        val detailBean: IdleSpecialApplyDetailBean = viewModelDelegate.getApplyDetail().value
            ?: return
        mBinding.run {
            // 房屋地址
            mTvHouseAddress.setSecondText(detailBean.houseName)
            // 申请时间
            mTvApplyTime.setSecondText(detailBean.applyAt)
            // 申请事项
            mTvApplyType.setSecondText(detailBean.applyTypeName)
            // 开通时长
            try {
                // A null validMonth is shown as "0" months.
                mTvSpecialEndTime.setSecondText("${detailBean.validMonth ?: "0"}个月")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 申请原因
            mTvApplyReason.setSecondText(detailBean.remark)

            // 照片
            detailBean.attachments?.run {
                // Null or empty attachments leave the photos from an earlier load in place.
                updatePicList(this)
            }

            // 审核节点
            detailBean.auditStaffs?.run {
                // Null or empty staff lists leave the previous auditors shown.
                updateAuditStaffList(detailBean.auditStaffs)
            }

            // 终止流程和重新提交
            mTvTerminalFlow.visibility = View.GONE
            // Both action buttons and the result row are hidden before the status switch.
            // Otherwise a reload that changes the status away from "2" would leave them showing.
            mTvReSubmit.visibility = View.GONE
            mSrlAuditResult.visibility = View.GONE
            mTvStatus.visibility = View.VISIBLE
            // 审核状态：0-待审批，1-通过，2-驳回
            when (detailBean.auditStatus) {
                "0" -> {
                    mTvStatus.text = "待审批"
                    // Audit time is hidden while the application is still pending.
                    mSrlAuditTime.visibility = View.GONE
                    mTvStatus.setCornerBackground(
                        ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.color_FF9731),
                        4f
                    )
                }
                "1" -> {
                    mTvStatus.text = "审批通过"
                    mTvStatus.setCornerBackground(
                        ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.color_00B4BB),
                        4f
                    )
                    mSrlAuditTime.visibility = View.VISIBLE
                    mSrlAuditResult.visibility = View.VISIBLE
                    // The result row uses black text for approval and red text for rejection, and
                    // its label changes with it.
                    mSrlAuditResult.setSecondTextColor(R.color.black)
                    mSrlAuditResult.setLeftText("审核意见")
                    mSrlAuditResult.setSecondText(detailBean.auditRemark)
                }
                "2" -> {
                    mTvStatus.text = "审批驳回"
                    mTvStatus.setCornerBackground(
                        ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.color_FF8787),
                        4f
                    )
                    mSrlAuditTime.visibility = View.VISIBLE
                    mSrlAuditResult.visibility = View.VISIBLE
                    mSrlAuditResult.setSecondTextColor(R.color.color_FF3636)
                    mSrlAuditResult.setLeftText("驳回原因")
                    mSrlAuditResult.setSecondText(detailBean.auditRemark)
                    mTvReSubmit.visibility = View.VISIBLE
                    // Only the rejected status offers resubmit and terminate.
                    mTvTerminalFlow.visibility = View.VISIBLE
                }
            }
            // Set for every status, including "0", where the row is hidden. An unknown status
            // keeps whatever badge text and audit-time visibility were set before.
            mSrlAuditTime.setSecondText(detailBean.auditAt)
        }
    }

    private fun updatePicList(pics: List<String>?) {
        pics?.run {
            // A non-empty list replaces the adapter's items, with each path paired with the media
            // type FileUtils derives from it.
            if (isNotEmpty()) {
                val newPicList = arrayListOf<WorkOrderPicVideoData>()
                for (pic in pics) {
                    newPicList.add(WorkOrderPicVideoData(pic, FileUtils.getMediaType(pic)))
                }
                picAdapter.t1(newPicList)
            }
        }
    }

    private fun updateAuditStaffList(auditStaffs: MutableList<AppStaffBaseInfoBean>?) {
        auditStaffs?.run {
            // Only a non-empty list is handed to the adapter; null or empty keeps the current
            // rows.
            if (isNotEmpty()) {
                auditStaffAdapter.t1(auditStaffs)
            }
        }
    }

    override fun getViewModel(): IdlePatrolApplyViewModel {
        return viewModelDelegate
    }

}
