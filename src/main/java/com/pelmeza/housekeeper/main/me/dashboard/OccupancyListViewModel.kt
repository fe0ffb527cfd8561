/*
 * Loads pages of houses filtered by an occupancy flag, which is sent with each request. The nested
 * factory is how a caller supplies the flag.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.api.SaverProvider

class OccupancyListViewModel() : PagingViewModel<HouseBeanV2>() {

    /**
     * The primary constructor runs first and the field starts as true, then this assignment
     * replaces it.
     */
    constructor(occupancy: Boolean) : this() {
        this.occupancy = occupancy
    }

    private var occupancy: Boolean = true


    override fun getData(page: Int) {
        launch {
            val response = SaverProvider.instance.saver.getOccupancyListV2(
                page = page,
                occupancy = occupancy
            )
            if (response.result) {
                mListData.value = response.data?.rows ?: emptyList()
            } else {
                // Unlike the other paging view models in this package, a failure sets no error
                // state; it only shows a toast and posts an empty list.
                ToastUtils2.showInfo(response.message)
                mListData.value = emptyList()
            }
        }
    }

    class OccupancyViewModelFactory(private val occupancy: Boolean) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and returns an OccupancyListViewModel built with the stored flag,
         * cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return OccupancyListViewModel(occupancy) as T
        }
    }
}
