/*
 * Fetches one page of elevator tickets for the fragment. getList fills a shared request body with
 * keywords and an order type filter, calls the API inside launch and publishes the rows through
 * mListData.
 */
package com.taltatix.elevator_ticket.list.allticket

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.taltatix.elevator_ticket.api.getAllWorkOrderList
import com.taltatix.elevator_ticket.entity.request.ElevatorAllTicketRequestBody
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean

class ElevatorAllTicketListViewModel : PagingViewModel<ElevatorTicketRecordBean>() {
    /**
     * Starts with a default body, and the same object is mutated on every getList call.
     */
    val requestBodyLiveData: MutableLiveData<ElevatorAllTicketRequestBody> =
        MutableLiveData<ElevatorAllTicketRequestBody>().apply { value = ElevatorAllTicketRequestBody() }

    fun getList(orderTypeValue: String, body: ElevatorAllTicketRequestBody, keyWords: String, pageIndex: Int) {
        launch {
            body.keyWords = keyWords
            // Both type fields are cleared first because the body is reused, so an earlier call's
            // filter would otherwise remain.
            body.orderTypeValue = null
            body.orderTypeValues = null

            // "0" 时不按类型筛选
            if (!TextUtils.equals(orderTypeValue, "0")) {
                // Example: "0" sends no type filter, "1" sends orderTypeValue "1", and any other
                // value, such as "2", sends orderTypeValues ["2", "3"].
                if (TextUtils.equals(orderTypeValue, "1")) {
                    body.orderTypeValue = orderTypeValue
                } else {
                    body.orderTypeValues = listOf("2", "3")
                }
            }
            val resBody = ElevatorTicketApiProvider.getApi().getAllWorkOrderList(body, pageIndex)
            if (resBody.result) {
                mListData.value = (resBody.data?.rows)
            } else {
                // On failure the list is emptied and the server message is shown.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(resBody.message)
            }
        }
    }

    override fun getData(pageIndex: Int) {
    }
}
