/*
 * Binds one fee line: the charge item name, the amount with a yuan sign and formatted by
 * PriceFormatter, and a billing period built from the start and end dates. Each date passes
 * through formatDate, which reformats it with DateHelper using the "yyyy.MM" and FORMAT_YMD
 * patterns.
 */
package com.taltatix.fee_called.feature.multicall.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.databinding.FeeNameAmountBinding
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.basecore.util.PriceFormatter

class ReceivableAdapter :
    BaseQuickAdapter<PropertyFeeReceivableBean, BaseDataBindingHolder<FeeNameAmountBinding>>(
        ResourceIds.LayoutIds.fee_name_amount
    ) {

    /**
     * Null or empty input returns "" without calling DateHelper. Any exception from reformatting
     * is printed and also yields "", so a bad date never stops the row from binding. For example,
     * a null start date gives " - " followed by the end date.
     */
    private fun formatDate(dateText: String?): String {
        if (TextUtils.isEmpty(dateText)) {
            return ""
        }
        try {
            return DateHelper.switchFormat(dateText, "yyyy.MM", DateHelper.FORMAT_YMD)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeNameAmountBinding>,
        item: PropertyFeeReceivableBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            tvFeeName.text = item.chargeItemName
            // A null amount is passed to the formatter as an empty string.
            tvFeeAmount.text = "￥" + PriceFormatter.formatAmount(item.amount ?: "")
            tvFeeDuration.text =
                "${formatDate(item.startDate)} - ${formatDate(item.endDate)}"
        }
    }
}
