/*
 * Represents one purchase order or delivery order. Whether it counts as a delivery depends only on
 * deliveryId being non-empty. The two filter methods test whether a search key appears as a
 * case-sensitive substring in four fields; they differ only in checking orderCode or deliveryCode.
 * checkStatus is a local selection flag kept next to the response fields. Because the class is
 * Serializable, the list and elements in materials must also be serializable for serialization to
 * succeed.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils

import java.io.Serializable

class InStockSupplierDeliveryOrderBean : Serializable {
    var applyCode: String? = null
    var applyId: String? = null
    var applyName: String? = null
    var createdAt: String? = null
    var deliveryAt: String? = null
    var deliveryCode: String? = null
    var deliveryId: String? = null
    var deliveryStatus: String? = null
    var departmentId: String? = null
    var instockStatus: String? = null
    var materialCount: String? = null
    var materials: List<InStockAssertBean>? = null
    var orderCode: String? = null
    var orderId: String? = null
    var organizationId: String? = null
    var organizationName: String? = null
    var projectAddress: String? = null
    var projectId: String? = null
    var projectName: String? = null
    var receiverName: String? = null
    var receiverPhone: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var status: String? = null
    var supplierId: String? = null
    var supplierName: String? = null
    var totalAmount: String? = null
    var totalAmountUpper: String? = null

    /**
     * Defaults to false and, unlike the other properties, is never null.
     */
    var checkStatus: Boolean = false//是否选中供应商

    /**
     * A null or empty key matches every order. Otherwise the result is true if applyName,
     * orderCode, receiverName or supplierName contains the key. For example, "A1" matches
     * orderCode "PA100" but not "pa100". A null field never matches.
     */
    fun filterPurchase(key: String?): Boolean {
        if (TextUtils.isEmpty(key)) return true
        var filter: Boolean = false
        if (applyName?.contains(key ?: "") == true) {
            filter = true

        }
        if (orderCode?.contains(key ?: "") == true) {
            filter = true
        }
        if (receiverName?.contains(key ?: "") == true) {
            filter = true
        }
        if (supplierName?.contains(key ?: "") == true) {
            filter = true
        }
        return filter
    }

    /**
     * Works the same as filterPurchase, except that deliveryCode is checked in place of orderCode.
     */
    fun filterDelivery(key: String?): Boolean {
        if (TextUtils.isEmpty(key)) return true
        var filter: Boolean = false
        if (applyName?.contains(key ?: "") == true) {
            filter = true

        }
        if (deliveryCode?.contains(key ?: "") == true) {
            filter = true
        }
        if (receiverName?.contains(key ?: "") == true) {
            filter = true
        }
        if (supplierName?.contains(key ?: "") == true) {
            filter = true
        }
        return filter
    }

    /**
     * Maps "10", "20" and "30" to the not-stocked, partly-stocked and fully-stocked labels. Null,
     * empty or any other code gives an empty string.
     */
    fun inStockStatusStr(): String {
        if (TextUtils.isEmpty(instockStatus)) return ""
        var statusStr = ""
        when (instockStatus) {
            "10" -> statusStr = "未入库"
            "20" -> statusStr = "部分入库"
            "30" -> statusStr = "全部入库"
        }
        return statusStr;
    }

    /**
     * This is the exact opposite of isPurchase, so every order is exactly one of the two. A
     * deliveryId of " " is not empty, so it counts as a delivery.
     */
    fun isDelivery(): Boolean {
        return !TextUtils.isEmpty(deliveryId)
    }

    fun isPurchase(): Boolean {
        return TextUtils.isEmpty(deliveryId)
    }

    /**
     * Prints every property, including checkStatus. materials appears through the list's own
     * toString.
     */
    override fun toString(): String {
        return "InStockSupplierDeliveryOrderBean(applyCode=$applyCode, applyId=$applyId, applyName=$applyName, " +
                "createdAt=$createdAt, deliveryAt=$deliveryAt, deliveryCode=$deliveryCode, deliveryId=$deliveryId, " +
                "deliveryStatus=$deliveryStatus, departmentId=$departmentId, instockStatus=$instockStatus, " +
                "materialCount=$materialCount, materials=$materials, orderCode=$orderCode, orderId=$orderId, " +
                "organizationId=$organizationId, organizationName=$organizationName, projectAddress=$projectAddress, " +
                "projectId=$projectId, projectName=$projectName, receiverName=$receiverName, " +
                "receiverPhone=$receiverPhone, staffName=$staffName, staffPhone=$staffPhone, status=$status, " +
                "supplierId=$supplierId, supplierName=$supplierName, totalAmount=$totalAmount, " +
                "totalAmountUpper=$totalAmountUpper, checkStatus=$checkStatus)"
    }
}
