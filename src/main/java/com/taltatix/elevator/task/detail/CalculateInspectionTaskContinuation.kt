/*
 * Removes ignored items from each floor and sends the remaining floors to be calculated. The
 * result is published on vm.floorItems.
 */
package com.taltatix.elevator.task.detail

import com.taltatix.elevator.entity.request.InspectionTaskFloorItem
import com.pelmeza.basecore.util.BeanCopyUtil
import elevator.api.ElevatorApiHolder
import app.ui.ToastUtils2

internal object CalculateInspectionTaskContinuation {
    suspend fun run(list: List<InspectionTaskFloorItem>, s: String, vm: ElevatorTaskDetailViewModel) {
        val newList = ArrayList<InspectionTaskFloorItem>()
        list.forEach {
            val floorItem = InspectionTaskFloorItem()
            // Each floor is copied into a new object, so assigning the filtered taskItemList
            // leaves the caller's floor unchanged.
            BeanCopyUtil.copyProperties(it, floorItem)
            floorItem.taskItemList = it.taskItemList?.filter { !it.ignoreFlag }
            // A floor with no items left after filtering is not sent.
            if (!floorItem.taskItemList.isNullOrEmpty()) {
                newList.add(floorItem)
            }
        }

        val response = ElevatorApiHolder.api.calculateTaskFloorItems(s, newList)

        if (response.result) {
            vm.floorItems.value = response.data
        } else {
            // On failure floorItems is set to null rather than kept at its old value, and the
            // server message is shown.
            vm.floorItems.value = null
            ToastUtils2.showInfo(response.message)
        }
    }

}
