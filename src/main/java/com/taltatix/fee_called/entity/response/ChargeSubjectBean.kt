/*
 * Describes a charge item by code, ID, level and name, with optional project ID, type, save time
 * and car-number flag; it implements Serializable.
 */
package com.taltatix.fee_called.entity.response

import java.io.Serializable

class ChargeSubjectBean(
    var chargeItemCode: String?,
    val chargeItemId: String?,
    val chargeItemLevel: String?,
    var chargeItemName: String?) : Serializable {
    var projectId: String? = null
    var chargeItemType: String? = null
    var saveTime: Long? = null

    var requiredCarNumber: Boolean? = null

    override fun toString(): String {
        // Leaves out projectId, chargeItemType and requiredCarNumber, so two instances that differ
        // only in those fields print the same text.
        return "ChargeSubjectBean(chargeItemCode=$chargeItemCode, chargeItemId=$chargeItemId, chargeItemLevel=$chargeItemLevel, chargeItemName=$chargeItemName, saveTime=$saveTime)"
}
}
