/*
 * Loads special fee application lists, a single application's detail, and termination requests,
 * each in one coroutine call to FeeCollectionClient.apiService. Both list loaders write into the
 * shared mListData from PagingViewModel, so whichever response arrives last decides what the list
 * shows. A failed request shows the server message as a toast.
 */
package com.taltatix.feecollection.feature.task.apply.record

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.feecollection.api.FeeCollectionClient
import com.taltatix.feecollection.entity.request.FeeCollectionSpecialApplyTerminateBody
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean

/**
 * 费用专项申请记录（列表 / 详情 / 终止）
 */
class FeeCollectionSpecialApplyRecordViewModel : PagingViewModel<FeeCollectionSpecialApplyDetailBean>() {

    /**
     * Only a successful response writes here, and it may write null; a failed request leaves the
     * previous value.
     */
    private val detail = MutableLiveData<FeeCollectionSpecialApplyDetailBean?>()
    /**
     * Only ever set to true; a failed termination leaves it unchanged and shows a toast instead.
     */
    private val terminateResult = MutableLiveData<Boolean>()

    fun loadApplyDetail(appLyId: String) {
        launch {
            val response = FeeCollectionClient.apiService.getSpecialApplyDetail(appLyId)
            if (response.result) detail.value = response.data else ToastUtils2.showInfo(response.message)
        }
    }

    fun getDetail(): MutableLiveData<FeeCollectionSpecialApplyDetailBean?> = detail

    fun loadMyReceiveList(auditStatus: String, page: Int) {
        launch {
            // Requests a fixed page size of 10 rows, passing page through unchanged.
            val response = FeeCollectionClient.apiService.getSpecialApplyLeaderPage(
                auditStatus = auditStatus,
                page = page,
                limit = 10,
            )
            if (response.result) {
                // Null data publishes a null list rather than an empty one.
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                // Publishes an empty list so observers still receive a value after an error.
                mListData.value = arrayListOf()
            }
        }
    }

    fun loadMyStartList(auditStatus: String, page: Int) {
        launch {
            val response = FeeCollectionClient.apiService.getSpecialApplyMyPage(
                auditStatus = auditStatus,
                page = page,
                limit = 10,
            )
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
        }
    }

    /**
     * Left empty, so paging depends on callers invoking loadMyReceiveList or loadMyStartList
     * directly.
     */
    override fun getData(page: Int) = Unit

    fun getTerminateResult(): MutableLiveData<Boolean> = terminateResult

    fun terminateSpecialApply(body: FeeCollectionSpecialApplyTerminateBody) {
        launch {
            val response = FeeCollectionClient.apiService.terminateSpecialApply(body)
            if (response.result) {
                // A successful response whose data is not true counts as a failure, with a
                // fallback toast when message is null.
                if (response.data == true) {
                    terminateResult.value = true
                } else {
                    ToastUtils2.showInfo(response.message ?: "提交失败，请重试")
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
