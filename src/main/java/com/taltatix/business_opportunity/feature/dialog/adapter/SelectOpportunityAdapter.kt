/*
 * Fills each project_report row with an opportunity's name and reporter name through data binding.
 * The initial list is supplied by the caller through the constructor.
 */
package com.taltatix.business_opportunity.feature.dialog.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.ProjectReportBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean

/**
 * 商机适配器
 */
internal class SelectOpportunityAdapter(listData: MutableList<BusinessOpportunityListBean>) :
    BaseQuickAdapter<BusinessOpportunityListBean, BaseDataBindingHolder<ProjectReportBinding>>(
        R.layout.project_report,
        listData
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ProjectReportBinding>,
        item: BusinessOpportunityListBean
    ) {
        // The binding is nullable. A holder without one leaves its row unfilled.
        holder.dataBinding?.apply {
            projectNameText.text = item.opportunityName
            reportPersonText.text = item.reportStaffName
        }
    }
}
