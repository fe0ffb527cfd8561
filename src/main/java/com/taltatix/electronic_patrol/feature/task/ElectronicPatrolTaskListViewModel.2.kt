package com.taltatix.electronic_patrol.feature.task

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.base.viewmodel.launch
import app.ui.ToastUtils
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File

class ElectronicPatrolTaskListViewModel : PagingViewModel<ElectronicPatrolTaskBean>() {

    /**
     * Stays null when DependencyHolder provides no dependency; cache deletion after a submit is
     * then skipped.
     */
    private var repository: ElectronicPatrolCacheUserCase? = null

    /**
     * No-op: lists are loaded through queryTasks and loadMoreTasks with an explicit page and
     * param.
     */
    override fun getData(page: Int) {}

    val taskDetail = MutableLiveData<ElectronicPatrolTaskBean?>()

    val queryParam = MutableLiveData<ElectronicPatrolAppTaskQueryParam>()

    val loading = MutableLiveData<Boolean?>()
    val refreshing = MutableLiveData<Boolean>()
    val finished = MutableLiveData<Boolean?>()
    val submitting = MutableLiveData<Boolean>()

    val message = MutableLiveData<String?>()

    init {
        DependencyHolder.getDependency()?.let {
            repository = ElectronicPatrolCacheUserCase(ElectronicPatrolTaskPointRepo(it.getDependency()))
        }

        // Seeded with a default param so observers never see a null query.
        queryParam.value = ElectronicPatrolAppTaskQueryParam()
    }

    fun fetchTaskDetail(taskId: String) {
        launch {
            AcceptTaskCoroutine(taskId, this@ElectronicPatrolTaskListViewModel)
        }
    }

    /**
     * 转包 / 指派
     */
    fun transferTask(taskId: String, body: ElectronicPatrolTaskTransferParam) {
        launch {
            try {
                withContext(Dispatchers.IO) {
                    TransferTaskSuspendLambda(this@ElectronicPatrolTaskListViewModel, taskId, body)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun transferTaskAsync(taskId: String, body: ElectronicPatrolTaskTransferParam) {
        launch {
            AssignTaskCoroutine(taskId, body, this@ElectronicPatrolTaskListViewModel)
        }
    }

    /**
     * 刷新任务信息
     */
    fun refreshTask(taskId: String) {
        launch {
            GetTaskDetailCoroutine(taskId, this@ElectronicPatrolTaskListViewModel)
        }
    }

    /**
     * 获取任务列表信息
     */
    fun queryTasks(page: Int, param: ElectronicPatrolAppTaskQueryParam) {
        launch {
            GetTaskListCoroutine(param, page, this@ElectronicPatrolTaskListViewModel)
        }
    }

    /**
     * 获取抢单任务列表信息
     */
    fun loadMoreTasks(page: Int, param: ElectronicPatrolAppTaskQueryParam) {
        launch {
            GetTaskPoolListCoroutine(param, page, this@ElectronicPatrolTaskListViewModel)
        }
    }

    /**
     * Uploads each point's local pictures first, then submits all points in one request.
     */
    private suspend fun realSubmit(taskId: String, list: List<ElectronicPatrolTaskSubmitParam>) {
        for (pointParam in list) {
            pointParam.mLocalPicList?.let {
                if (it.isNotEmpty()) {
                    val uris = it.map { File(it) }
                    // 填充服务端路径
                    val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                        UploadImagePathCoroutine(uris)
                    }

                    // Files are replaced only when the upload returns URLs; an empty result leaves
                    // the point's existing files. Awaiting a completed Deferred again returns the
                    // same list.
                    if (uploadImagePath.await().isNotEmpty()) {
                        // Sort follows upload order: two local paths give files with sort 0 and 1.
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
        val response = service.submitTaskRecords(taskId, list)
        // On failure the server message is shown and the cache is kept, so the records can be sent
        // again.
        if (!response.result) {
            ToastUtils.showInfo(response.message)
        } else {
            // 成功，清除缓存
            try {
                // A point without an id maps to "", so the list keeps one entry per submitted
                // point.
                repository?.delTaskPointBatch(taskId, list.map { it.pointId ?: "" })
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
        // Only in-progress tasks with at least one cached record are marked.
        if (!list.isNullOrEmpty() && bean.isIng) {
            bean.pointVoList?.let {
                val list2 = ArrayList<ElectronicPatrolTaskPointBean>()
                for (value in it) {
                    // Points already patrolled keep their flags unchanged.
                    if (value.isNotPatrol) {
                        list2.add(value)
                    }
                }
                for (e in list2) {
                    // A cached record matches only when both its point id and its task id equal
                    // this point's.
                    val find = list.firstOrNull {
                        TextUtils.equals(
                            it.pointId,
                            e.pointId
                        ) && TextUtils.equals(it.taskId, bean.taskId)
                    }
                    e.mLocalIsCachePatrol = find != null
                    // -1 when the point has no cached record.
                    e.mLocalIsCachePatrolStatus = find?.type ?: -1
                }
            }
        }
    }

    /**
     * 刷新详情里的点位缓存记录
     */
    fun refreshDetailDateCache(detailBean: ElectronicPatrolTaskBean, onRefreshSuccess: () -> Unit) {
        // Runs without the loading indicator.
        launch(showLoading = false) {
            withContext(Dispatchers.IO) {
                RefreshDetailCacheCoroutine(this@ElectronicPatrolTaskListViewModel, detailBean, onRefreshSuccess)
            }
        }
    }

    /**
     * 手动上传记录
     */
    fun submitCache(taskId: String) {
        launch {
            withContext(Dispatchers.IO) {
                SubmitCacheCoroutine(this@ElectronicPatrolTaskListViewModel, taskId)
            }
        }
    }

    fun submitTask(
        context: Context,
        taskId: String,
        list: List<ElectronicPatrolTaskSubmitParam>,
        manual: Boolean,
        onNoNetAction: () -> Unit = {},
    ) {
        launch {
            SubmitTaskCoroutine(manual, this@ElectronicPatrolTaskListViewModel, taskId, list, context, onNoNetAction)
        }
    }

}
