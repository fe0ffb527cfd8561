/*
 * Shows the inspection or maintenance results that were saved locally but not yet uploaded, lets
 * the user check rows, and submits the checked rows through the edit view model. The list is
 * reloaded from EngineerTaskCacheViewModel on every resume. Each successful submission clears the
 * row's local files and cache, saves the record and removes the row. A pending flag makes onPause
 * broadcast a single success event. Network floor results and ticket submissions arrive as
 * LiveData and restart the one-at-a-time submission chain, while a task item's media are split
 * into videos and other files, compressed, and assembled into one path list before upload.
 */
package com.taltatix.engineering.feature.cachelist

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.feature.equipment.InspectionEquipmentListViewModel
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import java.io.File
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.Qualifier
import top.zibin.luban.OnCompressListener
import org.koin.core.parameter.DefinitionParameters
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.engineering.R
import com.taltatix.engineering.entity.EngineerManageTaskBean
import com.taltatix.engineering.entity.request.InspectionAddTaskRecordBody
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.UrlListFilter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import top.zibin.luban.Luban
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Function object that resolves EngineerTaskCacheViewModel through Koin from the owner's view
 * model store on each invoke, passing the optional qualifier and parameter supplier through
 * unchanged.
 */
class CacheTaskViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EngineerTaskCacheViewModel {
    override fun invoke(): EngineerTaskCacheViewModel {
        return owner.getViewModel(qualifier, null, EngineerTaskCacheViewModel::class, parameters)
    }

}

/**
 * Same lookup as CacheTaskViewModelLazy, for InspectionEquipmentListViewModel.
 */
class EquipmentViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> InspectionEquipmentListViewModel {
    override fun invoke(): InspectionEquipmentListViewModel {
        return owner.getViewModel(qualifier, null, InspectionEquipmentListViewModel::class, parameters)
    }

}

/**
 * Same lookup, for the edit view model; getEditViewModelOf builds one with no qualifier or
 * parameters.
 */
class InspectionEditViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EditInspectionTaskDetailViewModel {
    override fun invoke(): EditInspectionTaskDetailViewModel {
        return owner.getViewModel(qualifier, null, EditInspectionTaskDetailViewModel::class, parameters)
    }

}

/**
 * Lets CacheTaskUploadCallback, which has no scope of its own, reach the edit view model. Because
 * the lookup goes through the activity's store with no qualifier, it finds the same instance the
 * activity holds through its viewModel delegate.
 */
private fun getEditViewModelOf(
    activity: EngineerManageCacheTaskListActivity
): com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel {
    return InspectionEditViewModelLazy(activity, null, null).invoke()
}

/**
 * Returns the extra stored under key only when it is a String. A missing intent, a missing extra
 * or an extra of another type (for example an Int 5) yields defaultValue instead.
 */
class IntentExtraOrDefault(
    private val activity: Activity,
    private val key: String,
    private val defaultValue: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        var value = activity.intent?.extras?.get(key)
        if (value == null || value !is String) {
            value = defaultValue
        }
        return value
    }

}

/**
 * Luban listener for the image half of a task item's media. It gathers each compressed image into
 * compressedFiles and acts only once their count equals sourcePaths.size. In the two branches
 * handled here, item.locaFile is ordered as existsLocalFiles first, then the compressed images in
 * arrival order, then any other media.
 */
