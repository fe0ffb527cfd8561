/*
 * Binds each check plan task into the item_check_plan_task data-binding layout for the detail
 * screen's list, which the activity fills and then refreshes with notifyDataSetChanged.
 */
package com.pelmeza.housekeeper.main.service.check.checkplandetail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.ItemCheckPlanTaskBinding
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse

class CheckPlanTaskAdapter(list: MutableList<CheckPlanTaskItemsResponse>) :
    BaseQuickAdapter<CheckPlanTaskItemsResponse, BaseDataBindingHolder<ItemCheckPlanTaskBinding>>(R.layout.item_check_plan_task, list) {
    override fun convert(holder: BaseDataBindingHolder<ItemCheckPlanTaskBinding>, item: CheckPlanTaskItemsResponse) {
        // dataBinding is nullable, so a holder without a binding is left unbound.
        holder.dataBinding?.data=item
    }
}
