/*
 * Carries one period's bill amount and start and end dates, and builds a dotted year-month period
 * label from the dates.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper

class PayCalledBillChargeAmountBean(
    val billAmount: String?,
    val chargeSumAmount: String?,
    val endDate: String?,
    val startDate: String?
) {
    var isCurrentYear = false
    /**
     * Returns the bill amount, not the charge sum amount.
     */
    fun chargeSumShow() = billAmount

    val dateDurationShow: String
        get() = if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            ""
        } else {
            val format = "yyyy.MM"
            var start = ""
            var end = ""
            // A throw is printed and swallowed; parts not yet converted stay empty, so a failing
            // start gives just "-".
            try {

                start = DateHelper.convertFormatFrom(
                    startDate,
                    format,
                    DateHelper.datePattern
                )
                end = DateHelper.convertFormatFrom(
                    endDate,
                    format,
                    DateHelper.datePattern
                )
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

            "$start-$end"
        }
}
