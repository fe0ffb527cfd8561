/*
 * Binds each cost record onto the shared timeline node layout, adding operator, date, time, type
 * with amount, name and remark text on top of what TimelineAdapter binds. The delete control's
 * visibility follows isDeleteVisible, and its taps are reported through the child-click mechanism.
 */
package com.taltatix.business_opportunity.feature.detail.fee

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.TimelineNodeBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostRecordBean
import com.taltatix.business_opportunity.feature.adapter.TimelineAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper

class BusinessOpportunityDetailFeeListAdapter :
    TimelineAdapter<BusinessOpportunityCostRecordBean, BaseDataBindingHolder<TimelineNodeBinding>>(R.layout.timeline_node) {
    /**
     * Read only inside convert, so changing it affects rows bound afterwards, not rows already on
     * screen.
     */
    var isDeleteVisible = false

    init {
        // Registers tvDel so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tvDel)

    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TimelineNodeBinding>, item: BusinessOpportunityCostRecordBean) {
        // Lets TimelineAdapter bind its part of the node before the fields below are set.
        super.convert(holder, item)
        holder.dataBinding?.let {
            it.tvDel.isVisible = isDeleteVisible


            it.tvDealPerson.text = "操作人：${item.createdName ?: ""}"
            it.tvDate.text = StatusHelper.formatCreateTime(item.createdAt)
            it.tvTime.text = StatusHelper.formatCreateDate(item.createdAt)
            // A null costAmount yields just "￥" after the type text.
            it.tvNode.text = "${item.costTypeShow} ￥${item.costAmount ?: ""}"
            it.tvFeeName.text = item.costName
            it.tvFeeDesc.text = item.remarkShow

        }
    }
}
