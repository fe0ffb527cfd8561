/*
 * Holds one house's bill overview and works out, from each period's bill amount, which year
 * amounts are shown and enabled.
 */
package com.taltatix.fee_called.entity.response

import android.text.TextUtils
import com.taltatix.house.entity.response.PayCalledHouseListBean

class PayCalledBillOverviewBean(
    val currentYearBillAmount: String?,
    val currentYearChargeSumAmount: String?,
    val previousYearBillAmount: String?,
    val previousYearChargeSumAmount: String?,
    val houseUser: PayCalledHouseListBean.PayCalledHouseMemberBean?,
    var future: Boolean? = null,
    val currentYear: PayCalledBillChargeAmountBean?,
    val previousYear: PayCalledBillChargeAmountBean?
) {
    fun canPreCharge(): Boolean {
        return future ?: false
    }

    fun isCurrentAmountShow(): Boolean {
        return (currentYear?.chargeSumShow()?.toDouble()?:0.0) > 0.0
    }

    fun isPreviewAmountShow(): Boolean {
        return  (previousYear?.chargeSumShow()?.toDouble()?:0.0) > 0.0
    }

    fun isCurrentEnable(): Boolean {
        val previousAmount = previousYear?.chargeSumShow()
        // A non-empty previous amount decides alone: current is enabled only when previous is 0 or
        // less, e.g. "0" gives true and "12.5" false; otherwise a positive current amount enables
        // it.
        if (!TextUtils.isEmpty(previousAmount)) {
            return previousAmount?.toDouble()?:0.0 <= 0.0
        } else {
            val currentSum = currentYear?.chargeSumShow()
            if (currentYear != null && !TextUtils.isEmpty(currentSum)) {
                return currentSum?.toDouble()?:0.0 > 0.0
            }
        }
        return false
    }

    fun isPreviewEnable()= (previousYear?.chargeSumShow()?.toDouble()?:0.0)> 0.0

}
