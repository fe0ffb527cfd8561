/*
 * Timeline adapter for trend entries that fills each row from item_business_opportunity_dynamic.
 * TimelineAdapter's own convert runs first, and then this class writes the operator, the two
 * formatted parts of the creation timestamp and the node name. Taps on child_action are registered
 * as child clicks.
 */
package com.taltatix.business_opportunity.feature.detail.trend

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.TimelineItemBinding2
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailTrendListBean
import com.taltatix.business_opportunity.feature.adapter.TimelineAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper

class BusinessOpportunityTrendAdapter :
    TimelineAdapter<BusinessOpportunityDetailTrendListBean, BaseDataBindingHolder<TimelineItemBinding2>>(
        R.layout.item_business_opportunity_dynamic
    ) {

    init {
        // Views with this id report taps through the adapter's item-child-click listener instead
        // of the item click.
        addChildClickViewIds(R.id.child_action)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<TimelineItemBinding2>,
        item: BusinessOpportunityDetailTrendListBean,
    ) {
        // Calls the parent's binding first, so the fields set below are applied after
        // TimelineAdapter's own row setup.
        super.convert(holder, item)
        holder.dataBinding?.apply {
            // A null creator name still shows the label prefix, followed by nothing.
            dealPersonText.text = "操作人：${item.createdName ?: ""}"
            // Both dateText and timeText come from the same createdAt value, formatted by two
            // different StatusHelper functions.
            dateText.text = StatusHelper.formatCreateTime(item.createdAt)
            timeText.text = StatusHelper.formatCreateDate(item.createdAt)
            nodeText.text = item.trendName
        }
    }
}
