/*
 * Backs the fee-collection reservation screens: each public method starts one API call inside
 * launch and publishes its outcome through a LiveData field. Reservation lists share the paging
 * mListData with a page size of 10, while categories, detail and the add, cancel and update
 * outcomes each have their own field. On a failed result every method shows the server message as
 * a toast. The list loaders also reset their target to an empty list, so observers still receive a
 * value. The inherited getData is empty, so the screen must call a specific list loader for each
 * page.
 */
package com.taltatix.feecollection.feature.task.reserve

import app.ui.ToastUtils2
import androidx.lifecycle.MutableLiveData
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionAddReserveBody
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReserveBean
import com.pelmeza.basecore.entity.NameAndValueBean
import app.base.viewmodel.PagingViewModel

class FeeCollectionCalledReserveViewModel : PagingViewModel<FeeCollectionTaskReserveBean>() {
    /**
     * Seeded in init with an empty body so views bound to it start from a non-null value instead
     * of waiting for a request.
     */
    val addReserveBody = MutableLiveData<FeeCollectionAddReserveBody>()
    val categoryList = MutableLiveData<List<NameAndValueBean>>()
    /**
     * addResult, cancelResult and updateResult are only ever set to true; a failed call leaves
     * them unchanged and reports through the toast instead.
     */
    val addResult = MutableLiveData<Boolean>()
    val reserveDetail = MutableLiveData<FeeCollectionTaskReserveBean>()
    val cancelResult = MutableLiveData<Boolean>()
    val updateResult = MutableLiveData<Boolean>()
    init {
        this.addReserveBody.value = FeeCollectionAddReserveBody()
    }
    // Lists are loaded through the dedicated request methods below
    override fun getData(page: Int) { }

    fun cancelFeeCollectionReserve(reserveId: String) {
        launch {
            val result = FeeCollectionClient.apiService.cancelReserve(reserveId)
            if(result.result) {
                cancelResult.value = true
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }
    fun feeCollectionAddReserve(body: FeeCollectionAddReserveBody) {
        launch {
            val result = FeeCollectionClient.apiService.addReserve(body)
            if(result.result) {
                addResult.value = true
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }
    /**
     * Loads one page of reservations for a single house; on success mListData receives the rows,
     * which is null when the response carries no data.
     */
    fun getFeeCollectionHouseReserveList(state: String, houseId: String, page: Int) {
        launch {
            val result = FeeCollectionClient.apiService.getReserveHouseList(state, houseId, page, 10)
            if(result.result) {
                mListData.value = result.data?.rows
            } else {
                ToastUtils2.showInfo(result.message)
                mListData.value = ArrayList()
            }
        }
    }

    /**
     * Sends an empty Any() as the request body; on failure the old categories are replaced by an
     * empty list.
     */
    fun getFeeCollectionReserveCategoryList() {
        launch {
            val result = FeeCollectionClient.apiService.getReserveCategories(Any())
            if(result.result) {
                categoryList.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
                categoryList.value = ArrayList()
            }
        }
    }

    fun getFeeCollectionReserveDetail(reserveId: String) {
        launch {
            val result = FeeCollectionClient.apiService.getReserveDetail(reserveId)
            if(result.result) {
                reserveDetail.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }
    /**
     * Same flow as the house list but filtered by project; the service takes the project id first,
     * then state, page and 10.
     */
    fun getFeeCollectionTaskProjectReserveList(projectId: String, state: String, page: Int) {
        launch {
            val result = FeeCollectionClient.apiService.getReserveProjectList(projectId, state, page, 10)
            if(result.result) {
                mListData.value = result.data?.rows
            } else {
                ToastUtils2.showInfo(result.message)
                mListData.value = ArrayList()
            }
        }
    }
    /**
     * Loads the staff-wide list with no house or project filter, using the same paging and failure
     * handling as the other loaders.
     */
    fun getFeeCollectionTaskReserveList(state: String, page: Int) {
        launch {
            // 获取代催预约
            val result = FeeCollectionClient.apiService.getReserveStaffList(state, page, 10)
            if(result.result) {
                mListData.value = result.data?.rows
            } else {
                ToastUtils2.showInfo(result.message)
                mListData.value = ArrayList()
            }
        }
    }

    /**
     * Reuses the add-reservation body type but posts it to changeReserveTime, so the body must
     * already identify the existing reservation.
     */
    fun updateFeeCollectionReserve(body: FeeCollectionAddReserveBody) {
        launch {
            val result = FeeCollectionClient.apiService.changeReserveTime(body)
            if(result.result) {
                updateResult.value = true
            } else {
                ToastUtils2.showInfo(result.message)
            }
        }
    }
}
