/*
 * Holds a response whose data nests communities, then their buildings, then each building's units,
 * with code, message and result flags beside it.
 */
package com.pelmeza.housekeeper.entity.response

data class ScopeUnitResponse(
    val code: String,
    val data: List<Data>,
    val message: String,
    val result: Boolean
) {
    data class Data(
        val buildings: List<Building>,
        val communityCode: String,
        val communityName: String,
        val isCheck: Boolean = false
    ) {
        data class Building(
            val buildingCode: String,
            val buildingName: String,
            val units: List<Unit>,
            val isCheck: Boolean = false
        ) {
            /**
             * Inside Building, this class shadows Kotlin's Unit.
             */
            data class Unit(
                val unitCode: String,
                var unitName: String,
                val isCheck: Boolean = false
            )
        }
    }
}
