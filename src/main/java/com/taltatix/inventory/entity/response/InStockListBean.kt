/*
 * Holds one stock-in record from a list response. Nearly every property is nullable and has a
 * private setter, so code outside the class can read it but not assign it; the materials list is
 * the one exception. Three derived reads turn coded strings into display or decision values:
 * departmentTypeName gives a label, canEdit gates editing on formStatus, and isCgInStock tests
 * materialType. Every comparison goes through TextUtils.equals, so a null field simply fails to
 * match instead of throwing.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils

class InStockListBean {
    /**
     * Dates, counts and amounts such as createdAt, instockCount and totalAmount are kept as raw
     * strings, and nothing in this class parses them.
     */
    var applyCreatedAt: String? = null
        private set
    var applyName: String? = null
        private set
    var buyDeptId: String? = null
        private set
    var buyDeptName: String? = null
        private set
    var buyer: String? = null
        private set
    var buyerStaffId: String? = null
        private set
    var cancelImgUrl: String? = null
        private set
    var cancelRemark: String? = null
        private set
    var checkDeptId: String? = null
        private set
    var checkDeptName: String? = null
        private set
    var checker: String? = null
        private set
    var checkerStaffId: String? = null
        private set
    var confirmPayAt: String? = null
        private set
    var createdAt: String? = null
        private set
    var createdDeptId: String? = null
        private set
    var createdDeptName: String? = null
        private set
    var createdStaffId: String? = null
        private set
    var createdStaffName: String? = null
        private set

    //单据性质：0 集团，1 战区及下辖
    var departmentType: String? = null
        private set
    var expenseStatus: String? = null
        private set
    var fileUrls: List<String>? = null
        private set
    var flowId: String? = null
        private set
    var formStatus: String? = null
        private set
    var instockAt: String? = null
        private set
    var instockCategory: String? = null
        private set
    var instockCode: String? = null
        private set
    var instockCount: String? = null
        private set
    var instockId: String? = null
        private set
    var instockName: String? = null
        private set
    var materialType: String? = null
        private set
    /**
     * This list has no private setter, so outside code can replace it after the object is built.
     */
    var materials: List<InStockAssertBean>? = null
    var officeAudited: Boolean? = null
        private set
    var officeNeed: Boolean? = null
        private set
    var organizationId: String? = null
        private set
    var organizationName: String? = null
        private set
    var priceDiff: String? = null
        private set
    var printCount: String? = null
        private set
    var projectAudited: Boolean? = null
        private set
    var projectId: String? = null
        private set
    var projectManager: String? = null
        private set
    var projectName: String? = null
        private set
    var projectVirtual: Boolean? = null
        private set
    var rejectReason: String? = null
        private set
    var remark: String? = null
        private set
    var supplierName: String? = null
        private set
    var suppliers: List<StockSupplierBean>? = null
        private set
    var totalAmount: String? = null
        private set
    var warehouseId: String? = null
        private set
    var warehouseName: String? = null
        private set

    /**
     * Returns an empty string for null or any other code (for example "2" gives ""), so callers
     * never have to handle null here.
     */
    fun departmentTypeName(): String {
        return if (TextUtils.equals(departmentType, "0")) {
            "集团"
        } else if (TextUtils.equals(departmentType, "1")) {
            "战区及下辖"
        } else {
            ""
        }
    }

    /**
     * Only formStatus "0" (STATUS_TEMP_SAVE) and "4" (STATUS_AUDIT_REJECT) allow editing, and null
     * gives false.
     */
    fun canEdit(): Boolean {
        return TextUtils.equals(formStatus, STATUS_TEMP_SAVE) || TextUtils.equals(formStatus, STATUS_AUDIT_REJECT)
    }

    /**
     * True only when materialType is exactly "1". Null, "01" or " 1" all give false, because
     * TextUtils.equals compares the strings as written.
     */
    val isCgInStock: Boolean
        get() = TextUtils.equals(materialType, "1")

    /**
     * These are form status codes compared against formStatus as strings, so "0" and "00" are
     * different values. canEdit uses only STATUS_TEMP_SAVE and STATUS_AUDIT_REJECT.
     */
    companion object {
        const val STATUS_TEMP_SAVE = "0"
        const val STATUS_AUDIT_ING = "2"
        const val STATUS_AUDIT_DONE = "3"
        const val STATUS_AUDIT_REJECT = "4"
        const val STATUS_AUDIT_CANCEL = "6"
        const val STATUS_AUDIT_PAY_ED = "7"
        const val STATUS_AUDIT_KP = "8"
    }
}
