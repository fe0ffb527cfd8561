/*
 * Holds the request body for the approval list and fetches one page at a time, putting the rows
 * into mListData, or an empty list when the call fails.
 */
package com.taltatix.ticket.feature.approval.mydeal

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.getHandleWorkAuditApplyList
import com.taltatix.ticket.entity.request.WorkAuditApplyBody
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse

class MyDealWorkOrderApprovalViewModel : PagingViewModel<WorkOrderMyStartApprovalResponse>() {



    /**
     * Set in init, so getList normally finds a value; the fragment changes this same object's
     * status before each fetch.
     */
    val applyBodyLiveData = MutableLiveData<WorkAuditApplyBody>()

    init {
        val body = WorkAuditApplyBody()
        applyBodyLiveData.value = body
    }

    fun getList(page: Int) {
        // The body object itself is sent, so any status written just before the call is included.
        applyBodyLiveData.value?.let {
            launch {
                val response = WorkOrderApiHolder.api.getHandleWorkAuditApplyList(it, page)
                if (response.result) {
                    mListData.value = response.data?.rows
                } else {
                    // A failed response clears the shown rows instead of keeping the old ones.
                    mListData.value = mutableListOf()
                }
            }
        }
    }


    override fun getData(page: Int) {
    }
}
