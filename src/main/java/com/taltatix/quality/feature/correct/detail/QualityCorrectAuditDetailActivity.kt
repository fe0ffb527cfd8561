/*
 * Shows one quality-correction task for review and lets the reviewer pass or reject it. The task
 * id arrives in the launch intent and is used to ask the shared view model for the detail. The
 * activity observes the view model: each new detail value redraws every section, including the AI
 * analysis block, the task fields and two photo grids. A pass or reject result closes the remark
 * dialog, posts a refresh event for list screens and finishes the activity. A remark dialog
 * collects the review note before the pass or reject request is sent.
 */
package com.taltatix.quality.feature.correct.detail

import app.ui.setClickListener

import com.pelmeza.basecore.ext.textOf

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.list.base.BindingActivity
import app.common.util.StringHelper
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.quality.AppResources
import com.taltatix.quality.audit.AuditDialog
import com.taltatix.quality.bootstrap.StatusMapper
import com.taltatix.quality.databinding.AiAnalysisDetailBinding
import com.taltatix.quality.entity.request.QualityCorrectTaskOperateParam
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.taltatix.quality.feature.correct.audit.QualityCorrectAuditListViewModel
import com.taltatix.quality.feature.correct.track.TaskTrackDialog
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtils
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改审核详情
 */
@RouterAnno(
        path = "QualityCorrectAuditDetailActivity"
)
class QualityCorrectAuditDetailActivity : BindingActivity<AiAnalysisDetailBinding>(), View.OnClickListener {

    /**
     * Created through Koin. The same instance is returned from getViewModel, and its detail
     * LiveData is the only source the click handlers and renderers read from.
     */
    private val auditViewModel: QualityCorrectAuditListViewModel by viewModel()


    //适配器
    private lateinit var mPicAdapter: WorkOrderPicAdapter

    /**
     * Two separate grids: mPicAdapter shows the task's own files and this one shows the files
     * submitted with the correction. Both are lateinit and assigned in initView, so they must not
     * be touched before it runs.
     */
    private lateinit var mCorrectPicAdapter: WorkOrderPicAdapter

    /**
     * Read from the "key_id" extra. While it is null, no detail is fetched, the track dialog does
     * not open and both review actions only show an error toast.
     */
    private var taskId: String? = null

    /**
     * Holds the most recently opened remark dialog so the result handlers can dismiss it. Opening
     * a new dialog replaces the reference.
     */
    private var remarkDialog: AuditDialog? = null

    companion object {
        /**
         * The extra key must match the one initView reads, otherwise taskId stays null and the
         * page stays empty.
         */
        fun start(act: Activity, id: String) {
            val intent = Intent(act, QualityCorrectAuditDetailActivity::class.java)
            intent.putExtra("key_id", id)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return AppResources.Layout2.ai_analysis_detail
    }

    override fun initData() {
        super.initData()
        // Depends on taskId having been set in initView; with a null id this call does nothing.
        getPageData()
    }

    override fun initView() {
        // A missing extra leaves taskId null rather than failing here.
        intent?.let {
            taskId = it.getStringExtra("key_id")
        }

        //背景相关
        val rejectText = mDataBind.rejectText
        // The reject button's background is built in code: a filled shape with 4dp corners and a
        // 0.5dp stroke, with both sizes converted from dp to pixels.
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(ContextCompat.getColor(this, AppResources.ColorRes.reject_text_bg))
        backgroundDrawable.cornerRadius = SizeUtils.dp2px(4f).toFloat()
        backgroundDrawable.setStroke(SizeUtils.dp2px(0.5f), ContextCompat.getColor(this, AppResources.ColorRes.reject_text_stroke))
        rejectText.background = backgroundDrawable

        // Both person rows get a phone icon at the end of their right-hand text, 10dp from the
        // text, as a hint that tapping the row can place a call.
        val inspectionRight = mDataBind.mClInspectionPerson.getRightTextView()
        inspectionRight.compoundDrawablePadding = SizeUtils.dp2px(10f)
        inspectionRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.DrawableRes.ic_call_phone, 0)

        val correctRight = mDataBind.mClCorrectPerson.getRightTextView()
        correctRight.compoundDrawablePadding = SizeUtils.dp2px(10f)
        correctRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.DrawableRes.ic_call_phone, 0)

