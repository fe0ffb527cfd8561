/*
 * Backs the cost list screen with three flows, each reporting server failures as a toast with the
 * returned message. Adding submits the form in costBody, first uploading any local image paths and
 * storing the returned names and URLs in costFiles, then signals saveSuccess. Deleting reports the
 * row index through position, and getList pushes a page of records into mListData.
 */
package com.taltatix.business_opportunity.feature.detail.fee

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityCostBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostRecordBean
import com.pelmeza.basecore.entity.FileNameAndUrlBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import java.io.File

class BusinessOpportunityDetailFeeListViewModel : PagingViewModel<BusinessOpportunityCostRecordBean>() {

    /**
     * Starts as an empty body from init, so the add flow has something to submit.
     */
    val costBody = MutableLiveData<AddBusinessOpportunityCostBody>()

    /**
     * Only ever set to true here, on a successful add.
     */
    val saveSuccess = MutableLiveData<Boolean>()
    // position of the deleted cost record
    val position = MutableLiveData<Int>()

    init {
        costBody.value = AddBusinessOpportunityCostBody()
    }

    override fun getData(page: Int) {

    }


    /**
     * Sends costBody as it currently stands, so costFiles must already be set by the caller.
     */
    private suspend fun realAddProjectLifeBusinessOpportunityCost() {
        costBody.value?.let {
            val response = BusinessOpportunityApiProvider.api.addBusinessOpportunityCost(it)
            if (response.result) {
                saveSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }

    }

    fun addProjectLifeBusinessOpportunityCost() {
        costBody.value?.let { body ->

            launch {
                // With no local files, costFiles is cleared to null before submitting, so
                // previously uploaded files are not sent.
                val localFiles = body.localFiles
                if (localFiles.isNullOrEmpty()) {
//                    没有图片
                    body.costFiles = null
                    realAddProjectLifeBusinessOpportunityCost()

                    return@launch
                }
                // Uploads every local path as a File under the PROJECT_LIFE type, on the main
                // dispatcher with the shared error handler.
                val uploadImagePath = viewModelScope.async(Dispatchers.Main + handler) {
                    (body.localFiles?.map { File(it) } ?: arrayListOf())
                        .commonUploadImage(UploadBizType.PROJECT_LIFE.toString())
                }

                // An empty upload result counts as failure: for example, two local files and an
                // empty result list ends the flow with nothing submitted and saveSuccess
                // unchanged.
                if (uploadImagePath.await().isEmpty()) {//图片没传成功
                    return@launch
                }
                // Awaiting again returns the already completed result, and each uploaded item
                // becomes a name and URL pair.
                val fileBody = uploadImagePath.await().map {
                    FileNameAndUrlBody(fileName = it.name, fileUrl = it.url)
                }
                body.costFiles = fileBody
                realAddProjectLifeBusinessOpportunityCost()

            }
        }

    }

    fun delProjectLifeBusinessOpportunityCost(costId: String, position: Int) {
        launch {
            val result = BusinessOpportunityApiProvider.api.deleteBusinessOpportunityCost(costId)
            if (result.result) {
                // Qualified with the class because the position parameter shadows the LiveData
                // field.
                this@BusinessOpportunityDetailFeeListViewModel.position.value = position
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getList(id: String, page: Int) {
        launch {
            val result = BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityCostList(id, page)
            if (result.result) {
                // A null data object makes the posted value null.
                mListData.value = result.data?.rows
            } else {
                // Posts an empty list on failure.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(result.message)
            }
        }
    }
}
