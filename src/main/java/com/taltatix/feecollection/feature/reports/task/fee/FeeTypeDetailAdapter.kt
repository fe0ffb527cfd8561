/*
 * Binds each reason-category detail row into fee_rate_item: name, owed household count and amount,
 * their proportions, and a category label. One badge color tints the name text, the label
 * background and the card background. That color is resolved once per reasonCategoryId from the
 * row's bgColor and kept in colorCache for the adapter's whole lifetime, so every later row with
 * the same id reuses it.
 */
package com.taltatix.feecollection.feature.reports.task.fee

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeRateItemBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportTaskLevelReasonCategoryBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.ext.setAlphaCornerBg

/**
 * 欠费类型详情列表adapter
 */
class FeeTypeDetailAdapter :
    BaseQuickAdapter<FeeCollectionTaskReportTaskLevelReasonCategoryBean.TaskLevelDetailData, BaseDataBindingHolder<FeeRateItemBinding>>(
        R.layout.fee_rate_item
    ) {

    // 按分类id缓存已确定的颜色
    private val colorCache = mutableMapOf<String, Int>()

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeRateItemBinding>,
        item: FeeCollectionTaskReportTaskLevelReasonCategoryBean.TaskLevelDetailData
    ) {
        holder.dataBinding?.apply {
            // 项目名称
            tvProjectName.isVisible = !TextUtils.isEmpty(item.name)
            tvProjectName.text = item.name
            // 欠费户数，欠费金额
            tvFeeAmount.text =
                "欠费户数：${item.houseCount ?: "0"}\n欠费金额：${FeeChartUtils.formatMoney(item.fee)}元"
            // 户数占比，金额占比
            tvRate.text =
                "户数占比：${FeeChartUtils.formatRate(item.houseCountProportion ?: "0")}%\n金额占比：${FeeChartUtils.formatRate(item.feeProportion ?: "0")}%"
            // 欠费分类
            val name = item.reasonCategoryName ?: "暂无分类"
            tvRightLabel.text = name
            tvRightLabel.isVisible = !TextUtils.isEmpty(name)
            labelBg.isVisible = !TextUtils.isEmpty(name)
            var badgeBgColor = context.getCompatColor(R.color.default_level_color)

            // All rows with a null category id share the key "-1", so they all take the color
            // resolved for the first such row.
            val curId = item.reasonCategoryId ?: "-1"

            // A cache hit ignores the row's current bgColor; since the cache is never cleared,
            // rows reloaded after a scope change keep the colors first seen for their ids.
            if (colorCache.containsKey(curId)) {
                badgeBgColor = colorCache[curId] ?: context.getCompatColor(R.color.default_level_color)
            } else {
                // bgColor is resolved as a color resource; if that throws, the default color stays
                // and is still cached under this id.
                try {
                    badgeBgColor = context.getCompatColor(item.bgColor)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                colorCache[curId] = badgeBgColor
            }

            tvProjectName.setTextColor(badgeBgColor)
            labelBg.setBgColor(badgeBgColor)
            clRootView.setAlphaCornerBg(badgeBgColor, 6F, 25)

        }
    }
}
