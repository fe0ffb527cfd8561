/*
 * Backs the special-approval apply screens by loading config, detail and inspector or leader list
 * pages from IdleApiProvider.api, exposing them through LiveData getters and the inherited
 * mListData. Add and update first pass the body through uploadApplyFile, which uploads local
 * pictures on the IO dispatcher and writes attachment urls into the body before the request is
 * sent. A failed upload stops the request. Any request whose result is false shows the server
 * message as a toast and leaves the LiveData untouched, except list loads, which post an empty
 * list.
 */
package com.taltatix.idle.feature.patrol.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.upload.UploadBizType
import app.upload.uploadFile
import app.ui.ToastUtils2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleFileBody
import com.taltatix.idle.entity.request.IdleSpecialApplyAddBody
import com.taltatix.idle.entity.request.IdleSpecialApplyTerminateBody
import com.taltatix.idle.entity.response.IdleSpecialApplyConfigBean
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class IdlePatrolSpecialApplyViewModel : PagingViewModel<IdleSpecialApplyDetailBean>() {
    override fun getData(page: Int) {

    }

    /**
     * Set only by getApplyDetail on a successful response and read through getDetailLiveData.
     */
    private val detailLiveData = MutableLiveData<IdleSpecialApplyDetailBean>()

    /**
     * Set to true by terminateSpecialApply only when both result and data are true; nothing here
     * resets it to false.
     */
    private val terminateLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true by revokeSpecialApply under the same rule as terminateLiveData.
     */
    private val revokeLiveData = MutableLiveData<Boolean>()

    /**
     * Filled by getIdleSpecialApplyConfig and read through getConfigLiveData.
     */
    private val configLiveData = MutableLiveData<IdleSpecialApplyConfigBean>()

    /**
     * 上传本地图片并把附件地址写入申请体，上传失败时返回 null
     */
    private suspend fun uploadApplyFile(body: IdleSpecialApplyAddBody): IdleSpecialApplyAddBody? {

        val resultFileList = ArrayList<IdleFileBody>()
        val localPicList = body.localPicList

        if (!localPicList.isNullOrEmpty()) {
            // The upload runs on IO with the inherited handler and is awaited at once, so the
            // caller's coroutine suspends until all pictures finish.
            val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                uploadFile(body.localPicList ?: ArrayList(), UploadBizType.COLLECTION_TASK.toString())
            }
            val uploadResult = uploadImagePath.await()
            // An empty upload result counts as failure, so the caller skips its API call.
            if (uploadResult.isEmpty()) {
                ToastUtils2.showInfo("上传图片失败，请重试")
                return null
            }
            uploadResult.map {
                val fileBody = IdleFileBody()
                fileBody.name = it.name
                fileBody.url = it.url
                // mediaType is "2" when FileUtils.isVideo matches the url and "1" otherwise; for
                // example, one video and one image give "2" and "1".
                fileBody.mediaType = if (FileUtils.isVideo(it.url)) {
                    "2"
                } else {
                    "1"
                }
                resultFileList.add(fileBody)
            }
        }

        if (resultFileList.isNotEmpty()) {
            // Only the urls reach the body, and a null url becomes an empty string.
            body.attachments = resultFileList.map { it.url ?: "" }
        } else {
            // With no local pictures, attachments is set to null, which clears any value the body
            // already held.
            body.attachments = null
        }
        return body
    }


    fun addApply(body: IdleSpecialApplyAddBody, onAddResultAction: () -> Unit) {
        launch {
            // A null from uploadApplyFile ends the coroutine, so neither the API call nor the
            // callback runs.
            val addBody = uploadApplyFile(body)?:return@launch
            val bean = IdleApiProvider.api.addSpecialApply(addBody)
            if (bean.result) {
                onAddResultAction()
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    /**
     * 获取配置信息
     */
    fun getConfigLiveData(): MutableLiveData<IdleSpecialApplyConfigBean> {
        return configLiveData
    }

    /**
     * 获取特批申请详细信息
     */
    fun getApplyDetail(id: String,onGetAction: (IdleSpecialApplyDetailBean?) -> Unit = {}) {
        launch {
            val bean = IdleApiProvider.api.getSpecialApplyDetail(id)
            if (bean.result) {
                detailLiveData.value = bean.data
                // The callback runs only on success; on failure only the toast is shown.
                onGetAction(bean.data)
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    /**
     * 班长获取特批申请列表
     */
    fun getAuditList(status: String, page: Int) {
        launch {
            val bean = IdleApiProvider.api.getIdleSpecialApplyLeaderList(status, page)
            if (bean.result) {
                // A success with null data posts null rather than an empty list.
                mListData.value = bean.data?.rows
            } else {
                // Failure posts an empty list, so observers still receive a page.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    fun getDetailLiveData(): MutableLiveData<IdleSpecialApplyDetailBean> {
        return detailLiveData
    }

    fun getIdleSpecialApplyConfig() {
        launch {
            val bean = IdleApiProvider.api.getSpecialApplyConfig()
            if (bean.result) {
                configLiveData.value = bean.data
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    /**
     * 获取巡检员特批申请列表
     */
    fun getApplyList(status: String, page: Int) {
        launch {
            val bean = IdleApiProvider.api.getIdleSpecialApplyList(status, page)
            if (bean.result) {
                mListData.value = bean.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    fun getRevokeLiveData(): MutableLiveData<Boolean> {
        return revokeLiveData
    }

    fun getTerminateLiveData(): MutableLiveData<Boolean> {
        return terminateLiveData;
    }

    fun revokeSpecialApply(body: IdleSpecialApplyTerminateBody) {
        launch {
            val bean = IdleApiProvider.api.revokeSpecialApply(body)
            if (bean.result) {
                // With result true but data false, the server message is shown, or a default retry
                // text when it is null.
                if (bean.data) {
                    revokeLiveData.value = true
                } else {
                    ToastUtils2.showInfo(bean.message?:"提交失败，请重试")
                }
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    fun terminateSpecialApply(body: IdleSpecialApplyTerminateBody) {
        launch {
            val bean = IdleApiProvider.api.terminateSpecialApply(body)
            if (bean.result) {
                // Same two-level check as revokeSpecialApply: result, then the data flag.
                if (bean.data) {
                    terminateLiveData.value = true
                } else {
                    ToastUtils2.showInfo(bean.message?:"提交失败，请重试")
                }
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

    fun updateApply(applyId: String, param: IdleSpecialApplyAddBody, onEditResultAction: () -> Unit) {
        launch {
            // uploadApplyFile changes param in place, so its return value is only checked for null
            // and param is then sent with its new attachments.
            uploadApplyFile(param)?:return@launch
            val bean = IdleApiProvider.api.updateSpecialApply(applyId, param)
            if (bean.result) {
                onEditResultAction()
            } else {
                ToastUtils2.showInfo(bean.message)
            }
        }
    }

}
