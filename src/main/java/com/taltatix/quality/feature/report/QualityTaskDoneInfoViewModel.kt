/*
 * Holds the report screen's filter and wraps two API calls that publish their results into
 * LiveData. Each call runs inside BaseViewModel's launch. On success it stores response.data in
 * the matching LiveData, and on failure it shows response.message as a toast.
 */
package com.taltatix.quality.feature.report

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.quality.api.QualityApiHolder
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticParam
import com.taltatix.quality.entity.request.QualityTaskFinishedStatisticResponse
import com.taltatix.quality.entity.response.QualityTaskListBean

class QualityTaskDoneInfoViewModel : BaseViewModel() {

    // 筛选
    val filterParam = MutableLiveData<QualityTaskFinishedStatisticParam>()

    val statisticResponse = MutableLiveData<QualityTaskFinishedStatisticResponse>()

    /**
     *  查询任务完成情况统计
     * @param param QualityTaskFinishedStatisticParam
     */
    fun getQualityTaskFinishedStatisticData(type: String, param: QualityTaskFinishedStatisticParam) {
        launch {
            val response =
                QualityApiHolder.api.getTaskFinishedStatistic(type, param)
            if (response.result) {
                statisticResponse.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    val taskList = MutableLiveData<List<QualityTaskListBean>>()

    /**
     * 查询任务完成情况列表
     * @param taskIds List<String>
     */
    fun getQualityTaskFinishedStatisticList(taskIds: List<String>) {
        launch {
            val response =
                QualityApiHolder.api.getTaskFinishedStatisticList(taskIds)
            if (response.result) {
                taskList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                // Unlike the statistic call, a failure posts an empty list, so observers still get
                // an update and can clear what they show.
                taskList.value = arrayListOf()
            }
        }
    }
}
