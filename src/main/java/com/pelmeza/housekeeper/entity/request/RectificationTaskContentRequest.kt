package com.pelmeza.housekeeper.entity.request

/**
 * Every field defaults to an empty list or string, so nothing starts out null.
 */
class RectificationTaskContentRequest {
    var businessName: String = ""
    var businessIds: List<String> = ArrayList()
    var checkUserIds: List<String> = ArrayList()
    var endTime: String = ""
    var planIds: List<String> = ArrayList()
    var projectIds: List<String> = ArrayList()
    var responsibleUserIds: List<String> = ArrayList()
    var startTime: String = ""
    var status: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so a subclass instance is never equal.
        if (javaClass != other?.javaClass) return false

        other as RectificationTaskContentRequest

        // businessName (search text) and status (tab) are left out: the list compares the request
        // with a default one to mark whether a filter is chosen.
        // Lists are compared element by element and in order, so reordered ids make the requests
        // unequal.
        if (businessIds != other.businessIds) return false
        if (checkUserIds != other.checkUserIds) return false
        if (endTime != other.endTime) return false
        if (planIds != other.planIds) return false
        if (projectIds != other.projectIds) return false
        if (responsibleUserIds != other.responsibleUserIds) return false
        if (startTime != other.startTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = businessIds.hashCode()
        result = 31 * result + checkUserIds.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + planIds.hashCode()
        result = 31 * result + projectIds.hashCode()
        result = 31 * result + responsibleUserIds.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "RectificationTaskContentRequest(businessName='$businessName', businessIds=$businessIds, checkUserIds=$checkUserIds, endTime='$endTime', planIds=$planIds, projectIds=$projectIds, responsibleUserIds=$responsibleUserIds, startTime='$startTime', status='$status')"
    }

}
