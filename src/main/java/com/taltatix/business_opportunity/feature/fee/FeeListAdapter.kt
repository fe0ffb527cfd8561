/*
 * Binds each cost record into a fee_record data-binding row: status badge, date, cost fields and a
 * styled title built from the opportunity name and area. Registering tv_filter as a child click
 * view lets the hosting activity receive taps on that view and open the linked opportunity.
 */
package com.taltatix.business_opportunity.feature.fee

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.FeeRecordBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostBean
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import app.common.util.SpanBuilder

class FeeListAdapter:
    BaseQuickAdapter<BusinessOpportunityCostBean, BaseDataBindingHolder<FeeRecordBinding>>(R.layout.fee_record) {

    init {
        addChildClickViewIds(R.id.tv_filter)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeRecordBinding>, item: BusinessOpportunityCostBean) {
        // When dataBinding is null, the whole block is skipped and the row is left unbound.
        holder.dataBinding?.run {
            //商机状态
            projectStatusText.background = StatusHelper.createStateBackground(context, item.opportunityStatus ?: "")
            projectStatusText.text = StatusHelper.getStateText(item.opportunityStatus ?: "")

            dateText.text = item.createdAt

            feeTypeText.text = item.costType?.costTypeName
            // Puts the full-width currency sign U+FFE5 in front of the amount.
            feeAmountText.text = "\uffe5" + item.costAmount
            feeTypeView.setRightText(item.costName)
            feeDescView.setRightText(item.remark)
            dealPersonView.setRightText(item.createdName)

            try {
                // Appends the name and then the area as bold spans of size 15 and size 13, each
                // only when it is non-empty; for example, an empty name leaves only the area. Any
                // exception while building is printed and swallowed, so the fields set above still
                // show.
                val builder = SpanBuilder.getBuilder(context)

                if (!TextUtils.isEmpty(item.opportunityName)) {
                    builder.text(item.opportunityName ?: "")
                    builder.foregroundColor(R.color.opportunity_name_text)
                    builder.absoluteSize(15)
                    builder.style(Typeface.BOLD)
                }

                if (!TextUtils.isEmpty(item.areaShow)) {
                    builder.text(item.areaShow)
                    builder.foregroundColor(R.color.opportunity_area_text)
                    builder.absoluteSize(13)
                    builder.style(Typeface.BOLD)
                }

                titleInfoText.text = builder.build()
            } catch (e:Exception){
                e.printStackTrace()
            }

        }
    }
}
