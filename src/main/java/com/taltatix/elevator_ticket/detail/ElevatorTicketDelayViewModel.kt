/*
 * Fetches the delayed-audit configuration for one order and delay duration, then publishes the
 * outcome through tipLiveData for observers.
 */
package com.taltatix.elevator_ticket.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketDelayTipInfoBean

class ElevatorTicketDelayViewModel : BaseViewModel() {

    /**
     * Holds the latest tip info, or null when the request's result flag is false.
     */
    val tipLiveData = MutableLiveData<ElevatorTicketDelayTipInfoBean?>()


    /**
     * 延迟审核的相关配置
     */
    fun getTicketAuditDelayConfig(orderId: String, delayDuration: String) {
        launch {
            val api = ElevatorTicketApiProvider.getApi()
            val response = api.getDelayConfig(orderId, delayDuration)
            if (response.result) {
                tipLiveData.value = response.data
            } else {
                // Publishing null replaces any tip left by an earlier successful request.
                tipLiveData.value = null
            }
        }
    }

}
