/*
 * Fetches one page of tasks from the API and publishes its rows through the inherited list
 * LiveData. If the call fails, it publishes an empty list and shows the server's message. Pages
 * come only from getTaskList, which the fragment calls with its full filter.
 */
package com.taltatix.quality_internal.feature.task

import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalTaskParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class QualityInternalTaskListViewModel : PagingViewModel<QualityInternalTaskListBean>() {

    override fun getData(page: Int) {
        // Pages are loaded through getTaskList
    }

    fun getTaskList(body: QualityInternalTaskParam, page: Int) {
        launch {
            val response = ApiHolder.api.getTaskList(body, page)
            if (response.result) {
                // If data or rows is null, the list value becomes null.
                this@QualityInternalTaskListViewModel.mListData.value = response.data?.rows
            } else {
                // The empty list replaces any rows shown before.
                this@QualityInternalTaskListViewModel.mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
