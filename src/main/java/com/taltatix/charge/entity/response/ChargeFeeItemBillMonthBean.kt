/*
 * Holds one month's fee, pay status and bills, plus a mutable isOpen flag that starts false.
 */
package com.taltatix.charge.entity.response

/**
 * 月账单数据
 */
class ChargeFeeItemBillMonthBean(
    val fee: Double?,
    val monthValue: String?,
    val payStatus: String?,
    val billVos: List<ChargeFeeItemBillBean>?
){
    var isOpen = false
}
