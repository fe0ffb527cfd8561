/*
 * Binds opportunity items to data-binding rows. Each row gets the item itself, a status badge
 * built by StatusHelper, and right-hand texts for type, department, handler, reporter and creation
 * time. It also gets a styled title made from the name and area. No initial list is passed, so the
 * adapter starts without data.
 */
package com.taltatix.business_opportunity.feature.list.adapter

import android.graphics.Typeface
import android.text.TextUtils
import app.common.util.SpanBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.BusinessOpportunityItemBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.feature.helper.StatusHelper

/**
 * 商机列表适配器
 */
class OpportunityListAdapter :
    BaseQuickAdapter<BusinessOpportunityListBean, BaseDataBindingHolder<BusinessOpportunityItemBinding>>(
        R.layout.business_opportunity_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<BusinessOpportunityItemBinding>,
        item: BusinessOpportunityListBean
    ) {
        holder.dataBinding?.apply {
            businessOpportunity = item
            val projectStatus = projectStatusText
            projectStatus.background =
                StatusHelper.createStateBackground(context, item.opportunityStatus.orEmpty())
            projectStatus.text = StatusHelper.getStateText(item.opportunityStatus.orEmpty())

            typeLayout.setRightText(item.typeShow)
            groupNameLayout.setRightText(item.departmentName)
            // Handler and reporter names go through getOrNoneText. Type, department and time are
            // set unchanged.
            principalPersonLayout.setRightText(StatusHelper.getOrNoneText(item.handlerStaffName))
            reportPersonLayout.setRightText(StatusHelper.getOrNoneText(item.reportStaffName))
            reportTimeLayout.setRightText(item.createdAt)

            // Any exception while building the title is printed and swallowed. In that case
            // titleInfoText keeps whatever it showed before, which on a recycled row is another
            // item's title.
            try {
                val titleInfoBuilder = SpanBuilder.getBuilder(context)
                // Segments are appended in order, name then area. Each one is skipped when null or
                // empty, so with both missing nothing is appended before build.
                if (!TextUtils.isEmpty(item.opportunityName)) {
                    titleInfoBuilder.text(item.opportunityName.orEmpty())
                    titleInfoBuilder.foregroundColor(R.color.color_title_text)
                    titleInfoBuilder.absoluteSize(15)
                    titleInfoBuilder.style(Typeface.BOLD)
                }
                if (!TextUtils.isEmpty(item.areaShow)) {
                    // The area is styled bold like the name but with size 13 and its own color,
                    // which sets it apart from the size-15 name.
                    titleInfoBuilder.text(item.areaShow)
                    titleInfoBuilder.foregroundColor(R.color.color_area_text)
                    titleInfoBuilder.absoluteSize(13)
                    titleInfoBuilder.style(Typeface.BOLD)
                }
                titleInfoText.text = titleInfoBuilder.build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
