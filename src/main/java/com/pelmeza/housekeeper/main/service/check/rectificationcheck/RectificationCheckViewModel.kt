/*
 * Holds the state for checking a rectification task: it loads check task types and one task's
 * detail, and submits pass, reject or terminate decisions through SaverProvider.instance. Each
 * call runs inside launch. A successful response either publishes the returned data or sets a
 * result flag to true. On failure, the response message is shown as a toast and no LiveData is
 * changed, so observers hear only about successes.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck

import androidx.lifecycle.MutableLiveData
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.RectificationTaskCheckRequest
import com.pelmeza.housekeeper.entity.request.ReturnTaskSubmitBody
import com.pelmeza.housekeeper.entity.response.CheckTaskTypeListBean
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

class RectificationCheckViewModel : BaseViewModel() {

    /**
     * Starts with a default-constructed request, so callers can read and edit its value without a
     * null check.
     */
    val checkRequest = MutableLiveData<RectificationTaskCheckRequest>().apply {
        value = RectificationTaskCheckRequest()
    }

    val taskTypeList = MutableLiveData<CheckTaskTypeListBean>()
    private val taskDetail = MutableLiveData<RectificationTaskDetailResponse>()
    /**
     * Each result flag is only ever set to true and never reset, so a repeated success posts true
     * again; observers must treat each emission as one completed action.
     */
    val passResult = MutableLiveData<Boolean>()
    val rejectResult = MutableLiveData<Boolean>()
    val terminateResult = MutableLiveData<Boolean>()

    /**
     * Returns the private field itself, typed as MutableLiveData, so callers can still write to
     * it.
     */
    fun getTaskDetailLiveData() = taskDetail

    fun getFilterData() {
        launch {
            val response = SaverProvider.instance.getCheckTaskTypes()
            if (response.result) {
                taskTypeList.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun getTaskDetail(taskItemId: String) {
        launch {
            val response = SaverProvider.instance.getRectificationTaskDetail(taskItemId)
            if (response.result) {
                taskDetail.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    fun passTaskCorrect(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.instance.submitCorrectPass(body)
            if (response.result) {
                passResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun rejectTaskCorrect(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.instance.submitRectificationReject(body)
            if (response.result) {
                rejectResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * Uses the same body type as pass and reject; only the endpoint called and the flag set
     * differ.
     */
    fun terminateTaskCorrect(body: ReturnTaskSubmitBody) {
        launch {
            val response = SaverProvider.instance.submitRectificationTerminate(body)
            if (response.result) {
                terminateResult.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
