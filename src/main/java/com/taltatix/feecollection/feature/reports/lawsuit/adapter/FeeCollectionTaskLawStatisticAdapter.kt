/*
 * Renders each lawsuit-statistic detail bean as one row of the shared fee collection item layout:
 * a name line, a household-count block and an amount block.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskLawStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskLawStatisticAdapter :
    BaseQuickAdapter<FeeCollectionTaskLawStatisticBean.DetailBean, BaseDataBindingHolder<FeeCollectionItemBinding>>(
        R.layout.fee_collection_item
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeCollectionItemBinding>, item: FeeCollectionTaskLawStatisticBean.DetailBean) {
        val dataBind = holder.dataBinding
        dataBind?.let {
            it.tvProjectName.text = item.name
            // Three lines share one TextView: total arrears households, households not sued, then
            // households sued. A null count prints as "0" rather than "null".
            it.tvFeeHouseCount.text = "欠费户数: ${item.totalCount ?: "0"}户\n" +
                    "未起诉户数: ${item.normalCount ?: "0"}户\n" +
                    "起诉户数: ${item.lawCount ?: "0"}户"
            // Amounts pass through FeeChartUtils.formatAmount in the same total, not-sued, sued
            // order as the counts above.
            it.tvFeeAmount.text = "欠费金额: ${FeeChartUtils.formatAmount(item.totalAmount)}元\n" +
                    "未起诉金额: ${FeeChartUtils.formatAmount(item.normalAmount)}元\n" +
                    "起诉金额: ${FeeChartUtils.formatAmount(item.lawAmount)}元"
        }
    }
}