        //初始化事件
        mDataBind.mClInspectionPerson.setClickListener(this)
        mDataBind.mClCorrectPerson.setClickListener(this)
        mDataBind.passText.setClickListener(this)
        mDataBind.rejectText.setClickListener(this)
        // The title-bar action is looked up directly, not through the binding, and the same click
        // handler serves it.
        val titleRight = findViewById<TextView>(AppResources.Id.mTvTitleRight)
        titleRight.setTextColor(ContextCompat.getColor(this, AppResources.ColorRes.title_right_text))
        titleRight.setClickListener(this)


        //图片
        mDataBind.picList.layoutManager = GridLayoutManager(this, 3)
        // Both adapters start with an empty list and are filled only when a detail arrives, in
        // initLayoutViews.
        mPicAdapter = WorkOrderPicAdapter(
                this,
                arrayListOf(),
                9,
                1,
                false,
        )
        mDataBind.picList.adapter = mPicAdapter

        mDataBind.correctPicList.layoutManager = GridLayoutManager(this, 3)
        mCorrectPicAdapter = WorkOrderPicAdapter(
                this,
                arrayListOf(),
                9,
                1,
                false,
        )
        mDataBind.correctPicList.adapter = mCorrectPicAdapter



        // The copy icon and the AI toggle use their own lambdas, not the shared onClick dispatch.
        mDataBind.mIvCopyCode.setClickListener {
            onCopyTaskCode(it)
        }

        mDataBind.mTvLookAnalysisDetail.setClickListener(){
            onToggleAiDetail(it)
        }

