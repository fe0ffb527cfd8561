/*
 * Carries the inventory task list query as nullable mutable fields. isEmpty reports whether any
 * filter in a fixed set is filled in, and reset clears exactly the fields isEmpty checks, so
 * isEmpty is true afterwards. auditStatus, status and inventoryStatus are outside both, so they
 * keep their values across reset and never make the request non-empty. toString prints all
 * fourteen fields, including those three.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils

class InventoryTaskRequest {
    var auditStatus: String? = null
    var status: String? = null
    var inventoryStatus: String? = null
    var planName: String? = null
    var departmentIds: List<String>? = null
    var inventoryStartTime: String? = null
    var inventoryEndTime: String? = null
    var notificationStatus: String? = null
    var number: String? = null
    var planIds: List<String>? = null
    var profitLossStatus: String? = null
    var projectIds: List<String>? = null
    var staffName: String? = null
    var warehouseIds: List<String>? = null

    /**
     * Lists count as empty when null or of size zero, and strings when null or "", so planIds =
     * emptyList() with every other checked field unset still yields true.
     */
    val isEmpty: Boolean
        get() = (departmentIds == null || departmentIds!!.isEmpty()) && TextUtils.isEmpty(
            inventoryStartTime
        )&& TextUtils.isEmpty(
            inventoryEndTime
        )   && TextUtils.isEmpty(
            notificationStatus)&& TextUtils.isEmpty(
            number
        )&&  (planIds == null || planIds!!.isEmpty()) && TextUtils.isEmpty(
            planName
        )&& TextUtils.isEmpty(
            profitLossStatus
        ) && (projectIds == null || projectIds!!.isEmpty()) && TextUtils.isEmpty(
            staffName
        )&& (warehouseIds == null || warehouseIds!!.isEmpty())

    /**
     * Sets the eleven filter fields to null; the three status fields keep whatever they held.
     */
    fun reset(){
        planName=null
        departmentIds=null
        inventoryStartTime=null
        inventoryEndTime=null
        notificationStatus=null
        number=null
        planIds=null
        profitLossStatus=null
        projectIds=null
        staffName=null
        warehouseIds=null
    }

    override fun toString(): String {
        return "InventoryTaskRequest(auditStatus=$auditStatus, status=$status, inventoryStatus=$inventoryStatus, " +
                "planName=$planName, departmentIds=$departmentIds, inventoryStartTime=$inventoryStartTime, " +
                "inventoryEndTime=$inventoryEndTime, notificationStatus=$notificationStatus, number=$number, " +
                "planIds=$planIds, profitLossStatus=$profitLossStatus, projectIds=$projectIds, " +
                "staffName=$staffName, warehouseIds=$warehouseIds)"
    }
}
