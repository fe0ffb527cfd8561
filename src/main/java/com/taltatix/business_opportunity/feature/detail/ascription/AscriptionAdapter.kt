/*
 * Binds each ascription record to the deal-record item layout inside a timeline list. The row
 * shows the operator, the creation date and time, the handler, a state label looked up through
 * StatusHelper, the ascription type and the remark.
 */
package com.taltatix.business_opportunity.feature.detail.ascription

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.DealRecordItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAscriptionBean
import com.taltatix.business_opportunity.feature.adapter.TimelineAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper

class AscriptionAdapter :
    TimelineAdapter<BusinessOpportunityAscriptionBean, BaseDataBindingHolder<DealRecordItemBinding>>(R.layout.business_opportunity_deal_record_item) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<DealRecordItemBinding>,
        item: BusinessOpportunityAscriptionBean
    ) {
        // The base timeline binding runs first, and the text fields are filled afterwards. If the
        // holder has no data binding, nothing beyond the base binding is set.
        super.convert(holder, item)
        holder.dataBinding?.let {
            // A null creator name still shows the label, with nothing after it.
            it.tvDealPerson.text = "操作人：${item.createdName.orEmpty()}"
            // tvDate takes formatCreateTime and tvTime takes formatCreateDate, and both are
            // computed from the same createdAt value.
            it.tvDate.text = StatusHelper.formatCreateTime(item.createdAt)
            it.tvTime.text = StatusHelper.formatCreateDate(item.createdAt)
            it.tvNode.text = item.handlerNameShow
            // A null status is passed on as an empty string, so getStateText always receives a
            // non-null key.
            it.tvState.text = StatusHelper.getStateText(item.opportunityStatus.orEmpty())
            it.tvDealType.text = item.ascriptionTypeShow
            it.tvRemark.text = item.remarkShow
        }
    }
}
