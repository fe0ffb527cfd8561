/*
 * Runs a paged user search through the saver and publishes the rows in customerList for observers.
 * A failed response clears the list to empty and shows the server message.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.showInfo
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean

class ChooseCustomerInfoViewModel : BaseViewModel() {

    val customerList = MutableLiveData<List<HouseMemberDetailV2Bean>>()

    fun getCustomerInfo(search: String, page: Int) {
        launch {
            val resp = SaverProvider.saver.searchUser(search, page)
            if (resp.result) {
                customerList.value = resp.data?.rows ?: emptyList()
            } else {
                customerList.value = emptyList()
                showInfo(resp.message)
            }
        }
    }


}
