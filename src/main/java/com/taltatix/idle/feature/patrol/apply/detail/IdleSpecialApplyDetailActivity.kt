/*
 * Shows one special application's detail, looked up by the id passed to start(), and lets the
 * applicant revoke it while it awaits approval. initView reads the id and sets up the picture and
 * approver lists, and initData asks the view model for the detail. Each detail emission repaints
 * the whole layout through initLayoutViews. When a revoke succeeds, the dialog is dropped, a post
 * on the shared event channel tells other screens to reload, and the page finishes. The same
 * channel makes this page reload, unless the post came from this page.
 */
package com.taltatix.idle.feature.patrol.apply.detail

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.list.base.PreBindingActivity
import app.ui.ToastUtils2
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.idle.R
import com.taltatix.idle.binding.AuditDetailBinding
import com.taltatix.idle.entity.request.IdleSpecialApplyTerminateBody
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import com.taltatix.idle.feature.patrol.apply.detail.adapter.StaffInfoAdapter
import com.taltatix.idle.feature.patrol.apply.detail.dialog.InputDialog
import com.taltatix.idle.feature.patrol.detail.IdleHousePatrolDetailActivity
import com.taltatix.idle.provider.IdleTaskTreeUtils
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.showStatusPassed
import com.pelmeza.basecore.util.FileUtils
import com.xiaojinzi.component.anno.RouterAnno

