/*
 * Holds the filter state for check-task items. It keeps a request object that is created empty
 * when the view model is built, and the selectable check types fetched from the server into their
 * own LiveData.
 */
package com.pelmeza.housekeeper.main.service.check.task

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CheckTaskContentRequest
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.entity.response.RectificationTaskTypeListBean

class CheckTaskCheckItemsViewModel : PagingViewModel<CheckTaskCheckItemsResponse>() {

    val typeListData = MutableLiveData<RectificationTaskTypeListBean>()

    val requestData = MutableLiveData<CheckTaskContentRequest>()

    override fun getData(currentPage: Int) {
    }

    /**
     * Seeding requestData here means readers of requestData.value get a default request, not null,
     * before anything else sets it.
     */
    init {
        requestData.value =  CheckTaskContentRequest()
    }

    /**
     * Asks the server for the selectable check types and updates typeListData only on success.
     */
    fun getCheckTaskSelectList() = launch {
        val result = SaverProvider.getInstance().getCheckSelectTypes()
        if (result.result) {
            // A successful result with null data leaves any earlier typeListData value unchanged.
            if(result.data != null){
                typeListData.value = result.data!!
            }
        } else {
            // On failure nothing is posted, and the server message is thrown as an
            // IllegalStateException inside the launched block.
            throw IllegalStateException(result.message.toString())
        }
    }
}
