/*
 * Serializable request listing checked houses with their contract numbers, plus channel, period,
 * discount flag and user.
 */
package com.taltatix.fee_called.entity.request

import java.io.Serializable

class FeeCollectionSmsMessageTemplateRequest : Serializable {
    var billCheckedList: MutableList<BillCheckedBean>? = null
    var channel: String? = null
    var period: String? = null
    var useDiscount: Boolean? = null
    var userId: String? = null

    /**
     * The nested items are also Serializable, so the whole request can be serialized.
     */
    class BillCheckedBean : Serializable {
        var contractNoList: MutableList<String>? = null
        var houseId: String? = null
        var mainHouse: Boolean? = null
    }
}
