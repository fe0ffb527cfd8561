/*
 * Serializable bundle of house, user, amount and fee-item data; its flags and payMode feed
 * getPeriodShow, which turns them into one of the FeeConstants.PeriodShowType codes.
 */
package com.taltatix.fee_called.entity.local

import android.text.TextUtils
import com.taltatix.fee_called.constants.FeeConstants
import com.taltatix.fee_called.entity.request.ProvisionalChargeFeeItemBody
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.pelmeza.basecore.entity.NameAndValueBean
import java.io.Serializable

class PayHouseUserInfoParams : Serializable {

    var houseId: String = ""
    var houseName: String = ""

    var payMode: String? = null

    var userId: String = ""
    var userName: String = ""
    var userPhone: String = ""
    var desensitizePhone: String = ""
    var isAll: Boolean = false
    /**
     * Defaults to true, so a new instance with no other flags set gives PERIOD, "0".
     */
    var isPeriod: Boolean = true

    var billAmount: String? = null

    var feeTypeList: List<NameAndValueBean>? = null

    var houseUserList: List<PayCalledHouseListBean.PayCalledHouseMemberBean>? = null

    var tempDetailParam: MutableList<ProvisionalChargeFeeItemBody>? = null

    var preDetailParam: MutableList<ProvisionalChargeFeeItemBody>? = null

    var contractNoList: MutableList<String>? = null

    var paidAmount: String? = null

    var reduceAmount: String? = null

    var feeAmount: String? = null

    var isAdvance: Boolean = false

    var isFeature = false;

    /**
     * Checks isFeature first, then isAll, then payMode, then isPeriod; for example isAll false,
     * payMode "3" and isPeriod false still give ALL, "-1", not NOT_PERIOD.
     */
    fun getPeriodShow(): String {
        return if (isFeature) {
            FeeConstants.PeriodShowType.FEATURE
        } else if (isAll) {
            FeeConstants.PeriodShowType.ALL
        } else {
            // TextUtils.equals accepts a null payMode, which never matches, so the choice then
            // falls to isPeriod.
            if (TextUtils.equals(payMode, FeeConstants.FeeModeCode.THREE)) {
                FeeConstants.PeriodShowType.ALL
            } else {
                if (isPeriod) {
                    FeeConstants.PeriodShowType.PERIOD
                } else {
                    FeeConstants.PeriodShowType.NOT_PERIOD
                }
            }

        }
    }

}
