/*
 * Loads the reason-classified statistic and the per-level task statistic for the fee collection
 * reports, and publishes each successful response through its own LiveData for screens to observe.
 * Both loaders take the same report request and run inside launch. A failed result only passes the
 * server message to showInfo and leaves the LiveData unchanged. Before publishing, loadStatistic
 * appends an unmarked-reason item whenever allAmount and totalAmount differ.
 */
package com.taltatix.feecollection.feature.reports.reason

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonLevelStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonStatisticBean
import java.math.BigDecimal

class FeeCollectionTaskReasonViewModel : BaseViewModel() {

    /**
     * Set only on a successful result, after any unmarked-reason item has been appended to
     * reasons.
     */
    val statistic = MutableLiveData<FeeCollectionTaskReasonStatisticBean>()
    /**
     * Holds the server's per-level data unchanged; the level activity reads its current value when
     * it renders and when it builds pie slices and colors.
     */
    val levelStatistic = MutableLiveData<FeeCollectionTaskReasonLevelStatisticBean>()

    /**
     * 分类统计
     */
    fun loadStatistic(body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getTaskReasonStatistic(body).run {
                if (result) {
                    data.apply {
                        // Copies the possibly null server list into an ArrayList so that an extra
                        // item can be appended to it.
                        val reasons = ArrayList<FeeCollectionTaskReasonStatisticBean.ReasonBean>()
                        reasons.addAll(this.reasons.orEmpty())
                        //应该有差额
                        if (!TextUtils.isEmpty(allAmount) && !TextUtils.isEmpty(totalAmount) && !TextUtils.equals(totalAmount, allAmount)) {
                            //总金额减去已分类金额
                            val classifyAmount = BigDecimal(allAmount ?: "0")
                                .subtract(BigDecimal(totalAmount ?: "0"))
                                .toString()
                            //添加"未标记"项
                            reasons.add(FeeCollectionTaskReasonStatisticBean.ReasonBean(
                                classifyAmount, "0", null, "未标记原因"
                            ))
                        }
                        // If both amounts are non-empty and differ as strings, an item labeled
                        // 未标记原因 holding allAmount minus totalAmount has been added, for example
                        // "1000.50" minus "800.00" gives "200.50"; equal strings add nothing.
                        this.reasons = reasons
                        // Publishes the server bean itself, now holding the combined reason list.
                        statistic.value = this
                    }
                } else {
                    showInfo(message)
                }
            }
        }
    }

    /**
     * 各等级内的任务统计
     */
    fun loadLevelStatistic(body: FeeCollectionReportRequest) {
        launch {
            FeeCollectionClient.apiService.getTaskReasonLevelStatistic(body).run {
                if (result) {
                    // No filtering happens here; the activity drops levels with a zero rate when
                    // it builds the chart.
                    levelStatistic.value = data
                } else {
                    showInfo(message)
                }
            }
        }
    }

}
