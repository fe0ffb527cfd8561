/*
 * Binds one material bean into a sale goods item row, showing its descriptive fields, formatted
 * price, freight and line total, and writing edits to count and remark straight back into the
 * bean. The registered child views are not handled here. Their clicks go to whatever listener the
 * owning code sets, which in the delivery-order adapter edits the bean and calls notifyItemChanged
 * with payload 1. That payload takes the partial convert path, which refreshes only clickability,
 * amounts, count and total instead of rebinding the whole row.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.adapter

import app.ui.bindTextChangeInAdapter

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import app.ui.loadAnyImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.SaleGoodsItemBinding
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.util.PriceFormatter

class InStockAssetAdapter(
    val changeListener: InStockDeliveryOrderAdapter.ChangeListener? = null
) : BaseQuickAdapter<InStockAssertBean, BaseDataBindingHolder<SaleGoodsItemBinding>>(
    layoutResId = AppResources.LayoutIds.sale_goods_item,
) {

    /**
     * Read only while a row is converted, on a full bind or a payload-1 bind, so changing it does
     * not alter rows already on screen until they are rebound.
     */
    var isEditable = true

    init {
        // Registering these ids lets an item child click listener set on this adapter receive taps
        // on the edit, delete, minus and plus views.
        addChildClickViewIds(
            AppResources.ViewIds.mIvEditPrice,
            AppResources.ViewIds.mIvDel,
            AppResources.ViewIds.mTvSubtract,
            AppResources.ViewIds.mTvPlus,
            AppResources.ViewIds.mIvEditFreight,
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<SaleGoodsItemBinding>,
        item: InStockAssertBean
    ) {
        holder.dataBinding?.run {
            subjectLayout.setLeftText("分摊科目：")

            // When not editable, the whole row is made non-clickable and the delete icon,
            // edit-price icon and stepper images are hidden.
            rootView.setNoClick(!isEditable)
            mIvDel.isVisible = isEditable
            mIvEditPrice.isVisible = isEditable

            subtractImage.isVisible = isEditable
            plusImage.isVisible = isEditable

            nameLayout.setRightText(item.materialName)
            codeLayout.setRightText(item.materialCode)
            brandLayout.setRightText(item.brand)
            specificationLayout.setRightText(item.specification)
            modelLayout.setRightText(item.model)
            subjectLayout.setRightText(item.subjectName)
            // A null price or freight is passed to the formatter as an empty string, and the yen
            // sign is added here rather than by the formatter.
            priceLayout.setRightText("￥" + MoneyUtils.formatMoney(item.price ?: "", true))
            freightAmountLayout.setRightText("￥" + MoneyUtils.formatMoney(item.freightAmount ?: "", true))
            unitLayout.setRightText(item.unit)

            // A null count displays as 0, but the bean keeps the count as text, so whatever the
            // field holds is stored as typed, and only a null editable becomes "0".
            countEdit.setText((item.count ?: 0).toString())
            // Each text change copies the count into the bean, notifies the listener and
            // recomputes the total from the bean, so the shown total follows typing without a
            // rebind.
            countEdit.bindTextChangeInAdapter {
                item.count = it?.toString() ?: "0"
                changeListener?.onChanged()

                totalAmountView.text = "￥${MoneyUtils.formatMoney(item.getTotalPrice(), true)}"
            }
            PriceFormatter.setMaxDecimalLength(countEdit, 2)

            totalAmountView.text = "￥${MoneyUtils.formatMoney(item.getTotalPrice(), true)}"

            mEtRemark.setText(item.remark)
            mEtRemark.bindTextChangeInAdapter {
                item.remark = it?.toString()
            }

            // Only the first image URL is loaded, and a null or empty list sets the placeholder
            // directly without calling the loader.
            val imgUrlList = item.imgUrlList
            if (imgUrlList.isNullOrEmpty()) {
                mIvPic.setImageResource(AppResources.DrawableRes.ic_image_placeholder)
            } else {
                loadAnyImage(
                    context,
                    imgUrlList.firstOrNull() ?: "",
                    mIvPic,
                    AppResources.DrawableRes.ic_image_placeholder,
                    AppResources.DrawableRes.ic_image_placeholder
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<SaleGoodsItemBinding>,
        item: InStockAssertBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        holder.dataBinding?.run {
            for (payload in payloads) {
                // Payload 1 refreshes exactly what the stepper and the price and freight dialogs
                // change, and any other payload value is ignored.
                when (payload) {
                    // partial refresh of editable state, amounts and count
                    1 -> {
                        rootView.setNoClick(!isEditable)
                        priceLayout.setRightText("￥" + MoneyUtils.formatMoney(item.price ?: "", true))
                        freightAmountLayout.setRightText("￥" + MoneyUtils.formatMoney(item.freightAmount ?: "", true))

                        countEdit.setText((item.count ?: 0).toString())
                        totalAmountView.text = "￥${MoneyUtils.formatMoney(item.getTotalPrice(), true)}"
                    }
                }
            }
        }
    }

}
