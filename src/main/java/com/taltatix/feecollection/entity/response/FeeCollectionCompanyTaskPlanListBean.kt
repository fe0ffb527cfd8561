/*
 * Carries one collection plan row for a contract, with fees and dates as nullable strings, and is
 * Serializable so it can be written with Java serialization.
 */
package com.taltatix.feecollection.entity.response

import java.io.Serializable

/**
 * Desc:催缴级别详情1(当前催缴计划列表项)
 */
class FeeCollectionCompanyTaskPlanListBean(
    val returnedAt: String?,
    val contractId: String?,
    val currentFee: String?,
    val feeItemId: String?,
    val feeItemName: String?,
    val organizationId: String?,
    val planFee: String?,
    val planId: String?,
    val planName: String?,
    val planReturnedDate: String?,
    val remark: String?,
    val returned: Boolean?,
    val returnedFee: String?,
    val serviceEndDate: String?,
    val serviceStartDate: String?,
    val returnedStatus: Int?
) : Serializable {

    /**
     * Null-safe view of returnedStatus: a missing value reads as 0, the same value as
     * STATUS_NOT_RETURNED, so callers can compare against the constants below without a null
     * check.
     */
    val returnStatus: Int
        get() {
            if (returnedStatus == null) {
                return 0
            }
            return returnedStatus
        }

    companion object {
        /**
         * Codes compared with returnStatus; any other number has no named constant here.
         */
        const val STATUS_NOT_RETURNED = 0
        const val STATUS_PART_RETURNED = 1
        const val STATUS_RETURNED = 2
    }


}
