/*
 * Loads task data through the elevator API inside launched coroutines and publishes it to
 * LiveData. Equipment options for one task go both to equipmentList and to a caller callback,
 * while task pages go to the inherited mListData. On a failed response each path publishes an
 * empty list and shows the response message as a toast.
 */
package com.taltatix.elevator.task.list

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import com.taltatix.elevator.entity.response.ElevatorTaskResponse
import com.pelmeza.basecore.entity.response.BaseListMoreResponse
import com.pelmeza.basecore.entity.response.BaseListResponse
import elevator.api.ElevatorApiHolder

class ElevatorTaskListViewModel : PagingViewModel<ElevatorTaskResponse>() {

    val equipmentList: MutableLiveData<List<ElevatorManageEquipmentBean>> = MutableLiveData()

    override fun getData(page: Int) {

    }

    /**
     * The callback and equipmentList always receive the same content. A successful response with
     * null data becomes an empty list, so neither sees null from this method.
     */
    fun getTaskEquipmentList(taskId: String, onGetAction: (list: List<ElevatorManageEquipmentBean>) -> Unit) {
        launch {
            val response: BaseListResponse<ElevatorManageEquipmentBean> =
                ElevatorApiHolder.api.getTaskEquipmentOptions(taskId = taskId)
            if (response.result) {
                equipmentList.value = response.data ?: arrayListOf()
                onGetAction(response.data ?: arrayListOf())
            } else {
                equipmentList.value = arrayListOf()
                onGetAction(arrayListOf())
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * The page goes straight to the API. Each call replaces mListData with that page's rows only,
     * with no appending here, and null data or rows yield an empty list.
     */
    fun getTaskList(page: Int, taskStatus: String) {
        launch {
            val response: BaseListMoreResponse<ElevatorTaskResponse> =
                ElevatorApiHolder.api.getInspectionTaskListByStatus("2", taskStatus, page)
            if (response.result) {
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

}
