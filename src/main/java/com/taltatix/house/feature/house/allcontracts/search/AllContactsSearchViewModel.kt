/*
 * Fetches one page of HouseBeanV2 rows for a GetProjectScopeTreeRequest from the contacts service
 * and publishes them into the inherited list data.
 */
package com.taltatix.house.feature.house.allcontracts.search

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.house.contacts.ContactsApiHolder
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.basecore.entity.request.GetProjectScopeTreeRequest

class AllContactsSearchViewModel : PagingViewModel<HouseBeanV2>() {
    /**
     * Does nothing, so data arrives only through getPageList.
     */
    override fun getData(page: Int) {

    }

    fun getPageList(body: GetProjectScopeTreeRequest, page: Int, pageSize: Int = 10) {
        launch {
            val response = ContactsApiHolder.getService().getProjectScopeTreePage(body, page, pageSize)
            if (response.result) {
                // A successful response with null data still yields an empty list.
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                // On failure the list is cleared, so rows from an earlier search don't stay
                // visible.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
