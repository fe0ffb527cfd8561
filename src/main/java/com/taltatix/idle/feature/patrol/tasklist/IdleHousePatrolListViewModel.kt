/*
 * Runs the idle house patrol screens: it loads paged task lists, a task's houses and details,
 * keeps a local draft of a task through HousePatrolCacheUseCase, and sends skip, share and submit
 * requests. Results reach the UI through the MutableLiveData fields, and failed server responses
 * show the server message as a toast. Submitting is a chain that must run in order: submitIdleTask
 * uploads area photos, then task photos, then checkUploadPointPic uploads each point's photos, and
 * only then realSubmitIdleTask posts the body and deletes the local image files.
 */
package com.taltatix.idle.feature.patrol.tasklist

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.db.repo.IdlePatrolTaskItemRepo
import com.taltatix.idle.entity.IdleTaskAreaPicBean
import com.taltatix.idle.entity.IdleTaskPicBean
import com.taltatix.idle.entity.request.IdleTaskListRequest
import com.taltatix.idle.entity.request.IdleTaskSkipRequest
import com.taltatix.idle.entity.request.IdleTaskSubmitBody
import com.taltatix.idle.entity.response.IdleHousePatrolTaskWithMonthBean
import com.taltatix.idle.entity.response.IdleTaskBean
import com.taltatix.idle.entity.response.IdleTaskHouseBean
import com.taltatix.idle.feature.patrol.cache.HousePatrolCacheUseCase
import com.taltatix.idle.provider.IdleProviderHolder
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class IdleHousePatrolListViewModel : PagingViewModel<IdleHousePatrolTaskWithMonthBean>() {

    /**
     * Null when IdleProviderHolder has no provider, so every cache call below goes through ?. and
     * then does nothing or yields null.
     */
    private val repository = IdleProviderHolder.getProvider()?.let {
        HousePatrolCacheUseCase(IdlePatrolTaskItemRepo(it.getRepository()))
    }

    val taskList = MutableLiveData<List<IdleTaskBean>>()

    val taskDetail = MutableLiveData<IdleTaskBean>()

    val skipResult = MutableLiveData<Boolean>()
    val shareResult = MutableLiveData<Boolean>()

    val submitResult = MutableLiveData<Boolean>()

    val totalCount = MutableLiveData<Int>()

    val houseList = MutableLiveData<List<IdleTaskHouseBean>>()

    val selectedHouse = MutableLiveData<IdleTaskHouseBean>()

    /**
     * Takes the point step of a submission: each point with local photos is uploaded in turn, and
     * its files are filled in before the body is posted.
     */
    private suspend fun checkUploadPointPic(taskId: String, body: IdleTaskSubmitBody, areaLocalFileList: List<String>) {
        body.taskPointList?.forEach { pointItem ->
            if (!pointItem.localPicList.isNullOrEmpty()) {
                // Awaiting right after async means one point's upload finishes before the next
                // point starts.
                val urls = viewModelScope.async(Dispatchers.Default + handler) {
                    uploadWorkOrderImage(
                        pointItem.localPicList?.map { path -> File(path.url) } ?: arrayListOf(),
                        UploadBizType.IDLE_PATROL.toString()
                    )
                }.await()
                // an empty upload result aborts the whole submission
                if (urls.isEmpty()) {
                    // Returning here skips realSubmitIdleTask, so submitResult is not set and no
                    // toast is shown from this method.
                    return
                }
                // The list position becomes the picture's index, so upload results [a, b] give a
                // with 0 and b with 1.
                pointItem.files = urls.mapIndexed { index, s ->
                    IdleTaskPicBean(null, s, index)
                }
            }

        }
        realSubmitIdleTask(taskId, body, areaLocalFileList)
    }

    /**
     * Posts the fully uploaded body; local files are deleted only after the server reports
     * success.
     */
    private suspend fun realSubmitIdleTask(taskId: String, body: IdleTaskSubmitBody, areaLocalFileList: List<String>) {
        val response = IdleApiProvider.api.submitTask(taskId, body)
        if (response.result) {
            // Any failure while deleting is caught and printed, so submitResult is still set to
            // true after a successful post.
            try {
                //删除本地临时图片
                if (!body.localPicList.isNullOrEmpty()) {
                    FileUtils.deleteFiles(body.localPicList?.map { it.url })
                }
                body.taskPointList?.forEach { pointItem ->
                    if (!pointItem.localPicList.isNullOrEmpty()) {
                        FileUtils.deleteFiles(pointItem.localPicList?.map { it.url })
                    }
                }
                //删除本地照片
                if (areaLocalFileList.isNotEmpty()) {
                    FileUtils.deleteFiles(areaLocalFileList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            submitResult.value = true
        } else
            ToastUtils2.showInfo(response.message)
    }

    /**
     * Sends taskId and houseId in a skip request; only success sets skipResult, and failure shows
     * the server message.
     */
    fun skipTask(taskId: String, houseId: String) {
        launch {
            val response = IdleApiProvider.api.skipTask(
                IdleTaskSkipRequest().apply {
                    this.taskId = taskId
                    this.houseId = houseId
                }
            )
            if (response.result)
                skipResult.value = true
            else
                ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Starts a submission: area photos are uploaded first, then the task's own photos, and the
     * body is passed on to the point step.
     */
    fun submitIdleTask(taskId: String, body: IdleTaskSubmitBody) {
        launch {
            val areaLocalFileList = arrayListOf<String>()
            val areaFileList = body.areaFileList
            if (!areaFileList.isNullOrEmpty()) {
                // Local area paths are kept before the body's list is replaced, so they can be
                // deleted after submission; a null mLocalUrl is kept as "".
                areaLocalFileList.addAll(areaFileList.map { it.mLocalUrl ?: "" })
                val areaFileResultList = arrayListOf<IdleTaskAreaPicBean>()
                try {
                    // Photos are uploaded once per areaId, so photos from areas A, A, B make two
                    // uploads, one with two files and one with one.
                    areaFileList.groupBy { it.areaId }.entries.forEach { entry ->
                        val proId = entry.key
                        val item = entry.value
                        val urls = viewModelScope.async(Dispatchers.Default + handler) {
                            uploadWorkOrderImage(
                                item.map { File(it.mLocalUrl ?: "") },
                                UploadBizType.IDLE_PATROL.toString()
                            )
                        }.await()
                        if (urls.isEmpty()) {
                            // An empty upload result for any area ends the whole submission; areas
                            // already uploaded are dropped.
                            return@launch
                        }
                        val results = urls.map {
                            IdleTaskAreaPicBean().apply {
                                this.areaId = proId
                                // Every uploaded photo in a group takes the area name of the
                                // group's first item.
                                this.areaName = item.firstOrNull()?.areaName
                                this.url = it
                            }
                        }
                        areaFileResultList.addAll(results)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@launch
                }
                // Only reached if every area uploaded, so the body then holds remote URLs in place
                // of local files.
                body.areaFileList = areaFileResultList
            }

            if (!body.localPicList.isNullOrEmpty()) {
                val urls = viewModelScope.async(Dispatchers.Default + handler) {
                    uploadWorkOrderImage(
                        body.localPicList?.map { path -> File(path.url) } ?: arrayListOf(),
                        UploadBizType.IDLE_PATROL.toString()
                    )
                }.await()
                // Empty task photo results also stop the submission before the point step.
                if (urls.isEmpty()) {
                    return@launch
                } else {
                    body.files = urls.mapIndexed { index, s ->
                        IdleTaskPicBean(null, s, index)
                    }
                }
            }

            checkUploadPointPic(taskId, body, areaLocalFileList)
        }
    }

    /**
     * Does nothing unless both ids are present.
     */
    fun delTaskCache(taskId: String?, houseId: String?) {
        launch(showState = false) {
            if (taskId != null && houseId != null) {
                repository?.delTaskCache(taskId, houseId)
            }
        }
    }

    fun getIdleTaskHouseList(taskId: String) {
        launch {
            val response = IdleApiProvider.api.getTaskHouses(taskId)
            if (response.result) {
                val data = response.data
                if (!data.isNullOrEmpty()) {
                    // Picks the first house whose status is "0"; if none has that status, the
                    // first house is used. Only the picked house gets taskId set.
                    val house = data.firstOrNull { TextUtils.equals(it.status, "0") } ?: data[0]
                    house.taskId = taskId
                    selectedHouse.value = house
                } else {
                    selectedHouse.value = null
                }

                // selectedHouse is set before houseList, so observers of the selection see it
                // first.
                houseList.value = response.data

            } else {
                houseList.value = arrayListOf()
                selectedHouse.value = null
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getTaskDetail(taskId: String, houseId: String) {
        launch {
            val response = IdleApiProvider.api.getTaskHouse(taskId, houseId)
            if (response.result)
                taskDetail.value = response.data
            else
                ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * Reads the cache off the main thread; a failed read gives null, and the callback always runs
     * on Main.
     */
    fun getTaskDetailCache(taskId: String, houseId: String, onGetCacheDataAction: (IdleTaskBean?) -> Unit) {
        launch(showState = false) {
            withContext(Dispatchers.Default) {
                val cache: IdleTaskBean? = try {
                    repository?.getTaskCache(taskId, houseId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                withContext(Dispatchers.Main) {
                    onGetCacheDataAction(cache)
                }

            }
        }
    }

    /**
     * isProjectTask picks the project list endpoint instead of the idle one; both return the same
     * fields used here.
     */
    fun getTaskList(page: Int, request: IdleTaskListRequest, isProjectTask: Boolean = false) {
        launch {
            val response = if (!isProjectTask) {
                IdleApiProvider.api.getIdleTaskList(page, request = request)
            } else {
                IdleApiProvider.api.getProjectIdleTaskList(page, request = request)
            }

            if (response.result) {
                totalCount.value = response.data?.total ?: 0
                taskList.value = response.data?.rows ?: arrayListOf()
                // More pages remain while page is below pages: page 2 of 3 gives true, page 3 of 3
                // gives false, and missing data counts as 0 pages, so it gives false.
                hasMoreData.value = page < (response.data?.pages ?: 0)
            } else {
                ToastUtils2.showInfo(response.message)
                taskList.value = arrayListOf()
                hasMoreData.value = false
            }
        }
    }

    override fun getData(page: Int) {

    }

    /**
     * The callback runs after the save call even when repository is null and nothing was saved.
     */
    fun saveTaskCache(taskBean: IdleTaskBean, onSaveSuccessAction: () -> Unit) {
        launch(showState = false) {
            repository?.saveTaskDetailCache(taskBean)
            onSaveSuccessAction()
        }
    }

    fun shareIdleTask(taskId: String, houseId: String) {
        // Share failures show no toast: a false result leaves shareResult unset, and exceptions
        // are only printed.
        viewModelScope.launch(handler) {
            try {
                val response = IdleApiProvider.api.shareTask(
                    IdleTaskSkipRequest().apply {
                        this.taskId = taskId
                        this.houseId = houseId
                    }
                )
                if (response.result) {
                    shareResult.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