import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleSpecialApplyDetailActivity")
class IdleSpecialApplyDetailActivity: PreBindingActivity<AuditDetailBinding>(), View.OnClickListener {
    /**
     * The id travels as the "key_id" extra, which initView reads back into applyId.
     */
    companion object Launcher{
        fun start(act: Activity, id: String){
            val intent = Intent(act, IdleSpecialApplyDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * Supplied by Koin and also returned from getViewModel, so the base activity and this page
     * share one instance.
     */
    private val mViewModel: IdlePatrolSpecialApplyViewModel by viewModel()
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter
    private lateinit var mAuditStaffAdapter: StaffInfoAdapter
    /**
     * Stays null when the extra is missing; requestDetail then sends nothing and the page stays
     * empty.
     */
    private var applyId: String? = null
    private var terminateDialog: InputDialog? = null
    private var revokeDialog: InputDialog? = null
    //本页提交成功后不再响应提交事件的刷新
    private var shouldRefresh = true

    override fun getLayoutId(): Int {
        return R.layout.s_audit_detail
    }

    override fun initData() {
        super.initData()
        requestDetail()
    }

    override fun initView() {
        // Read here rather than in start() because the id only exists on the incoming intent;
        // requestDetail depends on it.
        applyId = intent?.getStringExtra("key_id")
        mDataBind.apply {
            picList.layoutManager = LinearLayoutManager(this@IdleSpecialApplyDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            mKQPicAdapter = WorkOrderPicAdapter(this@IdleSpecialApplyDetailActivity, arrayListOf(), 9, 1, false)
            picList.adapter = mKQPicAdapter

            auditStaffList.layoutManager = LinearLayoutManager(this@IdleSpecialApplyDetailActivity)
            mAuditStaffAdapter = StaffInfoAdapter()
            auditStaffList.adapter = mAuditStaffAdapter

            val itemDecoration = this@IdleSpecialApplyDetailActivity.dividerBuilder()
                .size(1,1)
                .colorRes(R.color.line_divider)
                .build()
            itemDecoration.addTo(auditStaffList)
            // Tapping an approver row offers a call only when that staff member has a phone
            // number; rows with none do nothing.
            mAuditStaffAdapter.setOnItemClickListener { _, _, position ->
                val staff = mAuditStaffAdapter.data[position]
                if(!TextUtils.isEmpty(staff.staffPhone)) {
                    PhoneCallDialog.newInstance(staff.staffPhone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The emitted value is ignored; initLayoutViews reads the LiveData's current value again.
        mViewModel.getDetailLiveData().observe(this){
            initLayoutViews()
        }
        mViewModel.getTerminateLiveData().observe(this){
            terminateDialog?.dismissAllowingStateLoss()
            terminateDialog = null
            onSubmitSuccess()
        }
        // Fires after a successful revoke; the dialog is dismissed with state loss allowed and
        // nulled, so a later click builds a fresh one.
        mViewModel.getRevokeLiveData().observe(this){
            revokeDialog?.dismissAllowingStateLoss()
            revokeDialog = null
            onSubmitSuccess()
        }
        // Other screens that submit or change an application post on this channel, and this page
        // reloads its detail in response.
        LiveEventBus.get("channel_idle_submit_special_apply", Any::class.java).observe(this, Observer {
            if (shouldRefresh) {
                requestDetail()
            }
        })
    }

    override fun getViewModel(): IdlePatrolSpecialApplyViewModel {
        return mViewModel
    }

    /*撤回审核中的申请*/
    private fun revokeApply(body: String?){
        // The request carries this page's applyId and the typed reason; the result comes back
        // through getRevokeLiveData.
        mViewModel.revokeSpecialApply(IdleSpecialApplyTerminateBody().apply {
            this.applyId = this@IdleSpecialApplyDetailActivity.applyId
            this.reason = body
        })
    }

    /*中止审核中的申请*/
    private fun terminateApply(body: String?){
        mViewModel.terminateSpecialApply(IdleSpecialApplyTerminateBody().apply {
            this.applyId = this@IdleSpecialApplyDetailActivity.applyId
            this.reason = body
        })
    }

    private fun onSubmitSuccess(){
        // Cleared before posting so this page's own channel observer does not start a reload while
        // the page is closing.
        shouldRefresh = false
        // Posts on the channel name that subscribe() listens to, so list or detail screens
        // elsewhere can refresh.
        LiveEventBus.get("channel_idle_submit_special_apply", String::class.java).post("")
        ToastUtils2.showInfo("提交成功")
        finish()
    }

    private fun initLayoutViews() {
        mViewModel.getDetailLiveData().value?.let { detail ->

            mDataBind.apply {
                //房屋名
                houseNameView.text = IdleTaskTreeUtils.joinHouseNames(detail, "\n")
                // The linked-task entry is offered only for a single house; with several houses
                // there is no single houseId to open.
                calledTask.visibility = if (!IdleTaskTreeUtils.hasMultipleHouses(detail)) View.VISIBLE else View.GONE
                //申请时间
                applyTime.setSecondText(detail.applyAt)
                //申请类型
                applyType.setSecondText(detail.applyTypeName)
                //申请有效期
                try {
                    // A missing validMonth shows as "0个月"; a value of "6" shows as "6个月".
                    val monthNum = detail.validMonth ?: "0"
                    val monthStr = "${monthNum}个月"
                    validPeriod.setSecondText(monthStr)
                }catch (e: Exception){
                    e.printStackTrace()
                }
                //申请原因
                applyReason.setSecondText(detail.remark)

                //图片信息
                val attachments = detail.attachments
                // A null or empty list leaves the adapter as it was, so a reload does not clear
                // pictures already shown.
                if(!attachments.isNullOrEmpty()){
                    // Null entries are dropped, and each URL's type is decided by
                    // FileUtils.getFileType.
                    val urls = attachments.filterNotNull().map {
                        WorkOrderPicVideoData(
                            url = it,
                            isVideo = FileUtils.getFileType(it)
                        )
                    }
                    mKQPicAdapter.setList(urls)
                }

                //审批人
                mAuditStaffAdapter.leftText = (getString( if(detail.auditStatus == "3"){
                    R.string.idle_special_apply_revoke_user
                }else{
                    R.string.idle_special_apply_audit_user
                }))
                // A null staff list becomes an empty mutable list, so the adapter is always given
                // a list.
                mAuditStaffAdapter.setList((detail.auditStaffs ?: emptyList()).toMutableList())

                //审核信息
                auditResult.visibility = View.GONE
                reSubmit.visibility = View.GONE
                terminalFlow.visibility = View.GONE
                revokeLayout.visibility = View.GONE
                status.visibility = View.VISIBLE
                auditTime.setLeftText(getString(R.string.idle_special_apply_audit_time))
                // A status outside "0" to "3" matches no branch, so status keeps whatever text
                // and colour it had before.
                when(detail.auditStatus){
                    "0" ->{//待审批
                        //审核状态
                        status.text = "待审批"
                        auditTime.visibility = View.GONE
                        status.showStatusPassed(ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.orange_FFC600), 4f)

                        // Revoke is offered only when the applicant's staff id equals the
                        // logged-in account's staffId.
                        revokeLayout.visibility = this@IdleSpecialApplyDetailActivity.let { act ->
                            if (TextUtils.equals(detail.applyStaffId, Settings.Account.staffId)){
                                View.VISIBLE
                            }else{
                                View.GONE
                            }
                        }
                    }
                    "1" ->{ //审批通过
                        //审核状态
                        status.text = "审批通过"
                        status.showStatusPassed(ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.green_03C688), 4f)

                        // Approved: the audit time and the opinion are shown, with the remark in
                        // the secondary text colour.
                        auditTime.visibility = View.VISIBLE
                        auditResult.visibility = View.VISIBLE
                        auditResult.setSecondTextColor(R.color.colorTextSecondary)
                        auditResult.setLeftText("审核意见")
                        auditResult.setSecondText(detail.auditRemark)
                    }
                    "2" -> {//拒绝
                        //审核状态
                        status.text = "审批驳回"
                        status.showStatusPassed(ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.red_F40C2D), 4f)
                        // Rejected: same rows as approved, but the rejection reason is labelled
                        // and coloured red.
                        auditTime.visibility = View.VISIBLE
                        auditResult.visibility = View.VISIBLE
                        auditResult.setSecondTextColor( R.color.red_E14C20 )
                        auditResult.setLeftText("驳回原因")
                        auditResult.setSecondText(detail.auditRemark)
                    }
                    "3" -> {//
                        //审核状态
                        status.text = getString(R.string.s_audit_status_terminated)
                        // Status "3" relabels the time row as the revoke time, which is why the
                        // label is reset before the when.
                        auditTime.visibility = View.VISIBLE
                        auditTime.setLeftText(getString(R.string.idle_special_apply_revoke_time))
                        status.showStatusPassed(ContextCompat.getColor(this@IdleSpecialApplyDetailActivity, R.color.colorPrimary), 4f)

                        //撤回原因
                        auditResult.visibility = if(TextUtils.isEmpty(detail.auditRemark)) View.GONE else View.VISIBLE
                        if(!TextUtils.isEmpty(detail.auditRemark)){
                            auditResult.setSecondTextColor(R.color.colorTextSecondary)
                            auditResult.setLeftText(getString(R.string.idle_special_apply_revoke_reason))
                            auditResult.setSecondText(detail.auditRemark)
                        }
                    }

                }
                // Set for every status, even "0", where the row is hidden, so the value is ready
                // if a reload shows it.
                auditTime.setSecondText(detail.auditAt)
            }
        }
    }

    /*******************
     * 网络请求
     *******************/

    private fun requestDetail() {
        // Does nothing while applyId is null; the result arrives through the detail LiveData
        // observer.
        applyId?.let { mViewModel.getApplyDetail(it) }
    }

    /*
    * 点击事件
    * */
    override fun onClick(v: View) {
        val viewId = v.id
        when(viewId){
            // Opens the linked patrol detail, passing empty strings for a missing taskId or
            // houseId. The click is ignored until a detail has loaded.
            R.id.mTvCalledTask ->{ mViewModel.getDetailLiveData().value?.let { applyDetail ->
                IdleHousePatrolDetailActivity.start(
                    act = this,
                    taskId = applyDetail.taskId ?: "",
                    houseId = applyDetail.houseId ?: "")
                return
            }}
            R.id.mTvRevoke ->{

                // Built once on first click and kept, so repeated clicks reopen the same dialog
                // until a successful revoke clears it.
                if(revokeDialog == null){
                    revokeDialog = InputDialog(
                            title = getString(R.string.idle_special_apply_revoke),
                            inputHint = getString(R.string.idle_special_apply_revoke_reason_hint),
                            callback = object : InputDialog.InputCallback {
                                override fun onConfirm(inputString: String) {
                                    // The typed text becomes the revoke reason.
                                    revokeApply(inputString)
                                }
                            },
                            emptyIsShow = false
                        )
                }
                revokeDialog?.show(supportFragmentManager)
                return
            }
        }
    }
}
