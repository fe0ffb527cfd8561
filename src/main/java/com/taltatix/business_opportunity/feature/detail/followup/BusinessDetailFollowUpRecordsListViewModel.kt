/*
 * Backs the follow-up record list of a business opportunity: it loads pages of progress records,
 * adds a record after uploading any local images, and deletes records by id. Outcomes go to
 * observers through LiveData: addSucceeded for adds, position for deletes, and mListData for
 * loaded pages. Failed responses show the server message in a toast.
 */
package com.taltatix.business_opportunity.feature.detail.followup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class BusinessDetailFollowUpRecordsListViewModel : PagingViewModel<BusinessOpportunityDetailProgressListBean>() {

    /**
     * Set to true only after a successful add request; nothing here resets it to false.
     */
    val addSucceeded = MutableLiveData<Boolean>()
    /**
     * Holds the adapter position of the record just deleted, set only when the delete succeeds.
     */
    val position = MutableLiveData<Int>()

    // Paging is driven explicitly through getList.
    override fun getData(page: Int) {

    }

    /**
     * Failure leaves addSucceeded untouched, so observers see only the toast.
     */
    private suspend fun realAddProjectLifeBusinessOpportunityProgress(body: AddBusinessOpportunityProgressBody) {
        val response = BusinessOpportunityApiProvider.api
            .addBusinessOpportunityProgress(body)
        if (response.result) {
            addSucceeded.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    fun addProjectLifeBusinessOpportunityProgress(body: AddBusinessOpportunityProgressBody) {
        launch {
            // A null or empty localFile list skips uploading and submits the body as it is.
            if (body.localFile.isNullOrEmpty()) {
                realAddProjectLifeBusinessOpportunityProgress(body)
                return@launch
            }
            // Upload runs on the IO dispatcher, each local path wrapped as a File.
            val imagesDeferred = viewModelScope.async(Dispatchers.IO + handler) {
                val filesList = body.localFile?.map { File(it) } ?: ArrayList()
                commonUploadImage(filesList, UploadBizType.PROJECT_LIFE.toString())
            }
            // No uploaded images: the progress is not submitted.
            if (imagesDeferred.await().isEmpty()) {
                return@launch
            }
            // A second await on a completed Deferred returns the same list without uploading
            // again.
            val resultList = imagesDeferred.await()
            // Uploaded URLs replace progressFiles in list order, so two uploaded images give two
            // URLs.
            body.progressFiles = resultList.map { it.url }
            realAddProjectLifeBusinessOpportunityProgress(body)
        }
    }

    fun delProjectLifeBusinessOpportunityProgress(recordId: String, position: Int) {
        launch {
            val response = BusinessOpportunityApiProvider.api
                .deleteBusinessOpportunityProgress(recordId)
            if (response.result) {
                // The parameter shadows the LiveData field, hence the qualified receiver.
                this@BusinessDetailFollowUpRecordsListViewModel.position.value = position
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getList(opportunityId: String, page: Int) {
        launch {
            val response = BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityProgressList(
                opportunityId,
                page,
            )
            if (response.result) {
                // A response with null data sets mListData to null, not to an empty list.
                mListData.value = response.data?.rows
            } else {
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
