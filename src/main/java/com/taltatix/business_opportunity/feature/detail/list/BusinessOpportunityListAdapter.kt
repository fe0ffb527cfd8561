/*
 * Binds each business opportunity bean to a row inflated from item_project_name, showing only the
 * bean's opportunity name in the row's project-name text view.
 */
package com.taltatix.business_opportunity.feature.detail.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.ProjectNameItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean

class BusinessOpportunityListAdapter :
    BaseQuickAdapter<BusinessOpportunityListBean, BaseDataBindingHolder<ProjectNameItemBinding>>(
        R.layout.item_project_name
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ProjectNameItemBinding>,
        item: BusinessOpportunityListBean,
    ) {
        val binding = holder.dataBinding
        // The holder's data binding is nullable, so when it is null the row keeps whatever text it
        // already had.
        binding?.apply {
            this.tvProjectName.text = item.opportunityName
        }
    }
}
