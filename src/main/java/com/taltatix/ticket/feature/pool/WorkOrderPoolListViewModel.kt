/*
 * Fetches one pool page for a keyword and posts its rows to mListData; the base getData hook is
 * left empty, so loading happens only through loadList.
 */
package com.taltatix.ticket.feature.pool

import app.ui.ToastUtils2 as ToastUtils
import app.base.viewmodel.PagingViewModel
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.getWorkOrderPoolList
import com.taltatix.ticket.entity.response.WorkOrderRecordBean

class WorkOrderPoolListViewModel : PagingViewModel<WorkOrderRecordBean>() {
    override fun getData(page: Int) {}

    fun loadList(keyWords: String, page: Int) {
        launch {
            WorkOrderApiHolder.api.getWorkOrderPoolList(keyWords, page).apply {
                // A failed call clears the list and shows the server message; a successful call
                // with no data posts null.
                if (result) {
                    mListData.value = data?.rows
                } else {
                    mListData.value = mutableListOf()
                    ToastUtils.showInfo(message)
                }
            }
        }
    }
}
