/*
 * Binds each CheckPlanResponse in the list to one row inflated from item_check_plan. The whole
 * item goes to the row's data binding, and the layout fills its views from it.
 */
package com.pelmeza.housekeeper.main.service.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.CheckPlanItemBinding
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse

class CheckPlanAdapter(list: MutableList<CheckPlanResponse>) :
    BaseQuickAdapter<CheckPlanResponse, BaseDataBindingHolder<CheckPlanItemBinding>>(R.layout.item_check_plan, list) {
    override fun convert(holder: BaseDataBindingHolder<CheckPlanItemBinding>, item: CheckPlanResponse) {
        // When the holder has no data binding, the call is skipped and nothing is set for this
        // row.
        holder.dataBinding?.setCheckPlan(item)
    }
}
