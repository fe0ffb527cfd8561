/*
 * Models a fee payment order's details, with every field nullable, and derives display values from
 * them. The order state comes from the orderStatus codes "0", "1" and "2", and the pending state
 * decides whether remainTimeLong counts down. The nested cycle type formats each charge period,
 * and getInvoiceContent joins the item names of all cycles into one line.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.util.DateHelper

/**
 * 缴费详情
 */
data class FeePayOrderDetailBean(
    val billJPGUrl: String?,
    val billNum: String?,
    val chargeItemCycles: List<FeeDurationBean>?,
    val customerID: String?,
    val customerName: String?,
    val customerPhone: String?,
    val discount: String?,
    val houseID: String?,
    val houseName: String?,
    val orderNo: String?,
    val orderPayTime: String?,
    val orderStatus: String?,
    val orderTime: String?,
    val paid: String?,
    val paidChargeSum: String?,
    val payTypeName: String?,
    val remaining: Long?,
    val sourceIncome: String?,
    val status: String?,
    val subjectCode: String?,
    val orderAmount: Double?,
    val discountSum: String?,
    val totalAmount: String?,
    val targetSys: String?

) {
    /**
     * 缴费周期
     */
    data class FeeDurationBean(
        val calcEndDate: String?,
        val calcStartDate: String?,
        val chargeItemID: String?,
        val chargeItemName: String?,
        val chargeRemark: String?
    ) {
        /**
         * Both bounds go through DateHelper.convertFormatFrom with the "yyyy年MM月" pattern and
         * DateHelper.datePattern.
         */
        fun getFeeDuration(): String {
            return try {
                val startDateStr = DateHelper.convertFormatFrom(calcStartDate, "yyyy年MM月", DateHelper.datePattern)
                val endDateStr = DateHelper.convertFormatFrom(calcEndDate, "yyyy年MM月", DateHelper.datePattern)
                // When both converted bounds are equal, one date is shown instead of a "start-end"
                // range; a null bound leaves that side of the dash empty.
                if (TextUtils.equals(startDateStr, endDateStr))
                    startDateStr
                else
                    "${startDateStr ?: ""}-${endDateStr ?: ""}"
            } catch (e: Exception) {
                // Any exception thrown during conversion makes the duration an empty string.
                e.printStackTrace()
                ""
            }
        }

        /**
         * A null remark becomes an empty string.
         */
        fun remarkInfo(): String = chargeRemark ?: ""
    }


    /**
     * 是否是待付款
     */
    val isForPay: Boolean
        get() = TextUtils.equals(orderStatus, "0")

    /**
     * 是否支付成功
     */
    val isPaySuccess: Boolean
        get() = TextUtils.equals(orderStatus, "1")

    /**
     * 是否是取消
     */
    val isCancel: Boolean
        get() = TextUtils.equals(orderStatus, "2")


    /**
     * 订单剩余时间，毫秒
     */
    val remainTimeLong: Long
        get() = if (isForPay) {
            (remaining ?: 0L) * 1000L;
        } else {
            // Only pending orders (status "0") get a countdown, so remaining 90 becomes 90000 ms;
            // every other status gives 0.
            0L
        }

    /**
     * 实际支付金额
     */
    val realPayAmount: String
        get() = "${orderAmount ?: 0.0}"

    /**
     * 是否有优惠
     */
    fun hasDiscount(): Boolean {
        // A null or empty discountSum means no discount; otherwise the parsed value must exceed
        // zero, so "5.00" gives true and "0" gives false.
        return if (TextUtils.isEmpty(discountSum)) {
            false
        } else {
            (discountSum ?: "0.0").toDouble() > 0.0
        }
    }

    /**
     * 是否表示账单已开票成功
     */
    val isBillInvoiceSuccess: Boolean
        get() = !TextUtils.isEmpty(billJPGUrl)


    /**
     * 获取发票事项
     */
    fun getInvoiceContent(): String {
        // Item names are joined with commas and a null name becomes empty, so A, null, B gives
        // "A,,B"; a null or empty list gives "".
        var content = ""
        if (chargeItemCycles != null && chargeItemCycles.isNotEmpty()) {
            chargeItemCycles.forEachIndexed { index, feeDurationBean ->
                if (index == 0) {
                    val chargeItemName = feeDurationBean.chargeItemName ?: ""
                    content += chargeItemName
                } else {
                    val chargeItemName = feeDurationBean.chargeItemName ?: ""
                    content += ",${chargeItemName}"
                }
            }
        }
        return content
    }
}
