/*
 * Request pairing a house ID with a mutable list of fee item beans.
 */
package com.taltatix.fee_called.entity.request

import com.taltatix.fee_called.entity.response.PropertyFeeItemBean

class PayBillDiscountRequest {
    var houseId: String? = null
    var bills: MutableList<PropertyFeeItemBean>? = null
}
