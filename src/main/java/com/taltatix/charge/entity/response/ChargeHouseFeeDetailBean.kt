package com.taltatix.charge.entity.response

/**
 * 房屋费用详情数据
 */
class ChargeHouseFeeDetailBean(
    val communityId: String?,
    val communityName: String?,
    val customerVos: List<ChargeHouseCustomerBean>?,
    val feeItemBillDetailVos: List<ChargeHouseFeeItemBillDetailBean>?,
    val houseId: String?,
    val houseName: String?,
    val organizationId: String?,
    val projectId: String?
)
