/*
 * List filters built with an optional type, plus an emptiness check and a reset over the same
 * fields.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils

class InformationBulletinListParam(var type: String? = null) {

    var bulletinStatuses: MutableList<String>? = null
    var categoryIds: MutableList<String>? = null
    var createdAtEnd: String? = null
    var createdAtStart: String? = null
    var keyWords: String? = null
    var stages: MutableList<String>? = null
    var status: String? = null

    /**
     * True when categories, stages and statuses are null or empty and both created times are
     * empty; type, status and keyWords are ignored.
     */
    fun isEmpty(): Boolean {
        return categoryIds.isNullOrEmpty() && TextUtils.isEmpty(createdAtEnd) && TextUtils.isEmpty(createdAtStart) && stages.isNullOrEmpty() && bulletinStatuses.isNullOrEmpty()
    }

    /**
     * Clears exactly the fields isEmpty checks, so isEmpty returns true right after.
     */
    fun reset() {
        categoryIds = null
        createdAtEnd = null
        createdAtStart = null
        stages = null
        bulletinStatuses = null
    }

}
