/*
 * Loads paged quality task lists from the remote API and prunes the local task cache as pages
 * arrive. At construction, a cache use case is built from the provider's three repositories, but
 * only if a provider exists. Each fetched page, and any list passed to delTaskCache, goes through
 * saveOrUpdateTaskCache on the IO dispatcher. That step removes local files and cache entries for
 * tasks in the done or overtime state, and pageList publishes a page to mListData only after it
 * finishes.
 */
package com.taltatix.quality.feature.tasklist

import android.text.TextUtils
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.bootstrap.ProviderHolder
import com.taltatix.quality.db.repo.QualityV2TaskAddressItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskAddressPointItemRepo
import com.taltatix.quality.db.repo.QualityV2TaskItemRepo
import com.taltatix.quality.entity.request.QualityTaskParam
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QualityTaskListViewModel : PagingViewModel<QualityTaskListBean>() {

    /**
     * Stays null when no provider was available at construction; every cache read and delete then
     * becomes a no-op through the null-safe calls.
     */
    private var repository: QualityTaskCacheUserCase? = null

    init {
        val qualityProvider = ProviderHolder.getProvider()
        if (qualityProvider != null) {
            repository = QualityTaskCacheUserCase(
                QualityV2TaskItemRepo(qualityProvider.getTaskRepository()),
                QualityV2TaskAddressItemRepo(qualityProvider.getDeviceRepository()),
                QualityV2TaskAddressPointItemRepo(qualityProvider.getUserRepository())
            )
        }
    }

    /**
     * Cleans cached files and entries only for done or overtime tasks in the given list; tasks in
     * any other state are left untouched.
     */
    fun delTaskCache(taskList: MutableList<QualityTaskListBean>) {
        launch(showState = false) {
            saveOrUpdateTaskCache(taskList)
        }
    }

    fun pageList(params: QualityTaskParam, page: Int) {
        launch {
            val response = QualityApiHolder.api.qualityTaskList(params, page)
            if (response.result) {
                // A successful response with no data or no rows becomes an empty list, so cleanup
                // does nothing and observers still get an update.
                val result = response.data?.rows ?: ArrayList()
                // This call suspends until the IO work returns, so cache cleanup for the page is
                // complete before the list is published.
                saveOrUpdateTaskCache(result.toMutableList())
                mListData.value = result
            } else {
                //请求失败时赋予空集合来通知刷新
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {
        launch {

        }
    }

    private suspend fun saveOrUpdateTaskCache(list: MutableList<QualityTaskListBean>) {
        withContext(Dispatchers.IO) {
            for (bean in list) {
                // Only the two terminal states trigger cleanup; a task with a blank status or any
                // other value keeps its cache.
                if (!TextUtils.isEmpty(bean.taskStatus)
                    && (bean.taskStatus == QualityTaskListBean.STATE_DONE
                            || bean.taskStatus == QualityTaskListBean.STATE_OVER_TIME)
                ) {
                    //状态为3或4的任务：删除本地文件后清除本地缓存
                    val taskId = bean.taskId ?: continue
                    // A task without a taskId is skipped entirely, so neither its files nor its
                    // cache entry are removed.
                    try {
                        //删除缓存任务中的本地文件
                        repository?.fillTaskDetailFromCache(bean)?.let {
                            it.taskItemList?.let {
                                for (quality in it) {
                                    val taskPoints = quality.taskPoints ?: continue
                                    taskPoints.forEach {
                                        // Each arrival file is deleted on its own, and only when
                                        // it exists on disk.
                                        it.arriveFile.forEach {
                                            if (FileUtils.isFileExists(it)) {
                                                FileUtils.deleteFile(it)
                                            }
                                        }
                                        // Points without line items contribute only their arrival
                                        // files.
                                        if (it.lineItemVos == null) {
                                            return@forEach
                                        }
                                        it.lineItemVos?.forEach {
                                            if (it.standardItemVos == null) {
                                                return@forEach
                                            }
                                            it.standardItemVos?.forEach {
                                                it.localPicList?.let {
                                                    if (it.isNotEmpty()) {
                                                        // Gathers each local picture's url so the whole
                                                        // group is removed in one deleteFiles call.
                                                        val bucket = java.util.ArrayList<String>(it.size)
                                                        it.forEach {
                                                            bucket.add(it.url)
                                                        }
                                                        FileUtils.deleteFiles(bucket)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failure while deleting is only printed, so the files after the failing
                        // one stay on disk.
                        e.printStackTrace()
                    }
                    // Runs after the try block, so the cache entry is deleted even when file
                    // deletion threw part way.
                    repository?.delTaskCache(taskId)
                }
            }
        }
    }
}
