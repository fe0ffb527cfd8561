/*
 * One discount entry with its amount, type and linked charge detail id.
 */
package com.taltatix.fee_called.entity.response

class PayBillDiscountItemBean {
    var discountAmount: String? = null
    var discountType: String? = null
    var chargeDetailId: String? = null
}
