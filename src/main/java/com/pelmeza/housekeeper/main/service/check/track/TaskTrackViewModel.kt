/*
 * Loads a task's track records through the shared API and publishes them as LiveData for the
 * dialog. A failed response first sets an empty list and then throws with the server message
 * inside launch.
 */
package com.pelmeza.housekeeper.main.service.check.track

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.TaskTrackResponse

class TaskTrackViewModel : BaseViewModel() {
    val mListData = MutableLiveData<List<TaskTrackResponse>>()

    fun getTaskItemOperation(taskItemId: String) {
        launch {
            val response = SaverProvider.instance.getApi().listTaskTrackRecords(taskItemId)
            if (!response.result) {
                mListData.value = mutableListOf()
                throw IllegalStateException(response.message.toString())
            }
            mListData.value = response.data
        }
    }
}
