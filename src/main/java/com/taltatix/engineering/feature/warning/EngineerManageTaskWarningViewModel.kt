/*
 * Loads equipment defect info by id for the warning screen and publishes it in defectInfo, which
 * the activity observes.
 */
package com.taltatix.engineering.feature.warning

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.entity.response.EquipmentDefectInfoBean
import com.taltatix.engineering.inspection.InspectionApiProvider

class EngineerManageTaskWarningViewModel : BaseViewModel() {

    val defectInfo = MutableLiveData<EquipmentDefectInfoBean>()

    fun loadDefectInfo(defectId: String) {
        launch {
            val data = InspectionApiProvider.getApi().getEquipmentDefectInfo(defectId)
            // On failure defectInfo keeps its old value and only the server message is shown.
            if (data.result) {
                defectInfo.value = data.data
            } else {
                ToastUtils2.showInfo(data.message)
            }

        }
    }
}
