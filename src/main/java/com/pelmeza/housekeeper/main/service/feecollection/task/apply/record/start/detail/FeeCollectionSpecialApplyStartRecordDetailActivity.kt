package com.pelmeza.housekeeper.main.service.feecollection.task.apply.record.start.detail

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionSpecialApplyStartRecordDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.entity.request.FeeCollectionSpecialApplyTerminateBody
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.setDrawableRadius
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.feecollection.common.dialog.InputTextDialog
import com.pelmeza.housekeeper.main.service.feecollection.common.viewmodel.special.FeeCollectionSpecialApplyViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.apply.add.FeeCollectionEditSpecialApplyActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.apply.record.start.detail.adapter.AuditStaffAdapter
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen showing one special apply record, looked up by the id passed to Launcher.start. It
 * requests the detail through the view model and redraws everything from the detail LiveData. From
 * the loaded detail it also lets the user terminate the flow, re-submit a rejected apply, open the
 * related fee collection task, or call an audit staff member.
 */
class FeeCollectionSpecialApplyStartRecordDetailActivity :
    BaseVmActivity<ActivityFeeCollectionSpecialApplyStartRecordDetailBinding>(), View.OnClickListener {
    /**
     * Holds the detail LiveData that subscribe renders and that every onClick branch reads. Clicks
     * therefore act on whatever detail was last loaded.
     */
    private val mViewModel: FeeCollectionSpecialApplyViewModel by viewModel()
    private lateinit var mKQPicAdapter: PicAdapter
    private lateinit var mAuditStaffAdapter: AuditStaffAdapter
    /**
     * Set once in initView from the intent; while it is null, loadDetail sends no request and
     * terminateApply sends a body with a null applyId.
     */
    private var applyId: String? = null
    override fun getViewModel(): FeeCollectionSpecialApplyViewModel = mViewModel

    /**
     * Created on the first terminate click and reused on later clicks; cleared only after a
     * terminate result arrives, so the typed reason can persist between openings.
     */
    private var terminateDialog: InputTextDialog? = null

    /**
     * Loading depends on applyId, which initView reads from the intent; if the extra was missing
     * nothing is requested and the page keeps its layout defaults.
     */
    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_special_apply_start_record_detail
    }

    override fun initView() {
        // The key must match the one written by Launcher.start below, otherwise applyId stays
        // null.
        applyId = intent?.getStringExtra("key_id")
        binding.apply {
            mRvPic.layoutManager = LinearLayoutManager(this@FeeCollectionSpecialApplyStartRecordDetailActivity, RecyclerView.HORIZONTAL, false)
            // Starts with an empty list; the subscribe observer fills it from the detail's
            // attachments, laid out horizontally by the manager set just above.
            mKQPicAdapter = PicAdapter(this@FeeCollectionSpecialApplyStartRecordDetailActivity, mutableListOf<WorkOrderPicVideoData>(), 9, 1, false)
            mRvPic.adapter = mKQPicAdapter

            mRvAuditStaff.layoutManager = LinearLayoutManager(this@FeeCollectionSpecialApplyStartRecordDetailActivity)
            mAuditStaffAdapter = AuditStaffAdapter()
            mRvAuditStaff.adapter = mAuditStaffAdapter
            i_2.b(this@FeeCollectionSpecialApplyStartRecordDetailActivity)
                .t(1, 1)
                .d(R.color.color_f2)
                .b().a(mRvAuditStaff)
            // Tapping an audit staff row offers a call only when that staff entry has a non-empty
            // phone; otherwise the tap does nothing.
            mAuditStaffAdapter.setOnItemClickListener { adapter, _, position ->
                val data = mAuditStaffAdapter.data[position]
                if (data.staffPhone.isNullOrEmpty().not()) {
                    CallPhoneDialog.newInstance(data.staffPhone).show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.getSpecialApplyDetail().observe(this, {
            // the current value is read again, so a null update leaves the page as it is
            mViewModel.getSpecialApplyDetail().value?.let {
                binding.apply {
                    // The title is built from typeStr(), so it follows the apply type returned
                    // with the detail.
                    mTitleBar.setTitle("${it.typeStr()}申请详情")
                    mDfsHouseName.setSecondText(it.houseName)
                    mDfsHouseLevel.setSecondText(it.levelName)
                    mDfsApplyTime.setSecondText(it.applyAt)
                    // The type picks the label and value of the validity row and of the
                    // type-detail row. Types "1", "2" and "3" show whiteListMonth as months,
                    // defaulting to 0 when null, e.g. null gives "0个月". Type "4" shows validDays
                    // as days.
                    when {
                        TextUtils.equals(it.type, "1") -> {// 白名单
                            mSrlWhiteListValidPeriod.visibility = View.VISIBLE
                            mSrlWhiteListValidPeriod.setLeftText("白名单有效期")
                            try {
                                mSrlWhiteListValidPeriod.setSecondText("${it.whiteListMonth ?: "0"}个月")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            mDfsTypeDetail.setSecondText(it.typeNames)
                        }
                        // Only this branch relabels mDfsTypeDetail and puts the deadline there
                        // instead of typeNames; a null deadline shows as an empty string.
                        TextUtils.equals(it.type, "4") -> {
                            mSrlWhiteListValidPeriod.visibility = View.VISIBLE
                            mSrlWhiteListValidPeriod.setLeftText("申请有效期")
                            mSrlWhiteListValidPeriod.setSecondText("${it.validDays ?: "0"}天")

                            mDfsTypeDetail.setLeftText("有效期截止")
                            mDfsTypeDetail.setSecondText(it.validDeadline ?: "")
                        }
                        else -> {
                            mSrlWhiteListValidPeriod.visibility = View.VISIBLE
                            when {
                                TextUtils.equals(it.type, "2") -> {// 法催
                                    mSrlWhiteListValidPeriod.visibility = View.VISIBLE
                                    mSrlWhiteListValidPeriod.setLeftText("法催有效期")
                                    try {
                                        mSrlWhiteListValidPeriod.setSecondText("${it.whiteListMonth ?: "0"}个月")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                TextUtils.equals(it.type, "3") -> {// 临时停催
                                    mSrlWhiteListValidPeriod.visibility = View.VISIBLE
                                    mSrlWhiteListValidPeriod.setLeftText("临时停催有效期")
                                    try {
                                        mSrlWhiteListValidPeriod.setSecondText("${it.whiteListMonth ?: "0"}个月")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            mDfsTypeDetail.setSecondText(it.typeNames)
                        }
                    }
                    mDfsRemark.setSecondText(it.remark)
                    // Each attachment path becomes a picture or video item according to
                    // FileUtils.isVideo. A null or empty list leaves whatever the adapter already
                    // held, which can happen on a reload.
                    if (it.attachments.isNullOrEmpty().not()) {
                        mKQPicAdapter.setList(it.attachments.map { path -> WorkOrderPicVideoData(path, FileUtils.isVideo(path)) })
                    }
                    // Same rule as attachments: an empty staff list does not replace rows already
                    // shown.
                    if (it.auditStaffs.isNullOrEmpty().not()) {
                        mAuditStaffAdapter.setList(it.auditStaffs)
                    }

                    // Status-dependent views are reset first so that a reload, for example after a
                    // re-submit changes the status, does not keep buttons from the previous state.
                    mSrlAuditResult.visibility = View.GONE
                    mTvReSubmit.visibility = View.GONE
                    mTvTerminalFlow.visibility = View.GONE
                    mTvStatus.visibility = View.VISIBLE
                    // Only "0", "1" and "2" are handled. Any other value leaves mTvStatus visible
                    // with its previous text and the audit time row with its previous visibility.
                    when (it.auditStatus) {
                        "0" -> {// 待审批
                            mTvStatus.text = "待审批"
                            mSrlAuditTime.visibility = View.GONE
                            mTvStatus.setDrawableRadius(
                                ContextCompat.getColor(
                                    this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                                    R.color.color_FF9731
                                ), 4F
                            )
                        }
                        "1" -> {// 审批通过
                            mTvStatus.text = "审批通过"
                            mTvStatus.setDrawableRadius(
                                ContextCompat.getColor(
                                    this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                                    R.color.color_00B4BB
                                ), 4F
                            )
                            mSrlAuditTime.visibility = View.VISIBLE
                            mSrlAuditResult.visibility = View.VISIBLE
                            mSrlAuditResult.setSecondTextColor(R.color.black)
                            mSrlAuditResult.setLeftText("审核意见")
                            mSrlAuditResult.setSecondText(it.auditRemark)
                        }
                        "2" -> {// 审批驳回
                            mTvStatus.text = "审批驳回"
                            mTvStatus.setDrawableRadius(
                                ContextCompat.getColor(
                                    this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                                    R.color.color_FF8787
                                ), 4F
                            )
                            mSrlAuditTime.visibility = View.VISIBLE
                            mSrlAuditResult.visibility = View.VISIBLE
                            mSrlAuditResult.setSecondTextColor(R.color.color_FF3636)
                            mSrlAuditResult.setLeftText("驳回原因")
                            mSrlAuditResult.setSecondText(it.auditRemark)
                            mTvReSubmit.visibility = View.VISIBLE
                            mTvTerminalFlow.visibility = View.VISIBLE
                        }
                    }
                    // The audit time text is set for every status, but the row is visible only in
                    // the approved and rejected branches.
                    mSrlAuditTime.setSecondText(it.auditAt)
                }
            }
        })
        // The edit screen's success event triggers a fresh request, which redraws the page through
        // the detail observer above.
        LiveEventBus.get("channel_fee_collection_update_special_apply_success", Any::class.java).observe(this, {
            loadDetail()
        })
        // A terminate result ends this flow. The dialog is dismissed allowing state loss because
        // the result may arrive after the activity state was saved. Then task, call history and
        // terminate listeners are told to refresh, and the screen closes.
        mViewModel.getTerminateResult().observe(this, {
            terminateDialog?.dismissAllowingStateLoss()
            terminateDialog = null
            LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java).post("")
            LiveEventBus.get("channel_fee_collection_terminate_special_apply_success", String::class.java).post("")
            ToastUtils.showToast("提交成功")
            finish()
        })
    }

    /**
     * Does nothing when applyId is null; the response arrives through the detail LiveData, not as
     * a return value.
     */
    private fun loadDetail() {
        applyId?.let {
            mViewModel.requestSpecialApplyDetail(it)
        }
    }

    /**
     * Every branch needs a loaded detail; clicks before the first response arrives, or after a
     * failed one, are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvTerminalFlow -> {
                val detailBean = mViewModel.getSpecialApplyDetail().value
                if (detailBean != null) {
                    // The listener is bound once, so the reused dialog always calls terminateApply
                    // on this activity.
                    if (terminateDialog == null) {
                        terminateDialog = InputTextDialog("终止流程", "请填写终止说明", object : InputTextDialog.OnInputConfirmListener {
                            override fun onInputConfirm(inputString: String) {
                                terminateApply(inputString)
                            }
                        })
                    }
                    // Shown on every click; the same instance is reused until a terminate result
                    // clears it.
                    terminateDialog?.show(supportFragmentManager)
                }
            }
            R.id.mTvCalledTask -> {
                val detailBean = mViewModel.getSpecialApplyDetail().value
                if (detailBean != null) {
                    // Missing task or house ids are passed as empty strings rather than blocking
                    // navigation.
                    FeeCollectionTaskDetailActivity.start(
                        this@FeeCollectionSpecialApplyStartRecordDetailActivity,
                        detailBean.taskId ?: "",
                        detailBean.houseId ?: ""
                    )
                }
            }
            R.id.mTvReSubmit -> {
                val detailBean = mViewModel.getSpecialApplyDetail().value
                if (detailBean != null) {
                    // The edit screen gets a house info bean rebuilt from the detail's task and
                    // house fields, plus the apply id and type. A null type falls back to "1", so
                    // an untyped apply reopens as that type.
                    FeeCollectionEditSpecialApplyActivity.start(
                        this,
                        FeeCollectionTaskHouseInfoBean().apply {
                            this.taskId = detailBean.taskId
                            this.levelName = detailBean.levelName
                            this.houseId = detailBean.houseId
                            this.houseName = detailBean.houseName
                        },
                        detailBean.applyId ?: "",
                        detailBean.type ?: "1",
                    )
                }
            }
        }
    }

    /**
     * Uses the activity's applyId from the intent, not the applyId inside the loaded detail; the
     * outcome is delivered to the getTerminateResult observer.
     */
    private fun terminateApply(inputString: String) {
        mViewModel.terminateSpecialApply(
            FeeCollectionSpecialApplyTerminateBody().apply {
                this.applyId = this@FeeCollectionSpecialApplyStartRecordDetailActivity.applyId
                this.reason = inputString
            }
        )
    }

    companion object Launcher {
        /**
         * The only shown way to open this screen: the id is stored under "key_id", the key
         * initView reads back.
         */
        fun start(act: Activity, id: String) {
            val intent =
                android.content.Intent(act, FeeCollectionSpecialApplyStartRecordDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }
}
