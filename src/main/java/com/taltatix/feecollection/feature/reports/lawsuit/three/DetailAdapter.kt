/*
 * Renders each detail entry of the authorized-law statistic as one titled card row. The entry's
 * name becomes the title, and two styled texts are built side by side: one lists four counts and
 * the other lists the matching four amounts. Both are label-value pairs, one pair per line. Three
 * private SpanBuilder extensions fix the colour and weight for labels, counts and amounts, so the
 * two texts share the same label look.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.three

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeTitleBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskAuthorizeLawStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.getCompatColor
import com.pelmeza.basecore.ext.setRoundedBackground
import app.common.util.SpanBuilder

class DetailAdapter :
    BaseQuickAdapter<FeeCollectionTaskAuthorizeLawStatisticBean.DetailBean, BaseDataBindingHolder<FeeTitleBinding>>(
        R.layout.fee_widget_title
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeTitleBinding>,
        item: FeeCollectionTaskAuthorizeLawStatisticBean.DetailBean
    ) {
        // dataBinding is nullable; when it is null the whole block is skipped and the row keeps
        // whatever text its views already held.
        val bind = holder.dataBinding

        bind?.let {
            it.tvProjectName.text = item.name
            // The rounded green background with radius 6f is reapplied on every bind.
            it.llTitleUnit.setRoundedBackground(context.getCompatColor(R.color.color_14bb63), 6f)
            val spanBuilder = SpanBuilder.init(context)
            spanBuilder.addLabelLine("委托非诉：")
            // A missing count shows "0". The trailing newline ends the line so the next label
            // starts below it, and the last pair has no newline so no blank line is left at the
            // bottom.
            spanBuilder.addCountLine((item.nonLawCount ?: "0") + "\n")
            spanBuilder.addLabelLine("委托调解：")
            spanBuilder.addCountLine((item.mediateCount ?: "0") + "\n")
            spanBuilder.addLabelLine("委托立案：")
            // Unlike the two counts above, caseCount and applyCount fall back to an empty string,
            // so the value stays blank rather than showing zero.
            spanBuilder.addCountLine((item.caseCount ?: "") + "\n")
            spanBuilder.addLabelLine("申请委托：")
            spanBuilder.addCountLine(item.applyCount ?: "")

            val amountSpanBuilder = SpanBuilder.init(context)
            amountSpanBuilder.addLabelLine("委托非诉：")
            // Amounts go through the same FeeChartUtils.formatAmount that labels the pie slices,
            // so list figures and chart labels read alike.
            amountSpanBuilder.addAmountLine(FeeChartUtils.formatAmount(item.nonLawAmount) + "\n")
            amountSpanBuilder.addLabelLine("委托调解：")
            amountSpanBuilder.addAmountLine(FeeChartUtils.formatAmount(item.mediateAmount) + "\n")
            amountSpanBuilder.addLabelLine("委托立案：")
            amountSpanBuilder.addAmountLine(FeeChartUtils.formatAmount(item.caseAmount) + "\n")
            amountSpanBuilder.addLabelLine("申请委托：")
            amountSpanBuilder.addAmountLine(FeeChartUtils.formatAmount(item.applyAmount))

            // 次数计算字体
            it.tvCount.text = spanBuilder.build()
            // 金额计算字体
            it.tvFeeAmount.text = amountSpanBuilder.build()
        }
    }

    /**
     * Each helper appends the text first and then sets colour and typeface on the builder; counts
     * are bold dark grey, labels are normal light grey, and amounts are bold in their own colour.
     */
    private fun SpanBuilder.addCountLine(text: String) {
        this.text(text)
        foregroundColor(R.color.color_333)
        style(Typeface.BOLD)
    }


    private fun SpanBuilder.addLabelLine(text: String) {
        this.text(text)
        foregroundColor(R.color.color_999)
        style(Typeface.NORMAL)
    }

    private fun SpanBuilder.addAmountLine(text: String) {
        this.text(text)
        foregroundColor(R.color.color_383f46)
        style(Typeface.BOLD)
    }
}
