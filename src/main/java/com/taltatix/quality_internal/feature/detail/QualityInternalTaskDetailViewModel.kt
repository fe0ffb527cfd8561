/*
 * Backs a quality-inspection task detail screen by reading, saving and deleting a cached form
 * through a cache use case, and by submitting a correction task to the API. Submission first
 * uploads any local pictures on the IO dispatcher. It then turns the upload results into ordered
 * file bodies and posts the form. Success is published through submitSuccess, and failure is shown
 * as a toast. The repository exists only if an init interface is registered before construction;
 * otherwise the cache calls do nothing.
 */
package com.taltatix.quality_internal.feature.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalFileBody
import com.taltatix.quality_internal.entity.request.QualityInternalGenerateCorrectParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.feature.detail.cache.QualityInternalTaskCacheUserCase as TaskCacheUseCase
import com.taltatix.quality_internal.init.InitInterfaceHolder
import com.taltatix.quality_internal.repo.QualityInternalTaskFormRepo
import com.pelmeza.basecore.entity.response.TaskUploadImageResponse
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File

class QualityInternalTaskDetailViewModel : BaseViewModel() {

    /**
     * Stays null when InitInterfaceHolder returns no init interface, which is why every cache call
     * goes through a safe call.
     */
    private var repository: TaskCacheUseCase? = null

    // 传入的任务工单id
    var taskId: String? = null

    // 包含 关联的表单内容
    var taskDetail: MutableLiveData<QualityInternalTaskLineFormBean?> = MutableLiveData<QualityInternalTaskLineFormBean?>()

    // 提交结果
    val submitSuccess = MutableLiveData<Boolean>()

    init {
        InitInterfaceHolder.getInitInterface()?.let { initInterface ->
            repository = TaskCacheUseCase(QualityInternalTaskFormRepo(initInterface.provideComponent()))
        }
    }

    fun delTaskCache(taskFormId: String?) {
        launch(showState = false) {
            // A null form id skips deletion silently.
            taskFormId?.let { repository?.deleteTaskForm(it) }
        }
    }

    /**
     * 获取 "指定工单的缓存表单" 内容
     * callback 接收一个可能为null的表单详情对象
     */
    fun getTaskDetailCache(taskFormId: String, onGetCacheDataAction: (QualityInternalTaskLineFormBean?) -> Unit) {
        launch(showState = false) {
            // The read runs on IO, and any exception is printed and mapped to null, so the
            // callback cannot tell a missing cache from a failed read.
            withContext(Dispatchers.IO) {
                // 获取缓存的详情数据
                val taskDetailCache = try {
                    repository?.getTaskForm(taskFormId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // 在主线程中回调返回结果
                withContext(Dispatchers.Main) {
                    onGetCacheDataAction(taskDetailCache)
                }
            }
        }
    }

    /**
     * 提交表单 需要先处理上传
     */
    fun postCorrectTaskList(body: QualityInternalGenerateCorrectParam) {
        launch {
            val urls = body.localPicList
            // With no local pictures, files is cleared so no earlier list is sent, and the form is
            // submitted straight away.
            if (urls.isNullOrEmpty()) {
                body.files = null
                realSubmit(body)
                return@launch
            }
            // 处理图片这里可以起协程去处理
            val uploadTaskItemImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                // Each local path becomes a File, and all of them are uploaded in one call under
                // the service-quality business type.
                val urlsUploaded = urls.map { File(it) }
                val result: List<TaskUploadImageResponse> = (commonUploadImage(urlsUploaded, UploadBizType.SERVICE_QUALITY.toString()))
                result
            }
            // An empty upload result ends the launch with no submit and no signal to observers;
            // the second await returns the same finished list.
            if (uploadTaskItemImagePath.await().isEmpty()) {
                // 处理上传失败
                return@launch
            }
            // Example: two uploaded URLs where FileUtils.isVideo is true only for the second give
            // sort 0 with mediaType "1" and sort 1 with mediaType "2", keeping upload order.
            body.files = uploadTaskItemImagePath.await().toMutableList().mapIndexed { index, fileUrlBean ->
                QualityInternalFileBody().apply {
                    // 赋值类型，是图片还是视频
                    mediaType = if (FileUtils.isVideo(fileUrlBean.url))  "2" else  "1"
                    url = fileUrlBean.url
                    // sort字段，按上传顺序赋值
                    sort = index
                }
            }
            realSubmit(body)
        }
    }

    /**
     * 真实API提交
     */
    private suspend fun realSubmit(param: QualityInternalGenerateCorrectParam) {
        // Runs inside the caller's launch, and the response's result flag decides between setting
        // submitSuccess and toasting the server message.
        val res = ApiHolder.api.generateCorrectTask(param)
        if (res.result) {
            submitSuccess.value = true
        } else {
            ToastUtils2.showInfo(res.message)
        }
    }

    /**
     * 保存当前表单缓存
     */
    fun saveTaskCache(taskBean: QualityInternalTaskLineFormBean, onSaveSuccessAction: () -> Unit) {
        launch(showState = false) {
            repository?.saveTaskFormCache(taskBean)
            // The callback runs after the save returns, and also when repository is null and
            // nothing was saved.
            onSaveSuccessAction()
        }
    }

}
