/*
 * Binds an InStockAssertBean into the goods_info layout: a full bind fills the text rows, the
 * selection icon and the picture. A bind with payload 1, which the fragment sends when the
 * selection changes, redraws only the selection icon.
 */
package com.taltatix.inventory.feature.asserts.instock.other.link

import android.annotation.SuppressLint
import app.ui.loadAnyImage
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.GoodsInfoBinding
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.chad.library.adapter.base.BaseQuickAdapter

class InStockAssertAdapter :
    BaseQuickAdapter<InStockAssertBean, BaseDataBindingHolder<GoodsInfoBinding>>(R.layout.goods_info) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<GoodsInfoBinding>, item: InStockAssertBean) {
        holder.dataBinding?.let {
            it.nameLayout.setRightText(item.materialName)
            it.codeLayout.setRightText(item.materialCode)
            it.categoryLayout.setRightText(item.categoryName)
            it.brandLayout.setRightText(item.brand)
            it.specificationLayout.setRightText(item.specification)
            // A null price leaves only the "￥" sign.
            it.priceLayout.setRightText("￥${item.priceIndicationGroup ?: ""}")
            it.chooseFlagIcon.isSelected = item.checkStatus
            it.deliveryLayout.setRightText(item.supplierName)
            // Only the first URL is loaded, with the placeholder shown while loading and on error;
            // a null or empty list shows the placeholder straight away.
            if (item.imgUrlList.isNullOrEmpty().not()) {
                val imageUrl = item.imgUrlList?.firstOrNull() ?: ""
                loadAnyImage(
                    context,
                    imageUrl,
                    it.mIvPic,
                    R.drawable.material_placeholder,
                    R.drawable.material_placeholder
                )
            } else {
                it.mIvPic.setImageResource(R.drawable.material_placeholder)
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<GoodsInfoBinding>, item: InStockAssertBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.let {
            if (payloads.isNotEmpty()) {
                for (payload in payloads) {
                    // Payloads other than 1 are ignored here, so only the selection icon changes
                    // on a partial update.
                    if (payload == 1) {
                        it.chooseFlagIcon.isSelected = item.checkStatus
                    }
                }
            }
        }
    }
}
