/*
 * Filter criteria for querying check task content, with empty strings and lists as defaults that
 * mean unset. Equality and hashing use only the five id lists and the two time fields. Two
 * requests that differ only in keyword, status or taskId therefore compare equal and share a hash
 * code. Any new filter field must go into both equals and hashCode.
 */
package com.pelmeza.housekeeper.entity.request

class CheckTaskContentRequest {
    var keyword: String = ""
    var lineIds: List<String> = arrayListOf()
    var projectIds: List<String> = arrayListOf()
    var standardIds: List<String> = arrayListOf()
    var status: String = ""
    var taskId: String = ""
    var checkTypeIds: List<String> = arrayListOf()
    var communityIds: List<String> = arrayListOf()
    var endTime: String= ""
    var startTime: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an instance of exactly this class can match, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as CheckTaskContentRequest

        // keyword (search text), status (tab) and taskId are left out: the list compares the
        // request with a default one to mark whether a filter is chosen.
        if (lineIds != other.lineIds) return false
        // Lists compare element by element in order, so reordered ids count as a change.
        if (projectIds != other.projectIds) return false
        if (standardIds != other.standardIds) return false
        if (checkTypeIds != other.checkTypeIds) return false
        if (communityIds != other.communityIds) return false
        if (endTime != other.endTime) return false
        if (startTime != other.startTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same seven fields as equals, so equal requests always hash alike.
        var result = lineIds.hashCode()
        result = 31 * result + projectIds.hashCode()
        result = 31 * result + standardIds.hashCode()
        result = 31 * result + checkTypeIds.hashCode()
        result = 31 * result + communityIds.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }


}
