/*
 * Backs the screen for following up a fee-collection company task: it loads the follow-up history,
 * the reason categories and the reasons within a category, and submits new follow-ups and reason
 * marks. Results reach the UI through LiveData (the inherited mListData plus the two reason
 * lists), while submissions report success through a callback and failures through a toast.
 * addFollow is the only multi-step path: it uploads attached pictures, voices and documents in
 * that order, merges the returned URLs into one list, and only then posts the progress record.
 */
package com.taltatix.feecollection.feature.company.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddProgressParam
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyMarkReasonParam
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonListItemBean
import com.pelmeza.basecore.util.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FeeCollectionCompanyFollowViewModel : PagingViewModel<FeeCollectionTaskProgressBean>() {
    
    // 原因分类列表
    val reasonCategoryListData = MutableLiveData<List<FeeCollectionTaskReasonCategoryBean>>()
    // 原因列表
    val reasonList = MutableLiveData<List<FeeCollectionTaskReasonListItemBean>>()

    // 添加跟进参数
    val addProgressParam = MutableLiveData<FeeCollectionCompanyAddProgressParam>().apply {
        // Seeded with an empty param object so observers get a non-null value from the start; the
        // submit methods here take their body as an argument instead of reading this.
        value = FeeCollectionCompanyAddProgressParam()
    }
    // 标记原因参数
    val markReasonParam = MutableLiveData<FeeCollectionCompanyMarkReasonParam>().apply {
        value = FeeCollectionCompanyMarkReasonParam()
    }

    /**
     * Only stored and returned through the setter and getter below; no request in this class reads
     * it.
     */
    private var selectedTaskId: String? = null

    override fun getData(page: Int) {
        // 分页功能暂不支持
    }

    /**
     * 添加跟进
     */
    fun addFollow(
        body: FeeCollectionCompanyAddProgressParam,
        onAddSuccess: () -> Unit,
    ) {
        // Each step below runs one after another in this block, so a later upload starts only
        // after the earlier one has returned.
        launch {
            val resultFileList = arrayListOf<FeeCollectionFileBody>()

            if (!body.picList.isNullOrEmpty()) {
                // 先上传图片
                val uploadResult = viewModelScope.async(Dispatchers.IO + handler) {
                    // The async call is awaited at once, so it only moves the upload onto
                    // Dispatchers.IO with the inherited handler; it does not overlap with the
                    // other uploads.
                    uploadFile(
                        body.picList ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()

                // An empty result aborts the whole submission before any request is sent, even if
                // uploads earlier in this block already succeeded.
                if (uploadResult.isEmpty()) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    return@launch
                }
                val pictures = uploadResult.map { response ->
                    FeeCollectionFileBody().apply {
                        name = response.name
                        url = response.url
                        // Pictures and videos share picList; each entry is tagged "2" when its
                        // returned URL is recognised as a video and "1" otherwise.
                        mediaType = if (FileUtils.isVideo(response.url)) "2" else "1"
                    }
                }
                resultFileList.addAll(pictures)
            }

            // Voice files go into the same resultFileList after the pictures, so with 2 pictures
            // and 1 voice the merged list holds 3 entries, pictures first.
            if (!body.voiceList.isNullOrEmpty()) {
                // 上传音频
                val uploadResult = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(
                        body.voiceList ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()

                if (uploadResult.isEmpty()) {
                    ToastUtils2.showInfo("上传音频文件失败，请重试")
                    return@launch
                }
                val voices = uploadResult.map { response ->
                    FeeCollectionFileBody().apply {
                        name = response.name
                        url = response.url
                        // Every voice entry gets mediaType "3", whatever its file.
                        mediaType = "3"
                    }
                }
                resultFileList.addAll(voices)
            }

            if (!body.fileList.isNullOrEmpty()) {
                // 上传文档
                val uploadResult = viewModelScope.async(Dispatchers.IO + handler) {
                    uploadFile(
                        body.fileList ?: arrayListOf(),
                        UploadBizType.COLLECTION_TASK.toString()
                    )
                }.await()

                if (uploadResult.isEmpty()) {
                    ToastUtils2.showInfo("上传文档文件失败，请重试")
                    return@launch
                }
                val files = uploadResult.map { response ->
                    FeeCollectionFileBody().apply {
                        try {
                            name = response.name
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        url = response.url
                        // Documents are tagged "4" and are appended last, after pictures and
                        // voices.
                        mediaType = "4"
                    }
                }
                resultFileList.addAll(files)
            }


            //合并后的数组
            if (resultFileList.isNotEmpty()) {
                // Any fileParams already on the body is replaced here, and set to null when
                // nothing was uploaded.
                body.fileParams =  resultFileList
            }else{
                body.fileParams = null
            }

            val response = FeeCollectionClient.apiService.addReturnedTaskProgress(body)
            // Success needs both the call-level result flag and a true data payload; result true
            // with data false still shows the generic retry toast.
            if (response.result) {
                if (response.data) {
                    onAddSuccess()
                } else {
                    ToastUtils2.showInfo("提交失败，请重试")
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 加载跟进记录列表
     */
    fun getList(taskId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedTaskProgress(taskId)
            if (response.result) {
                // Fills the list LiveData inherited from PagingViewModel in one go, since getData
                // does nothing.
                mListData.value = response.data
            } else {
                // On failure the list is reset to empty so observers clear any old records instead
                // of keeping them.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
    
    /**
     * 设置选中的任务ID
     */
    fun setSelectedTaskId(taskId: String?) {
        // Accepts null, which clears the stored id.
        selectedTaskId = taskId
    }
    
    /**
     * 获取选中的任务ID
     */
    fun getSelectedTaskId(): String? = selectedTaskId

    /**
     * 加载原因分类列表
     */
    fun getReasonCategoryList() {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedTaskReasonCategories()
            if (response.result) {
                reasonCategoryListData.value = response.data
            } else {
                // As with getList, a failed call publishes an empty list rather than leaving the
                // previous categories.
                reasonCategoryListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 加载原因列表
     */
    fun getReasonList(categoryId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedTaskReasonsByCategory(categoryId)
            if (response.result) {
                // Overwrites any reasons from a previously chosen category; a failure empties the
                // list instead.
                reasonList.value = response.data
            } else {
                reasonList.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 标记原因
     */
    fun markReason(
        body: FeeCollectionCompanyMarkReasonParam,
        onAddSuccess: () -> Unit,
    ) {
        launch {
            // Unlike addFollow, no upload step runs first; the body is sent as given and the
            // result is checked the same way.
            val response = FeeCollectionClient.apiService.markReturnedTaskReason(body)
            if (response.result) {
                if (response.data) {
                    onAddSuccess()
                } else {
                    ToastUtils2.showInfo("提交失败，请重试")
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
