package com.taltatix.elevator.task.cachelist

import android.content.Context
import android.os.Bundle
import android.view.View
import app.elevator.equipment.EquipmentListViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.elevator.entity.ElevatorManageTaskBean
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.task.detail.ElevatorTaskDetailViewModel
import com.pelmeza.basecore.util.FileUtil
import com.pelmeza.basecore.widget.LoadingDialog
import top.zibin.luban.OnCompressListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

@Route(path = "/app/task/cache")
class ElevatorManageCacheTaskListActivity :
    BaseBindingViewModelActivity<ActivityBaseRefreshListBinding, ElevatorTaskCacheViewModel>(
        layoutId = R.layout.activity_base_refresh_list,
        vmClass = ElevatorTaskCacheViewModel::class
    ) {

    private val userViewModel: UserViewModel by viewModel()
    private val elevatorInspectionViewModel: EquipmentListViewModel by viewModel()
    private val taskViewModel: ElevatorTaskDetailViewModel by viewModel()
    val permissionDialog by lazy {
        PermissionsUtils.RequestPermission(
            this,
            PermissionConstants.MICROPHONE,
            PermissionConstants.STORAGE,
            PermissionConstants.CAMERA,
            callback = object : PermissionsUtils.PermissionCallback() {})
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.noticeBarTv.text = "点击司机端信息后可以联系司机"
        binding.swipeRefreshLayout.setOnRefreshListener { submitSelected() }
        val itemAdapter = ElevatorManageCacheTaskListAdapter(userViewModel.getUserRole())
        val adapter = itemAdapter.wrap()
        itemAdapter.onTaskSubmitResult = TaskSelectedHandler(this)
        binding.recyclerView.apply {
            setDefaultFactory()
            this.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads only when the adapter exists and is empty, so returning to a filled
        // list keeps what is shown.
        if (binding.recyclerView.adapter?.itemCount == 0) {
            submitSelected()
        }
    }

    private fun submitSelected(isSuccess: Boolean = true, needRefresh: Boolean = true) {
        viewModel.getTaskCacheList(needRefresh)
    }

    override fun initListener() {
        viewModel.taskListCacheLiveData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            // The commit button is shown only when the list has items and the extra list is
            // visible; otherwise it is GONE.
            binding.recyclerView.adapter?.itemCount?.let { count ->
                binding.commitTv.visible(
                    count > 0 && additionListVisible()
                    , View.GONE)
            }
            binding.recyclerView.loadFinish(it, viewModel.needLoadMore())
        }
    }
    private fun onTaskSubmitResult(taskBean: ElevatorManageTaskBean) {
        var taskTag = String.format(Constant.KEY_CACHE_INSPECTION_TASK, taskBean.id)
        Coroutines.default(this) {
            // A missing cache entry throws here, so the failure branch runs and nothing is
            // uploaded or removed.
            val inspectionTaskRequestBody = taskViewModel.getTaskCache(taskTag) ?: throw NullPointerException()
            taskViewModel.checkInInspectionTaskResult(
                InspectionTaskReportRequestBody(
                    taskId = taskBean.id.toInt(),
                    source = -1,
                    mTaskData = inspectionTaskRequestBody,
                    landParam = null,
                )
            ).await()
        } success {
            ToastUtils.showShort("保存成功：${taskBean.id}")
            // The cache is removed only after the upload succeeds, so a failed upload leaves the
            // entry for a later attempt. The key must match the one read above.
            taskTag = String.format(Constant.KEY_CACHE_INSPECTION_TASK, taskBean.id)
            taskViewModel.removeTaskCache(taskTag)
        } failure {

        }
    }

    override fun onDestroy() {
        // This is called before super.onDestroy(). Because the dialog is lazy, it is created here
        // if it was never used.
        permissionDialog.destroy()
        super.onDestroy()
    }

    /**
     * This holds the activity, so each submit both uploads that task's cache and reloads the cache
     * list.
     */
    internal class TaskSelectedHandler(
        private val activity: ElevatorManageCacheTaskListActivity,
    ) : Function1<ElevatorManageTaskBean, Unit> {

        override fun invoke(taskBean: ElevatorManageTaskBean) {
            activity.onTaskSubmitResult(taskBean)
            activity.submitSelected(false, true)
        }
    }

    internal class CacheFileCallback(
        private val compressedFiles: ArrayList<File>,
        private val sourceFiles: List<File>,
        private val context: Context,
        private val urls: List<String>?,
        private val existingPaths: List<String>,
        private val item: InspectionTaskItem,
        private val activity: ElevatorManageCacheTaskListActivity,
        private val tag: String
    ) : OnCompressListener {

        override fun onError(index: Int, error: Throwable?) {
            error?.printStackTrace()
            ActivityUtils.getTopActivity()?.runOnUiThread(ImageCompressFailedNotifier.INSTANCE)
        }

        override fun onStart() {}

        override fun onSuccess(index: Int, compressedFile: File?) {
            if (compressedFile != null) {
                compressedFiles.add(compressedFile)

                // Continue only once every source image has been compressed
                if (compressedFiles.size == sourceFiles.size) {
                    val urlList = urls
                    if (urlList != null && !urlList.isEmpty()) {
                        // Only the first URL is checked, so the whole list is treated as video or
                        // as local files based on that one entry.
                        if (FileUtil.isVideoUrl(urlList.get(0))) {
                            // Videos are compressed on their own threads, which save the cache when done
                            val files = ArrayList<File>()
                            val handled = LoadingDialog(context)
                            handled.show()
                            for (url in urlList) {
                                Thread(
                                    VideoCompressTaskRunnable(
                                        url,
                                        context,
                                        handled,
                                        files,
                                        urlList,
                                        compressedFiles,
                                        existingPaths,
                                        item,
                                        activity,
                                        tag
                                    )
                                ).start()
                            }
                            // This returns before saveTaskCache below, so this callback never
                            // saves a video batch itself.
                            return
                        }

                        // Path order is existing paths, then compressed images, then the URL
                        // files. For example, 1 existing path, 2 compressed images and 1 URL give
                        // 4 paths.
                        val localPaths = urlList.map { File(it) }
                        val mergedFiles = ArrayList<File>()
                        mergedFiles.addAll(compressedFiles)
                        mergedFiles.addAll(localPaths)
                        val finalPaths = ArrayList<String>()
                        finalPaths.addAll(existingPaths)
                        finalPaths.addAll(mergedFiles.map { it.absolutePath })
                        item.locaFile = finalPaths
                    } else {
                        // With no URLs, the stored list is just the existing paths followed by the
                        // compressed images.
                        val extraFiles = ArrayList<File>()
                        val allFiles = ArrayList<File>()
                        allFiles.addAll(compressedFiles)
                        allFiles.addAll(extraFiles)
                        val finalPaths = ArrayList<String>()
                        finalPaths.addAll(existingPaths)
                        finalPaths.addAll(allFiles.map { it.absolutePath })
                        item.locaFile = finalPaths
                    }
                    // This runs once per batch, when the compressed count first equals the source
                    // count.
                    activity.taskViewModel.saveTaskCache(tag, item)
                }
            }
        }


    }
}
