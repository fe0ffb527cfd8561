/*
 * Holds the fee order list, order detail and last invoice data for the pay-record screens. Each
 * request runs inside launch and calls ApiHolder.api. On success it writes the response data into
 * a LiveData; on failure it shows the server message as a toast.
 */
package com.taltatix.fee_called.feature.payrecord

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.FeeGetPayOrderListBody
import com.taltatix.fee_called.entity.response.FeePayOrderDetailBean
import com.taltatix.fee_called.entity.response.FeePayOrderItemBean
import com.taltatix.fee_called.entity.response.PropertyFeeLastInvoiceInfoBean

class PropertyFeeOrderListViewModel : PagingViewModel<FeePayOrderItemBean>() {

    val orderDetailLiveData: MutableLiveData<FeePayOrderDetailBean> = MutableLiveData()
    val invoiceInfoLiveData: MutableLiveData<PropertyFeeLastInvoiceInfoBean> = MutableLiveData()

    override fun getData(page: Int) {

    }

    fun getFeeOrderInvoiceInfo(orderId: String) {
        launch {
            val res = ApiHolder.api.getOrderInvoice(orderId)
            if (res.result) {
                invoiceInfoLiveData.value = res.data
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }


    /**
     * pageSize defaults to 10 rows per request, and page is whatever index the caller passes.
     */
    fun getList(page: Int, body: FeeGetPayOrderListBody, pageSize: Int = 10) {
        launch {
            val res = ApiHolder.api.getFeeOrderList(body, page, pageSize)
            if (res.result) {
                // A successful response without data posts an empty list, so mListData never
                // receives null from this method.
                this@PropertyFeeOrderListViewModel.mListData.value = res.data?.rows ?: arrayListOf()
            } else {
                // A failure also posts an empty list, so observers of mListData still get a value
                // for this request before the message is toasted.
                this@PropertyFeeOrderListViewModel.mListData.value = arrayListOf()
                ToastUtils2.showInfo(res.message)
            }
        }
    }


    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String, houseId: String?) {
        // The result lands in orderDetailLiveData. A failure leaves its previous value in place
        // and only shows a toast.
        launch {
            val res = ApiHolder.api.getFeeOrderDetail(orderId, houseId)
            if (res.result) {
                orderDetailLiveData.value = res.data
            } else {
                ToastUtils2.showInfo(res.message)
            }
        }
    }


}
