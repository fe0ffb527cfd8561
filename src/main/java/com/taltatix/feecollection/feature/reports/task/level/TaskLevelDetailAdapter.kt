/*
 * Binds task-level detail rows into the fee_rate_item layout: project name, billing age,
 * completion rate, task count and the task level label. The level color comes from the row's
 * taskLevelColor string, parsed anew on every bind with no cache, and tints the name text, the
 * label background and the card background.
 */
package com.taltatix.feecollection.feature.reports.task.level

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRateItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.ext.setAlphaCornerBg

/**
 * 欠费任务等级详情列表adapter
 */
class TaskLevelDetailAdapter :
    BaseQuickAdapter<FeeCollectionTaskReportTaskLevelBean.TaskLevelDetailData, BaseDataBindingHolder<FeeRateItemBinding>>(
        R.layout.fee_rate_item
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeRateItemBinding>,
        item: FeeCollectionTaskReportTaskLevelBean.TaskLevelDetailData
    ) {
        holder.dataBinding?.apply {
            // 项目名称
            tvProjectName.isVisible = !TextUtils.isEmpty(item.name)
            tvProjectName.text = item.name
            // 欠费账龄，完成率
            tvFeeAmount.text =
                "欠费账龄：${item.billingAgeDesc ?: ""}\n完成率：${FeeChartUtils.formatRate(item.completeRate)}%"
            // 任务数
            tvRate.text = "任务数：${item.taskCount}"
            // 任务等级
            tvRightLabel.text = item.taskLevelName
            tvRightLabel.isVisible = !TextUtils.isEmpty(item.taskLevelName)
            labelBg.isVisible = !TextUtils.isEmpty(item.taskLevelName)
            // The default level color stays unless taskLevelColor is non-empty and parses;
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot read, which is caught here.
            var badgeBgColor = context.getCompatColor(R.color.default_level_color)
            // 等级颜色，用于项目名称文字、标签背景和整体背景
            if (!TextUtils.isEmpty(item.taskLevelColor)) {
                try {
                    badgeBgColor = Color.parseColor(item.taskLevelColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Name text, label background and rounded card background all use the same resolved
            // color, so an unparsable color falls back to the default on all three together.
            tvProjectName.setTextColor(badgeBgColor)
            labelBg.setBgColor(badgeBgColor)
            clRootView.setAlphaCornerBg(badgeBgColor, 6F, 25)
        }
    }
}
