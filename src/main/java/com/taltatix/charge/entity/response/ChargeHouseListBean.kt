package com.taltatix.charge.entity.response

/**
 * 楼宇列表
 */
class ChargeHouseListBean(
    val communityId: String?,
    val communityName: String?,
    val houseId: String?,
    val houseName: String?,
    val projectId: String?,
    val totalFee: Double?
)
