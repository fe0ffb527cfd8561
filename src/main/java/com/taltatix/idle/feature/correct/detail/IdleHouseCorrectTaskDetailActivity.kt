/*
 * Shows the detail of one correction task and lets the user pass or reject it. The task id comes
 * from the launching intent in initView; initData uses it to ask the view model for the detail and
 * logs a visit event. subscribe observes three view-model values: when the detail arrives the
 * views are filled from it, and a pass or reject result shows a toast, posts an empty string on
 * the list-refresh channel and closes the screen. The click handlers build their request from the
 * detail the view model currently holds, so submitting or opening the order does nothing useful
 * before that detail has loaded.
 */
package com.taltatix.idle.feature.correct.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.list.base.BindingActivity
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.idle.R
import com.taltatix.idle.binding.CorrectResultBinding
import com.taltatix.idle.entity.request.IdleCorrectTaskAuditParam
import com.taltatix.idle.entity.response.IdleCorrectTaskBean
import com.taltatix.idle.feature.correct.IdleHouseCorrectTaskListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.setupStatusBar
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 整改结果
 */
@RouterAnno(path = "IdleHouseCorrectTaskDetailActivity")
class IdleHouseCorrectTaskDetailActivity: BindingActivity<CorrectResultBinding>(), View.OnClickListener {
    /**
     * Injected by Koin; the same instance holds the loaded detail and carries out the pass and
     * reject calls.
     */
    private val mViewModel by viewModel<IdleHouseCorrectTaskListViewModel>()
    override fun getViewModel() = mViewModel

