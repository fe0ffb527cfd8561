/*
 * Loads one warning record through the saver returned by SaverProvider and exposes it in
 * detailLiveData for the detail screen to observe.
 */
package com.pelmeza.housekeeper.main.home.message.warning

import androidx.lifecycle.MutableLiveData
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.WarningDetailResponse
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class WarningMessageViewModel(): BaseViewModel() {

    val detailLiveData = MutableLiveData<WarningDetailResponse>()

    fun getMessageDetail(recordId: String) {
        launch {
            val saver = SaverProvider.instance.getSaver()
            val response = saver.getWarningDetail(recordId)
            if (response.result) {
                detailLiveData.value = response.data
            } else {
                // On failure only the server message is shown; detailLiveData keeps its last
                // value.
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
