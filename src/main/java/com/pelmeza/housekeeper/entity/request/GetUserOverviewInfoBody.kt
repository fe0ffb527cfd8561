/*
 * Mutable holder of nine nullable strings, with a null-only emptiness check and a toString that
 * lists them.
 */
package com.pelmeza.housekeeper.entity.request

class GetUserOverviewInfoBody {
    var buildingId: String? = null
    var code: String? = null
    var communityId: String? = null
    var floorId: String? = null
    var formatId: String? = null
    var name: String? = null
    var projectId: String? = null
    var staffId: String? = null
    var unitId: String? = null

    // equals is not overridden, so compare the fields directly
    fun isEmpty(): Boolean {
        // Only null counts as unset, so a field set to "" makes this return false.
        return buildingId == null && code == null && communityId == null && floorId == null &&
                formatId == null && name == null && projectId == null && staffId == null && unitId == null
    }

    /**
     * Includes all nine fields; a field added to the class appears here only if it is written in.
     */
    override fun toString(): String {
        return "GetUserOverviewInfoBody(buildingId=$buildingId, code=$code, communityId=$communityId, floorId=$floorId, formatId=$formatId, name=$name, projectId=$projectId, staffId=$staffId, unitId=$unitId)"
    }
}
