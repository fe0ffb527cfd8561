/*
 * Adapter that fills one item_equipment_name row per equipment bean with its equipmentNameShow()
 * text; the hosting screen handles row actions through the adapter's child-click callback.
 */
package com.taltatix.engineering.feature.plan.add.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.EquipmentNameBinding2
import com.taltatix.engineering.entity.EngineerManageEquipmentBean

class EquipmentNameAdapter :
    BaseQuickAdapter<EngineerManageEquipmentBean, BaseDataBindingHolder<EquipmentNameBinding2>>(R.layout.item_equipment_name) {


    init {
        // Registering mIvDel sends its taps to the child-click listener rather than to the
        // whole-row click.
        addChildClickViewIds(R.id.mIvDel)
    }

    override fun convert(
        holder: BaseDataBindingHolder<EquipmentNameBinding2>,
        item: EngineerManageEquipmentBean
    ) {
        holder.dataBinding?.apply {
            tvEquipmentName.text = item.equipmentNameShow()
        }
    }
}
