/*
 * Holds a contact lookup result as a three-level tree: location codes and names at the top, a list
 * of floors, and each floor's houses with their owners.
 */
package com.pelmeza.housekeeper.entity.response

/**
 * 联系人
 */
data class ContactsHoustResponse(

    val buildingCode: String,

    val buildingName: String,

    val cellId: String,

    val cellName: String,

    val communityCode: String,

    val communityName: String,

    /**
     * 客户资料楼层楼层列表
     */
    val floors: List<Floor>,

    val fullName: String,

    val unitCode: String,

    val unitName: String
) {
    data class Floor(
        /**
         * 楼层层
         */
        val floor: Int,

        val floorName: String,

        /**
         * 房屋列表
         */
        val houses: List<House>
    ) {
        /**
         * Each house repeats its floor number, so it can be read without its parent Floor.
         */
        data class House(
            /**
             * 楼层层
             */
            val floor: Int,

            val fullName: String,

            val houseCode: String,

            val houseName: String,

            val houseOwner: String
        )
    }
}
