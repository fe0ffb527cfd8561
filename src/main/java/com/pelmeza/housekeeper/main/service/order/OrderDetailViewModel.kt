/*
 * Loads order data through the saver inside launch and publishes it through LiveData.
 * getOrderDetail posts both the raw detail and a list of its packages with labels, while
 * getOrderList posts one page of orders. When a response fails, its message is only shown as a
 * toast and the LiveData keeps its old value.
 */
package com.pelmeza.housekeeper.main.service.order

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse
import com.pelmeza.housekeeper.entity.response.OrderListResponse

class OrderDetailViewModel : BaseViewModel() {

    fun getOrderDetail(orderId: String) {
        launch {

            val saver = SaverProvider.getSaver()
            val response = saver.getOrderDetail(orderId)

            if (response.result) {
                val data = response.data
                val orderItems = arrayListOf<OrderDetailResponse.OrderDetailItemVoEntity>()
                // Each package in itemVoList becomes one entry named by its 1-based position, so
                // the third package gets 包裹3. An empty itemVoList posts an empty list.
                response.data.itemVoList.forEachIndexed { index, item ->
                    orderItems.add(
                        OrderDetailResponse.OrderDetailItemVoEntity(
                            "包裹${index + 1}", item
                        )
                    )
                }
                orderGoodsData.postValue(orderItems)
                orderDetailData.postValue(data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    @Deprecated("")
    fun getOrderList(pageNum: Int = 1){
        launch {

            val saver = SaverProvider.getSaver()
            val response = saver.orderList(pageNum)
            if (response.result){
                orderListData.postValue(response.data)
            }else{
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    //订单列表
    val orderListData = MutableLiveData<OrderListResponse.Data>()

    //订单详情
    val orderDetailData = MutableLiveData<OrderDetailResponse>()

    //订单商品
    val orderGoodsData = MutableLiveData<List<OrderDetailResponse.OrderDetailItemVoEntity>>()
}
