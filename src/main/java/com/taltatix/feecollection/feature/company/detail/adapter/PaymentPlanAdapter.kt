/*
 * Binds each payment-plan item to a data-binding row. The left label reads 付款节点, with a one-based
 * node number appended only when the list holds more than one item. The second text shows the
 * item's planned return date. The plan entry view appears only on the first row and is registered
 * as a clickable child.
 */
package com.taltatix.feecollection.feature.company.detail.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.SettingPlanBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanListBean

class PaymentPlanAdapter : BaseQuickAdapter<FeeCollectionCompanyTaskPlanListBean, BaseDataBindingHolder<SettingPlanBinding>>(R.layout.fee_collection_item_setting_plan) {
    init {
        // The plan entry (tvPlan) is the child the task detail compares.
        addChildClickViewIds(R.id.m_tv_plan)
    }

    override fun convert(
        holder: BaseDataBindingHolder<SettingPlanBinding>,
        item: FeeCollectionCompanyTaskPlanListBean
    ) {
        // A null dataBinding leaves the row unbound.
        holder.dataBinding?.apply {
            if (data.size == 1) {
                srlNode.setLeftText("付款节点")
            } else {
                // layoutPosition is zero-based, so the row at position 2 is labelled with suffix
                // 3.
                srlNode.setLeftText("付款节点${holder.layoutPosition + 1}")
                tvPlan.visibility = View.GONE
            }
            // Only the first node shows the plan entry
            tvPlan.visibility = if (holder.layoutPosition == 0){
                View.VISIBLE
            }else{
                View.GONE
            }
            srlNode.setSecondText(item.planReturnedDate)
        }
    }
}
