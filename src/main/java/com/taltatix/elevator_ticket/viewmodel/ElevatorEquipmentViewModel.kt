/*
 * Loads elevator equipment for screens that observe two LiveData fields: the equipment list for a
 * community and the detail of one piece of equipment. Each method starts a coroutine with launch,
 * calls the ticket API and posts the data when the result flag is set. On failure it shows the
 * server message as a toast. The public properties return the same mutable LiveData instances that
 * these methods write to.
 */
package com.taltatix.elevator_ticket.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider

class ElevatorEquipmentViewModel : BaseViewModel() {

    private val equipmentListLiveData: MutableLiveData<MutableList<ElevatorManageEquipmentBean>> = MutableLiveData()
    private val equipmentBeanLiveData: MutableLiveData<ElevatorManageEquipmentBean> = MutableLiveData()

    val equipmentList: MutableLiveData<MutableList<ElevatorManageEquipmentBean>> get() = equipmentListLiveData
    val equipmentBean: MutableLiveData<ElevatorManageEquipmentBean> get() = equipmentBeanLiveData

    /**
     * 获取设备列表
     */
    fun getEquipmentSimpleList(communityId: String) {
        launch {
            val api = ElevatorTicketApiProvider.getApi().listEquipments(communityId)
            if (api.result) {
                equipmentList.value = api.data.toMutableList()
            } else {
                // On failure an empty list is posted, so observers are still notified and the rows
                // from an earlier request are cleared.
                equipmentList.value = mutableListOf()
                ToastUtils2.showInfo(api.message)
            }
        }
    }

    /**
     * 获取设备详情
     */
    fun getEquipmentInfo(equipmentId: String) {
        launch {
            val api = ElevatorTicketApiProvider.getApi().getEquipmentDetail(equipmentId)
            if (api.result) {
                equipmentBean.value = api.data
            } else {
                // Unlike the list, the detail is left as it was on failure, so observers keep
                // showing the previously loaded equipment.
                ToastUtils2.showInfo(api.message)
            }
        }
    }

}
