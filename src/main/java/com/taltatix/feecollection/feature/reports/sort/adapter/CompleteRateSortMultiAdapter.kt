/*
 * Shows the completion-rate ranking with a row layout chosen by each bean's itemType. Type 1 rows
 * draw a rate bar ranked by adapter position, the same way the single-layout adapter does. Type 2
 * rows show the name, task count and rate, ranked by the bean's own sortPosition. Both binders
 * reset the rank views, then apply medal icons and color pairs for ranks 0 to 2 and a "No.n" label
 * for every later rank.
 */
package com.taltatix.feecollection.feature.reports.sort.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReportCompleteRateSortBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getColorCompat
import com.pelmeza.basecore.ext.setCornerBackground
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 完成率排名，按条目类型显示
 */
class CompleteRateSortMultiAdapter(data:List<FeeCollectionTaskReportCompleteRateSortBean>): BaseMultiItemQuickAdapter<FeeCollectionTaskReportCompleteRateSortBean, BaseViewHolder>(data.toMutableList()) {

    /**
     * Maps each itemType value to the layout inflated for rows of that type.
     */
    init {
        addItemType(
            1,
            R.layout.item_report_top3
        )

        addItemType(
            2,
            R.layout.item_report_top3_project
        )

        addItemType(
            3,
            R.layout.item_center_task_rate
        )

        addItemType(
            4,
            R.layout.item_order_in_time_rate_count
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindTaskCountItem(holder: BaseViewHolder,item:FeeCollectionTaskReportCompleteRateSortBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTaskCount = holder.getView<TextView>(R.id.tv_task_count)
        val tvCompleteRate = holder.getView<TextView>(R.id.tv_complete_rate)
        val sortIcon = holder.getView<ImageView>(R.id.sortIcon)
        val tvRankingNo = holder.getView<TextView>(R.id.ranking_no)
        val bgTop = holder.getView<View>(R.id.bg_top)

        tvName.text = item.name
        // A null taskCount prints as "0"; the rate goes through FeeChartUtils.formatRate, as it
        // does in the rate rows.
        tvTaskCount.text = "任务数量：${item.taskCount?:"0"}"
        tvCompleteRate.text = "完成率：${FeeChartUtils.formatRate(item.completeRate)}%"

        // Both views are reset before the when, since a recycled holder may still show the icon or
        // label of another row.
        sortIcon.visibility = View.GONE
        tvRankingNo.visibility = View.GONE

        //获取背景色
        var backgroundId = R.color.click_blue  //进度色
        var nameColorId = R.color.red300  //名称色
        when (item.sortPosition) {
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
                tvRankingNo.visibility = View.VISIBLE
                tvRankingNo.text = "No.${item.sortPosition + 1}"
            }
        }
        tvName.setTextColor(context.getColorCompat(nameColorId))
        // This row's bg_top changes only its color and corner setting; its width is not derived
        // from the rate.
        bgTop.setCornerBackground(context.getColorCompat(backgroundId),6f)
    }

    @SuppressLint("SetTextI18n")
    private fun bindRateItem(holder: BaseViewHolder,item:FeeCollectionTaskReportCompleteRateSortBean) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val sortIcon = holder.getView<ImageView>(R.id.sortIcon)
        val tvRankingNo = holder.getView<TextView>(R.id.ranking_no)
        val bgMain = holder.getView<View>(R.id.bg_main)

        tvName.text = "${item.name?:""}  完成率${FeeChartUtils.formatRate(item.completeRate)}%"
        sortIcon.visibility = View.GONE

        tvRankingNo.visibility = View.GONE

        //获取背景色
        var backgroundId = R.color.click_blue  //进度色
        var nameColorId = R.color.red300  //名称色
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
                tvRankingNo.visibility = View.VISIBLE
                tvRankingNo.text = "No.${holder.layoutPosition + 1}"
            }
        }
        tvName.setTextColor(context.getColorCompat(nameColorId))
        bgMain.apply {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(this@CompleteRateSortMultiAdapter.context.getColorCompat(backgroundId))
            val radius = SizeUtils.dp2px(6f).toFloat()
            // Corners run top-left, top-right, bottom-right, bottom-left as x/y pairs, so only the
            // right end of the bar is rounded.
            gradientDrawable.cornerRadii = floatArrayOf(
                0f,  0f,
                radius, radius, radius, radius,
                0f, 0f
            )
            background = gradientDrawable
        }
        //更新完成率
        val maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        // With a 720 px screen at density 2, dp2px(30f) is 60 and maxWidth is 660 px, so a rate of
        // "0.8" gives 528 px; a null rate falls back to 0.33, giving 217 px.
        val curWidth = maxWidth * (item.completeRate?:"0.33").toFloat()
        // If bg_main has no layout params yet, new ConstraintLayout params are created so the
        // width can still be applied.
        val layoutParams: ViewGroup.LayoutParams = bgMain.layoutParams
            ?: ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.width = curWidth.toInt()
        bgMain.layoutParams = layoutParams
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FeeCollectionTaskReportCompleteRateSortBean
    ) {
        // itemType chooses the binder: 1 for rate-bar rows, 2 for task-count rows.
        when (item.itemType) {
            1 -> {
                bindRateItem(holder,item)
            }
            2 -> {
                bindTaskCountItem(holder,item)
            }
        }
    }
}
