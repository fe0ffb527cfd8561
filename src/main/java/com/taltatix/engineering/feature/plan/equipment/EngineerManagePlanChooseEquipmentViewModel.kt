/*
 * Keeps one shared request body and publishes search results. searchEquipment writes the keyword
 * into that body, which already carries the activity's community and category ids. It then calls
 * the plan-equipment list API in a coroutine and posts the rows to equipments, or toasts the
 * server message on failure.
 */
package com.taltatix.engineering.feature.plan.equipment

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import com.taltatix.engineering.entity.request.GetAddPlanEquipmentBody
import com.taltatix.engineering.inspection.InspectionApiProvider

class EngineerManagePlanChooseEquipmentViewModel : BaseViewModel() {

    val requestBody = MutableLiveData<GetAddPlanEquipmentBody>().apply {
        value = GetAddPlanEquipmentBody()
    }
    val equipments: MutableLiveData<List<EngineerManageEquipmentBean>> = MutableLiveData()

    fun searchEquipment(key: String, page: Int, size: Int) {
        launch {
            val body = requestBody.value ?: return@launch
            body.equipmentName = key
            val response = InspectionApiProvider.getApi().getPlanEquipmentList(body, page, size)
            if (response.result) {
                equipments.value = response?.data?.rows
            } else {
                ToastUtils2.showInfo(response?.message)
            }
        }
    }
}
