/*
 * Holds the query parameter and the loaded page of abnormal records for the detail screen. The
 * hosting activity writes queryParam. The list fragment then passes that parameter, with a page
 * index, to getPatrolTaskPointRecordPage, which calls the API inside launch and writes the rows
 * into mListData.
 */
package com.taltatix.electronic_patrol.feature.abnormal.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.electronic_patrol.api.ElectronicPatrolApiHolder
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskRecordQueryParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolAbnormalRecordBean

class ElectronicPatrolAbnormalRecordDetailViewModel :
    PagingViewModel<ElectronicPatrolAbnormalRecordBean>() {

    /**
     * Starts with a default parameter so value is non-null even before the activity replaces it.
     */
    val queryParam = MutableLiveData<ElectronicPatrolTaskRecordQueryParam>().apply {
        value = ElectronicPatrolTaskRecordQueryParam()
    }

    override fun getData(page: Int) {
    }

    fun getPatrolTaskPointRecordPage(body: ElectronicPatrolTaskRecordQueryParam, page: Int) {
        launch {
            val response =
                ElectronicPatrolApiHolder.getService().getPatrolTaskAbnormalRecordPage(
                    body,
                    page
                )
            // Both branches assign mListData, so observers get a value even when the call fails or
            // returns no data body. A failure sets an empty list and shows the server message.
            if (response.result) {
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
