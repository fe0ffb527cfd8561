/*
 * Paged loader for overview members. Its getData is empty, so data is loaded only through
 * fetchPage with a filter map supplied by the caller.
 */
package com.pelmeza.housekeeper.main.service.useroverview.member

import app.base.viewmodel.PagingViewModel
import app.ui.showInfo
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.api.SaverProvider

class UserOverviewMemberListViewModel : PagingViewModel<User>() {
    override fun getData(page: Int) {}

    fun fetchPage(page: Int, params: Map<String, String>) {
        launch {
            val data = SaverProvider.instance.mdUserPage(params, page = page)
            if (data.result) {
                // A successful response with null data or null rows sets the list value to null.
                mListData.value = data.data?.rows
            } else {
                // On failure an empty list replaces any previous value before the message is
                // shown.
                mListData.value = mutableListOf()
                showInfo(data.message)
            }
        }
    }


}
