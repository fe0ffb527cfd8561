/*
 * Drives a quality task detail screen. It reads and saves check-point data through the injected
 * cache use case and reports results through LiveData fields or a global event. Submitting runs as
 * a chain: optionally check and upload the arrival photos and post the arrival record, then upload
 * each body's local pictures, then send one body to the immediate endpoint or the whole list to
 * the batch endpoint. Each stage stops the chain with a toast on failure, so a later stage runs
 * only after the earlier ones succeed.
 */
package com.taltatix.quality.feature.detail

import com.jeremyliao.liveeventbus.LiveEventBus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import app.upload.uploadWorkOrderImage
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.entity.request.QualityCreateCorrectTaskBody
import com.taltatix.quality.entity.request.QualityTaskArriveParam
import com.taltatix.quality.entity.response.QualityTaskPicBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.entity.response.QualityTaskSingleSubmitResultBean
import com.taltatix.quality.feature.cache.QualityTaskCacheUserCase
import com.pelmeza.basecore.entity.KQFileBean
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileNotFoundException
import java.net.ProtocolException

/**
 * Keeps no submission state of its own: each call works on the params and bodies passed in,
 * filling their files lists in place before they are sent.
 */
class QualityTaskDetailViewModel(private val cacheUserCase: QualityTaskCacheUserCase) : BaseViewModel() {


    /**
     * 查询点位数据成功
     */
    val pointBean = MutableLiveData<QualityTaskPointBeanV2>()

    /**
     * 到场失败
     */
    val arriveFailed = MutableLiveData<Boolean>()

    /**
     * 提交任务成功
     */
    val submitSuccess = MutableLiveData<Boolean>()

    /**
     * 检查项缓存数据的回调
     */
    val pointDetail: MutableLiveData<QualityTaskPointBeanV2> = MutableLiveData()


