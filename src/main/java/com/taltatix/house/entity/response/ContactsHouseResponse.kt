/*
 * Models a building unit as nested data (unit, then floors, then houses), where only the inner
 * House type is Serializable.
 */
package com.taltatix.house.entity.response

import java.io.Serializable

data class ContactsHouseResponse(
    val buildingCode: String?,
    val buildingName: String?,
    val cellId: String?,
    val cellName: String?,
    val communityCode: String?,
    val communityName: String?,
    val floors: List<Floor>?,
    val fullName: String?,
    val unitCode: String?,
    val unitName: String?
) {
    data class Floor(
        val floor: Int,
        val floorName: String?,
        val houses: List<House>?
    ) {
        data class House(
            val floor: Int,
            val fullName: String?,
            val houseCode: String?,
            val houseName: String?,
            val houseOwner: String?
        ): Serializable{
            /**
             * Body properties, so they are set after parsing and left out of the data class
             * equals, hashCode, toString and copy.
             */
            var projectId: String? = null
            var communityId: String? = null
        }
    }
}
