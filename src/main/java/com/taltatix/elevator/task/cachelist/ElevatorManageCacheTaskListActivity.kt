/*
 * Shows the cached, not yet submitted elevator task records in a pull-to-refresh list and uploads
 * the checked rows one at a time. Every reload marks all rows as checked, a tap toggles one row
 * and a long press deletes that row's cache. Submitting validates the first checked task, stamps
 * the equipment end time, sends the record through ElevatorTaskDetailViewModel and, in the success
 * callback, clears its local files and removes the row. The ticketSubmitted and floorItems
 * observers then call submitSelectedTasks again, so the next checked row follows without another
 * tap. Nested classes compress an inspection item's pictures with Luban, or its videos on worker
 * threads, and then create a ticket for that item.
 */
package com.taltatix.elevator.task.cachelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState
import app.base.viewmodel.UiState
import app.ui.DialogUtils
import app.ui.ToastUtils2
import app.elevator.equipment.EquipmentListViewModel
import elevator.manage.ElevatorFormatter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.request.ElevatorAddTaskRecordBody
import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UrlListFilter
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.elevator.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.UUID

/**
 * @Description 待上传任务列表
 */
class ElevatorManageCacheTaskListActivity :
    BaseViewModelActivity(),
    OnItemClickListener,
    OnItemChildClickListener, View.OnClickListener,
    OnItemLongClickListener {

    /**
     * Opens the screen with a plain explicit intent. No extras are passed, because the list is
     * loaded from the cache in onResume.
     */
    companion object {
        fun start(act: Activity) {
            val i = Intent(act, ElevatorManageCacheTaskListActivity::class.java)
            act.startActivity(i)
        }
    }

    /**
     * Assigned in initView. The lateinit views and adapter must not be touched before the base
     * class has called initView.
     */
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerview: RecyclerView
    /**
     * Its data list is the single source of truth for rows and their checkState. Submission,
     * merging and removal all read mAdapter.data directly, not a separate copy.
     */
    private lateinit var mAdapter: ElevatorTaskCacheAdapter
    /**
     * Set by handleTaskSubmitted when at least one record has gone up. onPause reads it to decide
     * whether to broadcast, then clears it, so each batch of changes sends one event.
     */
    private var isDataChanged = false
    /**
     * Read only by uploadElevatorTaskImage, which does nothing while this is null. No line shown
     * here assigns it.
     */
    private var mTaskId: String? = null

    /**
     * Supplies the cached task list. getViewModel returns this instance to the base activity.
     */
    private val elevatorTaskCacheViewModel: ElevatorTaskCacheViewModel by viewModel()
    /**
     * Does the actual submit, delete and save work. It also feeds the observers in subscribe that
     * drive the one-by-one submit loop.
     */
    private val taskDetailViewModel: ElevatorTaskDetailViewModel by viewModel()
    /**
     * Used to fetch a task's equipment list for the end-time stamp and to write back the recordId
     * after a successful submit.
     */
    private val repairestlistviewmodel: EquipmentListViewModel by viewModel()

    /** 是否为巡检模式 */
    val isInspectionMode: Boolean
        get() = false

    /**
     * Ends the pull animation at once rather than waiting for the reload. The rows are then
     * refetched from the cache, which re-checks every row through onTasksLoaded.
     */
    private fun onRefreshLayout(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        initLayoutViews()
    }

    /**
     * The base activity receives the cache view model here. taskDetailViewModel is wired
     * separately in initData.
     */
    override fun getViewModel(): ElevatorTaskCacheViewModel {
        return elevatorTaskCacheViewModel
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_elevator_manage_cache_task_list
    }

    /**
     * Loading-state observation is added for taskDetailViewModel only after super.initData has
     * run. That way an ErrorState from the detail calls also closes the dialog.
     */
    override fun initData() {
        super.initData()
        initViewModelLoading(taskDetailViewModel)
    }

    override fun initView() {
        refreshLayout = findViewById(R.id.refreshLayout)
        // Only pull-to-refresh is enabled, because the whole cached list is fetched at once and
        // there is no paging.
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        // The lambda parameter shadows the field of the same name, but it refers to the same
        // layout.
        refreshLayout.setOnRefreshListener { refreshLayout -> onRefreshLayout(refreshLayout) }

        recyclerview = findViewById(R.id.recyclerview)
        recyclerview.setLayoutManager(LinearLayoutManager(this))
        mAdapter = ElevatorTaskCacheAdapter()
        recyclerview.adapter = mAdapter
        // The activity itself handles item clicks, child clicks and long clicks. The matching
        // override methods below are therefore the only handlers.
        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemLongClickListener(this)
        // The submit button is the only view routed to onClick. Its handler starts a full batch
        // with validation that needs all data.
        findViewById<View>(R.id.tvSubmit).setOnClickListener(this)

        // 页面标题
        val titleLayout = findViewById<CommTitleLayout>(R.id.titleLayout)
        // isInspectionMode always returns false, so the maintenance title is the one set. The same
        // flag picks the toast prefix in submitSelectedTasks.
        if (isInspectionMode) {
            titleLayout.setTitle("巡检结果待提交设备列表")
        } else {
            titleLayout.setTitle("维保结果待提交设备列表")
        }
    }

    /**
     * Replaces the base behaviour with a narrower one: the loading dialog is never shown from UI
     * state here, only hidden on errors. Showing it is left to submitSelectedTasks.
     */
    override fun initViewModelLoading(baseViewModel: BaseViewModel?) {
        if (baseViewModel != null) {
            // The observation is bound to this activity's lifecycle. A null view model is simply
            // ignored.
            baseViewModel.mStateLiveData.observe(this) { uiState ->
                onLoadingStateChanged(uiState)
            }
        }
    }

    /**
     * Only ErrorState matters. Any other UiState leaves the dialog as it is, so a stalled
     * non-error state keeps it visible until another observer hides it.
     */
    private fun onLoadingStateChanged(uiState: UiState) {
        if (uiState is ErrorState) {
            hideLoading()
        }
    }

    /**
     * Wires the detail view model's outputs into the submit loop. ticketSubmitted and floorItems
     * both lead back into submitSelectedTasks, while fileCleared and errors only close the dialog.
     */
    override fun subscribe() {
        super.subscribe()
        // Each emission replaces the whole adapter list, and with it every row's checkState.
        elevatorTaskCacheViewModel.taskListLiveData.observe(this) { taskList -> onTasksLoaded(taskList) }
        // The Boolean value is ignored. Any emission, true, false or null, just hides the loading
        // dialog.
        taskDetailViewModel.fileCleared.observe(this) { state -> onStateFlagChanged(state) }
        // Only analytics happen here. The ticket id is checked for emptiness but is not stored.
        taskDetailViewModel.ticketOrderId.observe(this) { ticketId ->
            reportPatrolTicket(ticketId)
        }
        // A non-null result of either value continues the batch with the next checked row. A null
        // result stops the loop.
        taskDetailViewModel.ticketSubmitted.observe(this) { result ->
            onCheckStateChanged(result)
        }
        // Null entries are dropped before merging. A null list still reaches
        // onCheckResultsReceived, which then only hides the dialog.
        taskDetailViewModel.floorItems.observe(this) { floorItems ->
            onCheckResultsReceived(floorItems?.filterNotNull())
        }
    }

    /**
     * Left empty, so child-view clicks in a row have no effect.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Rows are plain toggles. Only rows with checkState true are picked up by submitSelectedTasks
     * and onCheckResultsReceived.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //点击事件，调整当前的选择状态
        val task = mAdapter.data[position]
        // Reads the flag from the same object held in task, so this flips it in place. For
        // example, true becomes false.
        task.checkState = !mAdapter.data[position].checkState
        // Passing a payload asks RecyclerView for a partial rebind of this one row instead of a
        // full bind. How the payload is handled depends on the adapter.
        mAdapter.notifyItemChanged(position, 1)
    }

    /**
     * Deleting one cache needs a confirmation. The row is removed only inside the dialog's confirm
     * action.
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val task = mAdapter.data[position]
        DialogUtils.showSingleButtonDialog(
            this,
            "确认删除该缓存？"
        ) {
            // The same call with true is made after a successful upload in handleTaskSubmitted.
            // Here it runs with the taskId and equipmentId captured when the long press happened.
            taskDetailViewModel.syncTaskRecord(
                true,
                task.taskId,
                task.equipmentId
            )
            // Uses the position captured at long-press time. If rows shift before confirmation,
            // the row at that index is the one that gets removed.
            removeAdapterItem(position)
        }
        // Returning true consumes the long press, so onItemClick is not also fired for this
        // gesture.
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The user-started batch passes true for both flags. An empty selection then shows a
            // toast, and checkSubmitResult validates against the full data.
            R.id.tvSubmit -> {
                //开始批量上传缓存
                submitSelectedTasks(true, true)
            }

            else -> {}
        }
    }

    /**
     * Reloads the unsubmitted cache. The result comes back asynchronously through taskListLiveData
     * and onTasksLoaded.
     */
    private fun initLayoutViews() {
        elevatorTaskCacheViewModel.getUnSubmitTaskList("")
    }

    /**
     * Reloading on every resume picks up edits made on other screens. It also resets every row to
     * checked.
     */
    override fun onResume() {
        super.onResume()
        initLayoutViews()
    }

    /**
     * Broadcasts before super.onPause, so listeners hear about submitted records as soon as the
     * user leaves, not only when the activity is destroyed.
     */
    override fun onPause() {
        sendSubmitSuccessEvent()
        super.onPause()
    }

    /**
     * A null list clears the adapter and shows the empty view, as an empty list does. A non-empty
     * list arrives with every row already checked.
     */
    private fun onTasksLoaded(taskList: List<ElevatorManageTaskBean>?) {
        // The flag is set on the loaded objects before they reach the adapter, so the first bind
        // already shows them selected.
        taskList?.let {
            //默认全选状态
            it.forEach { task ->
                task.checkState = true
            }
        }
        // setList replaces the data outright. Any selection the user made before the reload is
        // lost.
        mAdapter.setList(taskList)
        // The empty layout is set only when there is nothing to show. With rows present the
        // adapter draws them instead.
        if (taskList.isNullOrEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty_view)
        }
    }

    /**
     * 发送提交成功的消息事件
     */
    private fun sendSubmitSuccessEvent() {
        // Posts at most once per batch of changes. Two submits in one visit send a single event on
        // the next pause.
        if (isDataChanged) {
            // The payload is an empty String. Listeners on this channel react to the event itself.
            LiveEventBus.get("channel_elevator_task_submit_success", String::class.java).post("")
            isDataChanged = false
        }
    }


    /**
     * Shared by the long-press delete and the post-submit cleanup. It also swaps in the empty view
     * once the last row is gone.
     */
    private fun removeAdapterItem(index: Int) {
        // indexOfFirst gives -1 when no row matches. The guard turns that case into a no-op
        // instead of an out-of-range removal.
        if (index >= 0) {
            mAdapter.removeAt(index)
            if (mAdapter.data.isEmpty()) {
                mAdapter.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    /**
     * The flag's value does not matter. Any fileCleared emission just closes the dialog.
     */
    private fun onStateFlagChanged(state: Boolean?) {
        hideLoading()
    }

    /**
     * Logs an analytics event tagged with the first row's taskId, which may not be the row that
     * produced the ticket. An empty list or an empty ticket id logs nothing.
     */
    private fun reportPatrolTicket(ticketId: String?) {
        val task = mAdapter.data.firstOrNull()
        // TextUtils.isEmpty treats null and "" alike, so both skip the event.
        if (task != null && !TextUtils.isEmpty(ticketId)) {
            EventTracker.onEvent(
                "patrol_task_item_ticket",
                mutableMapOf("task_id" to (task.taskId ?: ""))
            )
        }
    }

    /**
     * This is the loop step: once the view model reports a submitted ticket, the next checked row
     * is sent with both flags false. An empty selection then just hides the dialog.
     */
    private fun onCheckStateChanged(result: Boolean?) {
        result?.let {
            submitSelectedTasks(false, false)
        }
    }

    /**
     * Runs in the success callback of submitTaskWithAction. It cleans up local state for the
     * uploaded task, then takes its row out of the list.
     */
    private fun handleTaskSubmitted(elevatorManageTaskBean: ElevatorManageTaskBean?) {
        // Set before the null check, so even a null bean causes an event on the next onPause.
        isDataChanged = true
        // A null bean means nothing is cleaned up and no row is removed. The row then stays
        // checked and is picked again by the next pass.
        if (elevatorManageTaskBean != null) {
            val taskId = elevatorManageTaskBean.taskId
            val equipmentId = elevatorManageTaskBean.equipmentId
            val mRecordId = elevatorManageTaskBean.recordId
            // A missing recordId is stored as an empty string rather than null, because
            // startTaskRecord takes a non-null String.
            startTaskRecord(
                taskId,
                mRecordId ?: "",
                equipmentId,
                elevatorManageTaskBean.equipmentName
            )
            val equipmentDetail = elevatorManageTaskBean.taskDetailBean

            // 移除本地的照片
            FileUtils.deleteFiles(taskDetailViewModel.ticketItemIds)
            // The id list is cleared right after its files are deleted. A later task therefore
            // does not try to delete the same paths again.
            taskDetailViewModel.ticketItemIds.clear()
            // The detail object deletes its own cached files. The safe call skips this when the
            // task has no detail.
            equipmentDetail?.delLocalFile()
            // Called with true, as in the long-press delete, for the task just uploaded.
            taskDetailViewModel.syncTaskRecord(
                true,
                elevatorManageTaskBean.taskId,
                elevatorManageTaskBean.equipmentId
            )
            //刷新设备数据里的 recordId
            repairestlistviewmodel.updateEquipmentRecordId(
                elevatorManageTaskBean.taskId,
                elevatorManageTaskBean.equipmentId,
                elevatorManageTaskBean.recordId ?: ""
            )
            // Re-saves the record detail with the default isFromNet of false, using the same
            // recordId passed to updateEquipmentRecordId.
            saveTaskRecord(elevatorManageTaskBean.recordId ?: "", equipmentDetail, elevatorManageTaskBean)

            // The row is found by taskId plus equipmentId rather than by position, because the
            // list can change while the upload runs. For example, if rows are [A/1, A/2] and the
            // bean is A/2, index 1 is removed.
            val removeIndex = mAdapter.data.indexOfFirst {
                (TextUtils.equals(
                    elevatorManageTaskBean.taskId,
                    it.taskId
                ) && TextUtils.equals(elevatorManageTaskBean.equipmentId, it.equipmentId))
            }
            // A bean with no matching row gives -1, and removeAdapterItem ignores it.
            removeAdapterItem(removeIndex)
        }
    }

    /**
     * A thin wrapper that always passes true as the last flag to saveTaskRecord. taskName defaults
     * to null when the caller has no equipment name.
     */
    private fun startTaskRecord(
        taskId: String,
        recordId: String,
        equipmentId: String,
        taskName: String? = null,
    ) {
        taskDetailViewModel.saveTaskRecord(taskId, recordId, equipmentId, taskName, true)
    }

    /**
     * Writes the inspection record detail through the view model. It returns at once for a null
     * task, so callers may pass the result of firstOrNull without checking it.
     */
    private fun saveTaskRecord(
        recordId: String,
        taskDetail: ElevatorTaskRecordDetailBean?,
        task: ElevatorManageTaskBean?,
        isFromNet: Boolean = false,
    ) {
        // The early return also covers onCheckResultsReceived when no row is checked.
        if (task == null) return
        taskDetailViewModel.saveInspectionRecordDetail(
            task.taskId,
            taskDetail,
            task.equipmentId,
            task.equipmentName ?: "",
            taskDetail?.taskStatus,
            recordId,
            task.planCategory,
            isFromNet
        )
    }

    /**
     * Looks up the equipment row for this task, stamps its end time with the current clock, lets
     * ElevatorFormatter copy the record times into the body, and then runs onSetSuccess. The
     * upload itself waits inside onSetSuccess, so it always goes after the stamp.
     */
    private fun updateEquipmentEndTime(
        equipmentId: String,
        addTaskRecordBody: ElevatorAddTaskRecordBody,
        onSetSuccess: () -> Unit
    ) {
        // With a null taskId nothing is fetched and onSetSuccess is not invoked.
        addTaskRecordBody.taskId?.let {
            val taskId = it
            // The equipment list comes back in a callback whose thread is not fixed here. That is
            // why the work below is posted to the UI thread.
            repairestlistviewmodel.getTaskEquipmentList(taskId, true) { equipmentList ->
                runOnUiThread {
                    // The match is by equipmentId only, within the list already scoped to taskId.
                    val item = equipmentList.find { bean ->
                        TextUtils.equals(bean.equipmentId, equipmentId)
                    }
                    // If no equipment matches, no time is stamped and the body is left as it is,
                    // but onSetSuccess still runs.
                    if (item != null) {
                        val endTime = System.currentTimeMillis()
                        item.endTime = endTime
                        ElevatorFormatter.fillRecordTimes(item, addTaskRecordBody)
                    }
                    // Runs on both paths, so a missing equipment entry does not stop the upload.
                    onSetSuccess()
                }
            }
        }
    }

    /**
     * 提交选中的第一个任务
     */
    private fun submitSelectedTasks(isSubmitAllTasks: Boolean, isNeedSubmitAllDataToResult: Boolean) {
        // Only checked rows are considered, in adapter order. Each pass works on the first of
        // them, and handleTaskSubmitted removes it so the next pass moves on.
        val adapterTaskList = mAdapter.data.filter { item -> item.checkState }
        // With no checked rows, a user-started batch (isSubmitAllTasks true) shows a toast. A loop
        // continuation just closes the dialog, which marks the natural end of the batch.
        if (adapterTaskList.isEmpty()) {
            if (isSubmitAllTasks) {
                //没有选中任务
                ToastUtils2.showInfo("请选择要提交的任务")
            } else {
                //没有选中任务
                hideLoading()
            }
            return
        }
        // Only this one task is submitted per call. The rest are reached when ticketSubmitted or
        // floorItems call back into this method.
        val firstTask = adapterTaskList.first()

        /** 获取第一个选中的任务详情数据 **/
        val taskDetail = firstTask.taskDetailBean


        //*** 提交检查是否填写完整
        val checkResultOutput = taskDetail?.checkSubmitResult(isNeedSubmitAllDataToResult)
        // A null result, which happens when the task has no detail, skips validation entirely. The
        // first element of the pair is the pass flag and the second carries errorMsg.
        if (checkResultOutput != null) {
            if (!checkResultOutput.first) {//如果没有填写完整
                if (isInspectionMode) {
                    ToastUtils2.showInfo("请巡检：" + checkResultOutput.second.errorMsg)
                } else {
                    ToastUtils2.showInfo("请维保：" + checkResultOutput.second.errorMsg)
                }
                return
            }
        }

        // The dialog is shown only after validation passes. It is hidden later by an ErrorState,
        // by any fileCleared or floorItems value, by an empty selection on a later pass, or at
        // once when the task has no detail.
        showLoading()
        // Builds the request body from the cached detail and the row's ids. The recordId may be
        // null here.
        if (taskDetail != null) {
            //taskDetail业务请求体
            val addTaskRecordBodyList =
                ElevatorAddTaskRecordBody.newTaskSubmitBody(
                    firstTask.taskId,
                    taskDetail,
                    firstTask.equipmentId,
                    firstTask.recordId
                )
            // The end time is written into the body before upload, because the upload only starts
            // in this callback.
            updateEquipmentEndTime(
                firstTask.equipmentId,
                addTaskRecordBodyList
            ) {
                // Publishes the detail being submitted so the view model works on the same object.
                // setValue requires the main thread, which runOnUiThread in updateEquipmentEndTime
                // provides.
                taskDetailViewModel.taskRecordDetail.setValue(taskDetail)

                // Copies the validation mode onto the body. It is true on a user-started batch and
                // false on loop continuations.
                addTaskRecordBodyList.needCalculateResultFromNet = isNeedSubmitAllDataToResult
                //开始上传
                taskDetailViewModel.submitTaskWithAction(
                    addTaskRecordBodyList,
                    firstTask
                ) { elevatorManageTaskBean ->
                    // Called on success only. On failure the row stays in the list and stays
                    // checked.
                    handleTaskSubmitted(elevatorManageTaskBean)
                }
            }
        } else {
            hideLoading()
        }
    }

    /**
     * 巡检项上传视频图片
     *
     * @param taskItem 巡检项
     */
    private fun uploadElevatorTaskImage(taskItem: InspectionTaskItem) {
        // Does nothing while mTaskId is null. Otherwise it rewrites taskItem.locaFile with
        // compressed or ordered paths before calling createTicketForItem for that item.
        mTaskId?.let { taskId ->
            //分离网络地址和本地地址
            val urlPathList = UrlListFilter.filterUrls(taskItem.locaFile, false)
            val localPathList = UrlListFilter.filterUrls(taskItem.locaFile, true)

            // With nothing in the first list, the item is sent with its locaFile unchanged.
            if (urlPathList.isEmpty()) {
                //没有url文件，直接提交
                taskDetailViewModel.createTicketForItem(taskId, taskItem)
            } else if (urlPathList.isNotEmpty()) {
                //先分离成视频和图片
                val urlVideoList = urlPathList.filter { FileUtil.isVideoUrl(it) }
                // Splits by FileUtil.isVideoUrl. Every path lands in exactly one of the two lists,
                // so their sizes add up to urlPathList.size.
                val urlPicList = urlPathList.filter { !FileUtil.isVideoUrl(it) }
                if (urlVideoList.isEmpty()) {
                    //没有视频
                    if (urlPicList.isEmpty()) {
                        //图片视频集合都为空
                        val fileListCompress = ArrayList<File>()
                        val finalFilePathList = ArrayList<String>()
                        finalFilePathList.addAll(localPathList)//本地
                        finalFilePathList.addAll(fileListCompress.map { it.absolutePath })
                        taskItem.locaFile = finalFilePathList
                        taskDetailViewModel.createTicketForItem(taskId, taskItem)
                    } else if (!FileUtil.isVideoUrl(urlPicList[0])) {
                        //压缩图片
                        val finalFilePathList = ArrayList<String>()
                        //过滤无效文件
                        val newPathList = ArrayList<String>()
                        // Only existing regular files are passed to Luban. For example, with [p1,
                        // "", missing] only p1 remains, and CompressBatchCallback then waits for
                        // one result.
                        urlPicList.forEach { picUrl ->
                            if (!TextUtils.isEmpty(picUrl)) {
                                val picFile = File(picUrl)
                                if (picFile.isFile && picFile.exists()) {
                                    newPathList.add(picUrl)
                                }
                            }
                        }
                        // If every picture path fails the check, the user gets a toast and no
                        // ticket is created for this item.
                        if (newPathList.isEmpty()) {
                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                        } else {
                            //压缩在子线程中进行，结果在回调中提交
                            Luban.with(this)
                                .ignoreBy(300)
                                .load(newPathList)
                                .setTargetDir(FileUtils.getCompressDir(this).absolutePath)
                                .setCompressListener(
                                    CompressBatchCallback(
                                        finalFilePathList,
                                        newPathList,
                                        localPathList,
                                        taskItem,
                                        elevatorManageCacheTaskListActivity = this,
                                        taskId
                                    )
                                )
                                .launch()
                        }
                    } else if (FileUtil.isVideoUrl(urlPicList[0])) {
                        //视频
                        val finalFilePathList = ArrayList<String>()
                        val dialog = LoadingDialog(this)
                        dialog.show()
                        for (videoPath in urlPicList) {
                            val compressTask = CompressUrlItemTask(
                                videoPath,
                                this,
                                dialog,
                                finalFilePathList,
                                urlPicList,
                                localPathList,
                                taskItem,
                                elevatorManageCacheTaskListActivity = this,
                                taskId
                            )
                            Thread(compressTask).start()
                        }
                    } else {
                        //图片
                        val fileListCompress = urlPicList.map { File(it) }
                        val finalFilePathList = ArrayList<String>()
                        finalFilePathList.addAll(localPathList)//本地
                        finalFilePathList.addAll(fileListCompress.map { it.absolutePath })
                        taskItem.locaFile = finalFilePathList
                        taskDetailViewModel.createTicketForItem(taskId, taskItem)
                    }
                } else if (urlPicList.isEmpty()) {
                    //只有视频
                    if (FileUtil.isVideoUrl(urlVideoList[0])) {
                        //压缩视频
                        val finalFilePathList = ArrayList<String>()
                        val dialog = LoadingDialog(this)
                        dialog.show()
                        for (videoPath in urlVideoList) {
                            val compressTask = CompressLocalItemTask(
                                videoPath,
                                this,
                                dialog,
                                finalFilePathList,
                                urlVideoList,
                                localPathList,
                                taskItem,
                                elevatorManageCacheTaskListActivity = this,
                                taskId
                            )
                            Thread(compressTask).start()
                        }
                    } else {
                        val fileListCompress = urlVideoList.map { File(it) }
                        val finalFilePathList = ArrayList<String>()
                        finalFilePathList.addAll(localPathList)//本地
                        finalFilePathList.addAll(fileListCompress.map { it.absolutePath })
                        taskItem.locaFile = finalFilePathList
                        taskDetailViewModel.createTicketForItem(taskId, taskItem)
                    }
                } else {
                    //图片和视频都存在
                    if (urlPicList.isEmpty()) {
                        val fileList = ArrayList<File>()
                        if (urlVideoList.isEmpty()) {
                            val tempFileList = ArrayList<File>()
                            val allFileList = ArrayList<File>()
                            allFileList.addAll(fileList)
                            allFileList.addAll(tempFileList)
                            val finalFilePathList = ArrayList<String>()
                            finalFilePathList.addAll(localPathList)//本地
                            finalFilePathList.addAll(allFileList.map { it.absolutePath })
                            taskItem.locaFile = finalFilePathList
                            taskDetailViewModel.createTicketForItem(taskId, taskItem)
                        } else if (FileUtil.isVideoUrl(urlVideoList[0])) {
                            val tempFileList = ArrayList<File>()
                            val dialog = LoadingDialog(this)
                            dialog.show()
                            for (videoPath in urlVideoList) {
                                val compressTask = VideoCompressItemTask(
                                    videoPath,
                                    this,
                                    dialog,
                                    tempFileList,
                                    urlVideoList,
                                    fileList,
                                    localPathList,
                                    taskItem,
                                    this,
                                    taskId
                                )
                                Thread(compressTask).start()
                            }
                        } else {
                            val videoFileList = urlVideoList.map { File(it) }
                            val allFileList = ArrayList<File>()
                            allFileList.addAll(fileList)
                            allFileList.addAll(videoFileList)
                            val finalFilePathList = ArrayList<String>()
                            finalFilePathList.addAll(localPathList)//本地
                            finalFilePathList.addAll(allFileList.map { it.absolutePath })
                            taskItem.locaFile = finalFilePathList
                            taskDetailViewModel.createTicketForItem(taskId, taskItem)
                        }
                    } else if (!FileUtil.isVideoUrl(urlPicList[0])) {
                        //先压缩图片，视频在回调中一起提交
                        val tempFileList = ArrayList<String>()
                        val newPathList = ArrayList<String>()
                        urlPicList.forEach { picUrl ->
                            if (!TextUtils.isEmpty(picUrl)) {
                                val picFile = File(picUrl)
                                if (picFile.isFile && picFile.exists()) {
                                    newPathList.add(picUrl)
                                }
                            }
                        }
                        if (newPathList.isEmpty()) {
                            ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                        } else {
                            Luban.with(this)
                                .ignoreBy(300)
                                .load(newPathList)
                                .setTargetDir(FileUtils.getCompressDir(this).absolutePath)
                                .setCompressListener(
                                    CacheFileCallback(
                                        tempFileList,
                                        newPathList,
                                        this,
                                        urlVideoList,
                                        localPathList,
                                        taskItem,
                                        this,
                                        taskId
                                    )
                                )
                                .launch()
                        }
                    } else if (urlPicList.isNotEmpty()) {
                        if (!FileUtil.isVideoUrl(urlPicList[0])) {
                            val picFileList = urlPicList.map { File(it) }
                            if (urlVideoList.isEmpty()) {
                                val tempFileList = ArrayList<File>()
                                val allFileList = ArrayList<File>()
                                allFileList.addAll(picFileList)
                                allFileList.addAll(tempFileList)
                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localPathList)//本地
                                finalFilePathList.addAll(allFileList.map { it.absolutePath })
                                taskItem.locaFile = finalFilePathList
                                taskDetailViewModel.createTicketForItem(taskId, taskItem)
                            } else if (FileUtil.isVideoUrl(urlVideoList[0])) {
                                val tempFileList = ArrayList<File>()
                                val dialog = LoadingDialog(this)
                                dialog.show()
                                for (videoPath in urlVideoList) {
                                    val compressTask = CompressMixedItemTaskB(
                                        videoPath,
                                        this,
                                        dialog,
                                        tempFileList,
                                        urlVideoList,
                                        picFileList,
                                        localPathList,
                                        taskItem,
                                        elevatorManageCacheTaskListActivity = this,
                                        taskId
                                    )
                                    Thread(compressTask).start()
                                }
                            } else {
                                val videoFileList = urlVideoList.map { File(it) }
                                val allFileList = ArrayList<File>()
                                allFileList.addAll(picFileList)
                                allFileList.addAll(videoFileList)
                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localPathList)//本地
                                finalFilePathList.addAll(allFileList.map { it.absolutePath })
                                taskItem.locaFile = finalFilePathList
                                taskDetailViewModel.createTicketForItem(taskId, taskItem)
                            }
                        } else {
                            val urlFileList = ArrayList<String>()
                            val dialog = LoadingDialog(this)
                            dialog.show()
                            for (videoPath in urlPicList) {
                                val compressTask = VideoCompressBatchTask(
                                    videoPath,
                                    this,
                                    dialog,
                                    urlFileList,
                                    urlPicList,
                                    this,
                                    urlVideoList,
                                    localPathList,
                                    taskItem,
                                    this,
                                    taskId
                                )
                                Thread(compressTask).start()
                            }
                        }
                    } else {
                        val fileList = ArrayList<File>()
                        if (urlVideoList.isEmpty()) {
                            val tempFileList = ArrayList<File>()
                            val allFileList = ArrayList<File>()
                            allFileList.addAll(fileList)
                            allFileList.addAll(tempFileList)
                            val finalFilePathList = ArrayList<String>()
                            finalFilePathList.addAll(localPathList)//本地
                            finalFilePathList.addAll(allFileList.map { it.absolutePath })
                            taskItem.locaFile = finalFilePathList
                            taskDetailViewModel.createTicketForItem(taskId, taskItem)
                        } else if (FileUtil.isVideoUrl(urlVideoList[0])) {
                            val tempFileList = ArrayList<File>()
                            val dialog = LoadingDialog(this)
                            dialog.show()
                            for (videoPath in urlVideoList) {
                                val compressTask = CompressMixedItemTask(
                                    videoPath,
                                    this,
                                    dialog,
                                    tempFileList,
                                    urlVideoList,
                                    fileList,
                                    localPathList,
                                    taskItem,
                                    elevatorManageCacheTaskListActivity = this,
                                    taskId
                                )
                                Thread(compressTask).start()
                            }
                        } else {
                            val videoFileList = urlVideoList.map { File(it) }
                            val allFileList = ArrayList<File>()
                            allFileList.addAll(fileList)
                            allFileList.addAll(videoFileList)
                            val finalFilePathList = ArrayList<String>()
                            finalFilePathList.addAll(localPathList)//本地
                            finalFilePathList.addAll(allFileList.map { it.absolutePath })
                            taskItem.locaFile = finalFilePathList
                            taskDetailViewModel.createTicketForItem(taskId, taskItem)
                        }
                    }
                }
            } else {
                val fileListCompress = ArrayList<File>()
                val finalFilePathList = ArrayList<String>()
                finalFilePathList.addAll(localPathList)//本地
                finalFilePathList.addAll(fileListCompress.map { it.absolutePath })
                taskItem.locaFile = finalFilePathList
                taskDetailViewModel.createTicketForItem(taskId, taskItem)
            }
        }
    }

    /**
     * Collects Luban output for a picture-only item. When the number of compressed files equals
     * the number of inputs, it builds locaFile from the second filterUrls list followed by the
     * compressed paths, then creates the ticket.
     */
    class CompressBatchCallback(
        val finalFilePathList: ArrayList<String>,
        val newPathList: List<String>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : OnCompressListener {
        /**
         * Counts finished images. Luban calls onSuccess once per loaded file, so the size is the
         * progress.
         */
        private val fileListCompress = ArrayList<File>()

        override fun onStart() {
        }

        override fun onSuccess(file: File) {
            fileListCompress.add(file)
            // For example, with newPathList [p1, p2] and localFile [a], the ticket is created on
            // the second success with locaFile [a, c1, c2], where c1 and c2 are in completion
            // order.
            if (fileListCompress.size == newPathList.size) {//图片全部压缩结束
                finalFilePathList.addAll(localFile)//本地
                finalFilePathList.addAll(fileListCompress.map { it.absolutePath })
                item.locaFile = finalFilePathList
                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                    taskId,
                    item
                )
            }
        }

        /**
         * An error only shows a toast. The count then stays below newPathList.size, so onSuccess
         * never reaches the submit branch for this batch.
         */
        override fun onError(e: Throwable) {
            ToastUtils2.showInfo("图片压缩失败！")
        }
    }

    /**
     * Compresses one video on its own thread. Sibling tasks for the same item share
     * finalFilePathList, dialog and item, and whichever task brings the list up to
     * urlVideoList.size finishes the batch.
     */
    class CompressLocalItemTask(
        val videoPath: String,
        val context: Context,
        val dialog: LoadingDialog,
        val finalFilePathList: ArrayList<String>,
        val urlVideoList: List<String>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : Runnable {

        override fun run() {
            // Holds just this task's output path before it is copied into the shared list.
            val localFileList = arrayListOf<String>()

            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context, AppStorageUtil.ROOT_VIDEO_COMPRESS))

            // Output goes into the app's video-compress directory, under a name built from the
            // current time in milliseconds and a random id.
            val outputVideoPath = File(cacheDir, "video_output_${System.currentTimeMillis()}_${UUID.randomUUID()}.mp4").absolutePath

            // The two rotations are added together. When the sum is not a multiple of 180, the
            // compress-and-rotate path is taken.
            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)

            // Example: picRotate 0 and videoRotate 90 give 90, so 90 % 180 is 90 and the video is
            // rotated by 90 - 0 = 90. Values of 90 and 90 give 180 and take the plain compress
            // path.
            val rotate = picRotate + videoRotate

            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    outputVideoPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            // The source video is deleted only after compression succeeds, so its
                            // path is replaced by outputVideoPath.
                            FileUtils.deleteFile(videoPath)
                            localFileList.add(outputVideoPath)
                            finalFilePathList.addAll(localFileList)
                            finishIfAllDone()
                        }

                        // On failure the source path is kept in place of the output. The list
                        // still grows by one, so finishIfAllDone can still reach the total.
                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                            // The original video is kept so that the batch can still finish.
                            finalFilePathList.add(videoPath)
                            finishIfAllDone()
                        }
                    })
            } else {
                // Used when no rotation is needed. The size arguments and the callback behaviour
                // match the rotate branch.
                VideoUtils2.compressVideo(context,
                    Uri.fromFile(File(videoPath)),
                    outputVideoPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {

                            FileUtils.deleteFile(videoPath)
                            localFileList.add(outputVideoPath)
                            finalFilePathList.addAll(localFileList)
                            finishIfAllDone()
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                            // The original video is kept so that the batch can still finish.
                            finalFilePathList.add(videoPath)
                            finishIfAllDone()
                        }
                    })
            }
        }

        /** Once every video has a path, the local files follow and the ticket is created. */
        private fun finishIfAllDone() {
            // The count is checked before the local files are appended, so it only counts video
            // results. Example: 2 videos and 1 local path produce [v1out, v2out, a].
            if (finalFilePathList.size == urlVideoList.size) {//全部压缩结束
                // The dialog shared by all sibling tasks is closed once, by the task that
                // completes the set.
                dialog.dismiss()

                finalFilePathList.addAll(localFile)//本地
                item.locaFile = finalFilePathList
                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                    taskId,
                    item
                )
            }
        }
    }

    /**
     * Luban listener for an item that has both pictures and videos. After every picture is
     * compressed, the videos are added uncompressed and the ticket is created.
     */
    class CacheFileCallback(
        val tempFileList: ArrayList<String>,
        val newPathList: List<String>,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val urlVideoList: List<String>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val context: Context,
        val taskId: String,
    ) : OnCompressListener {
        /**
         * Progress counter for this Luban batch, compared with newPathList.size.
         */
        private val compressedFiles = ArrayList<File>()

        override fun onStart() {
        }

        /**
         * Example: newPathList [p1, p2], urlVideoList [v1] and localFile [a] end as locaFile [a,
         * c1, c2, v1].
         */
        override fun onSuccess(file: File) {
            compressedFiles.add(file)
            if (compressedFiles.size == newPathList.size) {//图片全部压缩结束
                // The video paths go through File only to get absolutePath, so they are listed as
                // given and not compressed.
                val localFileList = urlVideoList.map { File(it) }
                tempFileList.addAll(compressedFiles.map { it.absolutePath })
                tempFileList.addAll(localFileList.map { it.absolutePath })

                val finalFilePathList = ArrayList<String>()
                finalFilePathList.addAll(localFile)//本地
                finalFilePathList.addAll(tempFileList)
                item.locaFile = finalFilePathList
                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                    taskId,
                    item
                )
            }
        }

        /**
         * A failed picture leaves the count short, so the ticket for this item is not created from
         * this callback.
         */
        override fun onError(e: Throwable) {
            ToastUtils2.showInfo("图片压缩失败！")
        }
    }

    /**
     * Per-video worker for an item whose other files were passed in as the File list
     * localFileList. Compressed outputs gather in the shared tempFileList, and the last one to
     * finish builds localFile + localFileList + outputs.
     */
    class CompressMixedItemTask(
        val videoPath: String,
        val context: Context,
        val dialog: LoadingDialog,
        val tempFileList: ArrayList<File>,
        val urlVideoList: List<String>,
        val localFileList: List<File>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : Runnable {

        override fun run() {

            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context, AppStorageUtil.ROOT_VIDEO_COMPRESS))
            // The output name uses only the current millisecond time. Unlike
            // CompressLocalItemTask, no random id is added.
            val outputVideoFile = File(cacheDir, "video_output_${System.currentTimeMillis()}.mp4")
            val cacheDirPath = outputVideoFile.absolutePath
            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)
            val rotate = picRotate + videoRotate
            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    cacheDirPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            tempFileList.add(outputVideoFile)
                            // The completion test counts compressed videos against urlVideoList,
                            // independent of how many other files there are.
                            if (tempFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()
                                val allFileList = ArrayList<File>()
                                allFileList.addAll(localFileList)
                                allFileList.addAll(tempFileList)

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(allFileList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        // A failure adds nothing to tempFileList. The count for this item
                        // therefore stays below urlVideoList.size.
                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            } else {
                VideoUtils2.compressVideo(context,
                    Uri.fromFile(File(videoPath)),
                    cacheDirPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            tempFileList.add(outputVideoFile)
                            if (tempFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()
                                val allFileList = ArrayList<File>()
                                allFileList.addAll(localFileList)
                                allFileList.addAll(tempFileList)

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(allFileList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            }
        }

    }

    /**
     * Per-video worker that appends each compressed output to a shared path list. When that list
     * holds one entry per video, it appends localFile and creates the ticket.
     */
    class CompressUrlItemTask(
        val videoPath: String,
        val context: Context,
        val dialog: LoadingDialog,
        val finalFilePathList: ArrayList<String>,
        val urlVideoList: List<String>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : Runnable {

        override fun run() {
            val localFileList = arrayListOf<String>()

            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context, AppStorageUtil.ROOT_VIDEO_COMPRESS))

            val outputVideoPath = File(cacheDir, "video_output_${System.currentTimeMillis()}.mp4").absolutePath

            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)

            val rotate = picRotate + videoRotate

            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    outputVideoPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            localFileList.add(outputVideoPath)
                            // Only this task's single output is added. The size check below then
                            // compares the shared total with the number of videos.
                            finalFilePathList.addAll(localFileList)
                            if (finalFilePathList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()
                                finalFilePathList.addAll(localFile)//本地
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        // Unlike CompressLocalItemTask, the source path is not substituted on
                        // failure, so the list does not grow.
                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            } else {
                VideoUtils2.compressVideo(context,
                    Uri.fromFile(File(videoPath)),
                    outputVideoPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            localFileList.add(outputVideoPath)
                            finalFilePathList.addAll(localFileList)
                            if (finalFilePathList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()
                                finalFilePathList.addAll(localFile)//本地
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            }
        }

    }

    /**
     * Like CompressMixedItemTask, except the final list is built directly as localFile, then the
     * passed-in File paths, then the compressed outputs, with no merged File list.
     */
    class CompressMixedItemTaskB(
        val videoPath: String,
        val context: Context,
        val dialog: LoadingDialog,
        val tempFileList: ArrayList<File>,
        val urlVideoList: List<String>,
        val localFileList: List<File>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : Runnable {

        override fun run() {
            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context, AppStorageUtil.ROOT_VIDEO_COMPRESS))
            val outputVideoFile = File(cacheDir, "video_output_${System.currentTimeMillis()}.mp4")
            val cacheDirPath = outputVideoFile.absolutePath

            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)

            val rotate = picRotate + videoRotate

            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    cacheDirPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            // The shared tempFileList holds File objects. Their paths are taken
                            // only when the last video finishes.
                            tempFileList.add(outputVideoFile)
                            if (tempFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                // The passed-in files come before the compressed videos. Example:
                                // localFile [a], files [f1] and outputs [o1] give [a, f1, o1].
                                finalFilePathList.addAll(localFileList.map { it.absolutePath })
                                finalFilePathList.addAll(tempFileList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            } else {
                VideoUtils2.compressVideo(context,
                    Uri.fromFile(File(videoPath)),
                    cacheDirPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)

                            tempFileList.add(outputVideoFile)
                            if (tempFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(localFileList.map { it.absolutePath })
                                finalFilePathList.addAll(tempFileList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }

                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            }
        }

    }

    /**
     * Compresses each entry of urlPicList as a video. When the outputs match urlPicList in number,
     * the final list is localFile, then urlVideoList as given, then the outputs.
     */
    class VideoCompressBatchTask(
        val videoPath: String,
        val context1: Context,
        val dialog: LoadingDialog,
        val urlFileList: ArrayList<String>,
        val urlPicList: List<String>,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val urlVideoList: List<String>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val context: Context,
        val taskId: String,
    ) : Runnable {
        override fun run() {
            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context1, AppStorageUtil.ROOT_VIDEO_COMPRESS))
            val outputVideoFile = File(cacheDir, "video_output_${System.currentTimeMillis()}.mp4")
            val cacheDirPath = outputVideoFile.absolutePath
            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)
            val rotate = picRotate + videoRotate

            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    cacheDirPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {

                            FileUtils.deleteFile(videoPath)
                            urlFileList.add(outputVideoFile.absolutePath)
                            // The completion count is measured against urlPicList, the list this
                            // batch was started for, not urlVideoList.
                            if (urlFileList.size == urlPicList.size) {//全部压缩结束
                                dialog.dismiss()

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                // urlVideoList + urlFileList makes a new list, so the shared
                                // urlFileList is not changed by the concatenation.
                                finalFilePathList.addAll(urlVideoList + urlFileList)
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            } else {
                VideoUtils2.compressVideo(context1,
                    Uri.fromFile(File(videoPath)),
                    cacheDirPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            urlFileList.add(outputVideoFile.absolutePath)
                            if (urlFileList.size == urlPicList.size) {//全部压缩结束
                                dialog.dismiss()

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(urlVideoList + urlFileList)
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            }
        }

    }

    /**
     * Per-video worker whose final list is localFile, then the passed-in files, then the
     * compressed outputs, merged through a temporary File list.
     */
    class VideoCompressItemTask(
        val videoPath: String,
        val context: Context,
        val dialog: LoadingDialog,
        val urlFileList: ArrayList<File>,
        val urlVideoList: List<String>,
        val localFileList: List<File>,
        val localFile: List<String>,
        val item: InspectionTaskItem,
        val elevatorManageCacheTaskListActivity: ElevatorManageCacheTaskListActivity,
        val taskId: String,
    ) : Runnable {

        override fun run() {
            val cacheDir =
                File(AppStorageUtil.getAppRootDir(context, AppStorageUtil.ROOT_VIDEO_COMPRESS))
            val outputVideoFile = File(cacheDir, "video_output_${System.currentTimeMillis()}.mp4")
            val cacheDirPath = outputVideoFile.absolutePath
            val picRotate = RotateUtils.getPicRotate2(videoPath)
            val videoRotate = RotateUtils.getVideoRotate(videoPath)
            val rotate = picRotate + videoRotate

            //压缩视频，需要时同时旋转
            if (rotate % 180 > 0) {
                VideoCompressUtil.compressVideoAndRotate(videoPath,
                    cacheDirPath,
                    ((90) - picRotate),
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            // A new File is built from the output's absolute path. It refers to
                            // the same file as outputVideoFile.
                            urlFileList.add(File(outputVideoFile.absolutePath))
                            if (urlFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()

                                // A fresh list is built on every completion, so the shared
                                // urlFileList and localFileList are not changed.
                                val localFileTempList = ArrayList<File>()
                                localFileTempList.addAll(localFileList)
                                localFileTempList.addAll(urlFileList)

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(localFileTempList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            } else {
                VideoUtils2.compressVideo(context,
                    Uri.fromFile(File(videoPath)),
                    cacheDirPath,
                    1024 * 1024,
                    640,
                    360,
                    object : IVideoCompressCallback {
                        override fun onCompressSuccess() {
                            FileUtils.deleteFile(videoPath)
                            urlFileList.add(File(outputVideoFile.absolutePath))
                            if (urlFileList.size == urlVideoList.size) {//全部压缩结束
                                dialog.dismiss()
                                val localFileTempList = ArrayList<File>()
                                localFileTempList.addAll(localFileList)
                                localFileTempList.addAll(urlFileList)

                                val finalFilePathList = ArrayList<String>()
                                finalFilePathList.addAll(localFile)//本地
                                finalFilePathList.addAll(localFileTempList.map { it.absolutePath })
                                item.locaFile = finalFilePathList
                                elevatorManageCacheTaskListActivity.taskDetailViewModel.createTicketForItem(
                                    taskId,
                                    item
                                )
                            }
                        }

                        override fun onCompressFailed(msg: String) {
                            ToastUtils2.showInfo("视频压缩出错")
                        }
                    })
            }
        }

    }

    /**
     * Handles floor results from the server. They are merged into the first checked task's detail,
     * saved with isFromNet true, and then the batch continues through submitSelectedTasks.
     */
    private fun onCheckResultsReceived(newItems: List<InspectionTaskFloorItem>?) {
        // Hidden first so that an early return on null still closes the dialog.
        hideLoading()
        if (newItems == null)
            return


        // This is the same row that submitSelectedTasks picks, because both take the first checked
        // row in adapter order.
        val needUpdateTask = mAdapter.data.firstOrNull {
            it.checkState
        }
        val firstTaskBean = needUpdateTask?.taskDetailBean

        /**
         *合并服务器返回的巡检结果数据
         */
        newItems.forEach {
            // For each returned item, every floor and every task item of the local detail is
            // scanned. The cost is returned items times local items, which is fine for the small
            // per-task lists.
            val floorItemList = it.taskItemList
            floorItemList?.forEach { floorItemBean ->
                firstTaskBean?.let { taskDetail ->
                    taskDetail.taskFloorList?.forEachIndexed { _, taskFloorBean ->
                        taskFloorBean.taskItemList?.forEachIndexed { _, floorTaskItem ->
                            if (TextUtils.equals(
                                    floorItemBean.floorItemId, floorTaskItem
                                        .floorItemId
                                )
                            ) {//找到对应的巡检数据
                                // Matching is by floorItemId. Example: a returned entry
                                // {floorItemId "x", result r, value v} overwrites result,
                                // resultCheckByNetFlag and value on every local item with id "x".
                                // Items with no match keep their values.
                                floorTaskItem.result = floorItemBean.result
                                //记录服务器的检查结果
                                floorTaskItem.resultCheckByNetFlag = floorItemBean.result
                                // value is copied as well, so a null from the server clears the
                                // local value.
                                floorTaskItem.value = floorItemBean.value
                            }
                        }
                    }
                }
            }
        }
        // The merged detail is written back as JSON onto the checked row. The merge therefore
        // survives a reload, which rebuilds rows from their stored JSON.
        if (firstTaskBean != null) {
            //更新列表中选中任务的详情
            mAdapter.data
                .find { it.checkState }?.let {
                    it.taskJson = GsonUtils.toJson(firstTaskBean)
                }
        }
        // needUpdateTask may be null when no row is checked. saveTaskRecord then returns at once.
        saveTaskRecord(firstTaskBean?.recordId ?: "", firstTaskBean, needUpdateTask, true)
        // Both flags are false, so validation runs in the partial mode and an empty selection just
        // hides the dialog.
        submitSelectedTasks(false, false)
    }
}
