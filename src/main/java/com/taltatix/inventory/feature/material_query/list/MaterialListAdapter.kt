/*
 * Binds material search results as a thumbnail, a name, a price area and attribute rows. The isLq
 * flag picks the price area: when true it shows the comma-separated manufacturer prices, otherwise
 * it shows the small-scale and general prices if they are present. A long press on the thumbnail
 * previews every image of that item. isLq is mutable, and a change only affects rows bound after
 * it.
 */
package com.taltatix.inventory.feature.material_query.list

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.response.MaterialListBean
import com.taltatix.inventory.databinding.ItemMaterialListBinding
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.ext.previewImages
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.loadAnyImageAuto

/**
 * @desc 物料查询列表
 *
 */
class MaterialListAdapter(var isLq: Boolean) :
    BaseQuickAdapter<MaterialListBean, BaseDataBindingHolder<ItemMaterialListBinding>>(
        AppResources.LayoutIds.materialListItem
    ) {

    /**
     * Does nothing when the item has no image URLs.
     */
    private fun showImagePreview(item: MaterialListBean, adapter: MaterialListAdapter, v: View) {
        val imgUrlList = item.imgUrlList
        if (!imgUrlList.isNullOrEmpty()) {
            previewImages(adapter.context, imgUrlList)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemMaterialListBinding>, item: MaterialListBean) {
        holder.dataBinding?.let {

            // Only the first URL is loaded as the thumbnail; otherwise the placeholder is set, so
            // a recycled row never keeps the previous item's image.
            val imgUrlList = item.imgUrlList
            if (!imgUrlList.isNullOrEmpty()) {
                loadAnyImageAuto(imgUrlList.get(0), it.materialPic)
            } else {
                it.materialPic.setImageResource(AppResources.DrawableRes.placeholderImage)
            }
            // The listener is set again on each bind so that it captures the current item.
            // Returning true consumes the long press.
            it.materialPic.setOnLongClickListener { v ->
                showImagePreview(item, this, v)
                true
            }

            it.materialNameText.text = item.materialName

            if (isLq) {
                it.pricePanel.visibility = View.GONE
                it.unitPriceLabel.text = "厂家单价"

                // Each comma-separated price is formatted on its own. The prices are joined with a
                // line break plus "￥", so two prices give two lines, each starting with
                // "￥".
                val joinList = (item.priceIndicationGroup ?: "").split(",").map {
                    // A null group becomes one empty entry, because splitting "" yields a single
                    // element.
                    MoneyUtils.formatMoney(it, true)
                }
                val priceText = PriceFormatter.joinList(joinList, "\n￥")
                it.unitPriceText.text = "￥" + priceText


            } else {
                // All three views are hidden first, so a recycled row keeps none of the previous
                // item's prices; each one is shown again only when its own price is non-empty.
                it.unitPriceLabel.visibility = View.GONE
                it.unitPriceText.visibility = View.GONE
                it.pricePanel.visibility = View.GONE

                // For example, an empty smallScalePrice with a generalPrice of "12" shows only the
                // general price panel.
                if (!TextUtils.isEmpty(item.smallScalePrice)) {
                    it.unitPriceLabel.visibility = View.VISIBLE
                    it.unitPriceText.visibility = View.VISIBLE
                    it.unitPriceLabel.text = "小规模价格"
                    it.unitPriceText.text =
                        "￥" + MoneyUtils.formatMoney(item.smallScalePrice ?: "", true)
                }

                if (!TextUtils.isEmpty(item.generalPrice)) {
                    it.pricePanel.visibility = View.VISIBLE
                    it.unitPrice2Text.text =
                        "￥" + MoneyUtils.formatMoney(item.generalPrice ?: "", true)
                }

            }

            it.codeRow.setRightText(item.materialCode)
            it.brandRow.setRightText(item.brand)
            it.specificationRow.setRightText(item.specification)
            it.modelRow.setRightText(item.model)
            // A tax rate of "13" shows "13%", and a null rate shows "-%".
            it.taxRateRow.setRightText((item.taxRate ?: "-") + "%")
            it.supplierRow.setRightText(item.supplierName)
        }
    }
}
