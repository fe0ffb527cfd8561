/*
 * Shows one quality-correction audit task and lets the user pass or reject it. The task id comes
 * in through the "key_id" extra and is kept in keyId. Startup loads the detail through
 * QualityCorrectViewModel, and each value posted to mAuditListBean repaints the screen in
 * bindData. Click handlers and the dialogs read that same loaded value and keyId. A successful
 * pass or reject closes the dialog, posts a refresh event for the audit list and finishes the
 * screen.
 */
package com.pelmeza.housekeeper.main.service.quality.correct.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.QualityCorrectAuditDetailBinding
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.request.QualityCorrectTaskOperateParam
import com.pelmeza.housekeeper.entity.response.QualityCorrectAuditListBean
import com.pelmeza.housekeeper.ext.clickWithTrigger
import com.pelmeza.housekeeper.ext.setTextDrawable
import com.pelmeza.housekeeper.ext.toast
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.certification.dialog.AuditInputDialog
import com.pelmeza.housekeeper.main.service.quality.correct.dialog.TaskTrackDialog
import com.pelmeza.housekeeper.main.service.quality.correct.viewmodel.QualityCorrectViewModel
import com.pelmeza.housekeeper.utils.ClipboardHelper
import com.pelmeza.housekeeper.widget.dialog.CallPhoneDialog
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * @description 品质整协-> 整协审核
 */

