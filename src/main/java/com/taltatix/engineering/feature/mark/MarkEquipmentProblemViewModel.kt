/*
 * Holds the state for marking an equipment problem. One request loads the equipment's latest
 * abnormal inspection record into recentRecord, and another submits the DefectVo held in defect
 * and reports success through markResult. Failures from either call are shown as a toast with the
 * server's message.
 */
package com.taltatix.engineering.feature.mark

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.engineering.entity.response.EngineerManageEquipmentInspectionRecentRecord
import com.taltatix.engineering.inspection.InspectionApiProvider
import com.pelmeza.basecore.entity.response.DefectVo

class MarkEquipmentProblemViewModel : BaseViewModel() {
    val recentRecord: MutableLiveData<EngineerManageEquipmentInspectionRecentRecord> = MutableLiveData()

    val markResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starts as an empty DefectVo, so a submit with no edits still sends an object instead of
     * returning early.
     */
    val defect: MutableLiveData<DefectVo> = MutableLiveData<DefectVo>().apply { value = DefectVo() }

    /**
     * 获取设备最近一次异常巡检记录
     */
    fun getEquipmentLatestExceptionInspectionTask(orderId: String, equipmentId: String) {
        launch {
            val result = InspectionApiProvider.getApi().getEquipmentExceptionRecord(orderId, equipmentId)
            if (result.result) {
                recentRecord.value = result.data
            } else {
                // Cleared on failure so that observers drop any record left from an earlier
                // successful load.
                recentRecord.value = null
                ToastUtils2.showInfo(result.message)
            }
        }
    }

    fun markEquipmentException() {
        launch {
            val defect = defect.value ?: return@launch
            val response = InspectionApiProvider.getApi().addTaskEquipmentDefect(defect)
            if (response.result) {
                // Only success is posted. A failed submit leaves markResult unchanged and just
                // shows the toast.
                markResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
