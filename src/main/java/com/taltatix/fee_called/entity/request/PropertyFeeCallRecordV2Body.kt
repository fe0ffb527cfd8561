/*
 * Filter for call records; isEmpty and reset cover only bill type and the date range, leaving
 * project, staff, keyword and status alone.
 */
package com.taltatix.fee_called.entity.request

import android.text.TextUtils

class PropertyFeeCallRecordV2Body {
    var projectId: String? = null
    var staffId: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var keyword: String? = null
    var billType: String? = null
    var billStatus: String? = null

    /**
     * Recomputed on each read, so it reflects later changes and calls to reset.
     */
    val isEmpty: Boolean
        get() = TextUtils.isEmpty(billType) && TextUtils.isEmpty(endDate) && TextUtils.isEmpty(startDate)

    fun reset() {
        billType = null
        endDate = null
        startDate = null
    }
}