    /**
     * Read from the "key_id" extra written by start(); while it is null, no detail is loaded and
     * neither pass nor reject is sent.
     */
    private var taskId: String? = null


    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
    }

    override fun initData() {
        super.initData()
        getTabLayout()
        // A missing id is logged as an empty string rather than being left out of the map.
        EventTracker.onEvent("idle_patrol_correct_task_detail_visit", mapOf("correct_task_id" to (taskId ?: "")))
    }

    override fun initStatusBar() {
        setupStatusBar(R.color.idle_status_bar).keyboardEnable(true).init()
    }

    override fun subscribe() {
        super.subscribe()
        // The bean passed in is not used; setupViewPager reads the same detail back from the view
        // model's current value.
        getViewPager().getTaskDetail().observe(this, ::onTaskLoaded)
        getViewPager().getPassedTaskId().observe(this, ::onFirstSubmitSuccess)
        getViewPager().getRejectedTaskId().observe(this, ::onSecondSubmitSuccess)
    }

    private fun onTaskLoaded(bean: IdleCorrectTaskBean) {
        setupViewPager()
    }
    /**
     * Pass and reject successes are handled the same way: the list screen is told to reload and
     * this screen closes.
     */
    private fun onFirstSubmitSuccess(taskId: String) {
        ToastUtils2.showInfo("\u63d0\u4ea4\u6210\u529f")
        LiveEventBus.get("channel_idle_refresh_correct_task_list", String::class.java).post("")
        finish()
    }
    private fun onSecondSubmitSuccess(taskId: String) {
        ToastUtils2.showInfo("\u63d0\u4ea4\u6210\u529f")
        LiveEventBus.get("channel_idle_refresh_correct_task_list", String::class.java).post("")
        finish()
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.pass_audit -> {
                submitAuditRemark()
            }
            R.id.back_correct -> {
                submitAuditRemarkChecked()
            }
            R.id.house_order_detail -> {
                // Navigation only happens once the detail has loaded and its orderId is neither
                // null nor empty.
                getViewPager().getTaskDetail().value?.orderId?.let { orderId ->
                    if (!TextUtils.isEmpty(orderId)) {
                        Router.withApi(RouterApi::class.java)
                            .goTicketOrderDetailPage(this, orderId)
                    }
                }
            }
        }
    }

    private fun getViewPager() = mViewModel

    /**
     * Starts the detail request only when an id was received; observers registered in subscribe
     * pick up the result.
     */
    private fun getTabLayout() {
        taskId?.let {
            getViewPager().getIdleCorrectTaskDetail(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViewPager() {
        // If no detail is held yet, nothing is bound.
        getViewPager().getTaskDetail().value?.let {
            mDataBind.apply {

                tvHouseName.text = it.houseName
                // Null user name or phone are shown as blanks, so the label prefix always appears.
                tvUserName.text = "\u4e1a\u4e3b:  ${it.userName ?: ""}" + "  ${it.userPhone ?: ""}"
                tvStandardContent.text = it.standardContent
                tvCorrectRequire.text = it.correctRequired
                //整修要求图片
                it.files?.let { pics ->
                    if(pics.isNotEmpty()) {
                        rvTaskPic.layoutManager = LinearLayoutManager(this@IdleHouseCorrectTaskDetailActivity, RecyclerView.HORIZONTAL, false)
                        // Fits four and a half thumbnails after a 50 dp margin. For example, on a
                        // 1080 px screen at density 3: (1080 − 150) / 4.5 ≈ 206.7 px, which px2dp
                        // gives as about 69 dp for the first size argument and 59 dp for the
                        // second.
                        val width = (ScreenUtils.screenWidth - SizeUtils.dp2px(50f)) / 4.5
                        val datas = pics.map {
                            // A null url becomes an empty string, and the media type is worked out
                            // from the url.
                            WorkOrderPicVideoData(it.url ?: "", FileUtils.getMediaType(it.url))
                        }.toMutableList()
                        rvTaskPic.adapter = WorkOrderPicAdapter(
                            this@IdleHouseCorrectTaskDetailActivity,
                            datas,
                            9,
                            1,
                            false,
                            SizeUtils.px2dp(width.toFloat()),
                            SizeUtils.px2dp(width.toFloat()) - 10
                        )
                    }
                }

                tvCorrectUser.text = it.correctStaffName
                tvCorrectState.text = it.orderStatus?.name

                //整改任务
                doneGroup.isVisible = it.hasDone()
                tvDoneDesc.text = it.completeRemark
                it.orderFiles?.let { pics ->
                    if(pics.isNotEmpty()) {
                        rvDonePic.layoutManager = LinearLayoutManager(this@IdleHouseCorrectTaskDetailActivity, RecyclerView.HORIZONTAL, false)
                        val urls = ArrayList<String>()
                        // One stored file may hold several urls joined by commas; for example
                        // "a.jpg,b.mp4" becomes two thumbnails. A file with a null url adds
                        // nothing.
                        pics.forEach { file ->
                            val list = file.url?.split(",") ?: listOf()
                            if (list.isNotEmpty()) {
                                urls.addAll(list)
                            }
                        }
                        val width = (ScreenUtils.screenWidth - SizeUtils.dp2px(50f)) / 4.5
                        val datas = urls.map {
                            WorkOrderPicVideoData(it, FileUtils.getMediaType(it))
                        }.toMutableList()
                        rvDonePic.adapter = WorkOrderPicAdapter(
                            this@IdleHouseCorrectTaskDetailActivity,
                            datas,
                            9,
                            1,
                            false,
                            SizeUtils.px2dp(width.toFloat()),
                            SizeUtils.px2dp(width.toFloat()) - 10
                        )

                    }
                }

                tvAuditRemark.text = it.auditRemark

                // The audit controls only apply to completed tasks; unfinished tasks hide both the
                // audit section and the buttons.
                if(it.hasDone()) {
                    // 审核是否通过 true是 false否
                    if(it.audit == false) { //审核未通过
                        llCorrectAuditLayout.isVisible = false
                        llOperatorLayout.isVisible = false
                    } else {
                        llCorrectAuditLayout.isVisible = true
                        // An audited task shows the saved remark read-only. Otherwise the editable
                        // remark and the pass/reject buttons are shown.
                        if(it.hasAudit()) { //审核完成
                            etAuditRemark.isVisible = false
                            llOperatorLayout.isVisible = false
                            tvAuditRemark.isVisible = true
                        } else { // 未审核
                            llOperatorLayout.isVisible = true
                            etAuditRemark.isVisible = true
                            tvAuditRemark.isVisible = false
                        }
                    }
                } else {
                    llCorrectAuditLayout.isVisible = false
                    llOperatorLayout.isVisible = false
                }

            }

        }
    }

    /**
     * Passing does not require a remark, so an empty remark is sent as it is.
     */
    private fun submitAuditRemark() {
        val auditRemarkStr = mDataBind.etAuditRemark.textString()
        taskId?.let {
            val param = IdleCorrectTaskAuditParam()
            // The orderId is taken from the loaded detail and stays null if the detail has not
            // arrived yet.
            param.orderId = getViewPager().getTaskDetail().value?.orderId
            param.remark = auditRemarkStr
            getViewPager().passIdleCorrectTask(it, param)
        }

    }

    /**
     * Rejecting requires a remark: with an empty field a prompt is shown and no request is made.
     */
    private fun submitAuditRemarkChecked() {
        val auditRemarkStr = mDataBind.etAuditRemark.textString()
        if(TextUtils.isEmpty(auditRemarkStr)) {
            ToastUtils2.showInfo("\u8bf7\u8f93\u5165\u5ba1\u6838\u8bf4\u660e")
            return
        }
        taskId?.let {
            val param = IdleCorrectTaskAuditParam()
            param.orderId = getViewPager().getTaskDetail().value?.orderId
            param.remark = auditRemarkStr
            getViewPager().rejectIdleCorrectTask(it, param)
        }
    }

    override fun getLayoutId(): Int = R.layout.u_idle_ac_correct_result


    companion object {
        /**
         * Puts the id under "key_id", the same key initView reads.
         */
        fun start(act: Activity, correctTaskId: String) {
            act.startActivity(Intent(act, IdleHouseCorrectTaskDetailActivity::class.java).putExtra("key_id", correctTaskId))
        }
    }
}
