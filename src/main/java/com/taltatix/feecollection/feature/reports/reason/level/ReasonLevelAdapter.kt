/*
 * Binds each level entry to a fee_rate_item row showing its name, level label, arrears amount with
 * completion rate, and task count. The entry's level color tints the row; when that color is
 * missing or fails to parse, R.color.u2 is used instead.
 */
package com.taltatix.feecollection.feature.reports.reason.level

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRateItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonLevelStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.ext.setRoundBgColor

class ReasonLevelAdapter :
    BaseQuickAdapter<FeeCollectionTaskReasonLevelStatisticBean.EntryBean, BaseDataBindingHolder<FeeRateItemBinding>>(R.layout.fee_rate_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<FeeRateItemBinding>, item: FeeCollectionTaskReasonLevelStatisticBean.EntryBean) {
        holder.dataBinding?.apply {

            tvProjectName.text = item.name
            tvRightLabel.text = item.levelName


            // Corner radius in pixels for setRoundBgColor; 6f.toInt() is simply 6.
            val radius = 6f.toInt()
            val kColor = context.getCompatColor(R.color.u2)
            // Stays R.color.u2 unless levelColor parses. For example, "#3366CC" is applied, while
            // "3366CC" throws, is logged, and keeps the fallback.
            var bgColor = kColor
            if (!TextUtils.isEmpty(item.levelColor)) {
                try {
                    bgColor = Color.parseColor(item.levelColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // One color tints the label background, the name text and the rounded row background
            // alike.
            labelBg.setBgColor(bgColor)
            tvProjectName.setTextColor(bgColor)
            clRootView.setRoundBgColor(bgColor, radius.toFloat(), 25)
            tvFeeAmount.text = "欠费金额：${FeeChartUtils.formatAmount(item.amount)}元\n完成率：${FeeChartUtils.formatFixed2(item.percentage, false)}%"
            // A null count is shown as 0.
            tvRate.text = "任务数量：${item.count ?: "0"}"

            //等级信息
            tvRightLabel.visibility = if (TextUtils.isEmpty(item.levelName)) View.GONE else View.VISIBLE
            // The label text and its background are hidden together when levelName is empty.
            labelBg.visibility = if (TextUtils.isEmpty(item.levelName)) View.GONE else View.VISIBLE
        }
    }
}
