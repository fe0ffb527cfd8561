/*
 * Loads one page of payment-history records using the current filter body and publishes the result
 * through mListData.
 */
package com.taltatix.fee_called.feature.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordBody
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordBean

class FeeChargeRecordViewModel : PagingViewModel<PropertyFeePressToPayRecordBean>() {
    /**
     * Starts with a default body, so filters can be written into it and getData has something to
     * send.
     */
    val filterParams = MutableLiveData<PropertyFeeCallRecordBody>().apply {
        this.value = PropertyFeeCallRecordBody()
    }

    override fun getData(page: Int) {
        // Without a filter body, no request is made and the list stays as it was.
        val body = filterParams.value ?: return
        launch {
            val response = ApiHolder.api.getAllPayHistory(body, page)

            // On failure the list becomes empty and the server message is shown; a success with no
            // data also gives an empty list.
            if (response.result) {
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
