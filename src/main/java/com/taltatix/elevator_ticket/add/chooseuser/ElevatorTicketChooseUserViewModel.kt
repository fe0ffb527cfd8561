/*
 * Fetches every order handler for a project in one request and publishes the list through the
 * paging base class's mListData. On failure it publishes an empty list and shows the server
 * message. Page-based loading is not used.
 */
package com.taltatix.elevator_ticket.add.chooseuser

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.pelmeza.basecore.entity.WorkOrderHandle

class ElevatorTicketChooseUserViewModel : PagingViewModel<WorkOrderHandle>() {

    fun loadList(projectId: String) {
        launch {
            val responseBean =
                ElevatorTicketApiProvider.getApi().listOrderHandlers(projectId)
            if (responseBean.result) {
                mListData.value = responseBean.data
            } else {
                // Posting an empty list still notifies observers, so a stale list is cleared
                // instead of left on screen.
                mListData.value = arrayListOf()
                ToastUtils.showInfo(responseBean.message)
            }
        }
    }

    override fun getData(page: Int) {

    }
}
