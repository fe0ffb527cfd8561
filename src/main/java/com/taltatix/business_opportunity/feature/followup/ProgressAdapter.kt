/*
 * Fills each follow_up row from a BusinessOpportunityProgressBean through data binding.
 * StatusHelper supplies the status badge's background and text, and the date, content and creator
 * name are set directly. The title combines the opportunity name and area into one styled span.
 * tv_detail is registered as a child-click view so its taps reach the listener the list activity
 * sets.
 */
package com.taltatix.business_opportunity.feature.followup

import android.graphics.Typeface
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.FollowUpBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityProgressBean
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import app.common.util.SpanBuilder

class ProgressAdapter : BaseQuickAdapter<BusinessOpportunityProgressBean, BaseDataBindingHolder<FollowUpBinding>>(R.layout.follow_up) {

    init {
        addChildClickViewIds(R.id.tv_detail)
    }
    override fun convert(holder: BaseDataBindingHolder<FollowUpBinding>, item: BusinessOpportunityProgressBean) {
        val binding = holder.dataBinding
        binding?.run {
            // A null status is passed to both StatusHelper calls as "".
            tvProjectStatus.background = StatusHelper.createStateBackground(context, item.opportunityStatus ?:"")
            tvProjectStatus.setText(StatusHelper.getStateText(item.opportunityStatus ?:""))
            tvDate.setText(item.createdAt)
            tvFollowContent.setText(item.progressContent)
            clDealPerson.setRightText(item.createdName)
        try {
            // Spans are appended name first, then area, each only when non-empty; at size 15
            // against 13, the name stands out from the area, and with both empty the builder is
            // built with nothing appended.
            val spanBuilder = SpanBuilder.create(context)
            if (!TextUtils.isEmpty(item.opportunityName)) {
                spanBuilder.text(item.opportunityName ?:"")
                spanBuilder.foregroundColor(R.color.opportunity_name)
                spanBuilder.absoluteSize(15)
                spanBuilder.style(Typeface.BOLD)
            }
            if (!TextUtils.isEmpty(item.areaShow)) {
                spanBuilder.text(item.areaShow)
                spanBuilder.foregroundColor(R.color.opportunity_area)
                spanBuilder.absoluteSize(13)
                spanBuilder.style(Typeface.BOLD)
            }
            tvTitleInfo.setText(spanBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }

}
