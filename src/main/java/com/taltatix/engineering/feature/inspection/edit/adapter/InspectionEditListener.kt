/*
 * Declares the callbacks the inspection edit adapters use to report to their host.
 * InspectionFloorAdapter calls onDataChanged and hands the listener to each InspectionTaskAdapter
 * it creates.
 */
package com.taltatix.engineering.feature.inspection.edit.adapter

import android.view.View
import com.taltatix.engineering.entity.request.InspectionTaskItem

interface InspectionEditListener {

    fun onChildItemChanged(floorPosition: Int, taskPosition: Int)

    fun onTaskItemSelected(item: InspectionTaskItem)

    fun onItemChildClick(view: View, position: Int)

    /**
     * 数据发生变化
     */
    fun onDataChanged()
}
