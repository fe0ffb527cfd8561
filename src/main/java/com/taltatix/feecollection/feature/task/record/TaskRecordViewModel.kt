/*
 * Fetches a house's task history in one request and publishes it to mListData. On a failed result
 * it shows the server message as a toast and publishes an empty list, so no earlier rows stay on
 * screen.
 */
package com.taltatix.feecollection.feature.task.record

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean

class TaskRecordViewModel : PagingViewModel<FeeCollectionTaskDetailBean>() {

    fun loadTaskList(houseId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getTaskHouseHistory(houseId)
            if (response.result) {
                mListData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
        }
    }

    override fun getData(page: Int) {

    }
}
