/*
 * Backs an attachment list screen: it loads a page of files for an id into mListData, adds a file
 * and deletes one by id, and reports back through LiveData. Adding takes one of two paths. With no
 * local paths, the body is posted as is. Otherwise the local files are uploaded on the IO
 * dispatcher, and the first upload result fills the body's name, size, type and URL before the
 * same add request runs. A failed response shows its message as a toast.
 */
package com.taltatix.business_opportunity.feature.detail.attachement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import app.upload.UploadBizType
import app.upload.commonUploadImage
import com.taltatix.business_opportunity.api.BusinessOpportunityApiProvider
import com.taltatix.business_opportunity.entity.request.AddBusinessOpportunityFileBody
import com.taltatix.business_opportunity.entity.request.BusinessOpportunityDelFileRequest
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File

class BusinessOpportunityAttachmentViewModel : PagingViewModel<BusinessOpportunityFileBean>(){

    fun addProjectLifeBusinessOpportunityFile(addBusinessOpportunityFileBody: AddBusinessOpportunityFileBody) {
        launch {
            if (addBusinessOpportunityFileBody.localFiles.isNullOrEmpty()) {
                realAddProjectLifeBusinessOpportunityFile(addBusinessOpportunityFileBody)
                return@launch
            }
            // Upload the local files first; the first upload result describes the attachment
            val deferred = viewModelScope.async(Dispatchers.IO + handler) {
                val listFile = arrayListOf<File>()
                addBusinessOpportunityFileBody.localFiles?.forEach { listFile.add(File(it)) }
                commonUploadImage(listFile, UploadBizType.PROJECT_LIFE.toString())
            }
            val resultList = deferred.await()
            // If the upload returns no results, the add request is skipped and addSuccess is not
            // set.
            if (resultList.isEmpty()) return@launch
            // Only the first result is written into the body, so with three local paths the other
            // two uploads are not recorded here.
            val ossResult = resultList[0]
            addBusinessOpportunityFileBody.fileName = ossResult.name
            addBusinessOpportunityFileBody.fileSize = ossResult.size.toString()
            addBusinessOpportunityFileBody.fileType = ossResult.ext
            addBusinessOpportunityFileBody.fileUrl = ossResult.url
            realAddProjectLifeBusinessOpportunityFile(addBusinessOpportunityFileBody)
        }
    }
    private suspend fun realAddProjectLifeBusinessOpportunityFile(addBusinessOpportunityFileBody: AddBusinessOpportunityFileBody) {
        val response = BusinessOpportunityApiProvider.api.addBusinessOpportunityFile(addBusinessOpportunityFileBody)
        if (response.result) {
            // addSuccess is only ever set to true, once per successful add.
            addSuccess.value = true
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    val addSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The position is not sent to the API; it is echoed through deletePosition on success so the
     * screen can drop that row.
     */
    fun delProjectLifeBusinessOpportunityFile(fileId: String, position: Int) {
        launch {
            val request = BusinessOpportunityDelFileRequest(listOf(fileId))
            val response = BusinessOpportunityApiProvider.api.deleteBusinessOpportunityFile(request)
            if (response.result) {
                deletePosition.value = position
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getList(id: String, page: Int) {
        launch {
            val response =
                BusinessOpportunityApiProvider.api.getProjectLifeBusinessOpportunityFileList(
                    id,
                    page,
                )
            if (response.result) {
                // Each call replaces mListData with just this page's rows, which is null when the
                // response has no data.
                mListData.value = response.data?.rows
            } else {
                // The failure case still posts an empty list, so observers get an update either
                // way.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }

    val deletePosition : MutableLiveData<Int> = MutableLiveData()

}
