/*
 * Binds one weekly report record per row. Each row shows the week number, a reported or missed
 * label, the formatted creation date, the expected amount, the expected return date and the
 * content. Null fields fall back to "0", "0.00" or an empty date.
 */
package com.taltatix.feecollection.feature.company.plan.detail

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.WeekReportBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskPlanRecordBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter

class PaymentPlanRecordAdapter :
    BaseQuickAdapter<FeeCollectionCompanyTaskPlanRecordBean, BaseDataBindingHolder<WeekReportBinding>>
        (R2.layout.fee_collection_feature_company_week_report_layout_item) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<WeekReportBinding>,
        item: FeeCollectionCompanyTaskPlanRecordBean
    ) {
        // Rows without a data binding are left unbound.
        val dataBinding = holder.dataBinding ?: return

        // Only a status equal to "1" counts as reported; null or any other value shows the missed
        // label.
        val reportContent = if (TextUtils.equals(item.status, "1")) {
            "已汇报"
        } else {
            "遗漏"
        }

        dataBinding.apply {
            // A null week number shows as week 0.
            weekReportStatusText.text = "第 ${item.weekly ?: "0"} 周 - $reportContent"
            if (!TextUtils.isEmpty(item.createdAt)) {
                try {
                    // The text is converted between the two patterns given. A string that does not
                    // match throws, and the catch below only logs it, leaving the view's previous
                    // text in place.
                    reportDateText.text = DateHelper.convertFormatFrom(
                        item.createdAt, "yyyy.MM.dd", "yyyy-MM-dd HH:mm:ss"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                reportDateText.setText("")
            }
            // A null amount is formatted as "0.00".
            amountText.text = PriceFormatter.formatAmount(item.expectReturnedFee ?: "0.00")

            paymentDateRow.setRightText(item.expectReturnedDate)
            reportContentRow.setRightText(item.content)
        }
    }
}
