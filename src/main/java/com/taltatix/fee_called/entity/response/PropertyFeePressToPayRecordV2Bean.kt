/*
 * Holds one bill record with its project, house, staff and payer fields, its status and type
 * codes, and an optional nested payment record. Every check and label compares the string codes
 * with TextUtils.equals, so a null or unknown code matches no check and shows as an empty string.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils

class PropertyFeePressToPayRecordV2Bean(
    val recordId: String?,//记录主键
    val organizationId: String?,//机构号
    val projectId: String?,                 // 项目ID
    val projectName: String?,               // 项目名称
    val communityId: String?,               // 院区ID
    val communityName: String?,             // 院区名称
    val houseId: String?,                   // 房屋id
    val houseName: String?,                 // 房间名称
    val staffId: String?,                   //  员工id
    val staffName: String?,                 // 员工名称
    val userId: String?,                    // （账单）缴费人用户id
    val userName: String?,                  // （账单）缴费人用户名称
    val userPhone: String?,                 // （账单）缴费人用户联系电话

    val billStatus: String?,                   // 账单状态 0-待支付 1-已支付 2-支付异常 -1 已过期
    val billType: String?,                     // 账单类型 1-催缴 2-预收 3-临时收费 4-收预收款
    val h5BillCode: String?,                   // 支付随机码
    val createdAt: String?,
    val orderAmount: String?,                  // 订单金额
    val totalAmount: String?,                  // 总金额
    val h5BillUrl: String?,                    // 账单缴费地址
    val payment: PropertyFeePressToPayRecordBean?,                   // 账单支付信息

) {
    /**
     * Status "2" (payment error) and "-1" (expired) satisfy neither isPaySuccess nor isForPay.
     */
    fun isPaySuccess(): Boolean {
        return TextUtils.equals(billStatus, "1")
    }

    fun isForPay(): Boolean {
        return TextUtils.equals(billStatus, "0")
    }

    /**
     * Only types "3" and "4" have a check of their own; types "1" and "2" are told apart only
     * through billTypeShow.
     */
    fun isPreCharge(): Boolean {
        return TextUtils.equals("4", billType)
    }

    fun isProvisionalCharge(): Boolean {
        return TextUtils.equals("3", billType)
    }

    /**
     * Maps each of the four billStatus codes to its label, for example "-1" to "已过期".
     */
    fun billStatusShow(): String {
        return if (TextUtils.equals("-1", billStatus)) {
            "已过期"
        } else if (TextUtils.equals("0", billStatus)) {
            "待支付"
        } else if (TextUtils.equals("1", billStatus)) {
            "已支付"
        } else if (TextUtils.equals("2", billStatus)) {
            "支付异常"
        } else {
            ""
        }
    }

    fun billTypeShow(): String {
        return if (TextUtils.equals("1", billType)) {
            "催缴"
        } else if (TextUtils.equals("2", billType)) {
            "预收"
        } else if (TextUtils.equals("3", billType)) {
            "临时收费"
        } else if (TextUtils.equals("4", billType)) {
            "收预收款"
        } else {
            ""
        }

    }
}
