/*
 * Filter criteria for querying check plans, held as mutable fields whose empty defaults mean
 * unset. Equality and hashing cover only the type, time range, line and project fields. This lets
 * a request be compared with a fresh default to tell whether any of those filters is set.
 */
package com.pelmeza.housekeeper.entity.request

class CheckPlanRequest {

    companion object {
        /**
         * STATUS_ALL is the same empty string as the planStatus default, so a new request starts
         * with no status filter.
         */
        const val STATUS_ALL = ""
        const val STATUS_NOT_START = "0"
        const val STATUS_ING = "1"
        const val STATUS_END = "2"
    }

    var checkTypeId: String = ""
    var endTime: String = ""
    var lineIds: List<String> = arrayListOf()
    var planName: String = ""
    var planStatus: String = ""
    var projectIds: List<String> = arrayListOf()
    var startTime: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CheckPlanRequest

        // planName (search text) and planStatus (tab) are left out: the list compares the request
        // with a default one to mark whether a filter is chosen.
        if (checkTypeId != other.checkTypeId) return false
        if (endTime != other.endTime) return false
        // List equality is order-sensitive, so the same ids in another order make two requests
        // unequal.
        if (lineIds != other.lineIds) return false
        if (projectIds != other.projectIds) return false
        if (startTime != other.startTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same five fields that equals checks, so equal requests always share a
        // hash code.
        var result = checkTypeId.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + lineIds.hashCode()
        result = 31 * result + projectIds.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }
}
