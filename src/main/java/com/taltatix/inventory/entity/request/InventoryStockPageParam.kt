/*
 * Holds the stock-list filter criteria as nullable mutable fields, which callers set one by one
 * and send as a request. isEmpty tells whether any of a fixed subset of filters is set. reset
 * clears that same subset plus the three mLocal display names, so isEmpty is true right after
 * reset. Fields outside that subset, such as brand, keyword, location, purchased or stockIds, are
 * neither checked by isEmpty nor cleared by reset.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils

class InventoryStockPageParam {
    var firstCategoryId: String? = null
    var secondCategoryId: String? = null
    var thirdCategoryId: String? = null
    var fourthCategoryId: String? = null

    /**
     * Display text kept beside the matching id fields; isEmpty never reads these, and only reset
     * clears them.
     */
    var mLocalCategoryName: String? = null
    var mLocalProjectNames: String? = null
    var mLocalWarehouseName: String? = null

    //编号
    var assetsCode: String? = null

    //规格
    var specification: String? = null

    var model: String? = null
    var brand: String? = null

    //状态
    var assetsStatuses: List<String>? = null

    //数量区间
    var startAmount: String? = null
    var endAmount: String? = null

    //库存预警
    var warning: Boolean? = null

    //是否有库存
    var hasStock: Boolean? = null

    //是否采购
    var purchased: Boolean? = null
    var materialType: String? = null
    var materialCode: String? = null
    var materialName: String? = null
    var projectIds: List<String>? = null
    var warehouseIds: List<String>? = null
    var categoryCode: String? = null

    //关键词
    var keyword: String? = null

    //位置
    var location: String? = null

    var staffName: String? = null

    //库存id
    var stockIds: List<String>? = null

    /**
     * TextUtils.isEmpty treats null and "" alike, so specification = "" still counts as empty
     * while " " does not; an empty projectIds or warehouseIds list counts the same as null.
     */
    val isEmpty: Boolean
        get() = warning == null && hasStock == null && TextUtils.isEmpty(specification) && TextUtils.isEmpty(
            model
        ) && TextUtils.isEmpty(assetsCode) && TextUtils.isEmpty(startAmount) && TextUtils.isEmpty(
            endAmount
        ) && TextUtils.isEmpty(firstCategoryId) && TextUtils.isEmpty(secondCategoryId) && TextUtils.isEmpty(
            thirdCategoryId
        ) && TextUtils.isEmpty(fourthCategoryId) && (projectIds == null || projectIds!!.isEmpty()) && (warehouseIds == null || warehouseIds!!.isEmpty())

    fun reset() {
        specification = null
        model = null
        assetsCode = null
        startAmount = null
        endAmount = null
        firstCategoryId = null
        secondCategoryId = null
        thirdCategoryId = null
        fourthCategoryId = null
        projectIds = null
        warehouseIds = null

        mLocalCategoryName = null
        mLocalProjectNames = null
        mLocalWarehouseName = null
        hasStock = null
        warning = null
    }
}
