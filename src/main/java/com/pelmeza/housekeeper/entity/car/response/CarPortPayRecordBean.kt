package com.pelmeza.housekeeper.entity.car.response

/**
 * All money fields are nullable strings and must be parsed before any arithmetic.
 */
class CarPortPayRecordBean (
    val amount: String?,//总收费
    val createdAt: String?,//缴费创建时间
    val endAt: String?,//截止终止缴费时间
    val financeId: String?,//主ID
    val realAmount: String?,//实际收费
    val remark: String?,//备注
    val slotId: String?,//车位ID
    val startAt: String?,//起始缴费时间
    val unitsFee: String?,//单价
    val unitsFree: String?//计费单位 DAY按天 MONTH按月
)