        // Records a page visit keyed by task id, with an empty string sent when the id is missing.
        EventTracker.onEventObject("quality_correct_task_detail_visit", hashMapOf("id" to (taskId ?: "")))
    }

    override fun onClick(v: View) {
        // Dispatches by comparing the clicked view's id with five resource ids in turn; a view
        // whose id matches none of them does nothing. For the two phone branches, nothing happens
        // until a detail with a non-empty number has loaded.
        if (v.id == AppResources.Id.mClInspector) {
            val phone = auditViewModel.auditList.value?.staffPhone
            if (!TextUtils.isEmpty(phone)) {
                PhoneCallDialog.newInstance(phone!!).show(supportFragmentManager, "CallPhoneDialog")
            }
        } else if (v.id == AppResources.Id.mClCreateTime) {
            val phone = auditViewModel.auditList.value?.correctPhone
            if (!TextUtils.isEmpty(phone)) {
                PhoneCallDialog.newInstance(phone!!).show(supportFragmentManager, "CallPhoneDialog")
            }
        } else if (v.id == AppResources.Id.mTvTitleRight) { // 任务轨迹
            // Opens the task's track history.
            showTaskTrackDialog()
        } else if (v.id == AppResources.Id.mBtnReject) {
            showRejectDialog()
        } else if (v.id == AppResources.Id.mBtnPass) {
            showSubmitDialog()
        }
    }

    private fun showSubmitDialog() {
        // The boolean selects pass mode, and showRejectDialog passes false for reject mode.
        remarkDialog = AuditDialog(true, object :
                AuditDialog.ResultListener {
            override fun onResult(remark: String?) {
                // orderId comes from whatever detail is loaded at the moment of confirming, so it
                // is null if the detail never arrived.
                taskId?.let {
                    val param = QualityCorrectTaskOperateParam().apply {
                        orderId = auditViewModel.auditList.value?.orderId
                        this.remark = remark
                    }
                    auditViewModel.passTask(it, param)
                }
                    ?: ToastUtils2.showInfo("参数错误")
            }
        }, 200
        ).apply {
            // Completion is handled asynchronously through the passResult observer, not here.
            show(supportFragmentManager)
        }
    }

    private fun showRejectDialog() {
        // Mirrors showSubmitDialog except for the false flag and the call to rejectTask, whose
        // outcome is delivered through rejectResult.
        remarkDialog = AuditDialog(false, object :
                AuditDialog.ResultListener {
            override fun onResult(remark: String?) {
                taskId?.let {
                    val param = QualityCorrectTaskOperateParam().apply {
                        orderId = auditViewModel.auditList.value?.orderId
                        this.remark = remark
                    }
                    auditViewModel.rejectTask(it, param)
                }
                    ?: ToastUtils2.showInfo("参数错误")
            }
        }, 200
        ).apply {
            show(supportFragmentManager)
        }
    }

    /**
     * 显示任务轨迹
     */
    private fun showTaskTrackDialog() {
        // With no task id the tap is silently ignored.
        taskId?.let {
            TaskTrackDialog(it).show(supportFragmentManager, "TaskTrackDialogFragment")
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observers ignore the emitted value. The detail handler re-reads auditList.value, and
        // both result handlers react to any emission.
        auditViewModel.auditList.observe(this) {
            onAuditDataChanged()
        }
        // Pass and reject results lead to identical handlers, so the screen behaves the same after
        // either action.
        auditViewModel.passResult.observe(this) {
            onAuditSubmitted()
        }
        auditViewModel.rejectResult.observe(this) {
            onCorrectSubmitted()
        }

    }

    /**
     * 提交成功
     */
    private fun onCorrectSubmitted() {
        // Allowing state loss lets the dialog be dismissed even if the result arrives after the
        // activity has saved its state.
        remarkDialog?.dismissAllowingStateLoss()
        // The payload is an empty string. Subscribers to this channel only need the signal to
        // reload the audit list.
        LiveEventBus.get("channel_quality_refresh_audit_list_data", String::class.java).post("")
        ToastUtils2.showInfo("提交成功")
        finish()
    }

    /**
     * 任务详情数据刷新
     */
    private fun onAuditDataChanged() {
        // The whole layout is redrawn on every detail emission, not only the fields that changed.
        initLayoutViews()
    }

    /**
     * 提交成功
     */
    private fun onAuditSubmitted() {
        remarkDialog?.dismissAllowingStateLoss()
        LiveEventBus.get("channel_quality_refresh_audit_list_data", String::class.java).post("")
        ToastUtils2.showInfo("提交成功")
        finish()
    }

    /**
     * 数据请求
     */
    private fun getPageData() {
        // Fetches the detail; the response comes back through the auditList observer, not as a
        // return value.
        taskId?.let {
            auditViewModel.fetchDetailBean(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initLayoutViews() {
        //填充界面
        val taskListBean = auditViewModel.auditList.value
        // A null detail leaves every view as it was.
        if (taskListBean != null) {

            // The status label's text and style depend on both the correction status and the
            // overdue flag.
            QualityCorrectAuditListBean.setStatusTextStyle(
                this,
                mDataBind.mTvStatus,
                taskListBean.correctStatus,
                taskListBean.overdue
            )

            //ai审核结果状态
            if (taskListBean.aiAuditStatus == null) {
                // With no AI status the flag is hidden. Otherwise showAiIconFlag decides
                // visibility and the status value picks the background resource.
                mDataBind.mTvAiAuditFlag.visibility = View.GONE
            } else {
                // The background is set even when the flag ends up hidden.
                mDataBind.mTvAiAuditFlag.visibility =
                        if (taskListBean.showAiIconFlag()) View.VISIBLE else View.GONE
                mDataBind.mTvAiAuditFlag.setBackgroundResource(StatusMapper
                    .getStatusTextRes(taskListBean.aiAuditStatus ?: 0))
            }

            // The same showAiSuggestInfo result also controls mTvAiAnalysisSuggest near the end of
            // this method.
            mDataBind.mCLAiAnalysisLayout.visibility =
                    if (taskListBean.showAiSuggestInfo()) View.VISIBLE else View.GONE
            //ai结果
            mDataBind.aiAnalysisStatusText.text = "AI提示：${taskListBean.aiAnalysisStatusStr()}"
            //ai 审核结果
            if (taskListBean.aiAuditStatus == 1) {
                // Status 1 and status 3 both get the pass colour and the "meets standard" summary.
                // Every other value, including null, gets the fail colour and the "does not meet
                // standard" summary.
                mDataBind.aiAnalysisStatusText.setTextColor(ContextCompat.getColor(this,
                    AppResources.ColorRes.ai_result_pass))
                mDataBind.aiAnalysisSimpleText.text = "整改符合检查标准"
            } else if (taskListBean.aiAuditStatus == 3) {
                mDataBind.aiAnalysisStatusText.setTextColor(ContextCompat.getColor(this,
                    AppResources.ColorRes.ai_result_pass))
                mDataBind.aiAnalysisSimpleText.text = "整改符合检查标准"
            } else {
                mDataBind.aiAnalysisStatusText.setTextColor(ContextCompat.getColor(this,
                    AppResources.ColorRes.ai_result_fail))
                mDataBind.aiAnalysisSimpleText.text = "整改不符合检查标准"
            }
            //ai解读
            mDataBind.aiAnalysisText.text = taskListBean.aiAnalysis ?: ""
            //置信度
            mDataBind.aiConfidenceText.text = "${taskListBean.aiConfidence ?: "-"}%"
            // Missing AI texts are shown as empty strings. A missing confidence is shown as "-%".
            mDataBind.aiAnalysisDetailText.text = taskListBean.aiDetailAnalysis ?: ""

            //任务编号
            mDataBind.mTvTaskCode.text = taskListBean.taskNo

            //任务详情
            mDataBind.taskNo.setRightText(taskListBean.taskNo)
            mDataBind.groupName.setRightText(taskListBean.planName)
            mDataBind.project.setRightText(taskListBean.projectName)
            mDataBind.community.setRightText(taskListBean.communityName)
            mDataBind.endDate.setRightText(taskListBean.endAt)
            mDataBind.line.setRightText(taskListBean.lineName)
            mDataBind.mClInspectionPerson.setRightText(taskListBean.staffName)

            //网点信息
            mDataBind.mClCorrectPerson.setRightText(taskListBean.correctName)
            mDataBind.pointNameText.text = taskListBean.taskNo
            mDataBind.pointNameText.text = taskListBean.pointName
            mDataBind.addressText.text = taskListBean.pointAddress

            //整改要求
            mDataBind.taskStandardDescText.text = "${taskListBean.standardItemText}"
            // files?.map gives null when files is null, and in that case the photo section is
            // already hidden by this line.
            mDataBind.mLLPic.visibility = if (taskListBean.files.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Each URL is wrapped with a flag saying whether it points to a video, and a null URL
            // becomes an empty string.
            mPicAdapter.setList(taskListBean.files?.map {
                WorkOrderPicVideoData(
                    it.url ?: "",
                    FileUtils.isVideo(it.url),
                )
            })

            mDataBind.correctRequireText.text = taskListBean.correctRequired ?: "无"
            mDataBind.questionLineText.text = taskListBean.questionLineName

            // The correction section is hidden while the task is still waiting for correction, and
            // shown otherwise.
            mDataBind.mLLCorrect.visibility = if (taskListBean.isForCorrect) View.GONE else View.VISIBLE
            //提交整改的图片
            mDataBind.mLLCorrectPic.visibility = if (taskListBean.orderFiles.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Filled from getOrderFileUrlList, while visibility above is decided by orderFiles
            // itself.
            mCorrectPicAdapter.setList(taskListBean.getOrderFileUrlList().map {
                WorkOrderPicVideoData(
                    it ?: "",
                    FileUtils.isVideo(it),
                )
            })

            mDataBind.correctFeedbackText.text = taskListBean.completeRemark ?: "无"

            // The pass and reject buttons are shown only when the task is awaiting audit.
            mDataBind.mLLOperatorLayout.visibility = if (taskListBean.isForAudit) View.VISIBLE else View.GONE
            mDataBind.mTvAiAnalysisSuggest.visibility =
                    if (taskListBean.showAiSuggestInfo()) View.VISIBLE else View.GONE
            // This reuses the status text set earlier in this method, so it must run after that
            // assignment. For example, with confidence 85 it shows "AI提示：…(85%)". A null
            // confidence shows 0% here but "-%" in aiConfidenceText.
            mDataBind.mTvAiAnalysisSuggest.text =
                    "${mDataBind.aiAnalysisStatusText.text}(${taskListBean.aiConfidence ?: 0}%)"
            // Only status 3 gets the pass colour here; any other value, including 1, gets the fail
            // colour.
            if (taskListBean.aiAuditStatus == 3) {
                mDataBind.mTvAiAnalysisSuggest.setTextColor(ContextCompat.getColor(this,
                    AppResources.ColorRes.ai_result_pass))
            } else {
                mDataBind.mTvAiAnalysisSuggest.setTextColor(ContextCompat.getColor(this,
                    AppResources.ColorRes.ai_result_fail))
            }
        }
    }

    //**************************** 事件处理 ******************************
    /**
     * 复制任务编号
     *
     * @param view
     */
    private fun onCopyTaskCode(view: View) {
        val code = mDataBind.mTvTaskCode.textOf()
        // The code is read from the displayed text, so nothing is copied before a detail has
        // rendered.
        if (!TextUtils.isEmpty(code)) {
            StringHelper.copyToClipboard(this, code)
        }
    }


    /**
     * 显示Ai详情
     *
     * @param view
     */
    private fun onToggleAiDetail(view: View) {
        // Any state other than VISIBLE, including INVISIBLE, switches to VISIBLE.
        mDataBind.mLLAiAnalysisDetail.visibility =
                if (mDataBind.mLLAiAnalysisDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Hands the base class the same Koin-provided instance this activity observes.
     */
    override fun getViewModel(): QualityCorrectAuditListViewModel {
        return auditViewModel
    }
}
