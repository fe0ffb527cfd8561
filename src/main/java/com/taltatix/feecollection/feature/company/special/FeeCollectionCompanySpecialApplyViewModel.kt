/*
 * Holds the form state and server calls for creating or re-editing a special exception
 * application, plus the reason list and detail shown with it. Submitting goes through uploadFiles
 * first: selected pictures are uploaded on the IO dispatcher, the results become attachment
 * entries written into the same param object, and only then is the add or edit request sent. Any
 * failure stops the flow with a toast, and the caller's callback runs only when the server reports
 * success. Detail and reason lookups publish their results through LiveData for the screen to
 * observe.
 */
package com.taltatix.feecollection.feature.company.special

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadFile
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanySpecialApplyParam
import com.taltatix.feecollection.entity.request.FeeCollectionFileBody
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyReasonBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 专项异常 - 新建
 */
class FeeCollectionCompanySpecialApplyViewModel : BaseViewModel() {

    //申请的表单参数
    val applyParam = MutableLiveData<FeeCollectionCompanySpecialApplyParam>().apply {
        // Seeded with an empty param so the form starts from a non-null object before any detail
        // is loaded.
        value = FeeCollectionCompanySpecialApplyParam()
    }

    //异常原因列表
    val reasonListData = MutableLiveData<List<FeeCollectionCompanySpecialApplyReasonBean>?>()

    //专项异常详情
    val applyResponse = MutableLiveData<FeeCollectionCompanySpecialApplyResponse?>()

    /**
     * 提交数据时，先上传图片并补充对应的上传数据
     * param: body 新增申请的表单参数
     * return body 返回上传完成后的新增申请参数
     */
    private suspend fun uploadFiles(body: FeeCollectionCompanySpecialApplyParam): FeeCollectionCompanySpecialApplyParam? {
        // Stays empty when no pictures were chosen, which later sets attachments to null.
        val resultFileList = arrayListOf<FeeCollectionFileBody>()

        val picList = body.picList
        if (!picList.isNullOrEmpty()) {
            //添加照片
            val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                // The null fallback is not reached, because picList was checked non-empty just
                // above.
                uploadFile(body.picList ?: arrayListOf(), UploadBizType.COLLECTION_TASK.toString())
            }
            // An empty upload result counts as total failure: a toast is shown and null tells the
            // caller to stop before any request is sent. The second await reuses the same finished
            // Deferred, so the upload does not run twice.
            if (uploadImagePath.await().isEmpty()) { //没有上传上去，都认为时失败
                ToastUtils2.showInfo("上传图片失败，请重试")
                return null
            } else {
                resultFileList.addAll(uploadImagePath.await().map { response ->
                    val fileBody = FeeCollectionFileBody()
                    fileBody.name = response.name
                    fileBody.url = response.url

                    //根据是否是图片赋值
                    if (FileUtils.isImageFile(response.url)) {
                        fileBody.mediaType = "2"
                    } else {
                        fileBody.mediaType = "1"
                    }

                    fileBody
                })
            }
        }

        // Attachments are replaced on the passed body itself: with no pictures they become null,
        // dropping any value the body held before.
        if (resultFileList.isNotEmpty()) {
            body.attachments = resultFileList
        } else {
            body.attachments = null
        }

        return body
    }

    /**
     * 新增申请
     */
    fun addApply(body: FeeCollectionCompanySpecialApplyParam, onAddResultAction: () -> Unit) {
        launch {
            //先进行文件上传
            val param: FeeCollectionCompanySpecialApplyParam = uploadFiles(body) ?: return@launch
            val response = FeeCollectionClient.apiService.addAbnormalityApply(param)
            if (response.result) {
                onAddResultAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 重新编辑申请
     */
    fun editApply(abnormalityId: String, param: FeeCollectionCompanySpecialApplyParam, onEditResultAction: () -> Unit) {
        launch {
            //先进行文件上传
            uploadFiles(param) ?: return@launch
            val response = FeeCollectionClient.apiService.editAbnormalityApply(abnormalityId, param)
            if (response.result) {
                onEditResultAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }

        }
    }

    /**
     * 获取专项异常详情
     */
    fun getApplyDetail(id: String, onGetAction: (FeeCollectionCompanySpecialApplyResponse?) -> Unit = {}) {
        launch {
            val response = FeeCollectionClient.apiService.getAbnormalityApplyDetail(id)
            if (response.result) {
                // On success both the LiveData and the callback receive the same data, which may
                // still be null.
                applyResponse.value = response.data
                onGetAction(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 加载异常原因列表
     */
    fun getReasonList() {
        launch {
            //获取公司编码
            val companyCode = Settings.Account.companyCode
            val response = FeeCollectionClient.apiService.getAbnormalityApplyReasons(companyCode)
            if (response.result) {
                reasonListData.value = response.data
            } else {
                // On failure observers get an empty list, so an earlier list does not stay on
                // screen.
                reasonListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
