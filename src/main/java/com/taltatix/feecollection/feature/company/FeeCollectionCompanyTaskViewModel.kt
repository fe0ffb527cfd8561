/*
 * Backs a paged company task list. The filter lives in statisticRequest, which gets a default
 * request at construction. Each getData call posts that request with a page index and a page size
 * of 10. Page 1 also refreshes statisticDetail, and each page's rows go to the inherited
 * mListData. loadTaskLevelList fills taskLevelList on its own.
 */
package com.taltatix.feecollection.feature.company

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyTaskStatisticRequest
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReturnedTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskStatisticDetailBean

class FeeCollectionCompanyTaskViewModel : PagingViewModel<FeeCollectionCompanyTaskItemBean?>() {
    val statisticRequest = MutableLiveData<FeeCollectionCompanyTaskStatisticRequest>()

    val statisticDetail = MutableLiveData<FeeCollectionCompanyTaskStatisticDetailBean>()

    val taskLevelList = MutableLiveData<List<FeeCollectionCompanyReturnedTaskLevelBean>>()

    fun loadTaskLevelList() {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedTaskLevels()
            // On failure the list is set to empty so observers still receive a value, and the
            // server message is shown.
            if (response.result) {
                taskLevelList.value = response.data
            } else {
                taskLevelList.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(pageIndex: Int) {
        launch {
            // With no request, no call is made and mListData keeps its old value.
            val statisticRequest = statisticRequest.value ?: return@launch
            val response =
                FeeCollectionClient.apiService.getReturnedTaskStatistic(statisticRequest, pageIndex, 10)
            if (response.result) {
                if (pageIndex == 1) {
                    statisticDetail.value = response.data
                }
                val rows = response.data?.taskAppVoPage?.rows
                // rows is null when data or taskAppVoPage is missing, and that null is posted as
                // is.
                mListData.value = rows
            } else {
                mListData.value = ArrayList()
            }
        }
    }

    /**
     * Runs after the property initializers above, so statisticRequest already exists and getData
     * has a default request from the start.
     */
    init {
        statisticRequest.value = FeeCollectionCompanyTaskStatisticRequest()
    }
}
