package com.taltatix.charge.entity.response

/**
 * 费项账单 年列表数据
 */
class ChargeFeeItemBillListBean(
    val yearValue: String?,
    val monthVos: List<ChargeFeeItemBillMonthBean>?
)