class CacheTaskUploadCallback(
    private val compressedFiles: java.util.ArrayList<File>,
    private val sourcePaths: List<String>,
    private val context: Context,
    private val mediaPaths4Comparses: List<String>?,
    private val existsLocalFiles: List<String>,
    private val item: InspectionTaskItem,
    private val activity: EngineerManageCacheTaskListActivity,
    private val taskId: String
) :
    OnCompressListener {
    override fun onSuccess(index: Int, file: File?) {
        //NO.1
        if (file == null) {
            // A null result is not counted. The count then stays below sourcePaths.size, so no
            // upload starts from this listener for the batch.
            return
        }
        // compressedFiles is shared by every callback of one Luban run, so its size is the number
        // of images finished so far. With two source images, the first call leaves 1 of 2 and does
        // nothing more; the second reaches 2 and proceeds.
        compressedFiles.add(file)
        //NO.2
        //如果当前需要压缩的图片已经压缩完成
        if (compressedFiles.size == sourcePaths.size) {
            //NO.3
            if (mediaPaths4Comparses.isNullOrEmpty()) {
                // With no other media, compressedVideos stays empty. For existsLocalFiles [a] and
                // two images, the result is [a, img1, img2].
                val compressedVideos = arrayListOf<File>()
                val justNeedAddedMediaFiles = arrayListOf<File>()
                justNeedAddedMediaFiles.addAll(compressedFiles)
                justNeedAddedMediaFiles.addAll(compressedVideos)
                val targetMediaFiles = ArrayList<String>()
                targetMediaFiles.addAll(existsLocalFiles)
                targetMediaFiles.addAll(justNeedAddedMediaFiles.map { it.absolutePath })
                item.locaFile = targetMediaFiles
            } else {
                // Only the first path is tested; a video there sends the whole
                // mediaPaths4Comparses list to the compression threads.
                if (FileUtil.isVideoUrl(mediaPaths4Comparses[0])) {
                    val compressedVideos = arrayListOf<File>()
                    //先压缩视频
                    val compressVideoLoadingDialog = LoadingDialog(context)
                    compressVideoLoadingDialog.show()
                    // Starts one thread per video. All threads share the dialog and the
                    // compressedVideos list, and each gets the compressed images, the kept paths,
                    // the item, the activity and taskId. The return below keeps uploadTask from
                    // running here while those threads work.
                    mediaPaths4Comparses.forEach {
                        //开启异步线程压缩
                        Thread(
                            CompressVideoItemRunnable(
                                it,
                                context,
                                compressVideoLoadingDialog,
                                compressedVideos,
                                mediaPaths4Comparses,
                                compressedFiles,
                                existsLocalFiles,
                                item,
                                activity,
                                taskId
                            )
                        ).start()
                    }
                    //这里视频压缩有一段时间,因此return
                    return
                } else {
                    // Non-video media are appended as given, without compression, after the
                    // compressed images.
                    val mediaFiles = mediaPaths4Comparses.map { File(it) }
                    val justNeedAddedMediaFiles = arrayListOf<File>()
                    justNeedAddedMediaFiles.addAll(compressedFiles)
                    justNeedAddedMediaFiles.addAll(mediaFiles)
                    val targetMediaFiles = ArrayList<String>()
                    targetMediaFiles.addAll(existsLocalFiles)
                    targetMediaFiles.addAll(justNeedAddedMediaFiles.map { it.absolutePath })
                    item.locaFile = targetMediaFiles
                }
            }

            // Reached only in the two non-video branches, after item.locaFile has been replaced.
            getEditViewModelOf(activity)
                .uploadTask(taskId, item)
        }
    }

    override fun onError(index: Int, e: Throwable?) {
        e?.printStackTrace()
        // Any single image failure posts ShowImageCompressFailedRunnable to the UI thread of the
        // current top activity, if there is one. The collected files are left as they are and no
        // upload starts on this path.
        ActivityUtils.getTopActivity()?.runOnUiThread(ShowImageCompressFailedRunnable)
    }

    override fun onStart() {

    }
}

/**
 * 维保工程师 缓存 检查结果信息保存本地 但未上传的设备列表
 */
