/*
 * Fetches one page of a user's shopping orders through SaverProvider inside the base launch and
 * publishes the rows to orderList for observers.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.OrderListResponse

class ShoppingListViewModel : BaseViewModel() {

    val orderList : MutableLiveData<List<OrderListResponse.Data.Order>> = MutableLiveData()

    fun getShoppingList(userId: String, page: Int = 1) {
        launch {
            val response = SaverProvider.getInstance().userShoppingOrderV2(
                userId,
                page
            )
            if (response.result.not()) {
                // On a failed result observers still get an empty list, replacing any earlier
                // rows, and the server message is shown.
                orderList.value = ArrayList<OrderListResponse.Data.Order>()
                ToastUtils2.showInfo(response.message)
            } else {
                // Missing data or rows also yields an empty list, never null.
                orderList.value = response.data?.rows?: ArrayList()
            }
        }
    }

}
