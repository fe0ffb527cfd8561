/*
 * Fetches maintenance units from the ticket API: the unit assigned to one piece of equipment, and
 * the units for a project, which may be narrowed by community. Results are published through two
 * LiveData fields, and the single-unit call also hands its result to a callback from the caller.
 * Both calls run inside launch coroutines from BaseViewModel.
 */
package com.taltatix.elevator_ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMaintenanceBean

class ElevatorTicketMaintenanceUnitViewModel : BaseViewModel() {

    private val maintenanceUnitListLiveData = MutableLiveData<MutableList<ElevatorTicketMaintenanceBean>>()

    private val maintenanceUnitLiveData = MutableLiveData<ElevatorTicketMaintenanceBean>()

    val maintenanceUnit: MutableLiveData<ElevatorTicketMaintenanceBean> get() = maintenanceUnitLiveData

    val maintenanceUnitList: MutableLiveData<MutableList<ElevatorTicketMaintenanceBean>> get() = maintenanceUnitListLiveData

    /**
     * 获取设备的维保单位
     */
    fun getEquipmentMaintenanceUnit(equipmentId: String, onGetAction: (ElevatorTicketMaintenanceBean) -> Unit) {
        // On failure this method does nothing: it shows no toast, does not update the LiveData and
        // never invokes the callback.
        launch {
            val api = ElevatorTicketApiProvider.getApi().getEquipmentMaintenanceUnit(equipmentId)
            if (api.result) {
                // The callback runs before the LiveData is set, so inside it maintenanceUnit still
                // holds the previous value.
                onGetAction.invoke(api.data)
                maintenanceUnit.value = api.data
            }
        }
    }

    /**
     * 获取维保单位列表
     */
    fun getMaintenanceUnitList(projectId: String, communityId: String?) {
        launch {
            // A null communityId is passed to the API unchanged.
            val api = ElevatorTicketApiProvider.getApi().listMaintenanceUnits(projectId, communityId)
            if (api.result) {
                // On failure this LiveData is left unchanged, so observers keep the previous list
                // and only the toast reports the error.
                maintenanceUnitList.value = api.data.toMutableList()
            } else {
                ToastUtils2.showInfo(api.message)
            }
        }
    }

}
