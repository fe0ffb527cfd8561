/*
 * Holds one staff member's monthly subsidy figures and derives a month number from the monthly
 * label.
 */
package com.taltatix.ticket.entity.response

import android.text.TextUtils

import com.pelmeza.basecore.util.DateUtils2

class TicketOrderSubsidyDetailBean(
    val amount: String?,// 金额，
    val companySatisfactionRate: String?,// 企业满意度，
    val monthly: String?,// 补贴月份，
    val perCapitaOrderCount: String?,// 人均派单量，
    val satisfactionOrderCount: String?,// 满意度合格工单数，
    val staffName: String?,// 员工姓名，
    val staffPhone: String?,// 员工手机号，
    val staffPositions: String?,// 员工职务，
    val staffSatisfactionRate: String?,// 员工满意度，
    val totalAmount: String?// 总补贴金额
) {
    /**
     * A null or empty monthly label yields an empty string; otherwise it is parsed with the
     * year-month pattern.
     */
    val month: String get() = if (TextUtils.isEmpty(monthly)) {
        ""
    } else {
        try {
            // A null parse result or any thrown exception falls back to an empty string, so
            // callers get no error.
            val date = DateUtils2.parseDate(monthly ?: "", "yyyy年MM月")
            if (date == null) {
                ""
            } else {
                DateUtils2.getMonthOfYear(date).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
