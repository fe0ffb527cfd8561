/*
 * Fills a shared AllWorkOrderRequestBody with the keyword and an order-type filter, then requests
 * one page of work orders inside launch. The rows are published to mListData from PagingViewModel.
 * getData is left empty, so pages are loaded only when the fragment calls fetchList.
 */
package com.taltatix.ticket.feature.list.allorder

import android.text.TextUtils
import com.taltatix.ticket.api.WorkOrderApiHolder
import com.taltatix.ticket.api.getAllWorkOrderList
import com.taltatix.ticket.entity.request.AllWorkOrderRequestBody
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class AllWorkOrderListViewModel : PagingViewModel<WorkOrderRecordBean>() {

    fun fetchList(orderTypeValue: String,body: AllWorkOrderRequestBody,keyWords: String, pageIndex: Int) {
        launch {
            body.keyWords = keyWords

            // Both fields are cleared first because the body is shared, so a filter left from an
            // earlier call cannot carry over.
            body.orderTypeValue = null
            body.orderTypeValues = null

            // The type maps as follows: "0" sets no type filter, "1" sets orderTypeValue to "1",
            // and any other value, including "", sets orderTypeValues to ["2","3"].
            if (TextUtils.equals(orderTypeValue, "0")) {

            }else{
                if (TextUtils.equals(orderTypeValue, "1")) {
                    body.orderTypeValue = orderTypeValue
                }
                else{
                    body.orderTypeValues = listOf("2","3")

                }

            }
            val response =
                WorkOrderApiHolder.api.getAllWorkOrderList(body,pageIndex)
            if (response.result) {
                // If data is null, null is published.
                mListData.value = response.data?.rows
            } else {
                // On failure an empty list is published so the old rows clear, and the server
                // message is shown.
                val arrayList = ArrayList<WorkOrderRecordBean>()
                mListData.value = arrayList
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {
        //不使用。
    }
}
