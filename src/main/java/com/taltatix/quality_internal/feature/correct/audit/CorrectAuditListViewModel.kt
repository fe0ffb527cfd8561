/*
 * Drives the correction-audit screens by calling the API for a task's detail, a full or paged task
 * list, and pass or reject actions. Each call runs inside launch and, when the response's result
 * flag is true, publishes its data to a LiveData field; otherwise it shows the server message as a
 * toast. List and page loads both write the inherited mListData, so whichever finishes last wins.
 */
package com.taltatix.quality_internal.feature.correct.audit

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.quality_internal.api.ApiHolder
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectAuditParam
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.entity.response.QualityInternalCorrectAuditListBean

class CorrectAuditListViewModel : PagingViewModel<QualityInternalCorrectAuditListBean>() {
    /**
     * Holds one task's detail, reusing the list-item bean type; it is set only on success, so a
     * failed load keeps the previous value.
     */
    val detailLiveData = MutableLiveData<QualityInternalCorrectAuditListBean>()
    val passLiveData = MutableLiveData<Boolean>()
    val rejectLiveData = MutableLiveData<Boolean>()

    fun loadTaskDetail(taskFormId: String) {
        launch {
            val response = ApiHolder.api.getCorrectTaskDetail(taskFormId)
            if (response.result) {
                detailLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadTaskList(param: QualityInternalCorrectTaskParam) {
        launch {
            val response = ApiHolder.api.getCorrectTaskList(param)
            if (response.result) {
                mListData.value = response.data
            } else {
                // On failure mListData still gets a value, an empty list, so its observers are
                // notified either way.
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadTaskPage(param: QualityInternalCorrectTaskParam, page: Int) {
        launch {
            // page size is left at the api's default
            val response = ApiHolder.api.getCorrectTaskPage(param, page)
            if (response.result) {
                // Only the page's rows are posted; if data is null, mListData receives null rather
                // than an empty list.
                mListData.value = response.data?.rows
            } else {
                mListData.value = ArrayList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun passTask(taskFormId: String, param: QualityInternalCorrectAuditParam) {
        launch {
            val response = ApiHolder.api.passCorrectTask(taskFormId, param)
            if (response.result) {
                // Posts the server's Boolean data as given; on failure passLiveData keeps its
                // previous value.
                passLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectTask(taskFormId: String, param: QualityInternalCorrectAuditParam) {
        launch {
            val response = ApiHolder.api.rejectCorrectTask(taskFormId, param)
            if (response.result) {
                rejectLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    override fun getData(page: Int) {
    }
}
