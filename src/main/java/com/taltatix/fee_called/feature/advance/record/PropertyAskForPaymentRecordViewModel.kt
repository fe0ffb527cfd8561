/*
 * Loads paged history lists from one shared query body. The body sits in a LiveData and is filled
 * with a default instance at construction. getData sends it to the pay-called history endpoint and
 * getProvisionalChargeRecordList sends it to the temporary-fee history endpoint, each with the
 * requested page number. Both write their rows into the base class's mListData. Callers may change
 * the body through getRecordBodyLiveData before loading.
 */
package com.taltatix.fee_called.feature.advance.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordBody
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordBean

/**
 * 催缴历史列表
 */
class PropertyAskForPaymentRecordViewModel : PagingViewModel<PropertyFeePressToPayRecordBean>() {

    /**
     * Query body shared by both loaders; init seeds it so the null-checked let blocks below
     * actually send a request.
     */
    private val callRecordBodyLiveData = MutableLiveData<PropertyFeeCallRecordBody>()

    init {
        callRecordBodyLiveData.value = PropertyFeeCallRecordBody()
    }

    public override fun getData(page: Int) {
        callRecordBodyLiveData.value?.let { body ->
            launch {
                val response = ApiHolder.api.getPayCalledHistory(body, page)
                if (response.result) {
                    // A successful response with null data still produces an empty list, so
                    // observers never receive null.
                    mListData.value = response.data?.rows ?: arrayListOf()
                } else {
                    // On failure the list is cleared and the server message is shown as a toast.
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }

    /**
     * 查询参数
     */
    fun getRecordBodyLiveData(): MutableLiveData<PropertyFeeCallRecordBody> {
        // Returns the same instance the loaders read, so changes made here apply to the next
        // request.
        return callRecordBodyLiveData
    }

    /**
     * 获取临时收费欠费历史
     */
    fun getProvisionalChargeRecordList(page: Int) {
        // Uses the same body and the same mListData as getData, so whichever request finishes last
        // decides the list contents.
        callRecordBodyLiveData.value?.let { body ->
            launch {
                val response = ApiHolder.api.getTempFeeHistory(body, page)
                if (response.result) {
                    mListData.value = response.data?.rows ?: arrayListOf()
                } else {
                    mListData.value = arrayListOf()
                    ToastUtils2.showInfo(response.message)
                }
            }
        }
    }
}
