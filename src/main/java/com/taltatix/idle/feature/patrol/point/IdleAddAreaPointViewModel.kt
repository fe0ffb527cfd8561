/*
 * Sends requests to add areas with points, delete an area and delete a point, each inside a launch
 * block. Each success is published through its own LiveData, and each failure shows the response
 * message as a toast and leaves the LiveData unchanged.
 */
package com.taltatix.idle.feature.patrol.point

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.idle.api.IdleApiProvider
import com.taltatix.idle.entity.request.IdleAddAreaAndPointsBody
import com.taltatix.idle.entity.request.IdleDelAreaParam
import com.taltatix.idle.entity.request.IdleDelPointParam

class IdleAddAreaPointViewModel : BaseViewModel() {
    /**
     * Receives the data returned in the response, not the submitted body.
     */
    val addedAreaAndPoints = MutableLiveData<IdleAddAreaAndPointsBody>()
    val deletedAreaId = MutableLiveData<String>()
    val deletedTaskItemId = MutableLiveData<String>()

    fun addIdleAreaAndPoints(body: IdleAddAreaAndPointsBody) {
        launch {
            val response = IdleApiProvider.api.addAreaAndPoints(body)
            if (response.result) {
                addedAreaAndPoints.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun delIdleArea(param: IdleDelAreaParam) {
        launch {
            val response = IdleApiProvider.api.deleteArea(param)
            if (response.result) {
                // Publishes the areaId taken from the request parameter, since the response data
                // is not read.
                deletedAreaId.value = param.areaId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun delIdlePoint(pointId: String, taskItemId: String) {
        launch {
            // Builds the request parameter from both ids.
            val response = IdleApiProvider.api.deletePoint(IdleDelPointParam().also {
                it.pointId = pointId
                it.taskItemId = taskItemId
            })
            if (response.result) {
                // Emits the taskItemId rather than the pointId.
                deletedTaskItemId.value = taskItemId
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
