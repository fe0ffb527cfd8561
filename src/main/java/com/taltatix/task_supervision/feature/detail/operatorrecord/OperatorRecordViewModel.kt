/*
 * Fetches a task's operation records in one request instead of by page and puts them into
 * mListData.
 */
package com.taltatix.task_supervision.feature.detail.operatorrecord

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.task_supervision.api.TaskSupervisionApiHolder
import com.taltatix.task_supervision.entity.response.TaskOperatorRecordBean

class OperatorRecordViewModel : PagingViewModel<TaskOperatorRecordBean>() {

    override fun getData(page: Int) {
    }

    fun loadList(taskId: String) {
        launch {
            val result = TaskSupervisionApiHolder.api.getOperateRecordList(taskId)
            // On failure the server message is shown as a toast and the list becomes empty, so
            // observers still receive a value.
            if (result.result) {
                mListData.value = result.data
            } else {
                ToastUtils2.showInfo(result.message)
                mListData.value = ArrayList()
            }
        }
    }
}
