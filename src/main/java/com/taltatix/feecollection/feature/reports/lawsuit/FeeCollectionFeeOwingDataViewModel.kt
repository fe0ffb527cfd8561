/*
 * Fetches four fee-collection law statistics and exposes each as observable data for a screen.
 * Each fetch method sends a report request to its own endpoint on the shared API service inside
 * launch from BaseViewModel. If the result flag is true, it stores the payload in that statistic's
 * MutableLiveData. Otherwise it shows the server message as a toast and leaves the stored value
 * unchanged. The getters return those same holders, and the four fetches do not depend on one
 * another.
 */
package com.taltatix.feecollection.feature.reports.lawsuit

import app.ui.ToastUtils2
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionTaskAuthorizeLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskMySelfLawStatisticBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskOweFeeLawStatisticBean

class FeeCollectionFeeOwingDataViewModel : BaseViewModel(){

    /**
     * Each holder stays empty until its first successful fetch, and every later success replaces
     * the value and notifies observers.
     */
    private val lawStatistic = MutableLiveData<FeeCollectionTaskLawStatisticBean>()
    private val oweFeeLawStatistic = MutableLiveData<FeeCollectionTaskOweFeeLawStatisticBean>()
    private val mySelfLawStatistic = MutableLiveData<FeeCollectionTaskMySelfLawStatisticBean>()
    private val authorizeLawStatistic = MutableLiveData<FeeCollectionTaskAuthorizeLawStatisticBean>()

    /**
     * Repeated calls each launch a separate request, so the value that remains comes from
     * whichever successful response is handled last.
     */
    fun getFeeCollectionTaskAuthorizeLawStatistic(body: FeeCollectionReportRequest) {
        launch{
            val result = FeeCollectionClient.apiService.getAuthorizeLawStatistic(body)
            if (result.result) {
                authorizeLawStatistic.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getFeeCollectionTaskLawStatistic(body: FeeCollectionReportRequest) {
        launch{
            val result = FeeCollectionClient.apiService.getTaskLawStatistic(body)
            if (result.result) {
                lawStatistic.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getFeeCollectionTaskMySelfLawStatistic(body: FeeCollectionReportRequest) {
        launch{
            val result = FeeCollectionClient.apiService.getMyselfLawStatistic(body)
            if (result.result) {
                mySelfLawStatistic.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun getFeeCollectionTaskOweFeeLawStatistic(body: FeeCollectionReportRequest) {
        launch{
            val result = FeeCollectionClient.apiService.getOweFeeLawStatistic(body)
            if (result.result) {
                oweFeeLawStatistic.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so any caller can also
     * set this value.
     */
    fun getOweFeeLawStatistic(): MutableLiveData<FeeCollectionTaskOweFeeLawStatisticBean> {
        return oweFeeLawStatistic
    }


    fun getMySelfLawStatistic(): MutableLiveData<FeeCollectionTaskMySelfLawStatisticBean> {
        return mySelfLawStatistic
    }


    fun getLawStatistic(): MutableLiveData<FeeCollectionTaskLawStatisticBean> {
        return lawStatistic
    }

    fun getAuthorizeLawStatistic(): MutableLiveData<FeeCollectionTaskAuthorizeLawStatisticBean> {
        return authorizeLawStatistic
    }

}
