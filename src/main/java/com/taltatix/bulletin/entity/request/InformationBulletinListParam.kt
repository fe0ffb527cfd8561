/*
 * Filter body for getReportPage; type is set through the constructor. isEmpty and reset cover the
 * same five filter fields. keyWords, status and type are left out of both.
 */
package com.taltatix.bulletin.entity.request

import android.text.TextUtils

class InformationBulletinListParam(
    var type: String? = null
) {
    var stages: MutableList<String>? = null
    var categoryIds: MutableList<String>? = null
    var createdAtEnd: String? = null
    var createdAtStart: String? = null
    var bulletinStatuses: MutableList<String>? = null
    var keyWords: String? = null
    var status: String? = null

    /**
     * With only keyWords or status set, this still returns true, because only categoryIds, both
     * dates, stages and bulletinStatuses are checked.
     */
    fun isEmpty(): Boolean {
        //字段都空，忽略status
        if (categoryIds.isNullOrEmpty() && TextUtils.isEmpty(createdAtEnd) && TextUtils.isEmpty(createdAtStart) && stages.isNullOrEmpty() && bulletinStatuses.isNullOrEmpty()) {
            return true
        }
        return false
    }

    /**
     * Clears exactly the fields that isEmpty checks, so isEmpty returns true right after this
     * call.
     */
    fun reset() {
        categoryIds = null
        createdAtEnd = null
        createdAtStart = null
        stages = null
        bulletinStatuses = null
    }
}
