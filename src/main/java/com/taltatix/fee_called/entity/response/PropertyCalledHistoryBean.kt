/*
 * Groups a house's multi bill list and member with two lists of provisional charge fee item bodies
 * and a nullable discount flag.
 */
package com.taltatix.fee_called.entity.response

import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.house.entity.response.PayCalledHouseListBean

class PropertyCalledHistoryBean(
    val billMultiList: List<MultiCalledBillListBean>?,
    val houseUser: PayCalledHouseListBean.PayCalledHouseMemberBean?,
    var tempDetailParam: List<ProvisionalChargeFeeItemBody>,
    var preDetailParam: List<ProvisionalChargeFeeItemBody>,
    val houseId: String?,
    val houseName: String?,
    val useDiscount: Boolean?
)
