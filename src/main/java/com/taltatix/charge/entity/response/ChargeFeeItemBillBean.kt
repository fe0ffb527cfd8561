package com.taltatix.charge.entity.response

/**
 * 月账单子项数据
 */
class ChargeFeeItemBillBean(
    val auditStatus: String?,
    val billId: String?,
    val currentFee: String?,
    val endDate: String?,
    val fee: Double?,
    val feeItemId: String?,
    val feeItemName: String?,
    val houseId: String?,
    val houseName: String?,
    val organizationId: String?,
    val payStatus: String?,
    val price: String?,
    val projectId: String?,
    val projectName: String?,
    val receivedFee: String?,
    val startDate: String?
)
