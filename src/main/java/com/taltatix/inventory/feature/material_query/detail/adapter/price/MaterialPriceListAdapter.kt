/*
 * Draws one vertical bar per price entry under its formatted price. The bar's height is the price
 * as a share of maxValue, scaled to a 120dp full height.
 */
package com.taltatix.inventory.feature.material_query.detail.adapter.price

import app.ui.setViewHeight

import app.ui.setViewWidth

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.entity.response.MaterialPriceListBean
import com.taltatix.inventory.databinding.ItemMaterialPriceBinding
import com.taltatix.inventory.format.MoneyUtils
import java.math.BigDecimal
import java.math.RoundingMode

class MaterialPriceListAdapter(private val maxValue:Double):
    BaseQuickAdapter<MaterialPriceListBean, BaseDataBindingHolder<ItemMaterialPriceBinding>>(
        AppResources.LayoutIds.materialPriceItem
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemMaterialPriceBinding>, item: MaterialPriceListBean) {
        holder.dataBinding?.let {
            // The full 120dp, converted to pixels, is the height of a bar whose price equals
            // maxValue.
            val maxHeight = SizeUtils.dp2px(120f)
            // A null price is shown as "0.00".
            it.tvPrice.text = "￥" + MoneyUtils.formatMoney((item.price ?: "0.00").toString(), true)
            it.viewHeight.setBackgroundColor(ContextCompat.getColor(context, item.getBarBgColor()))
            // A maxValue of zero or less hides the bar, which also keeps the division below from
            // dividing by zero.
            if (maxValue > 0){
                it.viewHeight.visibility = View.VISIBLE
                // 按价格占最大值的比例计算柱高，最小为1
                val barHeight = try {
                    // For example, price 50 and maxValue 200 give 0.2500, which times a maxHeight
                    // of 360px gives 90px. A price that cannot be parsed falls to 0.
                    BigDecimal((item.price ?: 0).toString())
                        .divide(BigDecimal(maxValue.toString()), 4, RoundingMode.HALF_UP)
                        .multiply(BigDecimal(maxHeight.toString())).toFloat()
                } catch (e: Exception) {
                    e.printStackTrace()
                    0f
                }
                // Heights of 1 or less become 1, so a zero or failed price still shows a one-pixel
                // bar; larger heights are truncated to whole pixels.
                it.viewHeight.setViewHeight((if (barHeight.compareTo(1f) > 0) barHeight else 1f).toInt())
            } else {
                it.viewHeight.visibility = View.GONE
            }
        }
    }

}
