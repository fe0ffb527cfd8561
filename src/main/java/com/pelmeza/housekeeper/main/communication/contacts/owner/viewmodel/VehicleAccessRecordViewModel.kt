/*
 * Loads one page of a user's vehicle access records for PagingViewModel, which passes the page
 * number to getData. userId must be set before loading, since it starts empty. The request runs on
 * Dispatchers.IO, and every outcome ends with a list posted to mListData.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VehicleAccessRecordViewModel : PagingViewModel<OwnerDetailResponse.Data.VehicleAccessRecord>() {

    var userId: String = ""

    override fun getData(page: Int) {
        launch {
            withContext(Dispatchers.IO) {
                val response =
                    SaverProvider.getInstance().vehicleAccessRecord(
                        userId,
                        page
                    )
                if (response.result) {
                    mListData.postValue(response.data?.rows ?: emptyList())
                } else {
                    // A failed request still posts an empty list so observers stop waiting, then
                    // shows the server message on Main.
                    mListData.postValue(arrayListOf())
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }

}
