/*
 * Fetches the task completion-rate ranking for a report request and publishes it through
 * completeRateSortList for observers; a failed result publishes an empty list and shows the server
 * message instead.
 */
package com.taltatix.feecollection.feature.reports.sort

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportCompleteRateSortBean

/**
 *
 * 收费 完成率排名 viewmodel
 */
class FeeCollectionProjectSortDataViewModel : BaseViewModel() {
    //完成率排名
    val completeRateSortList = MutableLiveData<List<FeeCollectionTaskReportCompleteRateSortBean>>()

    fun getFeeCollectionTaskReportCompleteRateSortList(body: FeeCollectionReportRequest) {
        //获取任务完成率排名统计
        launch(block = {
            FeeCollectionClient.apiService.getTaskCompleteRateSortReport(body)
                .let {
                    // it.result picks the branch; on success the list takes it.data exactly as
                    // returned.
                    if (it.result) {
                        completeRateSortList.value = it.data
                    } else {
                        // An empty list is posted rather than nothing, so observers clear rows
                        // from an earlier request before the toast shows the reason.
                        completeRateSortList.value = ArrayList()
                        ToastUtils2.showInfo(it.message)
                    }
                }
        })
    }
}
