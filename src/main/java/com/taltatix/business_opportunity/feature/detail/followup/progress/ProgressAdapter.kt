/*
 * Binds each progress record into a follow_item row that shows its creation time and progress
 * content.
 */
package com.taltatix.business_opportunity.feature.detail.followup.progress

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.FollowItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.chad.library.adapter.base.BaseQuickAdapter

class ProgressAdapter : BaseQuickAdapter<BusinessOpportunityDetailProgressListBean, BaseDataBindingHolder<FollowItemBinding>>(R.layout.follow_item) {
    override fun convert(holder: BaseDataBindingHolder<FollowItemBinding>, item: BusinessOpportunityDetailProgressListBean) {
        // If the holder has no data binding, the row is left unbound.
        holder.dataBinding?.let {
            it.tvDate.text = item.createdAt
            it.tvFollowContent.text = item.progressContent
        }
    }
}
