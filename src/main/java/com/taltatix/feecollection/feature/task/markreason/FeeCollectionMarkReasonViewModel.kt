/*
 * Loads reason categories and reasons from the fee collection API into LiveData for a screen to
 * observe, and submits a marked reason. Each call runs inside launch. When a response says it
 * failed, the list LiveData is set to an empty list, so observers get an empty list rather than
 * null. A failed submit only shows the response message. Both reason loaders write to the same
 * reasons LiveData, so whichever response arrives last sets its value.
 */
package com.taltatix.feecollection.feature.task.markreason

import androidx.lifecycle.MutableLiveData

import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionMarkReasonBody
import com.taltatix.feecollection.entity.request.FeeCollectionTaskReasonRequest
import com.pelmeza.basecore.entity.NameAndValueBean

import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class FeeCollectionMarkReasonViewModel : BaseViewModel() {

    /**
     * Only ever set to true; a failed submit leaves it unchanged.
     */
    val markReasonSuccess = MutableLiveData<Boolean>()
    val reasonCategories = MutableLiveData<List<NameAndValueBean>?>()
    val reasons = MutableLiveData<List<NameAndValueBean>?>()

    fun feeCollectionTaskAddMarkReason(body: FeeCollectionMarkReasonBody) {
        launch {
            val response = FeeCollectionClient.apiService.markTaskReason(body)
            if (response.result) {
                markReasonSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getFeeCollectionTaskReasonCategoryList() {
        launch {
            val response = FeeCollectionClient.apiService.getTaskReasonCategories()
            if (response.result) {
                // Null ids become empty strings; a null data list falls back to an empty list
                // below.
                val categories = response.data?.map { item ->
                    NameAndValueBean(item.categoryName, item.categoryId ?: "")
                }
                reasonCategories.value = categories ?: arrayListOf()
            } else {
                reasonCategories.value = arrayListOf()
            }
        }
    }

    /**
     * Queries by category id alone; the V2 variant sends the same id plus an optional levelId in a
     * request object.
     */
    fun getFeeCollectionTaskReasonList(reasonCategoryId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getTaskReasonsByCategory(reasonCategoryId)
            if (response.result) {
                val reasonList = response.data?.map { item ->
                    NameAndValueBean(item.reasonName, item.reasonId ?: "")
                }
                reasons.value = reasonList ?: arrayListOf()
            } else {
                reasons.value = arrayListOf()
            }
        }
    }

    fun getFeeCollectionTaskReasonListV2(reasonCategoryId: String, levelId: String?) {
        launch {
            val request = FeeCollectionTaskReasonRequest().apply {
                this.reasonCategoryId = reasonCategoryId
                // levelId may be null and is copied into the request as given.
                this.levelId = levelId
            }
            val response = FeeCollectionClient.apiService.getTaskReasons(request)
            if (response.result) {
                val reasonList = response.data?.map { item ->
                    NameAndValueBean(item.reasonName, item.reasonId ?: "")
                }
                reasons.value = reasonList ?: arrayListOf()
            } else {
                reasons.value = arrayListOf()
            }
        }
    }
}
