package com.pelmeza.housekeeper.entity.response

/**
 * @Description: 关注列表
 */
data class AttentionResponse(
    val buildingCode: String,
    val buildingName: String,
    val communityCode: String,
    val communityName: String,
    val houseCode: String,
    val houseName: String,
    val houseOwner: String,
    val unitCode: String,
    val unitName: String,
    val kcloudUserId: String
)
