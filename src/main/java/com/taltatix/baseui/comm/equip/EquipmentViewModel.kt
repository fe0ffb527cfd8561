/*
 * Fetches equipment data through the shared API service inside the base view model's launch and
 * publishes the results to LiveData for observers. A single lookup by id posts to equipmentBean,
 * and a list query posts to equipmentList. A failed response shows the server message as a toast
 * in both cases.
 */
package com.taltatix.baseui.comm.equip

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.upload.ApiServiceHolder
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.request.EquipmentListParam
import com.pelmeza.basecore.entity.response.EquipmentInfoBean

class EquipmentViewModel : BaseViewModel() {
    val equipmentBean = MutableLiveData<EquipmentInfoBean>()
    val equipmentList = MutableLiveData<List<EquipmentInfoBean>>()

    fun getEquipmentInfo(equipmentId: String) {
        launch {
            val response = ApiServiceHolder.getService().getEquipmentInfo(equipmentId)
            if (response.result) {
                equipmentBean.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getEquipmentSimpleList(param: EquipmentListParam) {
        launch {
            val response = ApiServiceHolder.getService().listEquipments(param)
            if (response.result) {
                equipmentList.value = response.data
            } else {
                // Posting an empty list lets list observers clear old rows and stop waiting when
                // the query fails.
                equipmentList.value = java.util.ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
