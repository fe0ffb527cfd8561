/*
 * Holds the state for a work order approval screen: it loads an approval's detail and audit
 * history, and sends pass, reject and work-hour adjustment requests through
 * WorkOrderApiHolder.api. Each method runs its request inside launch and publishes the outcome on
 * one LiveData field that the screen observes. When a response's result flag is false, its message
 * is shown as a toast and the LiveData keeps its old value. The three success flags are only ever
 * set to true.
 */
package com.taltatix.ticket.feature.approval

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.entity.request.WorkOrderAdjustHourBody
import com.taltatix.ticket.entity.response.WorkOrderAuditResultBean
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse

class WorkOrderApprovalViewModel : BaseViewModel() {
    val approvalDetail = MutableLiveData<WorkOrderMyStartApprovalResponse>()
    val auditRecords = MutableLiveData<List<WorkOrderAuditResultBean>>()
    val passSuccess = MutableLiveData<Boolean>()
    val rejectSuccess = MutableLiveData<Boolean>()
    val adjustSuccess = MutableLiveData<Boolean>()

    fun getApprovalDetail(id: String) {
        launch {
            val response = WorkOrderApiHolder.api.getAuditDetail(id)
            if (response.result) {
                approvalDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getWorkOrderAuditRecord(id: String) {
        launch {
            val response = WorkOrderApiHolder.api.getAuditRecords(id)
            if (response.result) {
                auditRecords.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun passApply(id: String, remark: String) {
        launch {
            // Pass and reject both send the remark inside a WorkOrderAdjustHourBody, the same body
            // type that the hour adjustment uses.
            val response = WorkOrderApiHolder.api.passAudit(id, WorkOrderAdjustHourBody(remark = remark))
            if (response.result) {
                passSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectApply(id: String, remark: String) {
        launch {
            val response = WorkOrderApiHolder.api.rejectAudit(id, WorkOrderAdjustHourBody(remark = remark))
            if (response.result) {
                rejectSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun adjustWorkOrderTimeWeight(id: String, adjustWeight: String) {
        launch {
            // This call passes null as the body's first constructor argument and adjustWeight as
            // the second, so no remark is sent with the adjustment.
            val response = WorkOrderApiHolder.api.adjustWorkHour(id, WorkOrderAdjustHourBody(null, adjustWeight))
            if (response.result) {
                adjustSuccess.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
