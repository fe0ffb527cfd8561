/*
 * Adapter that shows each equipment bean's equipmentName in an item_engineer_manage_equipment row,
 * with no click views registered.
 */
package com.taltatix.engineering.feature.plan.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.EquipmentNameBinding
import com.taltatix.engineering.entity.EngineerManageEquipmentBean

class DetailEquipmentAdapter :
    BaseQuickAdapter<EngineerManageEquipmentBean, BaseDataBindingHolder<EquipmentNameBinding>>(R.layout.item_engineer_manage_equipment) {


    override fun convert(
        holder: BaseDataBindingHolder<EquipmentNameBinding>,
        item: EngineerManageEquipmentBean
    ) {
        holder.dataBinding?.apply {
            // Reads equipmentName directly, whereas the detail screen's tag list builds its text
            // from equipmentNameShow().
            equipmentName.text = item.equipmentName
        }
    }
}
