package com.pelmeza.housekeeper.entity.response

/**
 * Describe: 楼盘列表
 */
data class RentalCommunityResponse (
    val address: String,
    val city: IdAndName,
    val cityId: Int,
    val closedState: Boolean,
    val description: Any,
    val district: IdAndName,
    val districtId: Int,
    val doorCount: Int,
    val id: String,
    val posCox: String,
    val posCoy: String,
    val title: String,
    val url: String,
    val wxUrl: String
)
