/*
 * Loads the most recent exception inspection record for one equipment into recentRecord and
 * submits the defect held in defect, reporting success through submitResult. Both calls run inside
 * the base class's launch and show the server message as a toast when the response is not a
 * success.
 */
package com.taltatix.elevator_ticket.mark

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.entity.response.ElevatorManageEquipmentInspectionRecentRecord
import com.taltatix.elevator.entity.response.ElevatorTaskRecordDetailBean
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import elevator.api.ElevatorApiHolder

class ElevatorTicketMarkEquipmentProblemViewModel : BaseViewModel() {
    val recentRecord = MutableLiveData<ElevatorManageEquipmentInspectionRecentRecord?>()
    val submitResult = MutableLiveData<Boolean>()
    /**
     * Starts with an empty DefectVo rather than null, so markEquipmentException has something to
     * send; it only skips the request if a caller later sets this to null.
     */
    val defect = MutableLiveData<ElevatorTaskRecordDetailBean.DefectVo>().apply {
        value = ElevatorTaskRecordDetailBean.DefectVo()
    }

    /**最新的设备隐患*/
    fun getEquipmentLatestExceptionInspectionTask(orderId: String, equipmentId: String) {
        launch {
            val response =
                ElevatorTicketApiProvider.getApi().getEquipmentException(orderId, equipmentId)
            if (response.result) {
                recentRecord.value = response.data
            } else {
                // Failure clears any earlier record, so observers never keep showing the previous
                // equipment's data.
                recentRecord.value = null
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**标记隐患*/
    fun markEquipmentException() {
        launch {
            val value = defect.value ?: return@launch
            val response =
                ElevatorApiHolder.api.addEquipmentDefect(value)
            if (response.result) {
                // Only true is ever posted; a failed submit shows just the toast and leaves
                // observers untouched.
                submitResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
