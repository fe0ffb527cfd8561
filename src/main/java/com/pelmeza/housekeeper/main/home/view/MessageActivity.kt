/*
 * Shows a paged list of home messages and opens a screen chosen by each tapped message's jump
 * type. initView sets up the title bar, list and refresh layout, starts the first load, and
 * registers the click, refresh and load-more handlers; initData observes the view model's list and
 * read-all results. The shared `page` field links them: refresh sets it to 1 and load-more
 * increments it before loadMessages requests that page, and the list observer reads it to decide
 * whether to replace or append rows. Marking one message or all messages read updates the loaded
 * items in place and posts HomeMessageChangedEvent.
 */
package com.pelmeza.housekeeper.main.home.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.Constant
import com.pelmeza.basecore.event.EventBusManager
import com.pelmeza.basecore.statistics.StatisticsUtil
import com.pelmeza.housekeeper.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.entity.datasource.WorkOrderPushExtraData
import com.pelmeza.housekeeper.entity.response.BaseListMoreResponse
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse
import com.pelmeza.housekeeper.event.HomeMessageChangedEvent
import com.pelmeza.housekeeper.main.comm.CommonViewModel
import com.pelmeza.housekeeper.main.communication.contacts.house.payrecord.PropertyFeeOrderDetailActivity
import com.pelmeza.housekeeper.main.home.message.warning.WarningDetailActivity
import com.pelmeza.housekeeper.main.message.adapter.HomeMessageAdapter
import com.pelmeza.housekeeper.main.message.viewmodel.MessageViewModel
import com.pelmeza.housekeeper.main.service.bulletin.detail.InformationBulletinDetailActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyDetailActivity
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.EditInspectionTaskDetailActivity
import com.pelmeza.housekeeper.main.service.engineering.maintenance.MaintenanceDetailActivity
import com.pelmeza.housekeeper.main.service.engineering.warning.EngineerManageTaskWarningActivity
import com.pelmeza.housekeeper.main.service.meeting.record.MeetingRoomRecordDetailActivity
import com.pelmeza.housekeeper.main.service.praise.detail.OwnerPraiseDetailActivity
import com.pelmeza.housekeeper.main.service.quality.correct.detail.QualityCorrectAuditDetailActivity
import com.pelmeza.housekeeper.main.service.quality.line.QualityTaskContentActivity
import com.pelmeza.housekeeper.main.service.task.navigator.ActivityNavigator
import com.pelmeza.housekeeper.main.service.workorder.approval.WorkOrderApprovalDetailActivity
import com.pelmeza.housekeeper.main.service.workorder.detail.WorkOrderDetailActivity
import com.pelmeza.housekeeper.main.service.workorder.list.mydeal.MyDealWorkOrderListActivity
import com.pelmeza.housekeeper.web.AgentWebActivity
import com.pelmeza.housekeeper.web.RichTextShowActivity
import com.pelmeza.housekeeper.widget.CommTitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

class MessageActivity : BaseVmActivity<MessageViewModel>() {
    /**
     * This same instance is returned from getViewModel, so the base class and the observers in
     * initData work with one view model.
     */
    private val messageViewModel: MessageViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    override fun getViewModel(): MessageViewModel = messageViewModel

    override fun getLayoutId(): Int {
        // The ids looked up later (recyclerview, refreshLayout) must exist in this layout, since
        // every findViewById result is used without a null check.
        return R.layout.include_title_and_recyclerview
    }

