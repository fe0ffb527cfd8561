/*
 * Fetches one page of pay records for a slot through SaverProvider.saver inside launch, then
 * publishes the rows to mListData inherited from PagingViewModel.
 */
package com.pelmeza.housekeeper.main.service.carport.pay

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.car.response.CarPortPayRecordBean

class CarPortPayRecordViewModel : PagingViewModel<CarPortPayRecordBean>() {

    var slotId: String? = null

    fun getCarPortPayRecordList(slotId: String, page: Int) {
        launch {
            val response = SaverProvider.saver.getCarPortPayRecordList(slotId, page)
            if (response.result) {
                // A null data body and a failed response both publish an empty list, so each
                // completed response sets a value. On failure, the server message is also shown as
                // a toast.
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {
    }
}
