package com.taltatix.business_opportunity.feature.detail.followup.progress

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.FollowItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import e.e.a.c.a.r

/**
 * Plain row for the selection list: shows the creation time and content exactly as received, with
 * no formatting.
 */
class ProgressAdapter : r<BusinessOpportunityDetailProgressListBean, BaseDataBindingHolder<FollowItemBinding>>(R.layout.follow_item) {
    override fun convert(holder: BaseDataBindingHolder<FollowItemBinding>, item: BusinessOpportunityDetailProgressListBean) {
        // The row is filled only when the holder has a binding.
        holder.dataBinding?.let {
            it.tvDate.text = item.createdAt
            it.tvFollowContent.text = item.progressContent
        }
    }
}
