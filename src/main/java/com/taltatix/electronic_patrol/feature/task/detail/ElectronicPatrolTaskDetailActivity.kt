/*
 * Shows one patrol task with its checkpoints. The assigned user checks in at a point by scanning
 * its NFC tag. The screen can also submit locally cached results, transfer or assign the task, and
 * claim pool tasks. The task id is read from the intent, and refreshDetail asks the view model to
 * reload. Each taskDetail emission runs bindTask, which rebuilds the info card, buttons, counts
 * and the filtered point list from filterType and the search text. A scanned UID is matched to a
 * point and turned into an ElectronicPatrolTaskSubmitParam, through a photo dialog or a location
 * fix, before submitPoints sends it. Success shows up on the view model's boolean LiveData flags,
 * which toast, broadcast a list refresh, and then either finish or reload.
 */
package com.taltatix.electronic_patrol.feature.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.requestLocationPermission
import app.common.util.AuthMenuTree
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.electronic_patrol.R
import com.taltatix.electronic_patrol.binding.TaskListBinding
import com.taltatix.electronic_patrol.entity.ElectronicPatrolPointMapPageParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.feature.nfc.BaseNfcActivity
import com.taltatix.electronic_patrol.feature.task.ElectronicPatrolTaskListViewModel
import com.taltatix.electronic_patrol.feature.task.adapter.TaskListAdapter
import com.taltatix.electronic_patrol.feature.task.dialog.CheckPointSubmitDialog
import com.taltatix.electronic_patrol.feature.task.dialog.TransferDialog
import com.taltatix.electronic_patrol.feature.task.map.ElectronicPatrolRouteMapActivity
import com.taltatix.electronic_patrol.nfc.NfcHelper
import com.taltatix.electronic_patrol.nfc.NfcUtils
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.utils.location.CoordTransform
import app.common.util.isGpsEnabled
import com.pelmeza.basecore.util.observeSearchEvent
import com.pelmeza.basecore.utils.location.KQLocationClient
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.electronic_patrol.constants.PatrolConfig

/**
 * 任务详情
 * start(act, taskId)
 */
@RouterAnno(path = PatrolConfig.ActivityNames.TASK_DETAIL_ACTIVITY)
class ElectronicPatrolTaskDetailActivity : BaseNfcActivity<TaskListBinding>(), View.OnClickListener {

    /**
     * Holds taskDetail, the single source every binding method reads; nothing is drawn until it
     * has a value.
     */
    private val taskViewModel: ElectronicPatrolTaskListViewModel by viewModel()
    private val locationViewModel: LocationViewModel by viewModel()
    
    /**
     * Rebuilt on each location request and added as a lifecycle observer, so the latest client
     * follows this screen's lifecycle.
     */
    private var locationClient: KQLocationClient? = null
    
    /**
     * Read from the "key_id" extra; while it is null every action keyed by task id silently does
     * nothing.
     */
    private var taskId: String? = null
    /**
     * The three lateinit views are assigned in initView, and bindTask and refreshPoints
     * dereference them, so initView must run before any of those are called.
     */
    private lateinit var mTaskInfoAdapter: TaskListAdapter
    private lateinit var mPointAdapter: TaskPointAdapter
    private lateinit var searchView: AppCompatEditText

    /**
     * Kept as fields so the success observers can dismiss the open dialog and drop the reference.
     */
    private var transferDialog: TransferDialog? = null
    private var submitDialog: CheckPointSubmitDialog? = null

    /**
     * Point filter: -1 shows all, 0 shows unpatrolled points not cached locally, 1 shows patrolled
     * points plus cached ones whose cached status is 1; any other value selects no tab and shows
     * an empty list.
     */
    private var filterType = -1
    //可指派任务池任务
    private var assignEnabled = false

