/*
 * Holds a bill's total discount and its per-item list, with the total formatted for display.
 */
package com.taltatix.fee_called.entity.response

import com.pelmeza.basecore.util.PriceFormatter

class PayBillDiscountBean {

    var discountAmount: String? = null
    var discountList: List<PayBillDiscountItemBean>? = null

    /**
     * A null discountAmount reaches PriceFormatter as an empty string.
     */
    fun discountAmountValue(): String {
        return PriceFormatter.formatAmountValue(discountAmount ?: "")
    }
}
