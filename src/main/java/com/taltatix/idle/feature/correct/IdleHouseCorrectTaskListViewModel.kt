/*
 * Loads and audits correct tasks through IdleApiProvider.api inside launch coroutines, and
 * publishes each successful result into a LiveData that the screen observes. The list call sets
 * taskTotal and the inherited mListData together. A failed list call posts an empty list, while
 * every other failure only shows the server message as a toast. Pass and reject report success by
 * emitting the task item id and do not touch the list themselves. getData has an empty body, so
 * list data here comes from getIdleCorrectTaskList.
 */
package com.taltatix.idle.feature.correct

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleCorrectTaskAuditParam
import com.taltatix.idle.entity.request.IdleCorrectTaskRequest
import com.taltatix.idle.entity.response.IdleCorrectTaskBean

class IdleHouseCorrectTaskListViewModel : PagingViewModel<IdleCorrectTaskBean>() {

    /**
     * Holds the last fetched detail; a failed fetch leaves the previous value in place.
     */
    private val taskDetail = MutableLiveData<IdleCorrectTaskBean>()
    /**
     * Set to the id that was passed in, not to anything read from the response, so observers must
     * match it against their own rows.
     */
    private val passedTaskId = MutableLiveData<String>()
    private val rejectedTaskId = MutableLiveData<String>()
    //注意：此数值与当前列表数据的数量无直接关系，请不要混用
    private val taskTotal = MutableLiveData<Int>()

    fun getTaskDetail(): MutableLiveData<IdleCorrectTaskBean> {
        return taskDetail
    }

    fun getIdleCorrectTaskDetail(taskItemId: String) {
        launch {
            val response = IdleApiProvider.api.getCorrectTask(taskItemId)
            if (response.result) {
                taskDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getIdleCorrectTaskList(type: Int, request: IdleCorrectTaskRequest) {
        launch {
            // the second list parameter is left at its default value
            val response = IdleApiProvider.api.getIdleCorrectTaskList(
                type,
                request = request
            )
            if (response.result) {
                // A null data body gives a total of 0, but rows can still be null, so mListData
                // may receive null on a successful call.
                taskTotal.value = response.data?.total ?: 0
                mListData.value = response.data?.rows
            } else {
                // Posting an empty list on failure clears rows left over from an earlier load
                // instead of keeping them on screen.
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getTaskTotal(): MutableLiveData<Int> {
        return taskTotal
    }

    fun getPassedTaskId(): MutableLiveData<String> {
        return passedTaskId
    }

    fun getRejectedTaskId(): MutableLiveData<String> {
        return rejectedTaskId
    }

    fun passIdleCorrectTask(taskItemId: String, body: IdleCorrectTaskAuditParam) {
        launch {
            val response = IdleApiProvider.api.passCorrectTask(taskItemId, body)
            if (response.result) {
                passedTaskId.value = taskItemId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectIdleCorrectTask(taskItemId: String, body: IdleCorrectTaskAuditParam) {
        launch {
            val response = IdleApiProvider.api.rejectCorrectTask(taskItemId, body)
            if (response.result) {
                rejectedTaskId.value = taskItemId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Empty body; the paging hook loads nothing by itself.
     */
    override fun getData(page: Int) {
    }

}
