/*
 * Binds equipment beans into grid cells. chooseFlag sets the selected state of both the name view
 * and the flag view, so flipping it and notifying that position restyles the cell, and
 * equipmentNameShow() supplies the text.
 */
package com.taltatix.engineering.feature.plan.equipment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.EquipmentChooseBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean

class EquipmentListAdapter :
    BaseQuickAdapter<EngineerManageEquipmentBean, BaseDataBindingHolder<EquipmentChooseBinding>>
        (R.layout.equipment_choose) {


    override fun convert(holder: BaseDataBindingHolder<EquipmentChooseBinding>, item: EngineerManageEquipmentBean) {
        holder.dataBinding?.let {
            it.equipmentName.isSelected = item.chooseFlag
            it.chooseFlag.isSelected = item.chooseFlag
            it.equipmentName.text = item.equipmentNameShow()
        }
    }


}
