/*
 * Binds one fee-owing reason row: its name, reason, household count and amount, two proportions,
 * and a reason label tinted with the row's color. The row's color comes from `item.bgColor`, which
 * the reports activity fills from the chart palette.
 */
package com.taltatix.feecollection.feature.reports.task.reason

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRateItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.setTintedBackground

class FeeOwingReasonAdapter :
    BaseQuickAdapter<FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.TaskLevelDetailData, BaseDataBindingHolder<FeeRateItemBinding>>(
        R.layout.fee_rate_item
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeRateItemBinding>,
        item: FeeCollectionTaskReportTaskLevelReasonCategoryReasonBean.TaskLevelDetailData
    ) {
        holder.dataBinding?.run {
            // Rows without a name hide the name view instead of showing a blank line.
            tvProjectName.visibility =
                if (TextUtils.isEmpty(item.name)) View.GONE else View.VISIBLE
            tvProjectName.text = item.name
            // A null count prints as 0 and a null reason prints as nothing; amounts and
            // proportions are formatted by `FeeChartUtils`, with null proportions passed in as
            // "0".
            tvFeeAmount.text = "欠费原因：${item.reasonName ?: ""}\n欠费户数：${item.houseCount ?: "0"}\n" +
                    "欠费金额：${FeeChartUtils.formatAmount(item.fee)}元"
            tvRate.text = "\n户数占比：${FeeChartUtils.formatProportion(item.houseCountProportion ?: "0")}%\n" +
                    "金额占比：${FeeChartUtils.formatProportion(item.feeProportion ?: "0")}%"
            // Because null falls back to the placeholder, the label is hidden only when
            // `reasonName` is an empty string.
            val title = item.reasonName ?: "暂无分类"
            tvRightLabel.text = title
            tvRightLabel.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            labelBg.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            // Falls back to the default label color when the item's color cannot be resolved
            var color = context.getColorCompat(R.color.fee_label_default)
            try {
                // `bgColor` holds a color resource id set by the activity's `getPieColors`; if
                // resolving it throws, the default color is kept.
                color = context.getColorCompat(item.bgColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // One color drives the name text, the label background and the tinted row background,
            // so each row matches the palette entry assigned to it.
            tvProjectName.setTextColor(color)
            labelBg.setBgColor(color)
            clRootView.setTintedBackground(color, 6f, 25)
        }
    }
}
