/*
 * Loads one page of customers matching the inherited search text and posts them as User rows to
 * the inherited list LiveData.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import app.base.viewmodel.ErrorState
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.api.SaverProvider

class ManagerPeopleViewModel : PagingViewModel<User>() {
    override fun getData(page: Int) {
        launch {
            val response = SaverProvider.instance.saver.getAllCustomersV2(search = search, page = page)
            if (response.result) {
                mListData.value = response.data?.rows ?: emptyList()
            } else {
                // On failure the error state is set first, then an empty list is posted, then the
                // message is shown in a toast.
                mStateLiveData.value = ErrorState(response.message)
                mListData.value = emptyList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
