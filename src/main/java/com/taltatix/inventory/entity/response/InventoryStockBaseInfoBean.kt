/*
 * Holds one stock record's base info as nullable fields from a response, plus three helpers that
 * turn the nullable price, stock and material property values into display strings with fallbacks.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils

class InventoryStockBaseInfoBean(
    val assetsCode: String?,
    val assetsStatus: String?,
    val availableStock: String?,
    val brand: String?,
    val categoryId: String?,
    val categoryName: String?,
    val createdAt: String?,
    val departmentId: String?,
    val departmentName: String?,
    val enabled: Boolean?,
    val imgUrlList: List<String>?,
    val location: String?,
    val lockStock: String?,
    val materialCode: String?,
    val materialId: String?,
    val materialName: String?,
    val model: String?,
    val price: String?,
    val purchased: Boolean?,
    val realStock: String?,
    val specification: String?,
    val staffId: String?,
    val staffName: String?,
    val stockId: String?,
    val stockLimit: Int?,
    val stockUpper: Int?,
    val subjectId: String?,
    val subjectName: String?,
    val totalAmount: String?,
    val unit: String?,
    val warehouseId: String?,
    val warehouseName: String?,
    val materialProperty: String?,
    val remark: String?
) {
    /**
     * Returns price as it is, or "0.0" when null; an empty string passes through unchanged.
     */
    fun inPrice(): String {
        return price ?: "0.0"
    }

    fun materialPropertyDesc(): String {
        var desc = ""
        // TextUtils.isEmpty catches both null and "", so both give an empty description.
        if (!TextUtils.isEmpty(materialProperty)) {
            // Only codes "0" to "4" match; any other value, such as "5", leaves desc empty.
            when (materialProperty) {
                "0" -> desc = "采购物资"
                "1" -> desc = "甲方赠与"
                "2" -> desc = "物业赠与"
                "3" -> desc = "业主所有"
                "4" -> desc = "其他"
            }
        }
        return desc
    }

    /**
     * Shows realStock, not availableStock; null becomes "0".
     */
    fun stockCount(): String {
        return realStock ?: "0"
    }
}