@RouterAnno(path = "QualityCorrectAuditDetailActivity")
class QualityCorrectAuditDetailActivity : BaseVmActivity<QualityCorrectAuditDetailBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Puts the id under "key_id", the same key initView reads back; if the keys differ, keyId
         * stays null and nothing loads.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, QualityCorrectAuditDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    /**
     * Grid for the inspection pictures and videos taken from data.files.
     */
    private lateinit var mPicAdapter: PicAdapter

    /**
     * Grid for the correction result files taken from data.orderFileUrlList.
     */
    private lateinit var mCorrectPicAdapter: PicAdapter

    /**
     * Null when the screen starts without the extra; then no detail is loaded, the confirm
     * handlers only show an error toast and the task track dialog never opens.
     */
    private var keyId: String? = null

    /**
     * Holds the most recently opened pass or reject dialog, so the result observers in subscribe
     * can dismiss it before the screen finishes; each new dialog replaces it.
     */
    private var operateDialog: AuditInputDialog? = null

    private val mViewModel by viewModel<QualityCorrectViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_quality_correct_audit_detail

    override fun getViewModel(): QualityCorrectViewModel = mViewModel

    override fun initView() {
        keyId = intent?.getStringExtra("key_id")

        binding.apply {
            // Reject button background built in code: white fill, 4dp corners and a 0.5dp outline.
            mTvReject.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(this@QualityCorrectAuditDetailActivity, R.color.white))
                cornerRadius = SizeUtils.dp2px(4f).toFloat()
                setStroke(
                    SizeUtils.dp2px(0.5f),
                    ContextCompat.getColor(this@QualityCorrectAuditDetailActivity, R.color.color_FF827F)
                )
            }
            mClInspectionPerson.rightTextView.apply {
                compoundDrawablePadding = SizeUtils.dp2px(10f)
                setTextDrawable(right = R.mipmap.ic_quality_phone)
            }
            mClCorrectPerson.rightTextView.apply {
                compoundDrawablePadding = SizeUtils.dp2px(10f)
                setTextDrawable(right = R.mipmap.ic_quality_phone)
            }
            // clickWithTrigger sends these taps to onClick, which dials the matching phone number.
            mClInspectionPerson.clickWithTrigger(this@QualityCorrectAuditDetailActivity)
            mClCorrectPerson.clickWithTrigger(this@QualityCorrectAuditDetailActivity)
            // The title-right text sits in the shared title bar, so it is found by id rather than
            // through the binding; tapping it opens the task track dialog.
            findViewById<TextView>(R.id.mTvTitleRight).apply {
                setTextColor(ContextCompat.getColor(this@QualityCorrectAuditDetailActivity, R.color.color_3D65A3))
                clickWithTrigger(this@QualityCorrectAuditDetailActivity)
            }
            picRecycle.apply {
                // Both picture grids show three items per row.
                layoutManager = GridLayoutManager(this@QualityCorrectAuditDetailActivity, 3)
                mPicAdapter = PicAdapter(this@QualityCorrectAuditDetailActivity, ArrayList(), 9, 1, false)
                adapter = mPicAdapter
            }

            mRecycleViewPics.apply {
                layoutManager = GridLayoutManager(this@QualityCorrectAuditDetailActivity, 3)
                mCorrectPicAdapter = PicAdapter(this@QualityCorrectAuditDetailActivity, ArrayList(), 9, 1, false)
                adapter = mCorrectPicAdapter
            }

            // Tapping the task code copies it
            mTvTaskCode.clickWithTrigger {
                // Copies only when the code text is non-empty, so tapping before the detail has
                // loaded does nothing.
                var temp = mTvTaskCode.getTextString()
                if (!temp.isNullOrEmpty()) {
                    ClipboardHelper.copyText(this@QualityCorrectAuditDetailActivity, temp)
                }
            }
        }
        // Records the visit; a missing id is sent as an empty string.
        AnalyticsHelper.onEvent("quality_correct_task_detail_visit", mapOf("id" to (keyId ?: "")))
    }

    override fun initData() {
        super.initData()
        loadDetail()
    }

    override fun subscribe() {
        super.subscribe()
        // Each new detail value rebinds the whole screen; bindData reads the LiveData value
        // directly, not the observer argument.
        mViewModel.mAuditListBean.observe(this, Observer {
            bindData()
        })

        /**
         * 通过
         */
        mViewModel.mOperatePassLiveData.observe(this, Observer {
            // Dismissed with state loss allowed because finish follows right away; the
            // empty-string post only signals list screens on that channel to reload.
            operateDialog?.dismissAllowingStateLoss()
            LiveEventBus.get("channel_quality_refresh_audit_list_data", String::class.java).post("")
            toast("提交成功")
            finish()
        })

        /**
         * 驳回
         */
        mViewModel.mOperateRejectLiveData.observe(this, Observer {
            // Same ending as pass, so the list refreshes whichever decision was made.
            operateDialog?.dismissAllowingStateLoss()
            LiveEventBus.get("channel_quality_refresh_audit_list_data", String::class.java).post("")
            toast("提交成功")
            finish()
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvReject -> showRejectDialog()
            R.id.mTvPass -> showPassDialog()
            R.id.mTvTitleRight -> showTaskTrackDialog()
            R.id.mClInspectionPerson -> {
                // Read from the loaded detail; before loading finishes the value is null, the
                // phone is empty and no call dialog opens.
                val phone = mViewModel.mAuditListBean.value?.staffPhone
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneDialog.newInstance(phone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }

            R.id.mClCorrectPerson -> {
                val phone = mViewModel.mAuditListBean.value?.correctPhone
                if (!TextUtils.isEmpty(phone)) {
                    CallPhoneDialog.newInstance(phone)
                        .show(supportFragmentManager, "CallPhoneDialog")
                }
            }
        }
    }

    /**
     * Does nothing when keyId is null; otherwise the result arrives later through mAuditListBean.
     */
    private fun loadDetail() {
        keyId?.let { id ->
            mViewModel.getCorrectAuditDetail(id)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        // Returns without changes while there is no detail; it also relies on the adapters that
        // initView created.
        mViewModel.mAuditListBean.value?.let { data ->
            binding.apply {
                QualityCorrectAuditListBean.setStatusTextStyle(
                    this@QualityCorrectAuditDetailActivity,
                    mTvStatus,
                    data.correctStatus,
                    data.overdue
                )
                mTvTaskCode.text = data.correctTaskNo
                mCvPlanName.setRightText(data.planName)
                mCvProject.setRightText(data.projectName)
                mCvCommunity.setRightText(data.communityName)
                mCvEndTime.setRightText(data.endAt)
                mClInspectionLine.setRightText(data.lineName)
                mClInspectionPerson.setRightText(data.staffName)
                mClCorrectPerson.setRightText(data.correctName)
                mCvPoint.text = data.correctTaskNo
                mCvPoint.text = data.pointName
                mCvStandard.text = data.pointAddress
                mCvCorrectItem.text = data.standardItemText.toString()

                // The inspection picture section is hidden when the file list is null or empty;
                // each URL is turned into an item flagged as a video by FileUtils.isVideo.
                mLLPic.isVisible = !data.files.isNullOrEmpty()
                mPicAdapter.setList(data.files?.map {
                    WorkOrderPicVideoData(
                        it.url ?: "",
                        FileUtils.isVideo(it.url)
                    )
                })

                // Shows "无" when there is no correction requirement text.
                mCvRemark.text = data.correctRequired ?: "无"
                mClQuestion.text = data.questionLineName

                // The correction result section is shown only when the task is not in the
                // for-correct state.
                mLLCorrect.isVisible = !data.isForCorrect
                // Visibility follows orderFiles, while the grid items below are built from
                // orderFileUrlList; null URLs become empty strings.
                mLLCorrectPic.isVisible = !data.orderFiles.isNullOrEmpty()

                mCorrectPicAdapter.setList(data.orderFileUrlList.map {
                    WorkOrderPicVideoData(
                        it ?: "",
                        FileUtils.isVideo(it)
                    )
                })
                // Shows "无" when there is no completion remark.
                mCvCorrectRemarkValue.text = data.completeRemark ?: "无"
                // The pass and reject buttons appear only while the task is awaiting audit.
                mLLOperatorLayout.isVisible = data.isForAudit
            }
        }
    }

    private fun showRejectDialog() {
        // Passes false as the first argument (the pass dialog passes true). On confirm, the
        // request uses keyId as the task id, orderId from the loaded detail (null if not loaded)
        // and the typed text as remark; without keyId it only shows an error toast.
        operateDialog = AuditInputDialog(false, object : AuditInputDialog.OnConfirmListener {
            override fun onConfirm(s: String?) {
                keyId?.let { main ->
                    mViewModel.operateReject(main,
                        QualityCorrectTaskOperateParam().also {
                            it.orderId = mViewModel.mAuditListBean.value?.orderId
                            it.remark = s
                        }
                    )
                } ?: toast("参数错误")
            }
        }, 200)
        operateDialog?.show(supportFragmentManager)
    }

    private fun showPassDialog() {
        // Builds the same request as the reject dialog but calls operatePass; its success is
        // handled by the mOperatePassLiveData observer.
        operateDialog = AuditInputDialog(true, object : AuditInputDialog.OnConfirmListener {
            override fun onConfirm(s: String?) {
                keyId?.let { main ->
                    mViewModel.operatePass(main,
                        QualityCorrectTaskOperateParam().also {
                            it.orderId = mViewModel.mAuditListBean.value?.orderId
                            it.remark = s
                        }
                    )
                } ?: toast("参数错误")
            }
        }, 200)
        operateDialog?.show(supportFragmentManager)
    }

    /**
     * Opens the progress history for the same task id; nothing opens when the id is missing.
     */
    private fun showTaskTrackDialog() {
        keyId?.let {
            TaskTrackDialog(it).show(supportFragmentManager, "TaskTrackDialogFragment")
        }
    }
}
