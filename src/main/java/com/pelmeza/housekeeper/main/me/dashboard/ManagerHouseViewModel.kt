/*
 * Loads one page of every managed house matching the inherited search text and posts the rows to
 * the inherited list LiveData.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import app.base.viewmodel.ErrorState
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.api.SaverProvider

class ManagerHouseViewModel : PagingViewModel<HouseBeanV2>() {
    override fun getData(page: Int) {
        launch {
            val response = SaverProvider.instance.saver.getAllManagerHouseV2(search = search, page = page)
            if (response.result) {
                mListData.value = response.data?.rows ?: emptyList()
            } else {
                // A failed response sets an error state and posts an empty list, so observers
                // still get a result, then shows the server message as a toast.
                mStateLiveData.value = ErrorState(response.message)
                mListData.value = emptyList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
