/*
 * Shows one idle-house correction task, loaded by the id passed in the launch intent, and lets the
 * user open its linked work order or pass or reject the correction. The id is read in initView,
 * and initData then asks CorrectTaskViewModel for the detail and logs a visit event. When the
 * detail LiveData emits, bindDetail fills the texts and the two media strips, and shows or hides
 * the audit section. Pass and reject send an audit request through the same view model. Each
 * success toasts, posts to the correction-task refresh channel on LiveEventBus and closes the
 * screen.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.correct.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.h1
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.EditTextUtils
import com.pelmeza.basecore.ext.StatusBarUtils
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.utils.FileUtils
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPicVideoData
import com.pelmeza.housekeeper.entity.request.IdleCorrectTaskAuditParam
import com.pelmeza.housekeeper.entity.response.IdleCorrectTaskBean
import com.pelmeza.housekeeper.main.service.adapter.PicAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.correct.CorrectTaskViewModel
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailActivity
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityIdleHouseCorrectTaskDetailBinding
import com.pelmeza.im_uikit.util.ScreenInfo
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleHouseCorrectTaskDetailActivity")
class IdleHouseCorrectTaskDetailActivity :
    BaseVmActivity<ActivityIdleHouseCorrectTaskDetailBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extra key must stay "key_id", because initView reads the id back under that key.
         */
        fun start(act: Activity, correctTaskId: String) {
            Intent(act, IdleHouseCorrectTaskDetailActivity::class.java).run {
                putExtra("key_id", correctTaskId)
                act.startActivity(this)
            }
        }
    }

    private val mViewModel by viewModel<CorrectTaskViewModel>()

    /**
     * Null when the screen is started without the extra; fetchDetail, submitReject and submitPass
     * then send nothing.
     */
    private var correctTaskId: String? = null

    override fun getViewModel(): CorrectTaskViewModel = mViewModel

    override fun getLayoutId(): Int = R.layout.activity_idle_house_correct_task_detail

    override fun initStatusBar() {
        StatusBarUtils.immersionBar(this, R.color.transparent)
            .c1(true)
            .P0()
    }

    override fun initView() {
        // Read in initView so that the id is set before initData runs fetchDetail.
        correctTaskId = intent?.getStringExtra("key_id")
    }

    override fun initData() {
        super.initData()
        fetchDetail()
        // A missing id is logged as an empty string rather than dropping the parameter.
        AnalyticsHelper.onEvent(
            "idle_patrol_correct_task_detail_visit",
            mapOf("correct_task_id" to (correctTaskId ?: ""))
        )
    }

    override fun subscribe() {
        super.subscribe()
        // The emitted bean is not passed on; bindDetail re-reads the LiveData's current value
        // instead.
        mViewModel.correctTaskDetail.observe(this) { bean -> onBeanChanged(bean) }
        mViewModel.passResult.observe(this) { msg ->
            onPassSucceeded(msg)
        }
        mViewModel.rejectResult.observe(this) { msg ->
            onRejectSucceeded(msg)
        }
    }

    private fun fetchDetail() {
        correctTaskId?.let {
            mViewModel.requestCorrectTaskDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        // With no loaded detail it returns at once and leaves every view as it was.
        val bean = mViewModel.correctTaskDetail.value ?: return
        mDataBind.run {
            mTvHouseName.text = bean.houseName
            // A null name or phone prints as nothing, so only the label and spacing remain.
            mTvUser.text =
                "业主:  ${bean.userName ?: ""}  ${bean.userPhone ?: ""}"

            mTvPlot.text = bean.standardContent
            mTvCorrectRequired.text = bean.correctRequired


            // A null or empty file list leaves this RecyclerView with no layout manager or
            // adapter.
            if (!bean.files.isNullOrEmpty()) {
                mRvFiles.layoutManager = LinearLayoutManager(
                    this@IdleHouseCorrectTaskDetailActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val realWidth = ScreenInfo.screenWidth - h1.b(50f)
                // Dividing by 4.5 fits about four and a half items across the strip. For example,
                // a realWidth of 900 gives an itemWidth of 200.0.
                val itemWidth = (realWidth / 4.5).toFloat()
                // One entry per file, flagged as video by its url; a null url becomes an empty
                // path.
                val mData: MutableList<WorkOrderPicVideoData> = bean.files!!.map {
                    WorkOrderPicVideoData(it.url.orEmpty(), FileUtils.isVideo(it.url))
                }.toMutableList()
                val mAdapter =
                    PicAdapter(
                        this@IdleHouseCorrectTaskDetailActivity,
                        mData,
                        9,
                        1,
                        false,
                        h1.g(itemWidth),
                        h1.g(itemWidth) - 10
                    )
                mRvFiles.adapter = mAdapter
            }

            mTvCorrectStaff.text = bean.correctStaffName
            mTvOrderType.text = bean.orderStatus?.name

            mDoneGroup.visibility = if (bean.hasDone()) View.VISIBLE else View.GONE
            mTvProgressRemark.text = bean.completeRemark

            if (!bean.orderFiles.isNullOrEmpty()) {
                mRvProgressFiles.layoutManager = LinearLayoutManager(
                    this@IdleHouseCorrectTaskDetailActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                val list: MutableList<String> = mutableListOf()
                // Used only for its side effect. Each url may join several addresses with commas,
                // and these are flattened into one list, so "a.jpg,b.mp4" gives two entries.
                bean.orderFiles!!.map {
                    it.url?.split(",")?.run {
                        if (this.isNotEmpty())
                            list.addAll(this)
                    }
                }
                val realWidth = ScreenInfo.screenWidth - h1.b(50f)
                val itemWidth = (realWidth / 4.5).toFloat()
                val mData: MutableList<WorkOrderPicVideoData> = list.map {
                    WorkOrderPicVideoData(it, FileUtils.isVideo(it))
                }.toMutableList()
                val mAdapter =
                    PicAdapter(
                        this@IdleHouseCorrectTaskDetailActivity,
                        mData,
                        9,
                        1,
                        false,
                        h1.g(itemWidth),
                        h1.g(itemWidth) - 10
                    )
                mRvProgressFiles.adapter = mAdapter
            }

            mTvAuditRemark.text = bean.auditRemark

            // The states are as follows. If the task is not done, both the audit and the operator
            // layouts are hidden, and the same holds when audit is explicitly false. If audit is
            // true or null, the audit layout shows. Once audited, it shows the read-only remark.
            // Before that, it shows the remark input and the pass and reject buttons.
            if (bean.hasDone()) {
                if (bean.audit == false) {
                    mLLCorrectAuditLayout.visibility = View.GONE
                    mLLOperatorLayout.visibility = View.GONE
                } else {
                    mLLCorrectAuditLayout.visibility = View.VISIBLE
                    if (bean.hasAudit()) {
                        mEtAuditRemark.visibility = View.GONE
                        mLLOperatorLayout.visibility = View.GONE
                        mTvAuditRemark.visibility = View.VISIBLE
                    } else {
                        mLLOperatorLayout.visibility = View.VISIBLE
                        mEtAuditRemark.visibility = View.VISIBLE
                        mTvAuditRemark.visibility = View.GONE
                    }
                }
            } else {
                mLLCorrectAuditLayout.visibility = View.GONE
                mLLOperatorLayout.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The linked work order opens only when the loaded detail has a non-empty orderId.
            R.id.mTvDetail -> {
                val bean = mViewModel.correctTaskDetail.value
                val orderId = bean?.orderId
                if (!TextUtils.isEmpty(orderId))
                    WorkOrderDetailActivity.start(this, orderId.orEmpty())
            }
            R.id.mTvReject -> {
                submitReject()
            }
            R.id.mTvPass -> {
                submitPass()
            }
        }
    }

    //驳回，整改不合格
    private fun submitReject() {
        // Reject needs a remark; an empty one shows a prompt and nothing is sent.
        val auditRemark = EditTextUtils.getContent(mDataBind.mEtAuditRemark)
        if (TextUtils.isEmpty(auditRemark)){
            ToastUtils.show("请输入审核说明")
            return
        }
        correctTaskId?.let {
            val param = IdleCorrectTaskAuditParam().apply {
                // Taken from the loaded detail, so it is null if the detail has not arrived.
                orderId = mViewModel.correctTaskDetail.value?.orderId
                remark = auditRemark
            }
            // The task id identifies the correction task, while the param carries the work order
            // id and the reviewer's remark.
            mViewModel.rejectCorrectTask(it, param)
        }
    }

    //通过，整改合格
    private fun submitPass() {
        // Unlike reject, pass sends the remark even when it is empty.
        val auditRemark = EditTextUtils.getContent(mDataBind.mEtAuditRemark)
        correctTaskId?.let {
            val param = IdleCorrectTaskAuditParam().apply {
                orderId = mViewModel.correctTaskDetail.value?.orderId
                remark = auditRemark
            }
            mViewModel.passCorrectTask(it, param)
        }
    }

    private fun onBeanChanged(bean: IdleCorrectTaskBean?) {
        bindDetail()
    }

    private fun onPassSucceeded(msg: String?) {
        ToastUtils.show("提交成功")
        // Posting notifies any observer of this channel before the screen finishes. The message
        // carries no data.
        LiveEventBus.get("channel_idle_refresh_correct_task_list", String::class.java).post("")
        finish()
    }

    private fun onRejectSucceeded(msg: String?) {
        ToastUtils.show("提交成功")
        // Same ending as a pass: toast, refresh broadcast, then finish.
        LiveEventBus.get("channel_idle_refresh_correct_task_list", String::class.java).post("")
        finish()
    }
}
