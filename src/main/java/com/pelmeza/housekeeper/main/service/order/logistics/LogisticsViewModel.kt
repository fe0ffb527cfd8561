/*
 * Fetches an order's delivery list and a single delivery's detail from SaverProvider.saver and
 * publishes each result to its own LiveData for observers.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.Delivery

class LogisticsViewModel : BaseViewModel() {

    val deliveryList = MutableLiveData<List<Delivery>>()
    val deliveryDetail = MutableLiveData<Delivery>()


    fun getDelivery(orderId: String) {
        launch {
            val response = SaverProvider.saver.listDeliveries(orderId)
            // A failed response leaves the LiveData at its previous value and raises no error
            // signal, so observers see no change.
            if (response.result) {
                deliveryList.value = response.data
            }
        }
    }

    fun getDeliveryDetail(jdOrderId: String) {
        launch {
            val response = SaverProvider.saver.getDeliveryDetail(jdOrderId)
            if (response.result) {
                deliveryDetail.value = response.data
            }
        }
    }
}
