/*
 * Maps order statuses to numeric codes and labels; declaration order differs from code order, for
 * example DZT (23) is declared before DFH (20).
 */
package com.pelmeza.housekeeper.entity.datasource

/**
 * 订单状态，alias 默认与 value 相同
 */
enum class OrderStatusEnum(val code: Int, val value: String, val alias: String = value) {
    ALL(0, "全部"),
    DFK(10, "待付款"),
    DZT(23, "待自提"),
    DFH(20, "待发货"),
    YFH(30, "已发货"),
    SH(2, "退款/售后"),
    JYWC(99, "交易完成"),
    TKZ(41, "退款中"),
    TKCG(42, "退款成功")
}
