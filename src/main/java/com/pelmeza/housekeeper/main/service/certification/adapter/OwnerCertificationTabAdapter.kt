/*
 * Renders the certification filter tabs from PropertyFeeAskPayTabBean items, each showing a count
 * and a label. The selected tab gets a highlighted background image and light text. Other tabs get
 * no background and black text.
 */
package com.pelmeza.housekeeper.main.service.certification.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.entity.local.PropertyFeeAskPayTabBean
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.databinding.TabOwnerCertificationBinding

class OwnerCertificationTabAdapter :
    BaseQuickAdapter<PropertyFeeAskPayTabBean, BaseDataBindingHolder<TabOwnerCertificationBinding>>(R.layout.tab_owner_certification) {
    override fun convert(holder: BaseDataBindingHolder<TabOwnerCertificationBinding>, item: PropertyFeeAskPayTabBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            // The count text comes from item.countShow() rather than from a raw number field.
            count.text = item.countShow()
            countType.text = item.text
            val white = ContextCompat.getColor(context, R.color.global_light_color)
            val blackColor = ContextCompat.getColor(context, R.color.black)
            // Both branches set the background and both text colours because holders are recycled.
            // A holder reused from a selected tab would otherwise keep its image and light text.
            if (item.isSelect) {
                clRootView.setBackgroundResource(R.mipmap.bg_property_fee_bad_payer_selected)
                count.setTextColor(white)
                countType.setTextColor(white)
            } else {
                clRootView.background = null
                count.setTextColor(blackColor)
                countType.setTextColor(blackColor)
            }
        }
    }

}