    companion object {
        /**
         * The extra key must match the one initView reads back.
         */
        fun start(act: Activity, taskId: String) {
            val starter = Intent(act, ElectronicPatrolTaskDetailActivity::class.java)
                .putExtra("key_id", taskId)
            act.startActivity(starter)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.electronic_patrol_activity_task_detail
    }

    override fun getViewModel(): ElectronicPatrolTaskListViewModel = taskViewModel

    override fun initData() {
        super.initData()
        //任务池指派
        assignEnabled = AuthMenuTree.getInstance()?.hasAuthCode("ELECTRONIC_TASK_POOL_ASSIGN") ?: false
        // The assign button shows only when the permission code is granted; a null AuthMenuTree
        // instance counts as no permission.
        mDataBind.assignTask.visibility = if (assignEnabled) View.VISIBLE else View.GONE
        // Highlights the default "all" tab; its bindTask call does nothing until detail has
        // loaded.
        updateFilterTabs()
        refreshDetail()
    }

    override fun initView() {
        initViewModelLoading(locationViewModel)
        taskId = this.intent?.getStringExtra("key_id")
        mDataBind.run {
            taskBaseInfoList.layoutManager = LinearLayoutManager(this@ElectronicPatrolTaskDetailActivity)
            mTaskInfoAdapter = TaskListAdapter(isDetail = true)
            taskBaseInfoList.adapter = mTaskInfoAdapter

            pointsList.layoutManager = LinearLayoutManager(this@ElectronicPatrolTaskDetailActivity)
            mPointAdapter = TaskPointAdapter()
            pointsList.adapter = mPointAdapter
            // Uses the adapter's current data, which is the filtered and searched list, so the map
            // opens on the point actually tapped.
            mPointAdapter.setOnItemClickListener { _, _, position ->
                openRouteMap(mPointAdapter.data[position])
            }
            transfer.setClickListener(this@ElectronicPatrolTaskDetailActivity)
            submit.setClickListener(this@ElectronicPatrolTaskDetailActivity)
            checkIn.setClickListener(this@ElectronicPatrolTaskDetailActivity)
            assignTask.setClickListener(this@ElectronicPatrolTaskDetailActivity)
            acceptTask.setClickListener(this@ElectronicPatrolTaskDetailActivity)
            // All three tabs share onClick and are told apart by view id.
            listOf(filterAll, filterIng, filterDone).forEach { it.setClickListener(this@ElectronicPatrolTaskDetailActivity) }
            searchView = findViewById(R.id.searchView)
            // A search only refilters the detail already held; no request is made.
            searchView.observeSearchEvent {
                refreshPoints()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.mLLFilterAll) {
            filterType = -1
            updateFilterTabs()
        } else if (v.id == R.id.mLLFilterIng) {
            filterType = 0
            updateFilterTabs()
        } else if (v.id == R.id.mLLFilterDone) {
            filterType = 1
            updateFilterTabs()
        } else if (v.id == R.id.mTvAssignTask) {
            taskId?.let { _id ->
                showAssignDialog(_id)
            }
        } else if (v.id == R.id.mTvAcceptTask) {
            taskId?.let { _id ->
                taskViewModel.fetchTaskDetail(_id)
            }
        } else if (v.id == R.id.mTvTransfer) {
            taskId?.let {
                showTransferDialog(it)
            }
        } else if (v.id == R.id.mTvSubmit) {
            // Does nothing while detail is null; otherwise submission is allowed only for an
            // in-progress task.
            taskViewModel.taskDetail.value?.let {
                if (it.isIng()) {
                    submitCache()
                } else {
                    ToastUtils2.showInfo("进行中的任务才可提交")
                }
            }
        } else if (v.id == R.id.mTvCheckIn) {
            // Executor is checked before status, so a non-executor sees the executor message even
            // when the task is also not in progress.
            taskViewModel.taskDetail.value?.let {
                if (it.isCurrentUser()) {
                    if (it.isIng()) {
                        startNfcScan()
                    } else {
                        ToastUtils2.showInfo("进行中的任务才能巡更")
                    }
                } else {
                    ToastUtils2.showInfo("您还不是当前任务执行人")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from the detail already held without a request; skipped before the first load,
        // since bindTask would do nothing.
        if (taskViewModel.taskDetail.value != null) {
            bindTask()
        }
    }

    override fun subscribe() {
        super.subscribe()
        taskViewModel.taskDetail.observe(this) {
            bindTask()
        }
        // A true value is treated as submit success: toast, tell the task list to refresh, close
        // any transfer dialog and leave the screen.
        taskViewModel.loading.observe(this, { loadStatus ->
            if (loadStatus) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, String::class.java).post("")
                transferDialog?.dismissAllowingStateLoss()
                transferDialog = null
                finish()
            }
        })
        // A true value means a transfer succeeded; the screen closes the same way as after a
        // submit.
        taskViewModel.finished.observe(this, { loadStatus ->
            if (loadStatus) {
                ToastUtils2.showInfo("转派成功")
                LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, String::class.java).post("")
                transferDialog?.dismissAllowingStateLoss()
                transferDialog = null
                finish()
            }
        })
        // Claim success stays on this screen and reloads the detail, so the new executor and
        // buttons are bound.
        taskViewModel.refreshing.observe(this, { loadStatus ->
            if (loadStatus) {
                ToastUtils2.showInfo("认领成功")
                LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, String::class.java).post("")
                refreshDetail()
            }
        })
        // Point submission success keeps the screen open: reload the detail, close the photo
        // dialog and refresh the list.
        taskViewModel.submitting.observe(this, { loadStatus ->
            if (loadStatus) {
                ToastUtils2.showInfo("提交成功")
                refreshDetail()
                submitDialog?.dismissAllowingStateLoss()
                submitDialog = null
                LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, String::class.java).post("")
            }
        })
        taskViewModel.message.observe(this, {
            bindTask()
        })
        // An empty payload is ignored; otherwise the view model merges cache state into the
        // current detail and the callback rebinds.
        LiveEventBus.get(PatrolConfig.EventNames.POINT_CACHE_SUCCESS_EVENT, String::class.java).observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                taskViewModel.taskDetail.value?.let { item ->
                    taskViewModel.refreshDetailCache(item) {
                        bindTask()
                    }
                }
            }
        })
        // Lets other screens ask for a reload; the list refresh is forwarded so both screens stay
        // in step.
        LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_DETAIL_EVENT, Any::class.java).observe(this, Observer {
            refreshDetail()
            LiveEventBus.get(PatrolConfig.EventNames.REFRESH_TASK_LIST_EVENT, String::class.java).post("")
        })
    }

    /**
     * Fills a fresh submit param and hands it to the callback. With GPS off, the callback runs at
     * once with no coordinates. With GPS on, one fix is taken and the distance from the fix to the
     * point's card coordinates is stored, missing card coordinates counting as 0.0. The address is
     * then looked up, and the callback runs only after that lookup returns.
     */
    private fun fetchLocationThen(
        bean: ElectronicPatrolTaskPointBean,
        callback: (param: ElectronicPatrolTaskSubmitParam) -> Unit
    ) {
        val param = ElectronicPatrolTaskSubmitParam.newSubmitParam()
        if (isGpsEnabled(this)) {
            showLoading()
            locationClient = KQLocationClient(this, object : KQLocationClient.LocationCallback {
                override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                    param.latitude = resultBean.latitude
                    param.longitude = resultBean.longitude
                    // The value from CoordTransform.getDistance is multiplied by 1000 before it is
                    // stored.
                    param.locationDistance = CoordTransform.getDistance(
                        resultBean.latitude,
                        resultBean.longitude,
                        bean.cardLatitude ?: 0.0,
                        bean.cardLongitude ?: 0.0
                    ) * 1000

                    locationViewModel.getLocationWithCallBack(resultBean.longitude, resultBean.latitude
                    ) { locationStr ->
                        param.locationAddress = locationStr
                        if (bean.cardLatitude != null && bean.cardLongitude != null) {
                            callback.invoke(param)
                        } else {
                            callback.invoke(param)
                        }
                    }
                }
            })
            // A single fix is requested and the client stops after it, so the callback fires once
            // per scan.
            locationClient!!.stopAfterLocate = true
            locationClient!!.applyOption(
                locationClient!!.createOption().setNeedAddress(false).setOnceLocation(true).setLocationMode(1)
            )
            // Must be added before restartLocation so the client is tied to this lifecycle while
            // locating.
            lifecycle.addObserver(locationClient!!)
            locationClient!!.restartLocation()
        } else {
            callback.invoke(param)
        }
    }

    /**
     * Does nothing while taskId is null.
     */
    private fun refreshDetail() {
        taskId?.let { _id ->
            taskViewModel.refreshTask(_id)
        }
    }

    /**
     * Passes the full unfiltered point list and the tapped pointId, so the map shows every point
     * and focuses on one; canEdit falls back to false when detail is missing.
     */
    private fun openRouteMap(bean: ElectronicPatrolTaskPointBean) {
        val param = ElectronicPatrolPointMapPageParam()
        param.taskId = taskId
        param.detailBean = taskViewModel.taskDetail.value
        param.pointList = taskViewModel.taskDetail.value?.pointVoList
        param.pointId = bean.pointId
        param.canEdit = taskViewModel.taskDetail.value?.canEdit() ?: false
        ElectronicPatrolRouteMapActivity.start(this, param)
    }

    /**
     * Resets all three tabs to the normal colour, then applies the selected drawable to the tab
     * matching filterType; the final bindTask reapplies the filter.
     */
    private fun updateFilterTabs() {
        mDataBind.run {
            filterAll.setBackgroundColor(ContextCompat.getColor(this@ElectronicPatrolTaskDetailActivity,
                R.color.filter_tab_normal
            ))
            filterIng.setBackgroundColor(ContextCompat.getColor(this@ElectronicPatrolTaskDetailActivity,
                R.color.filter_tab_normal
            ))
            filterDone.setBackgroundColor(ContextCompat.getColor(this@ElectronicPatrolTaskDetailActivity,
                R.color.filter_tab_normal
            ))
            when (filterType) {
                -1 -> {
                    filterAll.setBackgroundResource(R.drawable.bg_filter_tab_selected)
                }
                0 -> {
                    filterIng.setBackgroundResource(R.drawable.bg_filter_tab_selected)
                }
                1 -> {
                    filterDone.setBackgroundResource(R.drawable.bg_filter_tab_selected)
                }
            }
            bindTask()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTask() {
        // No-op until detail is loaded; the info list always holds exactly this one task.
        taskViewModel.taskDetail.value?.run {
            mTaskInfoAdapter.setList(arrayListOf(this))
            mDataBind.run {
                // Both operation bars are hidden first, so they stay hidden unless the task is for
                // dealing.
                operatorLayout.visibility = View.GONE
                poolTaskOperatorLayout.visibility = View.GONE
                if (isForDeal()) {
                    val supported = NfcUtils.isNfcSupported(this@ElectronicPatrolTaskDetailActivity)
                    // An empty staffId marks a pool task; the claim button is disabled on devices
                    // without NFC.
                    if (TextUtils.isEmpty(staffId)) {
                        //任务池
                        poolTaskOperatorLayout.visibility = View.VISIBLE
                        notSupportTip.visibility = if (supported) View.GONE else View.VISIBLE
                        acceptTask.isEnabled = supported
                    } else {
                        //待执行/执行中
                        notSupportTip.visibility = if (supported) View.GONE else View.VISIBLE
                        // Executor buttons show only to the current user; submit also needs NFC
                        // support and an in-progress task.
                        operatorLayout.visibility = if (isCurrentUser()) View.VISIBLE else View.GONE
                        //提交按钮
                        submit.isEnabled = supported && isIng()
                    }
                }
                //待巡更   已巡更
                val noPatrolCount = pointVoList?.count {
                    it.isNotPatrol() && !it.mLocalIsCachePatrol
                } ?: 0
                val patrolledCount = pointVoList?.count {
                    it.isPatrol() || (it.mLocalIsCachePatrol && 1 == it.mLocalIsCachePatrolStatus)
                } ?: 0
                // Counts use the same rules as filters 0 and 1. A cached point whose cached status
                // is not 1 falls in neither. With two server-patrolled points, one cached with
                // status 1, one cached with another status and one untouched (the cached ones
                // unpatrolled on the server), this shows 1 pending and 3 done.
                statusIng.text = "待巡更 $noPatrolCount"
                statusDoneCount.text = patrolledCount.toString()
                refreshPoints()
                // Check-in is shown only to the current executor of an in-progress task.
                checkIn.visibility = if (isIng() && isCurrentUser()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Does nothing without detail or with an empty projectId; the chosen params go to
     * transferTaskAsync.
     */
    private fun showAssignDialog(taskId: String) {
        taskViewModel.taskDetail.value?.run {
            if (!TextUtils.isEmpty(projectId)) {
                transferDialog = TransferDialog(false, projectId, object : TransferDialog.TransferCallback {
                    override fun onTransfer(params: ElectronicPatrolTaskTransferParam) {
                        taskViewModel.transferTaskAsync(taskId, params)
                    }
                })
                transferDialog!!.show(supportFragmentManager)
            }
        }
    }

    /**
     * Same guard and dialog as assigning, but the params go to transferTask.
     */
    private fun showTransferDialog(taskId: String) {
        taskViewModel.taskDetail.value?.run {
            if (!TextUtils.isEmpty(projectId)) {
                transferDialog = TransferDialog(false, projectId, object : TransferDialog.TransferCallback {
                    override fun onTransfer(params: ElectronicPatrolTaskTransferParam) {
                        taskViewModel.transferTask(taskId, params)
                    }
                })
                transferDialog!!.show(supportFragmentManager)
            }
        }
    }

    /**
     * Routes the scanned UID into the same handler this class overrides from the base class.
     */
    private fun startNfcScan() {
        NfcHelper.checkNfcThenDetect(this) { nfcUID ->
            onNfcUidDetected(nfcUID)
        }
    }

    /**
     * Copies the points matching filterType, then keeps those whose pointName contains the search
     * text. The match is case-sensitive, and points with a null name are dropped once text is
     * entered.
     */
    private fun refreshPoints() {
        taskViewModel.taskDetail.value?.run {
            var list = arrayListOf<ElectronicPatrolTaskPointBean>()
            when (filterType) {
                -1 -> {
                    list.addAll(pointVoList ?: arrayListOf())
                }
                0 -> {
                    list.addAll(pointVoList?.filter { it.isNotPatrol() && !it.mLocalIsCachePatrol } ?: arrayListOf())
                }
                1 -> {
                    list.addAll(pointVoList?.filter { it.isPatrol() || (it.mLocalIsCachePatrol && 1 == it.mLocalIsCachePatrolStatus) }
                        ?: arrayListOf())
                }
            }
            val keyword = searchView.textOf()
            if (list.isNotEmpty() && !TextUtils.isEmpty(keyword)) {
                list = list.filter { it.pointName?.contains(searchView.textOf()) == true }
                    .toCollection(ArrayList())
            }
            // An empty result clears the list and shows the shared empty layout instead of stale
            // rows.
            if (list.isEmpty()) {
                mPointAdapter.setList(arrayListOf())
                mPointAdapter.setEmptyView(R.layout.layout_empty_view)
            } else {
                mPointAdapter.setList(list)
            }
        }
    }

    /**
     * Does nothing while taskId is null; the upload itself is done by the view model.
     */
    private fun submitCache() {
        taskId?.let {
            taskViewModel.submitCache(it)
        }
    }

    /**
     * The completion lambda closes the photo dialog, if any, once the view model's submit call
     * returns.
     */
    private fun submitPoints(list: List<ElectronicPatrolTaskSubmitParam>) {
        taskId?.let {
            taskViewModel.submitTask(this, it, list, canLocal = true) {
                submitDialog?.dismissAllowingStateLoss()
                submitDialog = null
            }
        }
    }

    /**
     * An empty UID is ignored. The executor and in-progress checks run only when detail exists; if
     * it is null, the point lookup also finds nothing and the "not found" toast shows.
     */
    override fun onNfcUidDetected(nfcUID: String) {
        //验证nfcUID是否属于当前任务相关的点位
        if (TextUtils.isEmpty(nfcUID)) return
        taskViewModel.taskDetail.value?.let {
            if (!it.isCurrentUser()) {
                ToastUtils2.showInfo("您不是当前任务执行人")
                return
            }
            if (!it.isIng()) {
                ToastUtils2.showInfo("不在任务开始结束时间范围内")
                return
            }
        }
        var detected = false
        // The first point whose cardCode equals the UID wins if several share it.
        taskViewModel.taskDetail.value?.pointVoList?.firstOrNull {
            TextUtils.equals(nfcUID, it.cardCode)
        }?.let { bean ->
            detected = true
            //开始刷点校验是否可以扫描
            if (!NfcHelper.canStartPatrol(taskViewModel.taskDetail.value, bean)) {
                // The early return leaves detected true, so the "not found" toast is not shown as
                // well.
                ToastUtils2.showInfo("请按顺序巡更")
                return@let
            }
            // Only unpatrolled points go on; a cached, unsent point still reports isNotPatrol
            // here.
            if (bean.isNotPatrol()) {
                //点位是未巡更
                if (bean.needPic == true) {
                    // For points needing a photo, the dialog builds the param. Task, type 1 and
                    // point fields are then stamped on it before a single-item submit.
                    submitDialog = CheckPointSubmitDialog(bean) { param ->
                        //返回的参数，直接提交
                        param.taskId = taskId
                        param.type = 1
                        param.pointId = bean.pointId
                        param.pointName = bean.pointName
                        submitPoints(arrayListOf(param))
                    }
                    submitDialog!!.show(supportFragmentManager)
                } else {
                    //不需要拍照
                    requestLocationPermission(this) {
                        // Location permission is requested first, then one fix fills the param
                        // before the same single-item submit.
                        fetchLocationThen(bean) {
                            //返回的参数，直接提交
                            it.taskId = taskId
                            it.type = 1
                            it.pointId = bean.pointId
                            it.pointName = bean.pointName
                            submitPoints(arrayListOf(it))
                        }
                    }
                }
            } else {
                //点位是已巡更
                ToastUtils2.showInfo("当前巡更点已巡更")
            }
        }
        // Reached when detail, its point list or a matching cardCode is missing.
        if (!detected) {
            ToastUtils2.showInfo("未找到指定点位")
        }
    }
}
