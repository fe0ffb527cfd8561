/*
 * Holds one bill charge item read from a response. Amounts are kept as nullable strings and
 * formatted for display through MoneyUtils.
 */
package com.pelmeza.housekeeper.entity.response

import com.pelmeza.basecore.utils.MoneyUtils
import com.pelmeza.basecore.entity.KQAppCheckBean

class PayCallBillChargeBillBean : KQAppCheckBean() {

    /*应收金额*/
    var chargeSum: String? = null

    /*已收日期*/
    var billDate: String? = null

    /*优惠金额*/
    var discount: String? = null

    /*账单ID*/
    var contractNo: String? = null

    /*账单明细ID*/
    var chargeItemID: String? = null

    /*账单明细名称 (物业费)*/
    var chargeItemName: String? = null

    /*应收日期*/
    var shouldChargeDate: String? = null

    /*支付状态*/
    var payStatusCode: String? = null

    /*已收金额*/
    var paidChargeSum: String? = null

    /*是否冻结*/
    var isFreezed: String? = null

    /**
     * 实收金额
     */
    var billAmount: String? = null

    var ownerPayFrequency: Int? = null


    /**
     * Each display helper passes a null amount to MoneyUtils.format as an empty string, so format
     * never receives null.
     */
    fun paidAmount() = MoneyUtils.format(paidChargeSum.orEmpty())

    fun billAmountShow() = MoneyUtils.format(chargeSum.orEmpty())

    fun discountAmount() = MoneyUtils.format(discount.orEmpty())

    /**
     * Formats billAmount, the actually received amount, unlike billAmountShow, which formats the
     * receivable chargeSum.
     */
    fun realAmount() = MoneyUtils.format(billAmount.orEmpty())

    /**
     * Returns billDate unformatted, or an empty string when it is null.
     */
    fun billDuration()=billDate.orEmpty()
}
