/*
 * Renders each detail bean of the arrears-lawsuit statistics into the shared fee collection item
 * layout, with households and amounts split into self-filed and entrusted lines.
 * FeeCollectionFeeLawDataActivity supplies the detail list.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.law

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeCollectionItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskOweFeeLawStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils

class FeeCollectionTaskOweFeeLawAdapter :
    BaseQuickAdapter<FeeCollectionTaskOweFeeLawStatisticBean.DetailBean, BaseDataBindingHolder<FeeCollectionItemBinding>>(
        R.layout.fee_collection_item
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeCollectionItemBinding>, item: FeeCollectionTaskOweFeeLawStatisticBean.DetailBean) {
        val dataBind = holder.dataBinding
        dataBind?.let {
            it.tvProjectName.text = item.name
            // A null household count prints as "0". The amounts below use
            // FeeChartUtils.formatAmount in the same self-filed, entrusted order.
            it.tvFeeHouseCount.text = "自诉户数: ${item.myselfCount ?: "0"}户\n" +
                    "委托户数: ${item.authorizeCount ?: "0"}户"
            it.tvFeeAmount.text = "自诉金额: ${FeeChartUtils.formatAmount(item.myselfAmount)}元\n" +
                    "委托金额: ${FeeChartUtils.formatAmount(item.authorizeAmount)}元"
        }
    }
}
