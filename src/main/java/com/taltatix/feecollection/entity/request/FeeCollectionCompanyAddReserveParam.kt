/*
 * Mutable reservation request with the same six nullable fields as FeeCollectionAddReserveBody, so
 * both can be filled alike.
 */
package com.taltatix.feecollection.entity.request

class FeeCollectionCompanyAddReserveParam {
    // taskId 任务id
    var taskId: String? = null

    // 预约类型名称
    var reserveCategoryName: String? = null
    var reserveCategoryId: String? = null // 预约类型id
    var reserveId: String? = null  // 预约id

    // 预约时间
    var reserveAt: String? = null

    // 预约备注
    var content: String? = null
}
