/*
 * Loads one page of check-task items from the server for a given request and publishes the rows
 * through the paging list LiveData, or an empty list plus a toast on failure.
 */
package com.pelmeza.housekeeper.main.service.check.task

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse

class CheckTaskCheckItemsListViewModel : PagingViewModel<CheckTaskCheckItemsResponse>() {

    /**
     * The page number and request are passed straight to the server call, so each call replaces
     * the list value instead of appending to it.
     */
    fun getList(requestBody: CheckTaskContentRequest,currentPage: Int) = launch {
        val result = SaverProvider.getInstance().getCheckTaskItemList(requestBody, currentPage)
        if (result.result) {
            // When the response has no data, the list value becomes null rather than empty.
            mListData.value = result.data?.rows
        } else {
            // Posting an empty list on failure still gives observers a value to react to, so
            // earlier rows are cleared.
            mListData.value = arrayListOf()
            ToastUtils.showInfo(result.message)
        }
    }

    override fun getData(currentPage: Int) {

    }

}
