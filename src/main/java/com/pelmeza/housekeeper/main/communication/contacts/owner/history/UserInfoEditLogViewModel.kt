/*
 * Loads a user's change history through SaverProvider and publishes it on houseHistory for the
 * activity to observe. A failed request shows its message as a toast and publishes an empty list
 * instead.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.history

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseHistory
import com.pelmeza.housekeeper.api.SaverProvider

class UserInfoEditLogViewModel : BaseViewModel() {

    val houseHistory = MutableLiveData<List<HouseHistory>>()

    fun loadHouseHistory(userId: String) {
        launch {
            val result = SaverProvider.instance
                .listUserHistory(userId)

            if (result.result) {
                houseHistory.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
                // Posting an empty list makes observers drop rows from an earlier load instead of
                // keeping them.
                houseHistory.value = ArrayList()
            }
        }
    }
}
