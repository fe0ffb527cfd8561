/*
 * Backs the approval screen. It loads one audit's detail and its record history, and it submits
 * pass or reject decisions with a remark. Each call runs a coroutine through launch and makes one
 * API request. On success it posts the data or true to a LiveData. On failure it only shows the
 * server message and leaves that LiveData unchanged. The screen observes the results through the
 * getter methods.
 */
package com.taltatix.elevator_ticket.approval

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.entity.request.ElevatorTicketAdjustHourBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse

class ElevatorTicketApprovalViewModel : BaseViewModel() {


    fun getCloseResult(): MutableLiveData<Boolean> {
        return closeResult
    }

    fun getPassResult(): MutableLiveData<Boolean> {
        return passResult
    }

    fun getRejectResult(): MutableLiveData<Boolean> {
        return rejectResult
    }

    fun loadApprovalDetail(id: String) {
        launch {
            val responseBean = ElevatorTicketApiProvider.getApi()
                .getAuditDetail(id)
            if (responseBean.result) {
                // On failure the previously loaded detail stays in place.
                approvalDetail.value = responseBean.data
            } else {
                ToastUtils.showInfo(responseBean.message)
            }
        }
    }

    fun getAuditRecords(): MutableLiveData<List<ElevatorTicketAuditResultBean>> {
        return auditRecords
    }

    fun getApprovalDetail(): MutableLiveData<ElevatorTicketMyStartApprovalResponse> {
        return approvalDetail
    }

    fun loadAuditRecords(id: String) {
        launch {
            val responseBean = ElevatorTicketApiProvider.getApi()
                .listAuditRecords(id)
            if (responseBean.result) {
                auditRecords.value = responseBean.data
            } else {
                ToastUtils.showInfo(responseBean.message)
            }
        }
    }

    fun passApply(id: String, remark: String) {
        launch {
            // Pass and reject both send the remark wrapped in this same body type.
            val body = ElevatorTicketAdjustHourBody(remark)
            val responseBean =
                ElevatorTicketApiProvider.getApi().passAudit(id, body)
            if (responseBean.result) {
                // Only true is ever posted. A failed pass produces a toast and no LiveData event,
                // so observers react to success alone.
                passResult.value = true
            } else {
                ToastUtils.showInfo(responseBean.message)
            }
        }
    }

    fun rejectApply(id: String, remark: String) {
        launch {
            val body = ElevatorTicketAdjustHourBody(remark)
            val responseBean = ElevatorTicketApiProvider.getApi()
                .rejectAudit(id, body)
            if (responseBean.result) {
                // As with passApply, failure posts nothing here.
                rejectResult.value = true
            } else {
                ToastUtils.showInfo(responseBean.message)
            }
        }
    }

    /**
     * These initializers run at construction, in declaration order, before any method can be
     * called. Their place after the methods is therefore harmless.
     */
    private val approvalDetail = MutableLiveData<ElevatorTicketMyStartApprovalResponse>()
    private val auditRecords = MutableLiveData<List<ElevatorTicketAuditResultBean>>()
    /**
     * The Kotlin property passResult would compile to a JVM getter named getPassResult, which
     * clashes with the explicit method above. JvmName renames the generated getter to
     * passResultValue. rejectResult below does the same.
     */
    @get:JvmName("passResultValue") val passResult = MutableLiveData<Boolean>()
    @get:JvmName("rejectResultValue") val rejectResult = MutableLiveData<Boolean>()
    private val closeResult = MutableLiveData<Boolean>()
}
