/*
 * Holds an editable assignment request body and sends it to the work-order API for a given order,
 * raising a success flag or showing the server's message as a toast when the result is false.
 */
package com.taltatix.ticket.feature.assign

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.AssignWorkOrderBody

class AssignWorkOrderViewModel : BaseViewModel(){
    /**
     * 指派实体
     */
    val assignBody = MutableLiveData<AssignWorkOrderBody>()

    /**
     * 指派成功
     */
    val assignSuccess = MutableLiveData<Boolean>()

    init{
        // Seeded with an empty body so the let in assignWorkOrder always has something to send.
        this.assignBody.value = AssignWorkOrderBody()
    }


    /**
     * 指派工单
     */
    fun assignWorkOrder(orderId: String) {
        launch {
            assignBody.value?.let {
                val response = WorkOrderApiHolder.api.assignWorkOrder(orderId, it)
                if (response.result) {
                    assignSuccess.value = true
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

}
