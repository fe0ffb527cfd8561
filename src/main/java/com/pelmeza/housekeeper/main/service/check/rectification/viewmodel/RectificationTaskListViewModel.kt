/*
 * Holds state for a paged list of rectification tasks: a task-type list that observers can watch,
 * a filter request that starts as a default instance, and a loader that posts one page of results
 * into the inherited list data.
 */
package com.pelmeza.housekeeper.main.service.check.rectification.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.RectificationTaskContentRequest
import com.pelmeza.housekeeper.entity.response.CheckTaskTypeListBean
import com.pelmeza.housekeeper.entity.response.RectificationTaskResponse

class RectificationTaskListViewModel : PagingViewModel<RectificationTaskResponse>() {

    val taskTypeList = MutableLiveData<CheckTaskTypeListBean>()

    val contentRequest = MutableLiveData<RectificationTaskContentRequest>().apply {
        value = RectificationTaskContentRequest()
    }

    /**
     * Runs inside the base class's launch scope. On failure it posts an empty list and shows the
     * server message, so observers are updated even when the request fails.
     */
    fun loadTaskList(page: Int, request: RectificationTaskContentRequest) {
        launch {
            val response = SaverProvider.instance.getApiService()
                .getRectificationTaskList(request, page)
            if (response.result) {
                // When data or rows is null, this posts null rather than an empty list.
                mListData.value = response.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {

    }

}
