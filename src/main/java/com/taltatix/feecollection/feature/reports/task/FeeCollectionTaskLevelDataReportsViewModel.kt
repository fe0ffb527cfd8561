/*
 * Loads task-level fee collection reports from the API and publishes them through three LiveData
 * fields: one for task levels, one for the reason categories under a task level, and one for the
 * reasons within a category. Each load method starts a coroutine with BaseViewModel's launch and
 * calls one endpoint. When the result is true, it sets the matching LiveData; otherwise it shows
 * the response message as a toast. The staff variants get back a bare list and wrap it into the
 * same bean type the other endpoints return, building pie chart entries from the rows, so
 * observers handle one shape either way.
 */
package com.taltatix.feecollection.feature.reports.task

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean

class FeeCollectionTaskLevelDataReportsViewModel : BaseViewModel() {

    /**
     * Written by both loadTaskLevelList and loadStaffTaskLevelList, so observers see whichever
     * response arrives last.
     */
    val taskLevelData = MutableLiveData<FeeCollectionTaskReportTaskLevelBean>()
    /**
     * Written by both loadReasonCategoryList and loadReasonCategoryStaffList.
     */
    val reasonCategoryData = MutableLiveData<FeeCollectionTaskReportTaskLevelReasonCategoryBean>()
    /**
     * Written by both loadReasonCategoryReasonList and loadReasonCategoryReasonStaffList.
     */
    val reasonCategoryReasonData = MutableLiveData<FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean>()

    fun loadTaskLevelList(body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getTaskLevelReport(body).apply {
                if (this.result) {
                    taskLevelData.value = this.data
                } else {
                    // On a false result, the LiveData is left untouched, so observers keep the
                    // previously posted value.
                    ToastUtils2.showInfo(this.message)
                }
            }
        }
    }

    fun loadStaffTaskLevelList(body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getKeeperManagerAreaTaskLevelReport(body).apply {
                if (this.result) {
                    // A null list becomes empty, so observers still get an update, with no pie
                    // entries.
                    val data = this.data ?: mutableListOf()
                    // Builds one pie entry per row, in row order; for example, three rows give
                    // three entries.
                    val pieData = data.map {
                        FeeCollectionTaskReportTaskLevelBean.PieChartData(
                            it.billingAge,
                            it.billingAgeDesc,
                            it.taskCount,
                            it.taskLevelId,
                            it.taskLevelName,
                            it.taskLevelColor
                        )
                    }
                    // The untouched rows go in beside the derived pie entries, so both views of
                    // the same data arrive in one value.
                    taskLevelData.value = FeeCollectionTaskReportTaskLevelBean(pieData, data)
                } else {
                    ToastUtils2.showInfo(this.message)
                }
            }
        }
    }

    fun loadReasonCategoryList(taskLevelId:String, body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getTaskLevelReasonCategoryReport(taskLevelId, body).apply {
                if (this.result) {
                    reasonCategoryData.value = this.data
                } else {
                    ToastUtils2.showInfo(this.message)
                }
            }
            }
    }

    fun loadReasonCategoryReasonList(taskLevelId:String, categoryId: String, body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getTaskLevelReasonCategoryReasonReport(taskLevelId, categoryId, body).apply {
                if (this.result) {
                    reasonCategoryReasonData.value = this.data
                } else {
                    ToastUtils2.showInfo(this.message)
                }
            }
        }
    }

    fun loadReasonCategoryReasonStaffList(taskLevelId:String, categoryId: String, body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getKeeperTaskLevelReasonCategoryReasonReport(taskLevelId, categoryId, body).apply {
                if (this.result) {
                    val data = this.data ?: mutableListOf()
                    // Each reason row becomes a pie entry holding its fee, reason id, reason name
                    // and house count.
                    val pieData = data.map {
                        FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.PieChartData(
                            it.fee,
                            it.reasonId,
                            it.reasonName,
                            it.houseCount
                        )
                    }
                    // Same null-to-empty handling as the task level staff load, so an empty
                    // response still replaces the previous value.
                    reasonCategoryReasonData.value = FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean(pieData, data)
                } else {
                    ToastUtils2.showInfo(this.message)
                }
            }
        }
    }

    fun loadReasonCategoryStaffList(taskLevelId:String, body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getKeeperTaskLevelReasonCategoryReport(taskLevelId, body).apply {
                if (this.result) {
                    val data = this.data ?: mutableListOf()
                    // Each category row becomes a pie entry holding its fee, category id, category
                    // name and the task level id it belongs to.
                    val pieData = data.map {
                        FeeCollectionTaskReportTaskLevelReasonCategoryBean.PieChartData(
                            it.fee,
                            it.reasonCategoryId,
                            it.reasonCategoryName,
                            it.taskLevelId
                        )
                    }
                    // This overwrites whatever loadReasonCategoryList last posted to the same
                    // LiveData.
                    reasonCategoryData.value = FeeCollectionTaskReportTaskLevelReasonCategoryBean(pieData, data)
                } else {
                    ToastUtils2.showInfo(this.message)
                }
            }
            }
    }

}
