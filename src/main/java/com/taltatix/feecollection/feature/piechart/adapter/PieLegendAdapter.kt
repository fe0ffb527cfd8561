/*
 * Binds each pie-chart label bean into a legend row: a dot filled with the bean's colour, then its
 * label followed by the value floored to two decimals in parentheses.
 */
package com.taltatix.feecollection.feature.piechart.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.MessageItemBinding
import com.taltatix.feecollection.entity.FeeCollectionPieChartLabelBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatPercent
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 饼图图例列表适配器，展示颜色块与对应的标签及占比
 */

class PieLegendAdapter :
    BaseQuickAdapter<FeeCollectionPieChartLabelBean, BaseDataBindingHolder<MessageItemBinding>>(
        R.layout.message_item
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<MessageItemBinding>,
        item: FeeCollectionPieChartLabelBean
    ) {
        holder.dataBinding?.apply {
            viewDot.setBackgroundColor(item.colorInt)
            // The value is printed as a percentage already, so 12.349 shows as "Label (12.34%)".
            tvContent.text =
                "${item.label} (${formatPercent(item.pieEntity.value)}%)"
        }
    }
}
