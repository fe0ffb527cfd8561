package com.pelmeza.housekeeper.main.service.todotask

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.widget.dialog.TipDialog
import com.taltatix.bulletin.constant.LetterConstants
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.taltatix.feecollection.feature.company.reserve.detail.FeeCollectionCompanyReserveDetailActivity
import com.taltatix.feecollection.feature.task.reserve.record.detail.FeeCollectionReserveRecordDetailActivity
import com.taltatix.guanjia.R
import com.taltatix.idle.feature.patrol.tasklist.IdleHousePatrolListViewModel
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity
import com.taltatix.quality.feature.line.QualityTaskContentActivity
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentActivity
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import com.taltatix.ticket.feature.approval.WorkOrderApprovalDetailActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Configs
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1
import com.pelmeza.housekeeper.links.HousekeeperUrls
import com.pelmeza.housekeeper.main.service.abnormal.detail.AbnormalUserTaskDetailActivity
import com.pelmeza.housekeeper.main.service.certification.OwnerCertificationApplyDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectification.detail.RectificationTaskDetailActivity
import com.pelmeza.housekeeper.main.service.kyxt.KyxtH5Activity
import com.pelmeza.router.RouterApi
import com.pelmeza.router.RouterUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.xiaojinzi.component.impl.Router
import app.base.fragment.BaseDataBindingFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class TodoTaskFragment : BaseDataBindingFragment<RefreshListBinding3>(),
    OnLoadMoreListener,
    OnRefreshListener,
    OnItemClickListener , OnItemLongClickListener{
    /**
     * Created in initView; every list observer dereferences it, so initView must have run before
     * any page result arrives, or the lateinit access throws.
     */
    private lateinit var mAdapter: MyTodoTaskAdapter
    /**
     * Set on every item tap so that the next onResume, usually on return from the opened screen,
     * posts one home refresh and then clears itself.
     */
    private var refreshHomeOnResume = false
    /**
     * Set after the ERP web page is opened and cleared when the channel_to_xh_erp_list event
     * arrives.
     */
    private var hasJumped = false
    /**
     * One-based page index; the list observer treats 1 as "replace the list" and anything higher
     * as "append".
     */
    private var pageNum = 1
    /**
     * Read once from the arguments written by newInstance; a missing or non-Boolean value yields
     * false, which leaves pull-to-refresh disabled.
     */
    private val stateFlag: Boolean by lazy {
        arguments?.get("key_state") as? Boolean ?: false
    }

    /**
     * Obtained with activityViewModels, so this instance is shared with anything else scoped to
     * the host activity, and any mListData emission from it lands in this list.
     */
    private val todoViewModel: TodoTaskListViewModel by activityViewModels()

    /**
     * Koin view model scoped to this fragment; used to look up the house for type 9 tasks, with
     * the answer arriving through selectedHouse.
     */
    private val patrolViewModel: IdleHousePatrolListViewModel by viewModel()

    override fun getViewModel(): TodoTaskListViewModel = todoViewModel

    override fun getLayoutRes(): Int {
        return R.layout.include_recyclerview
    }

    override fun initData() {
        super.initData()
        subscribe()
        loadPage()
    }

    /**
     * Fires the request only; the page comes back asynchronously through mListData.
     */
    private fun loadPage() {
        todoViewModel!!.loadTaskList(pageNum)
    }

    private fun subscribe() {
        // Example: page 1 returning 10 items calls setList and leaves load-more open; page 3
        // returning 4 items calls addData and marks no more data; an empty or null page 1 clears
        // the list and shows the empty layout.
        todoViewModel.mListData.observe(viewLifecycleOwner) { pageResponse ->
            if (pageNum == 1) {
                if (pageResponse.isNullOrEmpty()) {
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(getEmptyView())
                    mDataBind.refreshLayout.finishRefresh()
                    mDataBind.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.recyclerView.visibility = View.VISIBLE
                    mAdapter.setList(pageResponse)
                    // A full page of 10 is taken to mean more pages may exist; anything shorter
                    // ends paging.
                    if (pageResponse.size < 10) {
                        mDataBind.refreshLayout.finishRefresh()
                        mDataBind.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        mDataBind.refreshLayout.finishRefresh()
                        mDataBind.refreshLayout?.finishLoadMore()
                    }
                }
            } else {
                mAdapter.addData(pageResponse)
                if (pageResponse.size < 10) {
                    mDataBind.refreshLayout?.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.refreshLayout.finishRefresh()
                    mDataBind.refreshLayout?.finishLoadMore()
                }
            }
        }
        // Emitted after loadErpUrl resolves the type 8 jump URL; an empty string is ignored so
        // nothing opens.
        todoViewModel.erpUrl.observe(viewLifecycleOwner) { s: String ->
            if (!TextUtils.isEmpty(s)) {
                AgentWebActivity.goAgentWebActivity(requireActivity(), s, getString(R.string.app_name), true)
                hasJumped = true
            }
        }

        // Observed with the fragment itself as owner rather than viewLifecycleOwner; any post on
        // this channel reloads the list from page 1.
        LiveEventBus.get("channel_to_xh_erp_list", Any::class.java).observe(this, Observer { o: Any ->
            //重置状态并从第一页重新加载
            hasJumped = false
            pageNum = 1
            loadPage()
        })

        // Answer to getIdleTaskHouseList for type 9 tasks; null shows a toast, otherwise the
        // patrol detail opens with missing ids passed as empty strings.
        patrolViewModel.selectedHouse.observe(viewLifecycleOwner) {
            if (it == null) {
                ToastUtils2.showInfo("数据异常，任务下房间列表为空")
            } else {
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "IdleHousePatrolDetailActivity",
                    host = "idle",
                    map = mapOf(
                        "key_id" to  (it.taskId ?: ""),
                        "key_house_id" to (it.houseId ?: ""),
                        "key_use_cache" to it.canUserCache()
                    )
                )
            }
        }

        // deleteCount is reset to -1 after handling, and the guard skips negative and null values,
        // so a redelivered value does not repeat the toast and the home refresh broadcast.
        todoViewModel.deleteCount.observe(viewLifecycleOwner) {
            if(it != null && it >= 0 ){
                try {
                    ToastUtils2.showInfo("删除成功")
                    //刷新首页
                    LiveEventBus.get("channel_refresh_home_todo", String::class.java).post("")
                    todoViewModel.deleteCount.value = -1
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Pull-to-refresh follows stateFlag, while the load-more and refresh listeners are always
     * attached.
     */
    override fun initView() {
        initViewModelAction(patrolViewModel)
        mDataBind.refreshLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        mDataBind.refreshLayout.setEnableRefresh(stateFlag)
        mDataBind.refreshLayout.setOnLoadMoreListener(this)
        mDataBind.refreshLayout.setOnRefreshListener(this)
        mDataBind.recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        // Adds 10 dp of bottom padding so the last card is not flush with the edge.
        mDataBind.recyclerView.setPadding(0, 0,0, SizeUtils.dp2px(10f) )
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = MyTodoTaskAdapter()
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemLongClickListener(this)
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {

    }

    /**
     * The page is advanced before loading so that the observer appends the result.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        loadPage()
    }

    /**
     * Resetting to page 1 makes the observer replace the whole list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadPage()
    }

    /**
     * Logs the visit with the module name and business id, null becoming empty, then dispatches on
     * itemType; most branches need businessId and return silently when it is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        EventTracker.onEvent("todo_task_visit",
            hashMapOf(
                "todo_type" to (bean.moduleName ?: ""),
                "todo_id" to (bean.businessId ?: "")
            )
        )
        // Set before the dispatch, so it stays set even when a branch returns early for a missing
        // id.
        refreshHomeOnResume = true
        when (bean.itemType) {
            1 -> {
                val businessId = bean.businessId ?: return
                Router.withApi(RouterApi::class.java)
                    .goTicketOrderDetailPage(requireContext(), businessId, false)
            }
            3 -> {
                val businessId = bean.businessId ?: return
                RectificationTaskDetailActivity.start(requireActivity(), businessId)
            }
            2 -> {
                val businessId = bean.businessId ?: return
                QualityTaskContentActivity.start(requireActivity(), businessId)
            }
            4 -> {
                val businessId = bean.businessId ?: return
                InspectionTaskDetailBaseActivity.start(requireActivity(), EditInspectionTaskDetailActivity::class.java, businessId)
            }
            5 -> {
                val businessId = bean.businessId ?: return
                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), businessId, false)
            }
            6 -> {
                val taskId = bean.businessId ?: return
                InspectionTaskDetailBaseActivity.start(requireActivity(), MaintenanceDetailActivity::class.java, taskId)
            }
            7 -> {
                val businessId = bean.businessId ?: return
                // Only auditType "1" and "2" lead anywhere; any other value makes the tap do
                // nothing.
                if (TextUtils.equals(bean.auditType, "1")) {
                    WorkOrderApprovalDetailActivity.start(requireActivity(), businessId, 2)
                } else if (TextUtils.equals(bean.auditType, "2")) {
                    OwnerCertificationApplyDetailActivity.start(requireActivity(), businessId)
                }
            }
            8 -> {
                // No direct navigation here: the view model resolves the URL, and the erpUrl
                // observer opens it.
                val erpUrlFull = bean.jumpUrl ?: return
                todoViewModel.loadErpUrl(erpUrlFull)
            }
            9->{
                val taskId = bean.businessId ?: return
                // Navigation happens later in the selectedHouse observer once the house list is
                // loaded.
                patrolViewModel.getIdleTaskHouseList(taskId)
            }
            10->{
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "IdleHouseCorrectTaskDetailActivity",
                    host = "idle",
                    map = mapOf("key_id" to businessId)
                )
            }

            11->{
                val businessId = bean.businessId ?: return
                // The page URL is built by joining the H5 base URL, the prefix and the business
                // id.
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    Configs.BASE_H5_URL + LetterConstants.confirmPrefix + businessId,
                    "快报详情", true, null, false, true
                )
            }

            12, 13 -> {
                //这两类待办点击后不处理
            }

            // Uses the same detail screen as auditType "2" under type 7.
            14 -> {
                val  businessId = bean.businessId ?: return
                OwnerCertificationApplyDetailActivity.start(requireActivity(), businessId)
            }

            15 -> {
                val  businessId = bean.businessId ?: return
                QualityCorrectAuditDetailActivity.start(requireActivity(), businessId)
            }

            17 -> {
                val  businessId = bean.businessId ?: return
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    Configs.BASE_H5_URL + LetterConstants.receivePrefix + businessId,
                    "快报详情", true, null, false, true)
            }

            18 -> {
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "InformationBulletinDetailActivity",
                    host = "bulletin", map = mapOf("key_id" to businessId)
                )
            }

            16 -> {
                // URL-driven types show an error toast when jumpUrl is null instead of returning
                // silently.
                val jumpUrl = bean.jumpUrl
                if (jumpUrl != null) {
                    AgentWebActivity.goAgentWebActivity(requireActivity(), jumpUrl, getString(R.string.app_name), true, null, false, true)
                } else {
                    ToastUtils2.showInfo("跳转地址错误")
                }
            }

            // Both types open the same H5 screen with identical arguments.
            19,
            20 -> {
                val jumpUrl = bean.jumpUrl
                if (jumpUrl != null) {
                    KyxtH5Activity.start(requireActivity(), jumpUrl, getString(R.string.app_name), true, null, false, null, true)
                } else {
                    ToastUtils2.showInfo("跳转地址错误")
                }
            }

            21 -> {
                val jumpUrl = bean.jumpUrl
                if (jumpUrl != null) {
                    AgentWebActivity.goAgentWebActivity(requireActivity(), jumpUrl, getString(R.string.app_name), true, null, false, true, true)
                } else {
                    ToastUtils2.showInfo("跳转地址错误")
                }
            }

            22 -> {
                val businessId = bean.businessId ?: return
                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), businessId, false)
            }

            23 -> {
                val  businessId = bean.businessId ?: return
                FeeCollectionReserveRecordDetailActivity.start(requireActivity(), businessId)
            }

            24 -> {
                val  businessId = bean.businessId ?: return
                FeeCollectionCompanyReserveDetailActivity.start(requireActivity(), businessId)
            }

            25 -> {
                val  businessId = bean.businessId ?: return
                AbnormalUserTaskDetailActivity.start(requireActivity(),businessId)
            }

            26 -> {
                // Ignores businessId and always opens the list with the fixed type "2".
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "ElevatorTaskListActivity",
                    host = "elevator",
                    map = hashMapOf("type" to "2")
                )
            }

            27 -> {
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "ElevatorTicketDetailActivity",
                    host = "elevator_ticket",
                    map = mapOf("key_id" to businessId)
                )
            }

            28 -> {
                val  businessId = bean.businessId ?: return
                // Passes key_state 2 along with the id.
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "ElevatorTicketApprovalDetailActivity",
                    host = "elevator_ticket",
                    map = mapOf(
                        "key_id" to businessId,
                        "key_state" to 2
                    )
                )
            }

            29 -> {
                ToastUtils2.showInfo("请前往星河运营后台处理")
            }

            30 -> {//内检任务
                val  businessId = bean.businessId ?: return
                QualityInternalTaskContentActivity.start(requireActivity(),businessId)
            }

            32 -> {
                val  businessId = bean.businessId ?: return
                QualityInternalCorrectAuditDetailActivity.start(requireActivity(),businessId)
            }

            34,
            35 -> {
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireActivity(),
                    path = "TaskDetailActivity",
                    host = "task_supervision", map = mapOf("key_id" to businessId)
                )
            }

            36 -> {
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireActivity(),
                    path = "FeeCollectionTaskDetailActivity",
                    host = "feecollection", map = mapOf(
                        "key_id" to businessId,
                        "key_is_limit_area" to true
                    )
                )
            }

            37 -> {
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireActivity(),
                    path = "ElectronicPatrolTaskDetailActivity",
                    host = "electronic_patrol", map = mapOf("key_id" to businessId)
                )
            }

            38 -> {
                val  businessId = bean.businessId ?: return
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    HousekeeperUrls.certUrl() + "approve/$businessId",
                    "证件管理", true, null, false, true
                )
            }

            39 -> {
                // Builds the same receive URL as type 42.
                val  businessId = bean.businessId ?: return
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    HousekeeperUrls.certUrl() + "receive/$businessId",
                    "证件管理", true, null, false, true
                )
            }

            40 -> {//生日祝福待办
                val  businessId = bean.businessId ?: return
                RouterUtils.navigate(
                    context = requireContext(),
                    path = "BirthdayWishEditWishActivity",
                    host = "birthday_wish", map = mapOf("key_id" to businessId)
                )
            }
            41 -> {
                // Null or empty content shows nothing; otherwise the text is shown in a dialog
                // owned by this fragment's child manager.
                val content = bean.content ?: ""
                if(!TextUtils.isEmpty(content)){
                    val tipDialog = TipDialog(content)
                    tipDialog.show(childFragmentManager)
                }
            }

            42 -> {
                val  businessId = bean.businessId ?: return
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    HousekeeperUrls.certUrl() + "receive/$businessId",
                    "证件管理", true, null, false, true
                )
            }
            43 -> {//项目责任险
                val  insuranceCaseId = bean.businessId ?: return
                AgentWebActivity.goAgentWebActivity(
                    requireActivity(),
                    HousekeeperUrls.insuranceCaseDetailUrl(insuranceCaseId),
                    "项目责任险", true, null, false, false, true
                )
            }
            else -> {
                // Any type not handled above, such as 31 or 33, only prompts the user to update
                // the app.
                ToastUtils2.showInfo(getString(R.string.string_please_update_app))
            }
        }
    }

    /**
     * Pairs with refreshHomeOnResume: the flag is cleared before posting so the broadcast happens
     * once per task tap.
     */
    override fun onResume() {
        super.onResume()
        if (refreshHomeOnResume) {
            refreshHomeOnResume = false
            LiveEventBus.get("channel_refresh_home_todo", String::class.java).post("")
        }
    }

    /**
     * Reloads only when mIsHasData is true; resetNoMoreData is needed because a short earlier page
     * switched load-more off.
     */
    fun refresh() {
        if (mIsHasData) {
            mDataBind.refreshLayout.resetNoMoreData()
            pageNum = 1
            loadPage()
        }
    }

    companion object Factory {
        /**
         * Writes state under key_state, which stateFlag reads; the default false keeps
         * pull-to-refresh off.
         */
        fun newInstance(state: Boolean = false,): TodoTaskFragment {
            val args = Bundle()

            val fragment = TodoTaskFragment()
            args.putBoolean("key_state", state)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Layout resource handed to setEmptyView when page 1 comes back empty.
     */
    fun getEmptyView(): Int {
        return  R.layout.inflater_home_work_empty_view
    }

    /**
     * Asks for confirmation, then deletes the task by id (empty string if null) and passes the
     * adapter position along; returning true consumes the long press.
     */
    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val bean = mAdapter.data[position] as MyTodoTaskResponse1
        DialogUtils.showSingleButtonDialog(requireContext(), "确认删除该任务？") {
            todoViewModel.deleteTodoTask(mutableListOf(bean.id?:""),position)
        }

        return true
    }

}
