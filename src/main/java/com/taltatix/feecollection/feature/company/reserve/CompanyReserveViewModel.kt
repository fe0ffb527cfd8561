/*
 * Loads and changes a company's reserve records through FeeCollectionClient's API service, running
 * each request inside launch. List pages go to the inherited mListData, while one record's details
 * and the reserve types go to private LiveData that the getters expose. Add, edit and cancel
 * report success through a callback from the caller. On failure each request shows the response
 * message as a toast, and the list and type loads also post an empty list.
 */
package com.taltatix.feecollection.feature.company.reserve

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionCompanyAddReserveParam
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveRecordBean
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyReserveTypeBean
import com.pelmeza.basecore.config.Settings

class CompanyReserveViewModel : PagingViewModel<FeeCollectionCompanyReserveRecordBean>() {

    private val reserveTypeList = MutableLiveData<List<FeeCollectionCompanyReserveTypeBean>>()
    private val reserveDetail = MutableLiveData<FeeCollectionCompanyReserveRecordBean>()

    override fun getData(page: Int) {
    }

    /**
     * Each call replaces mListData with that page's rows and does not append them; if the response
     * has no data, the value becomes null.
     */
    fun getList(page: Int, status: String) {
        launch {
            // Page size is left at the API's default value
            val response = FeeCollectionClient.apiService.getReturnedReserveStaffList(status, page, 10)
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    /**
     * Both getters return the MutableLiveData itself, so callers can observe it and also write to
     * it.
     */
    fun getReserveDetail() = reserveDetail
    fun getReserveTypeList() = reserveTypeList

    /**
     * On failure the previous detail value stays in place.
     */
    fun loadReserveDetail(id: String) {
        launch {
            val response = FeeCollectionClient.apiService.getReturnedReserveDetail(id)
            if (response.result) {
                reserveDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    fun loadReserveTypeList() {
        launch {
            // Asks for the types of the company in Settings.Account.companyCode, passing an empty
            // map of extra parameters.
            val response = FeeCollectionClient.apiService.getReturnedReserveList(Settings.Account.companyCode, linkedMapOf())
            if (response.result) {
                reserveTypeList.value = response.data
            } else {
                reserveTypeList.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun addReserve(param: FeeCollectionCompanyAddReserveParam, onAddResultAction: () -> Unit) {
        launch {
            val response = FeeCollectionClient.apiService.addReturnedReserve(param)
            // Success needs both result and data to be true, so a response with result true and
            // data false still shows its message as a toast.
            if (response.result && response.data) {
                onAddResultAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun updateReserve(param: FeeCollectionCompanyAddReserveParam, onEditResultAction: () -> Unit) {
        launch {
            val response = FeeCollectionClient.apiService.changeReturnedReserveTime(param)
            if (response.result && response.data) {
                onEditResultAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun cancelReserve(reserveId: String, onCancelSuccessAction: () -> Unit) {
        launch {
            val response = FeeCollectionClient.apiService.cancelReturnedReserve(reserveId)
            // Only result is checked here, unlike add and edit.
            if (response.result) {
                onCancelSuccessAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
