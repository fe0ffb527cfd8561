/*
 * Query fields for a paged list, with a check for whether the filter fields are unset and a reset
 * that clears them.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils

class InStockPageRequest {
    var applyName: String? = null
    var departmentIds: List<String>? = null
    var endAtDate: String? = null
    var formStatus: String? = null
    var instockCode: String? = null
    var instockEndAt: String? = null
    var instockStartAt: String? = null
    var keyword: String? = null
    var projectIds: List<String>? = null
    var startAtDate: String? = null
    var warehouseIds: List<String>? = null
    var categoryCode: String? = null
    var materialType: String? = null

    /**
     * Display names kept beside the matching id lists; reset clears both together.
     */
    var projectNames: String? = null
    var deptNames: String? = null
    var warehouseNames: String? = null

    /**
     * True only when project, department and warehouse lists are null or empty and both instock
     * times are null or empty; keyword and the other text fields are not checked.
     */
    fun isFilterEmpty(): Boolean {
        return projectIds.isNullOrEmpty() && departmentIds.isNullOrEmpty() && TextUtils.isEmpty(instockStartAt) && TextUtils.isEmpty(
            instockEndAt
        ) && warehouseIds.isNullOrEmpty()
    }

    /**
     * Clears the two date strings and the three name strings as well, but leaves keyword,
     * applyName, formStatus, instockCode, categoryCode and materialType unchanged.
     */
    fun reset() {
        startAtDate = null
        endAtDate = null
        projectNames = null
        deptNames = null
        warehouseNames = null
        projectIds = null
        departmentIds = null
        instockStartAt = null
        instockEndAt = null
        warehouseIds = null
    }
}
