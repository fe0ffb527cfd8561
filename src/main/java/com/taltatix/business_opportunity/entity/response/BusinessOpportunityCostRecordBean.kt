/*
 * Holds one cost record of a business opportunity as nullable fields and derives two display
 * strings: the remark with a fallback text, and the cost type's name.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils

import com.taltatix.business_opportunity.entity.CostType

class BusinessOpportunityCostRecordBean(
    val contactName: String?,
    val contactPhone: String?,
    val costAmount: String?,
    val costAt: String?,
    val costCode: String?,
    val costFils: List<Any?>?,
    val costId: String?,
    val costName: String?,
    val costType: CostType?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val handlerId: String?,
    val handlerName: String?,
    val opportunityId: String?,
    val opportunityName: String?,
    val progressContent: String?,
    val progressId: String?,
    val reimburse: String?,
    val remark: String?,
    val updatedAt: String?

) {


    val remarkShow: String get() {
        // Null and empty remarks both give the fallback; the elvis operator only satisfies the
        // non-null return type.
        return if (TextUtils.isEmpty(this.remark)) "无" else (this.remark ?: "无")
    }

    val costTypeShow: String get() {
        // A missing cost type shows as an empty string.
        return this.costType?.costTypeName ?: ""
    }
}
