/*
 * Coordinates meter-reading tasks between the remote API from SaverProvider and a local cache
 * reached through MeterCacheUseCase. Cache reads and writes run on Dispatchers.Default. Their
 * results reach the UI in two ways: LiveData fields updated with postValue, or callbacks that are
 * switched back to Dispatchers.Main first. Network calls return a response with result, data and
 * message, and a failure shows the message as a toast. refreshTaskItemStatus merges cached house
 * items into the detail already held in taskDetail, so that detail must be loaded before it is
 * called.
 */
package com.pelmeza.housekeeper.main.service.meter.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.local.MeterReadingTaskDetailFilterParam
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskRequest
import com.pelmeza.housekeeper.entity.request.MeterReadingTaskSubmitBody
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingSubmitResponse
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskListBean
import com.pelmeza.housekeeper.main.service.meter.MeterCacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MeterReadingViewModel(private val cacheUserCase: MeterCacheUseCase) : PagingViewModel<MeterReadingTaskListBean>() {

    /**
     * taskRequest and filterParam start with default-constructed objects, so their value is
     * non-null from the start. The other LiveData fields stay empty until a load posts to them.
     */
    val taskRequest = MutableLiveData<MeterReadingTaskRequest>().apply { value = MeterReadingTaskRequest() }
    val filterParam = MutableLiveData<MeterReadingTaskDetailFilterParam>().apply { value = MeterReadingTaskDetailFilterParam() }
    val taskDetail = MutableLiveData<MeterReadingTaskDetailBean>()
    val houseList = MutableLiveData<List<MeterReadingHouseBean>>()
    val houseBean = MutableLiveData<MeterReadingHouseBean>()
    val saveSuccess = MutableLiveData<Boolean>()




    override fun getData(page: Int) {

    }


    /**
     * When withCache is false, the server list is assigned as it is. Otherwise each task is marked
     * with whether its taskId is in the cache. For example, cached ids [A, B] and server tasks [A,
     * C] give A.isCache = true and C.isCache = false. Both an empty server list and a failed
     * request post an empty list.
     */
    fun getTaskList(param: MeterReadingTaskRequest, page: Int, pageSize: Int = 10, withCache: Boolean = true) {
        launch {
            val listRsp = SaverProvider.getApi().listMeterReadingTasks(param, page, pageSize)
            if (listRsp.result) {
                val list = listRsp.data
                if (!withCache){
                    mListData.value = list
                }else{
                    if (!list.isNullOrEmpty()) {
                        withContext(Dispatchers.Default) {
                            val cacheList = cacheUserCase.getTaskList()
                            var isCached: Boolean
                            if (!cacheList.isNullOrEmpty()) {
                                for (bean in list) {
                                    // The cached id list is rebuilt for every server task, so the
                                    // cost grows with server size times cache size. When the cache
                                    // is empty, isCache keeps whatever value the server sent.
                                    isCached = cacheList.mapNotNull { it.taskId }.contains(bean.taskId)
                                    bean.isCache = isCached
                                }
                            }
                            // postValue is needed here because this block runs on the Default
                            // dispatcher, not the main thread.
                            mListData.postValue(list)
                        }
                    } else {
                        mListData.postValue(arrayListOf())
                    }
                }
            } else {
                ToastUtils2.showInfo(listRsp.message)
                mListData.postValue(arrayListOf())
            }
        }
    }

    /**
     * 此方法只用于查询缓存的数据，数据请点[getTaskDetail]
     */
    fun getTaskDetailFromCache(taskId: String, projectId: String) {
        launch {
            withContext(Dispatchers.Default) {
                val detail = cacheUserCase.getTaskDetail(taskId, projectId)
                taskDetail.postValue(detail)
            }
        }
    }
    /**
     * 只从服务端拉取最新的数据，缓存检查由回调方法自己处理
     */
    fun getTaskDetail(taskId: String, projectId: String, onDownloadSuccessAction: (isHasUnFinished: Boolean) -> Unit) {
        launch {
            val taskDetailRsp = SaverProvider.getApi().getMeterReadingTaskDetail(taskId, projectId)
            if (taskDetailRsp.result) {
                val detail = taskDetailRsp.data
                if (detail != null) {
                    // The returned flag from saveTaskCache is handed to the caller, who decides
                    // what to do about unfinished cached items. When data is null, only a toast is
                    // shown and the callback never runs.
                    withContext(Dispatchers.Default) {
                        val hasUnFinishedItem = cacheUserCase.saveTaskCache(detail)
                        withContext(Dispatchers.Main) {
                            //双协程，需切换线程
                            onDownloadSuccessAction.invoke(hasUnFinishedItem)
                        }
                    }
                } else ToastUtils2.showInfo("下载失败，任务抄表数据不存在")
            } else {
                ToastUtils2.showInfo(taskDetailRsp.message)
            }
        }
    }


    /**
     * 保存抄表项。此方法将首先刷缓存。
     */
    fun saveTaskItem(taskId: String, projectId: String, bean: MeterReadingHouseBean, isCache: Boolean, onSaveSuccessAction: () ->Unit) {
        // The callback runs only after the cache write on Default has returned.
        launch {
            withContext(Dispatchers.Default) {
                cacheUserCase.saveTaskItem(taskId, projectId, bean, isCache)
                withContext(Dispatchers.Main) {
                    onSaveSuccessAction.invoke()
                }
            }
        }
    }

    /**
     * 保存抄表项列表。此方法将首先刷缓存。
     */
    fun saveTaskItemList(taskId: String, projectId: String, list: List<MeterReadingHouseBean>, isCache: Boolean, onSaveSuccessAction: () ->Unit) {
        // This works like saveTaskItem, but the whole list goes to the cache in a single call
        // before the callback runs.
        launch {
            withContext(Dispatchers.Default) {
                cacheUserCase.saveTaskItemList(taskId, projectId, list, isCache)
                withContext(Dispatchers.Main) {
                    onSaveSuccessAction.invoke()
                }
            }
        }
    }
    /**
     * 用缓存中的抄表项刷新当前任务详情，同时通知UI
     */
    fun refreshTaskItemStatus(taskId: String, projectId: String) {
        // Each house in the current taskDetail takes the properties of the first cached item with
        // the same barMeasureNo. TextUtils.equals also counts two null numbers as a match. The
        // beans are changed in place, and taskDetail itself is not re-posted.
        launch {
            withContext(Dispatchers.Default) {
                val databaseCache = cacheUserCase.getTaskDetail(taskId, projectId)
                if (databaseCache != null) {
                    val cacheList = databaseCache.getAllTaskItem()
                    // Reading and changing taskDetail.value happens on Main, the same thread the
                    // UI uses to observe those beans.
                    withContext(Dispatchers.Main) {
                    taskDetail.value?.let {
                        it.unitList?.forEach { unitBean ->
                            unitBean.floorList?.forEach { floorBean ->
                                floorBean.houseList?.forEach { houseBean ->
                                    cacheList.firstOrNull {bean->
                                        TextUtils.equals(bean.barMeasureNo, houseBean.barMeasureNo)
                                    }?.let { cacheItem ->
                                        BeanCopyUtil.copyProperties(cacheItem, houseBean)
                                    }
                                }
                            }
                        }
                    }
                    }
                }
                // This is posted even when the cache returned nothing or taskDetail was empty.
                // Observers should treat it as "refresh finished", not as proof that anything
                // changed.
                saveSuccess.postValue(true)
            }
        }
    }

    /**
     * 更新缓存中的任务进度
     */
    fun refreshTaskProgress(taskId: String, projectId: String, progress: Double?) {
        launch {
            withContext(Dispatchers.Default) {
                // A null progress is passed to the cache unchanged.
                cacheUserCase.updateProgress(taskId, projectId, progress)
            }
        }
    }

    fun getCacheTaskItemList(taskId: String, projectId: String) {
        launch {
            withContext(Dispatchers.Default) {
                // Whatever getUnreadHouseList returns, including null, is posted to houseList.
                val list = cacheUserCase.getUnreadHouseList(taskId, projectId)
                houseList.postValue(list)
            }
        }
    }

    fun getCacheTaskItemBean(taskId: String, projectId: String, barMeasureNo: String) {
        launch {
            withContext(Dispatchers.Default) {
                // The house is looked up by its barMeasureNo within the given task and project.
                val bean = cacheUserCase.getHouse(taskId, projectId, barMeasureNo)
                houseBean.postValue(bean)
            }
        }
    }

    /**
     * onSubmitSuccess runs only when result is true and data is non-null. It is called directly
     * from the launch context, without a switch to Main.
     */
    fun submitMeterReadingTask(body: MeterReadingTaskSubmitBody, onSubmitSuccess: (response: MeterReadingSubmitResponse) -> Unit) {
        launch {
            val response = SaverProvider.getApi().submitMeterReadingV2(body)
            if (response.result){
                val rsp = response.data
                if (rsp != null){
                    onSubmitSuccess.invoke(rsp)
                }else{
                    ToastUtils2.showInfo("提交失败，请重试")
                }
            }else{
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Deleting a reading clears its local input, pictures and unsubmitted flag on the caller's
     * bean object. That cleared bean is then saved through the same cache path as saveTaskItem,
     * with isCache set to false.
     */
    fun delTaskItem(taskId: String, projectId: String, bean: MeterReadingHouseBean, onDelSuccessAction: () ->Unit) {
        launch {
            withContext(Dispatchers.Default) {
                bean.cacheUnSubmit = false
                bean.localInputCount = null
                bean.localPicUrl = null
                bean.localOcrPicUrl = null
                cacheUserCase.saveTaskItem(taskId, projectId, bean, false)
                withContext(Dispatchers.Main) {
                    onDelSuccessAction.invoke()
                }
            }
        }
    }

}
