/*
 * Holds one fee payment order from a response, with a helper that renders its billing period as a
 * single range string.
 */
package com.taltatix.fee_called.entity.response

import com.pelmeza.basecore.util.DateHelper

data class FeePayOrderItemBean(
    val calcEndDate: String?,
    val calcStartDate: String?,
    val chargeItemID: String?,
    val chargeItemName: String?,
    val customerID: String?,
    val customerName: String?,
    val houseID: String?,
    val houseName: String?,
    val orderAmount: Double?,
    val orderNo: String?,
    val orderPayTime: String?,
    val orderStatus: String?,
    val orderTime: String?,
    val payTypeName: String?,
    val sourceIncome: String?,
    val status: String?,
    val subjectCode: String?
) {
    /**
     * Passes calcStartDate and calcEndDate separately to DateHelper.convertFormatFrom with the
     * "yyyy.MM.dd" pattern and DateHelper.dateTimePattern, then joins them as "start - end". Any
     * exception is printed and gives an empty string instead of a partial range.
     */
    fun getFeeDuration(): String {
        return try {
            val start = DateHelper.convertFormatFrom(calcStartDate, "yyyy.MM.dd", DateHelper.dateTimePattern)
            val end = DateHelper.convertFormatFrom(calcEndDate, "yyyy.MM.dd", DateHelper.dateTimePattern)
            "$start - $end"
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }
}
