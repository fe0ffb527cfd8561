/*
 * Loads pages of started-by-me approval records through getList. getList sends the body held in
 * applyBodyLiveData, together with the page number, and publishes the returned rows to mListData.
 */
package com.taltatix.ticket.feature.approval.mystart

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.getStartWorkAuditApplyList
import com.taltatix.ticket.entity.request.WorkAuditApplyBody
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse

class MyStartWorkOrderApprovalViewModel : PagingViewModel<WorkOrderMyStartApprovalResponse>() {

    /**
     * The base paging entry point does nothing, so callers must use getList for the request body
     * to be sent.
     */
    override fun getData(page: Int) {
        //do this to override, use getList(page)
    }

    /**
     * Starts with a default body so that getList has a value to send; callers set fields such as
     * status on it before loading.
     */
    val applyBodyLiveData = MutableLiveData<WorkAuditApplyBody>().apply {
        value = WorkAuditApplyBody()
    }

    fun getList(page: Int) {
        applyBodyLiveData.value?.also {
            launch {
                val response = WorkOrderApiHolder.api.getStartWorkAuditApplyList(it, page)
                if (response.result) {
                    // A successful response with no data sets null, while a failed response sets
                    // an empty list.
                    mListData.value = response.data?.rows
                } else {
                    mListData.value = mutableListOf()
                }
            }
        }
    }
}
