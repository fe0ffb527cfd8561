/*
 * Loads the reminded and not-yet-reminded pick-up entries for a delivery order and sends pick-up
 * reminders, with results exposed through LiveData. emptyState is false only when a successful
 * call carries data. It is true when the payload is null or the call fails. getRemind shows a
 * confirmation toast only on success.
 */
package com.pelmeza.housekeeper.main.service.order.logistics

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.JDRemindPickUpResponse

class PickUpRemindViewModel : BaseViewModel() {

    val remindList = MutableLiveData<List<JDRemindPickUpResponse.NoRemind>>()
    val noRemindList = MutableLiveData<List<JDRemindPickUpResponse.NoRemind>>()
    val remindSuccess = MutableLiveData<Boolean>()
    val emptyState = MutableLiveData<Boolean>()


    fun getPickUpRemind(jdDeliveryOrderId: String) {
        launch {
            val response = SaverProvider.saver.getJdRemindPickUp(jdDeliveryOrderId)
            if (response.result) {
                // A null payload leaves both lists at their previous values; only emptyState
                // changes.
                response.data?.let {
                    remindList.value = it.remind
                    noRemindList.value = it.noRemind
                    emptyState.value = false
                } ?: run {
                    emptyState.value = true
                }
            } else {
                emptyState.value = true
                // A failure shows the server's message to the user as well as marking the state
                // empty.
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getRemind(jdDeliveryOrderId: String) {
        launch {
            // A failed remind shows nothing and changes no LiveData.
            val response = SaverProvider.saver.remindJdPickUp(jdDeliveryOrderId)
            if (response.result) {
                ToastUtils2.showToast("提醒成功")
                remindSuccess.value = false
            }
        }
    }

}
