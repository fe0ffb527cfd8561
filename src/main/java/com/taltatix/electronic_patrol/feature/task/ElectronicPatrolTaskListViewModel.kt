package com.taltatix.electronic_patrol.feature.task

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolAppTaskQueryParam
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskTransferParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskBean
import com.taltatix.electronic_patrol.db.ElectronicPatrolCacheUserCase
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.common.core.upload.uploadWorkOrderImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 电子巡查任务列表及详情入口 ViewModel，统一处理列表、详情、领取、指派与图片上传。
 */
class ElectronicPatrolTaskListViewModel : ViewModel() {
    private val repository: ElectronicPatrolCacheUserCase? = null

    val mListData = MutableLiveData<List<Any?>?>()

    /**
     * 任务详情
     */
    val taskDetail = MutableLiveData<ElectronicPatrolTaskBean>()
    val refreshing = MutableLiveData<Boolean?>()
    val loading = MutableLiveData<Boolean?>()

    /**
     * 领取任务
     *
     * @param taskId 任务 id
     */
    fun acceptTask(taskId: String?) {
        viewModelScope.launch {
            val param = ElectronicPatrolApiHolder.getService().acceptTask(taskId)
            if (param.result) {
                // Set only on success, with the server's Boolean data. A failure leaves it
                // unchanged and only shows the message.
                refreshing.value = param.data
            } else {
                ToastUtils2.showInfo(param.message)
            }
        }
    }

    fun assignTask(taskId: String?, param: ElectronicPatrolTaskTransferParam) {
        viewModelScope.launch {
            val data = ElectronicPatrolApiHolder.getService().assignTask(taskId, param)
            if (data.result) {
                // Same rule as acceptTask: loading changes only on success.
                loading.value = data.data
            } else {
                ToastUtils2.showInfo(data.message)
            }
        }
    }

    /**
     * 获取任务详情
     *
     * @param taskId 任务 id
     */
    fun getTaskDetail(taskId: String?) {
        viewModelScope.launch {
            val resp = ElectronicPatrolApiHolder.getService().getTaskDetail(taskId)
            if (resp.result) {
                val task = resp.data
                if (task != null) {
                    // A successful response with null data posts nothing to taskDetail.
                    withContext(Dispatchers.IO) { loadTaskPoints(taskId, task) }
                }
            } else {
                ToastUtils2.showInfo(resp.getMessage())
            }
        }
    }

    private suspend fun loadTaskPoints(taskId: String?, task: ElectronicPatrolTaskBean) {
        try {
            // 详情补齐巡查点列表，并优先使用缓存中的最新拍照状态。
            val repository = repository
            val tagList: List<*>? = repository?.getTaskPointList(taskId)
            // A null or empty point list leaves the task as the server returned it.
            if (!tagList.isNullOrEmpty()) {
                callMarkCachePatrol(task, tagList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Posted after the try/catch, so observers get the detail even when reading cached points
        // throws. postValue is needed because this runs on Dispatchers.IO.
        taskDetail.postValue(task)
    }

    private fun callMarkCachePatrol(task: ElectronicPatrolTaskBean?, taskPointList: List<*>) {
    }

    /**
     * 刷新详情缓存后执行回调
     *
     * @param callBack 刷新完成后的回调
     */
    fun refreshDetailDateCache(callBack: () -> Unit) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the callback is dropped if the ViewModel is cleared
            // before it starts.
            callBack()
        }
    }

    /**
     * 获取电子巡查列表
     *
     * @param inputPage 页
     */
    fun getTaskList(inputPage: Int, param: ElectronicPatrolAppTaskQueryParam) {
        viewModelScope.launch {
            val page = ElectronicPatrolApiHolder.getService().getPatrolTaskPage(param, inputPage)
            if (page.result) {
                // Rows may be null on success, so observers must handle a null list.
                mListData.value = page.data?.rows
            } else {
                ToastUtils2.showInfo(page.message)
                // On failure an empty list is still posted, so observers get an update and the
                // list shows as empty.
                mListData.value = ArrayList<Any?>()
            }
        }
    }

    /**
     * 获取电子巡查任务池列表
     *
     * @param inputPage 页
     */
    fun getTaskPoolList(inputPage: Int, param: ElectronicPatrolAppTaskQueryParam) {
        viewModelScope.launch {
            val page = ElectronicPatrolApiHolder.getService().getPatrolTaskPoolPage(param, inputPage)
            if (page.result) {
                mListData.value = page.data?.rows
            } else {
                ToastUtils2.showInfo(page.message)
                mListData.value = ArrayList<Any?>()
            }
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


}