    /**
     * One-based page number sent with each request. The list observer compares it with 1 to choose
     * between replacing and appending, so it must already hold the requested page when that page's
     * rows arrive.
     */
    private var page = 1
    /**
     * The adapter starts empty; the observers and the click handler change its backing list
     * directly through getData() and then notify the adapter themselves.
     */
    private val adapter = HomeMessageAdapter(mutableListOf<HomeMessageResponse>())

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // For page 1 the rows take the place of the current list; for later pages they are added
        // to the end. In both cases `total` is compared with the adapter's itemCount to choose
        // which refreshLayout call to make.
        messageViewModel.messageLiveData.observe(this, Observer { data: BaseListMoreResponse.Data<HomeMessageResponse>? ->
            if (page == 1) {
                // An empty first page (for example after a refresh) clears any rows left from
                // earlier loads before the empty-view layout is passed to d1.
                if (data!!.rows.isEmpty()) {
                    adapter.getData().clear()
                    adapter.d1(R.layout.inflater_empty_view)
                } else {
                    adapter.t1(data.rows)
                }
                // Example: total 25 with 10 rows loaded gives 25 > 10, so w() is called; total 8
                // with 8 rows loaded gives 8 <= 8, so t0() is called.
                if (data.total <= adapter.itemCount) {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).t0()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).w()
                }
            } else {
                // Rows are appended to the backing list without a per-item notification; the
                // notifyDataSetChanged call after both branches rebinds them.
                adapter.getData().addAll(data!!.rows)
                if (data.total <= adapter.itemCount) {
                    // Same comparison as for page 1: once the loaded count reaches total, for
                    // example 25 of 25 after three pages, l0() is called instead of a0().
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).l0()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).a0()
                }
            }
            // A full rebind covers both the replace and append branches, which is why the
            // NotifyDataSetChanged lint warning is suppressed.
            adapter.notifyDataSetChanged()
        })
        //一键已读
        messageViewModel.messageReadLiveData.observe(this, Observer { data: Boolean? ->
            for (item in adapter.getData()) {
                item.readFlag = true
            }
            adapter.notifyDataSetChanged()
            // Posted after the local update so other subscribers can refresh their own unread
            // state.
            EventBusManager.post(HomeMessageChangedEvent())
        })
    }

    override fun initView() {
        val titleLayout = findViewById<View>(com.taltatix.guanjia.R.id.mCommTitleLayout) as CommTitleLayout
        titleLayout.setTitleText(getString(R.string.label_message))
        titleLayout.setRightText("全部已读")
        // The request goes through the view model; the list is only updated when
        // messageReadLiveData emits, in initData.
        titleLayout.setRightClickListener { messageViewModel.readAllMessages() }
        findViewById<RecyclerView>(R.id.recyclerview).setLayoutManager(LinearLayoutManager(this))
        val rv = findViewById<RecyclerView>(R.id.recyclerview)
        rv.setAdapter(adapter)
        // Requests page 1 because `page` still holds its initial value here.
        loadMessages()
        adapter.C1 { _, _, position: Int ->
            val homeMessageResponse: HomeMessageResponse = adapter.getData()[position]
            // An unread item is reported to the server, then marked read locally and redrawn
            // straight away, without waiting for the server's reply, and the change event is
            // posted.
            if (!adapter.getData()[position].readFlag) {
                messageViewModel.readMessage(adapter.getData()[position].messageId)
                adapter.getData()[position].readFlag = true
                adapter.notifyItemChanged(position)
                EventBusManager.post(HomeMessageChangedEvent())
            }
            // An empty jumpType skips the dispatch and shows the message's html when present. A
            // non-empty type that matches no branch reaches the `else` branch below, which does
            // the same.
            if (!TextUtils.isEmpty(homeMessageResponse.jumpType)) {
                // Any exception thrown while parsing parameters or starting a screen is caught
                // here and printed, so the tap simply leaves the user on this list.
                try {
                    when (homeMessageResponse.jumpType) {
                        "1", "2", "5" ->
                            //工单详情
                            WorkOrderDetailActivity.start(
                                this,
                                adapter.getData()[position].dataId
                            )

                        "3" ->                             //审批
                            WorkOrderApprovalDetailActivity.start(
                                this,
                                adapter.getData()[position].dataId,
                                2
                            )

                        "4" ->                             //审批结果
                            WorkOrderApprovalDetailActivity.start(
                                this,
                                adapter.getData()[position].dataId,
                                1
                            )
                        "6" ->
                            //待处理工单
                            MyDealWorkOrderListActivity.start(this)
                        "7" ->                             //巡检任务
                            ActivityNavigator.start(
                                this@MessageActivity,
                                EditInspectionTaskDetailActivity::class.java,
                                homeMessageResponse.dataId
                            )

                        "8" ->                             //设备维保任务
                            ActivityNavigator.start(
                                this@MessageActivity,
                                MaintenanceDetailActivity::class.java,
                                homeMessageResponse.dataId
                            )

                        "9", "10" -> {
                            // A null dataParam is parsed as an empty string. The parsed type is
                            // only used when dataId is non-empty, because otherwise nothing is
                            // started.
                            val engineerNoticeData =
                                WorkOrderPushExtraData.getJumpParamBean(homeMessageResponse.dataParam ?: "")
                            if (!TextUtils.isEmpty(homeMessageResponse.dataId)) {
                                EngineerManageTaskWarningActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId,
                                    engineerNoticeData.type
                                )
                            }
                        }

                        "11" ->                             //通告详情
                            MessageDetailActivity.start(
                                this@MessageActivity,
                                homeMessageResponse.dataId
                            )

                        "12" ->                             //表扬通知
                            OwnerPraiseDetailActivity.start(
                                this@MessageActivity,
                                homeMessageResponse.dataId
                            )

                        "13" ->                             //跳转欠缴费单
                            if (!TextUtils.isEmpty(homeMessageResponse.dataId)) {
                                PropertyFeeOrderDetailActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId
                                )
                            }

                        "14", "15", "21" -> {
                            // This inner try keeps a parameter-parsing failure for these three
                            // types inside this branch, where it is printed and no screen opens.
                            try {
                                val jumpParamBean =
                                    WorkOrderPushExtraData.getJumpParamBean(
                                        homeMessageResponse.dataParam ?: ""
                                    )
                                // isReceiveMessage chooses between a web page and the native
                                // bulletin detail screen. The URL is the H5 base, then the
                                // letters_detail path, then dataId; a null dataId leaves the URL
                                // ending at the path.
                                if (jumpParamBean.isReceiveMessage) {
                                    val agentUrl =
                                        Configs.BASE_H5_URL + Constant.InformationBulletin.letters_detail + (jumpParamBean.dataId ?: "")
                                    AgentWebActivity.goAgentWebActivity(
                                        this@MessageActivity,
                                        agentUrl,
                                        "快报详情",
                                        true,
                                        null,
                                        false,
                                        true
                                    )
                                } else {
                                    InformationBulletinDetailActivity.start(
                                        this@MessageActivity,
                                        jumpParamBean.dataId ?: ""
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        "16" -> {
                            // jumpUrl is passed through unchanged, and only when it is non-empty.
                            if (!TextUtils.isEmpty(homeMessageResponse.jumpUrl)) {
                                AgentWebActivity.goAgentWebActivity(
                                    this@MessageActivity,
                                    homeMessageResponse.jumpUrl ?: "",
                                    getString(R.string.app_name),
                                    true,
                                    null, null, null,
                                    true
                                )
                            }
                        }

                        "18" -> {                           //业主认证申请
                            if (!TextUtils.isEmpty(homeMessageResponse.dataId)) {
                                OwnerCertificationApplyDetailActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId
                                )
                            }
                        }

                        "19" -> {                      //点巡检
                            if (!TextUtils.isEmpty(
                                    homeMessageResponse.dataId
                                )
                            ) {
                                // Stays null if parsing fails, and the task screen is still opened
                                // with a null line id.
                                var qualityLineId: String? = null
                                try {
                                    val qualityLineParamBean =
                                        WorkOrderPushExtraData.getJumpParamBean(
                                            homeMessageResponse.dataParam ?: ""
                                        )
                                    // The top-level lineValue takes precedence; otherParam's
                                    // lineValue is used only when the top-level value is null.
                                    if (qualityLineParamBean.lineValue == null) {
                                        qualityLineId =
                                            qualityLineParamBean.otherParam?.lineValue
                                    } else {
                                        qualityLineId =
                                            qualityLineParamBean.lineValue
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                QualityTaskContentActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId,
                                    qualityLineId
                                )
                            }
                        }

                        "20" -> {                    //品质整改
                            if (!TextUtils.isEmpty(
                                    homeMessageResponse.dataId
                                )
                            ) {
                                QualityCorrectAuditDetailActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId
                                )
                            }
                        }

                        "22" ->
                            this@MessageActivity.finish()

                        "23" -> {                            //会议纪要
                            if (!TextUtils.isEmpty(
                                    homeMessageResponse.dataId
                                )
                            ) {
                                MeetingRoomRecordDetailActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId
                                )
                            }
                        }

                        "24" -> {                           //预警通知
                            if (!TextUtils.isEmpty(homeMessageResponse.dataId)) {
                                WarningDetailActivity.start(
                                    this@MessageActivity,
                                    homeMessageResponse.dataId
                                )
                            }
                        }

                        else -> if (!TextUtils.isEmpty(homeMessageResponse.html)) {
                            RichTextShowActivity.startActivity(
                                this,
                                homeMessageResponse.html ?: "",
                                homeMessageResponse.title
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (!TextUtils.isEmpty(homeMessageResponse.html)) {
                    RichTextShowActivity.startActivity(
                        this,
                        homeMessageResponse.html ?: "",
                        homeMessageResponse.title
                    )
                }
            }
        }
        // 下拉刷新
        val rf2 = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Resetting page to 1 before loading makes the list observer replace the current rows
        // instead of appending to them.
        rf2.D {
            page = 1
            loadMessages()
        }
        // 加载更多
        val rf = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        rf.U(true)
        rf.V {
            // Incremented before the request, so the observer sees a page above 1 and appends. The
            // counter is not rolled back if that load fails.
            page++
            loadMessages()
        }
        // Recorded on every call to initView, once for each time this screen is set up.
        StatisticsUtil.onEventNoParam("home_message_center_visit")
    }

    private fun loadMessages() {
        // Only the page number is sent. The rows for that page are handled by the messageLiveData
        // observer in initData, which reads `page` again when they arrive.
        messageViewModel.getMessageList(page)
    }
}
