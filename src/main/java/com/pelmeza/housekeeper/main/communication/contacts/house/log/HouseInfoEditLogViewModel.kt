/*
 * Fetches a house's edit history through the shared API inside launch and publishes the result as
 * LiveData for the screen.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house.log

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseHistory
import com.pelmeza.housekeeper.api.SaverProvider

class HouseInfoEditLogViewModel : BaseViewModel() {

    private val houseHistory = MutableLiveData<List<HouseHistory>>()

    fun getHouseHistoryLiveData() = houseHistory

    fun getHouseHistory(houseId: String) {
        launch {
            val result = SaverProvider.instance.getApi().listHouseHistory(houseId)
            // On failure the message is shown as a toast and an empty list is posted, so observers
            // still receive a value and any old rows are cleared.
            if (result.result) {
                getHouseHistoryLiveData().value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
                getHouseHistoryLiveData().value = ArrayList()
            }
        }
    }
}
