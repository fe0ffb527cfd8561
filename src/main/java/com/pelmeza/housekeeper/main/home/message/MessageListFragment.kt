/*
 * Shows one tab of a paged message list filtered by read state, and opens the screen a message
 * points to when it is tapped. The filter fields come from a list request held in an
 * activity-scoped view model that the host shares with every tab. This fragment's own view model
 * loads the pages and reports a running total, which is re-broadcast on an event bus tagged with
 * the tab's read state. Refresh and load-more both rebuild the request from the shared filter and
 * the current page index, so nothing loads until that shared request has a value. Tapping an
 * unread item opens its target, marks it read through a second view model, updates or removes the
 * row depending on the tab, and posts a refresh event.
 */
package com.pelmeza.housekeeper.main.home.message

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.comm.web.RichTextShowActivity
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.bulletin.constant.LetterConstants
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.feature.warning.EngineerManageTaskWarningActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import com.taltatix.feecollection.feature.FeeCollectionTaskActivity
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.taltatix.feecollection.feature.company.special.record.start.detail.FeeCollectionCompanyStartSpecialApplyDetailActivity
import com.taltatix.feecollection.feature.task.apply.record.start.detail.FeeCollectionSpecialApplyStartRecordDetailActivity
import com.taltatix.feecollection.feature.task.assistant.detail.FeeCollectionAssistantCreateDetailActivity
import com.taltatix.feecollection.feature.task.assistant.receive.detail.FeeCollectionAssistantReceiveDetailActivity
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity
import com.taltatix.quality.feature.line.QualityTaskContentActivity
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.taltatix.ticket.feature.list.mydeal.MyDealWorkOrderListActivity
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.entity.WorkOrderPushExtraData
import com.pelmeza.housekeeper.entity.request.MessageListRequest
import com.pelmeza.housekeeper.entity.response.HomeMessageResponse
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.adapter.HomeMessageAdapter
import com.pelmeza.housekeeper.main.home.message.warning.WarningDetailActivity
import com.pelmeza.housekeeper.main.home.view.MessageDetailActivity
import com.pelmeza.housekeeper.main.home.viewmodel.MessageViewModel
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyDetailActivity
import com.pelmeza.housekeeper.main.service.praise.detail.OwnerPraiseDetailActivity
import com.pelmeza.router.RouterApi
import com.pelmeza.router.RouterUtils
import com.mobile.auth.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.impl.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.json.JSONObject

/**
 * List fragment whose rows are HomeMessageResponse items; pageIndex, needRefresh, getEmptyView and
 * goActivity are used here but not declared in this class.
 */
class MessageListFragment: BaseListFragment<HomeMessageResponse>() {

    companion object {
        /**
         * Stores the state under "key_state" only when it is non-null, so a null state leaves an
         * empty bundle and initView later reads null, which the class treats as the tab showing
         * every message.
         */
        fun newInstance(state: String?) = MessageListFragment().apply {
            arguments = Bundle().apply {
                state?.let {
                    putString("key_state", state)
                }
            }
        }
    }

    /**
     * 阅读状态 0：未读 1：已读 null：全部
     */
    private var readState: String? = null
    /**
     * Scoped to this fragment, so each tab instance keeps its own paging and total; it is also
     * handed to the base list fragment through getViewModel.
     */
    private val listViewModel by viewModel<MessageListViewModel>()
    /**
     * Used only to send the mark-as-read call for a tapped message.
     */
    private val actionViewModel by viewModel<MessageViewModel>()
    /**
     * Same view model type as listViewModel but scoped to the host activity, so every tab reads
     * the same listRequest; only that request is read from it here, as the shared filter.
     */
    private val fragmentViewModel by activityViewModels<MessageListViewModel>()
    /**
     * Assigned inside createAdapter; markAllRead and onItemClick touch it directly and would throw
     * if called before the adapter was created.
     */
    private lateinit var messageAdapter: HomeMessageAdapter

    override fun loadData() {

    }

    /**
     * Reads the tab's state and starts watching the total, both before any page is requested.
     */
    override fun initView() {
        super.initView()
        // Must be set before loadMessages runs, because the read filter in each request and the
        // tab tag on the count event both come from this value.
        readState = arguments?.getString("key_state")
        listViewModel.apply {
            // The fragment is the lifecycle owner, so the observer stops when the fragment is
            // destroyed; every new total, including null, is forwarded.
            total.observe(this@MessageListFragment){
                onListCountChanged(it)
            }
        }
    }

