/*
 * Loads one page of a user's access records for PagingViewModel, which passes the page number to
 * getData. userId must be set before loading, since it starts empty. The request runs on
 * Dispatchers.IO, and every outcome ends with a list posted to mListData.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserAccessRecordViewModel : PagingViewModel<OwnerDetailResponse.Data.UserAccessRecord>() {

    var userId: String = ""

    override fun getData(page: Int) {
        launch {
            withContext(Dispatchers.IO) {
                val response =
                    SaverProvider.getInstance().userAccessRecord(
                        userId,
                        page
                    )
                if (response.result) {
                    // postValue is required here because this block runs on the IO dispatcher,
                    // where setting value directly would throw.
                    mListData.postValue(response.data?.rows ?: emptyList())
                } else {
                    mListData.postValue(arrayListOf())
                    // Back on Main for the toast, since UI calls need the main thread.
                    withContext(Dispatchers.Main) {
                        ToastUtils2.showInfo(response.message)
                    }
                }
            }
        }
    }
}
