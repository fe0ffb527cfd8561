package com.taltatix.charge.entity.response

/**
 * 绑定住户
 */
class ChargeHouseCustomerBean(
    val customerId: String?,
    val customerName: String?,
    val customerPhone: String?,
    val relationType: String?
)
