package com.taltatix.ticket.feature.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.response.TicketDelayTipInfoBean

/**
 * Loads the delay-audit tip shown in WorkOrderDelayDialog for a chosen delay length.
 */
class DelayTipViewModel : BaseViewModel() {

    /** Null when the request fails or carries no data. */
    val tipInfo = MutableLiveData<TicketDelayTipInfoBean?>()

    fun loadTip(orderId: String, delayDuration: String) {
        launch {
            val response = WorkOrderApiHolder.api.getDelayConfig(orderId, delayDuration)
            tipInfo.value = if (response.result) response.data else null
        }
    }
}
