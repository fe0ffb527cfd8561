/*
 * Holds one bill item with its fee, item code and name, an optional date range and an optional pay
 * tag.
 */
package com.pelmeza.housekeeper.entity.response

data class HouseBillListResponse(
val endDate: String?,
val fee: Double,
val itemCode: String,
val itemName: String,
val payTag: ExpeditionItemDetailResponse.Data.Row.BillMonthVo.PayTag?,
val startDate: String?
)
