/*
 * Binds each statistic entry to a fee_rate_item row, using the entry's bgColor for the row tint,
 * the label background and the name text. The activity's getPieColors fills bgColor by entry index
 * before the list is set, so each row's colour follows its position. The row also shows the
 * amount, completion rate and task count, and shows the reason label only when a reason name
 * exists.
 */
package com.taltatix.feecollection.feature.reports.reason

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRateItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.setRoundBackground

class TaskReasonAdapter : BaseQuickAdapter<FeeCollectionTaskReasonStatisticBean.EntryBean, BaseDataBindingHolder<FeeRateItemBinding>>(R.layout.fee_rate_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeRateItemBinding>, item: FeeCollectionTaskReasonStatisticBean.EntryBean) {
        holder.dataBinding?.let {
            it.tvProjectName.text = item.name
            it.tvRightLabel.text = item.reasonName
            // bgColor holds a colour resource value and is resolved to a colour here. The row
            // background uses it at alpha 25 out of 255 with a 6.0 corner radius.
            val bgColor = context.getColorCompat(item.bgColor)
            val clRootView = it.clRootView
            clRootView.setRoundBackground(androidx.core.graphics.ColorUtils.setAlphaComponent(bgColor, 25), 6.0f)
            it.tvFeeAmount.text =
                "欠费金额：${FeeChartUtils.formatAmount(item.amount)}元\n完成率：${FeeChartUtils.formatFixed2(item.percentage, false)}%"
            // A null count is shown as 0.
            it.tvRate.text = "任务数量：${item.count ?: "0"}"
            it.labelBg.setBgColor(bgColor)
            it.tvProjectName.setTextColor(bgColor)
            // The label text and its background hide together when reasonName is null or empty.
            it.tvRightLabel.visibility = if (item.reasonName.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.labelBg.visibility = if (item.reasonName.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
