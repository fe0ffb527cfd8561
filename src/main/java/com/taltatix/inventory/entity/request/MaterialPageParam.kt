/*
 * Holds mutable, nullable filter criteria for a paged material query: plain strings, id lists,
 * flags, and price and date range bounds. Callers set the fields directly. isEmpty reports whether
 * a fixed subset of these fields is unset, and reset clears that same subset plus the four mLocal
 * fields. Fields outside the subset, such as brand, contractId, keyword and supplierIds, are
 * neither checked by isEmpty nor cleared by reset, so they keep their values across a reset.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils

class MaterialPageParam {

    var brand: String? = null
    var contractId: String? = null
    var materialCode: String? = null
    var subjectId: String? = null
    var materialName: String? = null
    var model: String? = null
    var specification: String? = null
    var categoryCode: String? = null
    var firstCategoryId: String? = null
    var secondCategoryId: String? = null
    var thirdCategoryId: String? = null
    var fourthCategoryId: String? = null
    var remark: String? = null
    var supplierId: String? = null
    var supplierIds: List<String>? = null
    var supplierName: String? = null
    var type: String? = null
    var materialIds: List<String>? = null
    var regional: Boolean? = null

    /**
     * Only null counts as unset here, so isEmpty treats false the same as true.
     */
    var enabled: Boolean? = null
    var checkStatus: String? = null
    var minPrice: String? = null
    var maxPrice: String? = null
    var minSmallScalePrice: String? = null
    var maxSmallScalePrice: String? = null
    var minGeneralPrice: String? = null
    var maxGeneralPrice: String? = null
    var createdStartTime: String? = null
    var createdEndTime: String? = null
    var deadlineStartDate: String? = null
    var deadlineEndDate: String? = null
    var keyword: String? = null
    var supplierImgStatus: String? = null

    /**
     * isEmpty never reads these four fields, so setting only them still leaves isEmpty true. reset
     * does clear them.
     */
    var mLocalCategoryName: String? = null
    var mLocalTypeName: String? = null
    var mLocalEnableName: String? = null
    var mLocalAuditStatusName: String? = null

    /**
     * Returns true only when each listed string is null or zero-length and enabled is null. For
     * example, keyword = "x" with everything else null still gives true, while enabled = false
     * gives false.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(firstCategoryId) && TextUtils.isEmpty(secondCategoryId) && TextUtils.isEmpty(thirdCategoryId)
                && TextUtils.isEmpty(fourthCategoryId) && TextUtils.isEmpty(model) && TextUtils.isEmpty(specification)
                && TextUtils.isEmpty(materialCode) && TextUtils.isEmpty(supplierName) && TextUtils.isEmpty(remark)
                && TextUtils.isEmpty(type) && enabled == null && TextUtils.isEmpty(checkStatus) && TextUtils.isEmpty(minPrice)
                && TextUtils.isEmpty(maxPrice) && TextUtils.isEmpty(minSmallScalePrice) && TextUtils.isEmpty(maxSmallScalePrice)
                && TextUtils.isEmpty(minGeneralPrice) && TextUtils.isEmpty(maxGeneralPrice) && TextUtils.isEmpty(createdStartTime)
                && TextUtils.isEmpty(createdEndTime) && TextUtils.isEmpty(deadlineStartDate) && TextUtils.isEmpty(deadlineEndDate)
    }

    /**
     * Nulls every field that isEmpty tests, so isEmpty() returns true right after reset.
     */
    fun reset() {
        firstCategoryId = null
        secondCategoryId = null
        thirdCategoryId = null
        fourthCategoryId = null
        mLocalCategoryName = null
        mLocalTypeName = null
        mLocalEnableName = null
        mLocalAuditStatusName = null
        model = null
        specification = null
        materialCode = null
        supplierName = null
        remark = null
        type = null
        enabled = null
        checkStatus = null
        minPrice = null
        maxPrice = null
        minSmallScalePrice = null
        maxSmallScalePrice = null
        minGeneralPrice = null
        maxGeneralPrice = null
        createdStartTime = null
        createdEndTime = null
        deadlineStartDate = null
        deadlineEndDate = null
    }
}
