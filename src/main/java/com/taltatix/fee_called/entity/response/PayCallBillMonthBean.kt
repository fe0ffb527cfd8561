/*
 * Models one month of a bill whose charge items form the child list of the base check bean. Amount
 * strings are shown through the price formatter, and the month's positive check reads the bill
 * amount total, not the charge sum total.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

class PayCallBillMonthBean : KQAppCheckBean() {

    var billAmountTotal: String? = null
        private set

    var chargeItemList: MutableList<PayCallBillChargeItemBean>? = null

    var chargeSumTotal: String? = null
        private set

    var month: String? = null
        private set

    var monthDesc: String? = null
        private set

    /**
     * An empty or null charge sum gives an empty string, so the formatter never sees empty input.
     */
    fun billAmountShow() = if (TextUtils.isEmpty(chargeSumTotal)) {
        ""
    } else {
        PriceFormatter.formatAmount(chargeSumTotal ?: "")
    }

    override fun getChildItemList() = chargeItemList as MutableList<KQAppCheckBean>?

    fun isBillPositive(): Boolean = BillChooseHelper.isValidAmount(realAmountShow())

    var isOpen: Boolean = true

    val firstNegativeChargeItemId: String?
        get() {
            // Only chosen items count; a null list or no match gives null.
            return chargeItemList?.firstOrNull { !it.isBillPositive() && it.isChoose }?.chargeItemId
        }

    // Counts charge items, distinct by id (a missing id counts as ""), whose amount is not positive
    fun negativeChargeItemTypeCount(): Int =
        chargeItemList?.distinctBy { it.chargeItemId ?: "" }?.count { !it.isBillPositive() } ?: 0

    fun realAmountShow() = if (TextUtils.isEmpty(billAmountTotal)) {
        ""
    } else {
        PriceFormatter.formatAmount(billAmountTotal ?: "")
    }
}
