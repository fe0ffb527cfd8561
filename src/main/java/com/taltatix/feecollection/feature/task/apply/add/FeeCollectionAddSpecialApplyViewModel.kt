/*
 * Submits a special fee-collection application and loads the category list for an application
 * type. Local picture entries are split by UrlListFilter into ones to upload and ones kept as they
 * are. The upload runs on the IO dispatcher, and its results are appended to the kept entries as
 * attachments before realSubmitApply sends the body. localApplyId decides between create and
 * update, and results reach the screen through typeLiveData, categoryList or a toast.
 */
package com.taltatix.feecollection.feature.task.apply.add

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.uploadWorkOrderImage
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyAddBody
import com.taltatix.feecollection.entity.response.FeeCollectionApplyCategoryBean
import com.pelmeza.basecore.util.UrlListFilter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FeeCollectionAddSpecialApplyViewModel : BaseViewModel() {
    val categoryList: MutableLiveData<List<FeeCollectionApplyCategoryBean>> = MutableLiveData()
    /**
     * Set only after the server reports success, and it carries the type of the body that was
     * submitted.
     */
    val typeLiveData: MutableLiveData<String> = MutableLiveData()

    var houseInfo: FeeCollectionTaskHouseInfoBean? = null
    /**
     * When this is set, the submit updates the application with this id instead of creating a new
     * one. It is copied into the body at submit time.
     */
    var localApplyId: String? = null

    fun addFeeCollectionSpecialApply(body: FeeCollectionSpecialApplyAddBody) {
        launch {
            if (!body.localPicList.isNullOrEmpty()) {
                try {
                    // Pictures that still need uploading; the rest go straight into the attachments
                    val urlList = UrlListFilter.instance.filterUrls(body.localPicList, false)
                    val resultPicList: ArrayList<String> = ArrayList()
                    resultPicList.addAll(UrlListFilter.instance.filterUrls(body.localPicList, true))
                    // If nothing needs uploading, for example when both of two entries are kept,
                    // the kept entries become the attachments directly and no upload runs.
                    if (urlList.isEmpty()) {
                        body.attachments = resultPicList
                        realSubmitApply(body)
                        return@launch
                    }

                    val uploadImagePath = viewModelScope.async(Dispatchers.IO + handler) {
                        val files = urlList.map {
                            File(it)
                        }
                        uploadWorkOrderImage(files, UploadBizType.COLLECTION_TASK.toString())
                    }
                    // An empty upload result counts as failure, so the submit is skipped.
                    if (uploadImagePath.await().isEmpty()) {
                        ToastUtils2.showInfo("上传图片失败，请重试")
                        return@launch
                    } else {
                        // Kept entries come first and uploaded ones follow, so one kept entry and
                        // two uploads give three attachments in that order.
                        resultPicList.addAll(uploadImagePath.await())
                        body.attachments = resultPicList
                        realSubmitApply(body)
                    }
                } catch (e: Exception) {
                    ToastUtils2.showInfo("上传图片失败，请重试")
                    e.printStackTrace()
                }
            } else {
                // With no pictures, the body is submitted with its attachments unchanged.
                realSubmitApply(body)
            }
        }
    }

    private suspend fun realSubmitApply(body: FeeCollectionSpecialApplyAddBody) {
        body.localApplyId = localApplyId
        val response =
            if (TextUtils.isEmpty(body.localApplyId)) {
                FeeCollectionClient.apiService.addSpecialApply(
                    body
                )
            } else {
                FeeCollectionClient.apiService.updateSpecialApply(
                    body, body.localApplyId ?: ""
                )
            }
        if (response.result) {
            typeLiveData.value = body.type
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    fun getFeeCollectionApplyCategoryList(type: String) {
        launch {
            // The type is the only entry in the request map.
            val map = hashMapOf<String, String>("type" to type)
            val response = FeeCollectionClient.apiService.getApplyCategories(map)
            if (response.result) {
                categoryList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
