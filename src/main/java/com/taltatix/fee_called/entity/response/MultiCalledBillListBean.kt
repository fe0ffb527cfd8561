/*
 * Describes one house in a multi-house fee-calling list: its owner, residents, customer bills and
 * forbidden charge items, plus mutable display flags and a total-amount string. houseNameShow
 * builds the label, and isForbidden checks a charge item against the forbidden list.
 */
package com.taltatix.fee_called.entity.response

import com.taltatix.house.entity.response.PayCalledHouseListBean

class MultiCalledBillListBean {
    //房间id
    val houseId: String? = null

    //房间名称
    val houseName: String? = null

    //业主
    val owner: PayCalledHouseListBean.PayCalledHouseMemberBean? = null

    //房间中的住户
    val houseUserList: List<PayCalledHouseListBean.PayCalledHouseMemberBean>? = null

    //是否是主房间
    val mainHouse: Boolean? = null

    //禁用的项目id
    val forbidChargeItemIds: List<String>? = null

    //业主账单列表
    val customerBillList: List<BatchCalledHouseCustomBillBean>? = null

    //可催缴费用提示语
    val canCalledFeeRemark: String? = null

    //是否打开账单类型
    var isTypeOpen = true

    //开启账目月份
    var isDateOpen = true

    //合计金额
    var totalAmount = "0.0"

    /**
     * Missing parts become empty text, so a null owner gives "A101 ()" for house "A101".
     */
    fun houseNameShow(): String {
        return (houseName ?: "") + " (" + (owner?.realName ?: "") + ")"
    }

    /**
     * A null or empty forbidden list means no charge item is forbidden.
     */
    fun isForbidden(chargeItemId: String?): Boolean {
        if (forbidChargeItemIds.isNullOrEmpty()) {
            return false
        }
        // A null chargeItemId is looked up as an empty string rather than as null.
        return forbidChargeItemIds.contains(chargeItemId ?: "")
    }

}
