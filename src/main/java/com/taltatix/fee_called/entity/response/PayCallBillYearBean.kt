/*
 * Models one year of a bill whose months form the child list of the base check bean. Its positive
 * check reads the formatted charge sum total, while the negative item lookup and count reach
 * through every month's charge items.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.pelmeza.basecore.util.PriceFormatter

class PayCallBillYearBean : KQAppCheckBean() {

    var billAmountTotal: String? = null
        private set

    var chargeSumTotal: String? = null
        private set

    var monthBillList: MutableList<PayCallBillMonthBean>? = null

    var year: String? = null
        private set

    var yearDesc: String? = null
        private set

    fun billAmountShow() = if (TextUtils.isEmpty(chargeSumTotal)) {
        ""
    } else {
        PriceFormatter.formatAmount(chargeSumTotal ?: "")
    }

    override fun getChildItemList() = monthBillList as MutableList<KQAppCheckBean>?

    val firstNegativeChargeItemId: String?
        get() {
            // Scans months in order; within each month only the first item failing the positive
            // check is looked at, and its chosen flag is ignored.
            monthBillList?.forEach { month ->
                month.chargeItemList?.firstOrNull { !it.isBillPositive() }?.chargeItemId?.let {
                    if (!TextUtils.isEmpty(it)) {
                        // An empty id there moves on to the next month, so later failing items of
                        // that month are never returned; no hit at all gives null.
                        return it
                    }
                }
            }

            return null
        }

    fun isBillPositive(): Boolean = BillChooseHelper.isValidAmount(billAmountShow())

    var isOpen: Boolean = true

    // Counts charge items of all months, distinct by id (a missing id counts as ""), whose amount is not positive
    fun negativeChargeItemTypeCount(): Int =
        monthBillList?.let { months ->
            months.flatMap { it.chargeItemList ?: mutableListOf() }.distinctBy { it.chargeItemId ?: "" }
                .filter { !it.isBillPositive() }.count()
        } ?: 0
}
