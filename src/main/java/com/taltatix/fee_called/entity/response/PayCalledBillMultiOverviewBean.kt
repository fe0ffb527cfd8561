/*
 * Describes one house in a multi-house bill overview, with its members, owner and previous,
 * current and future year amounts.
 */
package com.taltatix.fee_called.entity.response

import com.taltatix.house.entity.response.PayCalledHouseListBean

class PayCalledBillMultiOverviewBean(
    val houseId: String?,
    val houseName: String?,
    val mainHouse: Boolean?,
    val relation: Boolean?,
    val futureYear: PayCalledBillChargeAmountBean?,
    val currentYear: PayCalledBillChargeAmountBean?,
    val houseUserList: List<PayCalledHouseListBean.PayCalledHouseMemberBean>?,
    val owner: PayCalledHouseListBean.PayCalledHouseMemberBean?,
    val previousYear: PayCalledBillChargeAmountBean?,
    val xscHouseUser: XscHouseUserBean?,
    val forbidChargeItemIds: MutableList<String>?
) {
    /**
     * Selection flag changed in place, unlike the read-only constructor fields.
     */
    var checkFlag = false
    /**
     * Nullable flags become plain booleans, with null counting as false.
     */
    fun hasRelationHouse() = relation == true
    fun mainHouseValue() = mainHouse == true
}
