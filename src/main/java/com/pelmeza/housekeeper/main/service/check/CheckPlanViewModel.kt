/*
 * Fetches a check plan's detail, one page of its task items and the rectification task type list
 * through the Saver API, each inside launch, and publishes the results to LiveData that the detail
 * screen observes. Failed detail and task-item requests show the response message as a toast. A
 * failed task-item page is published as null, so the observer can end load-more as failed rather
 * than treat it as a page of rows.
 */
package com.pelmeza.housekeeper.main.service.check

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.CheckPlanRequest
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse
import com.pelmeza.housekeeper.entity.response.RectificationTaskTypeListBean

class CheckPlanViewModel : BaseViewModel() {

    val taskItems = MutableLiveData<List<CheckPlanTaskItemsResponse>?>()
    val rectifyTaskTypes = MutableLiveData<RectificationTaskTypeListBean>()

    val planDetail = MutableLiveData<CheckPlanResponse>()
    val planRequest = MutableLiveData<CheckPlanRequest>().apply { value = CheckPlanRequest() }

    fun getCheckPlanDetail(planId: String) {
        launch {
            val api = SaverProvider.instance.getSaver()
            val response = api.getCheckPlanDetail(planId)
            if (response.result) {
                // planDetail only changes on success, so after a failure observers keep the last
                // detail they received.
                planDetail.value = response.data
            } else {
                ToastUtils.showInfo(response.message)
            }
        }
    }

    fun getCheckTaskSelectList() {
        launch {
            val saver = SaverProvider.instance.getSaver()
            val r = saver.getCheckSelectTypes()
            if (r.result) {
                // Only a successful result with non-null data updates rectifyTaskTypes; a null
                // data field leaves the previous value in place.
                r.data?.let {
                    rectifyTaskTypes.value = it
                }
            } else {
                throw IllegalStateException(r.message.toString())
            }
        }
    }

    fun getTaskItems(planId: String, pageIndex: Int = 1) {
        launch {
            val api = SaverProvider.instance.getSaver()
            val response = api.getCheckPlanTaskList(planId,pageIndex)
            if (response.result) {
                // Null data posts null, which ends the activity's load-more as failed.
                taskItems.value = response.data?.rows
            } else {
                ToastUtils.showInfo(response.message)
                taskItems.value = null
            }
        }
    }
}
