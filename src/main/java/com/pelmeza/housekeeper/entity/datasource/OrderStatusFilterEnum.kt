/*
 * Filter options whose string codes are taken from OrderStatusEnum codes, so DFH gets "20". SHTK
 * reuses SH's code "2" but has its own label.
 */
package com.pelmeza.housekeeper.entity.datasource

/**
 * 订单状态筛选项
 */
enum class OrderStatusFilterEnum(val code: String, val value: String) {
    ALL("", "全部"),
    DZT(OrderStatusEnum.DZT.code.toString(), OrderStatusEnum.DZT.value),
    DFH(OrderStatusEnum.DFH.code.toString(), OrderStatusEnum.DFH.value),
    YFH(OrderStatusEnum.YFH.code.toString(), OrderStatusEnum.YFH.value),
    SHTK(OrderStatusEnum.SH.code.toString(), "售后/退款")
}
