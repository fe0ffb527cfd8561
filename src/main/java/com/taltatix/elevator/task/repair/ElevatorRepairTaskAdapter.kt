/*
 * Binds one repair-task record per list row into the data-bound item layout, filling five label
 * rows with the equipment name, category, address, abnormal remark and status text, and
 * registering the row's action view for child clicks.
 */
package com.taltatix.elevator.task.repair

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.response.ElevatorRepairTaskBean
import com.pelmeza.elevator.ElevatorRes
import com.pelmeza.elevator.databinding.ElevatorEquipmentBinding

class ElevatorRepairTaskAdapter : BaseQuickAdapter<ElevatorRepairTaskBean, BaseDataBindingHolder<ElevatorEquipmentBinding>>(
    ElevatorRes.Layout2.item_elevator_repair_task
) {

    init {
        // Child-click listeners set on this adapter fire only for view ids registered here.
        addChildClickViewIds(ElevatorRes.Id.mTvItemAction)
    }

    override fun convert(holder: BaseDataBindingHolder<ElevatorEquipmentBinding>, item: ElevatorRepairTaskBean) {
        holder.dataBinding?.apply {
            equipmentNameItem.setRightText(item.equipmentName)
            equipmentTypeItem.setRightText(item.categoryName)
            equipmentAddressItem.setRightText(item.address)
            descItem.setRightText(item.abnormalRemark)
            taskStatusItem.setRightText(item.taskStatusStr())
        }
    }
}
