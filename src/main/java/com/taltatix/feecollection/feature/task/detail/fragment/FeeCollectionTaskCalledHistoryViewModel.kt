/*
 * Loads a task's progress records in one request. mListData gets either the returned list or an
 * empty list, so a failed call still ends with a value after the error toast.
 */
package com.taltatix.feecollection.feature.task.detail.fragment

import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean

import app.base.viewmodel.PagingViewModel

/**
 * Description : 任务详情-催缴历史一级页面
 */
class FeeCollectionTaskCalledHistoryViewModel : PagingViewModel<FeeCollectionTaskProgressBean>() {
    /**
     * Left empty because this list is loaded by task id through fetchProgressList, not page by
     * page.
     */
    override fun getData(pageIndex: Int) {
    }


    fun fetchProgressList(taskId: String) {
        launch {
            val data = FeeCollectionClient.apiService.getTaskProgress(taskId)
            if (data.result) {
                mListData.value = data.data
            } else {
                ToastUtils2.showInfo(data.message)
                mListData.value = mutableListOf()
            }
        }
    }
}
