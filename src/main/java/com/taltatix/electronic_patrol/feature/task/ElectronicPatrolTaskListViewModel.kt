/*
 * Drives the patrol task screens: paged task and task-pool lists, task detail, accepting and
 * assigning tasks, and submitting point records with their photos. Each public entry starts a
 * coroutine with the base launch and calls a private suspend helper. The helper calls the API
 * service and checks the response's result flag, then either publishes the data to a LiveData
 * field or toasts the server message. Detail loading and submission also read or clear the locally
 * cached point records through repository. Photo upload happens before the records are sent.
 */
package com.taltatix.electronic_patrol.feature.task

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolAppTaskQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointFileBean
import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import com.taltatix.electronic_patrol.nfc.DependencyHolder
import com.taltatix.electronic_patrol.repo.ElectronicPatrolTaskPointRepo
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import java.io.File

/**
 * 电子巡查任务列表及详情入口 ViewModel，统一处理列表、详情、领取、指派与图片上传。
 */
class ElectronicPatrolTaskListViewModel : PagingViewModel<ElectronicPatrolTaskBean>() {

    /**
     * Stays null when DependencyHolder has no dependency at init time. Every use goes through ?.,
     * so reading and clearing the cache is then silently skipped.
     */
    internal var repository: ElectronicPatrolCacheUserCase? = null

    /**
     * The paging base's own page requests do nothing here. Lists load only through queryTasks and
     * loadMoreTasks, which write mListData themselves.
     */
    override fun getData(page: Int) {}

    /**
     * 任务详情
     */
    val taskDetail = MutableLiveData<ElectronicPatrolTaskBean?>()

    /**
     * Seeded with a default param in init, so observers never see an empty value.
     */
    val queryParam = MutableLiveData<ElectronicPatrolAppTaskQueryParam>()

    /**
     * Receives the data of a successful assignTask response.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Receives the data of a successful acceptTask response, not a refresh result.
     */
    val refreshing = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean>()
    /**
     * Receives the data of a successful submitTaskRecords response.
     */
    val submitting = MutableLiveData<Boolean>()

    val message = MutableLiveData<String?>()

    init {
        DependencyHolder.getDependency()?.let {
            repository = ElectronicPatrolCacheUserCase(ElectronicPatrolTaskPointRepo(it.getDependency()))
        }

        queryParam.value = ElectronicPatrolAppTaskQueryParam()
    }

    /**
     * 领取任务
     */
    fun fetchTaskDetail(taskId: String) {
        // Despite its name, this only accepts the task; the outcome lands in refreshing, and
        // taskDetail is not touched.
        launch {
            acceptTask(taskId)
        }
    }

    /**
     * 转包 / 指派
     */
    fun transferTask(taskId: String, body: ElectronicPatrolTaskTransferParam) {
        // A failure reaches launch's error handling, which shows a toast for its kind.
        launch {
            withContext(Dispatchers.IO) {
                TransferTaskSuspendLambda(taskId, body)
            }
        }
    }

    /**
     * Uses assignTask rather than the IO path of transferTask, so a success is reported through
     * loading.
     */
    fun transferTaskAsync(taskId: String, body: ElectronicPatrolTaskTransferParam) {
        launch {
            assignTask(taskId, body)
        }
    }

    /**
     * 刷新任务信息
     */
    fun refreshTask(taskId: String) {
        launch {
            getTaskDetail(taskId)
        }
    }

    /**
     * 获取任务列表信息
     */
    fun queryTasks(page: Int, param: ElectronicPatrolAppTaskQueryParam) {
        launch {
            getTaskList(page, param)
        }
    }

    /**
     * 获取抢单任务列表信息
     */
    fun loadMoreTasks(page: Int, param: ElectronicPatrolAppTaskQueryParam) {
        launch {
            getTaskPoolList(page, param)
        }
    }

    /**
     * 领取任务
     *
     * @param taskId 任务 id
     */
    private suspend fun acceptTask(taskId: String) {
        val param = ElectronicPatrolApiHolder.getService().acceptTask(taskId)
        if (param.result) {
            // Uses setValue, which LiveData allows only on the main thread, unlike the postValue
            // used after the IO work in loadTaskPoints.
            refreshing.value = param.data
        } else {
            ToastUtils2.showInfo(param.message)
        }
    }

