/*
 * Loads the question types for s and stores them in the view model. On failure it shows the server
 * message and returns an empty list.
 */
package com.taltatix.elevator.task.detail

import com.taltatix.elevator.entity.ElevatorManageQuestionTypeBean
import elevator.api.ElevatorApiHolder
import app.ui.ToastUtils2

internal object InspectionQuestionListContinuation {
    suspend fun run(s: String, vm: ElevatorTaskDetailViewModel): List<ElevatorManageQuestionTypeBean> {

        val response = ElevatorApiHolder.api.getTaskRecordQuestionList(s)

        return if (response.result) {

            // The list is saved before it is returned, so the view model and the caller hold the
            // same data.
            vm.saveQuestionTypes(response.data, s)
            response.data
        } else {

            ToastUtils2.showInfo(response.message)
            arrayListOf()
        }
    }

}
