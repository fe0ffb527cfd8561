/*
 * A unit node of the meter-reading tree holding its floors.
 */
package com.pelmeza.housekeeper.entity.response

class MeterReadingUnitBean {
    var communityId: String? = null
    var communityName: String? = null
    var fullName: String? = null
    var buildingId: String? = null
    var buildingName: String? = null
    var unitId: String? = null
    var unitName: String? = null

    /**
     * Mutable so filterData can put a pruned floor list on its copies.
     */
    var floorList: MutableList<MeterReadingFloorBean>? = null
    var isOpen = false
}
