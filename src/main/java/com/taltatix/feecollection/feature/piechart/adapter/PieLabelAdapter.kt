/*
 * Binds each pie-chart label bean into a ranked row with three parts: its label and a floored
 * two-decimal percentage, a rank taken from the row position, and a background bar sized against
 * the largest value in the list. The detail link shows only when both the constructor flag and the
 * item allow it.
 */
package com.taltatix.feecollection.feature.piechart.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ProjectSortBinding
import com.taltatix.feecollection.entity.FeeCollectionPieChartLabelBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatPercent
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils.formatPercentValue
import com.pelmeza.basecore.ext.getCompatColor
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 饼图标签列表适配器，负责展示分类名称、占比以及条形图宽度
 * @param showMore 是否展示“查看详情”入口
 */
class PieLabelAdapter(val showMore: Boolean) :
    BaseQuickAdapter<FeeCollectionPieChartLabelBean, BaseDataBindingHolder<ProjectSortBinding>>(R.layout.project_sort_3) {

    /**
     * A value of 0 selects formatPercent for the name text, and any other value selects
     * formatPercentValue. It is read only at bind time, so a change appears only after the rows
     * are bound again.
     */
    var displayMode = 0

    init {
        // Lets taps on the detail text reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_look_detail)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ProjectSortBinding>,
        item: FeeCollectionPieChartLabelBean
    ) {
        val binding = holder.dataBinding ?: return
        if (displayMode==0) {
            binding.tvProjectName.text =
                "${item.label ?: ""}  ${formatPercent(item.pieEntity.value)}%"
        } else {
            binding.tvProjectName.text =
                "${item.label ?: ""}  ${formatPercentValue(item.pieEntity.value)}%"
        }

        binding.tvSort.text = "No.${holder.layoutPosition + 1}"
        binding.tvLookDetail.isVisible = showMore && item.showLook
        binding.bgView.background = GradientDrawable().apply {
            setColor(getCompatColor(context, R.color.font_FFE8E8F3))
            val r = SizeUtils.dp2px(6f).toFloat()
            // Corner radii come in pairs ordered top-left, top-right, bottom-right, bottom-left,
            // so only the right end of the bar is rounded.
            cornerRadii = floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
        }
        val maxPercent = data.maxOf { it.pieEntity.value }
        val fullWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        val layoutParams =
            binding.bgView.layoutParams ?: ConstraintLayout.LayoutParams(-1, -2)
        // The largest value fills the screen width minus 30dp. For example, with 1000px available,
        // values 40 and 20 give bars of 1000px and 500px.
        layoutParams.width = (fullWidth * (item.pieEntity.value / maxPercent)).toInt()
        binding.bgView.layoutParams = layoutParams
    }

}