    private suspend fun assignTask(taskId: String, param: ElectronicPatrolTaskTransferParam) {
        val data = ElectronicPatrolApiHolder.getService().assignTask(taskId, param)
        if (data.result) {
            loading.value = data.data
        } else {
            ToastUtils2.showInfo(data.message)
        }
    }

    /**
     * 获取任务详情
     *
     * @param taskId 任务 id
     */
    private suspend fun getTaskDetail(taskId: String) {
        val resp = ElectronicPatrolApiHolder.getService().getTaskDetail(taskId)
        if (resp.result) {
            val task = resp.data
            if (task != null) {
                // When result is true but data is null, nothing is posted and no toast is shown.
                withContext(Dispatchers.IO) { loadTaskPoints(taskId, task) }
            }
        } else {
            ToastUtils2.showInfo(resp.message)
        }
    }

    /**
     * Any repository exception is printed and swallowed, and task is posted either way, so a cache
     * failure never blocks the detail. postValue is used because this runs on Dispatchers.IO.
     */
    private suspend fun loadTaskPoints(taskId: String, task: ElectronicPatrolTaskBean) {
        try {
            // 详情补齐巡查点列表，并优先使用缓存中的最新拍照状态。
            val tagList = repository?.getTaskPointList(taskId)
            if (!tagList.isNullOrEmpty()) {
                callMarkCachePatrol(task, tagList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        taskDetail.postValue(task)
    }

    /**
     * Drops null cache entries before marking, since markCachePatrol takes only non-null params.
     */
    internal fun callMarkCachePatrol(bean: ElectronicPatrolTaskBean, localList: List<ElectronicPatrolTaskSubmitParam?>) {
        markCachePatrol(bean, localList.filterNotNull())
    }

    /**
     * Drops null entries, so only real records are uploaded, submitted and removed from the cache.
     */
    internal suspend fun callRealSubmit(taskId: String, list: List<ElectronicPatrolTaskSubmitParam?>) {
        realSubmit(taskId, list.filterNotNull())
    }

    /**
     * 获取电子巡查列表
     *
     * @param inputPage 页
     */
    private suspend fun getTaskList(inputPage: Int, param: ElectronicPatrolAppTaskQueryParam) {
        val page = ElectronicPatrolApiHolder.getService().getPatrolTaskPage(param, inputPage)
        if (page.result) {
            // On success with null data or rows, the list value becomes null.
            mListData.value = page.data?.rows
        } else {
            ToastUtils2.showInfo(page.message)
            // On failure the list is replaced with an empty one after the toast.
            mListData.value = ArrayList()
        }
    }

    /**
     * 获取电子巡查任务池列表
     *
     * @param inputPage 页
     */
    private suspend fun getTaskPoolList(inputPage: Int, param: ElectronicPatrolAppTaskQueryParam) {
        val page = ElectronicPatrolApiHolder.getService().getPatrolTaskPoolPage(param, inputPage)
        if (page.result) {
            // Same handling as getTaskList: null rows pass through as null, and a failure clears
            // the list.
            mListData.value = page.data?.rows
        } else {
            ToastUtils2.showInfo(page.message)
            mListData.value = ArrayList()
        }
    }

    /**
     * 上传照片
     *
     * @param mList 待上传的图片文件
     * @return 上传后的图片地址
     */
    suspend fun uploadImagePath(mList: List<File>): List<String> {
        // 使用电子巡查的 ELECTRONIC_PATROL 上传场景。
        return uploadWorkOrderImage(mList, UploadBizType.ELECTRONIC_PATROL.toString())
    }

    /**
     * Points are handled one at a time, because each upload is awaited before the next point
     * starts. Points with no local pictures keep their existing files, yet every point in list is
     * still submitted. On failure the cache is kept; on success it is cleared and submitting is
     * set.
     */
    private suspend fun realSubmit(taskId: String, list: List<ElectronicPatrolTaskSubmitParam>) {
        for (pointParam in list) {
            pointParam.mLocalPicList?.let {
                if (it.isNotEmpty()) {
                    val uris = it.map { File(it) }
                    // 填充服务端路径
                    val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                        uploadImagePath(uris)
                    }

                    if (uploadImagePath.await().isNotEmpty()) {
                        // URLs become file beans in upload order, so two URLs give sort 0 and sort
                        // 1. An empty result leaves the point's files unchanged.
                        pointParam.files = uploadImagePath.await().mapIndexed { i, url ->
                            ElectronicPatrolTaskPointFileBean().apply {
                                sort = i
                                this.url = url
                            }
                        }
                    }
                }
            }
        }
        val service = ElectronicPatrolApiHolder.getService()
        val response = service.submitTaskRecords(taskId, list.toMutableList())
        if (!response.result) {
            ToastUtils2.showInfo(response.message)
        } else {
            // 成功，清除缓存
            try {
                // A null pointId is passed as an empty string. A deletion error is printed and
                // does not stop submitting from being set.
                repository?.delTaskPointList(taskId, list.map { it.pointId ?: "" }.toMutableList())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            submitting.value = response.data
        }
    }

    /**
     * 标记缓存记录是否显示
     */
    private fun markCachePatrol(bean: ElectronicPatrolTaskBean, list: List<ElectronicPatrolTaskSubmitParam>) {
        // Marks only tasks for which isIng() is true. Already patrolled points are left as they
        // are. For each unpatrolled point, the first cached record with the same pointId and the
        // same taskId as the bean is used. Example: point A cached with type 2 gets true and 2;
        // point B with no record gets false and -1.
        if (!list.isNullOrEmpty() && bean.isIng()) {
            bean.pointVoList?.let {
                val unpatrolledPoints = ArrayList<ElectronicPatrolTaskPointBean>()
                for (value in it) {
                    if (value.isNotPatrol()) {
                        unpatrolledPoints.add(value)
                    }
                }
                for (e in unpatrolledPoints) {
                    val find = list.firstOrNull {
                        TextUtils.equals(
                            it.pointId,
                            e.pointId
                        ) && TextUtils.equals(it.taskId, bean.taskId)
                    }
                    e.mLocalIsCachePatrol = find != null
                    e.mLocalIsCachePatrolStatus = find?.type ?: -1
                }
            }
        }
    }

    /**
     * 刷新详情缓存后执行回调
     *
     * @param callBack 刷新完成后的回调
     */
    fun refreshDetailDateCache(callBack: () -> Unit) {
        // Uses viewModelScope directly instead of the base launch, so the callback runs on
        // viewModelScope's main dispatcher without the base wrapper.
        viewModelScope.launch {
            callBack()
        }
    }

    /**
     * 刷新详情里的点位缓存记录
     */
    fun refreshDetailCache(detailBean: ElectronicPatrolTaskBean, onRefreshSuccess: () -> Unit) {
        // Passes showState = false to the base launch. The IO work is delegated to
        // refreshDetailCacheCoroutine, which receives this ViewModel and the success callback.
        launch(showState = false) {
            withContext(Dispatchers.IO) {
                refreshDetailCacheCoroutine(this@ElectronicPatrolTaskListViewModel, detailBean, onRefreshSuccess)
            }
        }
    }

    /**
     * 手动上传记录
     */
    fun submitCache(taskId: String) {
        // The whole manual upload runs on Dispatchers.IO.
        launch {
            withContext(Dispatchers.IO) {
                submitCacheCoroutine(taskId)
            }
        }
    }

    fun submitTask(
        context: Context,
        taskId: String,
        list: List<ElectronicPatrolTaskSubmitParam>,
        canLocal: Boolean,
        onNoNetAction: () -> Unit = {},
    ) {
        // No dispatcher switch happens here. canLocal, context and onNoNetAction, which defaults
        // to a no-op, are forwarded to submitTaskCoroutine along with this ViewModel.
        launch {
            submitTaskCoroutine(canLocal, this@ElectronicPatrolTaskListViewModel, taskId, list, context, onNoNetAction)
        }
    }

}
