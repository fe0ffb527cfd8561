/*
 * Carries an order summary for copying. All ten values are nullable strings fixed at construction,
 * and there is no logic, so each read must handle null.
 */
package com.taltatix.inventory.entity.response

class InStockOrderDetailForCopyBean(
    val applyName: String?,
    val deliveryCode: String?,
    val orderId: String?,
    val orderCode: String?,
    val deliveryAt: String?,//预计交货日期
    val createdAt: String?,//申请日期
    val receiverName: String?,//收货人
    val projectName: String?,//项目部
    val supplierName: String?,//供应商
    val instockStatus: String?//入库状态
) {
}