    //数量更新
    private fun onListCountChanged(total:Int?){
        // Posts a Pair of (readState, total) on "channel_message_center_list_count"; receivers
        // tell the tabs apart by the first element, e.g. the unread tab holding 5 items posts
        // ("0", 5) and the all tab posts (null, n).
        LiveEventBus.get("channel_message_center_list_count",Pair::class.java).post(Pair(readState,total))
    }

    /**
     * The new adapter starts with an empty list and is also kept in messageAdapter so click
     * handling and markAllRead can reach its data.
     */
    override fun createAdapter(): BaseQuickAdapter<HomeMessageResponse, *> =
        HomeMessageAdapter(ArrayList()).also {
            messageAdapter = it
        }

    override fun getViewModel(): MessageListViewModel = listViewModel

    override fun initImmersionBar() {

    }

    /**
     * Bumps the page before requesting, so after page 1 the next load asks for page 2; if the
     * shared request is still empty the page index stays advanced with nothing loaded.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex += 1
        loadMessages()
    }

    /**
     * Resets to page 1 so the next result set starts over.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // Closes the pull indicator at once, before the request is sent, so it never waits on the
        // network result.
        refreshLayout.finishRefresh()
        loadMessages()
    }

    /**
     * Reloads from page 1 only when needRefresh is set; refreshData clears it again.
     */
    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refreshData()
        }
    }

    private fun loadMessages() {
        // Does nothing when the shared filter has no value yet, so a tab shown before the host
        // publishes a request stays empty.
        fragmentViewModel.listRequest.value?.let {
            // Copies each filter field into a new request rather than changing the shared one, so
            // setting this tab's read flag cannot leak into the other tabs' filters.
            val request = MessageListRequest()
            request.moduleValue = it.moduleValue
            request.sendStartTime = it.sendStartTime
            request.sendEndTime = it.sendEndTime
            request.siteMessageType = it.siteMessageType
            request.title = it.title
            // Maps the tab state to the read filter: "1" gives read = true, "0" (or any other
            // non-empty value) gives false, and null or "" gives null so no read filter is sent.
            if (!TextUtils.isEmpty(readState)){
                request.read = TextUtils.equals(readState,"1")
            }else{
                request.read = null
            }
            // Requests the page held in pageIndex with the filter just built.
            listViewModel.getPageList(pageIndex, request)
        }
    }

    /**
     * Public entry point for the host as well as onResume: resets to page 1, loads, and clears
     * needRefresh, which is cleared even when loadMessages skipped the request for lack of a
     * filter.
     */
    fun refreshData() {
        pageIndex = 1
        loadMessages()
        needRefresh = false
    }

    /**
     * Changes only the rows already loaded on this tab: no server call is made and, on the unread
     * tab, no rows are removed, they just show as read.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun markAllRead(){
        messageAdapter.data.forEach {
            it.readFlag = true
        }

        // A full redraw is used because every row may have changed.
        messageAdapter.notifyDataSetChanged()
    }

    /**
     * True only for the "0" tab; the all tab (null or empty) and the read tab return false.
     */
    private fun isUnreadTab() = TextUtils.equals(readState, "0")

    /**
     * Opens the message's target first, then, for an unread message, marks it read and updates
     * this tab's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the row straight from the adapter's data by the clicked position.
        val messageResponse = messageAdapter.data[position]
        // The jump runs for every tap, read or unread, and before any row is changed.
        handleJump(messageResponse)
        // Compares with false explicitly, so a null readFlag is treated like read and triggers no
        // mark-as-read.
        if (messageResponse.readFlag == false){
            // Sends the read mark to the server by messageId; the local row is updated below
            // without waiting for that call.
            actionViewModel.markMessageRead(messageResponse.messageId)
            // On the all tab the row stays and only its flag and view change.
            if (TextUtils.isEmpty(readState)){
                messageAdapter.data[position].readFlag = true
                messageAdapter.notifyItemChanged(position)
            }else{
                // On the unread tab the row no longer matches the filter, so it is taken out; on
                // the read tab nothing changes here.
                if (isUnreadTab()){
                    // When the tapped row is the last one, the whole list is cleared, redrawn and
                    // given the empty view instead of removing one item.
                    if (messageAdapter.data.size == 1) {
                        messageAdapter.data.clear()
                        messageAdapter.notifyDataSetChanged()
                        messageAdapter.setEmptyView(getEmptyView())
                    } else {
                        messageAdapter.removeAt(position)
                    }
                }
            }
            // Posts an empty string on "channel_message_refresh" after every mark-as-read,
            // whichever tab the tap came from.
            LiveEventBus.get("channel_message_refresh", String::class.java).post("")
        }
    }

    /**
     * Chooses the screen to open from jumpType, mostly passing dataId or values parsed from
     * dataParam; a blank jumpType or an unlisted one falls back to showing the message's html.
     */
    private fun handleJump(messageResponse: HomeMessageResponse) {
        // With no jump type the message can only be shown as rich text, and only when it has html;
        // otherwise the tap opens nothing.
        if (TextUtils.isEmpty(messageResponse.jumpType)) {
            if (!TextUtils.isEmpty(messageResponse.html)) {
                RichTextShowActivity.startActivity(requireActivity(), messageResponse.html.orEmpty(), messageResponse.title)
            }
            return
        }
        // Every branch runs inside this try, so an exception from any start call or parse is
        // printed and the tap simply opens nothing.
        try {
            when (messageResponse.jumpType) {
                "1" -> {
                    // Builds a proxy for RouterApi through the Router library; the same detail
                    // call is made for types "1", "2", "5" and "52".
                    val routerApi = Router.withApi(RouterApi::class.java)
                    routerApi.goTicketOrderDetailPage(requireContext(), messageResponse.dataId)
                }
                "2" -> {
                    val routerApi = Router.withApi(RouterApi::class.java)
                    routerApi.goTicketOrderDetailPage(requireContext(), messageResponse.dataId)

                }
                "3" -> {
                    // Same approval screen as type "4" but with 2 as the third argument instead of
                    // 1.
                    WorkOrderApprovalDetailActivity.start(
                        requireActivity(),
                        messageResponse.dataId, 2
                    )
                }
                "4" -> {
                    // Same approval screen as type "3" but with 1 as the third argument.
                    WorkOrderApprovalDetailActivity.start(
                        requireActivity(),
                        messageResponse.dataId, 1
                    )
                }
                "5" -> {
                    val routerApi = Router.withApi(RouterApi::class.java)
                    routerApi.goTicketOrderDetailPage(requireContext(), messageResponse.dataId)
                }
                "6" -> {
                    //跳转我的工单查看
                    MyDealWorkOrderListActivity.start(requireActivity())
                }
                "7" -> {
                    //巡检任务
                    InspectionTaskDetailBaseActivity.start(
                        this.requireActivity(),
                        EditInspectionTaskDetailActivity::class.java, messageResponse.dataId
                    )
                }
                "8" -> {
                    //维修任务
                    InspectionTaskDetailBaseActivity.start(
                        this.requireActivity(),
                        MaintenanceDetailActivity::class.java, messageResponse.dataId
                    )
                }
                "9" -> {
                    //工程 参数跳转逻辑
                    val jumpParamBean =
                        WorkOrderPushExtraData.getJumpParamBean(
                            messageResponse.dataParam ?: ""
                        )

                    // The jump parameters are parsed from dataParam (or from "" when it is null)
                    // before this check, but the screen is opened only when dataId is non-empty;
                    // type "10" follows the same steps.
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {

                        EngineerManageTaskWarningActivity.start(
                            requireActivity(),
                            messageResponse.dataId,
                            jumpParamBean.type
                        )
                    }
                }
                "10" -> {
                    //工程任务预警
                    val jumpParamBean =
                        WorkOrderPushExtraData.getJumpParamBean(
                            messageResponse.dataParam ?: ""
                        )
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        EngineerManageTaskWarningActivity.start(
                            requireActivity(),
                            messageResponse.dataId,
                            jumpParamBean.type
                        )
                    }
                }
                "11" -> {
                    // Opens the message detail screen by dataId without checking that it is
                    // non-empty.
                    MessageDetailActivity.start(requireActivity(), messageResponse.dataId)
                }
                "12" -> {
                    //业主评价申请 跳到详情
                    OwnerPraiseDetailActivity.start(requireActivity(), messageResponse.dataId)
                }
                "13" -> {
                    //费用消息，跳转到费用详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Passes null as the third argument, so only the id from the message is
                        // given.
                        PropertyFeeOrderDetailActivity.start(
                                requireActivity(),
                                messageResponse.dataId,
                                null
                        )
                    }

                }
                "14", "15", "21" -> {
                    //快报详情
                    try {
                        // Parsed inside its own try, so a bad dataParam for types "14", "15" and
                        // "21" is printed here and never reaches the outer catch.
                        val jumpParamBean =
                            WorkOrderPushExtraData.getJumpParamBean(
                                messageResponse.dataParam ?: ""
                            )
                        // The parsed flag picks the target: a web page whose address is
                        // BASE_H5_URL plus receivePrefix plus the parsed dataId, or a routed
                        // detail screen given that dataId under "key_id"; a null dataId becomes ""
                        // in both cases.
                        if (jumpParamBean.isReceiveMessage()){
                            AgentWebActivity.goAgentWebActivity(
                                requireActivity(),
                                Configs.BASE_H5_URL + LetterConstants.receivePrefix + (jumpParamBean.dataId?:""),
                                "快报详情",
                                true,
                                null,
                                false,
                                true,
                                null
                            )
                        }else{
                            RouterUtils.navigate(
                                requireContext(),
                                "InformationBulletinDetailActivity",
                                "bulletin",
                                mapOf("key_id" to  (jumpParamBean.dataId?:""))
                            )
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }
                "16" -> {
                    // Opens the web page only when the message carries a jumpUrl, titled with the
                    // app name.
                    if (!TextUtils.isEmpty(messageResponse.jumpUrl)) {
                        AgentWebActivity.goAgentWebActivity(
                            requireActivity(),
                            messageResponse.jumpUrl ?: "",
                            getString(R.string.app_name),
                            true,
                            null,
                            null,
                            null,
                            true
                        )
                    }
                }
                "18" -> {
                    //跳转业主认证详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Types "18" through "47" that take a single dataId all follow this
                        // pattern: the target is opened only when dataId is non-empty, otherwise
                        // the tap does nothing.
                        OwnerCertificationApplyDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "19" -> {
                    //质检信息
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        QualityTaskContentActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "20" -> {
                    // 质检信息审核
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        QualityCorrectAuditDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "22" -> {
                    //跳转首页待办
                    val jumpParamBean =
                        WorkOrderPushExtraData.getJumpParamBean(
                            messageResponse.dataParam ?: ""
                        )
                    val intent = Intent(requireActivity(), MainActivity::class.java)
                    intent.putExtra("key_target", 0)
                    if (jumpParamBean.status != null) {
                        if (jumpParamBean.status == 0) {
                            intent.putExtra("todo_target", 1)
                        }
                        if (jumpParamBean.status == 2) {
                            intent.putExtra("todo_target", 2)
                        }
                    }
                    startActivity(intent)
                    // Finishes the current activity after starting MainActivity, so the message
                    // screen does not stay beneath it.
                    requireActivity().finish()
                }
                "23" -> {
                    //会议预约消息
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        RouterUtils.navigate(
                            requireActivity(),
                            "MeetingRoomRecordDetailActivity",
                            "meeting",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "24" -> {
                    //预警详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        WarningDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "25" -> {
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionReserveRecordDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "27" -> {
                    //有效催缴详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionAssistantCreateDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "28" -> {
                    //领取客户任务详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionAssistantReceiveDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "29" -> {
                    //专项申请发起记录详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionSpecialApplyStartRecordDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "30" -> {
                    //企业专项申请发起详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionCompanyStartSpecialApplyDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "31" -> {
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionCompanyTaskDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "32" -> {
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        FeeCollectionCompanyReserveDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "33" -> {
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Stays empty when dataParam cannot be parsed or has no "houseId" key; the
                        // error is printed and the navigation below still runs.
                        var houseId = ""
                        try {
                            houseId = JSONObject(messageResponse.dataParam).getString("houseId")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val routerApi =
                            Router.withApi(RouterApi::class.java)
                        // dataId is passed both as the first and as the last id argument, with the
                        // parsed houseId between them.
                        routerApi.go2OwnerInfo(
                            requireActivity(),
                            messageResponse.dataId,
                            houseId,
                            messageResponse.dataId
                        )
                    }
                }
                "34" -> {
                    //催缴任务列表
                    goActivity(FeeCollectionTaskActivity::class.java)
                }
                "35" -> {
                    //异常用户任务详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        AbnormalUserTaskDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "36" -> {//闲置专项申请
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Routed screens are addressed by a screen name plus a module name, with
                        // the id under "key_id".
                        RouterUtils.navigate(
                            requireActivity(),
                            "IdleSpecialApplyDetailActivity",
                            "idle",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "40" -> {
                    //电梯任务列表
                    val map = HashMap<String, Any>()
                    // Passed as the string "2" inside a map typed HashMap<String, Any>, and unlike
                    // most branches needs no dataId.
                    map["type"] = "2"
                    RouterUtils.navigate(
                        requireContext(),
                        "ElevatorTaskListActivity",
                        "elevator",
                        map
                    )
                }
                "41" -> {//跳转我的销单详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        RouterUtils.navigate(
                            requireContext(),
                            "ElevatorTicketDetailActivity",
                            "elevator_ticket",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "42" -> {//电梯工单审核销单
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Same routed approval screen as type "44", differing only in "key_state":
                        // 2 here, 1 there.
                        RouterUtils.navigate(
                            requireContext(),
                            "ElevatorTicketApprovalDetailActivity",
                            "elevator_ticket",
                            mapOf("key_id" to messageResponse.dataId, "key_state" to 2)
                        )
                    }
                }
                "44" -> {//跳转：代审批工单实施详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Same as type "42" but with "key_state" 1.
                        RouterUtils.navigate(
                            requireContext(),
                            "ElevatorTicketApprovalDetailActivity",
                            "elevator_ticket",
                            mapOf("key_id" to messageResponse.dataId, "key_state" to 1)
                        )
                    }
                }
                "45" -> {//电梯销单详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        // Same route and arguments as type "41".
                        RouterUtils.navigate(
                            requireContext(),
                            "ElevatorTicketDetailActivity",
                            "elevator_ticket",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "46" -> {
                    // 企业质检信息
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        QualityInternalTaskContentActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "47" -> {
                    // 企业质检信息审核
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        QualityInternalCorrectAuditDetailActivity.start(
                            requireActivity(),
                            messageResponse.dataId
                        )
                    }
                }
                "49" -> {
                    if (!TextUtils.isEmpty(messageResponse.appMessage)) {
                        // The dialog goes on the child fragment manager, so it belongs to this
                        // fragment; types "49" and "50" behave the same and show nothing when
                        // appMessage is empty.
                        TipDialog(messageResponse.appMessage ?: "").show(childFragmentManager)
                    }
                }
                "50" -> {
                    if (!TextUtils.isEmpty(messageResponse.appMessage)) {
                        TipDialog(messageResponse.appMessage ?: "").show(childFragmentManager)
                    }
                }
                "51" -> {
                    //督办任务详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        RouterUtils.navigate(
                            requireActivity(),
                            "TaskDetailActivity",
                            "task_supervision",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "52" -> {
                        // Unlike the other id-based branches this one has no empty-dataId check
                        // before calling the detail page.
                        val routerApi =
                            Router.withApi(RouterApi::class.java)
                        routerApi.goTicketOrderDetailPage(
                            requireContext(),
                            messageResponse.dataId
                        )
                }
                "57" -> {
                    //电子安防消息 任务池
                        RouterUtils.navigate(
                            requireActivity(),
                            "ElectronicPatrolTaskPoolActivity",
                            "electronic_patrol"
                        )
                }
                "58" -> {
                    //电子安防消息 任务详情
                    if (!TextUtils.isEmpty(messageResponse.dataId)) {
                        RouterUtils.navigate(
                            requireActivity(),
                            "ElectronicPatrolTaskDetailActivity",
                            "electronic_patrol",
                            mapOf("key_id" to messageResponse.dataId)
                        )
                    }
                }
                "59" -> {
                    //电子安防消息 异常记录
                    RouterUtils.navigate(
                        requireActivity(),
                        "ElectronicPatrolAbnormalRecordActivity",
                        "electronic_patrol"
                    )
                }
                "60" -> {
                    //我的祝福列表
                    RouterUtils.navigate(
                        requireActivity(),
                        "BirthdayWishTaskListActivity",
                        "birthday_wish"
                    )
                }
                else -> {
                    // Unlisted jump types fall back to the same html display as a blank jumpType,
                    // and do nothing when html is empty.
                    if (!TextUtils.isEmpty(messageResponse.html)) {
                        RichTextShowActivity.startActivity(requireActivity(), messageResponse.html.orEmpty(), messageResponse.title)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches any failure from the dispatch above, so a tap never crashes the list even
            // when the target screen cannot be started.
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
