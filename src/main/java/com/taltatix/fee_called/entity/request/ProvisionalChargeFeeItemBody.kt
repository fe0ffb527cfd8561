/*
 * Serializable fee item entered by the user. checkItem validates an item with a billing period,
 * and checkAdvancesChargeItem validates one with a standard instead. Each stops at the first
 * failure with false and a message, or returns true with an empty string.
 */
package com.taltatix.fee_called.entity.request

import android.text.TextUtils
import com.taltatix.fee_called.entity.TimeUnitEnum
import java.io.Serializable

class ProvisionalChargeFeeItemBody : Serializable{
    var chargeID: String? = null//科目ID
    var chargeName: String? = null//科目名称

    var standardId: String? = null//标准ID
    var standardName: String? = null//标准名称

    var calcStartDate: String? = null//计费周期开始日期
    var calcEndDate: String? = null//计费周期结束日期
    /**
     * Defaults to the code of TimeUnitEnum.DAY, with a duration of "1".
     */
    var durationUnit = TimeUnitEnum.DAY.code//计费周期单位
    var defaultDurationValue = "1"//计费周期

    /**
     * Returns "0.0" when balance is null or empty, otherwise balance itself, which may still be
     * non-numeric.
     */
    fun balanceValue(): String {
        return if (TextUtils.isEmpty(balance)) {
            "0.0"
        } else balance ?: "0.0"
    }

    var balance: String? = null
    var remark: String? = null//备注
    var requiredCarNumber: String? = null//是否需要填写车牌号

    fun setCarNumberNeed(isNeed: Boolean?) {
        // Only an explicit true gives "1"; false and null both give "0".
        requiredCarNumber = if (true == isNeed) "1" else "0"
    }
    fun checkItem(): Pair<Boolean, String> {
        if (TextUtils.isEmpty(chargeID)) {
            return Pair(false, "请选择收费科目")
        }
        if (TextUtils.isEmpty(calcStartDate) || TextUtils.isEmpty(calcEndDate)) {
            return Pair(false, "请选择计费周期")
        }
        try {
            // Dashes are stripped and the results compared as strings, which assumes both dates
            // share one zero-padded format; 20-03 against 20-02 compares 2003 with 2002 and fails.
            if ((calcStartDate ?: "").replace("-", "").compareTo((calcEndDate ?: "").replace("-", "")) > 0) {
                return Pair(false, "开始日期不能大于结束日期")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(balance)) {
            return Pair(false, "请输入收费金额")
        }

        // Unparseable text such as "abc" becomes 0.0 and is rejected along with zero and
        // negatives; "0.01" passes.
        return if ((balanceValue().toDoubleOrNull() ?: 0.0) <= 0.000) {
            Pair(false, "收费金额小于等于0，请重新输入")
        } else  Pair(true, "")
    }

    /**
     * Uses the same amount checks as checkItem, but requires a standard ID and skips the billing
     * period.
     */
    fun checkAdvancesChargeItem(): Pair<Boolean, String> {
        if (TextUtils.isEmpty(chargeID)) {
            return Pair(false, "请选择收费科目")
        }
        if (TextUtils.isEmpty(standardId)) {
            return Pair(false, "请选择收费标准")
        }
        if (TextUtils.isEmpty(balance)) {
            return Pair(false, "请输入收费金额")
        }

        return if ((balanceValue().toDoubleOrNull() ?: 0.0) <= 0.000) {
            Pair(false, "收费金额小于等于0，请重新输入")
        } else Pair(true, "")

    }

}
