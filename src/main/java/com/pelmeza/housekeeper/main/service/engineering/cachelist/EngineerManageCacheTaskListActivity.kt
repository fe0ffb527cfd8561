/*
 * Shows the engineering tasks cached on the device, as inspection tasks when the "type" extra is
 * "1" and as maintenance tasks otherwise, and uploads the checked ones. A submit click calls
 * submitCheckedTasks, which sends only the first checked row and passes engineerViewModel.h0 a
 * lambda that runs handleTaskSubmitted and then calls submitCheckedTasks again, so checked rows
 * are sent one after another until none is left. handleTaskSubmitted removes the row and sets
 * submitPending, and onPause turns that flag into one LiveEventBus post. Observers set up in
 * subscribe reload the rows, copy fetched item results into the cached task detail and restart the
 * submit chain.
 */
package com.pelmeza.housekeeper.main.service.engineering.cachelist

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.h.AnalyticsHelper
import com.pelmeza.basecore.i.FileUtils
import com.pelmeza.basecore.widget.LoadingDialog
import com.pelmeza.housekeeper.db.entity.EngineerManageTaskBean
import com.pelmeza.housekeeper.entity.request.InspectionAddTaskRecordBody
import com.pelmeza.housekeeper.entity.request.InspectionTaskItem
import com.pelmeza.housekeeper.entity.response.InspectionTaskRecordDetailBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.ext.showConfirmDialog
import com.pelmeza.housekeeper.main.service.engineering.equipment.EquipmentViewModel
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.EditInspectionTaskDetailActivity
import com.pelmeza.housekeeper.main.service.engineering.inspection.edit.InspectionEditViewModel
import com.pelmeza.housekeeper.main.service.engineering.maintenance.MaintenanceDetailActivity
import com.pelmeza.housekeeper.main.service.k.b.BaseDataBindingActivity
import com.pelmeza.housekeeper.main.service.k.d.EquipmentIdParser
import com.pelmeza.housekeeper.o.b.BaseActivity2
import com.pelmeza.housekeeper.o.d.LoadingComplete
import com.pelmeza.housekeeper.o.d.WebViewModel
import com.pelmeza.housekeeper.widget.CommTitleLayout
import com.pelmeza.im_uikit.k.ImageUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import d.d.a.c.a.BaseQuickAdapter
import d.d.a.c.a.y.d_2
import d.d.a.c.a.y.f_2
import d.d.a.c.a.y.h_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class EngineerManageCacheTaskListActivity :
    BaseActivity2<CacheTaskViewModel>(),
    f_2,
    d_2,
    View.OnClickListener,
    h_2  {
    companion object {
        /**
         * Puts the task type under the "type" key that taskType reads back; without the extra the
         * screen falls back to "1".
         */
        fun launch(act: Activity, mTaskType: String) {
            Intent(act, EngineerManageCacheTaskListActivity::class.java).apply {
                putExtra("type", mTaskType)
                act.startActivity(this)
            }

        }
    }

    private val listViewModel: CacheTaskViewModel by viewModel()

    private val engineerViewModel: InspectionEditViewModel by viewModel()

    /**
     * Lazy, so the intent is read on first use. isInspectionMode compares it with "1", so any
     * other string gives the maintenance titles and messages.
     */
    private val taskType: String by lazy { intent.getStringExtra("type") ?: "1" }

    private val equipmentViewModel: EquipmentViewModel by viewModel()

    override fun getViewModel(): CacheTaskViewModel = listViewModel

    override fun getLayoutId(): Int = R.layout.activity_engineer_manage_cache_task_list

    /**
     * The super call comes first, then engineerViewModel gets the loading observer from the
     * override below.
     */
    override fun initData() {
        super.initData()
        initViewModelLoading(engineerViewModel)
    }

    //支持下拉刷新
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CacheTaskAdapter

    override fun initView() {
        refreshLayout = findViewById(R.id.refreshLayout)
        refreshLayout.n0(true)
        refreshLayout.T(false)
        // The lambda calls v on the view it receives and then reloads the rows through
        // refreshTaskList.
        refreshLayout.C { v ->
            v.v()
            refreshTaskList()
        }
        recyclerView = findViewById(R.id.recyclerview)

        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CacheTaskAdapter()
        recyclerView.adapter = adapter
        adapter.C1(this)
        adapter.y1(this)
        adapter.E1(this)

        // The title text depends only on taskType, which cannot change while the activity lives.
        val mCommTitleLayout: CommTitleLayout = findViewById(R.id.mCommTitleLayout)
        if (isInspectionMode()){
            mCommTitleLayout.setTitle("巡检结果待提交设备列表")
        }else{
            mCommTitleLayout.setTitle("维保结果待提交设备列表")
        }
    }

    private fun refreshTaskList(){
        listViewModel.B(taskType)
    }

    /**
     * Only the mTvTaskName view acts: inspection rows open EditInspectionTaskDetailActivity and
     * other rows open MaintenanceDetailActivity, both with the row's taskId and equipmentId.
     */
    override fun F(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as EngineerManageTaskBean
        when (view.id) {
            R.id.mTvTaskName -> {
                if (bean.isInspectionTask()) {
                    BaseDataBindingActivity.b(this, EditInspectionTaskDetailActivity::class.java, bean.taskId,bean.equipmentId)
                } else {
                    BaseDataBindingActivity.b(this, MaintenanceDetailActivity::class.java, bean.taskId,bean.equipmentId)
                }
            }
        }
    }

    /**
     * Flips the row's checkState, which every submit path filters on. Payload 1 asks RecyclerView
     * for a partial rebind of that row instead of a full one.
     */
    override fun W(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.adapter.data[position] as EngineerManageTaskBean
        bean.checkState = !bean.checkState
        this.adapter.notifyItemChanged(position,1)
    }

    /**
     * The position is captured at the press. After confirmation u0 gets the row's taskId and
     * equipmentId, and then the row at that position is taken out of the list. Returns true
     * whether or not the user confirms.
     */
    override fun k(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val  b = this.adapter.data[position] as EngineerManageTaskBean

        showConfirmDialog("确认删除该缓存？"){
            engineerViewModel.u0(true, b.taskId,b.equipmentId)
            removeItem(position)
        }


        return true
    }

    /**
     * Takes no action for a null model. It hides the loading view only when g() emits a
     * LoadingComplete and ignores every other value.
     */
    override fun initViewModelLoading(viewModel: WebViewModel?) {
        if (viewModel != null) {
            viewModel.g().observe(this) {
                if (it is LoadingComplete) hideLoading()
            }
        }
    }

    override fun subscribe() {
        super.subscribe()

        // Each reload marks every row as checked, so a submit click after a refresh sends all rows
        // unless the user unchecks some. A null or empty list passes the empty-view layout to d1.
        listViewModel.u().observe(this) {
            it?.forEach {
                //默认都是选中状态
                it.checkState = true
            }
            adapter.t1(it)
            if(it == null || it.isEmpty()){
                adapter.d1(R.layout.inflater_empty_view)
            }
        }

        engineerViewModel.W().observe(this) {
            hideLoading()
        }
        // The analytics event carries the first row's taskId, and only when the emitted string is
        // non-empty.
        engineerViewModel.d0().observe(this) {
            val bean = adapter.data.firstOrNull()
            if (bean != null && !TextUtils.isEmpty(it)) {
                AnalyticsHelper.c("patrol_task_item_ticket", mapOf("task_id" to (bean.taskId ?: "")))
            }
        }
        // Any non-null value restarts the chain quietly: submit=false means an empty list just
        // hides loading, and results are not recalculated from the network.
        engineerViewModel.Y().observe(this){
            if (it != null){
                submitCheckedTasks(false,false)
            }
        }

        // Merges the emitted floors into the detail of the first checked row by matching
        // floorItemId, copying result, resultCheckByNetFlag and value. For example, an emitted
        // item "A" with result 2 sets result 2 on the cached item "A". A null list on either side
        // only skips that branch of the loop. The detail is then saved with needSave=true and
        // submission resumes.
        engineerViewModel.L().observe(this){
            hideLoading()
            if(it == null) return@observe
            val selectBean = adapter.data.firstOrNull { it.checkState }
            val taskResult: InspectionTaskRecordDetailBean? = selectBean?.taskDetailBean
            for (floor in it) {
                for (item in floor.taskItemList ?: continue) {
                    for (floor in taskResult?.taskFloorList ?: continue) {
                        for (item2 in floor.taskItemList ?: continue) {
                            if (TextUtils.equals(item.floorItemId, item2.floorItemId)) {
                                item2.result = item.result
                                item2.resultCheckByNetFlag = item.result
                                item2.value = item.value
                            }

                        }

                    }
                }
            }
            if (taskResult != null) selectBean?.taskDetailBean = taskResult
            saveTaskRecord(taskResult?.recordId ?: "",taskResult,selectBean,true)
            submitCheckedTasks(submit = false,needCalculateResultFromNet = false)
        }
    }

    private fun updateEquipment(taskId: String?, recordId: String, equipmentId: String?, equipmentName: String? = null) {
        engineerViewModel.O(taskId,recordId,equipmentId,equipmentName,true)
    }

    //是否是巡检任务
    fun isInspectionMode() = TextUtils.equals(taskType, "1")

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSubmit -> {
                submitCheckedTasks(true,true)
            }
            else -> {}
        }
    }

    /**
     * The post runs before super.onPause, and at most once per pause.
     */
    override fun onPause() {
        notifySubmitSuccess()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every return to the screen, for example after a detail screen edits a cached
        // task.
        refreshTaskList()
    }
    /**
     * Set to true in handleTaskSubmitted and cleared in notifySubmitSuccess, so several successes
     * between pauses produce a single post with an empty payload.
     */
    private var submitPending = false
    //有任务提交成功时发出通知
    private fun notifySubmitSuccess() {
        if (submitPending) {
            LiveEventBus.get("channel_engineer_manage_inspection_task_submit_success", String::class.java).post("")
            submitPending = false
        }
    }

    // ------------------------提交的--------------------------------------
    //计数器
    private var totalCount = 0

    private var completedCount = 0

    /**
     * compressItemFiles returns immediately while this is null.
     */
    private var itemKey: String? = null

    /**
     * 提交所有选中的任务
     * 流程：
     * （1）将所有选中的任务筛选出来；
     * （2）查看这些任务是否有异常项需要提醒；
     * （3）提交这些任务；
     */
    private fun submitAllCheckedTasks() {
        val tasks = adapter.data.filter { it.checkState }
        if (tasks.isEmpty()) {
            ToastUtils.b("请选择要提交的任务")
            return
        }
        // Shows one toast per task that fails the check. The filter that follows runs
        // checkSubmitResult again and keeps only tasks whose result is true, so tasks with a null
        // detail are also left out.
        tasks.forEach {
            it.taskDetailBean?.checkSubmitResult(true)?.let { errorItem ->
                if (errorItem.first.not())
                    if (isInspectionMode()) ToastUtils.b("请巡检：${errorItem.second.errorMsg}")
                    else ToastUtils.b("请维保：${errorItem.second.errorMsg}")
            }
        }

        val submitTasks = tasks.filter { it.taskDetailBean?.checkSubmitResult(true)?.first == true }
        if (submitTasks.isEmpty()) return
        showLoading()
        totalCount = submitTasks.size
        completedCount = 0
        submitTasks.forEach {
            it.taskDetailBean?.let { resultDetail ->
                val body = InspectionAddTaskRecordBody.newTaskSubmitBody(it.taskId, resultDetail, it.equipmentId, it.recordId)
                engineerViewModel.c0().value = resultDetail
                engineerViewModel.h0(body, it) {
                    //清楚缓存
                    handleTaskSubmitted(it)
                    completedCount += 1
                    if (totalCount == completedCount) {
                        completedCount = 0
                        hideLoading()
                    }

                }
            }
        }
    }

    /**
     * 结果上传成功后做的处理：
     * （1）缓存，
     * （2）删除列表
     * （3）添加设备维护记录
     */
    private fun handleTaskSubmitted(task: EngineerManageTaskBean?) {
        // submitPending is set even for a null task. matchIndex then stays -1, which removeItem
        // ignores.
        var matchIndex = -1
        submitPending = true
        task?.let { task ->

            val taskResult = task.taskDetailBean

            // The order of these steps is kept: update the equipment, pass T() to FileUtils.g and
            // then clear it, delete the local files, call u0 and equipmentViewModel.y, and save
            // with needSave=false, all before the row is removed.
            updateEquipment(task.taskId, task.recordId ?: "", task.equipmentId, task.equipmentName)
            FileUtils.g(engineerViewModel.T())
            engineerViewModel.T().clear()
            //清空本地文件
            taskResult?.delLocalFile()
            engineerViewModel.u0(true, task.taskId,task.equipmentId)
            equipmentViewModel.y(task.taskId, task.equipmentId, task.recordId ?: "")

            saveTaskRecord(task.recordId ?: "", taskResult,task,false)

            // The row is found again by its taskId and equipmentId pair instead of by position,
            // because rows may have moved while the upload was running.
            val indexBean = adapter.data.indexOfFirst { TextUtils.equals(task.taskId, it.taskId) && TextUtils.equals(task.equipmentId,it.equipmentId) }
            matchIndex = indexBean

        }
        removeItem(matchIndex)
    }

    /**
     * Ignores negative indexes. Removing the last row passes the empty-view layout to d1.
     */
    private fun removeItem(index:Int){
        if (index >= 0) {
            adapter.M0(index)
            if (adapter.data.isEmpty()) adapter.d1(R.layout.inflater_empty_view)
        }
    }

    /**
     * Does nothing when task is null. A missing equipmentName is sent as "".
     */
    private fun saveTaskRecord(recordId: String, taskResult: InspectionTaskRecordDetailBean?, task: EngineerManageTaskBean?,needSave:Boolean = false) {
        task?.let{
            val uploadRecordId = recordId ?: ""
            engineerViewModel.l0(it.taskId,taskResult, it.equipmentId,it.equipmentName?: "", taskResult?.taskStatus, uploadRecordId, it.planCategory,needSave)
        }
    }

    /**
     * 提交选中的任务：
     * （1）将所有选中的任务筛选出来；
     * （2）查看这些任务是否有异常项需要提醒；
     * （3）提交这些任务；
     * (4) 是否从网络获取补充任务结果
     */
    private fun submitCheckedTasks(submit: Boolean,needCalculateResultFromNet:Boolean) {
        // Each call handles only tasks.first(). A successful upload removes that row, so the next
        // recursive call picks the next checked row. For example, with 3 checked rows: send row 1,
        // remove it, recurse; send row 2; then row 3; then the list is empty and loading is
        // hidden. The toast on an empty list appears only for a user click (submit=true).
        val tasks = adapter.data.filter { it.checkState }
        if (tasks.isEmpty()) {
            if (submit) ToastUtils.b("请选择要提交的任务") else hideLoading()

            return
        }
        val task = tasks.first()
        val taskResult = task.taskDetailBean
        //检查结果是否符合上传的规则
        val errorResult = taskResult?.checkSubmitResult(needCalculateResultFromNet)
        // A failed check ends the chain at that task with a toast in the current mode's wording,
        // and no upload is made.
        if (errorResult != null && !errorResult.first) {
            if (isInspectionMode()) {
                ToastUtils.b("请巡检：${errorResult.second.errorMsg}")
                return
            } else {
                ToastUtils.b("请维保：${errorResult.second.errorMsg}")
                return
            }
        }
        showLoading()
        if (taskResult != null) {
            val body = InspectionAddTaskRecordBody.newTaskSubmitBody(task.taskId, taskResult, task.equipmentId, task.recordId)
            engineerViewModel.c0().value = taskResult
            // The first call from a click passes true, and every recursive call after a success
            // also passes true.
            body.needCalculateResultFromNet = needCalculateResultFromNet
            engineerViewModel.h0(body,task) {
                //清除已提交的缓存
                handleTaskSubmitted(it)
                submitCheckedTasks(false, true)
            }
        } else {
            hideLoading()
        }
    }

    /**
     * 处理检查项的本地文件：图片压缩，其余文件逐个在线程中处理，
     * 完成后与保留的路径合并写回检查项并保存
     */
    private fun compressItemFiles(item: InspectionTaskItem) {
        // localPaths and keptPaths are both built from item.locaFile through EquipmentIdParser.c,
        // with false and true. With no local paths the item goes to F unchanged.
        val key = itemKey ?: return
        val localPaths = EquipmentIdParser.c(item.locaFile, false)
        val keptPaths = EquipmentIdParser.c(item.locaFile, true)
        if (localPaths.isEmpty()) {
            engineerViewModel.F(key, item)
            return
        }
        // Writes the kept paths first and the processed files after them back into locaFile, then
        // hands the item to F under itemKey.
        val onFilesReady: (List<File>) -> Unit = { files ->
            val paths = ArrayList<String>()
            paths.addAll(keptPaths)
            paths.addAll(files.map { it.absolutePath }.toMutableList())
            item.locaFile = paths
            engineerViewModel.F(key, item)
        }

        // An empty list gives an empty result at once. When the first path passes ImageUtils.k,
        // one thread is started per path. Under a lock on the shared list, whichever thread brings
        // the count up to videoPaths.size dismisses the dialog and delivers the list on the UI
        // thread. Entries are in thread-finish order, not input order.
        fun compressVideos(videoPaths: List<String>, onResult: (List<File>) -> Unit) {
            when {
                videoPaths.isEmpty() -> onResult(ArrayList())
                ImageUtils.k(videoPaths[0]) -> {
                    val results = ArrayList<File>()
                    val dialog = LoadingDialog(this)
                    dialog.show()
                    for (path in videoPaths) {
                        Thread {
                            val file = File(path)
                            synchronized(results) {
                                results.add(file)
                                if (results.size == videoPaths.size) {
                                    runOnUiThread {
                                        dialog.dismiss()
                                        onResult(results)
                                    }
                                }
                            }
                        }.start()
                    }
                }
                else -> onResult(videoPaths.map { File(it) })
            }
        }

        // An empty list gives an empty result at once, and a first path that passes ImageUtils.k
        // goes to compressVideos. Otherwise only non-empty paths that exist as regular files are
        // processed. If none remain, a toast is shown and onResult is not called.
        fun compressImages(imagePaths: List<String>, onResult: (List<File>) -> Unit) {
            when {
                imagePaths.isEmpty() -> onResult(ArrayList())
                !ImageUtils.k(imagePaths[0]) -> {
                    val compressed = ArrayList<File>()
                    val validPaths = imagePaths.filter { !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists() }
                    if (validPaths.isEmpty()) {
                        ToastUtils.b("压缩图片失败，请检查图片是否有效")
                    } else {
                        m.a.a.g_2.o(this).p(300).y(validPaths).F(FileUtils.n(this).absolutePath)
                            .B(object : m.a.a.h_2 {
                                override fun onStart() {}

                                // onResult runs once, when the number of collected outputs equals
                                // validPaths.size.
                                override fun onSuccess(file: File) {
                                    compressed.add(file)
                                    if (compressed.size == validPaths.size) onResult(compressed)
                                }

                                override fun onError(e: Throwable) {}
                            }).r()
                    }
                }
                else -> compressVideos(imagePaths, onResult)
            }
        }

        // Paths are split by ImageUtils.k. When both groups are present, images are handled first
        // and videos after them, and onFilesReady gets the images followed by the videos.
        val videoPaths = localPaths.filter { ImageUtils.k(it) }
        val imagePaths = localPaths.filter { !ImageUtils.k(it) }
        when {
            videoPaths.isEmpty() -> compressImages(imagePaths, onFilesReady)
            imagePaths.isEmpty() -> compressVideos(videoPaths, onFilesReady)
            else -> compressImages(imagePaths) { images ->
                compressVideos(videoPaths) { videos ->
                    onFilesReady(images + videos)
                }
            }
        }
    }

}
