package com.taltatix.charge.entity.response

/**
 * 费用项
 */
class ChargeHouseFeeItemBillDetailBean(
    val endDate: String?,
    val feeItemId: String?,
    val feeItemName: String?,
    val startDate: String?,
    val totalFee: Double?
)
