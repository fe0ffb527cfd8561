/*
 * Loads an order for verification, splits its items into numbered parcels and submits the
 * verification. loadOrderDetail has to succeed first: submitVerification reads the stored order
 * detail and does nothing while it is null. Values are published with postValue, so the detail may
 * not be readable at once after the post. Results reach observers through the three LiveData, plus
 * a toast with the server message on failure.
 */
package com.pelmeza.housekeeper.main.service.verification

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.OrderVerificationParam
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 订单核销
 */
class VerificationViewModel:BaseViewModel() {

    //订单详情
    private val orderDetailLiveData = MutableLiveData<OrderDetailResponse>()
    fun getOrderDetailLiveData() = orderDetailLiveData

    //订单明细
    private val orderItemsLiveData = MutableLiveData<List<OrderDetailResponse.OrderDetailItemVoEntity>>()
    fun getOrderItemsLiveData() = orderItemsLiveData

    //订单核销结果
    private val verificationResultLiveData = MutableLiveData<Boolean>()
    fun getVerificationResultLiveData() = verificationResultLiveData

    fun submitVerification(){
        orderDetailLiveData.value?.let {
            // All ids come from the loaded order; the last argument is a fixed "99".
            val param = OrderVerificationParam(it.yxUserId,it.orderId,it.sellerId,it.shopId,"99")
            launch {
                withContext(Dispatchers.IO){
                    val response = SaverProvider.getApi().submitOrderVerification(param)
                    withContext(Dispatchers.Main){
                        // A successful result posts true; otherwise false is posted and the
                        // server's message is shown.
                        if(response.result){
                            verificationResultLiveData.postValue(true)
                        }else{
                            verificationResultLiveData.postValue(false)
                            ToastUtils2.showInfo(response.message)
                        }
                    }
                }
            }
        }
    }

    fun loadOrderDetail(id:String){
        launch {
            val baseResponse = SaverProvider.getApi().getOrderVerificationDetail(id)
            if(baseResponse.result){
                orderDetailLiveData.postValue(baseResponse.data)
                withContext(Dispatchers.IO){
                    val list = mutableListOf<OrderDetailResponse.OrderDetailItemVoEntity>()
                    // Each item becomes a labelled parcel numbered from 1, so the third item is
                    // labelled 包裹3; the list is built on the IO dispatcher and published with
                    // postValue.
                    baseResponse.data.itemVoList.forEachIndexed { index, itemVoEntity ->
                        val bag = OrderDetailResponse.OrderDetailItemVoEntity("包裹${index+1}", itemVoEntity)
                        list.add(bag)
                    }
                    orderItemsLiveData.postValue(list)
                }
            }else{
                // On failure neither LiveData changes, so observers keep their previous values.
                ToastUtils2.showInfo(baseResponse.message)
            }
        }
    }

    /**
     * Type 1 picks the dhx image; every other value, including 0, picks yhx.
     */
    fun getVerificationImageRes(type:Int) = if(type==1){
        R.mipmap.img_verification_dhx
    }else{
        R.mipmap.img_verification_yhx
    }
}
