/*
 * Binds one completion-rate ranking row per bean through data binding. Each row shows the name and
 * formatted rate, takes its rank decoration and colors from its adapter position, and gets a
 * background bar sized to the rate's share of the screen width. Positions 0, 1 and 2 get medal
 * icons and their own color pairs; every later row shows a "No.n" label instead.
 */
package com.taltatix.feecollection.feature.reports.sort.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.ProjectSortBinding2
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportCompleteRateSortBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 显示完成率排名
 */
class CompleteRateSortBindingAdapter :
    BaseQuickAdapter<FeeCollectionTaskReportCompleteRateSortBean, BaseDataBindingHolder<ProjectSortBinding2>>(
        R.layout.item_report_top3
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ProjectSortBinding2>,
        item: FeeCollectionTaskReportCompleteRateSortBean
    ) {
        // dataBinding can be null, in which case run skips the whole bind.
        holder.dataBinding?.run {
            projectNameView.text = "${item.name?:""}  完成率${FeeChartUtils.formatRate(item.completeRate)}%"
            // Both rank views are hidden first because a recycled holder may still show the icon
            // or label of a row bound earlier.
            sortIcon.visibility = View.GONE
            sortView.visibility = View.GONE
            //获取背景色
            var backgroundId = R.color.click_blue  //进度色
            var nameColorId = R.color.red300  //名称色
            // Rank follows layoutPosition, so the list must already be in ranking order; position
            // 5 shows "No.6" and keeps the default click_blue and red300 colors.
            when (holder.layoutPosition) {
                0 -> {
                    sortIcon.visibility = View.VISIBLE
                    sortIcon.setImageResource(R.mipmap.report_first)
                    backgroundId = R.color.green_sub
                    nameColorId = R.color.green600
                }
                1 -> {
                    sortIcon.visibility = View.VISIBLE
                    sortIcon.setImageResource(R.mipmap.report_second)
                    backgroundId = R.color.myLightOrange
                    nameColorId = R.color.orange100
                }
                2 -> {
                    sortIcon.visibility = View.VISIBLE
                    sortIcon.setImageResource(R.mipmap.report_third)
                    backgroundId = R.color.home_rate_bg
                    nameColorId = R.color.home_rate
                }
                else -> {
                    sortView.visibility = View.VISIBLE
                    sortView.text = "No.${holder.layoutPosition + 1}"
                }
            }
            projectNameView.setTextColor(context.getColorCompat(nameColorId))
            bgView.apply {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.setColor(this@CompleteRateSortBindingAdapter.context.getColorCompat(backgroundId))
                val radius = SizeUtils.dp2px(6f).toFloat()
                // GradientDrawable reads corners as top-left, top-right, bottom-right, bottom-left
                // x/y pairs, so only the bar's right end is rounded.
                gradientDrawable.cornerRadii = floatArrayOf(
                    0f,  0f,
                    radius, radius, radius, radius,
                    0f, 0f
                )
                background = gradientDrawable
            }
            //更新完成率
            val maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
            // completeRate is parsed as a fraction of maxWidth; with a 1080 px screen at density
            // 3, maxWidth is 990 px and "0.5" gives 495 px, while a null rate falls back to 0.33,
            // giving 326 px.
            val curWidth = maxWidth * (item.completeRate?:"0.33").toFloat()
            // If the view has no layout params yet, new ConstraintLayout params are created so the
            // width can still be set.
            val layoutParams: ViewGroup.LayoutParams = bgView.layoutParams
                ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.width = curWidth.toInt()
            bgView.layoutParams = layoutParams
        }
    }
}
