/*
 * Callbacks a host implements; the floor adapter calls onViewAction when the remark box gains
 * focus and onDataChanged after edits.
 */
package com.taltatix.elevator.task.detail.doc

import android.view.View
import com.taltatix.elevator.entity.request.InspectionTaskItem

interface FloorActionListener {
    fun onViewAction(view: View, position: Int)


    fun onChildChanged(floorItem: Int, itemPosition: Int)

    fun onTaskItemEdit(position: InspectionTaskItem)

    fun onTaskItemReset(position: InspectionTaskItem)

    // 数据变化时回调
    fun onDataChanged()
}
