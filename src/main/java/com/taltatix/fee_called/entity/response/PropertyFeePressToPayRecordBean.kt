/*
 * Holds one payment record for a fee item. invoiceStatusShow maps the codes "0", "1" and "2" to
 * the not-invoiced, invoiced and invoice-failed labels, and maps null, empty or any other code to
 * an empty string.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils

class PropertyFeePressToPayRecordBean(
    val chargeItemName: String?,//催缴费项
    val houseId: String?,//房屋id
    val houseName: String?,//房屋名称
    val orderNo: String?, //订单号
    val payAt: String?,//支付时间
    val totalAmount: String?,//实付金额
    val userId: String?,//用户id
    val userName: String?,//用户名称
    val userPhone: String?,//用户手机号
    val invoiceStatus: String?,//发票状态 0为未开发票 1为已开发票 2为开发票失败
    val h5payType: String?,
) {
    fun invoiceStatusShow(): String {
        return if (TextUtils.isEmpty(invoiceStatus)) {
            ""
        } else when (invoiceStatus) {
            "0" -> "未开票"
            "1" -> "已开票"
            "2" -> "开票失败"
            else -> ""
        }
    }
}
