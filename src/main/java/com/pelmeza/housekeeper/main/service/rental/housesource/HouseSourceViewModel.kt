/*
 * Fetches house-source data for the screens sharing this view model and publishes it through two
 * LiveData fields: one for a page of list results and one for a rental house detail. Each fetch
 * runs in BaseViewModel.launch and calls the SaverProvider API. On success it sets the LiveData
 * value. On failure it shows a toast, and only the list fetch also clears its value.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.HouseSourceRequest
import com.pelmeza.housekeeper.entity.response.HouseSourceListResponse
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse

class HouseSourceViewModel: BaseViewModel() {
    val houseSourceData = MutableLiveData<HouseSourceListResponse.Data?>()

    val rentalHouseDetail = MutableLiveData<RentalHouseDetailResponse>()

    fun getHouseDetail(type: Int, category: String) {
        launch {
            val response = SaverProvider.instance.getRentalHouseDetail(type,category)
            if (response.result) {
                // If the detail request fails, rentalHouseDetail is left unchanged, so observers
                // keep the last detail they received.
                rentalHouseDetail.value = response.data.data
            } else {
                // When the failed response carries no message, nothing is shown and nothing is
                // set.
                response.data.message?.let {
                    ToastUtils2.showInfo(it)
                }
            }
        }
    }

    fun getHouseSourceList(
        category: String,
        subCategory: String? = null,
        page: Int = 1) {
        // A failed request, on the server or the network, posts null.
        launch({ houseSourceData.value = null }) {
            val request = HouseSourceRequest(category = category, subCategory = subCategory)
            val response = SaverProvider.instance.listHouseSources(request, page)
            if (response.result) {
                houseSourceData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
                houseSourceData.value = null
            }
        }
    }
}