class EngineerManageCacheTaskListActivity : BaseViewModelActivity(), OnItemClickListener,
    OnItemChildClickListener, View.OnClickListener, OnItemLongClickListener {

    // 维保 还是 巡检
    private val taskType by lazy {
        // A missing extra defaults to inspection. Any other value, including an empty string,
        // selects maintenance mode.
        intent?.getStringExtra("type") ?: "1"
    }
    /**
     * Supplies the unsubmitted list and is handed to the base activity through getViewModel.
     */
    private val listViewModel by viewModel<EngineerTaskCacheViewModel>()
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerview: RecyclerView
    private lateinit var mAdapter: EngineerManageTaskAdapter
    /**
     * Handles drafts, record saving, cache deletion, tickets and submission; its error states also
     * close the loading dialog (see initData).
     */
    private val editViewModel by viewModel<EditInspectionTaskDetailViewModel>()
    private val equipmentService by viewModel<InspectionEquipmentListViewModel>()
    /**
     * attachLocalFiles does nothing while this is null.
     */
    private var taskId: String? = null
    /**
     * Set by every submission callback and consumed in onPause, so several submissions before
     * leaving the screen produce one broadcast.
     */
    private var taskSubmitPending = false
   override fun getLayoutId(): Int {
      return R.layout.activity_engineer_manage_task_list
   }
   override fun getViewModel(): EngineerTaskCacheViewModel {
        return listViewModel
   }
   override fun initData() {
      super.initData()
      // Hooks the edit view model's state, so its errors hide the loading dialog opened by the
      // submit paths.
      initViewModelLoading(editViewModel)
   }
   override fun initView() {
      refreshLayout = findViewById(R.id.refreshLayout)
      refreshLayout.setEnableRefresh(true)
      refreshLayout.setEnableLoadMore(false)
      // The pull indicator is closed at once, and the reload runs on its own through the taskList
      // observer.
      refreshLayout.setOnRefreshListener { refreshLayout ->
          refreshLayout.finishRefresh()
          loadTaskList()
      }
      recyclerview = findViewById(R.id.recyclerview)
      recyclerview.layoutManager = LinearLayoutManager(this)
      mAdapter = EngineerManageTaskAdapter()
      recyclerview.adapter = mAdapter
      mAdapter.setOnItemClickListener(this)
      mAdapter.setOnItemChildClickListener(this)
       mAdapter.setOnItemLongClickListener(this)
      findViewById<View>(R.id.tvSubmit).setOnClickListener(this)
      val commTitleLayout = findViewById<CommTitleLayout>(R.id.ct_title)
      // The title follows the same mode test that picks the toast prefixes during submission.
      if (isInspectionMode()) {
         commTitleLayout.setTitle("巡检结果待提交设备列表")
      } else {
         commTitleLayout.setTitle("维保结果待提交设备列表")
      }
   }

    override fun initViewModelLoading(viewModel: BaseViewModel?) {
        // Only ErrorState is acted on. Every other state is ignored, so opening the dialog is left
        // to the submit methods.
        viewModel?.mStateLiveData?.observe(this) {

            when (it) {
                is ErrorState -> {
                    hideLoading()
                }
                else -> {}
            }

        }
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        // The row is captured before the dialog, so confirming deletes that entry's cache; missing
        // ids are passed as empty strings.
        val data = mAdapter.data[position]

        DialogUtils.showSingleButtonDialog(this@EngineerManageCacheTaskListActivity, "确认删除该缓存？") {
            // The cache is cleared through delTaskCache and the row is removed locally without
            // reloading the list.
            editViewModel.delTaskCache(data.taskId ?: "", data.equipmentId ?: "")
            removeItemAt(position)
        }

        // Returning true marks the long press as handled.
        return true
    }

   override fun onClick(v: View) {
      if (v.id == R.id.tvSubmit) {
         // The batch flag makes an empty selection show a prompt, and the first round asks for net
         // calculation.
         submitCheckedTasks(fromBatchSubmit = true, needCalculateFromNet = true)
      }
   }

   override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      val data = mAdapter.data[position]
         // Toggles selection only. Rows start checked because the list observer marks every loaded
         // bean.
         data.checkState = !mAdapter.data[position].checkState
         // Passes payload 1, so a payload-aware bind can update the row without a full rebind.
         mAdapter.notifyItemChanged(position, 1)
   }
   override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       val data = mAdapter.data[position]
       // Inspection rows open the editable inspection detail and all others the maintenance
       // detail, both with the row's task and equipment ids.
       if (view.id == R.id.skipToTaskBtn) {
           if (data.isInspectionTask()) {
               InspectionTaskDetailBaseActivity.start(this, EditInspectionTaskDetailActivity::class.java,
                   data.taskId, data.equipmentId)

           } else {
               InspectionTaskDetailBaseActivity.start(this, MaintenanceDetailActivity::class.java, data.taskId, data.equipmentId)
           }
       }

   }
   override fun onPause() {
      // Broadcasts before super, so listeners hear of submissions as soon as the screen is left.
      notifySubmitSuccess()
      super.onPause()
   }
   override fun onResume() {
      super.onResume()
      // Reloading on every resume picks up cache changes made while the screen was away, for
      // example in the detail screens opened from it.
      loadTaskList()
   }
   fun isInspectionMode(): Boolean {
      return TextUtils.equals(taskType, "1")
   }
   private fun notifySubmitSuccess() {
      if (taskSubmitPending) {
         // Posts one empty-string event per batch of submissions; resetting the flag keeps the
         // next pause from repeating it.
         LiveEventBus.get<String>("channel_engineer_manage_inspection_task_submit_success").post("")
         taskSubmitPending = false
      }
   }
   private fun loadTaskList() {
      listViewModel.getUnSubmitTaskList(taskType)
   }
   private fun loadRecordDetail(taskId: String?, recordId: String, equipmentId: String?, equipmentName: String? = null) {
      // Loads nothing itself; it forwards to saveRecordDraft with the final flag fixed to true and
      // a null task id turned into an empty string.
      editViewModel.saveRecordDraft(taskId ?: "", recordId, equipmentId, equipmentName, true)
   }
   override fun subscribe() {
      super.subscribe()
      // Every loaded bean is checked by default, so pressing submit without changes submits the
      // whole cache.
      listViewModel.taskList.observe(this) { beans: List<EngineerManageTaskBean>? ->
         beans?.forEach {
             it.checkState = true
         }
         mAdapter.setList(beans)
         // A null list and an empty list both show the empty view.
         if (beans == null || beans.isEmpty()) {
             mAdapter.setEmptyView(R.layout.layout_engineer_manage_cache_task_list_empty)
         }
      }
      editViewModel.filesCleared.observe(this) {
          hideLoading()
      }
      editViewModel.ticketOrderId.observe(this) {
         // Tracks an event tagged with the first row's task id whenever a non-empty ticket order
         // id arrives. An empty list or an empty id tracks nothing.
         val bean = mAdapter.data.firstOrNull()
         if (bean != null && !TextUtils.isEmpty(it)) {
            EventTracker.onEventObject("patrol_task_item_ticket", mutableMapOf("task_id" to (bean.taskId ?: "")))
         }
      }
      // Any non-null value restarts the chain without the batch prompt or net calculation, so an
      // empty selection just hides loading.
      editViewModel.ticketSubmitted.observe(this) { value: Boolean? ->
         if (value != null) {
            submitCheckedTasks(fromBatchSubmit = false, needCalculateFromNet = false)
         }
      }
      // Network results for the first checked row are merged into its cached record, which is then
      // saved offline and submitted again.
      editViewModel.floorItems.observe(this) { floorItems: List<InspectionTaskFloorItem>? ->
          hideLoading()
         if (floorItems != null) {
             // Uses the same choice submitCheckedTasks makes: the first checked row.
             val cacheData = mAdapter.data.firstOrNull { it.checkState }
             val cacheRecord = cacheData?.taskDetailBean
            for (floorItem in floorItems) {
               val itemList = floorItem.taskItemList ?: continue
               for (taskItem in itemList) {
                  // A row without a cached record or floor list skips the merge but still reaches
                  // the save and resubmit below.
                  val cacheTaskFloorList = cacheRecord?.taskFloorList ?: continue
                  for (cacheFloorItem in cacheTaskFloorList) {
                     val cacheItemList = cacheFloorItem.taskItemList ?: continue
                     for (cacheItem in cacheItemList) {
                        // Items match by floorItemId across all floors. For example, a network
                        // item with id F1 overwrites result, value and resultCheckByNetFlag on
                        // every cached item with id F1, on any floor.
                        if (TextUtils.equals(taskItem.floorItemId, cacheItem.floorItemId)) {

                           cacheItem.result = taskItem.result
                            // resultCheckByNetFlag keeps a copy of the network result next to
                            // result.
                            cacheItem.resultCheckByNetFlag = taskItem.result
                           cacheItem.value = taskItem.value
                        }
                     }
                  }
               }
            }

             if (cacheRecord != null) {
                 val data = mAdapter.data.firstOrNull { it.checkState }
                 // Writes the merged record back onto the row, which is the same first checked
                 // bean as cacheData.
                 data?.setTaskDetailBean(cacheRecord)
             }

             // Saved with isOffline true; with no checked row, saveTaskRecord does nothing.
             saveTaskRecord(cacheRecord?.recordId ?: "", cacheRecord, cacheData, true)
                // Resubmits with net calculation off, so both the required-field check and the
                // body use the merged local results.
                submitCheckedTasks(fromBatchSubmit = false, needCalculateFromNet = false)
         }
      }
   }

   /**
    * 提交成功后清理本地缓存并从列表中移除
    *
    * @param bean EngineerManageTaskBean?
    */
   private fun onTaskSubmitted(bean: EngineerManageTaskBean?) {
      // Set before the null check, so even a null bean leads to a broadcast on the next pause.
      taskSubmitPending = true
       if (bean != null) {
           val recordDetailBean = bean.taskDetailBean
           // Cleanup runs in this order: save the draft; delete and clear the local files tracked
           // by the edit view model; delete the record's local files; drop the cache entry; update
           // the equipment's record id; save the record online.
           loadRecordDetail(bean.taskId, bean.recordId ?: "", bean.equipmentId, bean.equipmentName)
           FileUtils.deleteFiles(editViewModel.localFilePaths)
           editViewModel.localFilePaths.clear()
           recordDetailBean?.delLocalFile()
           editViewModel.delTaskCache(bean.taskId ?: "", bean.equipmentId ?: "")
           equipmentService.updateEquipmentRecordId(bean.taskId, bean.equipmentId, bean.recordId ?: "")

           // 保存任务记录
           saveTaskRecord(bean.recordId ?: "", recordDetailBean, bean)
           // A row matches only when both task id and equipment id are equal. indexOfFirst gives
           // -1 when none does, which removeItemAt ignores.
           val matchBeanIndex = mAdapter.data.indexOfFirst {
               TextUtils.equals(bean.taskId, it.taskId)  && TextUtils.equals(bean.equipmentId, it.equipmentId)
           }
           removeItemAt(matchBeanIndex)
       }
   }

    private fun removeItemAt(matchBeanIndex: Int) {
        // Guards against the -1 that indexOfFirst returns for no match.
        if (matchBeanIndex >= 0) {
            mAdapter.removeAt(matchBeanIndex)
            if (mAdapter.data.isEmpty()) {
                // The empty view replaces the list once the last row is gone.
                mAdapter.setEmptyView(R.layout.layout_engineer_manage_cache_task_list_empty)
            }
        }
    }


   private fun saveTaskRecord(
      recordId: String, record: InspectionTaskRecordDetailBean?, cacheItem: EngineerManageTaskBean?,
       isOffline: Boolean = false
   ) {
      // Saves nothing without a row. equipmentName falls back to an empty string, and taskStatus
      // is read from the record.
      cacheItem?.let {
         editViewModel.saveRecord(it.taskId, record, it.equipmentId, it.equipmentName.orEmpty(), record?.taskStatus, recordId, it.planCategory, isOffline)
      }
   }

   /**
    * Submits checked rows one at a time: each success callback removes the row and calls this
    * again, so the next checked row becomes first. For checked rows A, B and C, A submits; its
    * callback removes A and submits B, then C. The fourth call finds no checked row and, since it
    * is not a batch call, hides loading.
    */
   private fun submitCheckedTasks(fromBatchSubmit: Boolean, needCalculateFromNet: Boolean) {

       val checkTasks = mAdapter.data.filter { it.checkState } // 被选中的设备

       // An empty selection shows a prompt only for the button press; chained calls just close the
       // loading dialog.
       if (checkTasks.isEmpty()) {
           if (fromBatchSubmit) {
               ToastUtils2.showInfo("请选择要提交的任务")
           } else {
               hideLoading()
           }
           return
       }

       // 只提交单个
       val cacheItem = checkTasks.first()  // 被选中的设备

       val cacheRecord = cacheItem.taskDetailBean

       // 每一个提交 检查必填
       val checkResultPair = cacheRecord?.checkSubmitResult(needCalculateFromNet)
       // A row without a record has a null check result and passes this test, but it only opens
       // and then closes loading.
       if (checkResultPair == null || checkResultPair.first) {
           showLoading()
           if (cacheRecord != null) {

               val submitBody = InspectionAddTaskRecordBody.newTaskSubmitBody(
                   cacheItem.taskId,
                   cacheRecord,
                   cacheItem.equipmentId,
                   cacheItem.recordId
               )
               // recordDetail on the edit view model is set to this record before submitting it.
               editViewModel.recordDetail.value = cacheRecord
                submitBody.needCalculateResultFromNet = needCalculateFromNet
               editViewModel.submitTaskWithAction(submitBody, cacheItem) { taskBean ->
                   onTaskSubmitted(taskBean)
                   // Later rounds always ask for net calculation, whatever the first call used.
                   submitCheckedTasks(false, true)
               }
           } else {
               hideLoading()
           }

       } else {
           // A failed check ends the chain here and shows the error with a mode-specific prefix.
           if (isInspectionMode()) {
               ToastUtils2.showInfo("请巡检：" + checkResultPair.second.errorMsg)
           } else {
               ToastUtils2.showInfo("请维保：" + checkResultPair.second.errorMsg)
           }
       }
   }

    /**
     * This counter and totalSubmitCount below are used only by submitCheckedTasksInBatch.
     */
    private var finishedSubmitCount = 0

    private var totalSubmitCount = 0

    /**
     * Sends all valid checked rows at once instead of chaining. Each failing row gets a toast, the
     * valid ones are submitted together, and loading hides when the last callback arrives. With
     * three checked rows of which one fails, one toast shows, totalSubmitCount is 2, and loading
     * closes on the second callback.
     */
    private fun submitCheckedTasksInBatch() {

        val filter = mAdapter.data.filter { it.checkState }
        if (filter.isEmpty())  {
            ToastUtils2.showInfo("请选择要提交的任务")
            return
        }

        filter.forEach {
            val checkResult = it.taskDetailBean?.checkSubmitResult(true)
            if (checkResult != null && !checkResult.first) {
                if (isInspectionMode()) {
                    ToastUtils2.showInfo("请巡检：" + checkResult.second.errorMsg)
                } else {
                    ToastUtils2.showInfo("请维保：" + checkResult.second.errorMsg)
                }
            }
        }

        val submitAbles = filter.filter {
            // Rows without a record count as not submittable; the check runs a second time for
            // each row.
            it.taskDetailBean?.checkSubmitResult(true)?.first ?: false
        }

        if (submitAbles.isEmpty()) {
            return
        }

        showLoading()
        totalSubmitCount = submitAbles.size
        finishedSubmitCount = 0
        submitAbles.forEach {
           val recordDetailBean = it.taskDetailBean ?: return@forEach


            val submitBody = InspectionAddTaskRecordBody.newTaskSubmitBody(
                it.taskId,
                recordDetailBean,
                it.equipmentId,
                it.recordId
            )
            editViewModel.recordDetail.value = recordDetailBean
            editViewModel.submitTaskWithAction(submitBody, it) { taskBean ->
               onTaskSubmitted(taskBean)
                finishedSubmitCount++
                if (totalSubmitCount == finishedSubmitCount) {
                    // Reset so a later batch starts counting from zero.
                    finishedSubmitCount = 0
                    hideLoading()
                }
            }
        }
    }

    /**
     * 处理文件
     *
     * @param task InspectionTaskItem
     */
    private fun attachLocalFiles(task: InspectionTaskItem) {
        // Nothing is processed while taskId is null.
        val taskId = taskId ?: return

        // The list from filterUrls with false is treated as files to process. The list with true
        // is carried through unchanged as the leading entries of the final path list.
        val localFiles = UrlListFilter.filterUrls(task.locaFile, false)
        val comPressFiles = UrlListFilter.filterUrls(task.locaFile, true)
        // With nothing to process, the ticket is created with locaFile as it is.
        if (localFiles.isEmpty()) {
            editViewModel.createTicketForItem(taskId, task)
            return
        }
        // Splits the files to process into videos and everything else by FileUtil.isVideoUrl.
        val localVideoFiles = localFiles.filter {
            FileUtil.isVideoUrl(it)
        }

        val localOtherFiles = localFiles.filter {
            !FileUtil.isVideoUrl(it)
        }

        if (localVideoFiles.isEmpty()) {
            if (localOtherFiles.isEmpty()) {
                task.locaFile = ArrayList(comPressFiles)
                editViewModel.createTicketForItem(taskId, task)
            } else {
                // localOtherFiles holds only paths that failed the video test, so this test
                // selects image compression.
                if (!FileUtil.isVideoUrl(localOtherFiles[0])) {

                    // 图片压缩
                    val otherFiles = localOtherFiles.filter {
                        // Only non-empty paths naming an existing regular file are compressed. If
                        // none remain, the user is told compression failed and no ticket is
                        // created.
                        !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                    }
                    if (otherFiles.isEmpty()) {
                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    } else {
                        val compressOtherFiles = arrayListOf<String>()
                        // Luban skips images under 300 KB, writes results into the compress dir
                        // and reports each one to ImageCompressCallback, which gets the kept
                        // paths, the item and taskId.
                        Luban.with(this@EngineerManageCacheTaskListActivity)
                            .ignoreBy(300)
                            .load(otherFiles)
                            .setTargetDir(FileUtils.getCompressDir(this@EngineerManageCacheTaskListActivity).absolutePath)
                            .setCompressListener(ImageCompressCallback(
                                compressOtherFiles, otherFiles, comPressFiles, task,
                                this@EngineerManageCacheTaskListActivity, taskId
                            ))
                            .launch()
                    }
                } else {
                    val compressOtherFiles = arrayListOf<String>()
                    val loadingDialog = LoadingDialog(this@EngineerManageCacheTaskListActivity)
                    loadingDialog.show()
                    localOtherFiles.forEach {
                        Thread(VideoCompressAndUploadTask(
                            it, this@EngineerManageCacheTaskListActivity,
                            loadingDialog, compressOtherFiles, localOtherFiles,
                            comPressFiles, task, this@EngineerManageCacheTaskListActivity, taskId
                        )).start()
                    }
                }
            }
        } else {
            if (localOtherFiles.isEmpty()) {
                // 只有视频文件
                if (FileUtil.isVideoUrl(localVideoFiles[0])) {
                    val compressOtherFiles = arrayListOf<String>()
                    val loadingDialog = LoadingDialog(this@EngineerManageCacheTaskListActivity)
                    loadingDialog.show()
                    localVideoFiles.forEach {
                        // Starts one thread per video; all of them share the dialog and the
                        // compressOtherFiles list.
                        Thread(VideoCompressRetryTask(
                            it, this@EngineerManageCacheTaskListActivity,
                            loadingDialog, compressOtherFiles, localVideoFiles,
                            comPressFiles, task, this@EngineerManageCacheTaskListActivity, taskId
                        )).start()
                    }
                } else {
                    // 不需要压缩
                    val pathList = ArrayList(comPressFiles)
                    val videoFiles = localVideoFiles.map { File(it).absolutePath }
                    pathList.addAll(videoFiles)
                    task.locaFile = pathList
                    editViewModel.createTicketForItem(taskId, task)
                }

            } else {
                // Mixed media: images go through Luban first. CacheTaskUploadCallback receives the
                // videos as mediaPaths4Comparses, so its video branch handles them after the last
                // image is done.
                if (!FileUtil.isVideoUrl(localOtherFiles[0])) {

                    // 图片压缩
                    val otherFiles = arrayListOf<File>()
                    // Same existence filter as the image-only branch; the result becomes the
                    // callback's sourcePaths, so its count decides when the images are complete.
                    val data = localOtherFiles.filter {
                        !TextUtils.isEmpty(it) && File(it).isFile && File(it).exists()
                    }
                    if (data.isEmpty()) {
                        ToastUtils2.showInfo("压缩图片失败，请检查图片是否有效")
                    } else {
                        Luban.with(this@EngineerManageCacheTaskListActivity)
                            .ignoreBy(300)
                            .load(data)
                            .setTargetDir(FileUtils.getCompressDir(this@EngineerManageCacheTaskListActivity).absolutePath)
                            .setCompressListener(CacheTaskUploadCallback(
                                otherFiles, data, this@EngineerManageCacheTaskListActivity, localVideoFiles,
                                comPressFiles, task, this@EngineerManageCacheTaskListActivity, taskId
                            ))
                            .launch()
                    }
                } else {
                    val compressOtherFiles = arrayListOf<File>()
                    val loadingDialog = LoadingDialog(this@EngineerManageCacheTaskListActivity)
                    loadingDialog.show()
                    localOtherFiles.forEach {
                        Thread(CompressMediaSelectionRunnable(
                            it, this@EngineerManageCacheTaskListActivity,
                            loadingDialog, compressOtherFiles, localOtherFiles,
                            this@EngineerManageCacheTaskListActivity, localVideoFiles,
                            comPressFiles, task, this@EngineerManageCacheTaskListActivity, taskId
                        )).start()
                    }
                }
            }
        }
    }

    companion object Launcher {
        /** The edit view model kept in the activity's store, as the compress tasks reach it. */
        fun getEditViewModelOf(activity: EngineerManageCacheTaskListActivity): EditInspectionTaskDetailViewModel =
            InspectionEditViewModelLazy(activity, null, null).invoke()

        /**
         * Opens the list in one mode: "1" means inspection, and any other value means maintenance.
         */
        fun start(act: Activity, mTaskType: String) {
            val intent = Intent(act, EngineerManageCacheTaskListActivity::class.java)
            intent.putExtra("type", mTaskType)
            act.startActivity(intent)
        }
    }
}