    /**
     * 到场并上传图片
     * 1、上传到场图片
     * 2、提交到场数据
     */
    private suspend fun arriveAsync(params: QualityTaskArriveParam, taskId: String): Boolean {
        try {
            val localFile = params.localFile ?: ""
            // The check runs on each comma-separated path, as the upload splits it on commas into one
            // file per path.
            if (localFile.split(",").any { !FileUtils.isFileExist(it) }) {
                ToastUtils2.showInfo("本地到场图片异常，请重试")
                arriveFailed.value = true
                return false
            }
            // The upload runs on the IO dispatcher with the base handler, and the immediate await
            // makes it finish before the file list is built.
            val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                val fileList = localFile.split(",").map {
                    File(it)
                }
                uploadWorkOrderImage(fileList, UploadBizType.SERVICE_QUALITY.toString())
            }.await()
            // An empty result is treated as a failed upload; unlike the missing-file case above,
            // arriveFailed is not set here.
            if (uploadImagePath.isEmpty()) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                return false
            }
            // Each returned path is paired with its list position, so two paths a and b become
            // KQFileBean(0, a) and KQFileBean(1, b).
            params.files = uploadImagePath.mapIndexed { index, s ->
                KQFileBean(index, s)
            }.toMutableList()
            val arriveResult = viewModelScope.async(Dispatchers.IO + handler) {
                QualityApiHolder.instance.arriveTask(params, taskId)
            }.await()
            // The caller uploads the task pictures only when this returns true.
            return if (arriveResult.result) {
                true
            } else {
                ToastUtils2.showInfo(arriveResult.message)
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only these two exception types set arriveFailed and show the photo message; any
            // other exception just returns false, and the caller then shows its own arrival
            // failure toast.
            if (e is FileNotFoundException || e is ProtocolException) {
                ToastUtils2.showInfo("上传到场图片失败，请重试")
                arriveFailed.value = true
            }
            return false
        }
    }

    /**
     * 提交单个任务或者批量提交任务
     */
    private suspend fun submitQualityCreateCorrectTask(
        list: MutableList<QualityCreateCorrectTaskBody>,
        isSingle: Boolean,
        onSubmitSingleSuccess: (QualityTaskSingleSubmitResultBean) -> Unit
    ) {
        // Single mode sends only list[0], so the list must hold at least one body or indexing
        // throws IndexOutOfBoundsException.
        if (isSingle) {
            val response =
                QualityApiHolder.instance.createCorrectTaskImmediately(list[0])
            if (response.result) {
                // A single submit reports success through the callback, not through submitSuccess.
                onSubmitSingleSuccess(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        } else {
            // The batch result only sets submitSuccess or shows the server message; it never calls
            // the callback.
            val response = QualityApiHolder.instance.createCorrectTasks(list)
            if (response.result) {
                submitSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 提交任务或者创建整改任务，先上传文件，再提交任务
     */
    private suspend fun uploadQualityCreateCorrectTask(
        list: MutableList<QualityCreateCorrectTaskBody>,
        isSingle: Boolean,
        onSubmitSingleSuccess: (QualityTaskSingleSubmitResultBean) -> Unit
    ) {
        for (body in list) {
            val imageList = body.localPicList
            // Bodies without local pictures are sent with their files left as they are.
            if (!imageList.isNullOrEmpty()) {
                val uploadTaskItemImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                    val fileList = imageList.map {
                        File(it.url)
                    }
                    commonUploadImage(fileList, UploadBizType.SERVICE_QUALITY.toString())
                }.await()
                // An empty upload result for any body stops the whole submission with a
                // message; bodies uploaded earlier keep their new files, but nothing is sent.
                if (uploadTaskItemImagePath.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return
                }
                // URLs that FileUtils.isVideo accepts get type "2" and all others get "1", with
                // the list index as the order. For example, [a.jpg, b.mp4] gives ("1", a.jpg, 0)
                // and ("2", b.mp4, 1).
                body.files = uploadTaskItemImagePath.mapIndexed { i, t ->
                    val type = if (FileUtils.isVideo(t.url)) "2" else "1"
                    QualityTaskPicBean(type, t.url, i)
                }.toMutableList()

            }
        }
        // This is reached only when every body that had pictures uploaded them successfully.
        submitQualityCreateCorrectTask(list, isSingle, onSubmitSingleSuccess)

    }

    /**
     * 获取检查项
     */
    fun getPointDetail(taskId: String, address: String, taskPointId: String) {
        launch {
            // The cache read runs on IO, so the result is delivered with postValue instead of
            // setting value.
            withContext(Dispatchers.IO) {
                pointDetail.postValue(
                    cacheUserCase.getTaskPointCache(
                        taskId,
                        address,
                        taskPointId
                    )
                )
            }
        }

    }

    /**
     * 到场并提交问题、整改
     */
    fun qualityCreateCorrectTask(
        taskId: String,
        list: MutableList<QualityCreateCorrectTaskBody>,
        arriveParam: QualityTaskArriveParam? = null,
        isPromptly: Boolean = false,
        onSubmitSingleSuccess: (QualityTaskSingleSubmitResultBean) -> Unit = {}
    ) {
        launch {
            if (arriveParam == null) {
                uploadQualityCreateCorrectTask(list, isPromptly, onSubmitSingleSuccess)
            } else {
                // This check runs before arriveAsync repeats it, so missing arrival photos stop
                // the chain before any network call, with this toast text.
                if ((arriveParam.localFile ?: "").split(",").any { !FileUtils.isFileExist(it) }) {
                    ToastUtils2.showInfo("到场图片异常，请重试")
                    arriveFailed.value = true
                    return@launch
                }
                // When arriveAsync fails after showing its own toast, the else branch adds a
                // second toast.
                val isSuccess = arriveAsync(arriveParam, taskId)
                if (isSuccess) {
                    // isPromptly picks the path: true sends only the first body right away, and
                    // false sends the whole list in a batch.
                    uploadQualityCreateCorrectTask(list, isPromptly, onSubmitSingleSuccess)
                } else {
                    ToastUtils2.showInfo("提交到场数据失败，请重试")
                }
            }

        }
    }

    /**
     * 保存检查项缓存
     * 保存成功后，更新detail页面的检查项
     */
    fun saveArriveCache(
        taskId: String,
        address: String,
        pointBean: QualityTaskPointBeanV2
    ) {
        launch {
            withContext(Dispatchers.IO) {
                // The save completes before pointBean is posted, so observers get data that is
                // already cached.
                cacheUserCase.savePointCache(taskId, address, pointBean)
                // The qualifier is needed because the pointBean parameter shadows the LiveData
                // field of the same name.
                this@QualityTaskDetailViewModel.pointBean.postValue(pointBean)
            }
        }
    }

    /**
     * 保存检查项缓存
     * 保存成功后发送全局消息
     */
    fun savePointDataCache(
        taskId: String,
        address: String,
        pointBean: QualityTaskPointBeanV2
    ) {
        launch(showState = false) {
            withContext(Dispatchers.IO) {
                cacheUserCase.savePointCache(taskId, address, pointBean)
                // After the save, an empty string is posted on this named channel, so listeners
                // learn only that the save finished and get no point data.
                LiveEventBus.get<String>("channel_quality_arrive_cache_success").post("")
            }

        }

    }



}
