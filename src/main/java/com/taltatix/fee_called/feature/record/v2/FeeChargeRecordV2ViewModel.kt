/*
 * Holds the shared request body the screen edits, and loads record pages through ApiHolder into
 * mListData. It also deletes a record and reports that record's list position. Failed calls show
 * the server message in a toast.
 */
package com.taltatix.fee_called.feature.record.v2

import androidx.lifecycle.MutableLiveData
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordV2Body
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordV2Bean
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class FeeChargeRecordV2ViewModel : PagingViewModel<PropertyFeePressToPayRecordV2Bean>()
{

    override fun getData(page: Int)
    {

    }

    val indexLiveData = MutableLiveData<Int>()

    /**
     * On success, position is posted to indexLiveData so an observer can drop that row. On
     * failure, a toast is shown and nothing is posted.
     */
    fun delCalledFeeHistory(recordId: String, position: Int)
    {
        launch {
            val response = ApiHolder.api.deleteCalledFeeHistory(recordId)
            if (response.result)
            {
                indexLiveData.value = position
            } else
            {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    val bodyLiveData = MutableLiveData<PropertyFeeCallRecordV2Body>()

    /**
     * The body exists from the start, so keyword writes through bodyLiveData.value?. take effect.
     */
    init {
        bodyLiveData.value = PropertyFeeCallRecordV2Body()
    }

    /**
     * Each call replaces mListData instead of appending; null rows or a failed call give an empty
     * list.
     */
    fun getData(index: Int, body: PropertyFeeCallRecordV2Body)
    {
        launch {
            val response = ApiHolder.api.getCalledFeeHistory(body, index)
            if (response.result)
            {
                mListData.value = response.data?.rows ?: mutableListOf()
            } else
            {
                mListData.value = mutableListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
