/*
 * Holds one progress entry of a business opportunity and derives two display strings on each read:
 * the area in full-width brackets and a joined format label.
 */
package com.taltatix.business_opportunity.entity.response

import android.text.TextUtils

class BusinessOpportunityProgressBean(
    val businessArea: String?,
    val contactId: String?,
    val contactName: String?,
    val contactPhone: String?,
    val createdAt: String?,
    val createdBy: String?,
    val createdName: String?,
    val opportunityId: String?,
    val opportunityName: String?,
    val opportunityStatus: String?,
    val progressContent: String?,
    val progressFiles: List<String?>?,
    val progressId: String?,
    var firstFormatId: String? = null,
    var firstFormatName: String? = null,
    var secondFormatId: String? = null,
    var secondFormatName: String? = null,
) {
    val areaShow: String get() {
        // A null area becomes 0, giving （0㎡）.
        return "（" + (businessArea ?: "0") + "㎡）"
    }

    //业态
    val typeShow: String
        get() {
            val stringBuilder = StringBuilder()
            if (!TextUtils.isEmpty(firstFormatName)) {
                stringBuilder.append(firstFormatName)
            }
            // The first name is not checked here, so names null and B give -B, while A and B give
            // A-B.
            if (!TextUtils.isEmpty(secondFormatName)) {
                stringBuilder.append("-").append(secondFormatName)
            }
            return stringBuilder.toString()
        }

}
