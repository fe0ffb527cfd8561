/*
 * Binds each DetailBean to an item_law_data row: the name, a rounded tinted title background, and
 * two styled texts listing counts and amounts for the three categories. Each text is built on one
 * SpanBuilder by chaining a normal-weight label segment and a bold value segment per category. The
 * helpers only append, so the order of calls sets the display order.
 */
package com.taltatix.feecollection.feature.reports.lawsuit.self

import android.annotation.SuppressLint
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.common.util.SpanBuilder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeTitleBinding
import com.taltatix.feecollection.entity.response.FeeCollectionTaskMySelfLawStatisticBean
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.pelmeza.basecore.ext.appColor
import com.pelmeza.basecore.ext.shapeBg

class LawDataAdapter :
    BaseQuickAdapter<FeeCollectionTaskMySelfLawStatisticBean.DetailBean, BaseDataBindingHolder<FeeTitleBinding>>(
        layoutResId = R2.LayoutIds.item_law_data
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeTitleBinding>,
        item: FeeCollectionTaskMySelfLawStatisticBean.DetailBean
    ) {
        // When dataBinding is null the row is left unbound.
        holder.dataBinding?.apply {
            tvProjectName.text = item.name
            llTitleUnit.shapeBg(context.appColor(R2.ColorRes.title_unit_bg), 6f)
            val strCount = SpanBuilder.init(context).apply {
                appendLabel(this,"自诉调解：")
                // A null count shows as "0". A newline follows the first two values so each
                // category sits on its own line, and the last value has none, which avoids a
                // trailing blank line.
                appendHighlightedValue(this,"${item.mediateCount ?: "0"}\n")
                appendLabel(this,"自诉立案：")
                appendHighlightedValue(this,"${item.caseCount ?: "0"}\n")
                appendLabel(this,"申请自诉：")
                appendHighlightedValue(this,"${item.applyCount ?: "0"}")
            }.build()
            val strAmount = SpanBuilder.init(context).apply {
                appendLabel(this,"自诉调解：")
                // Amounts are passed to formatAmount as they are, with no "0" default here.
                appendAmountValue(this,"${FeeChartUtils.formatAmount(item.mediateAmount)}\n")
                appendLabel(this,"自诉立案：")
                appendAmountValue(this,"${FeeChartUtils.formatAmount(item.caseAmount)}\n")
                appendLabel(this,"申请自诉：")
                appendAmountValue(this,FeeChartUtils.formatAmount(item.applyAmount))
            }.build()
            tvCount.text = strCount
            tvFeeAmount.text = strAmount
        }
    }

    /**
     * Labels use the label_text colour at normal weight, so they stand apart from the bold values
     * after them.
     */
    private fun appendLabel(builder: SpanBuilder, text: String) {
        builder.text(text)
            .foregroundColor(R2.ColorRes.label_text)
            .style(Typeface.NORMAL)
    }

    /**
     * Counts use highlight_value, the same colour resource the activity gives the "申请自诉" pie
     * slice.
     */
    private fun appendHighlightedValue(builder: SpanBuilder, text: String) {
        builder.text(text)
            .foregroundColor(R2.ColorRes.highlight_value)
            .style(Typeface.BOLD)
    }

    /**
     * Amounts are bold in amount_text, which sets them apart from the highlighted counts in the
     * other text.
     */
    private fun appendAmountValue(builder: SpanBuilder, text: String) {
        builder.text(text)
            .foregroundColor(R2.ColorRes.amount_text)
            .style(Typeface.BOLD)
    }
}
