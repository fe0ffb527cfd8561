/*
 * Holds two code-and-name lookup lists, fitment statuses and house properties, together in one
 * immutable response value.
 */
package com.pelmeza.housekeeper.entity.response

data class HouseDictionary(
    val fitmentStatus: List<FitmentStatu>,
    val houseProperty: List<HouseProperty>
) {
    data class FitmentStatu(
        val code: String,
        val name: String
    )

    data class HouseProperty(
        val code: String,
        val name: String
    )
}
