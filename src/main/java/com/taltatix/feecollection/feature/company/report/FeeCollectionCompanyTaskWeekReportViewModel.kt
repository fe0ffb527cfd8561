/*
 * Keeps the state for the weekly report screen: the list of task titles, the draft report
 * parameters and the result of a submission. Each request runs inside the base class's `launch`
 * and calls the API service. When the response's `result` is true, its `data` goes to LiveData.
 * Otherwise the response message is shown as a toast.
 */
package com.taltatix.feecollection.feature.company.report

import androidx.lifecycle.MutableLiveData
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyWeekReportParam
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReturnedTaskTitleBean
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class FeeCollectionCompanyTaskWeekReportViewModel : BaseViewModel() {
    val taskTitleListData = MutableLiveData<List<FeeCollectionCompanyReturnedTaskTitleBean>>()

    val weekReportParam = MutableLiveData<FeeCollectionCompanyWeekReportParam>()

    init {
        // Seeds the draft with a default-constructed param, so observers and editors have an
        // object to work on before any user input.
        weekReportParam.value = FeeCollectionCompanyWeekReportParam()
    }

    val addReportResult = MutableLiveData<Boolean>()

    fun addReport(body: FeeCollectionCompanyWeekReportParam) {
        launch {
            FeeCollectionClient.apiService.submitReturnedWeeklyReport(body).apply {
                if (result) {
                    // Set only on success. A failed submission leaves the previous value in place
                    // and only shows the toast.
                    addReportResult.value = data
                } else {
                    ToastUtils2.showInfo(message)
                }
            }
        }
    }

    fun getTaskTitleList() {
        launch {
            FeeCollectionClient.apiService.getReturnedTaskTitles().apply {
                if (result) {
                    taskTitleListData.value = data
                } else {
                    ToastUtils2.showInfo(message)
                    // Posting an empty list on failure still gives title observers an update, so
                    // they can clear stale entries rather than wait.
                    taskTitleListData.value = arrayListOf()
                }
            }
        }
    }
}
