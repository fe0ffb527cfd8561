/*
 * Loads linked-house data for the fee screens through ApiHolder.api. The overview query publishes
 * to one of two LiveData fields, depending on whether every linked house was requested. A separate
 * call looks up a collection task id and hands it to a callback.
 */
package com.taltatix.fee_called.feature.linkedhouse

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.response.PayCalledBillMultiOverviewBean

class PropertyFeeLinkedHouseViewModel : BaseViewModel() {

    val linkedHouses: MutableLiveData<List<PayCalledBillMultiOverviewBean>> = MutableLiveData()
    val overviews: MutableLiveData<List<PayCalledBillMultiOverviewBean>> = MutableLiveData()


    fun getCollectionTaskHouseTaskId(houseId: String, onGetAction: (String) -> Unit) {
        // The task id reaches onGetAction only when the response reports success; on failure
        // nothing is called and no message is shown.
        launch(showState = false) {
            val response = ApiHolder.api.getTaskByHouse(houseId)
            if (response.result) {
                onGetAction(response.data)
            }
        }
    }

    /**
     * 查询关联房产及账单概述信息
     *
     * @param shouldFetchAllLinkedHouse 是否查询全部关联房产
     */
    fun getPayV2CalledBillMultiOverview(houseId: String, period: String, shouldFetchAllLinkedHouse: Boolean = false) {

        launch {
            val response = ApiHolder.api.getPayV2CalledBillMultiOverview(houseId, period, shouldFetchAllLinkedHouse)
            if (response.result) {
                val list = response.data ?: listOf()
                // A full linked-house query goes to overviews with no empty-list notice. Otherwise
                // the list goes to linkedHouses, with an info message when it is empty.
                if (shouldFetchAllLinkedHouse) {
                    overviews.value = list
                    return@launch
                }

                if (list.isEmpty()) {
                    showInfo("无关联房产")
                }
                linkedHouses.value = list
            } else {
                // On failure, the LiveData matching the request flag is set to null, which differs
                // from the empty list that a successful empty response posts.
                if (shouldFetchAllLinkedHouse) {
                    overviews.value = null
                } else {
                    linkedHouses.value = null
                }
                showInfo(response.message)
            }
        }
    }


}
