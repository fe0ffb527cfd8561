/*
 * Fetches maintenance units from the work order API and publishes them through LiveData. One call
 * gets the unit bound to a piece of equipment; the other gets a project's units, optionally
 * filtered by keywords. Both assign value directly instead of using postValue.
 */
package com.taltatix.ticket.feature.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.response.WorkOrderMaintenanceBean

class WorkOrderMaintenanceUnitViewModel : BaseViewModel() {

    private val _unitListData = MutableLiveData<List<WorkOrderMaintenanceBean>>()

    val unitListData: MutableLiveData<List<WorkOrderMaintenanceBean>>
        get() = _unitListData

    private val _unitData = MutableLiveData<WorkOrderMaintenanceBean>()

    val unitData: MutableLiveData<WorkOrderMaintenanceBean>
        get() = _unitData

    fun getEquipmentMaintenanceUnit(equipmentId: String, onGetAction: (WorkOrderMaintenanceBean) -> Unit) {
        launch {
           val response = WorkOrderApiHolder.api.getEquipmentMaintenanceUnit(equipmentId)
            if(response.result) {
                // The caller's callback runs before unitData is updated, so it sees the result
                // before any observers do. On failure neither runs and no message is shown, so
                // unitData keeps its previous value.
                onGetAction(response.data)
                unitData.value = response.data
            }

        }

    }


    fun getMaintenanceUnitList(projectId: String,keywords :String?=null) {
        launch {
            val response = WorkOrderApiHolder.api.getMaintenanceUnits(projectId,keywords)
            if (response.result) {
                // On failure unitListData is not touched and keeps its last list; only the server
                // message is shown.
                unitListData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }

        }
    }
}
