package com.pelmeza.housekeeper.entity.request

/**
 * category is required. communityName and subCategory default to null.
 */
data class HouseSourceRequest(
    val category: String,
    val communityName: String? = null,
    val subCategory: String? = null
)
